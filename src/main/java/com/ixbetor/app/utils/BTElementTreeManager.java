/*
 * Keeps one BTElementTree built from a BTElementGroup and turns document tab operations into edit
 * messages for grouping, moving, deleting, ungrouping and renaming. The tree-based builders look
 * up nodes by group or element id and create BTTreeEdit objects through buildMoveElementTreeEdit
 * and buildDeleteElementTreeEdit. They collect these in a BTTreeEditList and wrap it in a
 * BTUiEditElementGroups, usually with a description. Element deletion and element renaming skip
 * the tree and produce BTUiDeleteElements and BTUiRenameElement from the given ids.
 * setElementGroups must run before any method that reads elementTree_.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.models.elements.BTElementTree;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditDeletion;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.diff.BTTreeEditMove;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.ui.document.BTUiDeleteElements;
import com.ixbetor.serialize.ui.document.BTUiEditElementGroups;
import com.ixbetor.serialize.ui.document.BTUiRenameElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/*
 * This class keeps the document tabs tree structure and builds the document
 * editing control messages for the supported element tree operations (move, delete, rename).
 */

public class BTElementTreeManager {

    /**
     * Stays null until the first setElementGroups call. The grouping, moving, group deletion,
     * ungrouping and group renaming methods dereference it.
     */
    private BTElementTree elementTree_;

    /**
     * The first call builds the tree. Later calls update that same instance, so a tree already
     * returned by getElementTree stays the live object.
     */
    public void setElementGroups(BTElementGroup elementGroup) {
        if (elementTree_ == null) {
            elementTree_ = new BTElementTree(elementGroup);
        } else {
            elementTree_.updateTree(elementGroup);
        }
    }

    public BTElementTree getElementTree() {
        return elementTree_;
    }

    /**
     * The insertion edit is added first, and each move then targets the new group's node id. Ids
     * that resolve to no node add no edit, so the result may hold only the insertion.
     */
    public BTUiEditElementGroups groupElementsInNewGroup(
            List<String> elementIds, String groupName, String newGroupLocation) {

        BTUiEditElementGroups uiEditElement = new BTUiEditElementGroups();
        BTTreeEditList treeList = new BTTreeEditList();

        BTTreeNode newFolderParentNode = null;
        // An unknown or null location falls back to the root, so the new folder is appended to the
        // root's children.
        if (elementTree_.getNodeByGroupOrElementId(newGroupLocation) != null) {
            newFolderParentNode = elementTree_.getNodeByGroupOrElementId(newGroupLocation);
        } else {
            newFolderParentNode = elementTree_.getRootNode();
        }

        BTElementGroup newGroupNode = new BTElementGroup();
        newGroupNode.setGroupName(groupName);

        BTTreeEditInsertion treeInsertEdit = new BTTreeEditInsertion();
        treeInsertEdit.setNewNode(newGroupNode);
        // 5971970 is the children field of a group node
        treeInsertEdit.setLocation(BTInsertionLocation.endOfChildList(newFolderParentNode.getNodeId(),
                5971970));

        List<BTTreeEdit> edits = new ArrayList<>();
        edits.add(treeInsertEdit);

        for (String elementId: elementIds) {
            // This is the element's own node, not its parent, and its node id becomes the move
            // source.
            BTTreeNode oldParentNode = elementTree_.getNodeByGroupOrElementId(elementId);
            if (oldParentNode != null) {
                BTTreeEditMove moveEdit = buildMoveElementTreeEdit(oldParentNode.getNodeId(),
                        newGroupNode.getNodeId(), treeMoveEditType.treeMoveEditTypeMoveUnder);
                // For MoveUnder, buildMoveElementTreeEdit returns a non-null edit, so this check
                // never drops a move here.
                if (moveEdit != null) {
                    edits.add(moveEdit);
                }
            }
        }

        treeList.setEdits(edits);
        uiEditElement.setGroupChanges(treeList);
        uiEditElement.setEditDescription("Create new folder " + groupName);
        return uiEditElement;
    }

