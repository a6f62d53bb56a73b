/*
 * Carries a query filter that names one feature by id and says whether to exclude that feature or
 * everything else, and serializes it in two sections. Its own section holds featureId and
 * exclusion; the base query filter section follows it, and readData rebuilds the base part either
 * by scanning class sections or by reading it straight after. clone and copyData copy both the
 * base fields and these two. Unknown127 is a final subclass that reports itself as an unknown
 * class and compares equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFeatureFilter extends BTQueryFilter
{
    public static final String FEATUREID = "featureId";
    public static final int FIELD_INDEX_FEATUREID = 520192;
    
    public static final String EXCLUSION = "exclusion";
    public static final int FIELD_INDEX_EXCLUSION = 520193;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Empty string is both the default and what a read gives when the field is absent.
     */
    private String featureId_ = "";
    
    private GBTFeatureFilterExclusion exclusion_ = GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE;
    
    public String getFeatureId()
    {
        return featureId_;
    }
    
    public BTFeatureFilter setFeatureId( String featureId)
    {
        if (featureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureId_ = featureId;
        return (BTFeatureFilter) this;
    }
    
    public GBTFeatureFilterExclusion getExclusion()
    {
        return exclusion_;
    }
    
    public BTFeatureFilter setExclusion( GBTFeatureFilterExclusion exclusion)
    {
        if (exclusion == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        exclusion_ = exclusion;
        return (BTFeatureFilter) this;
    }
    
    public BTFeatureFilter clone()
    {
        try (BTConstructionMode construction = BTConstructionMode.setSerializing())
        {
            BTFeatureFilter copy = new BTFeatureFilter();
            copy.copyData(this);
            return copy;
        }
    }
    
    public void copyData(BTSerializableMessage sourceMessage)
    {
        // Base fields are copied first, then the two own fields; a String and an enum constant are
        // immutable, so copying the references is enough.
        super.copyData(sourceMessage);
        GBTFeatureFilter sourceMessageCasted = (GBTFeatureFilter) sourceMessage;
        this.featureId_ = sourceMessageCasted.featureId_;
        this.exclusion_ = sourceMessageCasted.exclusion_;
    }
    
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, sections may come in any order: id 183 is read as the query
        // filter part, and any other id is skipped by closing it.
        if (stream.supportsFlexibleBaseClasses())
        {
            int classId;
            boolean processed = false;
            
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
            // If no section 183 appeared, the base fields are reset to their defaults rather than
            // left with earlier values.
            if (processed == false)
                GBTQueryFilter.initNonpolymorphic(this);
        }
        else
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFeatureFilter o) throws IOException
    {
        if (stream.enterField(FEATUREID, 0, (byte) 7))
        {
            o.featureId_ = stream.readString( );
            stream.exitField();
        }
        else
            o.featureId_ = "";
        
        if (stream.enterField(EXCLUSION, 1, (byte) 3))
        {
            // UNKNOWN is passed to readEnum as its fallback value.
            o.exclusion_ = stream.readEnum( GBTFeatureFilterExclusion.values(), GBTFeatureFilterExclusion.UNKNOWN, false );
            stream.exitField();
        }
        else
            o.exclusion_ = GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE;
        
        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFeatureFilter o)
    {
        o.featureId_ = "";
        o.exclusion_ = GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE;
    }
    
    public void writeData(BTOutputStream stream)  throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFeatureFilter o, boolean subClass) throws IOException
    {
        if (subClass)
            stream.enterClass(127);
        
        // An empty featureId is left out except in export mode; the reader restores "" for a
        // missing field.
        if ((!"".equals(o.featureId_)) || stream.isExportMode())
        {
            stream.enterField(FEATUREID, 0, (byte) 7);
            stream.writeString((o.featureId_));
            stream.exitField();
        }
        if (o.exclusion_ != null || stream.isExportMode())
        {
            stream.enterField(EXCLUSION, 1, (byte) 3);
            // The binary form stores the ordinal, with UNKNOWN written as -1, while export writes
            // the constant's name; for example EXCLUDE_THIS goes out as 1, or as "EXCLUDE_THIS" in
            // export mode.
            if (!stream.isExportMode())
                stream.writeInt32((o.exclusion_ == GBTFeatureFilterExclusion.UNKNOWN ? -1 : o.exclusion_.ordinal()));
            else
                stream.writeString((o.exclusion_ == GBTFeatureFilterExclusion.UNKNOWN ? "UNKNOWN" : o.exclusion_.name()));
            stream.exitField();
        }
        
        stream.exitClass();
        // The base query filter section is written after this class's section, the same order
        // readData reads them in.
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
        GBTFeatureFilter otherCast = (GBTFeatureFilter) compWith;
        
        // featureId is compared by value and exclusion by identity, which is exact for enum
        // constants.
        if (!this.featureId_.equals(otherCast.featureId_))
            return false;
        
        if (this.exclusion_ != otherCast.exclusion_)
            return false;
        
        return true;
    }
    
    static
    {
        Map<String, String> names = new HashMap<String, String>();
        // Parent names come first, then both own fields are added with unchanged export names.
        names.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("exclusion", "exclusion");
        names.put("featureId", "featureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
    
    /**
     * Final subclass that marks itself as an unknown class; it compares equal only to the same
     * instance and clones into another Unknown127.
     */
    public final static class Unknown127 extends BTFeatureFilter
    {
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        
        public Unknown127 clone()
        {
            try (BTConstructionMode construction = BTConstructionMode.setSerializing())
            {
                Unknown127 copy = new Unknown127();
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
