package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditDeletion;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditMove;
import com.ixbetor.serialize.diff.BTTreeEditNothing;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTIntegrityCheckException;
import com.ixbetor.util.BTLogStackTrace;
import com.ixbetor.util.BTUtil;
import com.ixbetor.util.tree.BTParentFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Diffable Tree with Id capabilities for identifying nodes by unique Id
 *
 * @param <T> type of node contained in the Tree
 * @see BTDiffableTree
 */
public final class BTDiffableTreeImpl<T extends BTTreeNode> implements BTDiffableTree<T>
{
    private static final Logger LOG =
        LoggerFactory.getLogger(BTDiffableTreeImpl.class);

    /**
     * Static, so the setting applies to every tree in the process.
     */
    private static boolean runIntegrityCheck_ = false;

    /**
     * Invariant: every node in the tree has an entry keyed by its own id.
     */
    private final HashMap<BTObjectId, BTTreeNode> idToNode_ = new HashMap<>();
    /**
     * Every node except the root has a link to its parent slot, and the root never has one.
     */
    private final HashMap<BTObjectId, Link> idToLink_ = new HashMap<>();
    /**
     * Ids of deleted or re-identified nodes map to the neighbouring positions used to redirect
     * insertion locations. Live ids never appear here.
     */
    private final HashMap<BTObjectId, DeleteOrChangeInfo> deletedId_ = new HashMap<>();

    private T root_;
    private Class<T> type_;

    /**
     * Map key for one child list of one parent. Equality and hash go by parent id and field index,
     * not by object identity.
     */
    private static final class ParentAndList
    {
        BTTreeNode parent_;
        int childList_;

        public ParentAndList(BTTreeNode parent, int childList)
        {
            parent_ = parent;
            childList_ = childList;
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(childList_, parent_.getNodeIdRaw());
        }

        @Override
        public boolean equals(Object obj)
        {
            ParentAndList pal = (ParentAndList)obj;
            return Objects.equals(childList_, pal.childList_) &&
                   Objects.equals(parent_.getNodeIdRaw(), pal.parent_.getNodeIdRaw());
        }
    }

    /**
     * Constructor that sets the root and type and adds
     * any children to the internal id maps.
     *
     * @param root the new BTDiffableTreeImpl's root
     * @param type the root's type
     */
    public BTDiffableTreeImpl(final T root, Class<T> type)
    {
        // The root gets no link, and every descendant gets one.
        root_ = root;
        type_ = type;
        addChildrenToIdMapAndComputeParents(root_);
        integrityCheck();
    }

    /**
     * Set to true to run the integrity checks and consistency checks
     * which were used for debugging.
     * @param val will run integrity check if set to true
     */
    public static void setRunIntegrityCheck(boolean val)
    {
        runIntegrityCheck_ = val;
    }

    /**
     * Unlike getParentOf, this looks up by id only and does not check that the given object is the
     * one in the tree. The root yields null.
     */
    @Override
    public final BTParentFinder<BTTreeNode> getParentFinder()
    {
        return new BTParentFinder<BTTreeNode>() {

            @Override
            public BTTreeNode getParent(BTTreeNode node) {
                Link link = idToLink_.get(node.getNodeIdRaw());
                if (link == null) {
                    return null;
                }
                return idToNode_.get(link.parent);
            }
        };
    }
    /**
     * Close is required to be called by all callers to clear member variables and
     * resolve circular references for proper destruction.
     */
    @Override
    public void close()
    {
        // Maps are cleared even when already closed, so repeated calls are harmless.
        idToNode_.clear();
        idToLink_.clear();
        deletedId_.clear();
        if (root_ == null) {
            // If no root then already closed
            return;
        }
        root_ = null;
        type_ = null;
    }

    @Override
    public T getRoot()
    {
        return root_;
    }

    @Override
    public BTTreeNode getParentOf(final BTTreeNode node)
    {
        return getAncestorOf(node, 1);
    }

    @Override
    public BTTreeNode getGrandparentOf(BTTreeNode node) {
        return getAncestorOf(node, 2);
    }

    /**
     * The node object itself must be in the tree, not just a node with an equal id. Degree 1 is
     * the parent and 2 is the grandparent, and walking past the root returns null.
     */
    private BTTreeNode getAncestorOf(BTTreeNode node, int degree)
    {
        if (node == null) {
            return null;
        }
        BTObjectId nodeId = node.getNodeIdRaw();
        // check to make sure node is in the tree and the nodeId is valid.
        if (idToNode_.get(nodeId) != node) {
            return null;
        }
        while (degree-- > 0) {
            Link ancestorLink = idToLink_.get(nodeId);
            if (ancestorLink == null) {
                return null;
            }
            nodeId = ancestorLink.parent;
        }
        return idToNode_.get(nodeId);
    }

    @Override
    public BTObjectId getParentIdOf(BTTreeNode node)
    {
        if (node == null) {
            return null;
        }
        BTObjectId nodeId = node.getNodeIdRaw();
        // check to make sure node is in the tree and the nodeId is valid.
        if (idToNode_.get(nodeId) != node) {
            return null;
        }
        return getParentIdOf(nodeId);
    }

    @Override
    public BTObjectId getParentIdOf(BTObjectId nodeId)
    {
        final Link parentLink = idToLink_.get(nodeId);
        return parentLink == null ? null : parentLink.parent;
    }


    @Override
    public int size()
    {
        return idToNode_.size();
    }

    /**
     * Given a tree node, returns the node and its ancestors in a list in descending order in
     * terms of its position in the tree, i.e. node, parent, grandparent...
     *
     * @param node tree node for which to return the path including all ancestors
     * @return the list of nodes from the given node up to the root
     */
    private List<BTTreeNode> getNodeToRoot(final BTTreeNode node)
    {
        // Starts with the node itself. A node whose id is not in the tree gives an empty list.
        List<BTTreeNode> list = new ArrayList<BTTreeNode>();
        BTObjectId nodeId = node.getNodeIdRaw();
        for (;;) {
            BTTreeNode ancestorNode = idToNode_.get(nodeId);
            if (ancestorNode == null) {
                return list;
            }
            list.add(ancestorNode);
            final Link parentLink = idToLink_.get(nodeId);
            if (parentLink == null) { // No parents. This is the root node.
                break;
            }
            nodeId = parentLink.parent;
        }

        return list;
    }

