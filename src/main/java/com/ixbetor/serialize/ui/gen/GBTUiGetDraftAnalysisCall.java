package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetDraftAnalysisCall;

import java.io.IOException;

/**
 * Generated base for BTUiGetDraftAnalysisCall. It adds no fields, so everything it reads, writes
 * or compares comes from BTUiElementMessage.
 */
public abstract class GBTUiGetDraftAnalysisCall extends com.ixbetor.serialize.category.BTUiElementMessage
{

    /**
     * This map can be used to lookup the export field names for fields
     * of this class given the name of the field in the Java class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // No fields of its own, so this holds exactly the superclass entries. It is wrapped
        // read-only so callers cannot change the shared lookup.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    // Sets the element id of this message.
    @Override
    public BTUiGetDraftAnalysisCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        // The cast holds because every concrete instance is a BTUiGetDraftAnalysisCall or its
        // subclass Unknown1980.
        return (BTUiGetDraftAnalysisCall)this;
    }

    // Sets the message id of this message.
    @Override
    public BTUiGetDraftAnalysisCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetDraftAnalysisCall)this;
    }

    // Construct a new object of the same type and with the same data as this object.
    @Override
    public BTUiGetDraftAnalysisCall clone()
    {
        BTUiGetDraftAnalysisCall cloneOfThis;
        // The construction mode is scoped by try-with-resources, so it ends even if copyData
        // throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            cloneOfThis = new BTUiGetDraftAnalysisCall();
            cloneOfThis.copyData(this);
        }
        return cloneOfThis;
    }

    /**
     * Read the value of this object in a nonpolymorphic manner from stream.  Should be used directly when readPolymorphic on a tag is not appropriate.
     * Used by readData.
     *
     * @param stream Stream from which data will be read in the order it was written.
     * @param object Object in which to store the data.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiGetDraftAnalysisCall object) throws IOException
    {
        // There is nothing to read, but the class section must still be closed so the stream stays
        // aligned for the superclass data.
        stream.exitClass();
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
            // Superclass sections follow until enterClass returns 0. Tag 12 is the only one
            // understood here; any other section is skipped whole.
            while ((tag = stream.enterClass()) != 0)
            {
                switch(tag)
                {
                    // Superclass data
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        superclassHasOwnTypeNumber = true;
                        break;
                    default:
                        stream.exitClass();
                        break;

                }
            }

            // If no tag-12 section arrived, the superclass fields are reset to defaults rather
            // than keeping earlier values.
            if (!superclassHasOwnTypeNumber)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Streams without flexible base classes carry the superclass data directly, with no
            // tag.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Writes the fields of object to stream, followed by those of its superclass.
     * When writeWithNumberOverride is true, the type number of this class is written first.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiGetDraftAnalysisCall object, boolean writeWithNumberOverride) throws IOException
    {
        if (writeWithNumberOverride)
        {
            // 1980 is this class's type number, the same one Unknown1980 is named after.
            stream.enterClass(1980);
        }

        stream.exitClass();
        // The superclass is always written with its own type number, which is the tagged section
        // readData's loop expects.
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
        // With no own fields, equality is decided entirely by the superclass.
        return super.deepEquals(otherObject);
    }

    /**
     * Represents a tried to be read, but unknown class.
     */
    public final static class Unknown1980 extends BTUiGetDraftAnalysisCall
    {
        // Construct a new object of the same type and with the same data as this object.
        @Override
        public Unknown1980 clone()
        {
            Unknown1980 cloneOfThis;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                cloneOfThis = new Unknown1980();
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
