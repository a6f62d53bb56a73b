/*
 * Holds a document id and an element id on top of the client-edit container message fields, and
 * copies, compares and serializes them. Writing emits these two string fields in this class's own
 * section, closes it, then hands off to the base writer, which opens its own section. Reading
 * takes the fields in the same order: this class's fields first, then the base sections. Those
 * come either as tagged sections in a loop when the stream supports flexible base classes, or in a
 * fixed order. The nested Unknown2855 subclass reports itself as an unknown class and equals only
 * itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiSetDocumentThumbnailMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetDocumentThumbnailMessage extends com.ixbetor.serialize.category.BTUiClientEditContainerMessage {

    // Constant for the field documentId
    public static final int FIELD_INDEX_DOCUMENTID = 11694080;
    public static final String DOCUMENTID = "documentId";
    /**
     * Never null through the shown code: the setter rejects null, and the read and init paths fall
     * back to the empty string, which also marks the field as unset for writing.
     */
    private String documentId_ = "";
    // Constant for the field elementId
    public static final int FIELD_INDEX_ELEMENTID = 11694081;
    public static final String ELEMENTID = "elementId";
    private String elementId_ = "";

    /**
     * Maps each field name to its export name, holding the base class's entries plus this class's
     * two fields under their own names, made unmodifiable once the static block builds it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> fieldsMap = new HashMap<String, String>();
        fieldsMap.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsMap.put("elementId", "elementId");
        fieldsMap.put("documentId", "documentId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldsMap);
    }

    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Rejecting null keeps the invariant deepEquals relies on when it calls equals without a null
     * check; the return is this cast to the concrete message type so setters can be chained.
     */
    public BTUiSetDocumentThumbnailMessage setDocumentId(final String object) {
        if (object == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = object;
        return (BTUiSetDocumentThumbnailMessage) this;
    }

    public String getElementId() {
        return elementId_;
    }

    public BTUiSetDocumentThumbnailMessage setElementId(final String object) {
        if (object == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = object;
        return (BTUiSetDocumentThumbnailMessage) this;
    }

    @Override
    public BTUiSetDocumentThumbnailMessage setEditDescription(final String object) {
        super.setEditDescription(object);
        return (BTUiSetDocumentThumbnailMessage) this;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public BTUiSetDocumentThumbnailMessage clone() {
        // The copy is built inside a construction mode opened by try-with-resources, so the mode
        // closes when the block exits even if copyData throws; copyData, not Object.clone, fills
        // the fields.
        try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
            final BTUiSetDocumentThumbnailMessage other = new BTUiSetDocumentThumbnailMessage();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage object) {
        super.copyData(object);
        final GBTUiSetDocumentThumbnailMessage other = (GBTUiSetDocumentThumbnailMessage) object;
        documentId_ = other.documentId_;
        elementId_ = other.elementId_;
    }

    @Override
    public void readData(final BTInputStream istream) throws IOException {
        // This class's fields are read first because writeDataNonpolymorphic writes its own
        // section before the base sections.
        readDataNonpolymorphic(istream, this);
        if (istream.supportsFlexibleBaseClasses()) {
            boolean readClientEditContainerMessage = false;
            boolean readContainerMessage = false;
            // Each enterClass call yields the id of the next base-class section; known ids are
            // read into this object, and any other section is skipped with exitClass.
            int id = istream.enterClass();
            // Class id 0 ends the list of base classes
            while (id != 0) {
                switch (id) {
                    case 296:
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(istream, this);
                        readClientEditContainerMessage = true;
                        break;
                    case 298:
                        GBTUiContainerMessage.readDataNonpolymorphic(istream, this);
                        readContainerMessage = true;
                        break;
                    default:
                        istream.exitClass();
                        break;
                }
                id = istream.enterClass();
            }
            // A base whose section never appeared is reset to its defaults, so no value from
            // before this read survives; for example, a stream holding only section 296 reads the
            // client-edit fields and resets the container fields.
            if (!readClientEditContainerMessage) {
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!readContainerMessage) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base sections arrive in a fixed order, client-edit
            // container first, then container.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(istream, this);
            GBTUiContainerMessage.readDataNonpolymorphic(istream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream istream,
            final GBTUiSetDocumentThumbnailMessage BTUiSetDocumentThumbnailMessage) throws IOException {
        // Field index 0 with type 7 holds the string; when the writer skipped an empty value,
        // enterField returns false and the field is set back to the empty string.
        if (istream.enterField(DOCUMENTID, 0, (byte) 7)) {
            BTUiSetDocumentThumbnailMessage.documentId_ = istream.readString();
            istream.exitField();
        } else {
            BTUiSetDocumentThumbnailMessage.documentId_ = "";
        }
        if (istream.enterField(ELEMENTID, 1, (byte) 7)) {
            BTUiSetDocumentThumbnailMessage.elementId_ = istream.readString();
            istream.exitField();
        } else {
            BTUiSetDocumentThumbnailMessage.elementId_ = "";
        }
        istream.exitClass();
    }

    /**
     * Sets the defaults a reader uses when this class's section is absent from the stream.
     */
    protected static void initNonpolymorphic(final GBTUiSetDocumentThumbnailMessage BTUiSetDocumentThumbnailMessage) {
        BTUiSetDocumentThumbnailMessage.documentId_ = "";
        BTUiSetDocumentThumbnailMessage.elementId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream ostream) throws IOException {
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream ostream,
        final GBTUiSetDocumentThumbnailMessage BTUiSetDocumentThumbnailMessage, final boolean disallowPolymorphic) throws IOException 
    {
        // A subclass writer passes true, so this method opens its own section under class id 2855;
        // writeData passes false and opens none here, yet exitClass still runs both after the
        // fields and at the end.
        if (disallowPolymorphic) {
            ostream.enterClass(2855);
        }
        // An empty id is left out of the stream except in export mode, which writes every field;
        // readDataNonpolymorphic restores the empty default.
        if (!"".equals(BTUiSetDocumentThumbnailMessage.documentId_) || ostream.isExportMode()) {
            ostream.enterField(DOCUMENTID, 0, (byte) 7);
            ostream.writeString(BTUiSetDocumentThumbnailMessage.documentId_);
            ostream.exitField();
        }
        if (!"".equals(BTUiSetDocumentThumbnailMessage.elementId_) || ostream.isExportMode()) {
            ostream.enterField(ELEMENTID, 1, (byte) 7);
            ostream.writeString(BTUiSetDocumentThumbnailMessage.elementId_);
            ostream.exitField();
        }
        ostream.exitClass();

        // Passing true makes the base writer open its own class section.
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(ostream, BTUiSetDocumentThumbnailMessage, true);
        if (!disallowPolymorphic) {
            ostream.exitClass();
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean deepEquals(final BTSerializableMessage object) {
        if (this == object) return true;
        // Base fields are compared first; both ids are non-null by the setter invariant, so equals
        // is called on them directly.
        if (!super.deepEquals(object)) {
            return false;
        }

        final GBTUiSetDocumentThumbnailMessage other = (GBTUiSetDocumentThumbnailMessage) object;
        if (!documentId_.equals(other.documentId_)) {
            return false;
        }
        return elementId_.equals(other.elementId_);
    }

    /**
     * Reports an unknown class, compares by identity only, and clones into the same nested type.
     */
    public final static class Unknown2855 extends BTUiSetDocumentThumbnailMessage {
        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown2855 clone() {
            try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
                final Unknown2855 other = new Unknown2855();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage object) {
            return this == object;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
