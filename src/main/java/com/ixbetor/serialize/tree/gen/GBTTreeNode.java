package com.ixbetor.serialize.tree.gen;

/**
 * Base for tree nodes with a single nodeId field, written in class section 20. The node has no
 * child fields.
 */
public abstract class GBTTreeNode extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    protected GBTTreeNode() {
        // The id starts as EMPTY, never null, because getNodeId, writeData and deepEquals all
        // dereference it.
        nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    }

    protected GBTTreeNode(com.ixbetor.serialize.util.BTObjectId nodeId) {
        // The id must not be null. No check is made here, and later calls dereference it.
        nodeId_ = nodeId;
    }

    /** Get the serialized field with the name "nodeId" */
    public String getNodeId() {
        return nodeId_.toString();
    }

    public com.ixbetor.serialize.util.BTObjectId getNodeIdRaw() {
        return nodeId_;
    }

    /** Set the value of the nodeId serialized field */
    public com.ixbetor.serialize.tree.BTTreeNode setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
        nodeId_ = value;
        // This cast fails unless the runtime object is a BTTreeNode.
        return (com.ixbetor.serialize.tree.BTTreeNode)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode clone() {
        // The copy is built while the serializing construction mode is held. Try-with-resources
        // closes the mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.tree.BTTreeNode copy = new com.ixbetor.serialize.tree.BTTreeNode();
            copy.copyData(this);
            return copy;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherObject) {
        // Throws ClassCastException for a non-GBTTreeNode argument. The id reference is shared,
        // not duplicated.
        final GBTTreeNode other = (GBTTreeNode)otherObject;
        nodeId_ = other.nodeId_;
    }

    protected void selectiveCopyData(com.ixbetor.serialize.util.BTSerializableMessage otherObject, final java.util.Set<String> propertiesToSkip) {
        final GBTTreeNode other = (GBTTreeNode)otherObject;
        if (!propertiesToSkip.contains(NODEID)) {
            nodeId_ = other.nodeId_;
        }
    }

    /**
     * The class number 20 goes above the low 12 bits, so this is 20 * 4096 + 0 = 81920. The same
     * 20 appears in enterClass(20) and Unknown20.
     */
    public static final int FIELD_INDEX_NODEID = (20 << 12) | 0;

    public static final String NODEID = "nodeId";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        // The parent's names are copied first, so an entry put afterwards replaces one with the
        // same key.
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEID, NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Flexible streams may carry subclass sections this reader does not know. It skips
            // them until enterClass returns 0.
            while (in.enterClass() != 0) {
                // Skip past unknown polymorphic classes
                in.exitClass();
            }
        }
    }

    /** Read the data of this class, assuming that the class marker has already been handled. */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTreeNode maybeThis) throws java.io.IOException {
        if (in.enterField(NODEID, 0, (byte) 7)) {
            maybeThis.nodeId_ = in.readObjectId();
            in.exitField();
        } else {
            // An absent field resets the id to EMPTY, so a reused object never keeps its old
            // value.
            maybeThis.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTTreeNode maybeThis) {
        maybeThis.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /** Write an object of this message's class to a binary stream with no type, length, or field id prefix.
     *  When called for a base class of the message's class, isBaseClass is true. */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTreeNode maybeThis, boolean isBaseClass) throws java.io.IOException {
        if (isBaseClass) {
                // Only when written as a base class does this open its own section.
                out.enterClass(20);
            }
        // An EMPTY id is left out unless in export mode. The reader maps an absent field back to
        // EMPTY, so the round trip is unchanged.
        if (!maybeThis.nodeId_.isEmpty() || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte) 7);
            out.writeObjectId(maybeThis.nodeId_);
            out.exitField();
        }
        out.exitClass();
        if (!isBaseClass) {
            // As the top-level class, it also closes the outer message section.
            out.exitClass();
        }
    }

    /** Gets the child enumerated by the given child reference */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference ref) {
        ref.getFieldIndex();
        // There are no child fields, so every reference gives null.
        return null;
    }

    /** Sets the child enumerated by the given child reference */
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference ref, com.ixbetor.serialize.tree.BTTreeNode child) {
        try {
            ref.getFieldIndex();
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // no action required
        }
        // Always false, whether getFieldIndex succeeds or throws one of the caught exceptions.
        return false;
    }

    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference ref) {
        ref.getFieldIndex();
        return false;
    }

    /** Gets the field indices of any lists that contain only children */
    public java.util.List<Integer> getChildListIndices() {
        return java.util.Collections.emptyList();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject) {
        if (this == otherObject)
            return true;

        if (!super.deepEquals(otherObject))
            return false;

        // The cast runs only after super.deepEquals passes. Any other type still throws
        // ClassCastException.
        GBTTreeNode other = (GBTTreeNode) otherObject;

        if (!nodeId_.equals(other.nodeId_))
            return false;
        return true;
    }

    /** Returns null if the index is not a list or the alternate message hierarchy does not apply to this object. */
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
        default:
                return null;
        }
    }

    /** Returns -1 if this object has an alternate message hierarchy disjoint from the main message hierarchy. */
    public int getFirstChildField() {
        return -1;
    }

    /** Determines if modifications to a particular list can change the order of the child elements */
    public boolean isOrderIndependentList(int fieldIndex) {
        return false;
    }

    private com.ixbetor.serialize.util.BTObjectId nodeId_;

    /**
     * Holds a class-20 node whose class is unknown. deepEquals is identity only, so a clone never
     * equals its source.
     */
    public static final class Unknown20 extends com.ixbetor.serialize.tree.BTTreeNode {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown20 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // Unlike the outer clone, this keeps the Unknown20 type.
                Unknown20 copy = new Unknown20();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject) {
            return this == otherObject;
        }

        /** Indicates that this is an unknown serializable message class. */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
