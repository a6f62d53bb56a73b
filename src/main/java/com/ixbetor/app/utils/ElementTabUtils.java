package com.ixbetor.app.utils;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.models.elements.BTElementTree;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTGroupOrElementReference;
import com.ixbetor.serialize.document.gen.GBTElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Contains utilities to help determine which elements have tabs which can be switched to on
 * Android.  Currently, only part studios, assemblies, blobs, and apps can be opened on Android.
 */
public class ElementTabUtils {
    /**
     * This method determines if a given element tab can be switched to on Android.
     * @param component
     * @return
     */
    public static boolean isElementTabSwitchable(BTAbstractDocumentComponent component) {
        GBTElementType elementType = BTDocumentActivity.getElementType(component);
        return elementType.equals(GBTElementType.PARTSTUDIO)
                || elementType.equals(GBTElementType.ASSEMBLY)
                || elementType.equals(GBTElementType.BLOB)
                || elementType.equals(GBTElementType.APPLICATION);
    }

    /**
     * I want to open the element tab to the left of the current element on closing the current
     * element tab.  This method gets the element tab to the left of the current element.
     * @param elementTree
     * @param documentElementMap map from unique element id to document element
     * @param elementId element id of the current element
     * @return
     */
    public static GroupAndElementId getNearestElementToTheLeft(BTElementTree elementTree,
                                                               Map<String, BTAbstractDocumentComponent> documentElementMap,
                                                               String elementId) {
        BTGroupOrElementReference rootNode =
                elementTree.getFlattenedElementMap().get(elementId);

        BTElementGroup groupOfElement = elementTree.getParentById(elementId);

        // The current node and its group are marked visited up front, so the search can never
        // return the tab being closed.
        Set<BTGroupOrElementReference> visitedNodes = new HashSet<>();
        visitedNodes.add(groupOfElement);
        visitedNodes.add(rootNode);

        Queue<GroupedElement> queue = new LinkedList<>();
        // This seeds the queue with the element's siblings, nearest left first, then the group's
        // siblings within its parent. If the element is itself a group, its children are added
        // too.
        addNearestElementsToQueue(elementTree, visitedNodes, queue,
                new GroupedElement(groupOfElement, rootNode));

        // Returns null when no switchable element is reachable.
        GroupAndElementId nearestElement = getNearestElementToTheLeft(elementTree,
                documentElementMap, queue, visitedNodes);
        return nearestElement;
    }

    /**
     * This method recursively searches the element tree, finding the closest element tab which can
     * be switched to on Android.
     */
    private static GroupAndElementId getNearestElementToTheLeft(BTElementTree elementTree,
                                                                Map<String, BTAbstractDocumentComponent> documentElementMap,
                                                                Queue<GroupedElement> queue,
                                                                Set<BTGroupOrElementReference> visitedNodes) {
        // Base case: every queued node has been tried without finding a switchable tab.
        if (queue.isEmpty()) {
            return null;
        }

        GroupedElement groupedElement = queue.remove();
        BTGroupOrElementReference node = groupedElement.getElementReference();
        BTElementGroup group = groupedElement.getGroup();
        // Only element references can be tabs. Any node that is not a match, group or not, has its
        // neighbours queued instead.
        if (node instanceof BTDocumentElementReference) {
            BTAbstractDocumentComponent documentElement = getDocumentElementByReference(
                    (BTDocumentElementReference) node, elementTree, documentElementMap);
            if (isElementTabSwitchable(documentElement)) {
                // The group stored when the node was queued is used, because a reference can
                // appear under more than one group.
                return new GroupAndElementId(group, BTDocumentActivity.getElementId(documentElement));
            }
        }

        // Each dequeued node adds its own neighbours and then recurses. The stack depth therefore
        // grows by one frame per node tried.
        addNearestElementsToQueue(elementTree, visitedNodes, queue, groupedElement);
        return getNearestElementToTheLeft(elementTree, documentElementMap, queue, visitedNodes);
    }


