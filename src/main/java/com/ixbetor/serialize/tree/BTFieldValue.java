package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValue;

/**
 * Supertype of all field values held in tree nodes.
 */
public abstract class BTFieldValue extends GBTFieldValue {

}
