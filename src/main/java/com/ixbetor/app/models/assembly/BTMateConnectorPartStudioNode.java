/*
 * Models a Part Studio mate connector row in the assembly feature list. It holds the instance
 * feature name in a transient field and rebuilds a root MateItem from each tree message, flagged
 * as a Part Studio connector, and takes its id and name from that item. Delete is refused;
 * show/hide, hide-other and in-context Part Studio creation are offered. Its icon uses the
 * external connector drawables.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.serialize.assembly.BTInstanceFeatureName;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

/***
 * This class represents a PartStudio Mate Connector node in the Assembly Feature List. </br>
 */
public class BTMateConnectorPartStudioNode extends BTMateItemNode {

    /**
     * Transient, so Java serialization of the node does not carry it; within this class only the
     * first constructor sets it.
     */
    private transient BTInstanceFeatureName featureName_;

    public BTMateConnectorPartStudioNode(BTInstanceFeatureName feature, BTDisplayNode parent, String occurrencePath,
                               int mateIndex) {
        super(parent, mateIndex, occurrencePath);
        featureName_ = feature;
    }

    public BTMateConnectorPartStudioNode(String occurrencePath, BTAssemblyTreeNode message) {
        super(occurrencePath, message);
    }

    @Override
    public void setInstanceItem(String partId, BTAssemblyTreeNode message, boolean isFromParent) { }

    @Override
    public void setMateItem(final String path, BTAssemblyTreeNode node) {
        super.setMateItem(path, node);
        // A fresh MateItem replaces what the superclass call stored, and each field below is
        // copied from the tree node.
        mateItem = (new MateItem());
        mateItem.setId(extractIdFromMatePath(path, getNodeId(), false));
        mateItem.setMateItemDetails(path, node);
        mateItem.isRootMateItem = true;
        mateItem.setName(node.getDisplayName());
        mateItem.setDisplayName(node.getDisplayName());
        mateItem.setIsSuppressed(node.getSuppressed());
        mateItem.setIsHidden(node.getHidden());
        // This flag is the one field set here that the assembly-level connector's setMateItem does
        // not set.
        mateItem.isPartStudioMateConnector = true;
    }

    @Override
    public String getNodeId() {
        return mateItem.getFeatureId();
    }

    @Override
    public String getName() {
        return mateItem.getName();
    }

    @Override
    public boolean supportsDelete() {
        // Delete is always refused for this node.
        return false;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public boolean supportsPartStudioCreationInContextEdit() {
        return true;
    }

    @Override
    public int getFeatureIcon() {
        // Suppressed takes precedence over hidden; a visible, unsuppressed connector gets the
        // plain external drawable.
        return isSuppressed() ? R.drawable.mate_connector_external_suppressed : (!isVisible() ? R.drawable.mate_connector_external_hidden : R.drawable.mate_connector_external);
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.MateConnector;
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_mate_connectors);
    }

    @Override
    public boolean isBranchVisible() {
        // Branch visibility is just this node's own visibility.
        return isVisible();
    }
    
    @Override
    public boolean isIsolatable() {
        // Isolation is offered only while the node is valid.
        return isValid();
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Fixed values: no configured suppression field or node is resolved for this connector
        // type.
        return 0;
    }

    public BTObjectId getSuppressionNodeId() {
        return null;
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public boolean isMateConnector() {
        return true;
    }

}
