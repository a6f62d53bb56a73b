/*
 * Adds an element id string to BTUiClientEditContainerMessage and puts it in its own stream
 * section ahead of the base class sections. With flexible base classes, readData reads base
 * sections by id in any order and resets any base that did not appear. Without them, it reads the
 * two bases in a fixed order. Writing emits this section and then passes the same stream to
 * GBTUiClientEditContainerMessage's writer as a superclass. copyData and deepEquals handle the
 * base fields first, then the element id.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentThumbnailMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTUiUpdateDocumentThumbnailMessage extends com.ixbetor.serialize.category.BTUiClientEditContainerMessage {

    public static final String ELEMENTID = "elementId";

    public static final int FIELD_INDEX_ELEMENTID = 9764864;

    
    /**
     * Never null: the setter rejects null, and the reader and initNonpolymorphic fall back to "".
     */
    private String elementId_ = "";
    public String getElementId() {
        return elementId_;
    }

    public BTUiUpdateDocumentThumbnailMessage setElementId(String elementId) {
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementId_ = elementId;
        return (BTUiUpdateDocumentThumbnailMessage)this;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static{
        java.util.Map<String, String> dataMap=new java.util.HashMap<String, String>();
        dataMap.putAll(com.ixbetor.serialize.category.BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        dataMap.put(ELEMENTID, "elementId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES=java.util.Collections.unmodifiableMap(dataMap);
    };

    /**
     * Overrides only to narrow the return type, so chained setters keep the concrete type.
     */
    @Override
    public BTUiUpdateDocumentThumbnailMessage setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return  (BTUiUpdateDocumentThumbnailMessage)this;
    }

    @Override
    public BTUiUpdateDocumentThumbnailMessage clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiUpdateDocumentThumbnailMessage newObj = new BTUiUpdateDocumentThumbnailMessage();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inputMsg) {
        super.copyData(inputMsg);
        GBTUiUpdateDocumentThumbnailMessage msg = (GBTUiUpdateDocumentThumbnailMessage) inputMsg;
        // Sharing the String reference is enough, because Strings are immutable.
        elementId_ = msg.elementId_;

    }

    @Override
    public void readData(BTInputStream input) throws IOException {
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses()) {
            // The flags record which base sections appeared in the stream. For example, if the
            // stream holds only 296 and then 0, the 298 flag stays false, and
            // GBTUiContainerMessage.initNonpolymorphic then resets those fields instead of leaving
            // earlier values.
            boolean readBTUiContainerMessage = false;
            boolean readBTUiClientEditContainerMessage = false;
            
            while (true){
                int baseClassId = input.enterClass();
                if (baseClassId == 0){
                    break;
                }
                            
                switch (baseClassId) {
                    case 298: {
                        readBTUiContainerMessage = true;
                        GBTUiContainerMessage.readDataNonpolymorphic(input, this);
                        break;
                    }
                    case 296: {
                        readBTUiClientEditContainerMessage = true;
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(input, this);
                        break;
                    }
                    // A section with an id not listed here is left through exitClass without its
                    // contents being read.
                    default:
                        input.exitClass();
                        break;
                }
            }
            if (!readBTUiClientEditContainerMessage) {
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!readBTUiContainerMessage) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the bases are read in a fixed order, client edit
            // container first and then container; this order must match the order they appear in
            // the stream.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(input, this);
            GBTUiContainerMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiUpdateDocumentThumbnailMessage o) throws IOException {
        if(input.enterField(ELEMENTID, 0, (byte) 7)) {
            o.elementId_ = input.readString();
            input.exitField();
        } else {
            o.elementId_ = "";
        }
        // Closes this class's section, which the base readers and the loop in readData depend on.
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateDocumentThumbnailMessage o) {
        o.elementId_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream output) throws IOException {
        writeDataNonpolymorphic(output, this, false);
    }

    /**
     * As a superclass, the writer opens section 2384 itself. It then closes this section and has
     * the base writer open its own section, with isSuperclass true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTUiUpdateDocumentThumbnailMessage o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            output.enterClass(2384);
        }
        // An empty element id is omitted outside export mode; the reader maps an absent field back
        // to "".
        if (!("".equals(o.elementId_)) || output.isExportMode()) {
            output.enterField(ELEMENTID, 0, (byte) 7);
            output.writeString(o.elementId_);
            output.exitField();
        }
        output.exitClass();
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(output, o, true);
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    @SuppressWarnings("null")
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiUpdateDocumentThumbnailMessage o = (GBTUiUpdateDocumentThumbnailMessage)other;
        // Calls equals directly, since elementId_ is never null.
        if (!elementId_.equals(o.elementId_))
            return false;
        return true;
    }

    /**
     * Stands in for a class that the reader doesn't know about,
     * identified only by its class id.
     */
    public final static class Unknown2384 extends BTUiUpdateDocumentThumbnailMessage {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2384 clone() {
            // Builds an Unknown2384, so the clone still reports isUnknownClass.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2384 newObj = new Unknown2384();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Compares identity only, so two separately read unknown instances are never equal.
            return (this == other);
        }
    }
 
}
