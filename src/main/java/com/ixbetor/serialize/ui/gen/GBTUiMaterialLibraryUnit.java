package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiMaterialLibraryUnit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated fields and wire format for BTUiMaterialLibraryUnit. The casts in the setters require
 * every concrete instance to be that class or a subclass.
 */
public abstract class GBTUiMaterialLibraryUnit
        extends BTUiElementMessage
{
    // Fields for class properties

    private String property_ = "";
    private String unit_ = "";
    // Ids for serializing and deserializing properties

    /** The property field/property declared in {@link BTUiMaterialLibraryUnit} . */
    public static final int FIELD_INDEX_PROPERTY = 7368704;


    /** The field name associated with {@link #FIELD_INDEX_PROPERTY} property */
    public static final String PROPERTY = "property";
    /** The unit field/property declared in {@link BTUiMaterialLibraryUnit} . */
    public static final int FIELD_INDEX_UNIT = 7368705;


    /** The field name associated with {@link #FIELD_INDEX_UNIT} unit */
    public static final String UNIT = "unit";

    public String getProperty()
    {
        return property_;
    }

    public BTUiMaterialLibraryUnit setProperty(String value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.property_ = value;
        return (BTUiMaterialLibraryUnit) this;
    }

    public String getUnit()
    {
        return unit_;
    }

    public BTUiMaterialLibraryUnit setUnit(String value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.unit_ = value;
        return (BTUiMaterialLibraryUnit) this;
    }

    @Override
    public BTUiMaterialLibraryUnit setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiMaterialLibraryUnit) this;
    }

    @Override
    public BTUiMaterialLibraryUnit setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiMaterialLibraryUnit) this;
    }

    @SuppressWarnings("AutoBoxing")
    @Override
    public BTUiMaterialLibraryUnit clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiMaterialLibraryUnit retval = new BTUiMaterialLibraryUnit();
            retval.copyData(this);
            return retval;
        }
    }

    @SuppressWarnings("AutoBoxing")
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);

        GBTUiMaterialLibraryUnit originalMessage = (GBTUiMaterialLibraryUnit) otherMessage;
        // Strings are immutable, so copying the references gives an independent copy.
        property_ = originalMessage.property_;
        unit_ = originalMessage.unit_;
    }

    /**
     * Reads the data for BTUiMaterialLibraryUnit from the given BTInputStream.
     */
    @Override
    public void readData(BTInputStream inputStream)
            throws IOException
    {
        // Own fields are read before base-class sections, the same order writeDataNonpolymorphic
        // writes them.
        readDataNonpolymorphic(inputStream, this);
        // Older streams may lack the base class section, so it is only
        // read when present in the stream.

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClass = false;
            // Unrecognized class tags are skipped with exitClass, so streams with extra sections
            // still read. The loop stops at tag 0.
            for (int tag = inputStream.enterClass(); tag != 0; tag = inputStream.enterClass())
            {
                switch (tag)
                {
                // Tag 12 marks the GBTUiElementMessage section.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundBaseClass = true;
                    break; //readData
                default:
                    //skip this class
                    inputStream.exitClass();
                    break;
                }
            }

            // Without that section, base fields get defaults rather than keeping earlier values.
            if (!foundBaseClass)
            {
                // init defaults for base class
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Reads the data for BTUiMaterialLibraryUnit from the given BTInputStream into the message.
     * 
     * @param inputStream The BTInputStream to deserialize the BTUiMaterialLibraryUnit from.
     * @param message The BTUiMaterialLibraryUnit to store the result in.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiMaterialLibraryUnit message)
            throws IOException
    {
        // Index and type code must match the writer. Absent fields read back as "", because the
        // writer leaves empty strings out unless in export mode.
        if (inputStream.enterField("property", 0, (byte) 7))
        {
            message.property_ = inputStream.readString();
            inputStream.exitField();
        } else
        {
            message.property_ = "";
        }
        if (inputStream.enterField("unit", 1, (byte) 7))
        {
            message.unit_ = inputStream.readString();
            inputStream.exitField();
        } else
        {
            message.unit_ = "";
        }

        // Closes this class's section. It pairs with the exitClass that follows the own fields on
        // the write side.
        inputStream.exitClass();
    }

    /**
     * Initializes all the fields within this BTUiMaterialLibraryUnit to their default values.
     * 
     * @param message The BTUiMaterialLibraryUnit to store the result in.
     */
    protected static void initNonpolymorphic(GBTUiMaterialLibraryUnit message)
    {
        message.property_ = "";
        message.unit_ = "";
    }

    /**
     * Writes the data for BTUiMaterialLibraryUnit out of this message into the given BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream outputStream)
            throws IOException
    {
         {
            writeDataNonpolymorphic(outputStream, this, false /* not a subclass */);
        }
    }

    /**
     * Writes the data for BTUiMaterialLibraryUnit out of this message into the given
     * BTOutputStream.
     * 
     * @param outputStream The given outputStream to write into.
     * @param message      The given message to use as the source for writing out.
     * @param isSuperclass Whether or not we are currently being asked to serialize a superclass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
            GBTUiMaterialLibraryUnit message, boolean isSuperclass)
        throws IOException
    {
        if (isSuperclass)
        {
            // Written only when this data is nested as another class's superclass.
            outputStream.enterClass(1799);
        }

        // Empty strings are omitted in binary output but are always written in export mode.
        if (!"".equals(message.property_) || outputStream.isExportMode())
        {
            outputStream.enterField("property", 0, (byte) 7);
            outputStream.writeString(message.property_);
            outputStream.exitField();
        } // if not property_.equals("")
        if (!"".equals(message.unit_) || outputStream.isExportMode())
        {
            outputStream.enterField("unit", 1, (byte) 7);
            outputStream.writeString(message.unit_);
            outputStream.exitField();
        } // if not unit_.equals("")

        // Own fields end before the GBTUiElementMessage section, so readData can find that section
        // by its tag.
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, message, true /* is a subclass */);

        // Only a top-level write emits this, mirroring the enterClass that only a superclass write
        // emits.
        if (!isSuperclass)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        GBTUiMaterialLibraryUnit other = (GBTUiMaterialLibraryUnit) otherObject;

        if (!property_.equals(other.property_))
        {
            return false;
        }

        if (!unit_.equals(other.unit_))
        {
            return false;
        }

        return true;
    }

    /**
     * Map of field names to names that can be used in exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNamesMap = new HashMap<>();
        exportNamesMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNamesMap.put(UNIT, UNIT);
        exportNamesMap.put(PROPERTY, PROPERTY);
        // The map is unmodifiable, so callers cannot alter this shared static.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNamesMap);
    }
}
