/*
 * Holds a per-topology metric: a deterministic id string that is never null, optional mass
 * properties, and a flag for whether the id is unstable. Setters return the object cast to
 * BTTopologyMetric so that calls chain. clone and copyData copy the three fields, and readData and
 * writeData move them through the stream as one class section with no base-class data. deepEquals
 * and verifyNoNullsInCollections walk the same fields, and Unknown1337 is a BTTopologyMetric
 * marked as an unknown class with identity-only equality.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.metrics.BTTopologyMetric;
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

/**
 * Generated class
 */
public abstract class GBTTopologyMetric extends BTAbstractSerializableMessage 
{
    public static final String DETERMINISTICID = "deterministicId";
    public static final String MASSPROPERTIES = "massProperties";
    public static final String ISDETERMINISTICIDUNSTABLE = "isDeterministicIdUnstable";
    /**
     * Each index is 5476352 plus the field number passed to enterField for that field.
     */
    public static final int FIELD_INDEX_DETERMINISTICID = 5476352;
    public static final int FIELD_INDEX_MASSPROPERTIES = 5476353;
    public static final int FIELD_INDEX_ISDETERMINISTICIDUNSTABLE = 5476354;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // properties
    private String deterministicId_ = "";
    /**
     * May be null, meaning no mass properties; outside export mode it is then left out when
     * writing.
     */
    private BTMassProperties massProperties_ = null;
    private boolean isDeterministicIdUnstable_ = false;
    
