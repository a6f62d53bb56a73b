/*
 * Represents an assembly mate that the app cannot handle, keeping it in the tree but inert. Both
 * constructors only forward to the base feature node. Selection toggling and instance-item setup
 * do nothing, the selection type is Invalid and no overflow menu is offered.
 */
package com.ixbetor.app.models.assembly;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;

import java.util.List;
import java.util.Map;

/**
 * This class handles mates that are currently not supported in the mobile app.
 */
public class BTUnimplementedMateNode extends BTBaseAssemblyFeatureNode {


    public BTUnimplementedMateNode(BTMAssemblyFeature assemblyMate,
                                   List<BTMParameter> currentConfiguration, BTDisplayNode parent, String linkedDocumentVersionId, int occurenceIndex_) {
        super(assemblyMate, currentConfiguration, parent, linkedDocumentVersionId, occurenceIndex_);
    }

    public BTUnimplementedMateNode(String path, BTAssemblyTreeNode node, Map<String, BTMFeature> parameterMap) {
        super(path, node, parameterMap);
    }

    /**
     * Left empty, so tapping this mate never changes the selection.
     */
    @Override
    public void toggleSelected(BTGLSurfaceView glSurfaceView) {

    }

    @Override
    public void setInstanceItem(String path, BTAssemblyTreeNode node, boolean isConcontextPath) {
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        // An Invalid selection type keeps this mate out of selection handling that relies on a
        // real type.
        return BTSelection.BTSelectionType.Invalid;
    }

    @Override
    public boolean supportsOverflowMenu() {
        // Hides the overflow menu, since no actions are offered for this mate.
        return false;
    }
}
