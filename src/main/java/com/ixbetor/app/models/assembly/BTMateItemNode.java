/*
 * An abstract base for display nodes in the mate part of the assembly tree. getChildrenCount and
 * isVisible read from the attached MateItem, while child lookup and the totals in
 * updateChildrenCount use the childNodes_ list. Occurrence paths come from the parent, and the
 * feature id depends on whether the parent is an instance folder node.
 */
package com.ixbetor.app.models.assembly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BTMateItemNode extends BTDisplayNode
{
    /**
     * The sum over the children of 1 plus each child's count including hidden ones, recomputed by
     * updateChildrenCount.
     */
    protected int totalChildrenCount_;

    /**
     * The same sum with hidden children excluded. It is added to only while this node is expanded,
     * so it stays 0 when the node is collapsed.
     */
    protected int displayedChildrenCount_;

    protected BTMateItemNode(@NonNull String documentId, @NonNull BTAssemblyTreeNode assemblyTreeNode,
                             @NonNull Map<String, BTMFeature> idToFeature) {
        super(documentId, assemblyTreeNode, idToFeature);
    }

    protected BTMateItemNode(@NonNull String documentId, @NonNull BTAssemblyTreeNode assemblyTreeNode)
    {
        super(documentId, assemblyTreeNode, false);
    }

    protected BTMateItemNode(@Nullable final BTDisplayNode parent, final int nodePosition, @NonNull final String documentId) {
        super(parent, nodePosition, documentId);
    }

    @Override
    public int getChildrenCount(boolean includeHidden) {
        // The count comes from the MateItem and not from childNodes_, so it can differ from the
        // list size. It is 0 before a MateItem is attached.
        if (mateItem != null)
            return mateItem.getChildrenCount();
        return 0;
    }

    @Override
    public @NonNull BTDisplayNode getChildNodeAtIndex(int potentiallyVisibleChildIndex, boolean includeHidden) {
        // The index goes straight into childNodes_ with no hidden filtering, and an out-of-range
        // index throws IndexOutOfBoundsException.
        return childNodes_.get(potentiallyVisibleChildIndex);
    }

    @NonNull
    @Override
    public List<String> getOccurrencePathList()
    {
        return parent_.getOccurrencePathList();
    }

    @NonNull
    @Override
    public String getAssemblyFeatureId()
    {
        if(parent_ instanceof BTInstanceFolderNode){
            // Get feature id directly from current node ( mate feature node under rootAssembly ).
            return getNodeId();
        }else
            return BTAssemblyUtils.makeAssemblyFeatureId(getOccurrencePath(), getNodeId());
    }

    @Override
    public boolean isVisible()
    {
        // The node counts as hidden until a MateItem is attached.
        return mateItem != null && !mateItem.getIsHidden();
    }

    @Override
    public void updateChildrenCount() {
        totalChildrenCount_ = 0;
        displayedChildrenCount_ = 0;
        // Drop null children before counting
        childNodes_.removeAll(Collections.singleton(null));
        for (BTDisplayNode node : childNodes_) {
            if (node == null) {
                continue;
            }
            // Children refresh their own counts first, so the nested totals read below are
            // current.
            node.updateChildrenCount();
            // Example: two children with 3 and 0 descendants give (1+3)+(1+0)=6.
            totalChildrenCount_ += 1 + node.getChildrenCount(true);
            if (isExpanded()) {
                displayedChildrenCount_ += 1 + node.getChildrenCount(false);
            }
        }
    }
}
