/*
 * Carries five string attributes of a released part and moves them between objects and the
 * serialization streams. Each setter rejects null and returns the object cast to
 * BTReleasedPartInformation, so calls can be chained. copyData and clone copy all five references,
 * and deepEquals compares them with equals. writeDataNonpolymorphic writes a field only when it is
 * non-empty or the stream is in export mode. readDataNonpolymorphic sets any absent field back to
 * "", so an omitted empty string reads back as empty. Fields must be read in the same order, with
 * the same names, positions and tags, as they are written.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTReleasedPartInformation;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTReleasedPartInformation extends BTAbstractSerializableMessage
{
    static public final String DETERMINISTICPARTID = "deterministicPartId";
    static public final int FIELD_INDEX_DETERMINISTICPARTID = 4337664;

    static public final String PARTNUMBER = "partNumber";
    static public final int FIELD_INDEX_PARTNUMBER = 4337665;

    static public final String PREVIOUSRELEASEELEMENTMICROVERSIONID = "previousReleaseElementMicroversionId";
    static public final int FIELD_INDEX_PREVIOUSRELEASEELEMENTMICROVERSIONID = 4337666;

    static public final String CONFIGURATION = "configuration";
    static public final int FIELD_INDEX_CONFIGURATION = 4337667;

    static public final String THUMBNAILCONFIGURATIONKEY = "thumbnailConfigurationKey";
    static public final int FIELD_INDEX_THUMBNAILCONFIGURATIONKEY = 4337668;

    /**
     * All five fields start empty; readDataNonpolymorphic and initNonpolymorphic restore the same
     * "" default, and the writer skips "" in binary mode, so these defaults must stay identical
     * across the three places.
     */
    private  String deterministicPartId_ = "";
    private  String partNumber_ = "";
    private  String previousReleaseElementMicroversionId_ = "";
    private  String configuration_ = "";
    private  String thumbnailConfigurationKey_ = "";
    public  String getDeterministicPartId()
    {
        return deterministicPartId_;
    }
    /**
     * Null is refused because deepEquals calls equals on each field and would throw on null. The
     * return cast assumes the instance is a BTReleasedPartInformation.
     */
    public BTReleasedPartInformation setDeterministicPartId(final  String deterministicPartId)
    {
        if (deterministicPartId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        deterministicPartId_ = deterministicPartId;
        return (BTReleasedPartInformation)this;
    }
    
    public  String getPartNumber()
    {
        return partNumber_;
    }
    /**
     * Like the other setters, this stores the reference as given and returns this for chaining.
     */
    public BTReleasedPartInformation setPartNumber(final  String partNumber)
    {
        if (partNumber == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partNumber_ = partNumber;
        return (BTReleasedPartInformation)this;
    }
    
    public  String getPreviousReleaseElementMicroversionId()
    {
        return previousReleaseElementMicroversionId_;
    }
    /**
     * An empty string here is indistinguishable, after a binary round trip, from a value that was
     * never set, since "" is not written.
     */
    public BTReleasedPartInformation setPreviousReleaseElementMicroversionId(final  String previousReleaseElementMicroversionId)
    {
        if (previousReleaseElementMicroversionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        previousReleaseElementMicroversionId_ = previousReleaseElementMicroversionId;
        return (BTReleasedPartInformation)this;
    }
    
    public  String getConfiguration()
    {
        return configuration_;
    }
    public BTReleasedPartInformation setConfiguration(final  String configuration)
    {
        if (configuration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configuration_ = configuration;
        return (BTReleasedPartInformation)this;
    }
    
    public  String getThumbnailConfigurationKey()
    {
        return thumbnailConfigurationKey_;
    }
    /**
     * Stores the key as given; nothing checks its format or length.
     */
    public BTReleasedPartInformation setThumbnailConfigurationKey(final  String thumbnailConfigurationKey)
    {
        if (thumbnailConfigurationKey == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        thumbnailConfigurationKey_ = thumbnailConfigurationKey;
        return (BTReleasedPartInformation)this;
    }

    /**
     * Makes a deep copy of the object with the same fields.
     * @return  a deep clone of this
     */
    @SuppressWarnings("resource")
    @Override
    public BTReleasedPartInformation clone()
    {
        BTReleasedPartInformation ret;
        // The copy is built and filled while the construction mode is set to serializing;
        // try-with-resources closes the guard afterwards, including when copyData throws.
        try (BTConstructionMode g = BTConstructionMode.setSerializing())
        {
            ret = new BTReleasedPartInformation();
            ret.copyData(this);
        }
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // The cast throws ClassCastException when m is not a GBTReleasedPartInformation. Strings
        // are immutable, so sharing the references is enough for an independent copy.
        final GBTReleasedPartInformation message = (GBTReleasedPartInformation)m;
        deterministicPartId_ = message.deterministicPartId_;
        partNumber_ = message.partNumber_;
        previousReleaseElementMicroversionId_ = message.previousReleaseElementMicroversionId_;
        configuration_ = message.configuration_;
        thumbnailConfigurationKey_ = message.thumbnailConfigurationKey_;
    }

    @Override
    public void readData(final BTInputStream istream) throws IOException
    {
        // Reads the five fields and closes this class's scope first; the loop that follows then
        // skips any class blocks that come after it.
        readDataNonpolymorphic(istream, this);
        if (istream.supportsFlexibleBaseClasses())
        {
            // No base class of this class can be unknown; skip any extra class data.
            while (istream.enterClass() != 0)
            {
                istream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream istream, GBTReleasedPartInformation m) throws IOException
    {
        // Each field is tried by name, position and tag. A missing field takes the else branch and
        // is reset to "", so stale values from a reused object never survive a read.
        if (istream.enterField(DETERMINISTICPARTID, 0, (byte) 7))
        {
            m.deterministicPartId_ = istream.readString();
            istream.exitField();
        }
        else
        {
            m.deterministicPartId_ = "";
        }
        
        if (istream.enterField(PARTNUMBER, 1, (byte) 7))
        {
            m.partNumber_ = istream.readString();
            istream.exitField();
        }
        else
        {
            m.partNumber_ = "";
        }
        
        // Position 2 and the tag used here must match what writeDataNonpolymorphic passes for this
        // field, or the value will not be found.
        if (istream.enterField(PREVIOUSRELEASEELEMENTMICROVERSIONID, 2, (byte) 7))
        {
            m.previousReleaseElementMicroversionId_ = istream.readString();
            istream.exitField();
        }
        else
        {
            m.previousReleaseElementMicroversionId_ = "";
        }
        
        if (istream.enterField(CONFIGURATION, 3, (byte) 7))
        {
            m.configuration_ = istream.readString();
            istream.exitField();
        }
        else
        {
            m.configuration_ = "";
        }
        
        // This is the last field, at position 4; a field added later should take the next position
        // in both reader and writer.
        if (istream.enterField(THUMBNAILCONFIGURATIONKEY, 4, (byte) 7))
        {
            m.thumbnailConfigurationKey_ = istream.readString();
            istream.exitField();
        }
        else
        {
            m.thumbnailConfigurationKey_ = "";
        }
        
        // Closes the class scope for the fields above; readData relies on this before it scans for
        // extra class blocks.
        istream.exitClass();
    }

    /**
     * Resets all five fields to "", matching the field initializers and the absent-field branches
     * of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTReleasedPartInformation m)
    {
        m.deterministicPartId_ = "";
        m.partNumber_ = "";
        m.previousReleaseElementMicroversionId_ = "";
        m.configuration_ = "";
        m.thumbnailConfigurationKey_ = "";
    }

    @Override
    public void writeData(final BTOutputStream ostream) throws IOException
    {
        writeDataNonpolymorphic(ostream, this, false /* superclassOfDerivedObject */);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream ostream,
            final GBTReleasedPartInformation m,
            final boolean superclassOfDerivedObject) throws IOException
    {
        // When written as the base-class part of a derived object, the fields are wrapped in a
        // class block opened with enterClass(1059); otherwise no block is opened here.
        if (superclassOfDerivedObject)
        {
            ostream.enterClass(1059);
        }
        
        // For example, with partNumber "A-1" and every other field empty, binary output contains
        // only the partNumber field, while export output contains all five.
        if (!"".equals(m.deterministicPartId_) || ostream.isExportMode())
        {
            ostream.enterField(DETERMINISTICPARTID, 0, (byte) 7);
            ostream.writeString(m.deterministicPartId_);
            ostream.exitField();
        }

        if (!"".equals(m.partNumber_) || ostream.isExportMode())
        {
            ostream.enterField(PARTNUMBER, 1, (byte) 7);
            ostream.writeString(m.partNumber_);
            ostream.exitField();
        }

        if (!"".equals(m.previousReleaseElementMicroversionId_) || ostream.isExportMode())
        {
            ostream.enterField(PREVIOUSRELEASEELEMENTMICROVERSIONID, 2, (byte) 7);
            ostream.writeString(m.previousReleaseElementMicroversionId_);
            ostream.exitField();
        }

        if (!"".equals(m.configuration_) || ostream.isExportMode())
        {
            ostream.enterField(CONFIGURATION, 3, (byte) 7);
            ostream.writeString(m.configuration_);
            ostream.exitField();
        }

        if (!"".equals(m.thumbnailConfigurationKey_) || ostream.isExportMode())
        {
            ostream.enterField(THUMBNAILCONFIGURATIONKEY, 4, (byte) 7);
            ostream.writeString(m.thumbnailConfigurationKey_);
            ostream.exitField();
        }

        // This call closes the block opened above when superclassOfDerivedObject is true;
        // otherwise a second exitClass follows, so one or two calls are made depending on the
        // flag.
        ostream.exitClass();
        if (!superclassOfDerivedObject)
        {
            ostream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // Identity is checked first as a shortcut. The cast below throws ClassCastException if
        // other passes the base check but is not a GBTReleasedPartInformation.
        if (!super.deepEquals(other))
            return false;
        final GBTReleasedPartInformation o = (GBTReleasedPartInformation)other;
        
        // The fields are compared in declaration order, and the first mismatch returns false; none
        // of the fields can be null because the setters and the reader never store null.
        if (!deterministicPartId_.equals(o.deterministicPartId_))
        {
            return false;
        }
        
        if (!partNumber_.equals(o.partNumber_))
        {
            return false;
        }
        
        if (!previousReleaseElementMicroversionId_.equals(o.previousReleaseElementMicroversionId_))
        {
            return false;
        }
        
        if (!configuration_.equals(o.configuration_))
        {
            return false;
        }
        
        if (!thumbnailConfigurationKey_.equals(o.thumbnailConfigurationKey_))
        {
            return false;
        }
        
        return true;
    }

    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        // Starts from the base class's map, adds each of the five fields mapped to its own name,
        // and wraps the result so the shared table cannot be changed.
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(THUMBNAILCONFIGURATIONKEY, THUMBNAILCONFIGURATIONKEY);
        map.put(PREVIOUSRELEASEELEMENTMICROVERSIONID, PREVIOUSRELEASEELEMENTMICROVERSIONID);
        map.put(CONFIGURATION, CONFIGURATION);
        map.put(DETERMINISTICPARTID, DETERMINISTICPARTID);
        map.put(PARTNUMBER, PARTNUMBER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * generic class for an unknown inheritance class of GBTReleasedPartInformation
     */
    static public final class Unknown1059 extends BTReleasedPartInformation
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @SuppressWarnings("resource")
        @Override
        public Unknown1059 clone()
        {
            Unknown1059 ret;
            try (BTConstructionMode g = BTConstructionMode.setSerializing())
            {
                ret = new Unknown1059();
                ret.copyData(this);
            }
            return ret;
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Only the same instance is equal; two unknown-class objects never compare equal,
            // whatever their fields hold.
            return this == other;
        }
    }
}
