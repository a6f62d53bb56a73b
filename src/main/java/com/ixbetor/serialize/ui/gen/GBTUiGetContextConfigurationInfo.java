package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.ui.BTUiGetContextConfigurationInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class GBTUiGetContextConfigurationInfo
 */
public abstract class GBTUiGetContextConfigurationInfo extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    /**
     * Field names
     */
    public static final String CONTEXTID = "contextId";

    /**
     * Field indices
     */
    public static final int FIELD_INDEX_CONTEXTID = 15474688;

    private String contextId_ = "";

    /**
     * Table for fields where blob and/or enum names differ from the public facing field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(CONTEXTID, CONTEXTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }


    /**
     * @return the string contextId_.
     */
    public String getContextId() {
        return contextId_;
    }


    /**
     * Sets the contextId_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetContextConfigurationInfo setContextId(String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextId_ = v;
        return (BTUiGetContextConfigurationInfo)this;
    }


    /**
     * Sets the editDescription_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetContextConfigurationInfo setEditDescription(String v) {
        super.setEditDescription(v);
        return (BTUiGetContextConfigurationInfo)this;
    }


    /**
     * Sets the elementId_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetContextConfigurationInfo setElementId(String v) {
        super.setElementId(v);
        return (BTUiGetContextConfigurationInfo)this;
    }


    /**
     * Sets the messageId_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetContextConfigurationInfo setMessageId(String v) {
        super.setMessageId(v);
        return (BTUiGetContextConfigurationInfo)this;
    }

    /**
     * Makes a copy of this message.
     */
    public BTUiGetContextConfigurationInfo clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiGetContextConfigurationInfo newObject = new BTUiGetContextConfigurationInfo();
            newObject.copyData(this);
            return newObject;
        }
    }
    /**
     * Copies the data from a given message to this message. If the given message is not an instance of this type
     * or a subtype of this type the data copy may force an exception.
     */
    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        GBTUiGetContextConfigurationInfo castedMessage = (GBTUiGetContextConfigurationInfo)message;
        contextId_ = castedMessage.contextId_;
    }


    /**
     * Read the data from the stream. This can be an instance of any subtype of the generated class.
     */
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean BTUiGetContextConfigurationInfoReadDataBTUiClientEditElementMessage = false;
            boolean GBTUiClientEditElementMessageReadDataBTUiElementMessage = false;
            int fieldId;
            while ((fieldId = stream.enterClass()) != 0) {
                switch (fieldId) {
                    // BTUiClientEditElementMessage
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        BTUiGetContextConfigurationInfoReadDataBTUiClientEditElementMessage = true;
                        break;

                    // BTUiElementMessage
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        GBTUiClientEditElementMessageReadDataBTUiElementMessage = true;
                        break;

                    default:
                        stream.exitClass();
                        break;

                }
            }
            if (!BTUiGetContextConfigurationInfoReadDataBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!GBTUiClientEditElementMessageReadDataBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }



    /**
     * Read the data for this specific message without regard for polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetContextConfigurationInfo object) throws IOException {
        if (stream.enterField(CONTEXTID, 0, (byte)7)) {
            object.contextId_ = stream.readString();
            stream.exitField();
        }
        else {
            object.contextId_ = "";
        }
        stream.exitClass();
    }

    /**
     * Initialize an instance of this specific message type without regard for polymorphism.
     */
    protected static void initNonpolymorphic(GBTUiGetContextConfigurationInfo object) {
        object.contextId_ = "";
    }



    /**
     * Write the data for this message to the stream.
     */
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }


    /**
     * Write the data for this specific message without regard for polymorphism.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetContextConfigurationInfo object, boolean polymorphic) throws IOException {
        // 3778 is the class id of BTUiGetContextConfigurationInfo
        if (polymorphic) stream.enterClass(3778);
        if (!("".equals(object.contextId_)) || stream.isExportMode()) {
            stream.enterField(CONTEXTID, 0, (byte)7);
            stream.writeString(object.contextId_);
            stream.exitField();
        }
        stream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, object, true);
        if (!polymorphic) stream.exitClass();
    }


    /**
     * Check the deep equality of this message and the given message. Return true if the objects are deeply
     * equal, false otherwise.
     */
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        final GBTUiGetContextConfigurationInfo castedMessage = (GBTUiGetContextConfigurationInfo)message;
        if (!contextId_.equals(castedMessage.contextId_)) {
            return false;
        }
        return true;
    }

    /**
     * Class Unknown3778
     */
    public static final class Unknown3778 extends BTUiGetContextConfigurationInfo {

        /**
         * Constructs a new Unknown3778.<p>
         */
        public Unknown3778() {
        }

        /**
         * Makes a copy of this message.
         */
        public Unknown3778 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown3778 newObject = new Unknown3778();
                newObject.copyData(this);
                return newObject;
            }
        }
        @SuppressWarnings("unused")
        public boolean deepEquals(BTSerializableMessage message) {
            return (this == message);
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
