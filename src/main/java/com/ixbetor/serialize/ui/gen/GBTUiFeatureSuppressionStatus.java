package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiFeatureSuppressionStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

//
// DO NOT EDIT THIS GENERATED FILE
//
public abstract class GBTUiFeatureSuppressionStatus extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final String AUXILIARYNODEIDS = "auxiliaryNodeIds";
    public static final String AUXILIARYSUPPRESSEDCHANGE = "auxiliarySuppressedChange";
    public static final String NODEIDS = "nodeIds";
    public static final String SUPPRESS = "suppress";
    public static final String SUPPRESSEDCHANGE = "suppressedChange";
    public static final int FIELD_INDEX_SUPPRESSEDCHANGE = 1978368;
    public static final int FIELD_INDEX_AUXILIARYSUPPRESSEDCHANGE = 1978369;
    public static final int FIELD_INDEX_NODEIDS = 1978370;
    public static final int FIELD_INDEX_SUPPRESS = 1978371;
    public static final int FIELD_INDEX_AUXILIARYNODEIDS = 1978372;

    static {
        java.util.Map<String, String> tempMapForStaticInitialization308 = new java.util.HashMap<>();
        tempMapForStaticInitialization308.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMapForStaticInitialization308.put(NODEIDS, NODEIDS);
        tempMapForStaticInitialization308.put(SUPPRESSEDCHANGE, SUPPRESSEDCHANGE);
        tempMapForStaticInitialization308.put(SUPPRESS, SUPPRESS);
        tempMapForStaticInitialization308.put(AUXILIARYNODEIDS, AUXILIARYNODEIDS);
        tempMapForStaticInitialization308.put(AUXILIARYSUPPRESSEDCHANGE, AUXILIARYSUPPRESSEDCHANGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMapForStaticInitialization308);
    }

    private BTTreeEdit suppressedChange_ = null;
    private BTTreeEdit auxiliarySuppressedChange_ = null;
    private java.util.List<String> nodeIds_ = new java.util.ArrayList<>();
    private boolean suppress_ = false;
    private java.util.List<String> auxiliaryNodeIds_ = new java.util.ArrayList<>();

    public BTTreeEdit getSuppressedChange() {
        return suppressedChange_;
    }

    public BTUiFeatureSuppressionStatus setSuppressedChange(BTTreeEdit suppressedChange) {
        suppressedChange_ = suppressedChange;
        return (BTUiFeatureSuppressionStatus) this;
    }

    public BTTreeEdit getAuxiliarySuppressedChange() {
        return auxiliarySuppressedChange_;
    }

    public BTUiFeatureSuppressionStatus setAuxiliarySuppressedChange(BTTreeEdit auxiliarySuppressedChange) {
        auxiliarySuppressedChange_ = auxiliarySuppressedChange;
        return (BTUiFeatureSuppressionStatus) this;
    }

    public java.util.List<String> getNodeIds() {
        return nodeIds_;
    }

    public BTUiFeatureSuppressionStatus setNodeIds(java.util.List<String> nodeIds) {
        if (nodeIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIds_ = nodeIds;
        return (BTUiFeatureSuppressionStatus) this;
    }

    public boolean getSuppress() {
        return suppress_;
    }

    public BTUiFeatureSuppressionStatus setSuppress(boolean suppress) {
        suppress_ = suppress;
        return (BTUiFeatureSuppressionStatus) this;
    }

    public java.util.List<String> getAuxiliaryNodeIds() {
        return auxiliaryNodeIds_;
    }

    public BTUiFeatureSuppressionStatus setAuxiliaryNodeIds(java.util.List<String> auxiliaryNodeIds) {
        if (auxiliaryNodeIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        auxiliaryNodeIds_ = auxiliaryNodeIds;
        return (BTUiFeatureSuppressionStatus) this;
    }

    @Override
    public BTUiFeatureSuppressionStatus setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiFeatureSuppressionStatus) this;
    }

    @Override
    public BTUiFeatureSuppressionStatus setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiFeatureSuppressionStatus) this;
    }

    @Override
    public BTUiFeatureSuppressionStatus setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiFeatureSuppressionStatus) this;
    }

    // Allows cloning objects of this type without having to cast the return value.
    @Override
    public BTUiFeatureSuppressionStatus clone() {
        BTUiFeatureSuppressionStatus __value;
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            __value = new BTUiFeatureSuppressionStatus();
            __value.copyData(this);
        }
        return __value;
    }

    @Override
    public void copyData(BTSerializableMessage __otherMessage) {
        super.copyData(__otherMessage);
        GBTUiFeatureSuppressionStatus __castedOther = (GBTUiFeatureSuppressionStatus) __otherMessage;
        if (__castedOther.suppressedChange_ != null) {
            suppressedChange_ = __castedOther.suppressedChange_.clone();
        }
        else {
            suppressedChange_ = null;
        }
        if (__castedOther.auxiliarySuppressedChange_ != null) {
            auxiliarySuppressedChange_ = __castedOther.auxiliarySuppressedChange_.clone();
        }
        else {
            auxiliarySuppressedChange_ = null;
        }
        nodeIds_ = new java.util.ArrayList<>(__castedOther.nodeIds_);
        suppress_ = __castedOther.suppress_;
        auxiliaryNodeIds_ = new java.util.ArrayList<>(__castedOther.auxiliaryNodeIds_);
    }

    @Override
    public void readData(BTInputStream __inputStream) throws IOException {
        readDataNonpolymorphic(__inputStream, this);

        if (__inputStream.supportsFlexibleBaseClasses()) {
            boolean __readClientEditElementMessageBase = false;
            boolean __readUiElementMessageBase = false;

            while (true) {
                int __enteredClassId = __inputStream.enterClass();
                if (__enteredClassId == 0) {
                    break;
                }

                switch (__enteredClassId) {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(__inputStream, this);
                        __readClientEditElementMessageBase = true;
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
            if (!__readClientEditElementMessageBase) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!__readUiElementMessageBase) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(__inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream __inputStream,
                                                 GBTUiFeatureSuppressionStatus self) throws IOException {
        if (__inputStream.enterField(SUPPRESSEDCHANGE, 0, (byte) 11)) {
            __inputStream.enterObject();
            self.suppressedChange_ = __inputStream.readPolymorphic(BTTreeEdit.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            self.suppressedChange_ = null;
        }

        if (__inputStream.enterField(AUXILIARYSUPPRESSEDCHANGE, 1, (byte) 11)) {
            __inputStream.enterObject();
            self.auxiliarySuppressedChange_ = __inputStream.readPolymorphic(BTTreeEdit.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            self.auxiliarySuppressedChange_ = null;
        }

        if (__inputStream.enterField(NODEIDS, 2, (byte) 9)) {
            int __length = __inputStream.enterArray();
            java.util.ArrayList<String> __list = new java.util.ArrayList<>(__length);
            for (int __i = 0; __i < __length; ++__i) {
                __list.add(__inputStream.readString());
            }
            self.nodeIds_ = __list;
            __inputStream.exitArray();
            __inputStream.exitField();
        }
        else {
            self.nodeIds_ = new java.util.ArrayList<>();
        }

        if (__inputStream.enterField(SUPPRESS, 3, (byte) 0)) {
            self.suppress_ = __inputStream.readBoolean();
            __inputStream.exitField();
        }
        else {
            self.suppress_ = false;
        }

        if (__inputStream.enterField(AUXILIARYNODEIDS, 4, (byte) 9)) {
            int __length = __inputStream.enterArray();
            java.util.ArrayList<String> __list = new java.util.ArrayList<>(__length);
            for (int __i = 0; __i < __length; ++__i) {
                __list.add(__inputStream.readString());
            }
            self.auxiliaryNodeIds_ = __list;
            __inputStream.exitArray();
            __inputStream.exitField();
        }
        else {
            self.auxiliaryNodeIds_ = new java.util.ArrayList<>();
        }


        __inputStream.exitClass(); // 483
    }

    protected static void initNonpolymorphic(GBTUiFeatureSuppressionStatus self) {
        self.suppressedChange_ = null;
        self.auxiliarySuppressedChange_ = null;
        self.nodeIds_ = new java.util.ArrayList<>();
        self.suppress_ = false;
        self.auxiliaryNodeIds_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException {
        writeDataNonpolymorphic(__outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream __outputStream,
                                                  GBTUiFeatureSuppressionStatus self,
                                                  boolean __isSuperClass) throws IOException {
        if (__isSuperClass) __outputStream.enterClass(483);

        if ((self.suppressedChange_ != null) || __outputStream.isExportMode()) {
            __outputStream.enterField(SUPPRESSEDCHANGE, 0, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(self.suppressedChange_);
            __outputStream.exitObject();
            __outputStream.exitField(); // field suppressedChange_
        }
        if ((self.auxiliarySuppressedChange_ != null) || __outputStream.isExportMode()) {
            __outputStream.enterField(AUXILIARYSUPPRESSEDCHANGE, 1, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(self.auxiliarySuppressedChange_);
            __outputStream.exitObject();
            __outputStream.exitField(); // field auxiliarySuppressedChange_
        }
        if ((self.nodeIds_ != null && !self.nodeIds_.isEmpty()) || __outputStream.isExportMode()) {
            __outputStream.enterField(NODEIDS, 2, (byte) 9);
            __outputStream.enterArray(self.nodeIds_.size());
            for (int _i = 0; _i < self.nodeIds_.size(); ++_i) {
                __outputStream.writeString(self.nodeIds_.get(_i));
            }
            __outputStream.exitArray();
            __outputStream.exitField(); // field nodeIds_
        }
        if (self.suppress_ || __outputStream.isExportMode()) {
            __outputStream.enterField(SUPPRESS, 3, (byte) 0);
            __outputStream.writeBoolean(self.suppress_);
            __outputStream.exitField(); // field suppress_
        }
        if ((self.auxiliaryNodeIds_ != null && !self.auxiliaryNodeIds_.isEmpty()) || __outputStream.isExportMode()) {
            __outputStream.enterField(AUXILIARYNODEIDS, 4, (byte) 9);
            __outputStream.enterArray(self.auxiliaryNodeIds_.size());
            for (int _i = 0; _i < self.auxiliaryNodeIds_.size(); ++_i) {
                __outputStream.writeString(self.auxiliaryNodeIds_.get(_i));
            }
            __outputStream.exitArray();
            __outputStream.exitField(); // field auxiliaryNodeIds_
        }

        __outputStream.exitClass(); // 483

        GBTUiClientEditElementMessage.writeDataNonpolymorphic(__outputStream, self, true);
        if (!__isSuperClass) __outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiFeatureSuppressionStatus __castedOther = (GBTUiFeatureSuppressionStatus) o;

        if (suppressedChange_ == null) {
            if (__castedOther.suppressedChange_ != null) return false;
        }
        else if (!suppressedChange_.deepEquals(__castedOther.suppressedChange_)) return false;

        if (auxiliarySuppressedChange_ == null) {
            if (__castedOther.auxiliarySuppressedChange_ != null) return false;
        }
        else if (!auxiliarySuppressedChange_.deepEquals(__castedOther.auxiliarySuppressedChange_)) return false;

        if (!nodeIds_.equals(__castedOther.nodeIds_)) return false;

        if (suppress_ != __castedOther.suppress_) return false;

        if (!auxiliaryNodeIds_.equals(__castedOther.auxiliaryNodeIds_)) return false;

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
        if (getSuppressedChange() != null) getSuppressedChange().verifyNoNullsInCollections();
        if (getAuxiliarySuppressedChange() != null) getAuxiliarySuppressedChange().verifyNoNullsInCollections();
    }

}
