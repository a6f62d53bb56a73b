package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetCorrespondingPartsInAllConfigsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class GBTUiGetCorrespondingPartsInAllConfigsCall
 */
public abstract class GBTUiGetCorrespondingPartsInAllConfigsCall extends com.ixbetor.serialize.category.BTUiElementMessage {
    /**
     * Field names
     */
    public static final String PARTIDS = "partIds";
    public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";

    /**
     * Field indices
     */
    public static final int FIELD_INDEX_PARTIDS = 19873792;
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 19873793;

    private List<String> partIds_ = new ArrayList<String>();
    private com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null;

    /**
     * Table for fields where blob and/or enum names differ from the public facing field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(PARTIDS, PARTIDS);
        tmp.put(MICROVERSIONIDANDCONFIGURATION, MICROVERSIONIDANDCONFIGURATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }


    /**
     * @return the string list partIds_.
     */
    public List<String> getPartIds() {
        return partIds_;
    }


    /**
     * Sets the partIds_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetCorrespondingPartsInAllConfigsCall setPartIds(List<String> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partIds_ = v;
        return (BTUiGetCorrespondingPartsInAllConfigsCall)this;
    }


    /**
     * @return a BTMicroversionIdAndConfiguration
     */
    public com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration() {
        return microversionIdAndConfiguration_;
    }


    /**
     * Sets the microversionIdAndConfiguration_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetCorrespondingPartsInAllConfigsCall setMicroversionIdAndConfiguration(com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration v) {
        microversionIdAndConfiguration_ = v;
        return (BTUiGetCorrespondingPartsInAllConfigsCall)this;
    }


    /**
     * Sets the elementId_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetCorrespondingPartsInAllConfigsCall setElementId(String v) {
        super.setElementId(v);
        return (BTUiGetCorrespondingPartsInAllConfigsCall)this;
    }


    /**
     * Sets the messageId_ field to the given value.
     */
    @SuppressWarnings("unchecked")
    public BTUiGetCorrespondingPartsInAllConfigsCall setMessageId(String v) {
        super.setMessageId(v);
        return (BTUiGetCorrespondingPartsInAllConfigsCall)this;
    }

    /**
     * Makes a copy of this message.
     */
    public BTUiGetCorrespondingPartsInAllConfigsCall clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiGetCorrespondingPartsInAllConfigsCall newObject = new BTUiGetCorrespondingPartsInAllConfigsCall();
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
        GBTUiGetCorrespondingPartsInAllConfigsCall castedMessage = (GBTUiGetCorrespondingPartsInAllConfigsCall)message;
        partIds_ = new ArrayList<String>(castedMessage.partIds_);
        if (castedMessage.microversionIdAndConfiguration_ != null) {
            microversionIdAndConfiguration_ = castedMessage.microversionIdAndConfiguration_.clone();
        }
        else {
            microversionIdAndConfiguration_ = null;
        }
    }


    /**
     * Read the data from the stream. This can be an instance of any subtype of the generated class.
     */
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean BTUiGetCorrespondingPartsInAllConfigsCallReadDataBTUiElementMessage = false;
            int fieldId;
            while ((fieldId = stream.enterClass()) != 0) {
                switch (fieldId) {
                    // BTUiElementMessage
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        BTUiGetCorrespondingPartsInAllConfigsCallReadDataBTUiElementMessage = true;
                        break;

                    default:
                        stream.exitClass();
                        break;

                }
            }
            if (!BTUiGetCorrespondingPartsInAllConfigsCallReadDataBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }



    /**
     * Read the data for this specific message without regard for polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetCorrespondingPartsInAllConfigsCall object) throws IOException {
        if (stream.enterField(PARTIDS, 0, (byte)9)) {
            int size = stream.enterArray();
            List<String> newList = new ArrayList<String>(size);
            for (int i = 0; i < size; ++i) {
                String entry;
                entry = stream.readString();
                newList.add(entry);
            }
            object.partIds_ = newList;
            stream.exitArray();
            stream.exitField();
        }
        else {
            object.partIds_ = new ArrayList<String>();
        }
        if (stream.enterField(MICROVERSIONIDANDCONFIGURATION, 1, (byte)11)) {
            stream.enterObject();
            object.microversionIdAndConfiguration_ = stream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration.class, true );
            stream.exitObject();
            stream.exitField();
        }
        else {
            object.microversionIdAndConfiguration_ = null;
        }
        stream.exitClass();
    }

    /**
     * Initialize an instance of this specific message type without regard for polymorphism.
     */
    protected static void initNonpolymorphic(GBTUiGetCorrespondingPartsInAllConfigsCall object) {
        object.partIds_ = new ArrayList<String>();
        object.microversionIdAndConfiguration_ = null;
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
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetCorrespondingPartsInAllConfigsCall object, boolean polymorphic) throws IOException {
        // 4852 is the class id of BTUiGetCorrespondingPartsInAllConfigsCall
        if (polymorphic) stream.enterClass(4852);
        if (object.partIds_ != null && !(object.partIds_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(PARTIDS, 0, (byte)9);
            stream.enterArray(object.partIds_.size());
            for (java.util.Iterator<String> iter = object.partIds_.iterator(); iter.hasNext();) {
                String element = iter.next();
                stream.writeString(element);
            }
            stream.exitArray();
            stream.exitField();
        }
        if (object.microversionIdAndConfiguration_ != null || stream.isExportMode()) {
            stream.enterField(MICROVERSIONIDANDCONFIGURATION, 1, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(object.microversionIdAndConfiguration_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, object, true);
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
        final GBTUiGetCorrespondingPartsInAllConfigsCall castedMessage = (GBTUiGetCorrespondingPartsInAllConfigsCall)message;
        if (!partIds_.equals(castedMessage.partIds_)) {
            return false;
        }
        if (microversionIdAndConfiguration_ == null) {
            if (castedMessage.microversionIdAndConfiguration_ != null) {
                return false;
            }
        }
        else if (!microversionIdAndConfiguration_.deepEquals(castedMessage.microversionIdAndConfiguration_)) {
            return false;
        }
        return true;
    }


    /**
     * Verifies that no collection in this message or in its microversionIdAndConfiguration_ contains null.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(partIds_, PARTIDS);
        if (getMicroversionIdAndConfiguration() != null) getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
    }

    /**
     * Class Unknown4852
     */
    public static final class Unknown4852 extends BTUiGetCorrespondingPartsInAllConfigsCall {

        /**
         * Constructs a new Unknown4852.<p>
         */
        public Unknown4852() {
        }

        /**
         * Makes a copy of this message.
         */
        public Unknown4852 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown4852 newObject = new Unknown4852();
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
