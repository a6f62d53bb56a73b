/*
 * Edit that places a stored new node at a BTInsertionLocation. tree.insertNode receives a clone of
 * the node and returns the inverse. The node that will receive the insertion is reported as
 * affected, and getInsertedNodes filters by the target field index.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BTTreeEditInsertion extends GBTTreeEditInsertion {

    public BTTreeEditInsertion() {
    }

    public BTTreeEditInsertion(final BTInsertionLocation insertLocation, final BTTreeNode newNode) {
        super();

        setLocation(insertLocation);
        setNewNode(newNode);
    }

    @Override
    public String toString() {
        return "BTTreeEditInsertion(" + getNewNode().exportName() + " " + getNewNode().getNodeId() + " at " + getLocation() + ")";
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree) {
        // Cloning keeps the stored node out of the tree, so the edit can be applied more than
        // once.
        return tree.insertNode(getLocation(), getNewNode().clone());
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree) {
        // The location is cloned because resolveAndUpdateLocation may update the location it is
        // given, which would otherwise change the one stored in this edit.
        BTTreeNode parent = tree.resolveAndUpdateLocation(getLocation().clone(), null);
        if (parent == null) {
            return Collections.emptyList();
        }
        else {
            return Collections.<BTTreeNode>singletonList(parent);
        }
    }

    @Override
    public java.util.Collection<BTTreeNode> getNewNodes() { 
        return Collections.singletonList(getNewNode()); 
    }
    
    @Override
    public Collection<BTTreeNode> getInsertedNodes(int fieldIndex) {
        // For example, a location targeting field 2 returns the new node for a query on field 2
        // and an empty list for a query on field 3.
        if (getLocation().getChildFieldIndex() == fieldIndex) { // Must be an inserted field 
            return Collections.singletonList(getNewNode());
        }
        return Collections.emptyList();
    }
    
    @Override
    public boolean isNothing() {
        return false;
    }

    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer) {
        // The node to insert is swapped for what the replacer yields, and the result of setNewNode
        // is returned.
        return setNewNode( replacer.apply(getNewNode()) );
    }

    @Override
    public BTTreeEdit.EditType getEditType() {
        return EditType.INSERTION;
    }
}
