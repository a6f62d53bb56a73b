/*
 * Concrete text tree node with no members of its own; its two constructors forward to the
 * generated superclass, with or without an object id.
 */
package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTTestTextTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

/**
 * Test tree node for text node test
 */
public class BTTestTextTreeNode extends
        GBTTestTextTreeNode {
    
    public BTTestTextTreeNode() {
        super();
    }
    
    public BTTestTextTreeNode(BTObjectId objectId) {
        super(objectId);
    }
}
