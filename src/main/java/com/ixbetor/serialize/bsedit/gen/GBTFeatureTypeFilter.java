/*
 * Carries a query filter that matches on a feature type string, serialized as its own section
 * followed by the base query filter section. readData reads featureType, then rebuilds the base
 * part either from a class-section scan or by reading it directly; writeData emits the two
 * sections in that same order. Unknown962 is a final subclass that reports itself as an unknown
 * class and compares equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTFeatureTypeFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFeatureTypeFilter extends BTQueryFilter
{
    public static final String FEATURETYPE = "featureType";
    public static final int FIELD_INDEX_FEATURETYPE = 3940352;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Empty string is the default and is also what a read yields when the field is absent.
     */
    private String featureType_ = "";
    
    public String getFeatureType()
    {
        return featureType_;
    }
    
    public BTFeatureTypeFilter setFeatureType( String featureType)
    {
        if (featureType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureType_ = featureType;
        // The cast allows chained setters and holds only when this object is a
        // BTFeatureTypeFilter.
        return (BTFeatureTypeFilter) this;
    }
    
    public BTFeatureTypeFilter clone()
    {
        try (BTConstructionMode construction = BTConstructionMode.setSerializing())
        {
            BTFeatureTypeFilter copy = new BTFeatureTypeFilter();
            copy.copyData(this);
            return copy;
        }
    }
    
    public void copyData(BTSerializableMessage sourceMessage)
    {
        // Base fields are copied before featureType; the string is immutable, so copying the
        // reference is enough.
        super.copyData(sourceMessage);
        GBTFeatureTypeFilter sourceMessageCasted = (GBTFeatureTypeFilter) sourceMessage;
        this.featureType_ = sourceMessageCasted.featureType_;
    }
    
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            int classId;
            boolean processed = false;
            
            // Sections may come in any order: id 183 is read as the query filter part, and any
            // other id is skipped by closing it.
            while ((classId = stream.enterClass()) != 0)
            {
                switch (classId)
                {
                    // query filter base class section
                    case 183:
                        GBTQueryFilter.readDataNonpolymorphic(stream, this);
                        processed = true;
                        break;
                    
                    default:
                        stream.exitClass();
                }
            }
            // Without a 183 section the base fields fall back to defaults instead of keeping
            // earlier values.
            if (processed == false)
                GBTQueryFilter.initNonpolymorphic(this);
        }
        else
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFeatureTypeFilter o) throws IOException
    {
        if (stream.enterField(FEATURETYPE, 0, (byte) 7))
        {
            o.featureType_ = stream.readString( );
            stream.exitField();
        }
        else
            o.featureType_ = "";
        
        // Closes this class's section before any base section is read.
        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFeatureTypeFilter o)
    {
        o.featureType_ = "";
    }
    
    public void writeData(BTOutputStream stream)  throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFeatureTypeFilter o, boolean subClass) throws IOException
    {
        // Only a subclass caller opens a section with class id 962 here.
        if (subClass)
            stream.enterClass(962);
        
        // An empty featureType is skipped outside export mode; on read a missing field becomes ""
        // again, so the value round-trips.
        if ((!"".equals(o.featureType_)) || stream.isExportMode())
        {
            stream.enterField(FEATURETYPE, 0, (byte) 7);
            stream.writeString((o.featureType_));
            stream.exitField();
        }
        
        stream.exitClass();
        // The base section follows this one, the order readData expects.
        GBTQueryFilter.writeDataNonpolymorphic(stream, o, true);
        if (!subClass)
            stream.exitClass();
    }
    
    public boolean deepEquals(BTSerializableMessage compWith)
    {
        if (this == compWith)
            return true;
        if (!super.deepEquals(compWith))
            return false;
        GBTFeatureTypeFilter otherCast = (GBTFeatureTypeFilter) compWith;
        
        // Reached only after super.deepEquals returned true; featureType is then compared by
        // string value.
        if (!this.featureType_.equals(otherCast.featureType_))
            return false;
        
        return true;
    }
    
    static
    {
        Map<String, String> names = new HashMap<String, String>();
        // Parent names are copied in first, then featureType is added with its unchanged export
        // name, and the result is made read-only.
        names.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("featureType", "featureType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
    
    /**
     * Clones into a new Unknown962 rather than a BTFeatureTypeFilter, and compares equal only to
     * the same instance.
     */
    public final static class Unknown962 extends BTFeatureTypeFilter
    {
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        
        public Unknown962 clone()
        {
            try (BTConstructionMode construction = BTConstructionMode.setSerializing())
            {
                Unknown962 copy = new Unknown962();
                copy.copyData(this);
                return copy;
            }
        }
        
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
