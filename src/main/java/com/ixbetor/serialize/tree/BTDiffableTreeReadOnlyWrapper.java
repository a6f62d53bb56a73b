/*
 * Wraps another diffable tree and passes every read call, including the node count, straight to
 * it, while each edit method and close throw BTRuntimeException. Results come back exactly as the
 * wrapped tree gives them, without copying, so the block covers only the edit calls made on the
 * tree through this wrapper.
 */
package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.util.BTRuntimeException;
import com.ixbetor.util.tree.BTParentFinder;

import java.util.List;

/**
 * A read-only wrapper that simply delegates read operations to the given tree and throws a {@link
 * BTRuntimeException} for methods that would otherwise alter the tree.
 */
public final class BTDiffableTreeReadOnlyWrapper<T extends BTTreeNode> implements BTDiffableTree<T> {

    /**
     * The tree is stored as given, with no null check; a null tree shows up only as a
     * NullPointerException on the first delegated call.
     */
    public BTDiffableTreeReadOnlyWrapper(BTDiffableTree<T> tree) {
        this.tree_ = tree;
    }

    @Override
    public void close() {
        // Closing is refused as well, so the wrapped tree stays open and must be closed through
        // its own reference.
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public T getRoot() {
        return tree_.getRoot();
    }

    //
    // Read-only methods delegate to the underlying tree
    //

    @Override
    public BTTreeNode getParentOf(BTTreeNode node) {
        // Returned nodes belong to the wrapped tree; the wrapper makes no read-only copy of them.
        return tree_.getParentOf(node);
    }

    @Override
    public BTTreeNode getGrandparentOf(BTTreeNode node) {
        return tree_.getGrandparentOf(node);
    }

    @Override
    public BTObjectId getParentIdOf(BTTreeNode node) {
        return tree_.getParentIdOf(node);
    }

    @Override
    public BTObjectId getParentIdOf(BTObjectId id) {
        return tree_.getParentIdOf(id);
    }

    @Override
    public BTParentFinder<BTTreeNode> getParentFinder() {
        return tree_.getParentFinder();
    }

    @Override
    public int size() {
        return tree_.size();
    }

    @Override
    public List<BTTreeNode> getRootToNode(BTTreeNode start) {
        return tree_.getRootToNode(start);
    }

    @Override
    public BTTreeNode resolve(String nodeId) {
        return tree_.resolve(nodeId);
    }

    @Override
    public BTTreeNode resolve(BTObjectId nodeId) {
        return tree_.resolve(nodeId);
    }

    @Override
    public <U extends BTTreeNode> U resolve(BTObjectId nodeId, Class<U> modelType) {
        return tree_.resolve(nodeId, modelType);
    }

    @Override
    public BTTreeNode resolve(BTNodeReference ref) {
        return tree_.resolve(ref);
    }

    @Override
    public BTTreeNode resolveAndUpdateLocation(BTInsertionLocation ref, BTChildReference outChildRef) {
        // Although the wrapper is read-only, this call still writes the child location into the
        // caller's outChildRef.
        return tree_.resolveAndUpdateLocation(ref, outChildRef);
    }

    //
    // Mutating methods simply throw BTRuntimeExceptions
    //

    @Override
    public BTTreeEdit changeNode(BTNodeReference oldNodeRef, BTTreeNode newNode) {
        // Throws before touching the wrapped tree, so no edit is made and no BTTreeEdit is ever
        // returned.
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public BTTreeEdit changeField(BTNodeReference nodeRef, int fieldIndex, BTFieldValue value) {
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public BTTreeEdit insertNode(BTInsertionLocation insertLoc, BTTreeNode node) {
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public BTTreeEdit moveNode(BTNodeReference src, BTInsertionLocation dst) {
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public BTTreeEdit deleteNode(BTNodeReference nodeRef) {
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public BTTreeEdit deleteNodes(List<BTNodeReference> nodeRefs) {
        throw new BTRuntimeException("Unsupported operation");
    }

    @Override
    public int getNodeCount() {
        return tree_.getNodeCount();
    }

    /**
     * Final, so the wrapper stays bound to one tree for its whole life.
     */
    private final BTDiffableTree<T> tree_;

}
