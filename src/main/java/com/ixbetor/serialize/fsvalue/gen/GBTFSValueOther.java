/*
 * Represents a value known only by its GBTPType, on top of the common value type's inherited
 * fields. The type is written as an ordinal, or in export mode as a name, with GBTPType.UNKNOWN
 * written as -1 or "UNKNOWN". A missing type reads back as UNDEFINED. readData and writeData
 * handle this section before the base fields. The nested Unknown1124 subclass reports itself as an
 * unknown class and compares only by identity.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueOther;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueOther extends BTFSValue
{

    public static final int FIELD_INDEX_TYPE = 4603904;

    public static final String TYPE = "type";



    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts as UNDEFINED, the same value used for a missing field and by initNonpolymorphic.
     */
    private GBTPType type_ = GBTPType.UNDEFINED;

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(TYPE, TYPE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    //
    // Begin accessors.
    //

    public GBTPType getType()
    {
        return type_;
    }

    /**
     * Null is refused, so the type field cannot become null through this setter.
     */
    public BTFSValueOther setType(GBTPType type)
    {
        if (type == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        type_ = type;
        return (BTFSValueOther) this;
    }

    /**
     * Sets the field typeTag to the given value and returns this.
     */
    @Override
    public BTFSValueOther setTypeTag(String typeTag)
    {
        super.setTypeTag(typeTag);
        return (BTFSValueOther) this;
    }


    //
    // Begin operation methods.
    //

    @Override
    public BTFSValueOther clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSValueOther clone = new BTFSValueOther();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);


        GBTFSValueOther other = (GBTFSValueOther) otherMessage;
        // type
        {
            // Enum constants are shared singletons, so assigning the reference copies the value
            // fully.
            type_ = other.type_;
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
            // Each remaining class section is visited in turn. Only the one labelled as GBTFSValue
            // is read into this object.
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

            if (!hasFlexibleBaseClass)
                GBTFSValue.initNonpolymorphic(this);
        }
        else
        {
           GBTFSValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTFSValueOther message) throws IOException
    {
        // type
        {
            if (inputStream.enterField(TYPE, 0, (byte) 3))
            {
                // GBTPType.UNKNOWN is passed to readEnum as its fallback constant, which matches
                // the writer's special -1 / "UNKNOWN" encoding.
                message.type_ = (GBTPType) inputStream.readEnum(GBTPType.values(), GBTPType.UNKNOWN, false);
                inputStream.exitField();
            }
            else
            {
                // A missing field gives UNDEFINED rather than UNKNOWN, so the two stay distinct.
                message.type_ = GBTPType.UNDEFINED;
            }
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSValueOther message)
    {
        message.type_ = GBTPType.UNDEFINED;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTFSValueOther message, boolean writeWrapperTags) throws IOException
    {
        if (writeWrapperTags)
        {
            outputStream.enterClass(1124);
        }



        // type
        {
            // Unlike the number and map fields, the default UNDEFINED is still written, because
            // the test only looks for null.
            if (message.type_ != null || outputStream.isExportMode())
            {
                outputStream.enterField(TYPE, 0, (byte) 3);
                // Binary output writes the ordinal, and export output writes the constant's name.
                // For example, a constant with ordinal 2 writes 2 or its name, while UNKNOWN
                // writes -1 or "UNKNOWN" instead of its ordinal.
                if (!outputStream.isExportMode())
                    outputStream.writeInt32((message.type_ == GBTPType.UNKNOWN ? (-1) : message.type_.ordinal()));
                else
                    outputStream.writeString((message.type_ == GBTPType.UNKNOWN ? "UNKNOWN" : message.type_.name()));
                outputStream.exitField();
            }
        }

        outputStream.exitClass();
        // Base fields follow this class's section, in the same order readData reads them.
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

        GBTFSValueOther rhs = (GBTFSValueOther) otherMessage;

        // check type
        {
            // Enum constants are singletons, so reference inequality is enough to detect a
            // different type.
            if (type_ != rhs.type_)
                return false;
        }
        return true;

    }

    /**
     * A BTFSValueOther subclass that reports isUnknownClass as true. It clones through copyData,
     * like the main class, but deepEquals treats only the same instance as equal, so two separate
     * instances never compare equal.
     */
    public static final class Unknown1124 extends BTFSValueOther
    {
        @Override
        public Unknown1124 clone()
        {
            Unknown1124 copy;
            // copy is declared before the try block so that the construction mode closes before
            // the clone is returned.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown1124();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
