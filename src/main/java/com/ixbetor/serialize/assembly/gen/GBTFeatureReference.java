/*
 * Carries a reference made of a feature id string and a nested occurrence message, and handles its
 * cloning, copying, reading, writing, equality and null checks. Reads restore defaults for absent
 * fields: an empty id and a new BTOccurrence. The occurrence is read and written polymorphically,
 * so the concrete BTOccurrence subclass is kept through a round trip. copyData clones the
 * occurrence, so a copy never shares it with its source. Outside export mode, writing skips an
 * empty id, and the reader's default puts "" back.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFeatureReference extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_OCCURRENCE = 5353473;
    public static final int FIELD_INDEX_FEATUREID = 5353472;
    public static final String OCCURRENCE = "occurrence";
    public static final String FEATUREID = "featureId";

    /**
     * Keeps the parent's entries and adds occurrence and featureId, each mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(OCCURRENCE, OCCURRENCE);
        map.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public String getFeatureId() { return featureId_; }
    public BTFeatureReference setFeatureId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        featureId_ = value;
        return (BTFeatureReference)this;
    }

    public BTOccurrence getOccurrence() { return occurrence_; }
    /**
     * checkNotNull receives a field label and the setter context, so a null occurrence is rejected
     * here before assignment.
     */
    public BTFeatureReference setOccurrence(BTOccurrence value)
    {
        checkNotNull(value, "BTFeatureReference.occurrence", "setter");

        occurrence_ = value;
        return (BTFeatureReference)this;
    }

    private String featureId_ = "";
    /**
     * Starts null; initNonpolymorphic and readDataNonpolymorphic both replace it with a new
     * BTOccurrence.
     */
    private BTOccurrence occurrence_ = null;
    
    @Override
    public BTFeatureReference clone() {
        BTFeatureReference msg;
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            msg = new BTFeatureReference();
            msg.copyData(this);
        }
        return msg;
    }

    @Override
    public void copyData( BTSerializableMessage msg )
    {
        GBTFeatureReference src = (GBTFeatureReference)msg;
        
        featureId_ = src.featureId_;
        // The string is immutable and shared as is, while the nested message is cloned, so changes
        // to a copy's occurrence never reach the source.
        occurrence_ = src.occurrence_ != null ? src.occurrence_.clone() : null;
    }

    /**
     * A concrete subclass fixed to report isUnknownClass true; its deepEquals is identity only, so
     * distinct instances never compare equal whatever their fields hold.
     */
    public final static class Unknown1307 extends BTFeatureReference
    {
        @Override
        public Unknown1307 clone()
        {
            Unknown1307 msg;
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                msg = new Unknown1307();
                msg.copyData(this);
            }
            return msg;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    @Override
    public void readData( BTInputStream stream ) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if(stream.supportsFlexibleBaseClasses())
        {
            for (;;)
            {
                int __classuid = stream.enterClass();
                if (__classuid == 0)
                {
                    break;
                }
                switch (__classuid)
                {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }
    }
    
    /**
     * Fields are read in order: featureId at index 0 with type code 7, then occurrence at index 1
     * with type code 11, matching the names, indexes and codes that writeDataNonpolymorphic emits.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFeatureReference o) throws IOException
    {
        if (stream.enterField(FEATUREID, 0, (byte) 7))
        {
            o.featureId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.featureId_ = "";
        }

        if (stream.enterField(OCCURRENCE, 1, (byte) 11))
        {
            stream.enterObject();
            // readPolymorphic is given BTOccurrence as the expected type, and the result is cast
            // to it; the concrete subclass written by writePolymorphic comes back.
            o.occurrence_ = (BTOccurrence)stream.readPolymorphic(BTOccurrence.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // An absent occurrence becomes a fresh default instance rather than staying null or
            // keeping a value from an earlier read.
            o.occurrence_ = new BTOccurrence();
        }
        // Passes the field label and read context, so a null from the stream is reported against
        // this field.
        checkNotNull(o.occurrence_, "BTFeatureReference.occurrence", "readData");

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFeatureReference o)
    {
        o.featureId_ = "";
        o.occurrence_ = new BTOccurrence();
    }
    
    @Override
    public void writeData( BTOutputStream stream ) throws IOException
    {
        GBTFeatureReference.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFeatureReference o,
                                                  boolean writeExitClass) throws IOException
    {
        if (writeExitClass)
        {
            stream.enterClass(1307);
        }
        // For example, featureId "" with export mode off writes nothing for index 0, and
        // readDataNonpolymorphic then sets "" again, so the round trip is unchanged.
        if(!"".equals(o.featureId_) || stream.isExportMode()) // avoid writing default values in non-export mode
        {
            stream.enterField(FEATUREID, 0, (byte)7);
            stream.writeString(o.featureId_);
            stream.exitField();
        }
        // A null occurrence is reported here with the field label and write context, in the same
        // way the setter and reader check it.
        checkNotNull(o.occurrence_, "BTFeatureReference.occurrence", "writeData");
        if(o.occurrence_ != null || stream.isExportMode())
        {
            stream.enterField(OCCURRENCE, 1, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(o.occurrence_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();

        if (!writeExitClass)
        {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTFeatureReference tOther = (GBTFeatureReference)other;

        if (!featureId_.equals(tOther.featureId_))
        {
            return false;
        }

        // Null on both sides counts as equal; otherwise the nested message decides through its own
        // deepEquals.
        if (occurrence_ == null)
        {
            if (tOther.occurrence_ != null)
            {
                return false;
            }
        }
        else
        if (!occurrence_.deepEquals(tOther.occurrence_))
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getOccurrence() != null)
            getOccurrence().verifyNoNullsInCollections();
    }
}
