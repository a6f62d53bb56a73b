/*
 * Shows a geometry mate feature in the assembly tree. setMateItem builds a fresh MateItem from the
 * tree entry, and that item's mate occurrences become the selections from getChildSelections.
 * Those same selections supply the occurrence paths added for isolation. Visibility follows the
 * mate feature's visibility, while show/hide, reorder and hide-other are always offered.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTChildSelectionContainer;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BTGeometryMateNode extends BTBaseAssemblyFeatureNode implements BTChildSelectionContainer {

    private static final String FIRST_ENTITY_QUERY = "firstEntityQuery";
    private static final String SECOND_ENTITY_QUERY = "secondEntityQuery";

    public BTGeometryMateNode(String featureId, BTAssemblyTreeNode nodeTo,
                              Map<String, BTMFeature> featureList) {
        super(featureId, nodeTo, featureList);
    }

    @Override
    public void setMateItem(String id, BTAssemblyTreeNode item) {
        super.setMateItem(id, item);
        // Replaces mateItem after the super call, so this method sets the item's fields.
        // getNodeId() in the next line reads this new item before setMateItemDetails fills it.
        mateItem = new MateItem();

        mateItem.setId(extractIdFromMatePath(id, getNodeId(), false));
        mateItem.setMateItemDetails(id, item);
        mateItem.isRootMateItem = true;
        mateItem.setName(item.getDisplayName());
        mateItem.setDisplayName(item.getDisplayName());
        mateItem.setIsSuppressed(item.getSuppressed());
        mateItem.setIsHidden(item.getHidden());
    }

    @Override
    public List<BTSelection> getChildSelections() {
        // Creates one mate-occurrence selection per entry of mateOccurrences, in order. A null
        // list gives an empty result.
        List<BTSelection> occurrenceSelections = new ArrayList<>();
        if (mateItem.mateOccurrences != null) {
            for (String occurrence : mateItem.mateOccurrences) {
                occurrenceSelections.add(BTSelection.createMateOccurrenceSelection(occurrence));
            }
        }
        return occurrenceSelections;
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public int getFeatureIcon() {
      return BTAssemblyUtils.getGeometryMateDrawable(this);
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.GeometryMate;
    }

    @Override
    public void setInstanceItem(String parentId, BTAssemblyTreeNode instanceTreeNode, boolean isAssemblyRoot) {

    }

    @Override
    public boolean isVisible() {
        return isMateFeatureVisible();
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean isMate() {
        return true;
    }

    @Override
    public boolean supportsReorder() {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_mates);
    }

    @Override
    public BTDisplayNode getMateHeaderParent() {
        // The mate header is taken to be the direct parent node.
        return parent_;
    }

    @Override
    public boolean isIsolatable() {
        // Isolation needs only a valid node, even when the mate is suppressed.
        return isValid();
    }

    @Override
    public void addOccurrencePathForIsolate(List<String> occurrencePathList) {
        // Appends to the caller's list rather than returning a new one, and skips selections whose
        // occurrence path is null or empty.
        for (BTSelection selection : getChildSelections()) {
            if (!TextUtils.isEmpty(selection.getOccurrencePath())) {
                occurrencePathList.add(selection.getOccurrencePath());
            }
        }
    }
}
