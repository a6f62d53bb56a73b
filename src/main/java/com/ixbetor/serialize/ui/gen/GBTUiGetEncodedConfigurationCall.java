package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationCall;

import java.io.IOException;

/**
 * Generated base for BTUiGetEncodedConfigurationCall. It carries a node or feature id string and
 * an optional parent occurrence.
 */
public abstract class GBTUiGetEncodedConfigurationCall extends com.ixbetor.serialize.category.BTUiElementMessage
{

    public final static String NODEORFEATUREID = "nodeOrFeatureId";
    /**
     * Field index is the type number times 4096 plus the ordinal: 2849 * 4096 + 0 = 11669504, and
     * + 1 gives 11669505.
     */
    public final static int FIELD_INDEX_NODEORFEATUREID = 11669504;
    public final static String PARENTOCCURRENCE = "parentOccurrence";
    public final static int FIELD_INDEX_PARENTOCCURRENCE = 11669505;

    /**
     * This map can be used to lookup the export field names for fields
     * of this class given the name of the field in the Java class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARENTOCCURRENCE, PARENTOCCURRENCE);
        map.put(NODEORFEATUREID, NODEORFEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    // Holds value for nodeOrFeatureId
    private String nodeOrFeatureId_ = "";

    // Returns nodeOrFeatureId
    public String getNodeOrFeatureId()
    {
        return nodeOrFeatureId_;
    }

    // Sets nodeOrFeatureId
    public BTUiGetEncodedConfigurationCall setNodeOrFeatureId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeOrFeatureId_ = value;
        return (BTUiGetEncodedConfigurationCall)this;
    }

    // Holds value for parentOccurrence
    private com.ixbetor.serialize.assembly.BTOccurrence parentOccurrence_ = null;

    // Returns parentOccurrence
    public com.ixbetor.serialize.assembly.BTOccurrence getParentOccurrence()
    {
        return parentOccurrence_;
    }

    // Sets parentOccurrence
    public BTUiGetEncodedConfigurationCall setParentOccurrence(com.ixbetor.serialize.assembly.BTOccurrence value)
    {
        // Null is allowed here and means no parent occurrence. It is then not written outside
        // export mode.
        parentOccurrence_ = value;
        return (BTUiGetEncodedConfigurationCall)this;
    }

    // Sets the element id of this message.
    @Override
    public BTUiGetEncodedConfigurationCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetEncodedConfigurationCall)this;
    }

    // Sets the message id of this message.
    @Override
    public BTUiGetEncodedConfigurationCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetEncodedConfigurationCall)this;
    }

    // Construct a new object of the same type and with the same data as this object.
    @Override
    public BTUiGetEncodedConfigurationCall clone()
    {
        BTUiGetEncodedConfigurationCall cloneOfThis;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            cloneOfThis = new BTUiGetEncodedConfigurationCall();
            cloneOfThis.copyData(this);
        }
        return cloneOfThis;
    }

    /**
     * Copies data from source into "this" object.
     *
     * source The object from which data is copied.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        super.copyData(source);
        GBTUiGetEncodedConfigurationCall castedSource = (GBTUiGetEncodedConfigurationCall)source;
        // Strings are immutable, so sharing the reference is enough. The occurrence below is
        // cloned instead.
        nodeOrFeatureId_ = castedSource.nodeOrFeatureId_;
        if (castedSource.parentOccurrence_ != null)
        {
            parentOccurrence_ = castedSource.parentOccurrence_.clone();
        }
        else
        {
            parentOccurrence_ = null;
        }
    }


    /**
     * Read the value of this object in a nonpolymorphic manner from stream.  Should be used directly when readPolymorphic on a tag is not appropriate.
     * Used by readData.
     *
     * @param stream Stream from which data will be read in the order it was written.
     * @param object Object in which to store the data.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiGetEncodedConfigurationCall object) throws IOException
    {
        // When the field is absent, the id falls back to "", matching the writer, which leaves ""
        // out outside export mode.
        if (stream.enterField(NODEORFEATUREID, 0, (byte)7))
        {
            object.nodeOrFeatureId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            object.nodeOrFeatureId_ = "";
        }
        // When the field is absent, the occurrence is set to null so a re-read never keeps an
        // earlier value.
        if (stream.enterField(PARENTOCCURRENCE, 1, (byte)11))
        {
            stream.enterObject();
            object.parentOccurrence_ = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            object.parentOccurrence_ = null;
        }
        stream.exitClass();
    }

    /**
     * Initializes the fields of the object to their default values.
     */
    protected static void initNonpolymorphic(GBTUiGetEncodedConfigurationCall object)
    {
        // Same defaults as readDataNonpolymorphic uses for absent fields.
        object.nodeOrFeatureId_ = "";
        object.parentOccurrence_ = null;
    }

