/*
 * Concrete message with an empty body; behavior comes from GBTUiPartStudioSetupToFail.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTUiPartStudioSetupToFail;

public class BTUiPartStudioSetupToFail extends GBTUiPartStudioSetupToFail {
}