    @Override
    public List<BTTreeNode> getRootToNode(BTTreeNode node)
    {
        List<BTTreeNode> list = getNodeToRoot(node);
        Collections.reverse(list);
        return list;
    }

    @Override
    public BTTreeNode resolve(final String strId)
    {
        return idToNode_.get(BTObjectId.fromString(strId));
    }

    @Override
    public BTTreeNode resolve(final BTObjectId nodeId)
    {
        return idToNode_.get(nodeId);
    }

    @Override
    public <U extends BTTreeNode> U resolve(BTObjectId nodeId, Class<U> c) {
        BTTreeNode treeNode =  idToNode_.get(nodeId);
        return BTUtil.as(c, treeNode);
    }

    @Override
    public BTTreeNode resolve(BTNodeReference nodeReference)
    {
        return idToNode_.get(nodeReference.getNodeIdRaw());
    }

    @Override
    public BTTreeNode resolveAndUpdateLocation(BTInsertionLocation insertionLoc,
        BTChildReference outChildRef){
        BTObjectId nodeId = insertionLoc.getNodeIdRaw();
        BTTreeNode resolvedTreeNode = idToNode_.get(nodeId);
        // Handle node-less values
        if (insertionLoc.getChildFieldIndex() != -1) {
            if (resolvedTreeNode == null) {
                return null;
            }
            List<? extends BTTreeNode> treeNodeList = resolvedTreeNode.getChildListField(insertionLoc.getChildFieldIndex());
            if (treeNodeList == null) {
                return null;
            }
            if (outChildRef != null) {
                outChildRef.setFieldIndex(insertionLoc.getChildFieldIndex());
                // A list-field location means the start of the list when before is set, and its
                // end otherwise. For a list of 3, that is index 0 or 3.
                outChildRef.setIndexInField(insertionLoc.getBefore() ? 0 : treeNodeList.size());
            }
            return resolvedTreeNode;
        }
        if (resolvedTreeNode != null) {
            // Insert into the tree
            Link nodeLink = idToLink_.get(nodeId);
            // insertionLoc should not reference an id for which the root has no link
            if (nodeLink == null) {
                return null;
            }
            BTTreeNode parent = idToNode_.get(nodeLink.parent);
            if (parent == null) {
                return null;
            }
            int childField = nodeLink.fieldIndex;
            int childInField = nodeLink.indexInField;
            // might be a bad ChildRef in diff or recorded edit
            List<? extends BTTreeNode> parentChildList = parent.getChildListField(childField);
            if (parentChildList == null) {
                return null;
            }
            // Example: a sibling at index 2 gives index 2 for "before" and index 3 for "after".
            if (insertionLoc.getBefore() == false) {
                // Insert at end means after element at index childLink.indexInField
                ++childInField;
            }
            if (outChildRef != null) {
                outChildRef.setFieldIndex(childField);
                outChildRef.setIndexInField(childInField);
            }
            return parent;
        } else {
            // Node id not in tree.
            // If the node id is for a deleted node, then adjust InsertionLocation to
            // an after the previous or the before the next nodes which are still in
            // the tree.
            DeleteOrChangeInfo changeInfo = deletedId_.get(insertionLoc.getNodeIdRaw());
            // The caller's location is overwritten with the empty id.
            if (changeInfo == null) {

                //This insertion Loc is bad.
                //Arguably we should assert because well formed inputs to this
                //call should always yield success. We can't nor should we trust the caller.

                insertionLoc.setNodeId(BTObjectId.EMPTY);
                return null;
            }
            // The deleted node had to be in a list for this to work.
            BTInsertionLocation adjustedLocation = insertionLoc;
            // Deleted ids can chain when a neighbour recorded at deletion time was itself deleted
            // later. Each step follows the before or after side the caller asked for. The walk
            // ends at a list-field location, or at a node id with no deleted entry, which the
            // recursive call then resolves.
            while (changeInfo != null) {
                adjustedLocation = adjustedLocation.getBefore() ? changeInfo.beforeLocation_ : changeInfo.afterLocation_;
                if (adjustedLocation.getChildFieldIndex() != -1) {
                    break;
                }
                // Still only a nodeId, which may itself be deleted, so check it in the table
                changeInfo = deletedId_.get(adjustedLocation.getNodeIdRaw());
            }
            // The caller's location is rewritten in place, so later uses of it see the adjusted
            // position rather than the deleted id.
            insertionLoc.copyData(adjustedLocation);
            return resolveAndUpdateLocation(insertionLoc, outChildRef);
        }
    }

    @Override
    public BTTreeEdit changeNode(BTNodeReference nodeReference, BTTreeNode newTreeNode)
    {
        integrityCheck();
        BTTreeNode oldTreeNode = resolve(nodeReference);
        if (oldTreeNode == null || newTreeNode == null) {
            return BTTreeEditNothing.NOTHING;
        }
        BTObjectId id = oldTreeNode.getNodeIdRaw();
        Link link = idToLink_.get(id);
        BTTreeNode parentNode = null;
        T newRoot = null;
        if (oldTreeNode == root_) {
            // The cast is checked before any map is touched, so a wrong root type leaves the tree
            // unchanged.
            try {
                newRoot = type_.cast(newTreeNode);
            } catch (ClassCastException cce) {
                return BTTreeEditNothing.NOTHING;
            }
        }
        else if (link == null || link.fieldIndex < 0) {
            // Missing link or invalid childref
            return BTTreeEditNothing.NOTHING;
        } else {
            parentNode = idToNode_.get(link.parent);
            if (parentNode == null) {
                // invalid parent id
                return BTTreeEditNothing.NOTHING;
            }
        }
        // Remove nodes from id map to prepare for adding them again
        removeNodeAndChildrenFromMap(oldTreeNode);

        // The old subtree has already left both maps, including the old node's own link, so that
        // deduplication below resets only ids that clash with the rest of the tree. The
        // replacement may reuse the ids of the node it replaces.
        if (oldTreeNode != root_ && !parentNode.setChild(link.toReference(), newTreeNode))
        {
            // Rollback: re-adding the old subtree restores its descendants' links, but never the
            // old node's own link, so that link is put back by hand.
            LOG.warn("setChild failed for parent {} and new node {}", parentNode, newTreeNode);
            // Put nodes removed from the map back
            addChildrenToIdMapAndComputeParents(oldTreeNode);
            idToLink_.put(id, link);
            return BTTreeEditNothing.NOTHING;
        }

        // A new root starts a fresh tree, so every recorded deleted-id redirect is dropped. The
        // root never has a link.
        if (oldTreeNode == root_) {
            root_ = newRoot;
            addChildrenToIdMapAndComputeParents(newRoot);
            deletedId_.clear();
            integrityCheck();
            return new BTTreeEditChange(new BTNodeReference(newTreeNode), oldTreeNode);
        }
        // When inserting the new node, we need to make sure that none of it's children
        // have id's which are duplicates with existing nodes
        deduplicateDescendantIds(newTreeNode);
        BTObjectId newTargetIdInCaseItChanged = newTreeNode.getNodeIdRaw();
        // Add node and descendants to id map
        idToLink_.put(newTargetIdInCaseItChanged, link);
        notifyNodeOfChange(parentNode, newTreeNode, oldTreeNode);

        addChildrenToIdMapAndComputeParents(newTreeNode);
        if (!newTargetIdInCaseItChanged.equals(id)) {
            List<? extends BTTreeNode> childList = parentNode.getChildListField(link.toReference().getFieldIndex());
            if (childList != null) {
                // Insertion locations that still name the old id are redirected to just before or
                // just after the replacement node. This is recorded only when the parent field is
                // a child list, where such positions exist.
                deletedId_.put(id, new DeleteOrChangeInfo(newTreeNode));
            }
        }
        integrityCheck();
        return new BTTreeEditChange(new BTNodeReference(newTreeNode), oldTreeNode);
    }

