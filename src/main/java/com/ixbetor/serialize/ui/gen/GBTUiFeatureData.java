package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.partstudio.BTFeatureDataTree;
import com.ixbetor.serialize.ui.BTUiFeatureData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

//
// DO NOT EDIT THIS GENERATED FILE
//
public abstract class GBTUiFeatureData extends com.ixbetor.serialize.category.BTUiClientElementStateMessage {

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final String FEATUREDATA = "featureData";
    public static final String FEATUREDATAEDIT = "featureDataEdit";
    public static final String MICROVERSIONID = "microversionId";
    public static final int FIELD_INDEX_FEATUREDATA = 1974272;
    public static final int FIELD_INDEX_MICROVERSIONID = 1974273;
    public static final int FIELD_INDEX_FEATUREDATAEDIT = 1974274;

    static {
        java.util.Map<String, String> tempMapForStaticInitialization308 = new java.util.HashMap<>();
        tempMapForStaticInitialization308.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMapForStaticInitialization308.put(FEATUREDATA, FEATUREDATA);
        tempMapForStaticInitialization308.put(FEATUREDATAEDIT, FEATUREDATAEDIT);
        tempMapForStaticInitialization308.put(MICROVERSIONID, MICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMapForStaticInitialization308);
    }

    private BTFeatureDataTree featureData_ = null;
    private BTMicroversionId microversionId_ = null;
    private BTTreeEdit featureDataEdit_ = null;

    public BTFeatureDataTree getFeatureData() {
        return featureData_;
    }

    public BTUiFeatureData setFeatureData(BTFeatureDataTree featureData) {
        featureData_ = featureData;
        return (BTUiFeatureData) this;
    }

    public BTMicroversionId getMicroversionId() {
        return microversionId_;
    }

    public BTUiFeatureData setMicroversionId(BTMicroversionId microversionId) {
        microversionId_ = microversionId;
        return (BTUiFeatureData) this;
    }

    public BTTreeEdit getFeatureDataEdit() {
        return featureDataEdit_;
    }

    public BTUiFeatureData setFeatureDataEdit(BTTreeEdit featureDataEdit) {
        featureDataEdit_ = featureDataEdit;
        return (BTUiFeatureData) this;
    }

    @Override
    public BTUiFeatureData setIncrementInterval(BTMicroversionIdInterval incrementInterval) {
        super.setIncrementInterval(incrementInterval);
        return (BTUiFeatureData) this;
    }

    @Override
    public BTUiFeatureData setUsage(GBTUiClientElementStateUsage usage) {
        super.setUsage(usage);
        return (BTUiFeatureData) this;
    }

