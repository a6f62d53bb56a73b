package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.diff.gen.GBTNodeChange;
import com.ixbetor.serialize.document.BTDocumentContainer;
import com.ixbetor.serialize.ui.BTUiGetContainerDifferenceResponse;
import com.ixbetor.serialize.ui.BTUiGetDifferenceResponseBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class GBTUiGetContainerDifferenceResponse. GENERATED CODE, DO NOT MODIFY
 */
@SuppressWarnings("PMD")
public abstract class GBTUiGetContainerDifferenceResponse extends BTUiGetDifferenceResponseBase {

    /**
     * Index = class id * 4096 + field ordinal, e.g. 1102 * 4096 + 1 = 4513793 for
     * targetContainerTree.
     */
    public static final int FIELD_INDEX_BASECONTAINERTREE = 4513792,
            FIELD_INDEX_TARGETCONTAINERTREE = 4513793;

    public final static String BASECONTAINERTREE = "baseContainerTree";

    public final static String TARGETCONTAINERTREE = "targetContainerTree";

    /**
     * Mapping between java field names and the field names
     * to be used for export purposes.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> result = new HashMap<String, String>();
        // Inherited export names come first; the two entries added below replace any parent entry
        // with the same key.
        result.putAll(BTUiGetDifferenceResponseBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(TARGETCONTAINERTREE, "targetContainerTree");
        result.put(BASECONTAINERTREE, "baseContainerTree");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    private BTDocumentContainer baseContainerTree_ = null;
    private BTDocumentContainer targetContainerTree_ = null;

    /**
     * Field baseContainerTree.
     * @return  the value of baseContainerTree_
     */
    public BTDocumentContainer getBaseContainerTree() {
        return baseContainerTree_;
    }

    /**
     * Field baseContainerTree.
     * @param val  the value to set baseContainerTree_ to.
     * @return this object for chaining
     */
    public BTUiGetContainerDifferenceResponse setBaseContainerTree(BTDocumentContainer val) {
        baseContainerTree_ = val;
        return (BTUiGetContainerDifferenceResponse) this;
    }

    /**
     * Field targetContainerTree.
     * @return  the value of targetContainerTree_
     */
    public BTDocumentContainer getTargetContainerTree() {
        return targetContainerTree_;
    }

    /**
     * Field targetContainerTree.
     * @param val  the value to set targetContainerTree_ to.
     * @return this object for chaining
     */
    public BTUiGetContainerDifferenceResponse setTargetContainerTree(BTDocumentContainer val) {
        targetContainerTree_ = val;
        return (BTUiGetContainerDifferenceResponse) this;
    }

    /**
     * Field nodeChange.
     * @param val  the value to set nodeChange_ to.
     * @return this object for chaining
     */
    @Override
    public BTUiGetContainerDifferenceResponse setNodeChange(Map<BTObjectId, GBTNodeChange>  val) {
        // Only narrows the return type so chained calls keep this class; the value is stored by
        // the superclass.
        super.setNodeChange(val);
        return (BTUiGetContainerDifferenceResponse) this;
    }

