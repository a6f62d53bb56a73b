package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMNode;

/**
 * Serialization code for the BTMNode class.
 */
@SuppressWarnings("all")
public abstract class GBTMNode extends com.ixbetor.serialize.tree.BTCacheableTreeNode {

    /**
     * Map of field names to export field names.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // These four names are mapped to themselves on top of the parent's entries; this class
        // declares none of them as fields.
        final java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();

        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.tree.BTCacheableTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("sourceParseTreeNodes", "sourceParseTreeNodes");
        fieldNamesToExportFieldNames.put("childNodes", "childNodes");
        fieldNamesToExportFieldNames.put("hasUserCode", "hasUserCode");
        fieldNamesToExportFieldNames.put("childLocations", "childLocations");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * No-arg constructor
     **/
    protected GBTMNode() {
        super();
    }

    /**
     * Setter for field nodeId.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMNode setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
        // Only narrows the return type to BTMNode for chaining.
        super.setNodeId(value);
        return (BTMNode) this;
    }

    /**
     * Read data for this message.
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        final GBTMNode messageInstance = this;
        readDataNonpolymorphic(inputStream, messageInstance);
        // In flexible mode, markers 36 and 20 are read in whatever order they come, a 0 marker
        // ends the loop, and any other id is exited unread.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean classMarkerValid = true;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            while (classMarkerValid) {
                int inClass = inputStream.enterClass();
                if (inClass == 0) {
                    classMarkerValid = false;
                } else {
                    switch (inClass) {
                        case 36: // BTCacheableTreeNode
                            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode) messageInstance);
                            readBTCacheableTreeNode = true;
                            break;
                        case 20: // BTTreeNode
                            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTTreeNode) messageInstance);
                            readBTTreeNode = true;
                            break;
                        default:
                            inputStream.exitClass();
                    }
                }
            }
            // A base section that never arrived is reset to defaults instead of keeping old
            // values.
            if (!readBTCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic((com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode) messageInstance);
            }
            if (!readBTTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic((com.ixbetor.serialize.tree.gen.GBTTreeNode) messageInstance);
            }
        } else { // !inputStream.supportsFlexibleBaseClasses
            // In non-flexible mode the order must match the writer: BTCacheableTreeNode, then
            // BTTreeNode.
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode) messageInstance);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTTreeNode) messageInstance);
        }
    }

    /**
     * Read data for this message, but only for the specified class.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTMNode messageInstance) throws java.io.IOException {
        // BTMNode has no fields of its own, so reading only closes its empty section.
        inputStream.exitClass(); // exit this class
    }

    /**
     * Write data for this message.
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        // With false, no enterClass(19) precedes this class's empty section.
        writeDataNonpolymorphic(outputStream, (GBTMNode)this, false);
    }

    /**
     * Write data for this message, but only for the current class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTMNode messageInstance, boolean writeClassMarkers) throws java.io.IOException {
        if (writeClassMarkers) {
            // Id 19 is the value the readers' case 19 matches when BTMNode is written as a base of
            // a subclass.
            outputStream.enterClass(19);
        }
        outputStream.exitClass(); // exit this class

        // The base chain is always written with class markers.
        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.writeDataNonpolymorphic(outputStream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode)messageInstance, true);

        // Only the top-level call emits this closing exitClass, after the base chain.
        if (!writeClassMarkers) {
            // com.ixbetor.serialize.bsedit.BTMNode
            outputStream.exitClass();
        }
    }

    /**
     * Compares this object with another object.
     * @param other The object to compare to.
     * @return True if our children and our non-children properties are the same as the other object's
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        // There are no fields here, so equality rests entirely on the parent comparison.
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    /**
     * Initialize or reset the members in the given instance to their default values.
     * Used by readData().
     */
    protected static void initNonpolymorphic(GBTMNode messageInstance) {
    }

    /**
     * Create a clone of this object.
     */
    @Override
    public abstract BTMNode clone();

    /**
     * Represents an unknown class.
     */
    public static final class Unknown19 extends BTMNode {

        /**
         * Create a clone of this object.
         */
        @Override
        public Unknown19 clone() {
            // The copy stays an Unknown19, so the clone still reports isUnknownClass.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown19 ret = new Unknown19();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * Compares this object with another object.
         * @param other The object to compare to.
         * @return True only if the exact same instance is being compared.
         * NOTE: With unknown messages, we simply return true if the exact same instance is being compared, otherwise we
         * return false since we can't possibly know how to compare them.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            return this == other;
        }

        /**
         * Returns true if this represents an unknown class.
         * @return True for unknown classes.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
