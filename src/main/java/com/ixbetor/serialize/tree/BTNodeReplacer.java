package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.util.BTUtil;

/** Replaces old nodes with new nodes throughout a tree or in tree edits.
 */
public abstract class BTNodeReplacer
{
    /**
     * Changes the edit's new value in place and returns the same edit. New values that are not
     * tree nodes are left untouched.
     */
    public BTTreeEdit substitute(BTTreeEditChangeField edit)
    {
        BTFieldValueObject fvo = BTUtil.as(BTFieldValueObject.class,
                edit.getNewValue());
        if( fvo != null && fvo.getValue() instanceof BTTreeNode )
        {
            BTTreeNode originalValue = (BTTreeNode) fvo.getValue();
            BTTreeNode replacementValue = apply(originalValue);
            fvo.setValue(replacementValue);
        }
        return edit;
    }
    
    public final BTTreeEdit apply(BTTreeEdit edit)
    {
        return edit.replaceNodes(this);
    }
    
    /**
     * Walks the tree top-down and compares by identity. A replaced node's subtree is never
     * visited, so replacements are not applied inside it.
     */
    public final BTTreeNode apply(BTTreeNode value)
    {
        BTTreeNode newNode = replace(value);
        if( newNode != value )
        {
            // The node itself was replaced. Don't recurse further
            // into old value and let callers worry about updating parent.
            return newNode;
        }
        
        // Node was kept. See whether any of its children are replaced.
        BTChildReference ref = new BTChildReference(value);
        // do-while examines the starting reference before advancing, so the first child slot is
        // checked too. setChild goes through ref rather than childIterator, which is not safe
        // during mutation.
        do
        {
            BTTreeNode child = value.getChild(ref);
            if( child != null )
            {
                BTTreeNode newChild = apply(child);
                
                // If we replaced the child, update the parent of the child to
                // point at the replacement node instead of the replaced node.
                if( newChild != child )
                    value.setChild(ref, newChild);
            }
        }
        while (value.toNextReference(ref));
        return value;
    }
    
    /**
     * Return the same instance to keep the node and descend into its children; any other instance
     * replaces the whole subtree.
     */
    public abstract BTTreeNode replace(BTTreeNode node);

}