    static 
    {
        // Inherited mappings come first, then each own name mapped to itself, and the result is
        // wrapped read-only.
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(DETERMINISTICID, DETERMINISTICID);
        names.put(MASSPROPERTIES, MASSPROPERTIES);
        names.put(ISDETERMINISTICIDUNSTABLE, ISDETERMINISTICIDUNSTABLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
  
    public String getDeterministicId()
    {
        return this.deterministicId_;
    }

    /**
     * Rejects null so that deepEquals can call equals on the id without a null check; the empty
     * string is the default, used when the stream carries no id.
     */
    public BTTopologyMetric setDeterministicId(String deterministicId)
    {
        if (deterministicId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.deterministicId_ = deterministicId;
        return (BTTopologyMetric)this;
    }

    public BTMassProperties getMassProperties()
    {
        return this.massProperties_;
    }

    public BTTopologyMetric setMassProperties(BTMassProperties massProperties)
    {
        this.massProperties_ = massProperties;
        return (BTTopologyMetric)this;
    }

    public boolean getIsDeterministicIdUnstable()
    {
        return this.isDeterministicIdUnstable_;
    }

    public BTTopologyMetric setIsDeterministicIdUnstable(boolean isDeterministicIdUnstable)
    {
        this.isDeterministicIdUnstable_ = isDeterministicIdUnstable;
        return (BTTopologyMetric)this;
    }
  
    /**
     * Clone a GBTTopologyMetric.
     *
     * @return A BTTopologyMetric that is a copy of this.
     */
    @Override
    public BTTopologyMetric clone()
    {
        // Copies under the serializing construction mode, which try-with-resources closes even if
        // copyData throws; the result is always a plain BTTopologyMetric.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTTopologyMetric out = new BTTopologyMetric();
            out.copyData(this);
            return out;
        }
    }
  
    /**
     * Copy data into a GBTTopologyMetric.
     *
     * @param otherMessageIn The GBTTopologyMetric to clone.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessageIn)
    {
        // Only the three fields declared here are copied; the cast throws ClassCastException for a
        // source that is not a GBTTopologyMetric.
        GBTTopologyMetric otherMessage = (GBTTopologyMetric)otherMessageIn;
        this.deterministicId_ = otherMessage.deterministicId_;
        // Mass properties are cloned when present and set to null otherwise, replacing any earlier
        // value.
        if (otherMessage.massProperties_ != null)
        {
            this.massProperties_ = otherMessage.massProperties_.clone();
        }
        else
        {
            this.massProperties_ = null;
        }
        this.isDeterministicIdUnstable_ = otherMessage.isDeterministicIdUnstable_;
    }

    /**
     * Read this class data from the stream.
     * @param stream - input stream to read the data.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // There are no base-class sections to read, but with flexible base classes the stream may
        // still carry tagged sections; each is skipped through exitClass until enterClass returns
        // 0.
        if (stream.supportsFlexibleBaseClasses())
        {
            for(;;)
            {
                int curField = stream.enterClass();
                if (curField == 0)
                {
                    break;
                }
                switch (curField)
                {
                    default:stream.exitClass();
                }
            }
        }
    }

    /**
     * Read the GBTTopologyMetric fields from the stream into o.
     *
     * @param stream BTInputStream to read the GBTTopologyMetric from
     * @param o The GBTTopologyMetric to fill.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTTopologyMetric o) throws IOException
    {
        // Absent fields take the same defaults as the initializers: an empty id, null mass
        // properties and false.
        if (stream.enterField(DETERMINISTICID, 0, (byte) 7)) 
        {
            o.deterministicId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.deterministicId_ = "";
        }
        if (stream.enterField(MASSPROPERTIES, 1, (byte) 11)) 
        {
            stream.enterObject();
            o.massProperties_ = stream.readPolymorphic(BTMassProperties.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.massProperties_ = null;
        }
        if (stream.enterField(ISDETERMINISTICIDUNSTABLE, 2, (byte) 0)) 
        {
            o.isDeterministicIdUnstable_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            o.isDeterministicIdUnstable_ = false;
        }
        stream.exitClass();
    }

    /**
     * Resets the fields to the same defaults that the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTTopologyMetric o)
    {
        o.deterministicId_ = "";
        o.massProperties_ = null;
        o.isDeterministicIdUnstable_ = false;
    }

    /**
     * Write this class data to the stream.
     * @param stream - output stream to write the data.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // false marks a top-level write, which skips the class tag but ends with an extra
        // exitClass.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write a GBTTopologyMetric to the stream.
     *
     * @param stream BTOutputStream to write the GBTTopologyMetric
     * @param o The GBTTopologyMetric to write to the stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTTopologyMetric o, boolean isSuperClass) throws IOException
    {
        // When this is written as the base of a subclass, its fields go inside a section tagged
        // 1337.
        if (isSuperClass)
        {
                stream.enterClass(1337);

        }
        // Outside export mode an empty id is not written; the reader restores "" when the field is
        // absent, so a round trip keeps the empty id.
        if (!"".equals(o.deterministicId_) || stream.isExportMode()) 
        {
            stream.enterField(DETERMINISTICID, 0, (byte) 7);
            stream.writeString(o.deterministicId_);
            stream.exitField();
        }
        if (o.massProperties_ != null || stream.isExportMode()) 
        {
            stream.enterField(MASSPROPERTIES, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.massProperties_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.isDeterministicIdUnstable_ != false || stream.isExportMode()) 
        {
            stream.enterField(ISDETERMINISTICIDUNSTABLE, 2, (byte) 0);
            stream.writeBoolean(o.isDeterministicIdUnstable_);
            stream.exitField();
        }
        // Closes this class's section; a top-level call then also closes the enclosing one.
        stream.exitClass();
        if (isSuperClass == false)
        {
                    stream.exitClass();

        }
    }
  
    /**
     * Compare all fields except transient fields.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessageIn)
    {
        if (this == otherMessageIn)
        {
            return true;
        }
        if (super.deepEquals(otherMessageIn) == false)
        {
            return false;
        }
        GBTTopologyMetric o = (GBTTopologyMetric)otherMessageIn;
        // The id is never null, so equals is called on it directly.
        if (this.deterministicId_.equals(o.deterministicId_) == false)
        {
            return false;
        }
        // Null mass properties equal only null; otherwise this side's deepEquals decides.
        if (this.massProperties_ == null)
        {
            if (o.massProperties_ != null)
            {
                return false;
            }
        }
        else if (this.massProperties_.deepEquals(o.massProperties_) == false)
        {
            return false;
        }
        if (this.isDeterministicIdUnstable_ != o.isDeterministicIdUnstable_)
        {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Of this class's own fields, only the mass properties can hold nested collections, and
        // they are checked only when present.
        if (getMassProperties() != null)
        {
            getMassProperties().verifyNoNullsInCollections();
        }
    }
    
    /**
     * A BTTopologyMetric that reports itself as an unknown class; its clone keeps this type, and
     * its deepEquals compares identity only.
     */
    public static final class Unknown1337 extends BTTopologyMetric 
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Clone a Unknown1337.
         *
         * @return A Unknown1337 that is a copy of this.
         */
        @Override
        public Unknown1337 clone()
        {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1337 out = new Unknown1337();
                out.copyData(this);
                return out;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // Even a clone holding the same data is not deep-equal to this instance.
            return this == otherObj;
        }
    }
}
