/*
 * Concrete tree node that adds nothing to its generated superclass; both constructors only forward
 * to it, one passing the given object id along.
 */
package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTOrderIndependentListEditTestTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

/**
 * Test node for the order independent list edit tests
 */
public class BTOrderIndependentListEditTestTreeNode extends GBTOrderIndependentListEditTestTreeNode {
    
    public BTOrderIndependentListEditTestTreeNode() {
        super();
    }
    
    public BTOrderIndependentListEditTestTreeNode(BTObjectId objectId) {
        super(objectId);
    }
}
