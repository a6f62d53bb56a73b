package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.util.BTUtil;
import com.ixbetor.util.tree.BTParentFinder;

import java.util.List;

/**
 * A basic tree interface for BT tree nodes that specifies the functionality needed
 * to calculate diffs and apply them.
 */
public interface BTDiffableTree<T extends BTTreeNode> extends AutoCloseable {

    /**
     * Get the root of the tree.
     */
    T getRoot();

    /**
     * Get the parent of a particular node
     */
    BTTreeNode getParentOf(BTTreeNode node);
    
    /**
     * Get the grandparent of the node (the parent of the parent)
     * @param node node to find grandparent of
     */
    BTTreeNode getGrandparentOf(BTTreeNode node);

    /**
     * Get the parent ID of a particular node.
     */
    BTObjectId getParentIdOf(BTTreeNode node);

    /**
     * Get the parent ID of a particular node.
     */
    BTObjectId getParentIdOf(BTObjectId id);

    /**
     * @return {@link BTParentFinder} for this tree
     */
    BTParentFinder<BTTreeNode> getParentFinder();

    /**
     * Get the number of nodes in the tree.
     */
    int size();

    /**
     * Gets a list containing all nodes from the root to a specified node.
     */
    List<BTTreeNode> getRootToNode(BTTreeNode node);

    /**
     * Resolve the node ID given as a string.
     */
    BTTreeNode resolve(String id);

    /**
     * Resolve a node given its ID.
     */
    BTTreeNode resolve(BTObjectId id);

    /**
     * Resolve a node given its ID and a return type
     */
    <U extends BTTreeNode> U resolve(BTObjectId id, Class<U> modelType);

    /**
     * Get a node given a {@link BTNodeReference}
     */
    BTTreeNode resolve(BTNodeReference insertLoc);

    /**
     * Resolve an insertion location into the actual parent node, updating
     * outChildRef with the location of the child
     */
    BTTreeNode resolveAndUpdateLocation(BTInsertionLocation insertLoc,
            BTChildReference outChildRef);

    /**
     * Change the node at a particular location.
     *
     * @param insertLoc location of the node to change
     * @param node new value for this location
     * @return a {@link BTTreeEdit} describing the change
     */
    BTTreeEdit changeNode(BTNodeReference insertLoc, BTTreeNode node);

    /**
     * Change a node's field value.
     *
     * @param insertLoc location of the node whose field is to be changed
     * @param fieldIndex the index of the field to change
     * @param newValue the new value of the field to change
     * @return a {@link BTTreeEdit} describing the change
     */
    BTTreeEdit changeField(BTNodeReference insertLoc, int fieldIndex, BTFieldValue newValue);

    /**
     * Insert a node at a particular location.
     *
     * @param insertLoc location where the node should be inserted
     * @param node value to insert at this location
     * @return a {@link BTTreeEdit} describing the change
     */
    BTTreeEdit insertNode(BTInsertionLocation insertLoc, BTTreeNode node);

    /**
     * Move a node
     *
     * @param src source location
     * @param dst destination
     * @return a {@link BTTreeEdit} describing the change
     */
    BTTreeEdit moveNode(BTNodeReference src, BTInsertionLocation dst);

    /**
     * Removes the node from the tree.
     *
     * @return a {@link BTTreeEdit} describing the change
     */
    BTTreeEdit deleteNode(BTNodeReference nodeRef);

    /**
     * Removes a list of nodes from the tree.
     */
    BTTreeEdit deleteNodes(List<BTNodeReference> nodeRefs);

    /**
     * Gets the number of nodes in this tree
     */
    int getNodeCount();

    /**
     * Closes this instance
     */
    @Override
    void close();

    /**
     * Finds the topmost node of a certain type on the path from the root to the node identified by id
     */
    default <U extends BTTreeNode> U findTopMostContainingNodeOfType(BTObjectId id, Class<U> c) {
        BTTreeNode node = resolve(id);
        // An id that does not resolve returns null rather than throwing.
        if (node == null) {
            return null;
        }
        // The path is ordered from the root down, so the first match is the topmost node of type
        // c.
        List<U> list = BTUtil.filter(c, getRootToNode(node));
        // Null when no node on the path has type c.
        return list.stream().findFirst().orElse(null);
    }
}
