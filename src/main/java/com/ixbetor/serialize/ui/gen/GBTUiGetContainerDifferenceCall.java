package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.BTUiGetContainerDifferenceCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class GBTUiGetContainerDifferenceCall. GENERATED CODE, DO NOT MODIFY
 */
@SuppressWarnings("PMD")
public abstract class GBTUiGetContainerDifferenceCall extends BTUiContainerMessage {

    /**
     * Each index is the class id times 4096 plus the field ordinal, e.g. 699 * 4096 + 0 = 2863104
     * for baseMicroversionId and + 3 = 2863107 for baseWorkspaceId.
     */
    public static final int FIELD_INDEX_BASEMICROVERSIONID = 2863104,
            FIELD_INDEX_TARGETMICROVERSIONID = 2863105,
            FIELD_INDEX_TARGETWORKSPACEID = 2863106,
            FIELD_INDEX_BASEWORKSPACEID = 2863107;

    public final static String BASEMICROVERSIONID = "baseMicroversionId";

    public final static String TARGETMICROVERSIONID = "targetMicroversionId";

    public final static String TARGETWORKSPACEID = "targetWorkspaceId";

    public final static String BASEWORKSPACEID = "baseWorkspaceId";

    /**
     * Mapping between java field names and the field names
     * to be used for export purposes.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's map so inherited fields keep their export names; a later put
        // with the same key replaces the parent's entry.
        Map<String, String> result = new HashMap<String, String>();
        result.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(TARGETMICROVERSIONID, "targetMicroversionId");
        result.put(BASEMICROVERSIONID, "baseMicroversionId");
        result.put(TARGETWORKSPACEID, "targetWorkspaceId");
        result.put(BASEWORKSPACEID, "baseWorkspaceId");
        // Wrapped read-only, so callers cannot change the shared map after class initialisation.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    private BTMicroversionId baseMicroversionId_ = null;
    private BTMicroversionId targetMicroversionId_ = null;
    /**
     * The workspace ids default to "" rather than null; the setters keep them non-null, which
     * deepEquals and writeData rely on.
     */
    private String targetWorkspaceId_ = "";
    private String baseWorkspaceId_ = "";

    /**
     * Field baseMicroversionId.
     * @return  the value of baseMicroversionId_
     */
    public BTMicroversionId getBaseMicroversionId() {
        return baseMicroversionId_;
    }

    /**
     * Field baseMicroversionId.
     * @param val  the value to set baseMicroversionId_ to.
     * @return this object for chaining
     */
    public BTUiGetContainerDifferenceCall setBaseMicroversionId(BTMicroversionId val) {
        baseMicroversionId_ = val;
        return (BTUiGetContainerDifferenceCall) this;
    }

    /**
     * Field targetMicroversionId.
     * @return  the value of targetMicroversionId_
     */
    public BTMicroversionId getTargetMicroversionId() {
        return targetMicroversionId_;
    }

    /**
     * Field targetMicroversionId.
     * @param val  the value to set targetMicroversionId_ to.
     * @return this object for chaining
     */
    public BTUiGetContainerDifferenceCall setTargetMicroversionId(BTMicroversionId val) {
        targetMicroversionId_ = val;
        return (BTUiGetContainerDifferenceCall) this;
    }

    /**
     * Field targetWorkspaceId.
     * @return  the value of targetWorkspaceId_
     */
    public String getTargetWorkspaceId() {
        return targetWorkspaceId_;
    }

    /**
     * Field targetWorkspaceId.
     * @param val  the value to set targetWorkspaceId_ to.
     * @return this object for chaining
     */
    public BTUiGetContainerDifferenceCall setTargetWorkspaceId(String val) {
        // Null is refused here, so deepEquals can call equals on this field without a null check.
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        targetWorkspaceId_ = val;
        return (BTUiGetContainerDifferenceCall) this;
    }

    /**
     * Field baseWorkspaceId.
     * @return  the value of baseWorkspaceId_
     */
    public String getBaseWorkspaceId() {
        return baseWorkspaceId_;
    }

