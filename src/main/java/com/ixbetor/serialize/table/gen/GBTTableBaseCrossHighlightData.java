/*
 * Base of cross-highlight data that carries no fields of its own, and supplies empty hooks that
 * subclasses chain into. Its static reader only closes its section, and its init does nothing. Its
 * writer writes nothing when called as an ancestor with writeSpecialCaseClass true. Called
 * directly with false, it closes two class levels. clone is left abstract, so each concrete
 * subclass supplies its own copy.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;

public abstract class GBTTableBaseCrossHighlightData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Holds only the base serializable message's export names, since this class adds no fields.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldsToExport = new java.util.HashMap<String, String>();
        fieldsToExport.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsToExport);
    }
    
    @Override
    public abstract BTTableBaseCrossHighlightData clone();
    /**
     * Nothing to copy here; subclasses still call it so the copy chain stays in order.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage serializableMessageToCopy)
    {
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Its section holds no fields, so reading only closes it before skipping any ancestor
        // sections.
        GBTTableBaseCrossHighlightData.readDataNonpolymorphic(in, this);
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
    
    /**
     * Closes the section with no fields in it; GBTTableAssemblyCrossHighlightData calls this when
     * it meets ancestor ID 2609, or directly in fixed-order streams.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableBaseCrossHighlightData obj) throws java.io.IOException
    {
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTableBaseCrossHighlightData obj)
    {
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTTableBaseCrossHighlightData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableBaseCrossHighlightData obj, boolean writeSpecialCaseClass) throws java.io.IOException
    {
        // When called as an ancestor (true), neither exitClass runs, so no output is produced;
        // when called directly (false), two levels are closed.
        if (!writeSpecialCaseClass)
            out.exitClass();
        if (!writeSpecialCaseClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
            return true;
        // With no fields of its own, equality depends only on the parent class's check.
        if (super.deepEquals(message) == false)
            return false;
        return true;
    }

}
