/*
 * Concrete subclass of GBTUiBatchPartPropertyChange that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiBatchPartPropertyChange;

public class BTUiBatchPartPropertyChange extends GBTUiBatchPartPropertyChange {

}
