/*
 * Carries the answer to an inferred-mate request: a created mate, which may be null, and an error
 * message that defaults to empty, along with the inherited client edit element fields. It uses the
 * same layered stream scheme as the request. readData reads this class's fields, then the
 * base-class sections in any order. The writer emits its own fields and then the nested base
 * class. clone and copyData copy the mate through its own clone, while deepEquals and
 * verifyNoNullsInCollections descend into the mate only when it is present.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMateResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiCreateInferencedMateResponse extends BTUiClientEditElementMessage {
    /**
     * Null means no mate. Unlike error, the setter accepts null, so every reader of this field
     * handles that case.
     */
    private com.ixbetor.serialize.assembly.BTMMate newMate_ = null;
    public com.ixbetor.serialize.assembly.BTMMate getNewMate() {
        return newMate_;
    }

    public BTUiCreateInferencedMateResponse setNewMate(com.ixbetor.serialize.assembly.BTMMate newMate) {
        this.newMate_ = newMate;
        return (BTUiCreateInferencedMateResponse) this;
    }
    /**
     * Field identifiers
     */
    public static final String NEWMATE =  "newMate";

    /**
     * 3211264 is 784 × 4096, where 784 is the class id passed to enterClass when this class is
     * written as a superclass, plus field number 0. FIELD_INDEX_ERROR adds 1.
     */
    public static final int FIELD_INDEX_NEWMATE = 3211264;
    /**
     * Defaults to the empty string, and setError rejects null, so equals and the emptiness test in
     * the writer never see null.
     */
    private String error_ = "";
    public String getError() {
        return error_;
    }

    public BTUiCreateInferencedMateResponse setError(String error) {
        if (error == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = error;
        return (BTUiCreateInferencedMateResponse) this;
    }
    /**
     * Field identifiers
     */
    public static final String ERROR =  "error";

    public static final int FIELD_INDEX_ERROR = 3211265;

    /**
     * Overrides setEditDescription with a return type of BTUiCreateInferencedMateResponse
     */
    public BTUiCreateInferencedMateResponse setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiCreateInferencedMateResponse) this;
    }

    /**
     * Overrides setElementId with a return type of BTUiCreateInferencedMateResponse
     */
    public BTUiCreateInferencedMateResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiCreateInferencedMateResponse) this;
    }

    /**
     * Overrides setMessageId with a return type of BTUiCreateInferencedMateResponse
     */
    public BTUiCreateInferencedMateResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiCreateInferencedMateResponse) this;
    }

    /**
     * Builds the concrete subclass while serializing mode is active; try-with-resources closes
     * that mode on exit. copyData then performs the field copy.
     */
    public BTUiCreateInferencedMateResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMateResponse x = new com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMateResponse();
            x.copyData(this);
            return x;
        }
    }

    /**
     * Copies the data from another message of the same type.
     * @throws ClassCastException if the other message is the wrong type.
     * @param otherMessage The message to get data from.
     */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiCreateInferencedMateResponse clone = (GBTUiCreateInferencedMateResponse) otherMessage;
        // A present mate is copied through its own clone rather than shared with the source, and
        // null stays null.
        if (clone.newMate_ != null) {
            newMate_ = clone.newMate_.clone();
        } else {
            newMate_ = null;
        }
        error_ = clone.error_;
    }

    /**
     * Maps data field name keys to the field name used on export.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Combines the parent's export names with this class's two field names, each mapped to
        // itself, and makes the result unmodifiable.
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ERROR, ERROR);
        map.put(NEWMATE, NEWMATE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public void readData(BTInputStream in) throws java.io.IOException {
        // Own fields are read first, then base sections 297 and 12 in any order. A missing section
        // is reset to its defaults, and sections with other ids are skipped.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawClass297 = false;
            boolean sawClass12 = false;
            while (true) {
                int serializationId = in.enterClass();
                if (serializationId == 0)
                    break;
                switch(serializationId) {
                    case 297:
                        sawClass297 = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        sawClass12 = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!sawClass297) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!sawClass12) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateInferencedMateResponse o) throws java.io.IOException {
        // Type code 11 carries an object that readPolymorphic materializes as whatever BTMMate
        // subtype the stream holds. When the field is absent, the mate is set to null.
        if (in.enterField(NEWMATE, 0, (byte) 11)) {
            in.enterObject();
            o.newMate_ = in.readPolymorphic(com.ixbetor.serialize.assembly.BTMMate.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.newMate_ = null;
        }
        // An absent error field becomes the empty string, matching the default that the writer
        // leaves out.
        if (in.enterField(ERROR, 1, (byte) 7)) {
            o.error_ = in.readString();
            in.exitField();
        } else {
            o.error_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiCreateInferencedMateResponse o) {
        o.newMate_ = null;
        o.error_ = "";
    }

    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Called with inSuperclass true from a subclass writer, this method opens section 784. After
     * its fields, it closes the section and writes the base class nested.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateInferencedMateResponse o, boolean inSuperclass) throws java.io.IOException {
        if (inSuperclass) {
            out.enterClass(784);
        }
        // Outside export mode, a null mate is not written, and the reader turns its absence back
        // into null.
        if (o.newMate_ != null || out.isExportMode()) {
            out.enterField(NEWMATE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.newMate_);
            out.exitObject();
            out.exitField();
        }
        // An empty error is left out unless export mode is on, which keeps the stream smaller for
        // the common no-error case.
        if (!"".equals(o.error_) || out.isExportMode()) {
            out.enterField(ERROR, 1, (byte) 7);
            out.writeString(o.error_);
            out.exitField();
        }
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!inSuperclass) {
            out.exitClass();
        }
    }

    /**
     * Generated method to perform deep equality comparison between two
     * message objects.
     * @param otherMessage The message to compare with this.
     * @return True if the messages are equal.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        GBTUiCreateInferencedMateResponse other = (GBTUiCreateInferencedMateResponse) otherMessage;

        // Two null mates are equal. Otherwise, the comparison defers to the mate's own deepEquals.
        if (newMate_ == null) {
            if (other.newMate_ != null)
                return false;
        } else {
            if (!newMate_.deepEquals(other.newMate_)) {
                return false;
            }
        }
        // Compared by content, because two distinct but equal strings must count as the same
        // error.
        if (!error_.equals(other.error_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The mate is checked only when it exists, since null is a legal value for it.
        if (getNewMate() != null) {
            getNewMate().verifyNoNullsInCollections();
        }
    }
}
