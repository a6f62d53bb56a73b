/*
 * Wraps a double as a value type on top of the common value type's inherited fields. The setter,
 * reader and writer each pass the number through checkNotNaN. The writer leaves the number out
 * when it equals DOUBLE_PLUS_ZERO, except in export mode, and the reader restores a missing number
 * as 0.0. readData and writeData handle this class's section before the base fields, and clone,
 * copyData and deepEquals handle the superclass part before the number.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueNumber;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueNumber extends BTFSValue
{

    public static final int FIELD_INDEX_VALUE = 3162112;

    public static final String VALUE = "value";



    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Defaults to 0.0, the same value the reader uses for a missing field and that
     * initNonpolymorphic restores.
     */
    private double value_ = 0.0;

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(VALUE, VALUE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    //
    // Begin accessors.
    //

    public double getValue()
    {
        return value_;
    }

    /**
     * The value passes through checkNotNaN, labelled with the "setter" context, before it is
     * stored.
     */
    public BTFSValueNumber setValue(double value)
    {
        checkNotNaN(value, "BTFSValueNumber.value", "setter");
        value_ = value;
        return (BTFSValueNumber) this;
    }

    /**
     * Sets the field typeTag to the given value and returns this.
     */
    @Override
    public BTFSValueNumber setTypeTag(String typeTag)
    {
        super.setTypeTag(typeTag);
        return (BTFSValueNumber) this;
    }


    //
    // Begin operation methods.
    //

    @Override
    public BTFSValueNumber clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSValueNumber clone = new BTFSValueNumber();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);


        GBTFSValueNumber other = (GBTFSValueNumber) otherMessage;
        // value
        {
            // A primitive double, so plain assignment is a full copy.
            value_ = other.value_;
        }
    }


    //
    // Begin serialization methods.
    //

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean hasFlexibleBaseClass = false;

            int baseClassId;
            // Sections are read until enterClass returns 0. Only the section labelled as
            // GBTFSValue is read, and the others are closed unread.
            while ((baseClassId = inputStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    // base class GBTFSValue
                    case 1888:
                    {
                        hasFlexibleBaseClass = true;
                        GBTFSValue.readDataNonpolymorphic(inputStream, this);
                        break;
                    }

                    default:
                        inputStream.exitClass();
                }
            }

            // With no GBTFSValue section present, the inherited fields go back to their defaults.
            if (!hasFlexibleBaseClass)
                GBTFSValue.initNonpolymorphic(this);
        }
        else
        {
           GBTFSValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTFSValueNumber message) throws IOException
    {
        // value
        {
            if (inputStream.enterField(VALUE, 0, (byte) 5))
            {
                message.value_ = inputStream.readDouble();
                inputStream.exitField();
            }
            else
            {
                // A missing number reads as 0.0. Because 0.0 is the writer's omitted case, writing
                // and then reading keeps the value.
                message.value_ = 0.0;
            }
            // The number passes through checkNotNaN in both the stored and the default case.
            checkNotNaN(message.value_, "BTFSValueNumber.value", "readData");
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSValueNumber message)
    {
        message.value_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTFSValueNumber message, boolean writeWrapperTags) throws IOException
    {
        if (writeWrapperTags)
        {
            // This class's section is opened only when wrapper tags are requested.
            outputStream.enterClass(772);
        }



        // value
        {
            checkNotNaN(message.value_, "BTFSValueNumber.value", "writeData");
            // A value equal to DOUBLE_PLUS_ZERO is skipped outside export mode, and export mode
            // always writes the number.
            if (!DOUBLE_PLUS_ZERO.equals(message.value_) || outputStream.isExportMode())
            {
                outputStream.enterField(VALUE, 0, (byte) 5);
                outputStream.writeDouble(message.value_);
                outputStream.exitField();
            }
        }

        outputStream.exitClass();
        // Base fields are written after this section closes, which mirrors the read order.
        GBTFSValue.writeDataNonpolymorphic(outputStream, message, true);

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

        if (!super.deepEquals(otherMessage))
            return false;

        GBTFSValueNumber rhs = (GBTFSValueNumber) otherMessage;

        // check value
        {
            // This uses primitive inequality, so 0.0 and -0.0 compare equal. NaN is not expected
            // here because the setter, reader and writer each call checkNotNaN.
            if (value_ != rhs.value_)
                return false;
        }
        return true;

    }
}