    /**
     * changeField changes a single field in a node based on the node reference.
     * This function can be used to change normal fields such as ints and string or it can
     * be used to modify maps where a combination of setting a new map value and removing
     * a map value is allowed (using BTFieldValueMapIncrement).
     * @param nodeReference target node for the field change
     * @param changeField target field within the node (can be a primitive, map, or array value)
     * @param changeValue the new value, or a map increment
     */
    @Override
    public BTTreeEdit changeField(BTNodeReference nodeReference,
        int changeField, BTFieldValue changeValue)
    {
        integrityCheck();
        BTObjectId nodeId = nodeReference.getNodeIdRaw();
        BTTreeNode oldNode = resolve(nodeId);
        if (oldNode == null) {
            return BTTreeEditNothing.NOTHING;
        }

        BTFieldValue oldValue;
        // For a map change the undo value is itself an increment that holds each key's previous
        // value.
        BTFieldValueMapIncrement mapChange = BTUtil.as(BTFieldValueMapIncrement.class, changeValue);
        if (mapChange != null) {
            // If we're modifying a map a map increment allows us to store a changed map values
            // which can be used to undo the operation correctly.
            BTFieldValueMapIncrement mapValue = new BTFieldValueMapIncrement();
            oldValue = mapValue;
            for(Map.Entry<String, BTFieldValue> entry : mapChange.getChanges().entrySet()) {
                BTFieldValue curValue;
                // A null value removes the key.
                if (entry.getValue() == null) {
                    curValue = oldNode.removeMapChildFieldValue(changeField, entry.getKey());
                } else {
                    if( getTreeNodeFromValue(entry.getValue()) != null) {
                        // If we allow a change of a tree nodes in maps then this edit piece will need
                        // to properly handle those cases, not available yet.
                        throw new BTAssertionException("Can't handle tree node values in maps");
                    }
                    curValue = oldNode.setMapChildFieldValue(changeField, entry.getKey(), entry.getValue());
                }
                // A null previous value means the key was absent, so applying the undo removes it
                // again.
                mapValue.getChanges().put(entry.getKey(), curValue);
                if (curValue != null) {
                    if (getTreeNodeFromValue(curValue) != null) {
                        // No moving maps or anything during the allowed map modifications.
                        throw new BTAssertionException("Can't handle tree node values in maps");
                    }
                }
            }
        } else {
            // The old value must be read before it is overwritten, because it becomes the undo
            // value.
            oldValue = oldNode.getChildField(changeField);
            if (!oldNode.setChildField(changeField, changeValue)) {
                return BTTreeEditNothing.NOTHING;
            }
        }

        // A tree node replaced in a plain field leaves the maps together with its subtree.
        BTTreeNode oldTreeNode = getTreeNodeFromValue(oldValue);
        if (oldTreeNode != null) {
            removeNodeAndChildrenFromMap(oldTreeNode);
        }
        BTTreeNode treeNode = getTreeNodeFromValue(changeValue);
        if (treeNode != null) {
            deduplicateDescendantIds(treeNode);
            // Regular fields being replaced by tree nodes are given a link
            idToLink_.put(treeNode.getNodeIdRaw(), new Link(nodeId, changeField, -1));
            addChildrenToIdMapAndComputeParents(treeNode);
        }
        // The old child is passed too, so the node can react to the swap in one call.
        notifyNodeOfChange(oldNode, treeNode, oldTreeNode);
        integrityCheck();
        return new BTTreeEditChangeField(nodeReference, changeField, oldValue);
    }

    @Override
    public BTTreeEdit insertNode(BTInsertionLocation insertionLoc, BTTreeNode newNode)
    {
        integrityCheck();
        // The new node's own id must be unused. Only descendants are deduplicated.
        if (idToNode_.containsKey(newNode.getNodeIdRaw())) {
            return BTTreeEditNothing.NOTHING;
        }

        deduplicateDescendantIds(newNode);
        if (!insertNodeWithoutAddingToIdMap(insertionLoc, newNode)) {
            return BTTreeEditNothing.NOTHING;
        }
        addChildrenToIdMapAndComputeParents(newNode);

        BTTreeNode newParent = getParentOf(newNode);
        notifyNodeOfChange(newParent, newNode, null);

        integrityCheck();
        // The undo of an insertion is deleting the same node.
        return new BTTreeEditDeletion(new BTNodeReference(newNode));
    }

