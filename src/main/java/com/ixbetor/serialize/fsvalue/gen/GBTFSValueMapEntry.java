/*
 * Holds one map entry as a required key and value, each a polymorphic BTFSValue. The read, write
 * and setter paths each pass both fields through checkNotNull. Reading and writing use only this
 * class's own section and have no base-class data. copyData clones each field so that a copy does
 * not share value objects. deepEquals and verifyNoNullsInCollections recurse into the key and the
 * value.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueMapEntry;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueMapEntry extends BTAbstractSerializableMessage
{

    public static final int FIELD_INDEX_KEY = 8507392;

    public static final int FIELD_INDEX_VALUE = 8507393;

    public static final String KEY = "key";

    public static final String VALUE = "value";



    /**
     * The export-name map is the parent's names plus "key" and "value".
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Null until it is set or read, so a freshly built entry fails the checkNotNull calls in
     * writing until both fields are given.
     */
    private BTFSValue key_ = null;

    private BTFSValue value_ = null;

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(VALUE, VALUE);
        tempMap.put(KEY, KEY);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    //
    // Begin accessors.
    //

    public BTFSValue getKey()
    {
        return key_;
    }

    /**
     * The key is checked with checkNotNull, labelled with the field name and the "setter" context,
     * before it is stored.
     */
    public BTFSValueMapEntry setKey(BTFSValue key)
    {
        checkNotNull(key, "BTFSValueMapEntry.key", "setter");
        key_ = key;
        return (BTFSValueMapEntry) this;
    }

    public BTFSValue getValue()
    {
        return value_;
    }

    /**
     * Checked the same way as setKey, with the value's own label.
     */
    public BTFSValueMapEntry setValue(BTFSValue value)
    {
        checkNotNull(value, "BTFSValueMapEntry.value", "setter");
        value_ = value;
        return (BTFSValueMapEntry) this;
    }


    //
    // Begin operation methods.
    //

    @Override
    public BTFSValueMapEntry clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Builds a BTFSValueMapEntry under the serializing construction mode and fills it
            // through copyData, so cloning and copying share one code path.
            BTFSValueMapEntry clone = new BTFSValueMapEntry();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copies only the key and value fields. This method makes no superclass copy call.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {

        GBTFSValueMapEntry other = (GBTFSValueMapEntry) otherMessage;
        // key
        {
            // Each non-null field is replaced by its own clone rather than shared with the other
            // entry. A null field stays null.
            if (other.key_ != null)
                key_ = other.key_.clone();
            else
                key_ = null;
        }
        // value
        {
            if (other.value_ != null)
                value_ = other.value_.clone();
            else
                value_ = null;
        }
    }


    //
    // Begin serialization methods.
    //

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        // This class has no flexible base case, so every extra class section in the stream is
        // closed unread.
        if (inputStream.supportsFlexibleBaseClasses())
        {

            int baseClassId;
            while ((baseClassId = inputStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    default:
                        inputStream.exitClass();
                }
            }

        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTFSValueMapEntry message) throws IOException
    {
        // key
        {
            // The key is field 0 and the value is field 1. The reader asks for them in this order.
            if (inputStream.enterField(KEY, 0, (byte) 11))
            {
                inputStream.enterObject();
                message.key_ = (BTFSValue) inputStream.readPolymorphic(BTFSValue.class, true);
                inputStream.exitObject();
                inputStream.exitField();
            }
            else
            {
                // A missing key becomes null first, and the checkNotNull just below then handles
                // it under the "readData" context.
                message.key_ = null;
            }
            checkNotNull(message.key_, "BTFSValueMapEntry.key", "readData");
        }
        // value
        {
            if (inputStream.enterField(VALUE, 1, (byte) 11))
            {
                inputStream.enterObject();
                message.value_ = (BTFSValue) inputStream.readPolymorphic(BTFSValue.class, true);
                inputStream.exitObject();
                inputStream.exitField();
            }
            else
            {
                message.value_ = null;
            }
            checkNotNull(message.value_, "BTFSValueMapEntry.value", "readData");
        }
        // Closes this class's section after both fields, including when one of them was missing.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSValueMapEntry message)
    {
        message.key_ = null;
        message.value_ = null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTFSValueMapEntry message, boolean writeWrapperTags) throws IOException
    {
        if (writeWrapperTags)
        {
            // The section is opened with this class's id only when the caller asks for wrapper
            // tags.
            outputStream.enterClass(2077);
        }



        // key
        {
            // Null is checked before the write test. This means the null branch of the condition
            // below only matters if checkNotNull returns normally.
            checkNotNull(message.key_, "BTFSValueMapEntry.key", "writeData");
            if (message.key_ != null || outputStream.isExportMode())
            {
                outputStream.enterField(KEY, 0, (byte) 11);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.key_);
                outputStream.exitObject();
                outputStream.exitField();
            }
        }
        // value
        {
            checkNotNull(message.value_, "BTFSValueMapEntry.value", "writeData");
            if (message.value_ != null || outputStream.isExportMode())
            {
                outputStream.enterField(VALUE, 1, (byte) 11);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.value_);
                outputStream.exitObject();
                outputStream.exitField();
            }
        }

        // No base-class writer follows, unlike the value subclasses. Only this section is closed,
        // plus one more exitClass when no wrapper was opened.
        outputStream.exitClass();

        if (!writeWrapperTags)
        {
            outputStream.exitClass();
        }
    }

    //
    // Begin equality methods.
    //

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        // Fields from the parent type are compared first, and a mismatch there ends the comparison
        // early.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTFSValueMapEntry rhs = (GBTFSValueMapEntry) otherMessage;

        // check key
        {
            // A null key equals only a null key. Otherwise the comparison is delegated to the
            // key's own deepEquals.
            if (key_ == null)
            {
                if (rhs.key_ != null)
                    return false;
            }
            else if (!key_.deepEquals(rhs.key_))
                return false;
        }
        // check value
        {
            if (value_ == null)
            {
                if (rhs.value_ != null)
                    return false;
            }
            else if (!value_.deepEquals(rhs.value_))
                return false;
        }
        return true;

    }

    /**
     * Walks into the key and the value, skipping whichever is null, so nested values run their own
     * collection checks.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        if (getKey() != null)
        {
            getKey().verifyNoNullsInCollections();
        }
        if (getValue() != null)
        {
            getValue().verifyNoNullsInCollections();
        }
    }
}
