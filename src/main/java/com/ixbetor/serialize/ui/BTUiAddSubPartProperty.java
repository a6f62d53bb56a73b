/*
 * Concrete subclass of GBTUiAddSubPartProperty that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddSubPartProperty;

public class BTUiAddSubPartProperty extends GBTUiAddSubPartProperty {

}
