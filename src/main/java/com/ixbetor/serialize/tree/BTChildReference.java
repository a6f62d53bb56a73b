package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTChildReference;

/**
 * Identifies a child of a tree node by the index of the field holding it and the index of the child within that
 * field.
 */
public class BTChildReference extends GBTChildReference {

    /**
     * Constructor for a default BTChildReference.  Sets the values of the fieldIndex and the indexInField
     * to be -1 indicating that neither value has been set.
     */
    public BTChildReference() {
        // -1 in both parts means the reference has not been set.
        setFieldIndex(-1);
        setIndexInField(-1);
    }

    /**
     * Constructor for a BTChildReference to the first child of the given node. Sets the fieldIndex to the first
     * child field of the node and the indexInField to 0.
     *
     * @param node the node for which we want a BTChildReference
     */
    public BTChildReference(final BTTreeNode node) {
        // Index 0 picks the first child in the node's first child field.
        setFieldIndex(node.getFirstChildField());
        setIndexInField(0);
    }

    /**
     * Constructor to create a BTChildReference based on a field index and an index within a field.
     * @param fieldIndex the field index
     * @param indexInField the index within the field
     */
    public BTChildReference(final int fieldIndex, final int indexInField) {
        setFieldIndex(fieldIndex);
        setIndexInField(indexInField);
    }

    @Override
    public String toString() {
        // For example, field 3, child 0 prints as "(3, 0)".
        return "(" + getFieldIndex() + ", " + getIndexInField() + ")";
    }
}