    @Override
    public BTUiFeatureData setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiFeatureData) this;
    }

    @Override
    public BTUiFeatureData setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiFeatureData) this;
    }

    // Allows cloning objects of this type without having to cast the return value.
    @Override
    public BTUiFeatureData clone() {
        BTUiFeatureData __value;
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            __value = new BTUiFeatureData();
            __value.copyData(this);
        }
        return __value;
    }

    @Override
    public void copyData(BTSerializableMessage __otherMessage) {
        super.copyData(__otherMessage);
        GBTUiFeatureData __castedOther = (GBTUiFeatureData) __otherMessage;
        if (__castedOther.featureData_ != null) {
            featureData_ = __castedOther.featureData_.clone();
        }
        else {
            featureData_ = null;
        }
        if (__castedOther.microversionId_ != null) {
            microversionId_ = __castedOther.microversionId_.clone();
        }
        else {
            microversionId_ = null;
        }
        if (__castedOther.featureDataEdit_ != null) {
            featureDataEdit_ = __castedOther.featureDataEdit_.clone();
        }
        else {
            featureDataEdit_ = null;
        }
    }

    @Override
    public void readData(BTInputStream __inputStream) throws IOException {
        readDataNonpolymorphic(__inputStream, this);

        if (__inputStream.supportsFlexibleBaseClasses()) {
            boolean __readClientElementStateMessageBase = false;
            boolean __readUiElementMessageBase = false;

            while (true) {
                int __enteredClassId = __inputStream.enterClass();
                if (__enteredClassId == 0) {
                    break;
                }

                switch (__enteredClassId) {
                    case 1133:
                        GBTUiClientElementStateMessage.readDataNonpolymorphic(__inputStream, this);
                        __readClientElementStateMessageBase = true;
                        break;

                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
                        __readUiElementMessageBase = true;
                        break;

                    default:
                        // Skip base classes this version does not know
                        __inputStream.exitClass();
                        break;
                }
            }
            if (!__readClientElementStateMessageBase) {
                GBTUiClientElementStateMessage.initNonpolymorphic(this);
            }
            if (!__readUiElementMessageBase) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            GBTUiClientElementStateMessage.readDataNonpolymorphic(__inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream __inputStream,
                                                 GBTUiFeatureData self) throws IOException {
        if (__inputStream.enterField(FEATUREDATA, 0, (byte) 11)) {
            __inputStream.enterObject();
            self.featureData_ = __inputStream.readPolymorphic(BTFeatureDataTree.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            self.featureData_ = null;
        }

        if (__inputStream.enterField(MICROVERSIONID, 1, (byte) 11)) {
            __inputStream.enterObject();
            self.microversionId_ = __inputStream.readPolymorphic(BTMicroversionId.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            self.microversionId_ = null;
        }

        if (__inputStream.enterField(FEATUREDATAEDIT, 2, (byte) 11)) {
            __inputStream.enterObject();
            self.featureDataEdit_ = __inputStream.readPolymorphic(BTTreeEdit.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            self.featureDataEdit_ = null;
        }


        __inputStream.exitClass(); // 482
    }

    protected static void initNonpolymorphic(GBTUiFeatureData self) {
        self.featureData_ = null;
        self.microversionId_ = null;
        self.featureDataEdit_ = null;
    }

    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException {
        writeDataNonpolymorphic(__outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream __outputStream,
                                                  GBTUiFeatureData self,
                                                  boolean __isSuperClass) throws IOException {
        if (__isSuperClass) __outputStream.enterClass(482);

        if ((self.featureData_ != null) || __outputStream.isExportMode()) {
            __outputStream.enterField(FEATUREDATA, 0, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(self.featureData_);
            __outputStream.exitObject();
            __outputStream.exitField(); // field featureData_
        }
        if ((self.microversionId_ != null) || __outputStream.isExportMode()) {
            __outputStream.enterField(MICROVERSIONID, 1, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(self.microversionId_);
            __outputStream.exitObject();
            __outputStream.exitField(); // field microversionId_
        }
        if ((self.featureDataEdit_ != null) || __outputStream.isExportMode()) {
            __outputStream.enterField(FEATUREDATAEDIT, 2, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(self.featureDataEdit_);
            __outputStream.exitObject();
            __outputStream.exitField(); // field featureDataEdit_
        }

        __outputStream.exitClass(); // 482

        GBTUiClientElementStateMessage.writeDataNonpolymorphic(__outputStream, self, true);
        if (!__isSuperClass) __outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiFeatureData __castedOther = (GBTUiFeatureData) o;

        if (featureData_ == null) {
            if (__castedOther.featureData_ != null) return false;
        }
        else if (!featureData_.deepEquals(__castedOther.featureData_)) return false;

        if (microversionId_ == null) {
            if (__castedOther.microversionId_ != null) return false;
        }
        else if (!microversionId_.deepEquals(__castedOther.microversionId_)) return false;

        if (featureDataEdit_ == null) {
            if (__castedOther.featureDataEdit_ != null) return false;
        }
        else if (!featureDataEdit_.deepEquals(__castedOther.featureDataEdit_)) return false;

        return true;
    }

    /**
     * Throws a BTNullInCollectionException if this object or any subobject contains
     * a null in a collection.
     *
     * @throws BTNullInCollectionException
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getFeatureData() != null) getFeatureData().verifyNoNullsInCollections();
        if (getMicroversionId() != null) getMicroversionId().verifyNoNullsInCollections();
        if (getFeatureDataEdit() != null) getFeatureDataEdit().verifyNoNullsInCollections();
    }


    public static final class Unknown482 extends BTUiFeatureData {


        /**
         * Allows cloning objects of this type without having to cast the return
         * value.
         */
        @Override
        public Unknown482 clone() {
            Unknown482 __value;

            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
                __value = new Unknown482();
                __value.copyData(this);
            }

            return __value;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
