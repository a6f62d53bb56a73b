/*
 * Gives a message type with no fields of its own a concrete return type on the inherited setters,
 * and routes serialization, copying and comparison to BTUiClientEditElementMessage and
 * BTUiElementMessage. Reading closes this class's empty section, then reads the parent sections
 * either as the stream presents them or in a fixed order, filling absent ones with defaults.
 * Writing hands over to the parent writer with isSuperClass true.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiRestoreFeature;

/**
 * Java class for BTUiRestoreFeature.
 */

public abstract class GBTUiRestoreFeature extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    /**
     * Identical in content to the parent's map, since nothing is added. It is unmodifiable because
     * it is shared static state.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRestoreFeature setEditDescription(
            String editDescription) {
        super.setEditDescription(editDescription);
        // The cast throws ClassCastException unless the runtime object is a BTUiRestoreFeature or
        // a subclass of it.
        return (BTUiRestoreFeature) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRestoreFeature setElementId(
            String elementId) {
        super.setElementId(elementId);
        return (BTUiRestoreFeature) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRestoreFeature setMessageId(
            String messageId) {
        super.setMessageId(messageId);
        return (BTUiRestoreFeature) this;
    }

    @Override
    public BTUiRestoreFeature clone() {
        BTUiRestoreFeature copy;
        // The construction mode is closed by try-with-resources even if copyData fails. The copy's
        // state comes from this object.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.BTUiRestoreFeature();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Closes this class's section before any parent section is read, matching the stream
        // layout.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readCategoryBTUiClientEditElementMessage = false;
            boolean readCategoryBTUiElementMessage = false;
            // Each loop pass enters the next section by class id until enterClass returns 0.
            // Sections other than the two parents are exited unread.
            for (int nextId; (nextId = in.enterClass()) != 0;) {
                switch (nextId) {
                case /* class */ 297: // BTUiClientEditElementMessage
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    readCategoryBTUiClientEditElementMessage = true;
                    break;
                case /* class */ 12: // BTUiElementMessage
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    readCategoryBTUiElementMessage = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // For example, if only section 297 appears, the BTUiElementMessage fields are reset to
            // their defaults here instead of keeping old values.
            if (!readCategoryBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readCategoryBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // This fixed order must match the order the writer emits the sections in.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiRestoreFeature elem) throws java.io.IOException {
        // Exit BTUiRestoreFeature
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * No enterClass is issued here. With isSuperClass true, this class writes no section markers
     * at all and the parent's section follows directly. With false, one exit closes this class and
     * another, after the parent, closes BTSerializableMessage.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiRestoreFeature elem, boolean isSuperClass) throws java.io.IOException {
        if (!isSuperClass) {
            out.exitClass(); // exit BTUiRestoreFeature
        }
        // The parent writes its fields and opens its own section because it receives true.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, elem, true);
        if (!isSuperClass) {
            out.exitClass(); // exit BTSerializableMessage
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        // There are no fields of its own, so only identity and the parent comparison decide the
        // result.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    protected static void initNonpolymorphic(GBTUiRestoreFeature elem) {
        // No fields of its own to initialize
    }

}
