/*
 * Concrete subclass of GBTUiDeleteFeature that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDeleteFeature;

public class BTUiDeleteFeature extends GBTUiDeleteFeature {

}
