/*
 * Pairs a required microversion id with a map from configuration parameter id to BTFSValue and
 * carries both through the tagged field stream. Reading and writing walk the fields in the same
 * order, microversion at index 0 then the map at index 1, nesting every object, field and array in
 * matching enter and exit calls. copyData clones the microversion and rebuilds the map, deepEquals
 * compares them entry by entry, and verifyNoNullsInCollections recurses into the microversion.
 * Fields missing on read fall back to a new BTMicroversionId and an empty map, the same values
 * initNonpolymorphic sets.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.fsvalue.BTFSValue;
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
 * A pair of microversion ID and configuration map.
 */
public abstract   class GBTMicroversionIdAndConfiguration extends BTAbstractSerializableMessage
{
    private BTMicroversionId microversion_ = null;
    private Map<String, BTFSValue> configurationParameterIdToValue_ = new HashMap<>();

    public BTMicroversionId getMicroversion()
    {
        return microversion_;
    }
    
    /**
     * Sets the new value of microversion.
     */
    public BTMicroversionIdAndConfiguration setMicroversion(final BTMicroversionId microversion)
    {
        // The microversion is required: checkNotNull guards it here, at the end of reading and at
        // the start of writing.
        checkNotNull(microversion, "BTMicroversionIdAndConfiguration.microversion", "setter");
        microversion_ = microversion;
        return (BTMicroversionIdAndConfiguration)this;
    }

    public Map<String, BTFSValue> getConfigurationParameterIdToValue()
    {
        return configurationParameterIdToValue_;
    }
    
    /**
     * Sets the new value of configurationParameterIdToValue.
     */
    public BTMicroversionIdAndConfiguration setConfigurationParameterIdToValue(final Map<String, BTFSValue> configurationParameterIdToValue)
    {
        if (configurationParameterIdToValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map object itself is stored, not a copy, so later changes made through
        // either reference show up here; null is refused so the map can be iterated and sized
        // without checks.
        configurationParameterIdToValue_ = configurationParameterIdToValue;
        return (BTMicroversionIdAndConfiguration)this;
    }
    
    @Override
    public  BTMicroversionIdAndConfiguration clone()        
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMicroversionIdAndConfiguration instance = new BTMicroversionIdAndConfiguration();        
            instance.copyData(this);
            return instance;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage originObject)
    {
        GBTMicroversionIdAndConfiguration origin = (GBTMicroversionIdAndConfiguration) originObject;
        if (origin.microversion_ != null)
        {
            // The microversion is cloned rather than shared, so changing the copy's id leaves the
            // origin untouched; a null origin value stays null.
            microversion_ = origin.microversion_.clone();
        }
        else
        {
            microversion_ = null;
        }
        configurationParameterIdToValue_ = cloneMap(origin.configurationParameterIdToValue_);        
    }
    

