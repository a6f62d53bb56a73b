/*
 * Holds a response with two optional object fields, a body query and part studio display data,
 * with chainable setters that return the concrete BTUiPartPropertyResponse. clone, copyData,
 * reading, writing, deepEquals and verifyNoNullsInCollections follow one pattern: null means
 * absent, non-null objects are deep-cloned or handled polymorphically. readData reads this class's
 * section and then, in flexible mode, skips any further class sections until id 0.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.belscript.value.BTBSQuery;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.ui.BTUiPartPropertyResponse;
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
 * Each setter casts this to BTUiPartPropertyResponse, so an instance of any other subclass would
 * throw ClassCastException from them.
 */
public abstract class GBTUiPartPropertyResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final String BODYQUERY = "bodyQuery";
    public static final String DISPLAYDATA = "displayData";

    private com.ixbetor.serialize.belscript.value.BTBSQuery bodyQuery_ = null;
    private com.ixbetor.serialize.display.BTPartStudioDisplayData displayData_ = null;

    /**
     * Consecutive indices matching field numbers 0 and 1 passed to enterField.
     */
    public static final int FIELD_INDEX_BODYQUERY = 2056192;
    public static final int FIELD_INDEX_DISPLAYDATA = 2056193;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNames = new HashMap<String, String>();
        // Starts from the parent's export names, then maps both field names to themselves; the
        // result is unmodifiable because it is shared.
        fieldNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(DISPLAYDATA, DISPLAYDATA);
        fieldNames.put(BODYQUERY, BODYQUERY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }

    /**
     * The query for the bodies of this part
     */
    public com.ixbetor.serialize.belscript.value.BTBSQuery getBodyQuery() {
        return bodyQuery_;
    }
    public BTUiPartPropertyResponse setBodyQuery(com.ixbetor.serialize.belscript.value.BTBSQuery newValue) {
        bodyQuery_ = newValue;
        return (BTUiPartPropertyResponse)this;
    }

    public com.ixbetor.serialize.display.BTPartStudioDisplayData getDisplayData() {
        return displayData_;
    }
    public BTUiPartPropertyResponse setDisplayData(com.ixbetor.serialize.display.BTPartStudioDisplayData newValue) {
        displayData_ = newValue;
        return (BTUiPartPropertyResponse)this;
    }

    @Override
    public BTUiPartPropertyResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiPartPropertyResponse newObject = new BTUiPartPropertyResponse();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        // Copies only the two fields, cloning each non-null object so the copy shares no mutable
        // state with the source.
        GBTUiPartPropertyResponse other = (GBTUiPartPropertyResponse)o;
        if (other.bodyQuery_ != null) {
            bodyQuery_ = other.bodyQuery_.clone();
        } else {
            bodyQuery_ = null;
        }
        if (other.displayData_ != null) {
            displayData_ = other.displayData_.clone();
        } else {
            displayData_ = null;
        }
    }

    /**
     * An absent field resets to null so a reused holder keeps no stale value; exitClass then
     * closes this section.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiPartPropertyResponse fieldHolder) throws IOException {
        
        if (inputStream.enterField(BODYQUERY, 0, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.bodyQuery_ = inputStream.readPolymorphic(BTBSQuery.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.bodyQuery_ = null;
        }
        if (inputStream.enterField(DISPLAYDATA, 1, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.displayData_ = inputStream.readPolymorphic(BTPartStudioDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.displayData_ = null;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiPartPropertyResponse fieldHolder) {
        fieldHolder.bodyQuery_ = null;
        fieldHolder.displayData_ = null;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // With no serialized base classes here, the loop only skips sections: for example ids 7
        // then 0 skip section 7 and stop, leaving both fields as already read.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean done = false;
            while (!done) {
                int classId = inputStream.enterClass();
                switch (classId) {
                    case 0:
                        done = true;
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
        }
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiPartPropertyResponse fieldHolder,
            boolean writeClassWrapper) throws IOException {
        if (writeClassWrapper) {
            // Class id 502 is written only when a caller asks for a wrapped section.
            outputStream.enterClass(502);
        }
        
        // A null field is skipped outside export mode and comes back as null on read; export mode
        // writes both fields regardless.
        if (fieldHolder.bodyQuery_ != null || outputStream.isExportMode()) {
            outputStream.enterField(BODYQUERY, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.bodyQuery_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (fieldHolder.displayData_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DISPLAYDATA, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.displayData_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        outputStream.exitClass();
        // Called without a wrapper, as from writeData, one more exitClass is emitted after this
        // section is closed.
        if (!writeClassWrapper) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTUiPartPropertyResponse other = (GBTUiPartPropertyResponse)obj;
        // Two nulls count as equal, one null does not, and two non-null values are compared with
        // deepEquals.
        if (bodyQuery_ == null) {
            if (other.bodyQuery_ != null)
                return false;
        } else if (!bodyQuery_.deepEquals(other.bodyQuery_))
            return false;
        if (displayData_ == null) {
            if (other.displayData_ != null)
                return false;
        } else if (!displayData_.deepEquals(other.displayData_))
            return false;
        return true;
    }
    
    /**
     * Checks to make sure none of the collections used in this object are null.
     * This should only be necessary for objects that are being fed into the serializer.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Each field is checked only when non-null, after the superclass check.
        if (getBodyQuery() != null) getBodyQuery().verifyNoNullsInCollections();
        if (getDisplayData() != null) getDisplayData().verifyNoNullsInCollections();
    }
}
