/*
 * Abstract node base adding only pass-through constructors to its generated superclass.
 */
package com.ixbetor.serialize.belscript;

import com.ixbetor.serialize.belscript.gen.GBTBSNode;
import com.ixbetor.serialize.util.BTObjectId;

public abstract class BTBSNode extends GBTBSNode
{
    public BTBSNode()
    {
        super();
    }

    /**
     * Passes the node id on unchanged.
     */
    public BTBSNode(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
