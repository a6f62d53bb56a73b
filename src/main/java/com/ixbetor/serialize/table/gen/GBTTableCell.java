/*
 * Holds the two flags every table cell carries, read-only and ever-visible, with defaults false
 * and true. Each flag is written only when it differs from its default, unless in export mode.
 * Each is read back as its default when absent, so the defaults survive a round trip without
 * taking space. readData reads this section, then skips any ancestor sections. copyData and
 * deepEquals handle both flags together.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableCell;

/**
 * This is the "abstract" base class for all table cells
 */
public abstract class GBTTableCell extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_ISEVERVISIBLE = 4562945;
    public static final int FIELD_INDEX_ISREADONLY = 4562944;
    private boolean isReadOnly_ = false;
    // Set to false if the value is never visible.
    private boolean isEverVisible_ = true;
    
    public static final String ISREADONLY = "isReadOnly";
    public static final String ISEVERVISIBLE = "isEverVisible";
    /**
     * The base export names plus the two flag names, each mapped to itself; frozen after static
     * initialisation.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldsToExport = new java.util.HashMap<String, String>();
        fieldsToExport.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsToExport.put(GBTTableCell.ISREADONLY, GBTTableCell.ISREADONLY);
        fieldsToExport.put(GBTTableCell.ISEVERVISIBLE, GBTTableCell.ISEVERVISIBLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsToExport);
    }
    
    /**
     * Get the value for isReadOnly.
     */
    public boolean getIsReadOnly()
    {
        return isReadOnly_;
    }
    
    /**
     * Sets the field #isReadOnly to the given value.
     */
    public BTTableCell setIsReadOnly(boolean isReadOnly)
    {
        // Returns the cell cast to BTTableCell so setters can be chained.
        isReadOnly_ = isReadOnly;
        return (BTTableCell)this;
    }

    /**
     * Get the value for isEverVisible.
     */
    public boolean getIsEverVisible()
    {
        return isEverVisible_;
    }
    
    /**
     * Sets the field #isEverVisible to the given value.
     */
    public BTTableCell setIsEverVisible(boolean isEverVisible)
    {
        isEverVisible_ = isEverVisible;
        return (BTTableCell)this;
    }

    @Override
    public abstract BTTableCell clone();
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage serializableMessageToCopy)
    {
        // Both flags are primitives, so assigning them fully separates the copy from the source.
        final GBTTableCell other = (GBTTableCell)serializableMessageToCopy;
        isReadOnly_ = other.isReadOnly_;
        isEverVisible_ = other.isEverVisible_;
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own section first; any ancestor sections after it are unknown here and are closed
        // unread.
        GBTTableCell.readDataNonpolymorphic(in, this);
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
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableCell obj) throws java.io.IOException
    {
        // Field numbers 0 and 1 match the order used in writeDataNonpolymorphic.
        if (in.enterField(GBTTableCell.ISREADONLY, 0, (byte)0))
        {
            obj.isReadOnly_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // Absent means the writer saw the default false, so false is restored rather than
            // keeping the previous value.
            obj.isReadOnly_ = false;
        }
        if (in.enterField(GBTTableCell.ISEVERVISIBLE, 1, (byte)0))
        {
            obj.isEverVisible_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // The default here is true, so an absent field must not be read as false.
            obj.isEverVisible_ = true;
        }
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTableCell obj)
    {
        obj.isReadOnly_ = false;
        obj.isEverVisible_ = true;
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTTableCell.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableCell obj, boolean writeSpecialCaseClass) throws java.io.IOException
    {
        // Class ID 1114 is entered only when a cell is written as an ancestor section of another
        // class.
        if (writeSpecialCaseClass)
            out.enterClass(1114);
        // For example, a cell with isReadOnly true and isEverVisible true writes only isReadOnly;
        // a cell with both at their defaults writes no fields outside export mode.
        if (obj.isReadOnly_ || out.isExportMode())
        {
            out.enterField(GBTTableCell.ISREADONLY, 0, (byte)0);
            out.writeBoolean(obj.isReadOnly_);
            out.exitField();
        }
        // Unlike isReadOnly, this flag is written when false, because its default is true.
        if (!obj.isEverVisible_ || out.isExportMode())
        {
            out.enterField(GBTTableCell.ISEVERVISIBLE, 1, (byte)0);
            out.writeBoolean(obj.isEverVisible_);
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
        final GBTTableCell other = (GBTTableCell)message;
        // Both flags must match; the parent class's check has already passed.
        if (this.isReadOnly_ != other.isReadOnly_)
            return false;
        if (this.isEverVisible_ != other.isEverVisible_)
            return false;
        return true;
    }

}
