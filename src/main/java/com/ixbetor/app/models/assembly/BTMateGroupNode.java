/*
 * Models a mate group row in the assembly feature list on top of the shared assembly feature node
 * base, which the constructors feed with either the group feature and configuration or a tree
 * message. setMateItem rebuilds a root MateItem from each tree message. That item's mate
 * occurrences become the group's child selections, which both highlighting and isolation use.
 * Reorder and show/hide are always offered, visibility follows the shared mate-feature rule, and
 * BTAssemblyUtils picks the icon.
 */
package com.ixbetor.app.models.assembly;

import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTChildSelectionContainer;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTMMateGroup;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a mate group node in the Assembly Feature List.
 */
public class BTMateGroupNode extends BTBaseAssemblyFeatureNode implements BTChildSelectionContainer {

    private static final int QUERY_PARAMETER_INDEX = 0;

    public BTMateGroupNode(BTMMateGroup group, List<BTMParameter> configuration, BTDisplayNode parent,
            String occurrencePath, int mateIndex) {
        super(group, configuration, parent, occurrencePath, mateIndex);
    }

    public BTMateGroupNode(String occurrencePath, BTAssemblyTreeNode message,
                           Map<String, BTMFeature> partToFeatureMap) {
        super(occurrencePath, message, partToFeatureMap);
    }

    @Override
    public void setInstanceItem(String path, BTAssemblyTreeNode node, boolean isFromReplicate) {
    }

    @Override
    public void setMateItem(final String path, BTAssemblyTreeNode node) {
        super.setMateItem(path, node);
        // A fresh MateItem replaces what the superclass call stored, and each field below is
        // copied from the tree node.
        mateItem = (new MateItem());
        // Passes an empty node id to extractIdFromMatePath, whereas the mate and connector nodes
        // pass getNodeId().
        mateItem.setId(extractIdFromMatePath(path, "", false));
        mateItem.setMateItemDetails(path, node);
        mateItem.isRootMateItem = true;
        mateItem.setName(node.getDisplayName());
        mateItem.setDisplayName(node.getDisplayName());
        mateItem.setIsSuppressed(node.getSuppressed());
        mateItem.setIsHidden(node.getHidden());
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.MateGroup;
    }

    @Override
    public boolean supportsReorder() {
        return true;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }
    
    @Override
    public boolean isVisible() {
        // Visibility uses the same isMateFeatureVisible rule as mate feature rows.
        return isMateFeatureVisible();
    }

    @Override
    public int getFeatureIcon() {
        // The drawable is chosen from this whole node rather than from single flags.
        return BTAssemblyUtils.getGroupDrawable(this);
    }

    /** This function creates a list of part occurrence selections from the mate occurrence paths
     *  which the mate group applies to.
     */
    @Override
    public List<BTSelection> getChildSelections() {
        List<BTSelection> selections = new ArrayList<BTSelection>();
        final List<String> mateOccurrences = mateItem.mateOccurrences;
        // A null occurrence list yields an empty selection list. Occurrences are not deduplicated
        // here, so a repeated path gives a repeated selection.
        if(null != mateOccurrences) {
            for(String occurrence : mateOccurrences) {
                selections.add(BTSelection.createMateOccurrenceSelection(occurrence));
            }
        }
        return selections;
    }

    @Override
    public BTDisplayNode getMateHeaderParent() {
        // The direct parent_ is returned as the header.
        return parent_;
    }

    @Override
    public boolean isIsolatable() {
        // Isolation is offered only while the node is valid.
        return isValid();
    }

    @Override
    public void addOccurrencePathForIsolate(List<String> occurrencePaths) {
        // Only non-empty occurrence paths are appended to the caller's list.
        List<BTSelection> childSelections = getChildSelections();
        for (BTSelection selection : childSelections) {
            if (!TextUtils.isEmpty(selection.getOccurrencePath())) {
                occurrencePaths.add(selection.getOccurrencePath());
            }
        }
    }


    @Override
    public boolean hasFeatureIcon() {
        return true;
    }
}
