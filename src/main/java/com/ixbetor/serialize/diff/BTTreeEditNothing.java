/*
 * A no-op edit. Every query returns an empty collection or this object, and isNothing reports
 * true. Callers can therefore pass NOTHING wherever an edit is expected but no change exists.
 * apply returns the shared NOTHING instance and leaves the tree alone.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditNothing;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

 /**
 * no edit has occurred
 *
 * @generator
 */
public class BTTreeEditNothing extends GBTTreeEditNothing
{
    /**
     * a singleton instance
     */
    public static final BTTreeEditNothing NOTHING = new BTTreeEditNothing();

    @Override
    public String toString()
    {
        return "BTTreeEditNothing";
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree)
    {
        // Nothing to apply, but return an instance
        return NOTHING;
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree)
    {
        return Collections.emptyList();
    }

    @Override
    public Collection<BTTreeNode> getNewNodes()
    {
        return Collections.emptyList();
    }

    /**
     * The result is an empty list rather than a list holding this object, so unwrapping a no-op
     * contributes no edits to the caller.
     */
    @Override
    public List<BTTreeEdit> unwrap()
    {
        return Collections.emptyList();
    }

    @Override
    public EditType getEditType()
    {
        return BTTreeEdit.EditType.NOTHING;
    }

    @Override
    public boolean isNothing()
    {
        return true;
    }

    /**
     * getNewNodes is empty, so there is nothing for the replacer to act on and the same instance
     * is returned.
     */
    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer)
    {
        return this;
    }

    @Override
    public void unwrapTo(List<BTTreeEdit> edits)
    {
        // Nothing to unwrap.  No edits.
    }

}
