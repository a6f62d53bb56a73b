package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;

/**
 * Represents a piece of data that could be cached.
 */
public abstract class BTCacheableTreeNode extends GBTCacheableTreeNode {

}
