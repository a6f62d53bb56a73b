/*
 * Holds the result of a feature-spec extraction as two lists, feature specs and notices, and moves
 * it to and from the serialization streams. readData fills both lists through
 * readDataNonpolymorphic, and writeData emits them through writeDataNonpolymorphic in the same
 * order: featureSpecs first, then notices. The export-name map is built once at class load from
 * the parent's map. Setters, copyData and reads all replace whole list references rather than
 * editing the lists in place.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTExtractFeatureSpecsResponse;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsparse.BTNotice;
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

public abstract class GBTExtractFeatureSpecsResponse extends BTAbstractSerializableMessage
{
    public static final String FEATURESPECS = "featureSpecs";
    public static final int FIELD_INDEX_FEATURESPECS = 516096;
    
    public static final String NOTICES = "notices";
    public static final int FIELD_INDEX_NOTICES = 516097;
    
    /**
     * Read-only map from each field name to its export name, with this class's entries added over
     * the parent's; filled in the static block at the end of the class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    private List<BTFeatureSpec> featureSpecs_ = new ArrayList<BTFeatureSpec>();
    
    private List<BTNotice> notices_ = new ArrayList<BTNotice>();
    
    public List<BTFeatureSpec> getFeatureSpecs()
    {
        // Returns the live list, so changes the caller makes to it change this message.
        return featureSpecs_;
    }
    
    public BTExtractFeatureSpecsResponse setFeatureSpecs( List<BTFeatureSpec> featureSpecs)
    {
        if (featureSpecs == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's list itself, not a copy, so later edits to that list show up in this
        // message.
        featureSpecs_ = featureSpecs;
        // The cast lets setter calls be chained and holds only when this object is a
        // BTExtractFeatureSpecsResponse.
        return (BTExtractFeatureSpecsResponse) this;
    }
    
    public List<BTNotice> getNotices()
    {
        return notices_;
    }
    
    public BTExtractFeatureSpecsResponse setNotices( List<BTNotice> notices)
    {
        if (notices == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        notices_ = notices;
        return (BTExtractFeatureSpecsResponse) this;
    }
    
    public BTExtractFeatureSpecsResponse clone()
    {
        // The construction mode stays open while the copy is built and is closed by
        // try-with-resources as the method returns.
        try (BTConstructionMode construction = BTConstructionMode.setSerializing())
        {
            BTExtractFeatureSpecsResponse copy = new BTExtractFeatureSpecsResponse();
            copy.copyData(this);
            return copy;
        }
    }
    
    public void copyData(BTSerializableMessage sourceMessage)
    {
        // A source of any other message type fails this cast with ClassCastException.
        GBTExtractFeatureSpecsResponse sourceMessageCasted = (GBTExtractFeatureSpecsResponse) sourceMessage;
        this.featureSpecs_ = cloneList(sourceMessageCasted.featureSpecs_);
        this.notices_ = cloneList(sourceMessageCasted.notices_);
    }
    
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // No base class sections to read; skip any that are present
            int classId;
            while ((classId = stream.enterClass()) != 0)
            {
                switch (classId)
                {
                    default:
                        stream.exitClass();
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTExtractFeatureSpecsResponse o) throws IOException
    {
        // When the field is present, the array length is read first and used to presize the list;
        // each element is read inside its own object scope so enter and exit calls stay paired.
        if (stream.enterField(FEATURESPECS, 0, (byte) 9))
        {
            int len__ = stream.enterArray();
            ArrayList<BTFeatureSpec> tmp__ = new ArrayList<BTFeatureSpec>(len__);
            for (int i__ = 0; i__ < len__; i__++)
            {
                stream.enterObject();
                BTFeatureSpec v__ = stream.readPolymorphic( BTFeatureSpec.class, true );
                stream.exitObject();
                tmp__.add(v__);
            }
            // The new list replaces the old one only after every element is read, so an
            // IOException part-way leaves the previous list in place.
            o.featureSpecs_ = tmp__;
            stream.exitArray();
            stream.exitField();
        }
        else
            o.featureSpecs_ = new ArrayList<BTFeatureSpec>();
        
        if (stream.enterField(NOTICES, 1, (byte) 9))
        {
            int len__ = stream.enterArray();
            ArrayList<BTNotice> tmp__ = new ArrayList<BTNotice>(len__);
            for (int i__ = 0; i__ < len__; i__++)
            {
                stream.enterObject();
                BTNotice v__ = stream.readPolymorphic( BTNotice.class, true );
                stream.exitObject();
                tmp__.add(v__);
            }
            o.notices_ = tmp__;
            stream.exitArray();
            stream.exitField();
        }
        else
            o.notices_ = new ArrayList<BTNotice>();
        
        stream.exitClass();
    }
    
    /**
     * Resets both lists to fresh empty lists, the same state a read gives when neither field is
     * present.
     */
    protected static void initNonpolymorphic(GBTExtractFeatureSpecsResponse o)
    {
        o.featureSpecs_ = new ArrayList<BTFeatureSpec>();
        o.notices_ = new ArrayList<BTNotice>();
    }
    
    public void writeData(BTOutputStream stream)  throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTExtractFeatureSpecsResponse o, boolean subClass) throws IOException
    {
        // Only a subclass caller opens a section with class id 126 here; a direct writeData call
        // does not.
        if (subClass)
            stream.enterClass(126);
        
        // Empty lists are left out of normal output, and the reader turns a missing field back
        // into an empty list, so an empty featureSpecs survives the round trip. Export mode writes
        // the field even when empty, as an array of length 0.
        if (((o.featureSpecs_ != null) && !o.featureSpecs_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(FEATURESPECS, 0, (byte) 9);
            stream.enterArray(o.featureSpecs_.size());
            for (int i__ = 0; i__ < o.featureSpecs_.size(); i__++)
            {
                // Each element gets its own object scope and is written polymorphically, matching
                // readPolymorphic on the read side.
                stream.enterObject(true);
                stream.writePolymorphic( o.featureSpecs_.get( i__ ) );
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (((o.notices_ != null) && !o.notices_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(NOTICES, 1, (byte) 9);
            stream.enterArray(o.notices_.size());
            for (int i__ = 0; i__ < o.notices_.size(); i__++)
            {
                stream.enterObject(true);
                stream.writePolymorphic( o.notices_.get( i__ ) );
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        stream.exitClass();
        if (!subClass)
            stream.exitClass();
    }
    
    public boolean deepEquals(BTSerializableMessage compWith)
    {
        if (this == compWith)
            return true;
        if (!super.deepEquals(compWith))
            return false;
        GBTExtractFeatureSpecsResponse otherCast = (GBTExtractFeatureSpecsResponse) compWith;
        
        // Lists must match in length and then element by element in order, so the same specs in a
        // different order compare unequal.
        int featureSpecsSize = otherCast.featureSpecs_.size();
        if (featureSpecs_.size() != featureSpecsSize)
            return false;
        for ( int i = 0; i < featureSpecsSize; i ++ )
        {
            BTFeatureSpec item1 = this.featureSpecs_.get(i);
            BTFeatureSpec item2 = otherCast.featureSpecs_.get(i);
            // A null element matches only a null element at the same position; otherwise the
            // element's own deepEquals decides.
            if (item1 == null)
            {
                if (item2 != null) {
                    return false;
                }
            }
            else if (!item1.deepEquals(item2))
            {
                return false;
            }
        }
        // Notices are compared the same way, only after every feature spec has matched.
        int noticesSize = otherCast.notices_.size();
        if (notices_.size() != noticesSize)
            return false;
        for ( int i = 0; i < noticesSize; i ++ )
        {
            BTNotice item1 = this.notices_.get(i);
            BTNotice item2 = otherCast.notices_.get(i);
            if (item1 == null)
            {
                if (item2 != null) {
                    return false;
                }
            }
            else if (!item1.deepEquals(item2))
            {
                return false;
            }
        }
        return true;
    }
    
    static
    {
        // Starting from the parent's map keeps the export names of inherited fields; each field of
        // this class maps to its unchanged name.
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("notices", "notices");
        names.put("featureSpecs", "featureSpecs");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
}
