package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTIntegerFieldTestNode;
import com.ixbetor.serialize.util.BTObjectId;

/**
 * Test node to test message with map field with integer keys
 */
public class BTIntegerFieldTestNode extends
        GBTIntegerFieldTestNode {
    
    public BTIntegerFieldTestNode() {
        super();
    }
    
    /**
     * Builds the node around a caller-supplied object id, passed unchanged to the generated base
     * constructor.
     */
    public BTIntegerFieldTestNode(BTObjectId objectId) {
        super(objectId);
    }
}
