/*
 * A display node that heads the mate-features section under an assembly instance in the tree.
 * setMateItem builds a root MateItem from the folder tree node, and the node's name and error icon
 * both read from it. The node borrows its occurrence path from its parent and uses a fixed id. It
 * can expand but offers no delete, overflow menu, selection or suppression field. getName reads
 * mateItem without a null check, so setMateItem must run first.
 */
package com.ixbetor.app.models.assembly;

import androidx.annotation.NonNull;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BTMateHeaderNode extends BTExpandableNode implements Serializable {

    /**
     * Returned by getNodeId, so every header has the same id, and getAssemblyFeatureId joins it to
     * the occurrence path.
     */
    public static final String MATE_ID_POSTFIX = "matefeatures";

    public BTMateHeaderNode(@NonNull String documentId, @NonNull BTAssemblyTreeNode assemblyTreeNode, @NonNull Map<String, BTMFeature> idToFeature) {
        super(documentId, assemblyTreeNode, idToFeature);
    }

    /**
     * Left empty, so instance data passed to a header is ignored.
     */
    @Override
    public void setInstanceItem(@NonNull String occurrencePath,
                                @NonNull BTAssemblyTreeNode instanceNode, final boolean isExpanded) {
    }

    @NonNull
    @Override
    public String getNodeId() {
        return MATE_ID_POSTFIX;
    }

    @NonNull
    @Override
    public List<String> getOccurrencePathList() {
        // A header holds no path of its own and reuses the parent's list, so parent_ must be set
        // before this is called.
        return parent_.getOccurrencePathList();
    }

    @Override
    public int getTypeName() {
        return 0;
    }

    @Override
    public int getFeatureIcon()
    {
        if (hasFeatureIcon())
        {
            // Used only when a child mate item reports an error; otherwise -1 means there is no
            // icon.
            return R.drawable.ic_performance_error_inside;
        }
        return -1;
    }

    @Override
    public BTDisplayNode getParent() {
        return super.getParent();
    }

    @Override
    public boolean supportsOverflowMenu() {
        return false;
    }

    @Override
    public boolean supportsExpand() {
        return true;
    }

    @Override
    public boolean supportsDelete() {
        return false;
    }

    public boolean isTopLevelHeader() {
        // This is true only when the parent is an instance node that is itself the top-level
        // assembly; any other parent gives false.
        return getParent() instanceof BTAssemblyInstanceNode
                && ((BTAssemblyInstanceNode) getParent()).isTopLevelAssembly();
    }

    @Override
    public boolean hasFeatureIcon()
    {
        // No MateItem is attached before setMateItem runs, so no error icon is shown.
        if (mateItem == null)
        {
            return false;
        }
        else
        {
            return mateItem.getIsAnyChildHasAnError();
        }
    }

    @NonNull
    @Override
    public String getAssemblyFeatureId() {
        return BTAssemblyUtils.makeAssemblyFeatureId(getOccurrencePath(), getNodeId());
    }

    /**
     * A header cannot be selected: toggling does nothing and getSelectionType reports Invalid.
     */
    @Override
    public void toggleSelected(BTGLSurfaceView mViewer) {
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.Invalid;
    }

    @Override
    public boolean isMateHeader() {
        return true;
    }

    @Override
    public void setMateItem(String occurrencePath, BTAssemblyTreeNode mateItemNode)
    {
        super.setMateItem(occurrencePath, mateItemNode);
        mateItem = new MateItem();

        // The header passes an empty node id here, while the mate relation node passes its own
        // getNodeId().
        String mateItemId = extractIdFromMatePath(occurrencePath, "", false);
        mateItem.setId(mateItemId);

        mateItem.setMateItemDetails(occurrencePath, mateItemNode);

        mateItem.isRootMateItem = true;

        mateItem.setName(mateItemNode.getDisplayName());
        mateItem.setDisplayName(mateItemNode.getDisplayName());
        mateItem.setIsSuppressed(mateItemNode.getSuppressed());
        mateItem.setIsHidden(mateItemNode.getHidden());

        // This cast expects the tree node given to a header to be a folder; any other node type
        // throws ClassCastException.
        BTAssemblyTreeFolder assemblyFolderNode = (BTAssemblyTreeFolder) mateItemNode;
        mateItem.setIncludedItemsCount(assemblyFolderNode.getIncludedItemsCount());
    }

    @Override
    public String getName() {
        // Puts the folder's included-item count into the localized format string. For example, a
        // count of 3 fills the mate_features_count string with 3.
        return BTApplication.getContext().getString(R.string.mate_features_count, mateItem.getIncludedItemsCount());
    }

    @Override
    public int getSuppressionFieldIndex() {
        // There is no suppression field: the index is 0 and the id is null.
        return 0;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        return null;
    }

}