    @Override
    public BTTreeEdit moveNode(BTNodeReference sourceRef, BTInsertionLocation before)
    {
        integrityCheck();
        BTTreeNode moved = resolve(sourceRef);
        if (moved == null) {
            return BTTreeEditNothing.NOTHING;
        }
        Link movedLink = idToLink_.get(moved.getNodeIdRaw());
        if (movedLink == null) {
            return BTTreeEditNothing.NOTHING;
        }
        BTTreeNode oldParent = idToNode_.get(movedLink.parent);
        if (oldParent == null) {
            return BTTreeEditNothing.NOTHING;
        }
        List<? extends BTTreeNode> oldList = oldParent.getChildListField(movedLink.fieldIndex);
        if (oldList == null) {
            return BTTreeEditNothing.NOTHING;
        }

        // Make a corresponding insertion location for undo before we start mucking with it.
        BTInsertionLocation undoInsert = getInsertionLocation(moved, oldList);

        // A clone is resolved, so the caller's location is never rewritten when it names a deleted
        // id.
        BTInsertionLocation newLocation = before.clone();
        BTChildReference newRef = new BTChildReference();
        BTTreeNode newParent = resolveAndUpdateLocation(newLocation, newRef);
        // Nothing to do if the target slot equals the current one, or if the node stays in the
        // same order-independent list, where position carries no meaning.
        if (newParent == oldParent &&
            movedLink.fieldIndex == newRef.getFieldIndex() &&
            (movedLink.indexInField == newRef.getIndexInField() ||
             newParent.isOrderIndependentList(movedLink.fieldIndex))) {
            return BTTreeEditNothing.NOTHING;
        }

        // insertNodeWithoutAddingToIdMap has required semantics for this to succeed.
        if (!insertNodeWithoutAddingToIdMap(newLocation, moved)) {
            return BTTreeEditNothing.NOTHING;
        }

        BTTreeNode newParentOfMoved = getParentOf(moved);
        boolean deleted = false;
        // The hole left in an order-independent list is filled by its last element. The undo
        // location is then taken from that swap instead of the one computed earlier.
        if (oldParent.isOrderIndependentList(movedLink.fieldIndex)) {
            undoInsert = removeNodeFromOrderIndependentList(oldParent, oldList, movedLink.toReference());
            deleted = undoInsert != null;
        } else {
            // Remove the moved node from the list which should work as long as the stored
            // child ref for is valid (AKA case where newParent == oldParent) can be done
            // just after the insertNodeWithoutAddingToIdMap and before anything else.
            for (int c = 0; c < oldList.size(); ++c) {
                BTTreeNode curNode = oldList.get(c);
                Link link = idToLink_.get(curNode.getNodeIdRaw());
                // Once the old copy is gone, every later entry, including a new copy further down,
                // shifts left by one and takes its loop index.
                if (deleted) {
                    link.indexInField = c;
                } else {
                    // After the insert the moved node can sit twice in the same list. Its link now
                    // describes the new copy, so only the occurrence at a different parent, field
                    // or index is the old one and is removed.
                    if (curNode == moved) {

                        // We want to always remove the node from the list, however, if the
                        // new location is the SAME as old location we need to be careful that
                        // the insert code preserves the old location and does not take the undo
                        // insert location (which would cause a no move because the source and
                        // destination are the same).
                        if (newParentOfMoved != oldParent ||
                            link.fieldIndex != movedLink.fieldIndex ||
                            link.indexInField != c)
                        {
                            // The node is removed here, link will be modified as needed by our loop in the code
                            oldList.remove(c);
                            --c;
                            deleted = true;
                        }
                    }
                }
            }
        }
        // If no old copy was removed, the node is now linked in two places.
        if (!deleted) {
            throw new BTAssertionException("Internal error: node move failed, tree is in a bad state.");
        }

        if (oldParent == newParentOfMoved) {
            // Same parent, so it is notified once
            notifyNodeOfChange(newParentOfMoved, moved, moved);
        } else {
            notifyNodeOfChange(oldParent, null, moved);
            notifyNodeOfChange(newParentOfMoved, moved, null);
        }
        integrityCheck();
        return new BTTreeEditMove(new BTNodeReference(moved), undoInsert);
    }

    /**
     * Get the insertion location from a child reference
     * @param child child in a list who's insertion location is requested
     * @return an insertion location referencing a After the child.
     */
    private BTInsertionLocation getInsertionLocation(BTTreeNode child, List<? extends BTTreeNode> childList) {
        BTObjectId childId = child.getNodeIdRaw();
        Link childLink = idToLink_.get(childId);
        if (childLink == null) {
            throw new BTAssertionException("Node not in diffable tree");
        }
        int indexInField = childLink.indexInField;
        if (indexInField < 0 ||
            indexInField >= childList.size() ||
            childList.get(indexInField) != child) {
            throw new BTAssertionException("Node not in child list when it really should be there.");
        }

        // The returned location is just after the child. For [A,B,C], B gives "before C" and C
        // gives "end of list".
        ++indexInField;
        if (indexInField == childList.size()) {
            return BTInsertionLocation.endOfChildList(childLink.parent, childLink.fieldIndex);
        }
        else {
            return BTInsertionLocation.beforeNode(childList.get(indexInField));
        }
    }

    @Override
    public BTTreeEdit deleteNode(BTNodeReference nodeReference)
    {
        integrityCheck();
        BTObjectId nodeId = nodeReference.getNodeIdRaw();
        BTTreeNode node = resolve(nodeId);
        if (node == null || node == root_) {
            // Can't delete the root, ever.
            return BTTreeEditNothing.NOTHING;
        }

        // Remove node from child list, fix link indexes
        Link link = idToLink_.get(nodeId);
        if (link == null) {
            return BTTreeEditNothing.NOTHING;
        }

        BTTreeNode parentNode = idToNode_.get(link.parent);
        if (parentNode == null) {
            return BTTreeEditNothing.NOTHING;
        }

        List<? extends BTTreeNode> parentList = parentNode.getChildListField(link.fieldIndex);
        if (parentList == null) {
            return BTTreeEditNothing.NOTHING;
        }

        // This prevents possible failure paths after altering the tree.
        BTInsertionLocation undoLocation = getInsertionLocation(node, parentList);

        // Deleted-id data is captured while the node is still in its list, so the neighbours in it
        // are the node's real siblings.
        BTObjectId deletedId = node.getNodeIdRaw();
        DeleteOrChangeInfo changeInfo = new DeleteOrChangeInfo(parentNode, link.toReference());
        deletedId_.put(deletedId, changeInfo);

        removeNodeAndChildrenFromMap(node);

        int childRefIndex = link.indexInField;
        if (parentList.get(childRefIndex) != node) {
            throw new BTAssertionException("Internal error: incorrect childRef.");
        }
        idToNode_.remove(nodeId);
        idToLink_.remove(nodeId);
        if (parentNode.isOrderIndependentList(link.fieldIndex)) {
            undoLocation = removeNodeFromOrderIndependentList(parentNode, parentList, link.toReference());
        } else {
            // Ordered list: every later sibling shifts left one slot and its link follows.
            parentList.remove(childRefIndex);
            // Adjust indices in child refs above the removed
            for (int i = childRefIndex; i < parentList.size(); ++i) {
                BTTreeNode curNode = parentList.get(i);
                Link curLink = idToLink_.get(curNode.getNodeIdRaw());
                if (curLink == null) {
                    throw new  BTAssertionException("Missing link");
                }
                curLink.indexInField = i;
            }
        }

        notifyNodeOfChange(parentNode, null, node);
        integrityCheck();
        return new BTTreeEditInsertion(undoLocation, node);
    }

