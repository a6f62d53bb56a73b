/*
 * Carries one optional BTTreeEdit on top of BTUiClientEditElementMessage and handles its
 * serialization, deep copy and comparison. A null treeEdit means absent. The writer skips a null
 * treeEdit outside export mode, and the reader restores null when the field is missing, so a null
 * value round-trips. Reading handles this class's field first, then the parent sections either in
 * stream order or in a fixed order. Copy and equality first run the parent's versions and then
 * handle treeEdit.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiRollbackMessage;

/**
 * Java class for BTUiRollbackMessage.
 */

public abstract class GBTUiRollbackMessage extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    /**
     * The same constant names the field in the export map and in the enterField calls on both the
     * read and write paths.
     */
    public static final java.lang.String TREEEDIT = "treeEdit";
    public static final int FIELD_INDEX_TREEEDIT = 2093056;
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The export name is the field name itself.
        map.put(TREEEDIT, TREEEDIT);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Null means no tree edit. The writer omits the field in that case unless export mode is on.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit treeEdit_ = null;

    public com.ixbetor.serialize.diff.BTTreeEdit getTreeEdit() {
        return treeEdit_;
    }

    /**
     * Null is accepted here and makes the field absent on the next normal write.
     */
    public BTUiRollbackMessage setTreeEdit(final com.ixbetor.serialize.diff.BTTreeEdit treeEdit) {
        treeEdit_ = treeEdit;
        return (BTUiRollbackMessage) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRollbackMessage setEditDescription(
            String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiRollbackMessage) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRollbackMessage setElementId(
            String elementId) {
        super.setElementId(elementId);
        return (BTUiRollbackMessage) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiRollbackMessage setMessageId(
            String messageId) {
        super.setMessageId(messageId);
        return (BTUiRollbackMessage) this;
    }

    @Override
    public BTUiRollbackMessage clone() {
        BTUiRollbackMessage copy;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.BTUiRollbackMessage();
            copy.copyData(this);
        }
        return copy;
    }

    // Copy the data from the passed in object into this object.
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage msg){
        // Parent fields are copied first. The cast then throws ClassCastException if msg is not a
        // GBTUiRollbackMessage.
        super.copyData(msg);
        final GBTUiRollbackMessage castMsg = (GBTUiRollbackMessage)msg;
        if (castMsg.treeEdit_ != null) {
            // Cloning, rather than assigning the reference, keeps the copy from sharing a
            // BTTreeEdit object with the source.
            treeEdit_ = castMsg.treeEdit_.clone();
        }
        else {
            treeEdit_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This class's treeEdit field is read before the loop, because its section precedes the
        // parent sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readCategoryBTUiClientEditElementMessage = false;
            boolean readCategoryBTUiElementMessage = false;
            // Reads each section the stream offers until id 0. Unknown ids are exited unread, and
            // parent sections that never appear get defaults below.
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
            if (!readCategoryBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readCategoryBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Fixed layout: the direct parent first, then BTUiElementMessage.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiRollbackMessage elem) throws java.io.IOException {
        // Enter BTUiRollbackMessage
        if (in.enterField(TREEEDIT, 0, (byte) 11)) {
            in.enterObject();
            // The element is read inside its own object scope, bounded to BTTreeEdit.
            elem.treeEdit_ = in.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        } else {
            elem.treeEdit_ = null;
        }
        // Exit BTUiRollbackMessage
        in.exitClass();
    }

    /**
     * Resets the single field to its absent value, null.
     */
    protected static void initNonpolymorphic(GBTUiRollbackMessage elem) {
        // Initializing attributes
        elem.treeEdit_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiRollbackMessage elem, boolean isSuperClass) throws java.io.IOException {
        if (isSuperClass) {
            out.enterClass(/* class */ 511); // BTUiRollbackMessage
        }
        // Outside export mode a null treeEdit is skipped entirely. In export mode the field is
        // always emitted, even with a null value.
        if (elem.treeEdit_ != null || out.isExportMode()) {
            out.enterField(TREEEDIT, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(elem.treeEdit_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass(); // exit BTUiRollbackMessage
        // The parent section follows this class's section and is opened by the parent itself
        // because true is passed.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, elem, true);
        if (!isSuperClass) {
            out.exitClass(); // exit BTSerializableMessage
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        // The cast comes after super.deepEquals has accepted other. Two null tree edits are equal;
        // a null on this side against a non-null on the other is not.
        final GBTUiRollbackMessage otherElem = (GBTUiRollbackMessage) other;
        if (this.treeEdit_ == null) {
            if (otherElem.treeEdit_ != null) {
                return false;
            }
        } else if (!this.treeEdit_.deepEquals(otherElem.treeEdit_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getTreeEdit() != null) {
          // Extends the parent's null check into the tree edit, which is skipped when absent.
          getTreeEdit().verifyNoNullsInCollections();
        }
    }

}
