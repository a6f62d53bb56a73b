/*
 * Represents a replicate as a node in the assembly tree. setInstanceItem copies a
 * parametric-instance tree entry's id, feature id, suppression and status into instanceItem, and
 * most getters read those values back. Suppression targets come from the replicate definition that
 * getAssemblyReplicate fetches and caches in assemblyReplicate_. Edit, delete and rename need the
 * node, or its folder parent, to come from the top-level assembly. Occurrence paths are built by
 * appending this node's id to its parent's path.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTAssemblyReplicate;
import com.ixbetor.serialize.assembly.BTParametricInstanceOutputData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

public class BTAssemblyReplicateNode extends BTExpandableNode {

    private transient BTAssemblyReplicate assemblyReplicate_;
    private List<BTMParameter> currentConfiguration_;
    private BTAssemblyOutputData outputData_;
    private transient BTParametricInstanceOutputData replicateData_;

    /**
     * Passes true as the base constructor's isFromTopLevelAssembly flag, so a newly built
     * replicate node starts out as part of the top-level assembly.
     */
    public BTAssemblyReplicateNode(String parentId, BTAssemblyTreeParametricInstance instanceTreeNode){
        super(parentId, instanceTreeNode, true);
    }

    @Override
    public void setInstanceItem(String parentId, BTAssemblyTreeNode instanceTreeNode, boolean isAssemblyRoot) {
        instanceItem.setInstanceItemDetails(parentId, instanceTreeNode);
        // A replicate is marked as neither part nor assembly. It cannot be the source of a
        // drawing, and it reports no configured suppression and no external references.
        instanceItem.setIsPart(false);
        instanceItem.setIsAssembly(false);
        instanceItem.setCanCreateDrawingFrom(false);
        instanceItem.setParametricInstance(true);
        // The cast means any tree node that is not a BTAssemblyTreeParametricInstance throws
        // ClassCastException here.
        instanceItem.setFeatureId(((BTAssemblyTreeParametricInstance) instanceTreeNode).getFeatureId());
        instanceItem.setIsSuppressed(instanceTreeNode.getSuppressed());
        // The same status value feeds both the instance-error flag and the node status.
        instanceItem.setIsInstanceError(instanceTreeNode.getStatus());
        instanceItem.setNodeStatus(instanceTreeNode.getStatus());
        instanceItem.setSuppressionConfigured(false);
        instanceItem.getInstanceExternalReferenceInfo().setHasExternalReferences(false);
    }

    @Override
    public boolean isInstanceError () {
        // An error is reported only when a regen message exists and the regen status is not OK. A
        // non-OK status with an empty message counts as no error.
        return !TextUtils.isEmpty(instanceItem.getRegenErrorMsg()) &&
                instanceItem.getHasRegenError() != GBTNodeStatusType.OK;
    }

    @Override
    public String getNodeId() {
        return instanceItem.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return BTObjectId.fromString(getNodeId());
    }

    @Override
    public String getName() {
        return instanceItem.getName();
    }

    @Override
    public boolean isFixed() {
        return instanceItem.getIsFixed();
    }

    @Override
    public boolean isSuppressed() {
        return instanceItem.getIsSuppressed();
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Picks between two fixed field indices, depending only on whether the replicate feature's
        // suppression is driven by a configuration.
        if (getAssemblyReplicate().getReplicateFeature().getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            return 589824;
        }

        return 548868;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        if (getAssemblyReplicate().getReplicateFeature().getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            // Reads assemblyReplicate_ directly because the getAssemblyReplicate() call in the
            // condition has just cached it. The id returned belongs to the suppression value that
            // BTUtils.findActiveParameterValue picks using currentConfiguration_.
            BTMSuppressionStateConfigured suppressionState = (BTMSuppressionStateConfigured) assemblyReplicate_.getReplicateFeature().getSuppressionState();
            return BTUtils.findActiveParameterValue(suppressionState.getConfigurationParameterId(),
                            suppressionState.getValues(), currentConfiguration_).getNodeIdRaw();
        }

        // Unconfigured suppression targets the replicate feature itself, through the feature id
        // that setInstanceItem stored.
        return BTObjectId.fromString(getReplicateFeatureId());
    }

    private String getReplicateFeatureId() {
        return instanceItem.getFeatureId();
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel model) {
        // Suppression needs three things: this replicate is not the active feature, it or its
        // folder parent comes from the top-level assembly, and it has no instance error.
        return !isActiveFeature(model) && (isFromTopLevelAssembly_ ||
                ((parent_ instanceof BTInstanceFolderNode) && parent_.isFromTopLevelAssembly_)) &&
                !isInstanceError();
    }

    @Override
    public boolean isActiveFeature(BTAssemblyModel model) {
        // With no active feature, nothing is active. Otherwise the feature ids are compared with
        // TextUtils.equals, which treats two nulls as equal.
        BTFeatureModel activeFeature = model.getActiveFeature();
        if (activeFeature == null) return false;
        String activeFeatureId = activeFeature.getFeatureId();
        return TextUtils.equals(getFeatureId(), activeFeatureId);
    }

    @Override
    public boolean supportsDelete() {
        return (isFromTopLevelAssembly_ || ((parent_ instanceof BTInstanceFolderNode) && parent_.isFromTopLevelAssembly_) );
    }

    @Override
    public boolean supportsReorder() {
        // Reordering is allowed under the assembly root, or under any parent that is not itself a
        // parametric child instance.
        return getParent().isAssemblyRoot() ||
                !parent_.isParametricChildInstance();
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.Replicate;
    }

    public BTAssemblyReplicate getAssemblyReplicate() {
        // Caches the node when it is a BTAssemblyReplicate (the definition fetched for this node).
        // Otherwise it returns whatever was cached before, which may be null.
        if (getNode() instanceof BTAssemblyReplicate) {
            assemblyReplicate_ = (BTAssemblyReplicate) getNode();
        }
        return assemblyReplicate_;
    }

    @Override
    public boolean supportsEdit() {
        return (isFromTopLevelAssembly_ || ((parent_ instanceof BTInstanceFolderNode) && parent_.isFromTopLevelAssembly_));
    }

    @Override
    public int getFeatureIcon() {
        return instanceItem.getIconName();
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return !instanceItem.isAssemblyRoot;
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_instances);
    }

    @Override
    public boolean isIsolatable() {
        // Unlike a geometry mate, a suppressed replicate cannot be isolated.
        return isValid() && !isSuppressed();
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean supportsSwitch() {
        return false;
    }

    @Override
    public boolean supportsRename() {
        return (isFromTopLevelAssembly_ || ((parent_ instanceof BTInstanceFolderNode) && parent_.isFromTopLevelAssembly_));
    }

    public String getNodePathList() {
        // Unlike getOccurrencePathList, this adds the node id even when there is no parent, giving
        // a one-element path. With a parent path [A, B] and node id R, the list becomes [A, B, R]
        // before BTAssemblyUtils turns it into a string.
        List<String> occurrencePathList = new ArrayList<>();
        if (parent_ != null) {
            occurrencePathList = parent_.getOccurrencePathList();
        }
        occurrencePathList.add(getNodeId());
        return BTAssemblyUtils.occurrencePathStringFromList(occurrencePathList);
    }

    @Override
    public int getTypeName() {
        return R.string.rename_replicate;
    }

    @Override
    public List<String> getOccurrencePathList() {
        // A node without a parent yields an empty path that does not hold its own id. Otherwise
        // this id is appended to the parent's list, and that same list is returned.
        if (parent_ == null) return new ArrayList<String>();
        List<String> occurrenceList = parent_.getOccurrencePathList();
        occurrenceList.add(getNodeId());
        return occurrenceList;
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() { return true; }

    @Override
    public int getFixedIconResourceId() {
        return R.drawable.fix_within_icon;
    }

    @Override
    public boolean supportsMove() {
        return false;
    }
}
