/*
 * Concrete subclass of GBTUiDeleteProperties that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDeleteProperties;

public class BTUiDeleteProperties extends GBTUiDeleteProperties {

}
