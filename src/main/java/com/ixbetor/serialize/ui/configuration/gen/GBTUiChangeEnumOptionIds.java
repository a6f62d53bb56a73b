package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiChangeEnumOptionIds;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a configuration parameter id and a map from old ids to new ids. Its own fields go in their
 * own class block, and the blocks of its ancestors follow.
 */
public abstract class GBTUiChangeEnumOptionIds extends BTUiConfigurationEditMessage
{

    /**
     * Never null: the setter rejects null and every read path falls back to "". Outside export
     * mode an empty string counts as unset and is not written.
     */
    private String configurationParameterId_ = "";
    
    /**
     * Field to export names map, adds the names for the fields of this class to the 
     * fields from the super classes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * 11649024 equals 2844 * 4096 + 0, the class tag written below plus this field's number 0. The
     * next index, 11649025, is the same with field number 1.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 11649024;
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    /**
     * Never null, for the same reasons as configurationParameterId_. An empty map counts as unset
     * when writing.
     */
    private Map<String, String> oldToNewIds_ = new HashMap<String, String>();
    
    public static final int FIELD_INDEX_OLDTONEWIDS = 11649025;
    public static final String OLDTONEWIDS = "oldToNewIds";
    
    public String getConfigurationParameterId()
    {
        return configurationParameterId_;
    }
    
    public BTUiChangeEnumOptionIds setConfigurationParameterId(String val)
    {
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        configurationParameterId_ = val;
        
        return (BTUiChangeEnumOptionIds)this;
    }
    
    /**
     * Returns the held map itself, so changes made through it alter this message.
     */
    public Map<String, String> getOldToNewIds()
    {
        return oldToNewIds_;
    }
    
    /**
     * Stores the given map as it is, without a copy, so later changes by the caller show up in
     * this message.
     */
    public BTUiChangeEnumOptionIds setOldToNewIds(Map<String, String> val)
    {
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        oldToNewIds_ = val;
        
        return (BTUiChangeEnumOptionIds)this;
    }
    
