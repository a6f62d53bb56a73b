/*
 * Reads, writes, copies and compares a message that adds no fields of its own to
 * BTUiClientEditElementMessage, so each step routes to the parent-level helpers. The inherited
 * setters are overridden only so that chained calls return BTUiRestoreDelayedEdits. Reading closes
 * this class's empty section first, then reads the two parent sections in stream order or in a
 * fixed order. Writing emits this section and then the parent's. The nested Unknown5086 stands in
 * for instances whose class id the reader does not recognize.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiRestoreDelayedEdits;

/**
 * Java class for BTUiRestoreDelayedEdits.
 */

public abstract class GBTUiRestoreDelayedEdits extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    /**
     * Holds the same entries as the parent's map, because no fields are added. It is wrapped
     * unmodifiable so that this shared static state cannot be changed.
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
    public BTUiRestoreDelayedEdits setEditDescription(
            String editDescription) {
        super.setEditDescription(editDescription);
        // The cast succeeds only when the runtime object is a BTUiRestoreDelayedEdits or a
        // subclass of it. Otherwise it throws ClassCastException.
        return (BTUiRestoreDelayedEdits) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRestoreDelayedEdits setElementId(
            String elementId) {
        super.setElementId(elementId);
        return (BTUiRestoreDelayedEdits) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRestoreDelayedEdits setMessageId(
            String messageId) {
        super.setMessageId(messageId);
        return (BTUiRestoreDelayedEdits) this;
    }

    @Override
    public BTUiRestoreDelayedEdits clone() {
        BTUiRestoreDelayedEdits copy;
        // The try-with-resources closes the construction mode even if copyData throws. The new
        // instance's state then comes from this object through copyData rather than from
        // constructor defaults.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.BTUiRestoreDelayedEdits();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This class's own section comes first in the stream, so it is read and exited before the
        // loop looks for parent sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readCategoryBTUiClientEditElementMessage = false;
            boolean readCategoryBTUiElementMessage = false;
            // enterClass returns the next section's class id, and 0 ends the loop. Unrecognized
            // ids are skipped with exitClass, so extra sections do not break the read. For
            // example, ids 12 then 297 read both sections and set both flags.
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
            // A section missing from the stream gets its defaults from initNonpolymorphic. This
            // keeps stale values from surviving the read.
            if (!readCategoryBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readCategoryBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections come in a fixed order: the direct parent,
            // then BTUiElementMessage.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * With no fields to read, this only closes the class section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiRestoreDelayedEdits elem) throws java.io.IOException {
        // Exit BTUiRestoreDelayedEdits
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperClass is true, a subclass writer is calling and this section is opened
     * explicitly. When false, no enterClass is issued here.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiRestoreDelayedEdits elem, boolean isSuperClass) throws java.io.IOException {
        if (isSuperClass) {
            out.enterClass(/* class */ 5086); // BTUiRestoreDelayedEdits
        }
        out.exitClass(); // exit BTUiRestoreDelayedEdits
        // Passing true makes the parent open its own section before writing its fields.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, elem, true);
        if (!isSuperClass) {
            // On a top-level write this closes the outer BTSerializableMessage level.
            out.exitClass(); // exit BTSerializableMessage
        }
    }

    /**
     * There are no fields of its own, so equality rests on the identity check and
     * super.deepEquals.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    protected static void initNonpolymorphic(GBTUiRestoreDelayedEdits elem) {
        // No fields of its own to initialize
    }

    /**
     * Placeholder class for a class id that isn't known.
     */
    public final static class Unknown5086 extends BTUiRestoreDelayedEdits {

        @Override
        public Unknown5086 clone() {
            Unknown5086 clonedObject = null;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                clonedObject = new Unknown5086();
                clonedObject.copyData(this);
            }
            return clonedObject;
        }

        /**
         * Equality is by identity only, so two distinct unknown instances never compare equal,
         * even with identical data.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            return (this == other);
        }

        /**
         * Marks the instance as holding data for an unrecognized class id.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
