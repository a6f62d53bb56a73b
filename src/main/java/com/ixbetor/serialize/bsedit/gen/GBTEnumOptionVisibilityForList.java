/*
 * Holds a list of option-name strings on top of the inherited visibility condition, and
 * serializes, copies and compares both parts. Writing emits this class's string-array field in its
 * own section, closes it, and then writes the inherited condition data in a separate section.
 * Reading takes this class's field first. It then finds the inherited data either by scanning
 * flexible base-class sections or by reading it directly. If a flexible stream carries no such
 * section, initNonpolymorphic is called for the inherited fields. copyData and deepEquals call the
 * superclass before handling the string list.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityForList;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTEnumOptionVisibilityForList extends BTEnumOptionVisibilityCondition        
{
    public final static String CONTROLLEDOPTIONS = "controlledOptions";  //$NON-NLS-1$

    /**
     * The setter rejects null, and the read, init and copy paths always assign a list.
     */
    private List<String> controlledOptions_ = new ArrayList<String>();

    public List<String> getControlledOptions()
    {
        return controlledOptions_;
    }

    /**
     * Keeps the caller's list itself, so later edits made through either reference are shared.
     */
    public BTEnumOptionVisibilityForList setControlledOptions(List<String> controlledOptions)
    {
        if (controlledOptions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.controlledOptions_ = controlledOptions; return (BTEnumOptionVisibilityForList)this;
    }

    /**
     * Only narrows the return type for chaining; the condition itself is stored by the superclass.
     */
    @Override
    public BTEnumOptionVisibilityForList setCondition(BTParameterVisibilityCondition condition)
    {
        super.setCondition(condition);return (BTEnumOptionVisibilityForList)this;
    }
    
    @Override    
    public BTEnumOptionVisibilityForList clone()
    {
        BTEnumOptionVisibilityForList theClone;
        try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
            theClone = new BTEnumOptionVisibilityForList();
            theClone.copyData(this);
        }
        return theClone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTEnumOptionVisibilityForList src = (GBTEnumOptionVisibilityForList) other;
        // Builds a new list so the two objects no longer share it. The String elements are
        // immutable, so a shallow copy is enough for them.
        controlledOptions_ = new ArrayList<String>(src.controlledOptions_);
    }    
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {        
    	// This class's own fields come first in the stream, matching the write order.
    	readDataNonpolymorphic(in, this);
    	if(in.supportsFlexibleBaseClasses())
    	{
    	    // Tracks whether the inherited section appeared, since it may come anywhere among the
    	    // base sections or not at all.
    	    boolean hasInitializedGBTEnumOptionVisibilityCondition = false;
    	    while(true)
            {
                int bclassID = in.enterClass();
                // 0 ends the sequence of base class sections
                if(bclassID == 0)
                    break;
                // Section 3455 is read with GBTEnumOptionVisibilityCondition's reader; any other
                // section is closed at once and so skipped.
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
    	
            // Without that section, nothing here would assign the inherited fields, so
            // initNonpolymorphic sets them instead.
            if(!hasInitializedGBTEnumOptionVisibilityCondition)
                GBTEnumOptionVisibilityCondition.initNonpolymorphic(this);
    	}
    	else
    	{
    	    // Without flexible base classes, the inherited data follows directly, with no section
    	    // id to check.
    	    GBTEnumOptionVisibilityCondition.readDataNonpolymorphic(in, this);
    	}
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTEnumOptionVisibilityForList theThis) throws IOException
    {
        // The name, index 0 and tag 9 must match the writer. For example, an array count of 3
        // reads three strings in order, and a missing field gives an empty list.
        if(in.enterField(CONTROLLEDOPTIONS, 0, (byte) 9))
        {
            int n = in.enterArray();
            List<String> content = new ArrayList<String>(n);
            for(int i = 0; i < n; ++i)
            {
                content.add(in.readString());
            }
            theThis.controlledOptions_ = content;            
            in.exitArray();
            in.exitField();
        }
        else
            theThis.controlledOptions_ = new ArrayList<String>();
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTEnumOptionVisibilityForList theThis) 
    {
        theThis.controlledOptions_ = new ArrayList<String>();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEnumOptionVisibilityForList theThis, boolean needWriteClass) throws IOException
    {
        if(needWriteClass)
            out.enterClass(1613);
        // An empty list is left out unless the stream is in export mode, because reading an absent
        // field already yields an empty list.
        if((theThis.controlledOptions_ != null && !theThis.controlledOptions_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONTROLLEDOPTIONS, 0, (byte) 9);
            out.enterArray(theThis.controlledOptions_.size());
            for(int j = 0; j < theThis.controlledOptions_.size(); ++j)
            {
                out.writeString(theThis.controlledOptions_.get(j));
            }
            out.exitArray();
            out.exitField();            
        }
        // This class's section closes before the inherited data is written with needWriteClass
        // true, so that data opens its own section; readData expects exactly this order.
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
        GBTEnumOptionVisibilityForList o = (GBTEnumOptionVisibilityForList)other;
        // List.equals compares the elements pairwise in order, so ["a","b"] and ["b","a"] are
        // unequal.
        return  controlledOptions_.equals(o.controlledOptions_);
    }
    /**
     * Placeholder subclass flagged as an unknown class; deep-equal only to itself.
     */
    public static final class Unknown1613 extends BTEnumOptionVisibilityForList
    {
        @Override
        public Unknown1613 clone()
        {
            Unknown1613 theClone;
            try (BTConstructionMode scope = BTConstructionMode.setSerializing())
            {
                theClone = new Unknown1613();
                // Cloning into Unknown1613 keeps the unknown-class marker on the copy.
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
        // Builds on the parent's export names and adds this field under its own name; the map is
        // read-only afterwards.
        temp.putAll(BTEnumOptionVisibilityCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(CONTROLLEDOPTIONS, CONTROLLEDOPTIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    
    public static final int FIELD_INDEX_CONTROLLEDOPTIONS = 6606848;
}