    /**
     * Creates a clone of this object. Copies the values of all fields.
     */
    @Override
    public BTUiGetContainerDifferenceResponse clone() {
        BTUiGetContainerDifferenceResponse result;
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            result = new BTUiGetContainerDifferenceResponse();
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
        GBTUiGetContainerDifferenceResponse other = (GBTUiGetContainerDifferenceResponse) o;
        if (other.baseContainerTree_ != null)  {
            // The container trees are deep-copied via clone so the copy and the source do not
            // share tree objects.
            baseContainerTree_ = other.baseContainerTree_.clone();
        } else {
            baseContainerTree_ = null;
        }
        if (other.targetContainerTree_ != null)  {
            targetContainerTree_ = other.targetContainerTree_.clone();
        } else {
            targetContainerTree_ = null;
        }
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
        // Base class blocks may arrive in any order or be missing; block 1106 fills the
        // BTUiGetDifferenceResponseBase fields, and if it is absent those fields are reset to
        // their defaults.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundBTUiGetDifferenceResponseBase = false;
            // While there are more superclasses read data from them
            for (int classId = inputStream.enterClass(); classId != 0; classId = inputStream.enterClass()) {
                switch (classId) {
                    case 1106 : {
                        GBTUiGetDifferenceResponseBase.readDataNonpolymorphic(inputStream, this);
                        foundBTUiGetDifferenceResponseBase = true;
                    }
                    break;
                    default :
                        // Skips a class block this reader does not recognise.
                        inputStream.exitClass();
                }
            }
            if (!foundBTUiGetDifferenceResponseBase) {
                GBTUiGetDifferenceResponseBase.initNonpolymorphic(this);
            }
        } else {
            GBTUiGetDifferenceResponseBase.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Helper method that reads field data from a BTInputStream.
     */
    static protected void readDataNonpolymorphic(BTInputStream inputStream, GBTUiGetContainerDifferenceResponse classToReadInto) throws IOException {
        // Ordinals 0 and 1 and type code 11 must match the write side.
        if (inputStream.enterField(BASECONTAINERTREE, 0, (byte) 11)) {
            inputStream.enterObject();
            classToReadInto.baseContainerTree_ = inputStream.readPolymorphic(BTDocumentContainer.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // A missing tree means the writer held null, and a reused object is also cleared here.
            classToReadInto.baseContainerTree_ = null;
        }
        if (inputStream.enterField(TARGETCONTAINERTREE, 1, (byte) 11)) {
            inputStream.enterObject();
            classToReadInto.targetContainerTree_ = inputStream.readPolymorphic(BTDocumentContainer.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            classToReadInto.targetContainerTree_ = null;
        }
        inputStream.exitClass();
    }

    static protected void initNonpolymorphic(GBTUiGetContainerDifferenceResponse classToInit) {
        classToInit.baseContainerTree_ = null;
        classToInit.targetContainerTree_ = null;
    }


    /**
     * Writes field data to a BTOutputStream
     */
    @Override
    public void writeData(BTOutputStream  outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiGetContainerDifferenceResponse classToWriteFrom, boolean hasPoppedClass) throws IOException {
        if (hasPoppedClass) {
            // Reached with hasPoppedClass true only when a subclass writer has already closed its
            // block, so this class opens its own block with id 1102.
            outputStream.enterClass(1102);
        }
        // A null tree is omitted except in export mode, where the field is always written.
        if (classToWriteFrom.baseContainerTree_ != null || outputStream.isExportMode()) {
            outputStream.enterField(BASECONTAINERTREE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(classToWriteFrom.baseContainerTree_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (classToWriteFrom.targetContainerTree_ != null || outputStream.isExportMode()) {
            outputStream.enterField(TARGETCONTAINERTREE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(classToWriteFrom.targetContainerTree_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // The own block is closed before the base class writes, giving the order readData expects.
        outputStream.exitClass();
        GBTUiGetDifferenceResponseBase.writeDataNonpolymorphic(outputStream, classToWriteFrom, true);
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
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTUiGetContainerDifferenceResponse other = (GBTUiGetContainerDifferenceResponse) o;
        if (baseContainerTree_ == null) {
            if (other.baseContainerTree_ != null) {
                return false;
            }
        } else {
            if (!baseContainerTree_.deepEquals(other.baseContainerTree_)) {
                return false;
            }
        }
        if (targetContainerTree_ == null) {
            if (other.targetContainerTree_ != null) {
                return false;
            }
        } else {
            if (!targetContainerTree_.deepEquals(other.targetContainerTree_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Either tree may be null; only trees that are set are checked.
        if (getBaseContainerTree() != null) {
            getBaseContainerTree().verifyNoNullsInCollections();
        }
        if (getTargetContainerTree() != null) {
            getTargetContainerTree().verifyNoNullsInCollections();
        }
    }

}
