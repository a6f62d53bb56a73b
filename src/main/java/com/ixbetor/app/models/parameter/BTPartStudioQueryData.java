package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.display.BTQueryData;

/**
 * Query data for Part Studio parts. All the data is inherited from BTQueryData.
 */
public class BTPartStudioQueryData extends BTQueryData {
}