    /**
     * Removes in constant time by moving the last element into the removed slot. It returns the
     * location that restores the old order through the swap insertion in
     * insertNodeWithoutAddingToIdMap. Example: [A,B,C,D] minus B gives [A,D,C], and reinserting B
     * before D moves D back to the end, giving [A,B,C,D]. Only the moved element's link is
     * updated.
     */
    private BTInsertionLocation removeNodeFromOrderIndependentList(BTTreeNode parentNode, List<? extends BTTreeNode> parentList,
        BTChildReference childRef) {

        int insertionIndex = parentList.size() - 1;
        BTTreeNode lastNodeInList = null;
        if (insertionIndex == childRef.getIndexInField()) {
            // Deleting the last node in the list
            parentList.remove(insertionIndex);
        } else {
            // Move the last node into the removed node's slot
            lastNodeInList = parentList.remove(insertionIndex);
            parentNode.setChild(childRef, lastNodeInList);
            Link lastNodeLink = idToLink_.get(lastNodeInList.getNodeIdRaw());

            // Update the link to the new index.
            lastNodeLink.indexInField = childRef.getIndexInField();
        }

        if (lastNodeInList == null) {
            return BTInsertionLocation.endOfChildList(parentNode, childRef.getFieldIndex());
        } else {
            return BTInsertionLocation.beforeNode(lastNodeInList);
        }
    }

    @Override
    public BTTreeEdit deleteNodes(List<BTNodeReference> references)
    {
        integrityCheck();

        // Filters so that references don't contain any duplicates or
        // references whose descendants are also included
        Set<BTObjectId> deletedNodeIds = new HashSet<>();

        // for each parent and list, these are the nodes which are being deleted
        Map<ParentAndList, List<DeletionData>> deletions = new LinkedHashMap<>();

        for(BTNodeReference reference : references) {

            // Don't process a deletion for a given node id twice
            if (deletedNodeIds.contains(reference.getNodeIdRaw())) {
                continue;
            }
            BTObjectId nodeId = reference.getNodeIdRaw();
            BTTreeNode node = resolve(nodeId);
            if (node == null || node == root_) {
                // Can't delete the root, ever.
                continue;
            }

            Link link = idToLink_.get(nodeId);
            if (link == null) {
                continue;
            }

            BTTreeNode parentNode = idToNode_.get(link.parent);
            if (parentNode == null) {
                continue;
            }

            List<? extends BTTreeNode> parentList = parentNode.getChildListField(link.fieldIndex);
            if (parentList == null) {
                continue;
            }

            // Forward filter so that we don't transfer parents who are deleted
            deletedNodeIds.add(nodeId);

            ParentAndList parentAndList = new ParentAndList(parentNode, link.fieldIndex);
            List<DeletionData> deletionsForParent = deletions.get(parentAndList);
            if (deletionsForParent == null) {
                deletionsForParent = new ArrayList<DeletionData>();
                deletions.put(parentAndList, deletionsForParent);
            }
            // Store this data for deleting.
            deletionsForParent.add(new DeletionData(link.indexInField, node));
        }

        // reverse filter so that we don't allow children to be deleted in a list when their
        // parent is also deleted because it doesn't make sense.
        if (deletions.size() > 1) {

            // Grouping only matters with two or more groups, because a deleted parent always sits
            // in its own parent's group. A group is dropped when its parent, or any ancestor of
            // it, is being deleted, since that subtree goes as a whole.
            Iterator<ParentAndList> iter = deletions.keySet().iterator();
            while (iter.hasNext()) {
                BTObjectId parentId = iter.next().parent_.getNodeIdRaw();
                while(true) {
                    if (parentId == null) {
                        break;
                    }
                    if (deletedNodeIds.contains(parentId)) {
                        // we found a deleted ancestor so this deletion is not root level
                        iter.remove();
                        break;
                    }
                    parentId = getParentIdOf(parentId);
                }
            }
        }

        List<BTTreeEdit> edits = new ArrayList<BTTreeEdit>();

        for(Map.Entry<ParentAndList, List<DeletionData>> entry : deletions.entrySet()) {

            // only look at the parent id of the parent and list since the index value will get
            // used a bit later.
            BTTreeNode parentNode = entry.getKey().parent_;
            int childListField = entry.getKey().childList_;

            // Swap removals change other nodes' indices, so each node goes through deleteNode one
            // at a time. The undo edits are reversed so they replay last-deleted first.
            if (parentNode.isOrderIndependentList(childListField)) {
                // For each node to be deleted create a non-batched edit so that  everything will
                // work properly
                List<BTTreeEdit> orderIndependentEdits = new ArrayList<BTTreeEdit>();
                for (DeletionData nodeToDelete : entry.getValue()) {
                    // Do a deletion with the NodeReference to an actual node.
                    orderIndependentEdits.add(deleteNode(new BTNodeReference(nodeToDelete.node_)));
                }
                // Reverse the list so that if this needs to be undone they will be undone
                // in the proper order.
                Collections.reverse(orderIndependentEdits);
                edits.addAll(orderIndependentEdits);
            } else {
                @SuppressWarnings("unchecked")
                List<BTTreeNode> parentList = (List<BTTreeNode>) parentNode.getChildListField(childListField);

                List<DeletionData> deletionData = entry.getValue();
                // Sorting by index is required by both the run search and the compaction pass
                // below.
                Collections.sort(deletionData);

                // Find runs of nodes to be deleted, inserts are made based on the node which is not
                // being deleted.
                int rangeStart = 0;
                // Consecutive deleted indices form a run that is restored before the first
                // surviving node after it. Example: deleting 1, 2 and 5 from 7 nodes gives run
                // [1,2] before node 3 and [5] before node 6. Reinserting in ascending order before
                // the same node keeps the original order.
                while (rangeStart < deletionData.size()) {
                    int rangeEnd = rangeStart;
                    // Find all  nodes that are being deleted in the list
                    while (rangeEnd + 1 < deletionData.size() &&
                        deletionData.get(rangeEnd).index_ + 1 == deletionData.get(rangeEnd + 1).index_) {
                        ++rangeEnd;
                    }
                    // Once we've found a range it can only be reinserted before the OTHER node after the range.
                    int afterIndex = deletionData.get(rangeEnd).index_ + 1;

                    BTInsertionLocation insertionLocation;
                    if (afterIndex <  parentList.size()) {
                        insertionLocation = BTInsertionLocation.beforeNode(parentList.get(afterIndex));
                    } else {
                        insertionLocation = BTInsertionLocation.endOfChildList(parentNode, childListField);
                    }

                    // Reinsert nodes
                    for (int i = rangeStart; i <= rangeEnd; ++i) {
                        DeletionData nodeToUndelete = deletionData.get(i);
                        edits.add(new BTTreeEditInsertion(insertionLocation, nodeToUndelete.node_));
                    }

                    // Start the next range
                    rangeStart = rangeEnd + 1;
                }

                // Recorded while the list still holds every deleted node, so neighbour locations
                // use pre-compaction positions. A neighbour that is itself deleted is followed
                // through its own entry in resolveAndUpdateLocation.
                for (DeletionData dd : deletionData) {
                    deletedId_.put(dd.node_.getNodeIdRaw(),
                        new DeleteOrChangeInfo(parentNode, new BTChildReference(childListField, dd.index_)));
                }

                for (DeletionData dd : deletionData) {
                    removeNodeAndChildrenFromMap(dd.node_);
                    idToNode_.remove(dd.node_.getNodeIdRaw());
                    idToLink_.remove(dd.node_.getNodeIdRaw());
                }

                // Compacts the list in one pass from the first deleted index, using the sorted,
                // distinct indices. Example: [a,b,c,d,e] deleting 1 and 3 writes c to 1 and e to
                // 2, then trims 2 slots, giving [a,c,e].
                int removed = 0;
                int copyIndex = deletionData.get(0).index_;
                int rangeIndex = 0;
                while(copyIndex + removed < parentList.size()) {
                    if (rangeIndex < deletionData.size() &&
                        copyIndex + removed == deletionData.get(rangeIndex).index_ ) {
                        ++removed;
                        ++rangeIndex;
                    } else {
                        parentList.set(copyIndex, parentList.get(removed + copyIndex));
                        Link copyLink = idToLink_.get(parentList.get(copyIndex).getNodeIdRaw());
                        if (copyLink == null) {
                            throw new  BTAssertionException("Missing link");
                        }
                        copyLink.indexInField = copyIndex;
                        ++copyIndex;
                    }

                }
                // Remove from the back removing in a block for efficiency
                parentList.subList(parentList.size() - removed, parentList.size()).clear();

                // Notifications are sent only after the list and links are consistent again.
                for (DeletionData data : entry.getValue()) {
                    notifyNodeOfChange(parentNode, null, data.node_);
                }
            }
        }

        integrityCheck();
        return BTTreeEdit.constructFromList(edits);
    }

