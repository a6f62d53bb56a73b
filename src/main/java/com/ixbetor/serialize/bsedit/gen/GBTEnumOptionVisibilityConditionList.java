/*
 * Holds an ordered list of enum-option visibility conditions and moves it through the
 * serialization streams. Writing emits the list as one array field, with each element as a
 * polymorphic object in its own object frame. The field is left out when the list is empty, unless
 * the stream is in export mode. Reading restores an absent field as an empty list, so empty and
 * absent lists read back the same. Clone, copyData and deepEquals all work on this one field, and
 * the unknown-class subclass keeps its marker through cloning.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
public abstract class GBTEnumOptionVisibilityConditionList extends BTAbstractSerializableMessage        
{
    public final static String VISIBILITYCONDITIONS = "visibilityConditions";  //$NON-NLS-1$

    /**
     * The setter rejects null, and the read and init paths always assign a new list.
     */
    private List<BTEnumOptionVisibilityCondition> visibilityConditions_ = new ArrayList<BTEnumOptionVisibilityCondition>();

    public List<BTEnumOptionVisibilityCondition> getVisibilityConditions()
    {
        return visibilityConditions_;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are shared. Returns this, cast to the concrete subclass, for chaining.
     */
    public BTEnumOptionVisibilityConditionList setVisibilityConditions(List<BTEnumOptionVisibilityCondition> visibilityConditions)
    {
        if (visibilityConditions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.visibilityConditions_ = visibilityConditions; return (BTEnumOptionVisibilityConditionList)this;
    }

    
    @Override    
    public BTEnumOptionVisibilityConditionList clone()
    {
        BTEnumOptionVisibilityConditionList theClone;
        // The construction-mode scope covers both the new instance and copyData, and
        // try-with-resources closes it even if copying throws.
        try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
            theClone = new BTEnumOptionVisibilityConditionList();
            theClone.copyData(this);
        }
        return theClone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {        
        GBTEnumOptionVisibilityConditionList src = (GBTEnumOptionVisibilityConditionList) other;
        // Takes the list through cloneList instead of sharing src's list; an other of a different
        // type fails at the cast.
        visibilityConditions_ = cloneList(src.visibilityConditions_);
    }    
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own field first. Then, when the stream allows flexible base classes,
        // each remaining class section is entered and at once exited until enterClass returns 0,
        // so sections this class does not handle are skipped.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses())
            while(in.enterClass() != 0)
                in.exitClass();
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTEnumOptionVisibilityConditionList theThis) throws IOException
    {
        // The name, index 0 and tag 9 must match writeDataNonpolymorphic. For example, a stream
        // holding the field with an array count of 2 yields a two-element list in stream order;
        // with the field absent, the list becomes empty.
        if(in.enterField(VISIBILITYCONDITIONS, 0, (byte) 9))
        {
            int n = in.enterArray();
            List<BTEnumOptionVisibilityCondition> content = new ArrayList<BTEnumOptionVisibilityCondition>(n);
            for(int i = 0; i < n; ++i)
            {
                in.enterObject();
                // Each element is read between enterObject and exitObject, in the same framing the
                // writer uses with enterObject(true) and exitObject.
                BTEnumOptionVisibilityCondition dfs = in.readPolymorphic(BTEnumOptionVisibilityCondition.class, true);
                in.exitObject();
                content.add(dfs);
            }
            theThis.visibilityConditions_ = content;            
            in.exitArray();
            in.exitField();
        }
        else
            theThis.visibilityConditions_ = new ArrayList<BTEnumOptionVisibilityCondition>();
        // Runs on both branches, closing this class's section after its field.
        in.exitClass();
    }
    
    /**
     * Resets the field to a fresh empty list, the same value a read gives when the field is
     * absent.
     */
    protected static void initNonpolymorphic(GBTEnumOptionVisibilityConditionList theThis) 
    {
        theThis.visibilityConditions_ = new ArrayList<BTEnumOptionVisibilityCondition>();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEnumOptionVisibilityConditionList theThis, boolean needWriteClass) throws IOException
    {
        if(needWriteClass)
            out.enterClass(2936);
        // An empty list is not written, which loses nothing because reading an absent field
        // restores an empty list; export mode writes the field even with zero elements.
        if((theThis.visibilityConditions_ != null && !theThis.visibilityConditions_.isEmpty()) || out.isExportMode())
        {
            out.enterField(VISIBILITYCONDITIONS, 0, (byte) 9);
            out.enterArray(theThis.visibilityConditions_.size());
            for(int j = 0; j < theThis.visibilityConditions_.size(); ++j)
            {
                out.enterObject(true);
                out.writePolymorphic(theThis.visibilityConditions_.get(j));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();            
        }
        // With needWriteClass true, this closes the section opened above. With false, nothing is
        // opened here, yet this line and the following conditional close two sections.
        out.exitClass();
        if(!needWriteClass)
            out.exitClass();
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The same reference short-circuits; otherwise super.deepEquals runs first and the cast
        // then assumes other is of this type.
        if(this == other)
            return true;
        if(!super.deepEquals(other))
            return false;
        GBTEnumOptionVisibilityConditionList o = (GBTEnumOptionVisibilityConditionList)other;
        // Order matters: lists holding the same elements in a different order are unequal. Two
        // null elements at the same index count as equal.
        if (o.visibilityConditions_.size() != visibilityConditions_.size()) return false;
        for (int i = 0, n = o.visibilityConditions_.size(); i < n; ++i) {
            BTEnumOptionVisibilityCondition s1 = visibilityConditions_.get(i);
            BTEnumOptionVisibilityCondition s2 = o.visibilityConditions_.get(i);
            if (s1 == null) {
                if (s2 != null) return false;
            } else if (!s1.deepEquals(s2)) return false;
        }
        return true;
    }
    /**
     * Placeholder subclass flagged as an unknown class; deep-equal only to itself.
     */
    public static final class Unknown2936 extends BTEnumOptionVisibilityConditionList
    {
        @Override
        public Unknown2936 clone()
        {
            Unknown2936 theClone;
            try (BTConstructionMode scope = BTConstructionMode.setSerializing())
            {
                theClone = new Unknown2936();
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
        // Starts from the parent's map so inherited fields keep their export names, then maps this
        // field to its own name; the finished map is read-only.
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(VISIBILITYCONDITIONS, VISIBILITYCONDITIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    
    public static final int FIELD_INDEX_VISIBILITYCONDITIONS = 12025856;
}
