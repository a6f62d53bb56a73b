package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.ui.BTUiMassPropTransformCall;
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
 * Generated fields and wire format for BTUiMassPropTransformCall. The setters cast this to
 * BTUiMassPropTransformCall, so every concrete instance must be that class or one of its
 * subclasses.
 */
public abstract class GBTUiMassPropTransformCall
        extends BTUiElementMessage
{
    // Fields for class properties

    private String entId_ = "";
    /**
     * Starts null here, but readDataNonpolymorphic, initNonpolymorphic and setMassProp all store a
     * non-null value.
     */
    private BTMassProperties massProp_ = null;
    // Ids for serializing and deserializing properties

    /** The entId field/property declared in {@link BTUiMassPropTransformCall} . */
    public static final int FIELD_INDEX_ENTID = 6209536;


    /** The field name associated with {@link #FIELD_INDEX_ENTID} entId */
    public static final String ENTID = "entId";
    /** The massProp field/property declared in {@link BTUiMassPropTransformCall} . */
    public static final int FIELD_INDEX_MASSPROP = 6209537;


    /** The field name associated with {@link #FIELD_INDEX_MASSPROP} massProp */
    public static final String MASSPROP = "massProp";

    public String getEntId()
    {
        return entId_;
    }

    public BTUiMassPropTransformCall setEntId(String value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.entId_ = value;
        return (BTUiMassPropTransformCall) this;
    }

    public BTMassProperties getMassProp()
    {
        return massProp_;
    }

    public BTUiMassPropTransformCall setMassProp(BTMassProperties value)
    {
        checkNotNull(value, "BTUiMassPropTransformCall.massProp", "setter");
        this.massProp_ = value;
        return (BTUiMassPropTransformCall) this;
    }

    @Override
    public BTUiMassPropTransformCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiMassPropTransformCall) this;
    }

    @Override
    public BTUiMassPropTransformCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiMassPropTransformCall) this;
    }

    @SuppressWarnings("AutoBoxing")
    @Override
    public BTUiMassPropTransformCall clone()
    {
        // The copy is built in serializing construction mode, and try-with-resources closes that
        // mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiMassPropTransformCall retval = new BTUiMassPropTransformCall();
            retval.copyData(this);
            return retval;
        }
    }

    @SuppressWarnings("AutoBoxing")
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);

        // Throws ClassCastException if otherMessage is not this type.
        GBTUiMassPropTransformCall originalMessage = (GBTUiMassPropTransformCall) otherMessage;
        entId_ = originalMessage.entId_;
        if (originalMessage.massProp_ != null)
        {
            // massProp is cloned rather than shared, so editing the copy's properties leaves the
            // original unchanged.
            massProp_ = originalMessage.massProp_.clone();
        }
        else {
            massProp_ = null;
        }
    }

    /**
     * Reads the data for BTUiMassPropTransformCall from the given BTInputStream.
     */
    @Override
    public void readData(BTInputStream inputStream)
            throws IOException
    {
        // Own fields are read first and base-class sections after, the same order
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(inputStream, this);
        // Older streams may lack the base class section, so it is only
        // read when present in the stream.

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClass = false;
            // Walks class sections until tag 0. Unrecognized tags are skipped with exitClass, so
            // streams that carry extra sections still read.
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

            // Without that section, the base fields are reset to defaults instead of keeping
            // whatever this object held before.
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
     * Reads the data for BTUiMassPropTransformCall from the given BTInputStream into the message.
     * 
     * @param inputStream The BTInputStream to deserialize the BTUiMassPropTransformCall from.
     * @param message The BTUiMassPropTransformCall to store the result in.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiMassPropTransformCall message)
            throws IOException
    {
        // Field index 0 and type code 7 must match the writer. An absent field means the empty
        // string, because the writer leaves empty strings out unless in export mode.
        if (inputStream.enterField("entId", 0, (byte) 7))
        {
            message.entId_ = inputStream.readString();
            inputStream.exitField();
        } else
        {
            message.entId_ = "";
        }
        // An absent massProp becomes a fresh BTMassProperties, so massProp_ is set after reading
        // even when the stream omits it.
        if (inputStream.enterField("massProp", 1, (byte) 11))
        {
            inputStream.enterObject();
            message.massProp_ = inputStream.readPolymorphic(BTMassProperties.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else
        {
            message.massProp_ = new BTMassProperties();
        }
        checkNotNull(message.massProp_, "BTUiMassPropTransformCall.massProp", "readData");

        // Closes this class's own section. It pairs with the exitClass that follows the own fields
        // in writeDataNonpolymorphic.
        inputStream.exitClass();
    }

    /**
     * Initializes all the fields within this BTUiMassPropTransformCall to their default values.
     * 
     * @param message The BTUiMassPropTransformCall to store the result in.
     */
    protected static void initNonpolymorphic(GBTUiMassPropTransformCall message)
    {
        message.entId_ = "";
        message.massProp_ = new BTMassProperties();
    }

    /**
     * Writes the data for BTUiMassPropTransformCall out of this message into the given BTOutputStream.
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
     * Writes the data for BTUiMassPropTransformCall out of this message into the given
     * BTOutputStream.
     * 
     * @param outputStream The given outputStream to write into.
     * @param message      The given message to use as the source for writing out.
     * @param isSuperclass Whether or not we are currently being asked to serialize a superclass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
            GBTUiMassPropTransformCall message, boolean isSuperclass)
        throws IOException
    {
        if (isSuperclass)
        {
            // The class id is written only when this data is nested as another class's superclass.
            // It is the same id Unknown1516 is named after.
            outputStream.enterClass(1516);
        }

        // An empty entId is left out of binary output. The reader restores it as "", so the round
        // trip keeps the value.
        if (!"".equals(message.entId_) || outputStream.isExportMode())
        {
            outputStream.enterField("entId", 0, (byte) 7);
            outputStream.writeString(message.entId_);
            outputStream.exitField();
        } // if not entId_.equals("")
        checkNotNull(message.massProp_, "BTUiMassPropTransformCall.massProp", "writeData");
        if ((message.massProp_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField("massProp", 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message.massProp_);
            outputStream.exitObject();
            outputStream.exitField();
        } // if not massProp_ == null

        // Ends this class's own fields before the GBTUiElementMessage section, which readData then
        // finds by its tag.
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, message, true /* is a subclass */);

        // Emitted only for a top-level write, mirroring the enterClass that is emitted only for a
        // superclass write.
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

        GBTUiMassPropTransformCall other = (GBTUiMassPropTransformCall) otherObject;

        // entId_ cannot be null, because the setter rejects null and the readers always store a
        // string.
        if (!entId_.equals(other.entId_))
        {
            return false;
        }

        if (massProp_ == null)
        {
            if (other.massProp_ != null)
            {
                return false;
            }
        } else if (!massProp_.deepEquals(other.massProp_))
        {
            return false;
        }

        return true;
    }

    /** Unknown class that can be created by older clients when reading */
    public static final class Unknown1516
            extends BTUiMassPropTransformCall
    {
        @Override
        public Unknown1516 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // Returns Unknown1516, so the unknown-class marker survives cloning.
                Unknown1516 retval = new Unknown1516();
                retval.copyData(this);
                return retval;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObject)
        {
            // Contents are not compared, so an unknown instance is equal only to itself.
            return (this == otherObject);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Map of field names to names that can be used in exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNamesMap = new HashMap<>();
        // Base names are added first, and each field here maps to its own name.
        exportNamesMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNamesMap.put(MASSPROP, MASSPROP);
        exportNamesMap.put(ENTID, ENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNamesMap);
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Guarded because massProp_ starts null in its field initializer until it is set or read.
        if (getMassProp() != null)
            getMassProp().verifyNoNullsInCollections();
    }
}
