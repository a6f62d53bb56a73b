/*
 * Edit that replaces the node found through an old-node reference with a stored new node.
 * tree.changeNode does the replacement and returns the inverse. It can also report a root
 * replacement through getNewRoot and name the affected parent for regeneration bookkeeping.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditChange;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BTTreeEditChange extends GBTTreeEditChange {

    public BTTreeEditChange() {
    }

    /**
     * The old reference is built from the new node's own id, so the tree node with that same id is
     * replaced.
     */
    public BTTreeEditChange(final BTTreeNode newNode) {
        super();

        setOldNode(new BTNodeReference(newNode.getNodeIdRaw()));
        setNewNode(newNode);
    }

    public BTTreeEditChange(final BTNodeReference oldNode, final BTTreeNode newNode) {
        super();

        setOldNode(oldNode);
        setNewNode(newNode);
    }

    public BTTreeEditChange(final BTObjectId oldNodeId, final BTTreeNode newNode) {
        super();

        setOldNode(new BTNodeReference(oldNodeId));
        setNewNode(newNode);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BTTreeEditChange(");
        BTNodeReference oldNode = getOldNode();
        if (oldNode != null) {
            sb.append(oldNode.getNodeId());
        }
        else {
            sb.append("null");
        }

        sb.append(" to ");

        BTTreeNode newNode = getNewNode();
        if (newNode != null) {
            sb.append(newNode.getClass().getSimpleName());
            sb.append('/');
            sb.append(newNode.getNodeId());
        }
        else {
            sb.append("null");
        }

        sb.append(')');

        return sb.toString();
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree) {
        // A clone is handed to the tree, so the node stored in this edit is never put into the
        // tree and the edit can be applied again.
        return tree.changeNode(getOldNode(), getNewNode().clone());
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree) {
        // The affected node is the parent of the node being replaced. When getParentOf returns
        // null, the result is an empty list.
        BTTreeNode parent = tree.getParentOf(tree.resolve(getOldNode()));
        if (parent == null) return Collections.emptyList();
        return Collections.singletonList(parent);
    }
    
    @Override
    public java.util.Collection<BTTreeNode> getNewNodes() {
        return Collections.singletonList(getNewNode()); 
    }

    public List<BTObjectId> getIdsOfNodesAffectedForDelayedRegen(BTDiffableTree<?> tree) {
        // This reports the new node's id rather than the parent ids that the base method would
        // give.
        return Collections.singletonList(getNewNode().getNodeIdRaw());
    }
    
    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer) {
        // The stored new node is swapped for what the replacer yields, and the result of
        // setNewNode is returned.
        return setNewNode( replacer.apply(getNewNode()) );
    }

    @Override
    public BTTreeEdit.EditType getEditType() {
        return EditType.CHANGE;
    }

    @Override
    public boolean isNothing() {
        return false;
    }

    @Override
    public BTTreeNode getNewRoot(BTDiffableTree<?> tree) {
        final BTTreeNode oldNode = tree.resolve(getOldNode());
        // The identity check against the current root means only a change of the root node reports
        // a new root; any other change gives null.
        return tree.getRoot() == oldNode ? getNewNode() : null;
    }

}