    /**
     * Works like groupElementsInNewGroup without the insertion. parentNode is the target group,
     * and each found element is appended to the end of its children. If no id resolves, an empty
     * edit list is still returned with the description.
     */
    public BTUiEditElementGroups groupElementsInExistingGroup(
            List<String> elementIds, BTElementGroup parentNode) {

        BTUiEditElementGroups uiEditElement = new BTUiEditElementGroups();
        BTTreeEditList treeList = new BTTreeEditList();

        List<BTTreeEdit> edits = new ArrayList<>();

        for (String elementId: elementIds) {
            BTTreeNode oldParentNode = elementTree_.getNodeByGroupOrElementId(elementId);
            if (oldParentNode != null) {
                BTTreeEditMove moveEdit = buildMoveElementTreeEdit(oldParentNode.getNodeId(),
                        parentNode.getNodeId(), treeMoveEditType.treeMoveEditTypeMoveUnder);
                if (moveEdit != null) {
                    edits.add(moveEdit);
                }
            }
        }

        treeList.setEdits(edits);
        uiEditElement.setGroupChanges(treeList);
        uiEditElement.setEditDescription("Move elements to folder " + parentNode.getGroupName());
        return uiEditElement;
    }

    /**
     * MoveUnder appends to a node's child list. MoveBefore and MoveAfter place the node next to a
     * sibling.
     */
    public enum treeMoveEditType {
        treeMoveEditTypeMoveUnder,
        treeMoveEditTypeMoveBefore,
        treeMoveEditTypeMoveAfter
    }

    /**
     * Element ids are used directly as node ids here, with no lookup. The first kept id is placed
     * relative to destination, and each later one relative to the previous kept id with the same
     * moveType. For example, MoveAfter [a, b] onto d gives d, a, b, while MoveBefore [a, b] gives
     * b, a, d.
     */
    public BTUiEditElementGroups moveElementsHorizontally(List<String> elementIds, String destination,
                                             treeMoveEditType moveType) {

        BTUiEditElementGroups uiEditElement = new BTUiEditElementGroups();
        BTTreeEditList treeList = new BTTreeEditList();
        List<BTTreeEdit> edits = new ArrayList<>();
        // The loop dereferences this parent's group id, so the destination needs a resolvable
        // parent whenever elementIds is non-empty.
        BTElementGroup destinationParent = elementTree_.getParentByNodeId(destination);

        String currentDestination = null;
        for (String elementId: elementIds) {
            // An id is skipped and logged when isElementAncestorOrSelf holds for it and the
            // destination's parent group. Skipped ids do not become the next anchor.
            if (!elementTree_.isElementAncestorOrSelf(destinationParent.getGroupId(), elementId)) {
                if (currentDestination != null) {
                    edits.add(buildMoveElementTreeEdit(elementId, currentDestination, moveType));
                } else {
                    edits.add(buildMoveElementTreeEdit(elementId, destination, moveType));
                }
                currentDestination = elementId;
            } else {
                Timber.v("Cannot set element " + destinationParent.getGroupId() +
                        " as child to its child " + elementId + " (move before edit)");
            }
        }

        // The count covers every id passed in, including ids that were skipped.
        if (elementIds.size() == 1) {
            uiEditElement.setEditDescription("Moved document tab");
        } else {
            uiEditElement.setEditDescription(String.format("Moved %d document tabs ", elementIds.size()));
        }

        treeList.setEdits(edits);
        uiEditElement.setGroupChanges(treeList);
        return uiEditElement;
    }

