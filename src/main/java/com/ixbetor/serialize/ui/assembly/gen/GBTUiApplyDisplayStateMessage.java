/*
 * Carries one string, nodeId, on top of the fields inherited from BTUiClientEditElementMessage,
 * and moves it to and from BTInputStream and BTOutputStream. Writing emits this class's own block
 * first and then hands off to GBTUiClientEditElementMessage's writer. Reading takes the own block
 * first and then either scans tagged base blocks or reads the two base blocks in a fixed order.
 * The fluent setters cast this to BTUiApplyDisplayStateMessage, so every instance must be that
 * class or Unknown2912, which extends it. clone, copyData and deepEquals each run the superclass
 * step first and then handle nodeId.
 */
package com.ixbetor.serialize.ui.assembly.gen;

public abstract class GBTUiApplyDisplayStateMessage extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final int FIELD_INDEX_NODEID = 11927552;

    public static final java.lang.String NODEID = "nodeId";

    /**
     * Holds the parent's entries plus this class's own nodeId entry, which maps to itself. The map
     * is wrapped as unmodifiable, so callers can read it but cannot change it.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("nodeId", NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Starts as the empty string. The writer leaves this value out, and the reader restores it
     * when the field is missing.
     */
    private java.lang.String nodeId_ = "";

    public java.lang.String getNodeId() {
        return nodeId_;
    }

    /**
     * Rejects null with NullPointerException. It returns this cast to the concrete class so calls
     * can be chained, and that cast throws ClassCastException for any other subclass.
     */
    public com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage setNodeId(java.lang.String nodeId) {
        if (nodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = nodeId;
        return (com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage) this;
    }

    /**
     * The superclass makes the change; this override only narrows the return type so chained calls
     * keep the concrete class.
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage setEditDescription(java.lang.String value) {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage setElementId(java.lang.String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage) this;
    }

    /**
     * Builds a fresh instance inside a BTConstructionMode.setSerializing scope, then fills it with
     * copyData. The try-with-resources block closes that scope even if copyData throws.
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode construction =
            com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage result = new com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source) {
        // Copies the inherited fields first. The cast then throws if source is not this type.
        // Sharing the string reference is harmless because strings are immutable.
        super.copyData(source);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiApplyDisplayStateMessage castSource = (com.ixbetor.serialize.ui.assembly.gen.GBTUiApplyDisplayStateMessage) source;
        nodeId_ = castSource.nodeId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // The own block comes first, matching writeDataNonpolymorphic, which writes this class's
        // fields before it calls the parent writer.
        readDataNonpolymorphic(inputStream, this);

        // In flexible mode each base block is tagged. enterClass returns a block id until it
        // returns 0; ids 12 and 297 go to their readers, and any other id is skipped with
        // exitClass. For example, a stream with only block 297 leaves foundBase12 false.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundBase297 = false;
            boolean foundBase12 = false;

            int nextField;
            while ((nextField = inputStream.enterClass()) != 0)
            {
                switch (nextField)
                {
                    case 12:
    {
    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            foundBase12 = true;
                    }
                    break;

                    case 297:
    {
    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            foundBase297 = true;
                    }
                    break;

                    default:
                    {
                        inputStream.exitClass();
                    }
                    break;
                }
            }

            // Base blocks missing from the stream are reset to their defaults. Without this reset,
            // values already held before readData would survive.
            if (!foundBase297) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!foundBase12) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }

        } else {
            // Without flexible base classes there are no tags, so the two base readers run in a
            // fixed order that must match what the writer chain produced.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiApplyDisplayStateMessage value) throws java.io.IOException
    {
        // Uses field name, index 0 and type code 7, which must match the writer's enterField call.
        // When the field is absent, nodeId falls back to the empty string.
        if (inputStream.enterField(NODEID, 0, (byte) 7)) {

            value.nodeId_ = inputStream.readString();

            inputStream.exitField();
        }
        else {
            value.nodeId_ = "";
        }

        // Closes this class's block on both paths, so the base blocks that follow can be entered.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiApplyDisplayStateMessage value)
    {
        // Sets the same default that a missing field gets when it is read.
        value.nodeId_ = "";
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // Passes false, so no enterClass is issued here, yet the non-polymorphic writer calls
        // exitClass twice.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiApplyDisplayStateMessage value, boolean asSuperclass) throws java.io.IOException
    {
        if (asSuperclass) {
            // When written as another class's base, this block is tagged 2912, the same number the
            // Unknown2912 class carries.
            outputStream.enterClass(2912);
        }

        // Normal mode skips an empty nodeId, and the reader turns the missing field back into an
        // empty string. Export mode writes every field: nodeId "" is written as an empty string
        // rather than left out.
        if (!"".equals(value.nodeId_) || outputStream.isExportMode()) {
            outputStream.enterField(NODEID, 0, (byte) 7);

            outputStream.writeString(value.nodeId_);

            outputStream.exitField();
        }

        // Closes the own block before the parent writer runs with asSuperclass true.
        outputStream.exitClass();

        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, value, true);

        // A top-level write closes one more level after the parent's block.
        if (!asSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }

        // The cast below depends on the superclass check having passed for other; if other is of
        // another type, the cast throws.
        if ( !super.deepEquals(other)) {
            return false;
        }

        final GBTUiApplyDisplayStateMessage typedOther = (GBTUiApplyDisplayStateMessage) other;

        if (!nodeId_.equals(typedOther.nodeId_))
        {
            return false;
        }

        return true;
    }

    // This class serves primarily as a place to store unknown data
    public final static class Unknown2912 extends com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage
    {
        /**
         * Returns an Unknown2912 rather than the concrete class, so the copy keeps isUnknownClass
         * true.
         */
        @Override
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiApplyDisplayStateMessage.Unknown2912 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode construction =
                com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final Unknown2912 result = new Unknown2912();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Compares identity only, so two distinct Unknown2912 objects with equal fields are never
         * equal.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
