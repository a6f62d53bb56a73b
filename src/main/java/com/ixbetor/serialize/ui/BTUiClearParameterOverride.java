/*
 * Concrete subclass of GBTUiClearParameterOverride that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiClearParameterOverride;

public class BTUiClearParameterOverride extends GBTUiClearParameterOverride {

}