    /**
     * This method fills the queue with the parent node and its children and its sibling nodes
     * breadth-first.
     * @param elementTree
     * @param visitedNodes nodes which have already been visited.  This may happen because the tree
     *              isn't strictly a tree.  In other words, some nodes may have more than one
     *              parent.
     * @param queue the current queue
     * @param groupedElement the node to push onto the queue.
     */
    private static void addNearestElementsToQueue(BTElementTree elementTree,
                                                  Set<BTGroupOrElementReference> visitedNodes,
                                                  Queue<GroupedElement> queue,
                                                  GroupedElement groupedElement) {
        BTElementGroup group = groupedElement.getGroup();
        BTGroupOrElementReference elementReference = groupedElement.getElementReference();
        // With no group there are no siblings to queue, and no parent to climb to.
        if (group != null) {
            populateQueue(queue, visitedNodes, groupedElement);
            // This climbs one level: the group's own siblings in its parent are queued after the
            // element's siblings. That widens the search outward.
            BTElementGroup parent = elementTree.getParentById(group.getGroupId());
            if (parent != null) {
                BTGroupOrElementReference elementOfParent =
                        elementTree.getFlattenedElementMap()
                                .get(group.getGroupId());
                populateQueue(queue, visitedNodes, new GroupedElement(parent, elementOfParent));
            }
        }

        if (elementReference instanceof BTElementGroup) {
            for (BTGroupOrElementReference childReference :
                                                ((BTElementGroup) elementReference).getGroups()) {
                // The visited set keeps a node with several parents from being queued twice.
                if (!visitedNodes.contains(childReference)) {
                    queue.add(new GroupedElement((BTElementGroup) elementReference,
                            childReference));
                    visitedNodes.add(childReference);
                }
            }
        }
    }

    private static void populateQueue(Queue<GroupedElement> queue,
                                      Set<BTGroupOrElementReference> visitedNodes,
                                      GroupedElement groupedElement) {
        BTElementGroup group = groupedElement.getGroup();
        List<BTGroupOrElementReference> allElements = group.getGroups();
        // indexOf gives -1 if the reference is not a child of this group, and then subList throws.
        // Each reference must therefore be paired with a group that contains it.
        int indexOfChild = allElements.indexOf(groupedElement.getElementReference());
        int size = allElements.size();
        // Left siblings are copied because reversing the subList view in place would reorder the
        // group's own list. Right siblings are only read, so a view is enough.
        List<BTGroupOrElementReference> leftSiblings =
                new ArrayList<>(allElements.subList(0, indexOfChild));
        List<BTGroupOrElementReference> rightSiblings =
                allElements.subList(indexOfChild+1, size);

        // Nearest left sibling first
        Collections.reverse(leftSiblings);
        // Example: for children [A, B, C, D, E] with the node at C, the order is B, A, D, E.
        ArrayList<BTGroupOrElementReference> orderedList = new ArrayList<>();
        orderedList.addAll(leftSiblings);
        orderedList.addAll(rightSiblings);

        for (BTGroupOrElementReference elementReference : orderedList) {
            if (!visitedNodes.contains(elementReference)) {
                queue.add(new GroupedElement(group, elementReference));
                visitedNodes.add(elementReference);
            }
        }
    }

    /**
     * Basically a wrapper for a node and its parent.  This is necessary because references need
     * to remember which group they are referenced in.
     */
    private static class GroupedElement {
        private final BTElementGroup group_;
        private final BTGroupOrElementReference elementReference_;

        public GroupedElement(BTElementGroup group, BTGroupOrElementReference elementReference) {
            this.group_ = group;
            this.elementReference_ = elementReference;
        }

        public BTElementGroup getGroup() {
            return group_;
        }

        public BTGroupOrElementReference getElementReference() {
            return elementReference_;
        }
    }

    /**
     * Retrieves the document element pointed to by a document element reference.
     * @param elementReference
     * @param elementTree
     * @param documentElementMap
     * @return
     */
    private static BTAbstractDocumentComponent getDocumentElementByReference(
            BTDocumentElementReference elementReference,
            BTElementTree elementTree,
            Map<String, BTAbstractDocumentComponent> documentElementMap) {
        // The node id is mapped to an element id through the tree and then looked up. An id
        // missing from the map yields null.
        return documentElementMap.get(
                elementTree.getGroupOrElementIdByNodeId(elementReference.getNodeId()));
    }

