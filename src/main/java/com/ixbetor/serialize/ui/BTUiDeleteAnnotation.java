/*
 * Concrete subclass of GBTUiDeleteAnnotation that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDeleteAnnotation;

public class BTUiDeleteAnnotation extends GBTUiDeleteAnnotation {

}
