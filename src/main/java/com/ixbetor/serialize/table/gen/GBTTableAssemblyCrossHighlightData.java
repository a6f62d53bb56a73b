/*
 * Holds the list of assembly-component items that a table cross-highlights, and moves it through
 * cloning, copying, binary reading and writing, and deep comparison. Writing emits this class's
 * own section, then hands off to GBTTableBaseCrossHighlightData's writer. Reading consumes the
 * same order: this section first, then any ancestor sections the stream offers. The base section
 * is recognised by ID 2609; if it never appears, the base defaults are restored instead. The
 * nested Unknown2675 stands for an instance whose concrete class was not recognised, and it
 * compares equal only to itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem;
import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;

/**
 * Defines which assembly components are cross-highlighted with this table.
 */
public abstract class GBTTableAssemblyCrossHighlightData extends com.ixbetor.serialize.table.BTTableBaseCrossHighlightData
{
    public static final int FIELD_INDEX_ASSEMBLYCROSSHIGHLIGHTITEMS = 10956800;
    // Defines which assembly components are cross-highlighted.
    private java.util.List<com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem> assemblyCrossHighlightItems_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem>();
    
    public static final String ASSEMBLYCROSSHIGHLIGHTITEMS = "assemblyCrossHighlightItems";
    /**
     * Built once in the static block from the base class's entries plus this class's one field,
     * mapped to itself; wrapped unmodifiable so no caller can change it after class
     * initialisation.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldsToExport = new java.util.HashMap<String, String>();
        fieldsToExport.putAll(BTTableBaseCrossHighlightData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsToExport.put(GBTTableAssemblyCrossHighlightData.ASSEMBLYCROSSHIGHLIGHTITEMS, GBTTableAssemblyCrossHighlightData.ASSEMBLYCROSSHIGHLIGHTITEMS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsToExport);
    }
    
    /**
     * Get the value for assemblyCrossHighlightItems.
     */
    public java.util.List<com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem> getAssemblyCrossHighlightItems()
    {
        // Returns the live list, so adding or removing items through it changes this object and
        // what writeData emits.
        return assemblyCrossHighlightItems_;
    }
    
