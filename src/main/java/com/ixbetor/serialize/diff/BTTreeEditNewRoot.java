/*
 * An edit that replaces a tree's whole root with the node it stores. apply passes the tree a
 * reference to its current root and a clone of the stored node through changeNode, and returns
 * whatever edit changeNode returns. The edit reports no affected parents and lists the stored node
 * as its only new node. It can also be turned into a BTTreeEditChange that carries the same node.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditNewRoot;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Replace the root of the tree with a new tree
 *
 * @generator
 */
public class BTTreeEditNewRoot extends GBTTreeEditNewRoot
{
    private static final Logger LOG = LoggerFactory.getLogger(BTTreeEditNewRoot.class);

    public BTTreeEditNewRoot()
    {
        super();
    }

    public BTTreeEditNewRoot(BTTreeNode newRoot)
    {
        super();
        this.setNewRoot(newRoot);
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree)
    {
        // The stored root is cloned so that the node held by this edit is not handed to the tree
        // itself, and applying the same edit again starts from an untouched node.
        return tree.changeNode(new BTNodeReference(tree.getRoot()), this.getNewRoot().clone());
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree)
    {
        // A root has no parent, so replacing it affects no parent nodes.
        return Collections.emptyList();
    }

    @Override
    public Collection<BTTreeNode> getNewNodes()
    {
        return Collections.singletonList(this.getNewRoot());
    }

    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer)
    {
        // The replacer's result is stored on this edit through the setter, and the setter's return
        // value is the edit handed back.
        return this.setNewRoot(replacer.apply(this.getNewRoot()));
    }

    @Override
    public EditType getEditType()
    {
        return BTTreeEdit.EditType.NEW_ROOT;
    }

    @Override
    public BTTreeNode getNewRoot(BTDiffableTree<?> tree)
    {
        // The tree argument is ignored, so the stored root is returned whatever tree is passed.
        return getNewRoot();
    }

    @Override
    public BTTreeEditChange convertNewRootToChange()
    {
        LOG.debug("Converting new root {} to change", this.getNewRoot().exportName());
        // The stored root is passed straight to the BTTreeEditChange constructor. It is not cloned
        // here.
        return new BTTreeEditChange(this.getNewRoot());
    }

    @Override
    public boolean isNothing()
    {
        // A new-root edit always counts as a real edit, even when the new root matches the old
        // one.
        return false;
    }

}
