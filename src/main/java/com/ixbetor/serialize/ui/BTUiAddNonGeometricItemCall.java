/*
 * Concrete subclass of GBTUiAddNonGeometricItemCall that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddNonGeometricItemCall;

public class BTUiAddNonGeometricItemCall extends GBTUiAddNonGeometricItemCall {
}
