package com.ixbetor.util.tree;

import com.ixbetor.util.BTUtil;

/**
 * Classes implementing this interface can find the parents
 * of nodes in abstract trees.
 */
public interface BTParentFinder<T> {
    // Find the node or its first ancestor of the specified type and return it, cast as that type.
    // If an ancestor with the specified type cannot be found null is returned
    public static <T, U extends T> U getFirstAncestorOfType(Class<U> type, BTParentFinder<T> treeStructure, T node) {
        T curAncestor = node;
        // The node itself is tested before any parent, so a node already of the requested type is
        // returned as is.
        do {
            U typeAncestor = BTUtil.as(type, curAncestor);
            if (typeAncestor != null)
                return typeAncestor;
            // The walk stops when getParent returns null, which this loop treats as the root.
            curAncestor = treeStructure.getParent(curAncestor);
        } while (curAncestor != null);
        return null;
    }

    public T getParent(T node);
}