    /**
     * Overridden only to narrow the return type so that setter calls can be chained.
     */
    @Override
    public BTUiChangeEnumOptionIds setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiChangeEnumOptionIds)this;
    }

    @Override
    public BTUiChangeEnumOptionIds setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiChangeEnumOptionIds)this;
    }

    @Override
    public BTUiChangeEnumOptionIds setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiChangeEnumOptionIds)this;
    }
    
    static {
        // Java initialises the superclass before this class, so the parent map read here is
        // already set.
        Map<String, String> t = new HashMap<String, String>();
        t.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        t.put(CONFIGURATIONPARAMETERID, CONFIGURATIONPARAMETERID);
        t.put(OLDTONEWIDS, OLDTONEWIDS);
        
        // Made unmodifiable so the shared table cannot be changed at run time.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(t);
    }

    /** Returns a deep clone of this object. */
    @Override
    public BTUiChangeEnumOptionIds clone() {
        // Try-with-resources closes the construction mode even when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiChangeEnumOptionIds clone = new BTUiChangeEnumOptionIds();
            clone.copyData(this);
            return clone;
        } 
    }  
    
    /** Copies the data from the given message into this one. */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiChangeEnumOptionIds other = (GBTUiChangeEnumOptionIds)otherMessage;
        
        configurationParameterId_ = other.configurationParameterId_;
        // Strings are immutable, so sharing the id is enough. The map is copied so that edits to
        // either message's map do not reach the other.
        oldToNewIds_ = new HashMap<String, String>(other.oldToNewIds_);
    }
    
    /**
     * Reports itself as an unknown class. Equality is by identity only, so two such messages with
     * the same data never compare equal.
     */
    public static final class Unknown2844 extends BTUiChangeEnumOptionIds {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /** Returns a deep clone of this object. */
        @Override
        public Unknown2844 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2844 clone = new Unknown2844();
                clone.copyData(this);
                return clone;
            } 
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
    
    /** Reads the fields of this message out of the BTInputStream. */
    @Override
    public void readData(BTInputStream __is) throws IOException
    {
        // This class's own fields come first in the stream, and the ancestor blocks follow.
        readDataNonpolymorphic(__is, this);
        // With flexible base classes, ancestor blocks are matched by class id. They may come in
        // any order, be missing, or include ids this class does not know.
        if (__is.supportsFlexibleBaseClasses())
        {
            // will be set to true if the corresponding message exists
            // in the input stream
            boolean seenBTUiConfigurationEditMessage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            // while there are messages left to read
            while(true)
            {
                // get the class id for the next message in the stream
                int classId = __is.enterClass();
                // if there are no messages left to read, stop reading
                if(classId == 0)
                {
                    // A class id of 0 ends the list of ancestor blocks.
                    break;
                }
                else
                {
                    switch(classId)
                    {
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiConfigurationEditMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiElementMessage = true;
                        break;
                    default:
                        // Skips the block of an unknown class id without reading its fields.
                        __is.exitClass();
                    }
                }
            }
            // if we did not see a BTUiConfigurationEditMessage in the stream, initialize it here
            if(!seenBTUiConfigurationEditMessage)
            {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            // if we did not see a BTUiClientEditElementMessage in the stream, initialize it here
            if(!seenBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            // if we did not see a BTUiElementMessage in the stream, initialize it here
            if(!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            // Returning here keeps the fixed-order reads below from running a second time.
            return;
        }
        else
        {
            // Without flexible base classes the ancestor blocks must appear in exactly this order,
            // which has to match the order in which they were written.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(__is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(__is, this);
            GBTUiElementMessage.readDataNonpolymorphic(__is, this);
        }
    }

    /** Read code for every field in BTUiChangeEnumOptionIds.  This function is intended 
        to be called from subclasses. */
    static protected void readDataNonpolymorphic(BTInputStream __is, GBTUiChangeEnumOptionIds instance) throws IOException
    {
        // Read in configurationParameterId field.
        if (__is.enterField("configurationParameterId",0, (byte)7))
        {
            instance.configurationParameterId_ = __is.readString();
            __is.exitField();
        }
        else
        {
            // Set the default value for a field when that field is not set.
            instance.configurationParameterId_ = "";
        }
        
        // Read in oldToNewIds field.
        if (__is.enterField("oldToNewIds",1, (byte)10))
        {
            int oldToNewIdsLen = __is.enterArray();
            // The map is built apart from the instance and assigned only after every entry is
            // read, so a failed read leaves the previous map in place.
            Map<String, String> newMap = new HashMap<String, String>();
            for (int i = 0; i < oldToNewIdsLen; ++i){
                __is.enterObject();
            
                __is.enterField("key", -1, (byte)-1);
                String key = __is.readString();
                __is.exitField();
                
                __is.enterField("value", -1, (byte)-1);
                String value = __is.readString();
                __is.exitField();
                
                __is.exitObject();
                // A repeated key overwrites the earlier value, so the map can end up smaller than
                // oldToNewIdsLen.
                newMap.put(key, value);
            }
            instance.oldToNewIds_ = newMap;
            __is.exitArray();
            __is.exitField();
        }
        else
        {
            // Set the default value for a field when that field is not set.
            instance.oldToNewIds_ = new HashMap<String, String>();
        }
        
        
        // Closes the class block that holds this message's own fields.
        __is.exitClass();
        
    }

    /** Initialize this message without reading any data from the BTInputStream. */
    static protected void initNonpolymorphic(GBTUiChangeEnumOptionIds instance)
    {
        // Initialize field data to default values.
        instance.configurationParameterId_ = "";
        instance.oldToNewIds_ = new HashMap<String, String>();
        
    }


    /** Writes the fields of this message into the BTOutputStream.  */
    @Override
    public void writeData(BTOutputStream __os) throws IOException
    {
        writeDataNonpolymorphic(__os, this, false);
    }

    /** Write code for every field in BTUiChangeEnumOptionIds.  This function is
        intended to be called from subclasses. */
    static protected void writeDataNonpolymorphic(BTOutputStream __os, GBTUiChangeEnumOptionIds instance, boolean isSuperclass) throws IOException
    {
        // If we are writing out a superclass, acquire our classtag.
        if (isSuperclass) {
            // When written as part of a subclass, this class opens its own block with tag 2844.
            __os.enterClass(2844);
        }
        
        // Outside export mode, empty values are left out. The reader then sets the same defaults,
        // so a round trip still gives equal fields.
        if (!"".equals(instance.configurationParameterId_) || __os.isExportMode()) {
            __os.enterField("configurationParameterId", 0, (byte)7);
            __os.writeString(instance.configurationParameterId_);
            __os.exitField();
        }
        
        if ((instance.oldToNewIds_ != null && !instance.oldToNewIds_.isEmpty()) || __os.isExportMode()) {
            __os.enterField("oldToNewIds", 1, (byte)10);
            __os.enterArray(instance.oldToNewIds_.size());
            // Entries go out in the map's iteration order, which HashMap leaves unspecified. The
            // reader builds a map, so order does not matter to it.
            for (Map.Entry<String, String> c : instance.oldToNewIds_.entrySet()){
                __os.enterObject(false);
                
                __os.enterField("key", -1, (byte)-1);
                __os.writeString(c.getKey());
                __os.exitField();
                
                __os.enterField("value", -1, (byte)-1);
                __os.writeString(c.getValue());
                __os.exitField();
                
                __os.exitObject();
            }
            __os.exitArray();
            __os.exitField();
        }
        
        
        // Closes this class's block before the ancestors write theirs after it.
        __os.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(__os, instance, true);
        // If we are not writing out a superclass, write out the end of our class tag.
        if (!isSuperclass) {
            __os.exitClass();
        }
        
    }

    /** Compares all of the fields of two BTUiChangeEnumOptionIds objects. */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // The ancestors compare their fields first, and any difference there returns false before
        // the fields below are compared.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiChangeEnumOptionIds other = (GBTUiChangeEnumOptionIds)otherMessage;

        if (!this.configurationParameterId_.equals(other.configurationParameterId_))
        {
            return false;
        }

        // Map equality ignores the order of entries.
        if (!this.oldToNewIds_.equals(other.oldToNewIds_))
        {
            return false;
        }

        return true;
    }
}
