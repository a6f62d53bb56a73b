/*
 * Edit that moves an existing referenced node to a destination location. tree.moveNode does the
 * work and returns the inverse. The source's current parent and the node at the destination both
 * count as affected. A move carries no new nodes, so replacing nodes leaves it unchanged.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditMove;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BTTreeEditMove extends GBTTreeEditMove {

    public BTTreeEditMove() {
    }

    public BTTreeEditMove(BTNodeReference source, BTInsertionLocation destination) {
        super();

        setSource(source);
        setDestination(destination);
    }

    public BTTreeEditMove(BTTreeNode source, BTInsertionLocation destination) {
        // The node is wrapped in a reference so the move can find it again in the tree through
        // resolve.
        this(new BTNodeReference(source), destination);
    }

    @Override
    public String toString() {
        return "BTTreeEditMove(" + getSource().getNodeId() + " to " + getDestination() + ")";
    }

    @Override
    public BTTreeEdit apply(final BTDiffableTree<?> tree) {
        return tree.moveNode(getSource(), getDestination());
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree) {
        // The source's parent is looked up from where the node currently sits.
        BTTreeNode parent = tree.getParentOf(tree.resolve(getSource()));
        // Accessed location must be cloned before being resolved, in case it needs to disambiguate itself
        BTTreeNode targetNode = tree.resolveAndUpdateLocation(getDestination().clone(), null);
        List<BTTreeNode> ret = new ArrayList<>();
        if (parent != null) ret.add(parent);
        // When the node moves within the same parent, that parent appears only once. A different
        // destination gives two entries.
        if (targetNode != null && targetNode != parent) ret.add(targetNode);
        return ret;
    }

    public List<BTObjectId> getIdsOfNodesAffectedForDelayedRegen(BTDiffableTree<?> tree) {
        // This reports the moved node's own id, or an empty list when the source cannot be
        // resolved.
        BTTreeNode node = tree.resolve(getSource());
        if (node == null) return Collections.emptyList();
        return Collections.singletonList(node.getNodeIdRaw());
    }
    
    @Override
    public Collection<BTTreeNode> getNewNodes() {
        // There should be no new nodes for a move.
        return Collections.emptyList();
    }

    @Override
    public boolean isNothing() {
        return false;
    }

    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer) {
        // A move holds only a reference and a location, so there is no node to swap.
        return this;
    }

    @Override
    public BTTreeEdit.EditType getEditType() {
        return EditType.MOVE;
    }

}
