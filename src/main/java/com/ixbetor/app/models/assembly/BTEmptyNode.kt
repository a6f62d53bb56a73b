package com.ixbetor.app.models.assembly

import com.ixbetor.app.models.BTSelection
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode
import com.ixbetor.serialize.util.BTObjectId

import java.io.Serializable

/**
 * Placeholder node displayed as "..." that has no children and no instance.
 */
class BTEmptyNode(depth: Int) : BTDisplayNode(depth), Serializable {

    override fun getName(): String {
        return "..."
    }

    /**
     * This placeholder has nothing to suppress, so it reports field index 0 and a null suppression
     * id.
     */
    override fun getSuppressionFieldIndex(): Int {
        return 0
    }

    override fun getSuppressionNodeId(): BTObjectId? {
        return null
    }

    override fun getNodeId(): String? {
        return null
    }

    override fun getChildNodeAtIndex(index: Int, includeCollapsedNodes: Boolean): BTDisplayNode? {
        // Empty node never has children.
        return null
    }

    override fun getChildrenCount(includeCollapsedNodes: Boolean): Int {
        // Empty node never has children.
        return 0
    }

    override fun updateChildrenCount() {
        // Empty node never has children.
    }

    override fun setInstanceItem(path: String?, node: BTAssemblyTreeNode?, isUpdatedTree: Boolean) {
        // Empty node has no instance to set.
    }

    /**
     * Callers must handle a null selection type here, as well as the null node id, because this
     * placeholder has no instance.
     */
    override fun getSelectionType(): BTSelection.BTSelectionType? {
        return null
    }
}