    // Reads data into "this" object.
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
    {
        boolean superclassHasOwnTypeNumber = false;
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            int tag;
            while ((tag = stream.enterClass()) != 0)
            {
                switch(tag)
                {
                    // Superclass data
                    case 12:
                        // Tag 12 is the superclass section. Any other tag is skipped whole.
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        superclassHasOwnTypeNumber = true;
                        break;
                    default:
                        stream.exitClass();
                        break;

                }
            }

            // If no superclass section arrived, the superclass fields are reset to defaults.
            if (!superclassHasOwnTypeNumber)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Writes the fields of object to stream, followed by those of its superclass.
     * When writeWithNumberOverride is true, the type number of this class is written first.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiGetEncodedConfigurationCall object, boolean writeWithNumberOverride) throws IOException
    {
        if (writeWithNumberOverride)
        {
            // 2849 is this class's type number, the same one Unknown2849 is named after.
            stream.enterClass(2849);
        }

        // In export mode an empty id is still written, so every field appears in the output.
        if (!"".equals(object.nodeOrFeatureId_) || stream.isExportMode())
        {
            stream.enterField(NODEORFEATUREID, 0, (byte)7);
            stream.writeString(object.nodeOrFeatureId_);
            stream.exitField();
        }
        if (object.parentOccurrence_ != null || stream.isExportMode())
        {
            stream.enterField(PARENTOCCURRENCE, 1, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(object.parentOccurrence_);
            stream.exitObject();
            stream.exitField();
        }
        // This class's section is closed before the superclass writes its own numbered section.
        stream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, object, true);
        // Without an override, one more exitClass closes the whole write. This layout must stay in
        // step with readData.
        if (!writeWithNumberOverride)
        {
            stream.exitClass();
        }
    }

    // Writes data in "this" object to "stream".
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }


    /**
     * Do a deep compare of this object to the "otherObject".
     *
     * otherObject The object to which to compare.
     *
     * Returns true only if the fields of this object and otherObject are identical.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
        GBTUiGetEncodedConfigurationCall castedOther = (GBTUiGetEncodedConfigurationCall)otherObject;
        if (!nodeOrFeatureId_.equals(castedOther.nodeOrFeatureId_))
        {
            return false;
        }
        if (parentOccurrence_ == null)
        {
            if (castedOther.parentOccurrence_ != null)
            {
                return false;
            }
        }
        else if (!parentOccurrence_.deepEquals(castedOther.parentOccurrence_))
        {
            return false;
        }
        return true;
    }

    /**
     * Verifies there are no nulls in serialized fields that are dictionaries or lists.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (this.getParentOccurrence() != null)
        {
            this.getParentOccurrence().verifyNoNullsInCollections();
        }
    }

    /**
     * Represents a tried to be read, but unknown class.
     */
    public final static class Unknown2849 extends BTUiGetEncodedConfigurationCall
    {
        // Construct a new object of the same type and with the same data as this object.
        @Override
        public Unknown2849 clone()
        {
            Unknown2849 cloneOfThis;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                cloneOfThis = new Unknown2849();
                cloneOfThis.copyData(this);
            }
            return cloneOfThis;
        }
        /**
         * Do a deep compare of this object to the "otherObject".
         *
         * @param otherObject The object to which to compare.
         *
         * Returns true only if otherObject is this same object.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
        {
            // Unknown types compare equal only by identity, because their content was never
            // interpreted.
            return this == otherObject;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