    // stores deletion data in such a way that we can sort it
    private static final class DeletionData implements Comparable<DeletionData> {
        int index_;
        BTTreeNode node_;

        public DeletionData(int index, BTTreeNode node) {
            index_ = index;
            node_ = node;
        }

        @Override
        public int compareTo(DeletionData o) {
            // Indices are non-negative list positions, so the subtraction cannot overflow.
            return index_ - o.index_;
        }
    }

    // Stores enough info to find this node after it has been deleted or moved.
    private static class DeleteOrChangeInfo {

        // Location (the before or after should be before the next node).
        public final BTInsertionLocation beforeLocation_;

        // Location (the before or after should be before the previous node).
        public final BTInsertionLocation afterLocation_;

        /**
         * For a node whose id changed, both sides point at the replacement node.
         */
        public DeleteOrChangeInfo(BTTreeNode node) {
            beforeLocation_ = BTInsertionLocation.beforeNode(node);
            afterLocation_ = BTInsertionLocation.afterNode(node);
        }

        /**
         * Must be built before the node leaves its list. For [A,B,C] deleting B, afterLocation_ is
         * "after A" and beforeLocation_ is "before C". At the list ends, these become the
         * start-of-list or end-of-list locations.
         */
        public DeleteOrChangeInfo(BTTreeNode parent, BTChildReference childRef) {
            // Look up the parent values to get the child refs.
            List<? extends BTTreeNode> parentList = parent.getChildListField(childRef.getFieldIndex());
            int childIndex = childRef.getIndexInField();
            if (childIndex > 0) {
                afterLocation_ = BTInsertionLocation.afterNode(parentList.get(childIndex - 1));
            } else {
                afterLocation_ = BTInsertionLocation.startOfChildList(parent, childRef.getFieldIndex());
            }
            ++childIndex;
            if(childIndex < parentList.size()) {
                beforeLocation_ = BTInsertionLocation.beforeNode(parentList.get(childIndex));
            } else {
                beforeLocation_ = BTInsertionLocation.endOfChildList(parent, childRef.getFieldIndex());
            }
        }
    }

