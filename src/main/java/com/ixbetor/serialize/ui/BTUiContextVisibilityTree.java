/*
 * Concrete subclass of GBTUiContextVisibilityTree that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiContextVisibilityTree;

public class BTUiContextVisibilityTree extends GBTUiContextVisibilityTree {

}
