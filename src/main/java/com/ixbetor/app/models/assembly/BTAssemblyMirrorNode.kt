/*
 * Represents a mirrored instance in the assembly instances tree, reading its name, ids, icon and
 * suppression state from instanceItem. setInstanceItem fills instanceItem from a parametric tree
 * node and records the feature id, so the getters return whatever that call last stored.
 * Suppression is keyed on the generating mirror feature rather than on the node itself. The
 * remaining overrides fix which tree actions this node offers.
 */
package com.ixbetor.app.models.assembly

import android.content.Context

import com.ixbetor.app.graphics.BTGLSurfaceView
import com.ixbetor.app.models.BTSelection
import com.ixbetor.app.models.elements.BTAssemblyModel
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance
import com.ixbetor.serialize.util.BTObjectId
import com.pelratia.app.R

/**
 * Corresponds to a mirrored part node displayed on the instances tab.
 * The mirror feature that generated this node is used for suppression.
 */
class BTAssemblyMirrorNode(path: String, treeNode: BTAssemblyTreeParametricInstance) :
        BTExpandableNode(path, treeNode, true) {

    override fun getNodeId(): String {
        return instanceItem.nodeId
    }

    override fun getName(): String {
        return instanceItem.name
    }

    /**
     * Suppression targets the mirror feature, so the feature id string is parsed into an object id
     * instead of using the node id.
     */
    override fun getSuppressionNodeId(): BTObjectId {
        return BTObjectId.fromString(mirrorFeatureId)
    }

    val mirrorFeatureId: String
        get() = instanceItem.featureId

    override fun getFeatureId(): String {
        return instanceItem.featureId
    }


    override fun getSelectionType(): BTSelection.BTSelectionType {
        return BTSelection.BTSelectionType.AssemblyMirror
    }

    override fun hasFeatureIcon(): Boolean {
        return true
    }

    override fun getFeatureIcon(): Int {
        return instanceItem.getIconName()
    }

    override fun getSuppressionFieldIndex(): Int {
        // Field index of the mirror feature's suppression parameter.
        return 548868
    }

    override fun supportsSuppress(assembly: BTAssemblyModel?): Boolean {
        // Both conditions must hold: the node's feature must not be the assembly's active feature,
        // and the node must come from the top-level assembly.
        return !isActiveFeature(assembly) && this.isFromTopLevelAssembly_
    }

    override fun getOccurrencePathFromId(): String? {
        // The occurrence path is the node id itself, with no further path building.
        return instanceItem.getNodeId()
    }

    override fun supportsShowHide(view: BTGLSurfaceView?): Boolean {
        return true
    }

    override fun supportsEdit(): Boolean {
        return true
    }

    override fun getHideOtherName(context: Context?): String? {
        return context?.getString(R.string.hide_other_instances)
    }

    override fun supportsHideOther(): Boolean {
        return true
    }

    override fun isSuppressed(): Boolean {
        return instanceItem.getIsSuppressed()
    }

    override fun isIsolatable(): Boolean {
        // A suppressed or invalid mirror is never isolatable, and neither is one with no children.
        if (!isSuppressed() && this.isValid) {
            // One isolatable child is enough. Null children are skipped, so a mirror whose
            // children are all null returns false.
            for (child in childNodes_) {
                if (child != null && child.isIsolatable()) {
                    return true
                }
            }
        }
        return false
    }

    override fun supportsReorder(): Boolean {
        return true
    }

    /**
     * The cast of node to the parametric instance type throws if node is null or of another type,
     * so callers must pass a mirror tree node.
     */
    override fun setInstanceItem(path: String?, node: BTAssemblyTreeNode?, isUpdatedTree: Boolean) {
        instanceItem.setInstanceItemDetails(path, node)
        // Clears the part, assembly and drawing flags that the shared setup may have set, and
        // marks the item as parametric.
        instanceItem.setIsPart(false)
        instanceItem.setIsAssembly(false)
        instanceItem.setCanCreateDrawingFrom(false)
        instanceItem.setParametricInstance(true)
        // Override items with additional information for this node.
        val mirror = node as BTAssemblyTreeParametricInstance
        instanceItem.featureId = mirror.getFeatureId()
        instanceItem.setIsSuppressed(mirror.getSuppressed())
        // The same status value feeds both the error flag and the displayed node status.
        instanceItem.setIsInstanceError(mirror.getStatus())
        instanceItem.setNodeStatus(mirror.getStatus())
        // Suppression is never treated as configured for a mirror.
        instanceItem.setSuppressionConfigured(false)
    }
}
