/*
 * Holds a part metadata source's type and id and moves them between objects and the serialization
 * streams. The setters reject null and return the object cast to BTPartMetadataSource, so calls
 * can be chained. writeDataNonpolymorphic leaves out fields that hold their default unless the
 * stream is in export mode. readDataNonpolymorphic puts those defaults back when a field is
 * absent. Both use the same field names, positions and tags, and both end by closing the class
 * scope with exitClass.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTPartMetadataSource;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTPartMetadataSource extends BTAbstractSerializableMessage
{
    static public final String SOURCETYPE = "sourceType";
    static public final int FIELD_INDEX_SOURCETYPE = 11857920;

    static public final String SOURCEID = "sourceId";
    static public final int FIELD_INDEX_SOURCEID = 11857921;

    /**
     * Starts as AUTOMATIC, the same value that readDataNonpolymorphic assigns when the field is
     * absent and that initNonpolymorphic resets to; keep all three in step.
     */
    private GBTMetadataSourceType sourceType_ = GBTMetadataSourceType.AUTOMATIC;
    private  String sourceId_ = "";
    public GBTMetadataSourceType getSourceType()
    {
        return sourceType_;
    }
    /**
     * Null is refused so that writeDataNonpolymorphic can call ordinal() or name() on the value.
     * The return cast throws ClassCastException if the instance is not a BTPartMetadataSource.
     */
    public BTPartMetadataSource setSourceType(final GBTMetadataSourceType sourceType)
    {
        if (sourceType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sourceType_ = sourceType;
        return (BTPartMetadataSource)this;
    }
    
    public  String getSourceId()
    {
        return sourceId_;
    }
    /**
     * A null id would make deepEquals throw when it calls sourceId_.equals, so null is rejected
     * here.
     */
    public BTPartMetadataSource setSourceId(final  String sourceId)
    {
        if (sourceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sourceId_ = sourceId;
        return (BTPartMetadataSource)this;
    }

    /**
     * Makes a deep copy of the object with the same fields.
     * @return  a deep clone of this
     */
    @SuppressWarnings("resource")
    @Override
    public BTPartMetadataSource clone()
    {
        BTPartMetadataSource ret;
        // The serializing construction mode covers only the building and filling of the copy;
        // try-with-resources closes the guard on exit, even when copyData throws.
        try (BTConstructionMode g = BTConstructionMode.setSerializing())
        {
            ret = new BTPartMetadataSource();
            // One field is an enum constant and the other an immutable String, so copying the
            // references yields an independent copy.
            ret.copyData(this);
        }
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // The cast throws ClassCastException when m is not a GBTPartMetadataSource.
        final GBTPartMetadataSource message = (GBTPartMetadataSource)m;
        sourceType_ = message.sourceType_;
        sourceId_ = message.sourceId_;
    }

    @Override
    public void readData(final BTInputStream istream) throws IOException
    {
        // Reads this class's fields and closes its class scope before the loop below skips any
        // further class blocks.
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

    protected static void readDataNonpolymorphic(final BTInputStream istream, GBTPartMetadataSource m) throws IOException
    {
        // When the field is absent, the else branch resets it to the default instead of keeping
        // the old value. Reading into a reused object therefore gives the same result as reading
        // into a new one.
        if (istream.enterField(SOURCETYPE, 0, (byte) 3))
        {
            m.sourceType_ = istream.readEnum(GBTMetadataSourceType.values(), GBTMetadataSourceType.UNKNOWN, false);
            istream.exitField();
        }
        else
        {
            m.sourceType_ = GBTMetadataSourceType.AUTOMATIC;
        }
        
        if (istream.enterField(SOURCEID, 1, (byte) 7))
        {
            m.sourceId_ = istream.readString();
            istream.exitField();
        }
        else
        {
            m.sourceId_ = "";
        }
        
        istream.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and as the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTPartMetadataSource m)
    {
        m.sourceType_ = GBTMetadataSourceType.AUTOMATIC;
        m.sourceId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream ostream) throws IOException
    {
        writeDataNonpolymorphic(ostream, this, false /* superclassOfDerivedObject */);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream ostream,
            final GBTPartMetadataSource m,
            final boolean superclassOfDerivedObject) throws IOException
    {
        // When this object is written as the base-class part of a derived object, its fields go
        // inside a class block opened with enterClass(2895).
        if (superclassOfDerivedObject)
        {
            ostream.enterClass(2895);
        }
        
        if (m.sourceType_ != null || ostream.isExportMode())
        {
            ostream.enterField(SOURCETYPE, 0, (byte) 3);
            // Binary output stores the constant's ordinal, with UNKNOWN written as -1, so
            // reordering or inserting GBTMetadataSourceType constants changes what stored data
            // reads back as. Export output stores the constant's name instead.
            if (!ostream.isExportMode())
                ostream.writeInt32(m.sourceType_ == GBTMetadataSourceType.UNKNOWN ? -1 : m.sourceType_.ordinal());
            else
                ostream.writeString(m.sourceType_ == GBTMetadataSourceType.UNKNOWN ? "UNKNOWN" : m.sourceType_.name());
            ostream.exitField();
        }

        // An empty id is left out of binary output because the reader sets an absent id to ""
        // anyway; export mode writes every field.
        if (!"".equals(m.sourceId_) || ostream.isExportMode())
        {
            ostream.enterField(SOURCEID, 1, (byte) 7);
            ostream.writeString(m.sourceId_);
            ostream.exitField();
        }

        // This call matches the enterClass above when superclassOfDerivedObject is true. Otherwise
        // a second exitClass follows, so there are one or two calls depending on the flag.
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
        if (!super.deepEquals(other))
            return false;
        // This cast throws ClassCastException if other passes the base check but is not a
        // GBTPartMetadataSource.
        final GBTPartMetadataSource o = (GBTPartMetadataSource)other;
        
        // Enum constants are singletons, so identity comparison is enough; the id needs equals.
        if (sourceType_ != o.sourceType_)
        {
            return false;
        }
        
        if (!sourceId_.equals(o.sourceId_))
        {
            return false;
        }
        
        return true;
    }

    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Copies the base class's map, adds this class's two fields mapped to themselves, and wraps
     * the result so the shared table cannot be modified.
     */
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SOURCEID, SOURCEID);
        map.put(SOURCETYPE, SOURCETYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * generic class for an unknown inheritance class of GBTPartMetadataSource
     */
    static public final class Unknown2895 extends BTPartMetadataSource
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @SuppressWarnings("resource")
        @Override
        public Unknown2895 clone()
        {
            Unknown2895 ret;
            try (BTConstructionMode g = BTConstructionMode.setSerializing())
            {
                ret = new Unknown2895();
                ret.copyData(this);
            }
            return ret;
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Only the very same instance counts as equal; two separate unknown-class objects with
            // identical fields compare unequal.
            return this == other;
        }
    }
}
