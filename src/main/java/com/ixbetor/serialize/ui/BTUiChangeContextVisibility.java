/*
 * Concrete subclass of GBTUiChangeContextVisibility that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiChangeContextVisibility;

public class BTUiChangeContextVisibility extends GBTUiChangeContextVisibility {

}
