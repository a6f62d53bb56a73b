/*
 * Edit that removes the node found through a reference. tree.deleteNode does the removal and
 * returns the inverse. The edit carries no new nodes, so replacing nodes leaves it unchanged.
 * BTTreeEditList joins runs of these edits into one deleteNodes call instead of applying each one.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BTTreeEditDeletion extends GBTTreeEditDeletion {

    public BTTreeEditDeletion() {
    }

    public BTTreeEditDeletion(BTNodeReference node) {
        super();

        setNode(node);
    }

    public BTTreeEditDeletion(BTTreeNode node) {
        super();

        setNode(new BTNodeReference(node));
    }

    public BTTreeEditDeletion(BTObjectId nodeId) {
        super();

        setNode(new BTNodeReference(nodeId));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BTTreeEditDeletion(");
        BTNodeReference node = getNode();
        if (node != null) {
            sb.append(node.getNodeId());
        }
        else {
            sb.append("null");
        }
        sb.append(')');

        return sb.toString();
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree) {
        return tree.deleteNode(getNode());
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree) {
        // The parent of the deleted node is the affected node. When no parent is found, the result
        // is an empty list.
        BTTreeNode parent = tree.getParentOf(tree.resolve(getNode()));
        if (parent == null) return Collections.emptyList();
        return Collections.singletonList(parent);
    }

    public List<BTObjectId> getIdsOfNodesAffectedForDelayedRegen(BTDiffableTree<?> tree) {
        // This reports the deleted node's own id instead of its parent's id.
        return Collections.singletonList(getNode().getNodeIdRaw());
    } 
    
    @Override
    public Collection<BTTreeNode> getNewNodes() {
        return Collections.emptyList();
    }

    @Override
    public boolean isNothing() {
        return false;
    }

    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer) {
        // Returning the same instance is enough here, since a deletion carries only a reference
        // and no node to swap.
        return this;
    }

    @Override
    public BTTreeEdit.EditType getEditType() {
        return EditType.DELETION;
    }
}
