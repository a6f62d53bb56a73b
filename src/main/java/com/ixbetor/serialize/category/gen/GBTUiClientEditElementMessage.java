/*
 * Adds an editDescription string to element messages and serialises, copies and compares it along
 * with the fields of GBTUiElementMessage. The element id and message id setters are overridden
 * only to narrow their return type, so chained calls keep returning BTUiClientEditElementMessage.
 * Writing puts this class's section before the base section. readData reads them back in that
 * order, either by matching class ids or, on streams without flexible base classes, in fixed
 * order.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiClientEditElementMessage extends BTUiElementMessage {

    public static final int FIELD_INDEX_EDITDESCRIPTION = 1216512;
    public static final String EDITDESCRIPTION = "editDescription";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EDITDESCRIPTION, EDITDESCRIPTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private String editDescription_ = "";

    /**
     * Get editDescription_.
     */
    public String getEditDescription() {
        return editDescription_;
    }

    /**
     * Set editDescription_.
     */
    public BTUiClientEditElementMessage setEditDescription(String editDescription) {
        if (editDescription == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editDescription_ = editDescription;
        // Returns this object cast to the subclass type so setter calls can be chained.
        return (BTUiClientEditElementMessage)this;
    }

    @Override
    public abstract BTUiClientEditElementMessage clone();

    /**
     * Set elementId_.
     */
    @Override
    public BTUiClientEditElementMessage setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiClientEditElementMessage)this;
    }

    /**
     * Set messageId_.
     */
    @Override
    public BTUiClientEditElementMessage setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiClientEditElementMessage)this;
    }

    @Override
    public void copyData(BTSerializableMessage from) {
        super.copyData(from);
        // Throws ClassCastException for a source of another type; strings are immutable, so
        // sharing the reference is enough.
        GBTUiClientEditElementMessage other = (GBTUiClientEditElementMessage)from;
        editDescription_ = other.editDescription_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this class's own section first; its exitClass leaves the stream at the base
        // sections, which the loop below or the fixed-order branch then reads.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
        boolean isRead = false;
        int classUniqueId;
        while ((classUniqueId = in.enterClass()) != 0) {

            switch (classUniqueId) {
                // Id 12 selects the GBTUiElementMessage section; sections with other ids are
                // closed without being read.
                case 12  /* GBTUiElementMessage */:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    isRead = true;
                    break;
                default:
                    in.exitClass();
            }
        }

        if (!isRead) {
            GBTUiElementMessage.initNonpolymorphic(this);
        }
        }
        else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClientEditElementMessage target) throws IOException {
        // When the field is missing the description becomes "", matching what the writer omits, so
        // an empty value survives a write and read unchanged.
        if (in.enterField(EDITDESCRIPTION, 0, (byte)7)) {
            target.editDescription_ = in.readString();
            in.exitField();
        } else {
            target.editDescription_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiClientEditElementMessage target) {
        target.editDescription_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClientEditElementMessage source, boolean hasOpenBaseClass) throws IOException {
        if (hasOpenBaseClass) {
            // A true flag means an outer writer already opened the message, so this section is
            // tagged 297 for readers that match class ids.
            out.enterClass(297);  // GBTUiClientEditElementMessage
        }
        if (!source.editDescription_.equals("") || out.isExportMode()) {
            out.enterField(EDITDESCRIPTION, 0, (byte)7);
            out.writeString(source.editDescription_);
            out.exitField();
        }
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, source, true);
        // Closes the message only when this class is outermost; nested calls leave that to the
        // outer writer.
        if (!hasOpenBaseClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs) {
        if (this == rhs) {
            return true;
        }
        // Base fields are compared first; the cast below requires rhs to be of this type.
        if (!super.deepEquals(rhs)) {
            return false;
        }

        GBTUiClientEditElementMessage other = (GBTUiClientEditElementMessage)rhs;
        if (!editDescription_.equals(other.editDescription_)) {
            return false;
        }
        return true;
    }    

}