    /**
     * Ids are resolved to tree nodes; unknown ids and the root are skipped. For before and after,
     * the first element kept goes relative to the destination and later ones always go after the
     * previous one, so dragged order is kept. For example, MoveBefore [a, b] onto d gives a, b, d.
     * For MoveUnder, all elements go to the end of the destination's children, or the root's
     * children when the destination is unknown. No edit description is set here.
     */
    public BTUiEditElementGroups moveElements(List<String> elementIds, String destination,
                                              treeMoveEditType moveType) {

        BTUiEditElementGroups uiEditElement = new BTUiEditElementGroups();
        BTTreeEditList treeList = new BTTreeEditList();

        List<BTTreeEdit> edits = new ArrayList<>();

        //Find the root of the document tab tree.
        BTElementGroup rootNode = elementTree_.getRootNode();
        // Its group id drives the skip check for each dragged element.
        BTElementGroup destinationParent = elementTree_.getParentById(destination);
        // This node anchors only the first before or after move. destinationNode below is the
        // MoveUnder target, which falls back to the root.
        BTTreeNode destinationElementNode = elementTree_.getNodeByGroupOrElementId(destination);

        //Move the nodes under or before destination node
        BTTreeNode destinationNode = null;
        if (elementTree_.getNodeByGroupOrElementId(destination) != null) {
            destinationNode = elementTree_.getNodeByGroupOrElementId(destination);
        } else {
            destinationNode = elementTree_.getRootNode();
        }

        String currentDestination = null;

        for (int i = 0; i < elementIds.size(); i++) {
            if (!elementTree_.isElementAncestorOrSelf(destinationParent.getGroupId(), elementIds.get(i))) {
                BTTreeNode elementTreeNode = elementTree_.getNodeByGroupOrElementId(elementIds.get(i));
                // Unknown ids and the root node itself produce no edit, so the root is never
                // moved.
                if (elementTreeNode != null && !elementTreeNode.getNodeId().equals(rootNode.getNodeId())) {
                    if (moveType == treeMoveEditType.treeMoveEditTypeMoveAfter ||
                            moveType == treeMoveEditType.treeMoveEditTypeMoveBefore) {
                        if (currentDestination == null) {
                            //move to destination's location
                            edits.add(buildMoveElementTreeEdit(elementTreeNode.getNodeId(),
                                    destinationElementNode.getNodeId(), moveType));
                        } else {
                            //move below the previous dragged node
                            edits.add(buildMoveElementTreeEdit(elementTreeNode.getNodeId(),
                                    currentDestination, treeMoveEditType.treeMoveEditTypeMoveAfter));
                        }
                        // Only kept elements become the anchor, so the chain of after-moves
                        // continues past skipped ids.
                        currentDestination = elementTreeNode.getNodeId();
                    } else {
                        edits.add(buildMoveElementTreeEdit(elementTreeNode.getNodeId(),
                                destinationNode.getNodeId(), treeMoveEditType.treeMoveEditTypeMoveUnder));
                    }
                }
            } else {
                Timber.v("Cannot set element " + destinationParent.getGroupId() +
                        " as child to its child " + elementIds.get(i) + " (move before edit");
            }
        }

        // Callers get null instead of an empty message when nothing moves, unlike the grouping and
        // group-deletion builders.
        if (edits.size() == 0) {
            return null;
        }

        treeList.setEdits(edits);
        uiEditElement.setGroupChanges(treeList);
        return uiEditElement;
    }

    public BTUiDeleteElements deleteElement(String id) {
        return deleteElements(Collections.singletonList(id));
    }

    public BTUiEditElementGroups deleteGroup(String id) {
        return deleteGroups(Collections.singletonList(id));
    }

    /**
     * The ids go into the message unchecked against the tree, and the description stays singular
     * for any count.
     */
    public BTUiDeleteElements deleteElements(List<String> elementIds) {
        BTUiDeleteElements uiDeleteElements = new BTUiDeleteElements();
        uiDeleteElements.setEditDescription("Deleted document tab");
        uiDeleteElements.setElementIdsToDelete(elementIds);
        return uiDeleteElements;
    }

    public BTUiEditElementGroups deleteGroups(List<String> groupIds) {

        BTUiEditElementGroups uiEditElement = new BTUiEditElementGroups();
        BTTreeEditList treeList = new BTTreeEditList();

       List<BTTreeEdit> edits = new ArrayList<>();

        //Find the root of the document tab tree.
        BTElementGroup rootNode = elementTree_.getRootNode();

        for (String groupId: groupIds) {
            BTTreeNode nodeToDelete = elementTree_.getNodeByGroupOrElementId(groupId);
            // Unknown ids are skipped, and the root check stops the whole tab tree from being
            // deleted.
            if (nodeToDelete != null && !nodeToDelete.getNodeId().equals(rootNode.getNodeId())) {
                edits.add(buildDeleteElementTreeEdit(nodeToDelete.getNodeId()));
            }
        }

        // The count covers every id given, including skipped ones.
        if (groupIds.size() == 1) {
            uiEditElement.setEditDescription("Deleted tab group");
        } else {
            uiEditElement.setEditDescription(String.format("Deleted %d tab groups ", groupIds.size()));
        }

        treeList.setEdits(edits);
        uiEditElement.setGroupChanges(treeList);

        return uiEditElement;
    }

