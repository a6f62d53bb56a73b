/*
 * Concrete subclass of GBTUiClearPartProperties that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiClearPartProperties;

public class BTUiClearPartProperties extends GBTUiClearPartProperties {

}
