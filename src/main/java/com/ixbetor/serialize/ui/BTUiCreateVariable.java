/*
 * Concrete subclass of GBTUiCreateVariable that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCreateVariable;

public class BTUiCreateVariable extends GBTUiCreateVariable {

}
