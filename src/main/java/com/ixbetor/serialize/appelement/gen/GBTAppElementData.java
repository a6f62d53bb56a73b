package com.ixbetor.serialize.appelement.gen;

import com.ixbetor.serialize.appelement.BTAppElementData;
import com.ixbetor.serialize.appelement.BTAppElementDataId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Root of the app element data chain, holding the optional dataId; written as class 957 when it is
 * a superclass.
 */
public abstract class GBTAppElementData extends BTAbstractSerializableMessage
{
    public GBTAppElementData()
    {
    }

    /** fieldId = 3919872, super = com.ixbetor.serialize.appelement.BTAppElementDataId, long = dataId */
    private BTAppElementDataId dataId_ = null;
    public static final int FIELD_INDEX_DATAID = 3919872;
    public BTAppElementDataId getDataId()
    {
        return dataId_;
    }

    /**
     * Returns this as BTAppElementData for chaining; subclasses override only to narrow the return
     * type.
     */
    public BTAppElementData setDataId(BTAppElementDataId dataId)
    {
        dataId_ = dataId;
        return (BTAppElementData)this;
    }

    /**
     * @param object the message to copy from
     */
    @Override
    public void copyData(BTSerializableMessage object)
    {
        GBTAppElementData castedObject = (GBTAppElementData)object;
        if (castedObject.dataId_ != null) {
            // Clones the id so the copy and the source never share one id object.
            dataId_ = castedObject.dataId_.clone();
        } else {
            dataId_ = null;
        }
    }

    /**
     * This method clears out the old content and then reads the object
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This is the root of the chain, so any base-class blocks after its own fields are skipped
        // unread.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            int classId = stream.enterClass();
            // Each block is exited without reading; class id 0 ends the list.
            while (classId != 0) {
                // ignore unknown base classes
                stream.exitClass();
                classId = stream.enterClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTAppElementData object) throws IOException
    {
        if (stream.enterField("dataId", 0, (byte) 11)) {
            // The id is read as a nested polymorphic object, so subclasses of BTAppElementDataId
            // keep their concrete type.
            stream.enterObject();
            object.dataId_ = stream.readPolymorphic(BTAppElementDataId.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            // An absent field resets dataId to null, clearing any value from an earlier read.
            object.dataId_ = null;
        }
        stream.exitClass();

    }

    /** Initializes the message to the default values. */
    protected static void initNonpolymorphic(GBTAppElementData object)
    {
        object.dataId_ = null;
    }

    /**
     * Only non-default fields are written
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, /* isSuperclass */ false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTAppElementData object, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            stream.enterClass(957);
        }
        // A null id is omitted except in export mode.
        if (object.dataId_ != null || stream.isExportMode()) {
            stream.enterField("dataId", 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(object.dataId_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();

        // When called as a superclass the caller closes the outer block.
        if (!isSuperclass) {
            stream.exitClass();
        }

    }

    /**
     * 
     * @param object  Should be of the same (or childs for polymorphic) type.
     * @return true only if this object equals given object.
     * Primitive fields are compared with equal(), object fields are compared with deepEquals()
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object) {
            return true;
        }
        if (!super.deepEquals(object)) {
            return false;
        }
        GBTAppElementData castedObject = (GBTAppElementData)object;
        // A null id equals only a null id; non-null ids are compared with deepEquals.
        if (this.dataId_ == null) {
            if (castedObject.dataId_ != null) {
                return false;
            }
        } else if (!this.dataId_.deepEquals(castedObject.dataId_)) {
            return false;
        }
        return true;
    }

    /**
     * Checks that no collection in this message or its data id holds a null element.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null id has nothing to check.
        if (getDataId() != null) {
            getDataId().verifyNoNullsInCollections();
        }
    }

    @Override
    public abstract BTAppElementData clone();

    // Data for 'dataId' is nullable and is not a primitive.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put("dataId", "dataId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    public static final String DATAID = "dataId";

}
