/*
 * Holds two BTMicroversionIdAndConfiguration values, an optional from and a required to, and
 * carries them through the tagged field stream. Reading and writing handle from at field index 0
 * and then to at index 1; a missing from reads back as null, while a missing to reads back as a
 * new BTMicroversionIdAndConfiguration. copyData clones each side, deepEquals compares each side
 * with null handling, and verifyNoNullsInCollections recurses into whichever sides are set.
 * Unknown2364 reports itself as an unknown class and compares by identity.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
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
 * An interval between two microversion/configuration pairs.
 * "from" may be null; "to" is required.
 */
public abstract   class GBTMicroversionIdAndConfigurationInterval extends BTAbstractSerializableMessage
{
    private BTMicroversionIdAndConfiguration from_ = null;
    private BTMicroversionIdAndConfiguration to_ = null;

    public BTMicroversionIdAndConfiguration getFrom()
    {
        return from_;
    }
    
    /**
     * Sets the new value of from.
     */
    public BTMicroversionIdAndConfigurationInterval setFrom(final BTMicroversionIdAndConfiguration from)
    {
        // No null check here: a null from is accepted and simply produces no field on ordinary
        // writes.
        from_ = from;
        return (BTMicroversionIdAndConfigurationInterval)this;
    }

    public BTMicroversionIdAndConfiguration getTo()
    {
        return to_;
    }
    
    /**
     * Sets the new value of to.
     */
    public BTMicroversionIdAndConfigurationInterval setTo(final BTMicroversionIdAndConfiguration to)
    {
        // to is required and is checked here, at the end of reading and at the start of writing.
        checkNotNull(to, "BTMicroversionIdAndConfigurationInterval.to", "setter");
        to_ = to;
        return (BTMicroversionIdAndConfigurationInterval)this;
    }
    
    @Override
    public  BTMicroversionIdAndConfigurationInterval clone()        
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMicroversionIdAndConfigurationInterval instance = new BTMicroversionIdAndConfigurationInterval();        
            instance.copyData(this);
            return instance;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage originObject)
    {
        GBTMicroversionIdAndConfigurationInterval origin = (GBTMicroversionIdAndConfigurationInterval) originObject;
        // Each side is cloned, so the copy holds its own nested instances rather than the
        // origin's; a null side stays null.
        if (origin.from_ != null)
        {
            from_ = origin.from_.clone();
        }
        else
        {
            from_ = null;
        }
        if (origin.to_ != null)
        {
            to_ = origin.to_.clone();
        }
        else
        {
            to_ = null;
        }
    }
    

    public final static String FROM = "from";
    public final static String TO = "to";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Starts from the base class entries, adds each field under its own name, and is frozen as
        // unmodifiable at class load.
        tempMap.put(FROM, FROM);
        tempMap.put(TO, TO);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public static final int FIELD_INDEX_FROM = 9682944;
    public static final int FIELD_INDEX_TO = 9682945;

    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            // After this type's fields, further class sections are entered and exited unread until
            // enterClass returns 0.
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }

        }
    }

    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMicroversionIdAndConfigurationInterval _instance) throws IOException
    {
              
        if (stream.enterField(FROM, 0, (byte) 11))
        {
            stream.enterObject();
            _instance.from_ = stream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // A missing from field reads as null, matching the writer, which outside export mode
            // omits a null from.
            _instance.from_ = null;            
        }

        if (stream.enterField(TO, 1, (byte) 11))
        {
            stream.enterObject();
            _instance.to_ = stream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // A missing to field becomes a new BTMicroversionIdAndConfiguration, so an empty
            // section reads as from null and to set, which the checkNotNull below accepts.
            _instance.to_ =  new BTMicroversionIdAndConfiguration();
        }
        checkNotNull(_instance.to_, "BTMicroversionIdAndConfigurationInterval.to", "readData");
        stream.exitClass();
    }

    
    protected static void initNonpolymorphic(GBTMicroversionIdAndConfigurationInterval _instance)
    {
        _instance.from_ = null;
        // Sets the same defaults that reading an empty section produces: from null and a fresh to.
        _instance.to_ =  new BTMicroversionIdAndConfiguration();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMicroversionIdAndConfigurationInterval _instance, boolean deriveClassId) throws IOException
    {
        
        if (deriveClassId)
        {
            // When deriveClassId is true the class section is opened here with its class id and
            // closed by the exitClass after the fields.
            stream.enterClass(2364);
        }

       
        // In export mode from is written even when null, passing null to writePolymorphic;
        // otherwise a null from writes nothing.
        if (_instance.from_ != null || stream.isExportMode())
        {
            stream.enterField(FROM,  0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(_instance.from_);
            
            stream.exitObject();            
            stream.exitField();
        }

       
        checkNotNull(_instance.to_, "BTMicroversionIdAndConfigurationInterval.to", "writeData");
        if (_instance.to_ != null || stream.isExportMode())
        {
            stream.enterField(TO,  1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(_instance.to_);
            
            stream.exitObject();            
            stream.exitField();
        }

        stream.exitClass();
        
        // When false, exitClass runs a second time, closing one level more than this method
        // opened.
        if (!deriveClassId)
        {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage originObject)
    {
        if (this == originObject) return true;
        if (!super.deepEquals(originObject))
        {
             return false;
        }
        GBTMicroversionIdAndConfigurationInterval origin = (GBTMicroversionIdAndConfigurationInterval)originObject;

        // A null side matches only a null side; set sides are compared with deepEquals, which
        // recurses into the microversion and configuration map.
        if (from_ == null)
        {
            if (origin.from_ != null)
                return false;
        } 
        else if ( !from_.deepEquals(origin.from_)) return false;
        if (to_ == null)
        {
            if (origin.to_ != null)
                return false;
        } 
        else if ( !to_.deepEquals(origin.to_)) return false;

        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Each set side checks itself, which in turn reaches its own microversion.
        if (getFrom() != null)
            getFrom().verifyNoNullsInCollections();
        if (getTo() != null)
            getTo().verifyNoNullsInCollections();
    }
    
    public  static final  class Unknown2364 extends BTMicroversionIdAndConfigurationInterval
    {         
        @Override
        public BTMicroversionIdAndConfigurationInterval.Unknown2364 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                BTMicroversionIdAndConfigurationInterval.Unknown2364 instance = new BTMicroversionIdAndConfigurationInterval.Unknown2364();        
                instance.copyData(this);
                return instance;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage originObject)
        {
            // Identity only, so two distinct unknown instances are never deepEquals even with
            // equal contents.
            return (this == originObject);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