    /**
     * Convenience method to extract an element id from a node regardless of whether the node is
     * an element reference or element group.
     * @param node
     * @return
     */
    public static String getElementId(BTGroupOrElementReference node) {
        // Any other node type, including null, yields an empty string.
        if (node instanceof BTDocumentElementReference) {
            return ((BTDocumentElementReference) node).getElementId();
        } else if(node instanceof BTElementGroup) {
            return ((BTElementGroup) node).getGroupId();
        } else {
            return "";
        }
    }

    /**
     * The group and elementId are taken together to uniquely identify an element tab.
     */
    public static class GroupAndElementId {
        private final String groupId_;
        private final String elementId_;

        public GroupAndElementId(BTElementGroup group, String elementId) {
            // Only the group's id is kept, and group must not be null.
            this.groupId_ = group.getGroupId();
            this.elementId_ = elementId;
        }

        public String getGroupId() {
            return groupId_;
        }

        public String getElementId() {
            return elementId_;
        }
    }

    /**
     * Open the last element tab on Android when the document is opened.
     */
    public static GroupAndElementId getDefaultTab(BTElementTree elementTree,
                                                  Map<String, BTAbstractDocumentComponent> documentElementMap,
                                                  BTDocumentDescriptor descriptor) {
        String defaultElementId = descriptor.getDefaultElementId();
        BTElementGroup parentGroupOfDefaultTab = elementTree.getParentById(defaultElementId);

        String crashedElementId =
                PreferenceUtils.getCrashedElementIdForADocument(descriptor.getId());
        // Reading the crash record also clears it. A crashed element is therefore skipped only on
        // this open, and the next open may choose it again.
        if (crashedElementId != null) {
            /*
                The crash info is only cleared if a crashedElementId was found.
             */
            PreferenceUtils.clearAnyPreviousCrashInfoOnThisElement(descriptor.getId());
        }

        // The saved default is used only if it exists, has a parent group in the tree and is not
        // the element that crashed last time.
        if (defaultElementId != null && parentGroupOfDefaultTab != null &&
                (crashedElementId == null || !crashedElementId.equals(defaultElementId))) {
            GroupAndElementId openTab =
                    new GroupAndElementId(parentGroupOfDefaultTab, defaultElementId);
            // A default that cannot be opened on Android falls back to the breadth-first search.
            if (!isElementTabSwitchable(documentElementMap.get(openTab.getElementId()))) {
                return getFirstOpenableTab(elementTree, documentElementMap, crashedElementId);
            }
            return openTab;
        } else {
            return getFirstOpenableTab(elementTree, documentElementMap, crashedElementId);
        }
    }

    /**
     * Performs a breadth-first search to find the first openable element tab.
     *
     * @param elementTree graph of elements which already respects the order the user sees
     * @param documentElementMap map from element id to document element
     * @return
     */
    private static GroupAndElementId getFirstOpenableTab(BTElementTree elementTree,
                                                         Map<String, BTAbstractDocumentComponent> documentElementMap,
                                                         String crashedElementId) {
        Queue<GroupedElement> queue = new LinkedList<>();
        BTGroupOrElementReference rootNode = elementTree.getRootNode();
        // The root has no enclosing group, so it is queued with null.
        queue.add(new GroupedElement(null, rootNode));

        // Breadth-first: every node at one depth is tried, in the tree's child order, before any
        // deeper node.
        while(!queue.isEmpty()) {
            GroupedElement groupedElement = queue.remove();
            BTGroupOrElementReference node = groupedElement.getElementReference();
            if (node instanceof BTDocumentElementReference) {
                BTAbstractDocumentComponent documentElement = getDocumentElementByReference(
                        (BTDocumentElementReference) node, elementTree, documentElementMap);
                // The crashed element is skipped here as well, so the fallback search does not
                // reopen it.
                if (isElementTabSwitchable(documentElement) && (crashedElementId == null ||
                        !BTDocumentActivity.getElementId(
                                documentElement).equals(crashedElementId))) {
                    return new GroupAndElementId(groupedElement.getGroup(),
                            BTDocumentActivity.getElementId(documentElement));
                }
            } else if (node instanceof BTElementGroup) {
                BTElementGroup group = (BTElementGroup) node;
                // There is no visited set here, so a node reachable from several groups is queued
                // once for each parent.
                for (BTGroupOrElementReference children : group.getGroups()) {
                    queue.add(new GroupedElement(group, children));
                }
            }
        }

        // No openable tab exists.
        return null;
    }
}
