/*
 * Concrete form of GBTSourceNode whose two constructors pass straight to the superclass, one of
 * them taking a BTObjectId.
 */
package com.ixbetor.serialize.bsparse;

import com.ixbetor.serialize.bsparse.gen.GBTSourceNode;
import com.ixbetor.serialize.util.BTObjectId;

public class BTSourceNode extends GBTSourceNode
{
    public BTSourceNode() {
        super();
    }

    public BTSourceNode(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