    /**
     * Returns null for an unknown id. Otherwise it moves each child to the end of the group's
     * parent's children and then deletes the group. For example, parent [x, G, y] with G holding
     * [c1, c2] becomes [x, y, c1, c2]. No description is set.
     */
    public BTUiEditElementGroups ungroupElements(String elementId) {

        BTTreeNode elementNode = elementTree_.getNodeByGroupOrElementId(elementId);

        if (elementNode == null) {
            return null;
        }

        BTElementGroup parent = elementTree_.getParentById(elementNode.getNodeId());
        BTUiEditElementGroups editElements = new BTUiEditElementGroups();
        BTTreeEditList editList = new BTTreeEditList();
        // The moves and the deletion are appended to the list the new BTTreeEditList already
        // holds, and that list is then set back on it.
        List<BTTreeEdit> edits = editList.getEdits();

        //Move all the ungrouped elements into the direct parent to be ungrouped
        for (String childId: elementTree_.getChildNodeIds(elementNode.getNodeId())) {
            BTTreeEditMove deleteGroupsEdit = buildMoveElementTreeEdit(childId, parent.getNodeId(),
                    treeMoveEditType.treeMoveEditTypeMoveUnder);
            edits.add(deleteGroupsEdit);
        }

        // The deletion comes after all moves in the list, so the children are relocated before
        // their group is removed.
        BTTreeEditDeletion deleteElementEdit = buildDeleteElementTreeEdit(elementNode.getNodeId());
        edits.add(deleteElementEdit);

        editList.setEdits(edits);
        editElements.setGroupChanges(editList);
        return editElements;
    }

    /**
     * Builds a single change-field edit that writes name into the group-name field of the node
     * found for id. currentName is used only in the description.
     */
    public BTUiEditElementGroups renameGroup(String id, String name, String currentName) {
        BTTreeNode element = elementTree_.getNodeByGroupOrElementId(id);
        BTUiEditElementGroups renameEditElement = new BTUiEditElementGroups();
        BTTreeEditList treeList = new BTTreeEditList();
        List<BTTreeEdit> edits = new ArrayList<>();
        BTTreeEditChangeField renameEdit = new BTTreeEditChangeField();
        renameEdit.setNode(new BTNodeReference(element.getNodeId()));
        // 5971969 is the group name field of a group node
        renameEdit.setFieldIndex(5971969);
        renameEdit.setNewValue(new BTFieldValueString(name));
        edits.add(renameEdit);
        treeList.setEdits(edits);
        renameEditElement.setGroupChanges(treeList);
        renameEditElement.setEditDescription("Renamed folder " + currentName + " to " + name);

        return renameEditElement;
    }

    /**
     * No tree lookup is made here. The message carries the id and the new name unchanged.
     */
    public BTUiRenameElement renameElement(String id, String name) {

        BTUiRenameElement uiRenameElement = new BTUiRenameElement();

        uiRenameElement.setElementId(id);
        uiRenameElement.setName(name);
        uiRenameElement.setEditDescription("Rename tab : " + name);

        return uiRenameElement;
    }

    /**
     * For MoveUnder, location is the new parent's node id. For MoveBefore and MoveAfter it is the
     * sibling's node id. Only the default branch returns null.
     */
    public BTTreeEditMove buildMoveElementTreeEdit(String node, String location,
            treeMoveEditType moveType) {

        BTTreeEditMove moveEdit = new BTTreeEditMove();

        moveEdit.setSource(new BTNodeReference(node));
        switch (moveType) {
        case treeMoveEditTypeMoveUnder:
            // Uses the same children field as the folder insertion in groupElementsInNewGroup.
            moveEdit.setDestination(BTInsertionLocation.endOfChildList(location, 5971970));
            break;
        case treeMoveEditTypeMoveBefore:
            moveEdit.setDestination(BTInsertionLocation.beforeNode(location));
            break;
        case treeMoveEditTypeMoveAfter:
            moveEdit.setDestination(BTInsertionLocation.afterNode(location));
            break;
        default:
            moveEdit = null;
            break;
        }

        return moveEdit;
    }

    /**
     * Used by deleteGroups and ungroupElements, and references the node only by its id.
     */
    public BTTreeEditDeletion buildDeleteElementTreeEdit(String node) {
        BTTreeEditDeletion deleteEdit = new BTTreeEditDeletion();
        deleteEdit.setNode(new BTNodeReference(node));
        return deleteEdit;
    }

}
