/*
 * Holds two string fields, documentId and name, and moves them between the object and the
 * project's binary or export streams. readData fills both fields with readDataNonpolymorphic. If
 * the stream supports flexible base classes, it then skips every further class block until
 * enterClass returns 0. writeData writes a field only when it is non-empty or the stream is in
 * export mode, then closes the class block. Setters reject null and return this as
 * BTUiDocumentRenamed so calls can be chained. The nested Unknown478 reports itself as an unknown
 * class and is equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiDocumentRenamed;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDocumentRenamed extends BTAbstractSerializableMessage {
    /**
     * Starts from the base class's field-to-export-name entries and adds this class's two fields.
     * It is wrapped unmodifiable, so it cannot change after static initialization.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("name", "name");
        map.put("documentId", "documentId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String DOCUMENTID = "documentId";

    public static final int FIELD_INDEX_DOCUMENTID = 1957888;

    public static final String NAME = "name";

    public static final int FIELD_INDEX_NAME = 1957889;


        
    /**
     * The default "" is also the value readDataNonpolymorphic assigns when the field is absent,
     * and the value writeDataNonpolymorphic skips outside export mode, so an empty id round-trips
     * as an absent field.
     */
    private String documentId_ = "";

    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Null throws NullPointerException and leaves the field unchanged. The cast to
     * BTUiDocumentRenamed throws ClassCastException on any instance that is not one.
     */
    public BTUiDocumentRenamed setDocumentId(String documentId) {
        if (documentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = documentId;
        return (BTUiDocumentRenamed) this;
    }

        
    private String name_ = "";

    public String getName() {
        return name_;
    }

    public BTUiDocumentRenamed setName(String name) {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (BTUiDocumentRenamed) this;
    }
    

    @Override
    public BTUiDocumentRenamed clone() {
        BTUiDocumentRenamed newClass;
        // The copy is built inside a serializing BTConstructionMode, which try-with-resources
        // closes even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newClass = new BTUiDocumentRenamed();
            newClass.copyData(this);
        }
        return newClass;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // The cast throws ClassCastException unless other is a GBTUiDocumentRenamed. Only these
        // two fields are copied; copyData on the superclass is not called.
        GBTUiDocumentRenamed otherMessage = (GBTUiDocumentRenamed) other;
        documentId_ = otherMessage.documentId_;
        name_ = otherMessage.name_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // read data for any subclasses
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Each pass enters the next class block. An id of 0 means there are none left.
            while (true) {
                int classId = inputStream.enterClass();

                // no more subclasses
                if (classId == 0) {
                    break;
                }

                switch (classId) {
                    // With no case labels, every nonzero id lands here and its block is exited
                    // unread.
                    default:
                        // don't know about this subclass
                        inputStream.exitClass();
                        break;
                }
            }
        }
    }


    /**
     * Field 0 is documentId and field 1 is name, both with type code 7. A field the stream lacks
     * is reset to "", so no stale value survives a read. The final exitClass closes the current
     * class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiDocumentRenamed messageClass) throws IOException {
                if (inputStream.enterField("documentId", 0, (byte) 7)) {
                messageClass.documentId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                messageClass.documentId_ = "";
            }
    
        if (inputStream.enterField("name", 1, (byte) 7)) {
                messageClass.name_ = inputStream.readString();
                inputStream.exitField();
            } else {
                messageClass.name_ = "";
            }
    
    inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiDocumentRenamed messageClass) {
            messageClass.documentId_ = "";
    
            messageClass.name_ = "";
    
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Passing true opens class 478 here. Both paths close a block after the fields, and false adds
     * a second exitClass. writeData passes false, so the call order is fields, exitClass,
     * exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiDocumentRenamed messageClass, boolean writeUnknownClass) throws IOException {
        if (writeUnknownClass) {
            outputStream.enterClass(478);
        }

                // Outside export mode an empty documentId writes nothing; the reader then sets it
                // back to "".
                if (!"".equals(messageClass.documentId_) || outputStream.isExportMode()) {
            outputStream.enterField("documentId", 0, (byte) 7);
            outputStream.writeString(messageClass.documentId_);
            outputStream.exitField();
            }
            
                if (!"".equals(messageClass.name_) || outputStream.isExportMode()) {
            outputStream.enterField("name", 1, (byte) 7);
            outputStream.writeString(messageClass.name_);
            outputStream.exitField();
            }
            

        outputStream.exitClass();

        if (!writeUnknownClass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) return true;
        // The inherited comparison runs first. The cast then assumes message is a
        // GBTUiDocumentRenamed.
        if (!super.deepEquals(message)) return false;

        GBTUiDocumentRenamed otherMessage = (GBTUiDocumentRenamed) message;
        if (!documentId_.equals(otherMessage.documentId_))
            return false;

        if (!name_.equals(otherMessage.name_))
            return false;

        return true;
    }


    /**
     * Copies itself through the same serializing construction pattern. isUnknownClass returns
     * true, and deepEquals compares identity only, so two instances with equal fields still
     * differ.
     */
    public static final class Unknown478 extends BTUiDocumentRenamed {

        @Override
        public Unknown478 clone() {
            Unknown478 newClass;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newClass = new Unknown478();
                newClass.copyData(this);
            }
            return newClass;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        }
    }
}
