package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.category.BTUiTargetElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.tree.BTTreeNode;

/**
 * T is bounded by BTTreeNode; an implementer should have setTreeNode and getTreeNode share one
 * field so a set node is read back unchanged.
 */
public interface BTUiTreeEditMessage<T extends BTTreeNode> extends BTUiTargetElementMessage
{
    /**
     * @return the ClientCacheType that the node being edited in this message corresponds to
     */
    String getClientCacheType();

    /**
     * @return the microversion id of the edit
     */
    BTMicroversionId getMicroversionId();

    /**
     * Gets the tree edit object associated with the message.
     *
     * @return a tree edit object
     */
    BTTreeEdit getTreeEdit();

    /**
     * Gets the tree node object associated with the message.
     *
     * @return a tree node object
     */
    T getTreeNode();

    /**
     * Sets the treeNode associated with the message
     */
    public void setTreeNode(T treeNode);
}
