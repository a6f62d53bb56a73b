/*
 * Builds a diffable tree from a root group or element reference and keeps a flat map from each
 * group or element id to its reference. updateTree replaces the tree and rebuilds the map. Lookups
 * by node id go through the tree's resolve, while lookups by group or element id go through the
 * map. While the map is built, each group's id is set to its node id, so the two kinds of id
 * coincide for groups. Most methods need a tree, so a non-null root must have been given first.
 */
package com.ixbetor.app.models.elements;

import com.ixbetor.app.utils.ElementTabUtils;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTGroupOrElementReference;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTDiffableTreeImpl;
import com.ixbetor.serialize.tree.BTTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * In-memory model for the element tree of groups and elements.
 */
public class BTElementTree {

    public BTElementTree(BTGroupOrElementReference root) {
        updateTree(root);
    }

    public void updateTree(BTGroupOrElementReference root) {
        // A null root keeps the previous tree and map, or leaves no tree at all when it comes
        // through the constructor.
        if (root == null) {
            return;
        }

        elementTree_ = new BTDiffableTreeImpl<>(root, BTGroupOrElementReference.class);
        // Rebuilt after the tree is replaced, so map entries refer to nodes of the new tree.
        refreshMapForElementTree();
    }

    public int getDepthOfNode(BTTreeNode node) {
        // Depth is the size of the path list that the tree returns from the root to this node.
        return elementTree_.getRootToNode(node).size();
    }

    /**
     * Walks up through parent groups, looking each parent up again in the map by its group id. For
     * example, element E in group G under root R checks G, then R, then stops at R's missing
     * parent.
     */
    public boolean isElementAncestorOrSelf(String leafElementId, String ancestorElementId) {
        if (leafElementId.equals(ancestorElementId)) {
            return true;
        }
        BTGroupOrElementReference node = groupOrElementIdToNodeRef_.get(leafElementId);
        if (node == null) {
            return false;
        }
        // The loop ends with false once the root is reached (no parent) or once a parent is not a
        // group.
        while (elementTree_.getParentOf(node) != null) {
            if ((elementTree_.getParentOf(node) instanceof BTElementGroup)) {
                BTElementGroup group = (BTElementGroup) elementTree_.getParentOf(node);
                if (group == null) {
                    return false;
                }
                if (group.getGroupId().equals(ancestorElementId)) {
                    return true;
                }
                // This works because group ids equal node ids, as set in updateIdMapsForNode.
                node = groupOrElementIdToNodeRef_.get(group.getGroupId());
            } else {
                return false;
            }
        }
        return false;
    }

    public BTElementGroup getParentById(String id)
    {
        BTGroupOrElementReference lookedUpNode = groupOrElementIdToNodeRef_.get(id);
        if (lookedUpNode == null) {
            return null;
        } else {
            // The cast assumes every parent is a group. For the root, the parent is whatever
            // getParentOf gives.
            return (BTElementGroup)elementTree_.getParentOf(lookedUpNode);
        }
    }

    public BTElementGroup getParentByNodeId(String id)
    {
        BTTreeNode nodeForId = elementTree_.resolve(id);
        return (BTElementGroup)elementTree_.getParentOf(nodeForId);
    }

    public BTTreeNode getNodeByNodeId(String nodeId)
    {
        return elementTree_.resolve(nodeId);
    }

    private void refreshMapForElementTree() {
        // Cleared first, so ids from an earlier tree do not linger.
        groupOrElementIdToNodeRef_.clear();
        updateIdMapsForNode(getRootNode());
    }

    /**
     * Update all the mappings between element/group IDs and the corresponding tree node.
     */
    private void updateIdMapsForNode(BTGroupOrElementReference node)
    {
        // Elements are leaves: only groups are recursed into. A repeated id overwrites the earlier
        // entry.
        if (node instanceof BTDocumentElementReference) {
            BTDocumentElementReference elementRef = (BTDocumentElementReference)node;
            groupOrElementIdToNodeRef_.put(elementRef.getElementId(), elementRef);
        } else if (node instanceof BTElementGroup) {
            BTElementGroup groupRef = (BTElementGroup)node;
            // Overwrites the group id with the node id, which isRootId and the ancestor walk
            // depend on.
            groupRef.setGroupId(groupRef.getNodeId());
            groupOrElementIdToNodeRef_.put(groupRef.getGroupId(), groupRef);

            for (BTGroupOrElementReference ref : groupRef.getGroups()) {
                updateIdMapsForNode(ref);
            }
        }
    }

    public BTTreeNode getNodeByGroupOrElementId(String groupOrElementId)
    {
        if (groupOrElementId == null) {
            return null;
        }
        return groupOrElementIdToNodeRef_.get(groupOrElementId);
    }

    /**
     * Returns node ids for child nodes of the id passed in.
     */
    public List<String> getChildNodeIds(String id)
    {
        // An unknown id yields an empty list rather than null.
        List<String> childIds = new ArrayList<>();
        BTTreeNode node = elementTree_.resolve(id);
        if (node == null) {
            return childIds;
        }

        for (BTTreeNode child : node.children()) {
            childIds.add(child.getNodeId());
        }
        return childIds;
    }

    /**
     * Return the root node of the tree.
     */
    public BTElementGroup getRootNode() {
        return (BTElementGroup)elementTree_.getRoot();
    }

    /**
     * Accepts a node id and returns the corresponding element id.
     * @see #getNodeByGroupOrElementId(String)
     */
    public String getGroupOrElementIdByNodeId(String nodeId)
    {
        return ElementTabUtils.getElementId((BTGroupOrElementReference)elementTree_.resolve(nodeId));
    }

    /**
     * Accepts an element/group id and returns the corresponding name.
     */
    public String getGroupNameById(String id) {
        BTTreeNode rawNode = getNodeByGroupOrElementId(id);
        if (rawNode instanceof BTElementGroup) {
            // Only groups carry a name here; an element or unknown id gives an empty name.
            return ((BTElementGroup)rawNode).getGroupName();
        }
        return "";
    }

    public boolean isRootId(String id) {
        // The root's group id equals its node id once the map has been built.
        return getRootNode().getGroupId().equals(id);
    }


    public HashMap<String, BTGroupOrElementReference> getFlattenedElementMap() {
        // Returns the live map rather than a copy. It is cleared and refilled on every updateTree
        // with a non-null root.
        return groupOrElementIdToNodeRef_;
    }

    // Map from group or element id to reference
    private HashMap<String, BTGroupOrElementReference> groupOrElementIdToNodeRef_ = new HashMap<>();

    // The element tree
    private BTDiffableTree<BTGroupOrElementReference> elementTree_;
}
