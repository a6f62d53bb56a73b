package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTNodeReference;
import com.ixbetor.serialize.util.BTObjectId;

/** A node reference is a tree object that contains just a reference to a node id.
 */
public class BTNodeReference extends GBTNodeReference
{
    public BTNodeReference()
    {
    }
   
    /** Copies the node id of the given node. */
    public BTNodeReference(BTTreeNode node)
    {
        // Takes the node's id at construction; the reference does not follow the node if its id
        // changes later.
        setNodeId(node.getNodeIdRaw());
    }
   
    public BTNodeReference(BTObjectId nodeId)
    {
        setNodeId(nodeId);
    }
   
    public BTNodeReference(String nodeId)
    {
        // Converted with BTObjectId.fromString, the same conversion BTTreeNode.setNodeId(String)
        // uses.
        setNodeId(BTObjectId.fromString(nodeId));
    }
   
    @Override
    public String toString()
    {
        return "Node[" + getNodeId() + "]";
    }
}