    /**
     * Field baseWorkspaceId.
     * @param val  the value to set baseWorkspaceId_ to.
     * @return this object for chaining
     */
    public BTUiGetContainerDifferenceCall setBaseWorkspaceId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        baseWorkspaceId_ = val;
        return (BTUiGetContainerDifferenceCall) this;
    }

    /**
     * Creates a clone of this object. Copies the values of all fields.
     */
    @Override
    public BTUiGetContainerDifferenceCall clone() {
        BTUiGetContainerDifferenceCall result;
        // The construction mode is closed when the block ends, including when copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            result = new BTUiGetContainerDifferenceCall();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Copies data values from another BTSerializableMessage to this object.
     */
    @Override
    public void copyData(BTSerializableMessage o) {
        super.copyData(o);
        // The cast assumes o is this type or a subclass; any other message type throws
        // ClassCastException.
        GBTUiGetContainerDifferenceCall other = (GBTUiGetContainerDifferenceCall) o;
        if (other.baseMicroversionId_ != null)  {
            // The microversion ids are cloned so the copy does not share these objects with the
            // source; the strings below are immutable and can be shared.
            baseMicroversionId_ = other.baseMicroversionId_.clone();
        } else {
            baseMicroversionId_ = null;
        }
        if (other.targetMicroversionId_ != null)  {
            targetMicroversionId_ = other.targetMicroversionId_.clone();
        } else {
            targetMicroversionId_ = null;
        }
        targetWorkspaceId_ = other.targetWorkspaceId_;
        baseWorkspaceId_ = other.baseWorkspaceId_;
    }

    /**
     * Reads data from a BTInputStream, and throws IOException if it is unavailable.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // If the stream supports flexible superclasses then we will
        // read each of the superclasses explicitly.
        // Otherwise we know each of the superclasses has been received
        // so we can simply read the field data for the superclasses.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes the stream holds one block per superclass in any order.
        // Unknown class ids are skipped, and a missing BTUiContainerMessage block leaves its
        // fields at their defaults.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundBTUiContainerMessage = false;
            // While there are more superclasses read data from them
            for (int classId = inputStream.enterClass(); classId != 0; classId = inputStream.enterClass()) {
                switch (classId) {
                    case 298 : {
                        GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
                        foundBTUiContainerMessage = true;
                    }
                    break;
                    default :
                        // Skips the body of a class this reader does not know, so newer senders
                        // with extra superclasses can still be read.
                        inputStream.exitClass();
                }
            }
            if (!foundBTUiContainerMessage) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Helper method that reads field data from a BTInputStream.
     */
    static protected void readDataNonpolymorphic(BTInputStream inputStream, GBTUiGetContainerDifferenceCall classToReadInto) throws IOException {
        // The ordinal (0 to 3) and type code (11 for objects, 7 for strings) must match
        // writeDataNonpolymorphic exactly.
        if (inputStream.enterField(BASEMICROVERSIONID, 0, (byte) 11)) {
            inputStream.enterObject();
            classToReadInto.baseMicroversionId_ = inputStream.readPolymorphic(BTMicroversionId.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // An absent field is reset to its default so a reused object does not keep a value
            // from an earlier read. This also restores fields the writer left out because they
            // held their default.
            classToReadInto.baseMicroversionId_ = null;
        }
        if (inputStream.enterField(TARGETMICROVERSIONID, 1, (byte) 11)) {
            inputStream.enterObject();
            classToReadInto.targetMicroversionId_ = inputStream.readPolymorphic(BTMicroversionId.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            classToReadInto.targetMicroversionId_ = null;
        }
        if (inputStream.enterField(TARGETWORKSPACEID, 2, (byte) 7)) {
            classToReadInto.targetWorkspaceId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            classToReadInto.targetWorkspaceId_ = "";
        }
        if (inputStream.enterField(BASEWORKSPACEID, 3, (byte) 7)) {
            classToReadInto.baseWorkspaceId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            classToReadInto.baseWorkspaceId_ = "";
        }
        // Closes this class's block, which the caller opened before the fields were read.
        inputStream.exitClass();
    }

    static protected void initNonpolymorphic(GBTUiGetContainerDifferenceCall classToInit) {
        classToInit.baseMicroversionId_ = null;
        classToInit.targetMicroversionId_ = null;
        classToInit.targetWorkspaceId_ = "";
        classToInit.baseWorkspaceId_ = "";
    }


    /**
     * Writes field data to a BTOutputStream
     */
    @Override
    public void writeData(BTOutputStream  outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * hasPoppedClass is true when a subclass writer has already closed its own block, so this
     * class opens a block with its id 699. When false, the block is already open and is closed at
     * the end.
     */
    static protected void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiGetContainerDifferenceCall classToWriteFrom, boolean hasPoppedClass) throws IOException {
        if (hasPoppedClass) {
            outputStream.enterClass(699);
        }
        // Default values (null or "") are left out of the stream unless in export mode; the reader
        // restores them when the field is missing.
        if (classToWriteFrom.baseMicroversionId_ != null || outputStream.isExportMode()) {
            outputStream.enterField(BASEMICROVERSIONID, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(classToWriteFrom.baseMicroversionId_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (classToWriteFrom.targetMicroversionId_ != null || outputStream.isExportMode()) {
            outputStream.enterField(TARGETMICROVERSIONID, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(classToWriteFrom.targetMicroversionId_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (!"".equals(classToWriteFrom.targetWorkspaceId_) || outputStream.isExportMode()) {
            outputStream.enterField(TARGETWORKSPACEID, 2, (byte) 7);
            outputStream.writeString(classToWriteFrom.targetWorkspaceId_);
            outputStream.exitField();
        }
        if (!"".equals(classToWriteFrom.baseWorkspaceId_) || outputStream.isExportMode()) {
            outputStream.enterField(BASEWORKSPACEID, 3, (byte) 7);
            outputStream.writeString(classToWriteFrom.baseWorkspaceId_);
            outputStream.exitField();
        }
        // Own fields go first, then the block is closed before the superclass writes its block.
        // readData expects this order: own fields, then the superclass blocks.
        outputStream.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic(outputStream, classToWriteFrom, true);
        if (!hasPoppedClass) {
            outputStream.exitClass();
        }
    }

    /**
     * Test for equality between this object and another object.
     * Checks to see if all of the fields have the same values.
     * @param o The object to compare to
     */
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        // A false result from the superclass ends the comparison before the cast below.
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTUiGetContainerDifferenceCall other = (GBTUiGetContainerDifferenceCall) o;
        if (baseMicroversionId_ == null) {
            if (other.baseMicroversionId_ != null) {
                return false;
            }
        } else {
            // A null field on the other side is passed to deepEquals of the non-null one here.
            if (!baseMicroversionId_.deepEquals(other.baseMicroversionId_)) {
                return false;
            }
        }
        if (targetMicroversionId_ == null) {
            if (other.targetMicroversionId_ != null) {
                return false;
            }
        } else {
            if (!targetMicroversionId_.deepEquals(other.targetMicroversionId_)) {
                return false;
            }
        }
        if (!targetWorkspaceId_.equals(other.targetWorkspaceId_)) {
            return false;
        }
        if (!baseWorkspaceId_.equals(other.baseWorkspaceId_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The microversion ids may be null, so only the ones that are set are checked. The string
        // fields have no collections to check.
        if (getBaseMicroversionId() != null) {
            getBaseMicroversionId().verifyNoNullsInCollections();
        }
        if (getTargetMicroversionId() != null) {
            getTargetMicroversionId().verifyNoNullsInCollections();
        }
    }

    /**
     * An unknown message received when deserialization sees message type 699, but is
     * configured to throw an exception on unknown data.
     * If you receive this object, and not instances of BTUiGetContainerDifferenceCall then the
     * data received contained invalid data that could not be deserialized.
     */
    public static final class Unknown699 extends BTUiGetContainerDifferenceCall {

        /**
         * Create a clone of this object.
         */
        @Override
        public Unknown699 clone() {
            Unknown699 result;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                result = new Unknown699();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Unknown messages are only equal if they are the same instance.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            // Unknown messages carry unread data, so only the same instance counts as equal.
            return this == o;
        }

        /**
         * Marks this is an unknown class so we can warn users.
         * @return true to indicate that this is an unknown class
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}
