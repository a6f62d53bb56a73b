/*
 * Holds one cross-highlighted assembly component, identified by its occurrence path string, and
 * serialises it. The field defaults to the empty string, and the writer leaves it out when it is
 * empty unless in export mode. The reader restores the empty string when the field is absent, so a
 * round trip keeps the value. After its own section, readData skips any ancestor sections, since
 * none are known here. Unknown2659 represents an item of an unrecognised concrete class and is
 * equal only to itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem;

/**
 * Defines which assembly components are cross-highlighted.
 */
public abstract class GBTTableAssemblyCrossHighlightDataItem extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_OCCURRENCEPATHID = 10891264;
    // The assembly occurrence path for the component.
    private String occurrencePathId_ = "";
    
    public static final String OCCURRENCEPATHID = "occurrencePathId";
    /**
     * The base class's export names plus occurrencePathId mapped to itself, frozen as unmodifiable
     * after static initialisation.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldsToExport = new java.util.HashMap<String, String>();
        fieldsToExport.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsToExport.put(GBTTableAssemblyCrossHighlightDataItem.OCCURRENCEPATHID, GBTTableAssemblyCrossHighlightDataItem.OCCURRENCEPATHID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsToExport);
    }
    
    /**
     * Get the value for occurrencePathId.
     */
    public String getOccurrencePathId()
    {
        return occurrencePathId_;
    }
    
    /**
     * Sets the field #occurrencePathId to the given value. Cannot be set to null
     */
    public com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem setOccurrencePathId(String occurrencePathId)
    {
        // deepEquals calls equals on this field and the writer compares it with "", so null is
        // refused to keep both paths working.
        if (occurrencePathId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrencePathId_ = occurrencePathId;
        return (BTTableAssemblyCrossHighlightDataItem)this;
    }

    @Override
    public BTTableAssemblyCrossHighlightDataItem clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTTableAssemblyCrossHighlightDataItem toReturn = new BTTableAssemblyCrossHighlightDataItem();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage serializableMessageToCopy)
    {
        final GBTTableAssemblyCrossHighlightDataItem other = (GBTTableAssemblyCrossHighlightDataItem)serializableMessageToCopy;
        // Strings are immutable, so sharing the reference gives an independent copy.
        occurrencePathId_ = other.occurrencePathId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own section first; then, in flexible streams, every later ancestor section is unknown
        // and skipped until enterClass returns 0.
        GBTTableAssemblyCrossHighlightDataItem.readDataNonpolymorphic(in, this);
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
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableAssemblyCrossHighlightDataItem obj) throws java.io.IOException
    {
        // When the field is absent, the writer had an empty path, so the else branch sets ""
        // rather than keeping the old value.
        if (in.enterField(GBTTableAssemblyCrossHighlightDataItem.OCCURRENCEPATHID, 0, (byte)7))
        {
            obj.occurrencePathId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.occurrencePathId_ = "";
        }
        // Closes this class's section so readData's ancestor loop starts at the next section.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTableAssemblyCrossHighlightDataItem obj)
    {
        obj.occurrencePathId_ = "";
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTTableAssemblyCrossHighlightDataItem.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableAssemblyCrossHighlightDataItem obj, boolean writeSpecialCaseClass) throws java.io.IOException
    {
        if (writeSpecialCaseClass)
            out.enterClass(2659);
        // For example, a path "a/b" is written, but "" is written only in export mode; otherwise
        // the field is omitted.
        if (!("".equals(obj.occurrencePathId_)) || out.isExportMode())
        {
            out.enterField(GBTTableAssemblyCrossHighlightDataItem.OCCURRENCEPATHID, 0, (byte)7);
            out.writeString(obj.occurrencePathId_);
            out.exitField();
        }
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
        final GBTTableAssemblyCrossHighlightDataItem other = (GBTTableAssemblyCrossHighlightDataItem)message;
        // Paths are compared by content; null cannot occur because the setter and the reader never
        // store it.
        if (!this.occurrencePathId_.equals(other.occurrencePathId_))
            return false;
        return true;
    }

    /**
     * Used for items of an unrecognised concrete class; clone keeps the Unknown2659 type, and
     * deepEquals is identity only.
     */
    public static final class Unknown2659 extends BTTableAssemblyCrossHighlightDataItem
    {
        @Override
        public Unknown2659 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown2659 toReturn = new Unknown2659();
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
            return this == message;
        }
    }
}
