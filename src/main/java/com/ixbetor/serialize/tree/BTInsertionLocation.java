package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTInsertionLocation;
import com.ixbetor.serialize.util.BTObjectId;

/**
 * Describes where a tree edit inserts a node: before or after a given node, or at the
 * start or end of one of a node's child lists.
 */
public final class BTInsertionLocation extends GBTInsertionLocation
{
    /** Default constructor */
    public BTInsertionLocation()
    {
        super();
        // A child field index of -1 marks a location next to a node rather than in one of its
        // child lists.
        setChildFieldIndex(-1);
    }
    
    /** Creates a location before the given node in its parent. */
    public static BTInsertionLocation beforeNode(String nodeId)
    {
        return new BTInsertionLocation(BTObjectId.fromString(nodeId),true);
    }
    
    /** Creates a location after the given node in its parent. */
    public static BTInsertionLocation afterNode(String nodeId)
    {
        return new BTInsertionLocation(BTObjectId.fromString(nodeId),false);
    }
    
    /** Creates a location before the given node in its parent. */
    public static BTInsertionLocation beforeNode(BTObjectId nodeId)
    {
        return new BTInsertionLocation(nodeId,true);
    }
    
    /** Creates a location after the given node in its parent. */
    public static BTInsertionLocation afterNode(BTObjectId nodeId)
    {
        return new BTInsertionLocation(nodeId,false);
    }
    
    /** Creates a location before the given node in its parent. */
    public static BTInsertionLocation beforeNode(BTTreeNode node)
    {
        return new BTInsertionLocation(node,true);
    }
    
    /** Creates a location after the given node in its parent. */
    public static BTInsertionLocation afterNode(BTTreeNode node)
    {
        return new BTInsertionLocation(node,false);
    }
    
    /** Creates a location as the last element in the given node's child list.
     * 
     * @param nodeId   The node to add the entry to.
     * @param cfi      The field index for the child list.
     */
    public static BTInsertionLocation endOfChildList(String nodeId,int cfi)
    {
        return new BTInsertionLocation(nodeId,false,cfi);
    }
    
    /** Creates a location as the first element in the given node's child list.
     * 
     * @param nodeId   The node to add the entry to.
     * @param cfi      The field index for the child list.
     */
    public static BTInsertionLocation startOfChildList(BTObjectId nodeId,int cfi)
    {
        return new BTInsertionLocation(nodeId,true,cfi);
    }
    
    /** Creates a location as the last element in the given node's child list.
     * 
     * @param nodeId   The node to add the entry to.
     * @param cfi      The field index for the child list.
     */
    public static BTInsertionLocation endOfChildList(BTObjectId nodeId,int cfi)
    {
        return new BTInsertionLocation(nodeId,false,cfi);
    }
    
    /** Creates a location as the first element in the given node's child list.
     * 
     * @param node     The node to add the entry to.
     * @param cfi      The field index for the child list.
     */
    public static BTInsertionLocation startOfChildList(BTTreeNode node,int cfi)
    {
        return new BTInsertionLocation(node,true,cfi);
    }
    
    /** Creates a location as the last element in the given node's child list.
     * 
     * @param node     The node to add the entry to.
     * @param cfi      The field index for the child list.
     */
    public static BTInsertionLocation endOfChildList(BTTreeNode node,int cfi)
    {
        return new BTInsertionLocation(node,false,cfi);
    }
    
    /** Creates an location before or after the given node in its parent. */
    private BTInsertionLocation(BTObjectId nodeId, boolean before)
    {
        this(nodeId, before, -1);
    }
    
    /** Creates an location before or after the given node in its parent. */
    private BTInsertionLocation(BTTreeNode node, boolean before)
    {
        this(node.getNodeIdRaw(), before, -1);
    }
    
    /** Creates a location as the beginning or end of the child list of a node. */
    private BTInsertionLocation(String nodeId, boolean before, int cfi)
    {
        this(BTObjectId.fromString(nodeId), before, cfi);
    }
    
    /** Creates a location as the beginning or end of the child list of a node. */
    private BTInsertionLocation(BTTreeNode node, boolean before, int cfi)
    {
        this(node.getNodeIdRaw(), before, cfi);
    }
    
    
    /** Creates a location as the beginning or end of the child list of a node. */
    private BTInsertionLocation(BTObjectId nodeId, boolean before, int cfi)
    {
        // Every factory ends here. Passing -1 as cfi selects the before/after-node form, and cfi
        // >= 0 selects the start/end-of-child-list form.
        setNodeId(nodeId);
        setBefore(before);
        setChildFieldIndex(cfi);
    }

    /** Returns true for a location before a node or at the end of a child list. */
    public boolean isOrderPreserving()
    {
        // The before flag reads the opposite way in child-list mode. endOfChildList stores
        // before=false, which counts as order preserving, and startOfChildList stores true, which
        // does not.
        return getChildFieldIndex() == -1 ? getBefore() : !getBefore();
    }

    /**
     * True only for the exact -1 that the node-adjacent factories store.
     */
    public boolean isAdjacentToNode()
    {
        return getChildFieldIndex() == -1;
    }
    
    public String toString()
    {
        StringBuilder builder = new StringBuilder("(");
        // Only a non-negative index prints in child-list form, e.g. "(end of <id> child list 2)";
        // anything else prints as "(before <id>)" or "(after <id>)".
        if( getChildFieldIndex() >= 0 )
        {
            builder.append(getBefore() ? "start" : "end");
            builder.append(" of ");
            builder.append(getNodeId());
            builder.append(" child list ");
            builder.append(getChildFieldIndex());
        }
        else
        {
            builder.append(getBefore() ? "before" : "after");
            builder.append(' ');
            builder.append(getNodeId());
        }
        builder.append(')');
        return builder.toString();
    }
    
}