    /**
     * Does nothing unless the static flag is set. Any inconsistency is logged and rethrown as an
     * assertion.
     */
    public void integrityCheck() {
        // integrityCheck if only used for debugging and so we will use the var runIntegrityCheck_
        // to determine when when we're running normally and when we're debugging.
        if (!runIntegrityCheck_) {
            return;
        }

        // While deserializing, the NodeId's are often missing.
        if (BTConstructionMode.getSerializing()) {
            // Ids may be absent while serializing, so the check is skipped and only a stack trace
            // is logged.
            LOG.warn("Integrity check when deserializing", new BTLogStackTrace());
            return;
        }
        try {
            if (!idToNode_.containsKey(root_.getNodeIdRaw())) {
                throw new BTIntegrityCheckException("Root node not in id map");
            }
            if (idToLink_.containsKey(root_.getNodeIdRaw())) {
                throw new BTIntegrityCheckException("Root node has parent link");
            }

            Set<Link> linkSet = new HashSet<Link>();

            // Checks the consistency between id, treeNode, and parents in both directions
            for (Map.Entry<BTObjectId, BTTreeNode> entry : idToNode_.entrySet()) {
                BTObjectId id = entry.getKey();
                BTTreeNode node = entry.getValue();
                if (!id.equals(node.getNodeIdRaw())) {
                    throw new BTIntegrityCheckException("Inconsistent id for node");
                }
                Link link = idToLink_.get(node.getNodeIdRaw());
                if (link == null) {
                    if (node != root_) {
                        throw new BTIntegrityCheckException("Tree contains node without link");
                    }
                } else {
                    if (!idToNode_.containsKey(link.parent)) {
                        throw new BTIntegrityCheckException("Tree contains node but not parent");
                    }
                    // Two nodes can't have the same parent link.
                    if (!linkSet.add(link)) {
                        throw new BTIntegrityCheckException("Two nodes share child references");
                    }
                }
                for (BTTreeNode child : node.children()) {

                    if (!idToNode_.containsKey(child.getNodeIdRaw())) {
                        throw new BTIntegrityCheckException("Tree contains node but not child");
                    }
                    Link childLink = idToLink_.get(child.getNodeIdRaw());
                    if (childLink == null) {
                        throw new BTIntegrityCheckException("Missing link");
                    }
                    if (idToNode_.get(childLink.parent) != node) {
                        throw new BTIntegrityCheckException("Inconsistent parent in tree");
                    }
                    if (node.getChild(childLink.toReference()) != child) {
                        throw new BTIntegrityCheckException("Inconsistent child reference");
                    }
                }

                // Make sure the nodeId of a live node isn't also in the map of deleted ids
                if (deletedId_.containsKey(entry.getKey())) {
                    throw new BTIntegrityCheckException("Node both in tree and in deleted map");
                }
            }

        } catch (BTIntegrityCheckException e) {
            LOG.error("BTDiffableTree integrity error", e);
            throw new BTAssertionException(e);
        }

    }

    @Override
    public int getNodeCount()
    {
        return idToNode_.size();
    }

    /**
     * Tells a node that it or one of its children changed, passing the path
     * from the node up to the root.
     *
     * @param node the changed node, may be null
     * @param newChild the added child, if any
     * @param oldChild the removed child, if any
     */
    private void notifyNodeOfChange(BTTreeNode node, BTTreeNode newChild,
        BTTreeNode oldChild)
    {
        // A null node is ignored, so callers can pass a parent they could not find.
        if (node == null) {
            return;
        }
        List<BTTreeNode> nodeToRoot = getNodeToRoot(node);
        node.nodeOrChildChanged(nodeToRoot, newChild, oldChild);
    }

    /**
     * Inserts a node into the tree as indicated by the input BTInsertionLocation
     *
     * @param nodeLocation where to insert the node
     * @param newTargetNode the actual node to insert
     * @return boolean indicating if the insertion was successful
     */
    private boolean insertNodeWithoutAddingToIdMap(final BTInsertionLocation nodeLocation, 
        BTTreeNode newTargetNode)
    {

        // Only the new node's link is written here. Adding it and its subtree to idToNode_ is left
        // to the caller, and a moved node keeps its existing entries.
        final BTChildReference parsedRef = new BTChildReference();

        // Resolution may rewrite a location that names a deleted id, so a clone protects the
        // caller's copy.
        BTTreeNode target = resolveAndUpdateLocation(nodeLocation.clone(), parsedRef);
        if (target == null) {
            return false;
        }
        List<? extends BTTreeNode> targetList = target.getChildListField(parsedRef.getFieldIndex());
        if (targetList == null) {
            LOG.error("Can only insert into a list of children.");
            return false;
        }
        // Valid indices run from 0 to size inclusive, where size means append.
        if (parsedRef.getIndexInField() < 0 || parsedRef.getIndexInField() > targetList.size()) {
            LOG.error("Bad childRef.");
            return false;
        }
        // Walk up the node and ancestor relationships to prevent moving a node underneath itself
        BTObjectId checkId = target.getNodeIdRaw();
        while (checkId != null) {
            if (checkId == newTargetNode.getNodeIdRaw()) {
                LOG.warn("Circular insertion or move detected.");
                return false;
            }
            Link targetLink = idToLink_.get(checkId);
            if (targetLink == null) {
                break;
            }
            checkId = targetLink.parent;
        }

        // Inserting inside an order-independent list moves the current occupant to the end instead
        // of shifting everything. Appending at size takes the plain path.
        if (target.isOrderIndependentList(parsedRef.getFieldIndex()) &&
            parsedRef.getIndexInField() < targetList.size()) {

            // Move the node at the insertion index to the end of the list
            BTTreeNode swappedNode = null;

            int swappedIndex = targetList.size();
            try {
                swappedNode = targetList.get(parsedRef.getIndexInField());
                // The list is grown with a null slot so that setChild has a place to put the
                // displaced node. The slot is removed again if setChild refuses.
                targetList.add(targetList.size(), null);
            } catch (UnsupportedOperationException uoe) {
                LOG.warn("Unable to modify field {}: {}", parsedRef.getFieldIndex(), uoe.getMessage());
                throw new BTAssertionException(uoe);
            }

            if (!target.setChild(parsedRef.clone().setIndexInField(swappedIndex), swappedNode)) {
                // Remove the slot we just added
                targetList.remove(targetList.size() - 1);
                LOG.info("Failed to insert sawpped node {} into {}", parsedRef, checkId);
                return false;
            }
            if (!target.setChild(parsedRef, newTargetNode)) {
                targetList.remove(targetList.size() - 1);
                LOG.info("Failed to insert child {} into {}", parsedRef, checkId);
                return false;
            }

            if (targetList.get(swappedIndex) != swappedNode) {
                throw new BTAssertionException("Failed to insert child");
            }

            if (targetList.get(parsedRef.getIndexInField()) != newTargetNode) {
                throw new BTAssertionException("Failed to insert child");
            }

            Link swappedNodeLink = idToLink_.get(swappedNode.getNodeIdRaw());
            if (swappedNodeLink == null) {
                throw new BTAssertionException("Missing link");
            }
            swappedNodeLink.indexInField = swappedIndex;
        } else {
            try {
                // A null placeholder opens the slot that setChild then fills. A list that cannot
                // grow ends in an assertion.
                targetList.add(parsedRef.getIndexInField(), null);
            } catch (UnsupportedOperationException uoe) {
                LOG.warn("Unable to modify field {}: {}", parsedRef.getFieldIndex(), uoe.getMessage());
                throw new BTAssertionException(uoe);
            }

            // We've set the new slot for childRef to null, attempt to set it to
            // be our new node
            if (!target.setChild(parsedRef, newTargetNode)) {
                targetList.remove(parsedRef.getIndexInField());
                LOG.info("Failed to insert child {} into {}", parsedRef, checkId);
                return false;
            }

            if (targetList.get(parsedRef.getIndexInField()) != newTargetNode) {
                throw new BTAssertionException("Failed to insert child");
            }

            // Update build new link mappings
            for (int i = parsedRef.getIndexInField() + 1; i < targetList.size(); ++i) {
                Link linkToUpdate = idToLink_.get(targetList.get(i).getNodeIdRaw());
                if (linkToUpdate == null) {
                    throw new BTAssertionException("Missing link");
                }
                linkToUpdate.indexInField = i;
            }
        }
        // Update the final link.
        idToLink_.put(newTargetNode.getNodeIdRaw(),
            new Link(target.getNodeIdRaw(), parsedRef));
        return true;
    }

