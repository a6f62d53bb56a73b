/*
 * Abstract and empty; adds nothing to generated GBTUiContextOutOfDateInfo, so only subclasses are
 * instantiated.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTUiContextOutOfDateInfo;

public abstract class BTUiContextOutOfDateInfo extends GBTUiContextOutOfDateInfo
{
}
