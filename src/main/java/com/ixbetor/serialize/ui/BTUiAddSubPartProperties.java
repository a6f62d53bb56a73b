/*
 * Concrete subclass of GBTUiAddSubPartProperties that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddSubPartProperties;

public class BTUiAddSubPartProperties extends GBTUiAddSubPartProperties {

}
