/*
 * Adds one optional range object to the inherited visibility condition and handles serializing,
 * copying, comparing and null checking for both parts. The range may be null. Writing leaves the
 * field out when the range is null and the stream is not in export mode, and reading restores a
 * missing field as null. The sections are written and read in the same order as the list variant:
 * this class's own section first, then the inherited section. On flexible streams the inherited
 * section is found by scanning the base sections, and initNonpolymorphic is called when it is
 * absent. copyData takes the range's clone() result rather than src's field.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEnumOptionRange;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityForRange;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTEnumOptionVisibilityForRange extends BTEnumOptionVisibilityCondition        
{
    public final static String CONTROLLEDRANGE = "controlledRange";  //$NON-NLS-1$

    /**
     * Null means no range. Unlike the list fields, it has no empty default, and the setter accepts
     * null.
     */
    private BTEnumOptionRange controlledRange_ = null;

    public BTEnumOptionRange getControlledRange()
    {
        return controlledRange_;
    }

    /**
     * Stores the given object itself, null included, without cloning it.
     */
    public BTEnumOptionVisibilityForRange setControlledRange(BTEnumOptionRange controlledRange)
    {
        this.controlledRange_ = controlledRange; return (BTEnumOptionVisibilityForRange)this;
    }

    /**
     * Narrows the return type for chaining only.
     */
    @Override
    public BTEnumOptionVisibilityForRange setCondition(BTParameterVisibilityCondition condition)
    {
        super.setCondition(condition);return (BTEnumOptionVisibilityForRange)this;
    }
    
    @Override    
    public BTEnumOptionVisibilityForRange clone()
    {
        BTEnumOptionVisibilityForRange theClone;
        try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
            // The concrete type is created inside the construction scope, then filled by copyData,
            // which clones the range.
            theClone = new BTEnumOptionVisibilityForRange();
            theClone.copyData(this);
        }
        return theClone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTEnumOptionVisibilityForRange src = (GBTEnumOptionVisibilityForRange) other;
        // A null source range gives a null copy; otherwise the copy takes the result of the
        // range's clone().
        if(src.controlledRange_ != null)
            controlledRange_ = src.controlledRange_.clone();
        else
            controlledRange_ = null;
    }    
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {        
    	// Reads this class's own field first, then the inherited data, mirroring
    	// writeDataNonpolymorphic.
    	readDataNonpolymorphic(in, this);
    	if(in.supportsFlexibleBaseClasses())
    	{
    	    boolean hasInitializedGBTEnumOptionVisibilityCondition = false;
    	    while(true)
            {
                int bclassID = in.enterClass();
                // 0 ends the sequence of base class sections
                if(bclassID == 0)
                    break;
                // Section 3455 is read with GBTEnumOptionVisibilityCondition's reader; other
                // sections are exited unread.
                if(bclassID == 3455)
                {
                    GBTEnumOptionVisibilityCondition.readDataNonpolymorphic(in, this);
                    hasInitializedGBTEnumOptionVisibilityCondition = true;
                }
                else
                {
                    in.exitClass();
                }
            }    	  
    	
            // When a flexible stream lacks that section, initNonpolymorphic sets the inherited
            // fields.
            if(!hasInitializedGBTEnumOptionVisibilityCondition)
                GBTEnumOptionVisibilityCondition.initNonpolymorphic(this);
    	}
    	else
    	{
    	    GBTEnumOptionVisibilityCondition.readDataNonpolymorphic(in, this);
    	}
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTEnumOptionVisibilityForRange theThis) throws IOException
    {
        // The name, index 0 and tag 11 must match the writer. The single object is read between
        // enterObject and exitObject, and a missing field sets the range to null.
        if(in.enterField(CONTROLLEDRANGE, 0, (byte) 11))
        {
            in.enterObject(); theThis.controlledRange_ = in.readPolymorphic(BTEnumOptionRange.class, true); in.exitObject(); in.exitField();
        }
        else
            theThis.controlledRange_ = null;
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTEnumOptionVisibilityForRange theThis) 
    {
        // This is the same null a read produces for a missing field.
        theThis.controlledRange_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEnumOptionVisibilityForRange theThis, boolean needWriteClass) throws IOException
    {
        if(needWriteClass)
            out.enterClass(4297);
        // A null range is written only in export mode; otherwise a null range and a missing field
        // read back the same way.
        if(theThis.controlledRange_ != null || out.isExportMode())
            {
                out.enterField(CONTROLLEDRANGE, 0, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(theThis.controlledRange_);
                out.exitObject();
                out.exitField();            
        }
        // Closes this class's section before the inherited data opens its own; with needWriteClass
        // false, one more section is closed below.
        out.exitClass();
        GBTEnumOptionVisibilityCondition.writeDataNonpolymorphic(out, theThis, true);
        if(!needWriteClass)
            out.exitClass();
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if(this == other)
            return true;
        if(!super.deepEquals(other))
            return false;
        GBTEnumOptionVisibilityForRange o = (GBTEnumOptionVisibilityForRange)other;
        // Two null ranges count as equal; a null range and a non-null range do not.
        if (controlledRange_ == null)
        {
            if (o.controlledRange_ != null) return false;
        }
        else if (!controlledRange_.deepEquals(o.controlledRange_))
            return false;
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the inherited collections first, then delegates to the range when one is set; a
        // null range is skipped, not reported.
        super.verifyNoNullsInCollections();
        if(getControlledRange() != null)
            getControlledRange().verifyNoNullsInCollections();
    }
    
    /**
     * Placeholder subclass flagged as an unknown class; deep-equal only to itself.
     */
    public static final class Unknown4297 extends BTEnumOptionVisibilityForRange
    {
        @Override
        public Unknown4297 clone()
        {
            Unknown4297 theClone;
            try (BTConstructionMode scope = BTConstructionMode.setSerializing())
            {
                theClone = new Unknown4297();
                // The clone stays an Unknown4297, so isUnknownClass still returns true for it.
                theClone.copyData(this);
            }
            return theClone;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> temp = new HashMap<String, String>();
        // Combines the inherited export names with this field's own name, and freezes the map as
        // read-only.
        temp.putAll(BTEnumOptionVisibilityCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(CONTROLLEDRANGE, CONTROLLEDRANGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    
    public static final int FIELD_INDEX_CONTROLLEDRANGE = 17600512;
}