    public final static String MICROVERSION = "microversion";
    public final static String CONFIGURATIONPARAMETERIDTOVALUE = "configurationParameterIdToValue";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class entries, adds each field under its own name, and is frozen as
        // unmodifiable once, when the class is loaded.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(CONFIGURATIONPARAMETERIDTOVALUE, CONFIGURATIONPARAMETERIDTOVALUE);
        tempMap.put(MICROVERSION, MICROVERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public static final int FIELD_INDEX_MICROVERSION = 9576448;
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERIDTOVALUE = 9576449;

    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }

        }
    }

    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMicroversionIdAndConfiguration _instance) throws IOException
    {
              
        if (stream.enterField(MICROVERSION, 0, (byte) 11))
        {
            stream.enterObject();
            _instance.microversion_ = stream.readPolymorphic(BTMicroversionId.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // An absent field gives a new BTMicroversionId, so the checkNotNull below fails only
            // if readPolymorphic itself returned null.
            _instance.microversion_ =  new BTMicroversionId();
        }
        checkNotNull(_instance.microversion_, "BTMicroversionIdAndConfiguration.microversion", "readData");
        if (stream.enterField(CONFIGURATIONPARAMETERIDTOVALUE, 1, (byte) 10))
        {
            
            // Each array element is an object with a "key" field holding a string and a "value"
            // field holding a polymorphic BTFSValue; a count of 0 skips the loop and gives an
            // empty map.
            int numElements = stream.enterArray();
            // Entries go into a fresh map that replaces the field only after every element is
            // read, so a read that throws partway leaves the previous map in place.
            Map<String, BTFSValue> newMap= new HashMap<String, BTFSValue>();
            for ( int i = 0; i < numElements; i++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                BTFSValue item = stream.readPolymorphic(BTFSValue.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // A repeated key overwrites the earlier entry: elements (a, v1) then (a, v2) leave
                // one entry, a mapped to v2.
                newMap.put(key, item);
            }
            _instance.configurationParameterIdToValue_ = newMap;               
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing field means the writer left out an empty map, so an empty map is restored.
            _instance.configurationParameterIdToValue_ = new HashMap<String, BTFSValue>();            
        }

        
        stream.exitClass();
    }

    
    protected static void initNonpolymorphic(GBTMicroversionIdAndConfiguration _instance)
    {
        _instance.microversion_ =  new BTMicroversionId();
        _instance.configurationParameterIdToValue_ = new HashMap<String, BTFSValue>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMicroversionIdAndConfiguration _instance, boolean deriveClassId) throws IOException
    {
        
        if (deriveClassId)
        {
            // When deriveClassId is true this method opens the class section with its class id;
            // the exitClass after the fields closes it.
            stream.enterClass(2338);
        }

       
        checkNotNull(_instance.microversion_, "BTMicroversionIdAndConfiguration.microversion", "writeData");
        if (_instance.microversion_ != null || stream.isExportMode())
        {
            stream.enterField(MICROVERSION,  0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(_instance.microversion_);
            
            stream.exitObject();            
            stream.exitField();
        }

        // Outside export mode an empty map writes no field and the reader turns that back into an
        // empty map; in export mode an empty map is written as an array of length 0.
        if ((_instance.configurationParameterIdToValue_ != null && !_instance.configurationParameterIdToValue_.isEmpty()) || stream.isExportMode())
        {
           
            stream.enterField(CONFIGURATIONPARAMETERIDTOVALUE, 1, (byte) 10);
            stream.enterArray(_instance.configurationParameterIdToValue_.size());
            // Entries are written in the map's own iteration order, so the output order follows
            // whatever map was stored.
            for (Map.Entry<String, BTFSValue> elem : _instance.configurationParameterIdToValue_.entrySet())
            {
                
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(elem.getKey());                
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(elem.getValue());
                
                stream.exitObject();            
                stream.exitField();
                stream.exitObject();                
            } 
            stream.exitArray();     
           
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
        GBTMicroversionIdAndConfiguration origin = (GBTMicroversionIdAndConfiguration)originObject;

        if (microversion_ == null)
        {
            if (origin.microversion_ != null)
                return false;
        } 
        else if ( !microversion_.deepEquals(origin.microversion_)) return false;

         // Equal sizes plus every origin key being present here means both key sets match; {a}
         // against {b} passes the size test but fails when key b is looked up.
         if ( configurationParameterIdToValue_.size() != origin.configurationParameterIdToValue_.size()) return false;
         for (String key : origin.configurationParameterIdToValue_.keySet())
         {
            if ( !configurationParameterIdToValue_.containsKey(key))
            {
                return false;
            }
            // A null value matches only a null value; non-null values are compared with deepEquals
            // rather than equals.
            if (configurationParameterIdToValue_.get(key) == null)
            {
                if (origin.configurationParameterIdToValue_.get(key) != null)
                {
                    return false;
                }
            }
            else if ( !configurationParameterIdToValue_.get(key).deepEquals(origin.configurationParameterIdToValue_.get(key))) return false;
         } 
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only the microversion is recursed into; the map's values are not visited here.
        if (getMicroversion() != null)
            getMicroversion().verifyNoNullsInCollections();
    }
    
    /**
     * Reports isUnknownClass as true, clones into another Unknown2338 through copyData, and
     * compares by identity only.
     */
    public  static final  class Unknown2338 extends BTMicroversionIdAndConfiguration
    {         
        @Override
        public BTMicroversionIdAndConfiguration.Unknown2338 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                BTMicroversionIdAndConfiguration.Unknown2338 instance = new BTMicroversionIdAndConfiguration.Unknown2338();        
                instance.copyData(this);
                return instance;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage originObject)
        {
            return (this == originObject);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
