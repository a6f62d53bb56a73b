/*
 * Abstract base for match criteria: holds a document id and an element id, both strings defaulting
 * to empty, serialized as field slots 0 and 1. Empty strings are left off the stream outside
 * export mode and absent fields read back as empty, so empty and absent end up the same. A
 * subclass writes these fields as a parent block with id 1188 and reads them back through
 * readDataNonpolymorphic. clone is left abstract for each concrete subclass to supply its own
 * type.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTChangeReferenceMatchCriteria extends BTAbstractSerializableMessage {

    public static final String DOCUMENTID = "documentId";
    public static final String ELEMENTID = "elementId";

    public static final int FIELD_INDEX_DOCUMENTID = 4866048;

    public static final int FIELD_INDEX_ELEMENTID = 4866049;
    /* Field names mapped to their names in export mode. */
    @SuppressWarnings("nls")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Adds only this class's two field names on top of the base class entries.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, "elementId");
        map.put(DOCUMENTID, "documentId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Kept non-null: both setters reject null, and the reader and initNonpolymorphic reset to an
     * empty string.
     */
    private String documentId_ = "";

    private String elementId_ = "";

    public String getDocumentId() {
        return documentId_;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceMatchCriteria setDocumentId(String documentId) {
        if (documentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.documentId_ = documentId;
        return (BTChangeReferenceMatchCriteria) this;
    }

    public String getElementId() {
        return elementId_;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceMatchCriteria setElementId(String elementId) {
        if (elementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTChangeReferenceMatchCriteria) this;
    }

    @Override
    public abstract BTChangeReferenceMatchCriteria clone();
    @Override
    public void copyData(BTSerializableMessage message) {
        final GBTChangeReferenceMatchCriteria other = (GBTChangeReferenceMatchCriteria) message;
        documentId_ = other.documentId_;
        elementId_ = other.elementId_;
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD.ReplaceHashtableWithMap"})
    public void readData(BTInputStream inputStream) throws IOException {
        // With flexible base classes, every further class block is entered and exited unread until
        // enterClass returns 0.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // No known parent class: skip every remaining class block.
            int classId;
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                default:
                    inputStream.exitClass();
                }
            }
        }
    }
    /**
     * Reads the fields declared by this class without polymorphic dispatch,
     * so subclasses can read their base class data.
     * @param inputStream
     * @throws IOException
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTChangeReferenceMatchCriteria message) throws IOException {
        {
            // An absent field means an empty string, matching the writer's omission of empty
            // values; elementId below works the same way.
            if (inputStream.enterField("documentId", 0, (byte) 7)) {
                message.documentId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                message.documentId_ = "";
            }
        }
        {
            if (inputStream.enterField("elementId", 1, (byte) 7)) {
                message.elementId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                message.elementId_ = "";
            }
        }
        // Closes this class's block; subclass readers call this method and then go on with their
        // own class scan.
        inputStream.exitClass();

    }
    /**
     * Resets to the same empty defaults the reader uses, for a subclass whose stream lacks this
     * class's block.
     */
    protected static void initNonpolymorphic(GBTChangeReferenceMatchCriteria message) {
        message.documentId_ = "";
        message.elementId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes the fields declared by this class without polymorphic dispatch,
     * so subclasses can write their base class data.
     * @param outputStream
     * @param isParent Whether this object is being entered above the final child class.
     * @throws IOException
     */
     @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTChangeReferenceMatchCriteria message, boolean isParent) throws IOException {
        // Opened as block 1188 when a subclass writes this class as its parent, as
        // GBTChangeReferenceMatchDummy does with isParent true; as the final class nothing is
        // opened and exitClass runs twice.
        if(isParent) {
            outputStream.enterClass(1188);
        }
        {
            // Example: with documentId empty and elementId e1 outside export mode, only elementId
            // is written, and the reader then restores documentId as empty.
            if ((!"".equals(message.documentId_) || outputStream.isExportMode())) {
                outputStream.enterField("documentId", 0, (byte) 7);
                outputStream.writeString(message.documentId_);
                outputStream.exitField();
            }
        }
        {
            if ((!"".equals(message.elementId_) || outputStream.isExportMode())) {
                outputStream.enterField("elementId", 1, (byte) 7);
                outputStream.writeString(message.elementId_);
                outputStream.exitField();
            }
        }
        outputStream.exitClass();
        if(!isParent) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        @SuppressWarnings("unused")
        final GBTChangeReferenceMatchCriteria message = (GBTChangeReferenceMatchCriteria) otherMessage;
        if (!documentId_.equals(message.documentId_)) {
            return false;
        }
        return elementId_.equals(message.elementId_);
    }

}