    /**
     * Sets the field #assemblyCrossHighlightItems to the given value. Cannot be set to null
     */
    public com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData setAssemblyCrossHighlightItems(java.util.List<com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem> assemblyCrossHighlightItems)
    {
        // deepEquals and the write loop call size() on this list without a null check, so null is
        // refused here; the given list is stored as is, not copied, so the caller and this object
        // share it.
        if (assemblyCrossHighlightItems == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        assemblyCrossHighlightItems_ = assemblyCrossHighlightItems;
        // The cast holds for every concrete instance, since both BTTableAssemblyCrossHighlightData
        // and Unknown2675 are that type; it lets calls be chained.
        return (BTTableAssemblyCrossHighlightData)this;
    }

    @Override
    public BTTableAssemblyCrossHighlightData clone()
    {
        // The construction mode is opened in try-with-resources so it spans both the constructor
        // and copyData, and is closed even if copying throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTTableAssemblyCrossHighlightData toReturn = new BTTableAssemblyCrossHighlightData();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage serializableMessageToCopy)
    {
        // Base-class state is copied before this class's list, keeping the copy order the same as
        // the write order.
        super.copyData(serializableMessageToCopy);
        final GBTTableAssemblyCrossHighlightData other = (GBTTableAssemblyCrossHighlightData)serializableMessageToCopy;
        // Each copy gets its own list from cloneList, so adding to or removing from one object's
        // list does not affect the other.
        assemblyCrossHighlightItems_ = cloneList(other.assemblyCrossHighlightItems_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own section comes first in the stream; readDataNonpolymorphic also closes
        // that section before the ancestor loop starts.
        GBTTableAssemblyCrossHighlightData.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundSpecialCaseAncestorClass = false;
            while (true)
            {
                // enterClass returns 0 when no ancestor sections are left, which ends the loop.
                int classID = in.enterClass();
                if (classID == 0)
                    break;
                switch (classID)
                {
                    // 2609 marks the base cross-highlight section, which is read into this same
                    // object.
                    case 2609: // SpecialCaseAncestorClass
                        GBTTableBaseCrossHighlightData.readDataNonpolymorphic(in, this);
                        foundSpecialCaseAncestorClass = true;
                        break;
                    default:
                        // An ancestor section this class does not know is skipped by closing it
                        // unread.
                        in.exitClass();
                }
            }
            // With no 2609 section in a flexible stream, the base fields would keep stale values,
            // so they are reset to their defaults.
            if (!foundSpecialCaseAncestorClass)
            {
                GBTTableBaseCrossHighlightData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section always follows directly and is read
            // in fixed order.
            GBTTableBaseCrossHighlightData.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableAssemblyCrossHighlightData obj) throws java.io.IOException
    {
        // A missing field means the writer left out an empty list, so the else branch restores an
        // empty list.
        if (in.enterField(GBTTableAssemblyCrossHighlightData.ASSEMBLYCROSSHIGHLIGHTITEMS, 0, (byte)9))
        {
            final int count = in.enterArray();
            // The list is presized from the array count; with a count of 0, no items are read and
            // the result is empty.
            final java.util.List<BTTableAssemblyCrossHighlightDataItem> tempassemblyCrossHighlightItems_ = new java.util.ArrayList<BTTableAssemblyCrossHighlightDataItem>(count);
            for (int i = 0; i < count; i++)
            {
                in.enterObject();
                // Each item is read polymorphically, so entries may be subclasses of
                // BTTableAssemblyCrossHighlightDataItem.
                tempassemblyCrossHighlightItems_.add(in.readPolymorphic(BTTableAssemblyCrossHighlightDataItem.class, true));
                in.exitObject();
            }
            // The field is replaced only after every item has been read, so a read that throws
            // part way leaves the old list in place.
            obj.assemblyCrossHighlightItems_ = tempassemblyCrossHighlightItems_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.assemblyCrossHighlightItems_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem>();
        }
        // Closes this class's section; readData's ancestor loop expects the stream to be
        // positioned past it.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTableAssemblyCrossHighlightData obj)
    {
        obj.assemblyCrossHighlightItems_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem>();
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTTableAssemblyCrossHighlightData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableAssemblyCrossHighlightData obj, boolean writeSpecialCaseClass) throws java.io.IOException
    {
        // Class ID 2675 is entered only when this class is written as an ancestor section inside
        // another class's data.
        if (writeSpecialCaseClass)
            out.enterClass(2675);
        // An empty list is left out unless in export mode. For example, with 3 items the writer
        // emits array size 3 and then 3 polymorphic objects; with 0 items it writes no field, and
        // the reader restores an empty list.
        if ((obj.assemblyCrossHighlightItems_ != null && !obj.assemblyCrossHighlightItems_.isEmpty()) || out.isExportMode())
        {
            out.enterField(GBTTableAssemblyCrossHighlightData.ASSEMBLYCROSSHIGHLIGHTITEMS, 0, (byte)9);
            out.enterArray(obj.assemblyCrossHighlightItems_.size());
            for (int i = 0; i < obj.assemblyCrossHighlightItems_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(obj.assemblyCrossHighlightItems_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The base section is written with writeSpecialCaseClass true, after this class's section
        // has been closed.
        GBTTableBaseCrossHighlightData.writeDataNonpolymorphic(out, obj, true);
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
        final GBTTableAssemblyCrossHighlightData other = (GBTTableAssemblyCrossHighlightData)message;
        // Lists of different length are unequal before any item is compared.
        final int assemblyCrossHighlightItemsCount = other.assemblyCrossHighlightItems_.size();
        if (assemblyCrossHighlightItems_.size() != assemblyCrossHighlightItemsCount)
            return false;
        for (int i = 0; i < assemblyCrossHighlightItemsCount; i++)
        {
            final com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem assemblyCrossHighlightItems_value = assemblyCrossHighlightItems_.get(i);
            final com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem assemblyCrossHighlightItems_valueOther = other.assemblyCrossHighlightItems_.get(i);
            // A null entry is equal only to a null entry at the same index; non-null entries are
            // compared with the item's own deepEquals.
            if (assemblyCrossHighlightItems_value == null)
            {
                if (assemblyCrossHighlightItems_valueOther != null)
                    return false;
            }
            else if (!assemblyCrossHighlightItems_value.deepEquals(assemblyCrossHighlightItems_valueOther))
                return false;
        }
        return true;
    }

    /**
     * Instance type for data whose concrete class was not recognised; it keeps this class's fields
     * but reports isUnknownClass as true.
     */
    public static final class Unknown2675 extends BTTableAssemblyCrossHighlightData
    {
        @Override
        public Unknown2675 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown2675 toReturn = new Unknown2675();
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
            // Unknown instances are compared by identity only, so even two copies with the same
            // items are unequal.
            return this == message;
        }
    }
}