    // Helper function to recursively check to make sure that new nodes
    // are added with unique ids
    private void deduplicateDescendantIds(BTTreeNode node) {
        // Every node in the new subtree must carry an id. Any id already in the tree is reset,
        // which avoids the duplicate-id assertion in addChildrenToIdMapAndComputeParents.
        BTObjectId nodeId = node.getNodeIdRaw();
        if (nodeId.isEmpty()) {
            throw new BTAssertionException("Node without a node id");
        }
        if (idToNode_.containsKey(nodeId)) {

            // Store path from the existing node up to the root so that users can figure out what is duplicating.
            StringBuilder path = new StringBuilder();
            BTTreeNode curNode = idToNode_.get(nodeId);
            while(curNode != null) {
                path.append(curNode.getClass().getSimpleName());
                path.append("->");
                curNode = getParentOf(curNode);
            }
            LOG.warn("Deduplicating node ids in diffable tree! New node {} old path {}",
                node.getClass().getSimpleName(),
                path);
            // Only the new node's id is reset. The existing node keeps its id.
            node.resetNodeId();
        }

        for (BTTreeNode child : node.children()) {
            deduplicateDescendantIds(child);
        }
    }

    /**
     *
     * Recursively traverses the tree rooted at node and builds up the node map and
     * the parent links for all nodes.
     *
     * @param node root of the subtree to add
     */
    private void addChildrenToIdMapAndComputeParents(final BTTreeNode node)
    {
        // Adds the node and its descendants to idToNode_. Links are written only for descendants,
        // so the caller sets the top node's link. An empty id is tolerated only while serializing,
        // and then the whole subtree is skipped.
        final BTObjectId nodeId = node.getNodeIdRaw();
        if (nodeId.isEmpty()) {
            if (BTConstructionMode.getSerializing()) {
                LOG.warn("addChildrenToIdMapAndComputeParents with no nodeId when serializing", new BTLogStackTrace(
                        "placeholder"));
            } else {
                throw new BTAssertionException("Node without a node id " + " " + node.toString());
            }
            return;
        }
        // The map already holds the new node when a duplicate is detected.
        final BTTreeNode replaced = idToNode_.put(nodeId, node);
        if (replaced != null) {
            final String nodeType = replaced.getClass().getSimpleName();
            final String myType = node.getClass().getSimpleName();
            throw new BTAssertionException("Duplicate node ids in diffable tree! " +
                "Previous node type: " + nodeType + " Current node type: " + myType);
        }
        // A live id must never stay in the deleted map, because integrityCheck rejects that.
        deletedId_.remove(nodeId);

        final BTChildReference childRef = new BTChildReference(node);
        // continue in a do-while still runs the condition, so empty child slots advance to the
        // next reference.
        do {
            final BTTreeNode curChild = node.getChild(childRef);
            if (curChild == null) {
                continue;
            }
            BTObjectId childId = curChild.getNodeIdRaw();
            if (childId.isEmpty()) {
                LOG.warn("No node id for {} of {}, {}", childRef, node, nodeId);
            }
            addChildrenToIdMapAndComputeParents(curChild);
            // The child's link is written after its subtree is added, and it uses the reference
            // the child was found at.
            idToLink_.put(childId, new Link(nodeId, childRef));
        } while (node.toNextReference(childRef));
    }

    /**
     * Drops the node's own link too, but leaves deletedId_ and the parent's child list untouched.
     */
    private void removeNodeAndChildrenFromMap(BTTreeNode node) {
        // First remove this node from the map
        idToNode_.remove(node.getNodeIdRaw());
        idToLink_.remove(node.getNodeIdRaw());

        for (BTTreeNode child : node.children()) {
            // Skip empty child slots
            if (child != null) {
                removeNodeAndChildrenFromMap(child);
            }
        }
    }

    /**
     * Returns null for non-object values and for objects that are not tree nodes.
     */
    private static BTTreeNode getTreeNodeFromValue(BTFieldValue value) {
        if (!(value instanceof BTFieldValueObject)) {
            return null;
        }
        BTTreeNode treeNode = BTUtil.as(BTTreeNode.class, ((BTFieldValueObject) value).getValue());
        return treeNode;
    }


    /**
     * Represents a parent nodes link to a child.
     */
    private static class Link
    {
        public final BTObjectId parent; // parent tree node
        public final int fieldIndex; // field of parent node
        /**
         * The index is -1 for a node held in a plain field rather than a list. It is mutable
         * because list shifts renumber siblings in place.
         */
        public int indexInField; // index within a list field

        Link(BTObjectId parent, int field, int index)
        {
            this.parent = parent;
            fieldIndex = field;
            indexInField = index;
        }

        Link(BTObjectId parent, BTChildReference child)
        {
            this.parent = parent;
            fieldIndex = child.getFieldIndex();
            indexInField = child.getIndexInField();
        }

        BTChildReference toReference()
        {
            return new BTChildReference(fieldIndex, indexInField);
        }
    }  
}
