/*
 * Models an assembly's origin as a leaf row of the assembly tree: it reports no children, its
 * child lookup logs an error and returns null, and it is selected as an AssemblyOrigin. Its node
 * id is always the constant "Origin". That key is also used by
 * BTAssemblyInstanceNode.setOccurrenceData at the root to look up the origin's feature data and
 * pass it on through setFeatureOccurrenceData. The occurrence path comes from the parent, so
 * parent_ must be set before path or feature-id lookups.
 */
package com.ixbetor.app.models.assembly;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeOrigin;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

/**
 * A view node for the origin node in an assembly
 */
public class BTAssemblyOriginNode extends BTDisplayNode implements Serializable {

    /**
     * Serves both as the node id and as the key into the root's feature occurrence map.
     */
    public static final String ORIGIN_ID = "Origin";
    public static final String ORIGIN_GRAPHICS_ID = ".Origin";

    @Override
    public void setInstanceItem(String id, BTAssemblyTreeNode node, boolean isSelectable) {
        // The origin is neither a part nor an assembly and cannot be the source of a drawing.
        this.instanceItem.setIsPart(false);
        this.instanceItem.setIsAssembly(false);
        this.instanceItem.setIsHidden(node.getHidden());
        this.instanceItem.setCanCreateDrawingFrom(false);
        this.instanceItem.setIsAssemblyOrigin();
        setSelfCount(node.getIndexInParent());
        instanceItem.setIsSuppressed(node.getSuppressed());
        instanceItem.setIsInstanceError(node.getStatus());
        instanceItem.setNodeStatus(node.getStatus());
    }

    /**
     * Builds the node from a parent, a depth and an occurrence path rather than from a tree node.
     */
    protected BTAssemblyOriginNode(BTDisplayNode parent, String occurrencePath, int depth) {
        super(parent, depth, occurrencePath);
    }

    public BTAssemblyOriginNode(String id, BTAssemblyTreeNode node) {
        super(id, node, true);
    }

    public BTAssemblyOriginNode(String id, BTAssemblyTreeNode node, BTAssemblyTreeOrigin assemblyTreeOrigin) {
        super(id, node, true);
    }

    @Override
    public String getNodeId() {
        return ORIGIN_ID;
    }

    @Override
    public String getName() {
        return BTApplication.getContext().getString(R.string.origin);
    }

    @Override
    public BTDisplayNode getChildNodeAtIndex(int pos, boolean applyFilter) {
        // Logs with a fresh Throwable so the stack trace of the caller is recorded, then returns
        // null.
        Timber.e(new Throwable(), "Trying to get child nodes of a node that is not expandable");
        return null;
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.AssemblyOrigin;
    }

    /**
     * Does nothing because the origin has no children to count.
     */
    @Override
    public void updateChildrenCount() {
    }

    @Override
    public int getChildrenCount(boolean includeFilteredNodes) {
        return 0;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Transient, so it is null after Java deserialization until the root instance node supplies it
     * again.
     */
    private transient BTFeatureOccurrenceData featureOccurrenceData_;

    public void setFeatureOccurrenceData(BTFeatureOccurrenceData featureOccurrenceData) {
        featureOccurrenceData_ = featureOccurrenceData;
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public boolean supportsMove() {
        return false;
    }

    @Override
    public boolean supportsSwitch() {
        return false;
    }

    @Override
    public boolean supportsDelete() {
        return false;
    }

    @Override
    public boolean isVisible() {
        // Hidden when no instance item exists yet.
        return instanceItem != null && !instanceItem.getIsHidden();
    }

    @Override
    public boolean supportsOverflowMenu() {
        return true;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView glSurface) {
        return true;
    }

    @Override
    public boolean supportsPartStudioCreationInContextEdit() {
        return true;
    }

    @Override
    public List<String> getOccurrencePathList() {
        // The origin shares its parent's occurrence path, because it is a feature of the parent
        // assembly rather than an occurrence of its own.
        return parent_.getOccurrencePathList();
    }

    @Override
    public String getAssemblyFeatureId() {
        // Combines the occurrence path with "Origin" to build the assembly feature id.
        return BTAssemblyUtils.makeAssemblyFeatureId(getOccurrencePath(), getNodeId());
    }

    @Override
    public int getFeatureIcon() {
        return (R.drawable.ic_origin);
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() {
        return true;
    }

    @Override
    public int getSuppressionFieldIndex() {
        // The origin has no suppression parameter, hence index 0 and a null node id.
        return 0;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        return null;
    }
}
