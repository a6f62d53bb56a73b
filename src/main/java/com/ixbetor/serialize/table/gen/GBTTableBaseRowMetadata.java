/*
 * Base row-metadata type with no fields, whose serialisation writes and reads only the
 * class-section markers. Written as an ancestor, it enters class ID 3181 and closes it. Written
 * directly, it closes its section and one further level. Reading closes its own section, then
 * skips any ancestor sections until enterClass returns 0. clone returns the same instance, while
 * the nested Unknown3181 builds a fresh copy. Unknown3181 marks data of an unrecognised concrete
 * class and compares by identity only.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableBaseRowMetadata;

public abstract class GBTTableBaseRowMetadata extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Only the base serializable message's export names, since no fields are declared here.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldsToExport = new java.util.HashMap<String, String>();
        fieldsToExport.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsToExport);
    }
    
    @Override
    public BTTableBaseRowMetadata clone()
    {
        // Returns this same object instead of a new one, so the caller shares state with the
        // original.
        return (BTTableBaseRowMetadata)this;
    }
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage serializableMessageToCopy)
    {
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Closes the empty own section, then skips any ancestor sections in flexible streams.
        GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                int classID = in.enterClass();
                if (classID == 0)
                    break;
                switch (classID)
                {
                    default:
                        in.exitClass();
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableBaseRowMetadata obj) throws java.io.IOException
    {
        // No fields to read; closing the section keeps the stream aligned for the caller.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTableBaseRowMetadata obj)
    {
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTTableBaseRowMetadata.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableBaseRowMetadata obj, boolean writeSpecialCaseClass) throws java.io.IOException
    {
        // ID 3181 is entered only when written as an ancestor section, and is closed on the next
        // line in either case.
        if (writeSpecialCaseClass)
            out.enterClass(3181);
        out.exitClass();
        if (!writeSpecialCaseClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
            return true;
        if (super.deepEquals(message) == false)
            return false;
        // Having no fields, two instances are equal whenever the parent class's check passes.
        return true;
    }

    public static final class Unknown3181 extends BTTableBaseRowMetadata
    {
        @Override
        public Unknown3181 clone()
        {
            // The construction mode covers both creation and copyData, and is closed even if
            // copying throws.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown3181 toReturn = new Unknown3181();
                toReturn.copyData(this);
                return toReturn;
            }
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            // Identity comparison only: separate Unknown3181 instances are never equal.
            return this == message;
        }
    }
}
