/*
 * Holds the computed parameter values, per-parameter errors and two flags of a node that has
 * parameters, and serializes them in its own class section tagged 2251. When writing, that section
 * comes first and the GBTNodeComputedData status section (tag 341) follows it. Reading mirrors
 * this: readDataNonpolymorphic fills the four fields, and readData then finds the base section.
 * Each field left at its default (empty map or false) is skipped on write unless in export mode,
 * and the reader restores that default when the field is absent. The maps are kept non-null
 * throughout, because setters, reads, copies and deepEquals call map methods on them without null
 * checks.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Computed data associated with nodes that have parameters.
 */
public abstract class GBTNodeWithParametersComputedData extends BTNodeComputedData 
{
    public static final int FIELD_INDEX_ALLQUERIESARESUPPRESSEDORINACTIVE = 9220099;

    public static final int FIELD_INDEX_COMPUTEDPARAMETERS = 9220096;

    public static final int FIELD_INDEX_INACTIVE = 9220098;

    public static final int FIELD_INDEX_PARAMETERERRORS = 9220097;

    public static final String ALLQUERIESARESUPPRESSEDORINACTIVE = "allQueriesAreSuppressedOrInactive";

    public static final String COMPUTEDPARAMETERS = "computedParameters";

    public static final String INACTIVE = "inactive";

    public static final String PARAMETERERRORS = "parameterErrors";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the parent's export names and adds the four field names of this class, each mapped to
     * itself, then freezes the result.
     */
    static
    {
        Map<String, String> exportFieldNames = new HashMap<String, String>();
        exportFieldNames.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put(GBTNodeWithParametersComputedData.INACTIVE, GBTNodeWithParametersComputedData.INACTIVE);
        exportFieldNames.put(GBTNodeWithParametersComputedData.ALLQUERIESARESUPPRESSEDORINACTIVE, GBTNodeWithParametersComputedData.ALLQUERIESARESUPPRESSEDORINACTIVE);
        exportFieldNames.put(GBTNodeWithParametersComputedData.PARAMETERERRORS, GBTNodeWithParametersComputedData.PARAMETERERRORS);
        exportFieldNames.put(GBTNodeWithParametersComputedData.COMPUTEDPARAMETERS, GBTNodeWithParametersComputedData.COMPUTEDPARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFieldNames);
    }   

    public Map<String, BTFSValue> getComputedParameters()
    {
        return this.computedParameters_;
    }
    
    /**
     * Rejecting null keeps computedParameters_ non-null, which writeDataNonpolymorphic, copyData
     * and deepEquals rely on; the given map is stored by reference, not copied.
     */
    public BTNodeWithParametersComputedData setComputedParameters(final Map<String, BTFSValue> computedParameters)
    {
        if (null == computedParameters)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.computedParameters_ = computedParameters;
            return (BTNodeWithParametersComputedData)this;    
    }

    public Map<String, GBTErrorStringEnum> getParameterErrors()
    {
        return this.parameterErrors_;
    }
    
    /**
     * Same non-null rule as setComputedParameters; the caller's map becomes this object's map.
     */
    public BTNodeWithParametersComputedData setParameterErrors(final Map<String, GBTErrorStringEnum> parameterErrors)
    {
        if (null == parameterErrors)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.parameterErrors_ = parameterErrors;
            return (BTNodeWithParametersComputedData)this;    
    }

    public boolean getInactive()
    {
        return this.inactive_;
    }
    
    public BTNodeWithParametersComputedData setInactive(final boolean inactive)
    {
        this.inactive_ = inactive;
            return (BTNodeWithParametersComputedData)this;    
    }

    public boolean getAllQueriesAreSuppressedOrInactive()
    {
        return allQueriesAreSuppressedOrInactive_;
    }
    
    public BTNodeWithParametersComputedData setAllQueriesAreSuppressedOrInactive(final boolean allQueriesAreSuppressedOrInactive)
    {
        this.allQueriesAreSuppressedOrInactive_ = allQueriesAreSuppressedOrInactive;
            return (BTNodeWithParametersComputedData)this;    
    }

    
    /**
     * Overrides only to narrow the return type, so chained setter calls keep the
     * BTNodeWithParametersComputedData type.
     */
    @Override
    @SuppressWarnings("all")
    public BTNodeWithParametersComputedData setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTNodeWithParametersComputedData)this;
    }

    @Override
    @SuppressWarnings("cast")
    public BTNodeWithParametersComputedData clone()
    {
        // The construction mode is active only while the new object is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing() )
        {
            BTNodeWithParametersComputedData other = new BTNodeWithParametersComputedData();
            other.copyData(this);
            return other;
        }
    }

    
    @Override
    @SuppressWarnings("cast")
    public void copyData(BTSerializableMessage btSrc)
    {
        // The parent copies the status first, then the cast below throws ClassCastException for a
        // source outside this hierarchy.
        super.copyData(btSrc);
        GBTNodeWithParametersComputedData src = (GBTNodeWithParametersComputedData)btSrc;
        computedParameters_ = cloneMap(src.computedParameters_);
        // The error map gets a new HashMap holding the same enum values, so later puts on either
        // map do not affect the other; a null source map would throw here.
        parameterErrors_ = new HashMap<String,GBTErrorStringEnum>(src.parameterErrors_);
        this.inactive_ = src.inactive_;
        this.allQueriesAreSuppressedOrInactive_ = src.allQueriesAreSuppressedOrInactive_;
    }

    /**
     * This will read the data from the BTInputStream into the object.
     */
    @Override
    @SuppressWarnings("cast")
    public void readData(com.ixbetor.serialize.util.BTInputStream btIn)
        throws java.io.IOException
    {
        // Fields of this class come first, because writeDataNonpolymorphic writes them before the
        // base section.
        readDataNonpolymorphic(btIn, this);
        if (btIn.supportsFlexibleBaseClasses() )
        {
            // Read the base class data and skip any unmatched class data
            int objectType;
            boolean nodeComputedDataProcessed = false;
            // Only tag 341 is read, as the status section; any other class section is entered and
            // closed unread.
            while ((objectType = btIn.enterClass()) != 0)
            {
                switch (objectType)
                {
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(btIn, this);
                    nodeComputedDataProcessed = true;
                    break;
                default:
                    btIn.exitClass();
                }
            }
            // If no 341 section appeared, status falls back to its default (null) instead of
            // keeping an earlier value.
            if (!nodeComputedDataProcessed)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }

        else
        {
            // Without flexible base classes the status section is read directly, in the fixed
            // order the writer used.
            GBTNodeComputedData.readDataNonpolymorphic(btIn, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream btIn, GBTNodeWithParametersComputedData bt)
        throws java.io.IOException
    {
        // The map arrives as an array of objects, each holding a "key" string and a polymorphic
        // "value". For example, an array count of 2 yields two entries; a repeated key keeps the
        // later value, because HashMap.put replaces it. An absent field gives an empty map, never
        // null.
        if( btIn.enterField(GBTNodeWithParametersComputedData.COMPUTEDPARAMETERS, 0, (byte) 10) )
        {
            {
                int enterArrayResult = btIn.enterArray();
                Map<String, BTFSValue> temp = new HashMap<String, BTFSValue>();
                for ( int i = 0; i < enterArrayResult; i++ )
                {
                    btIn.enterObject();
                    String key;
                    btIn.enterField("key", -1, (byte) -1);
                    {
                        key = btIn.readString();
                    }
                    btIn.exitField();
                    BTFSValue value;
                    btIn.enterField("value", -1, (byte) -1);
                    {
                        btIn.enterObject();
                        value = (BTFSValue)btIn.readPolymorphic(BTFSValue.class, true);
                        btIn.exitObject();
                    }
                    btIn.exitField();
                    btIn.exitObject();
                    temp.put(key, value);
                }
                // The field is assigned only after the whole array is read, so an IOException
                // partway through leaves the previous map in place.
                bt.computedParameters_ = temp;
                btIn.exitArray();
            }
            btIn.exitField();
        }
        else
        {
            bt.computedParameters_ = new HashMap<String,BTFSValue>();
        }
        // Read at position 1, with the same key/value array layout as computedParameters.
        if( btIn.enterField(GBTNodeWithParametersComputedData.PARAMETERERRORS, 1, (byte) 10) )
        {
            {
                int enterArrayResult = btIn.enterArray();
                Map<String, GBTErrorStringEnum> temp = new HashMap<String, GBTErrorStringEnum>();
                for ( int i = 0; i < enterArrayResult; i++ )
                {
                    btIn.enterObject();
                    String key;
                    btIn.enterField("key", -1, (byte) -1);
                    {
                        key = btIn.readString();
                    }
                    btIn.exitField();
                    GBTErrorStringEnum value;
                    btIn.enterField("value", -1, (byte) -1);
                    {
                        // A value this enum cannot match is read as GBTErrorStringEnum.UNKNOWN
                        // rather than failing; this mirrors the writer's -1 or "UNKNOWN" encoding.
                        value = (GBTErrorStringEnum)btIn.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
                    }
                    btIn.exitField();
                    btIn.exitObject();
                    temp.put(key, value);
                }
                bt.parameterErrors_ = temp;
                btIn.exitArray();
            }
            btIn.exitField();
        }
        else
        {
            bt.parameterErrors_ = new HashMap<String,GBTErrorStringEnum>();
        }
        // A boolean that is absent reads as false, because the writer only writes true unless in
        // export mode.
        if( btIn.enterField(GBTNodeWithParametersComputedData.INACTIVE, 2, (byte) 0) )
        {
            bt.inactive_ = btIn.readBoolean();
            
            btIn.exitField();
        }
        else
        {
            bt.inactive_ = false;
        }
        if( btIn.enterField(GBTNodeWithParametersComputedData.ALLQUERIESARESUPPRESSEDORINACTIVE, 3, (byte) 0) )
        {
            bt.allQueriesAreSuppressedOrInactive_ = btIn.readBoolean();
            
            btIn.exitField();
        }
        else
        {
            bt.allQueriesAreSuppressedOrInactive_ = false;
        }
        // Closes this class's section before readData looks for the base section.
        btIn.exitClass();
    }
    /**
     * This will set the instance variables to the default values.
     */
    @SuppressWarnings("cast")
    protected static void initNonpolymorphic(GBTNodeWithParametersComputedData bt)
    {
        // Used where no section for this class is found; it resets every field to the same
        // defaults the reader uses for absent fields.
        bt.computedParameters_ = new HashMap<String, BTFSValue>();
        bt.parameterErrors_ = new HashMap<String, GBTErrorStringEnum>();
        bt.inactive_ = false;
        bt.allQueriesAreSuppressedOrInactive_ = false;
    }

    //---------------------------------------------------------------------------
    /**
     * This will write this class out to the BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream btOut)
     throws IOException
    {
        writeDataNonpolymorphic(btOut, this, false);
    }
    
    @SuppressWarnings("cast")
    protected static void writeDataNonpolymorphic(BTOutputStream btOut, GBTNodeWithParametersComputedData bt, boolean writeClassData)
     throws IOException
    {
        // Tag 2251 is written only when a subclass calls this for its base part; at top level no
        // tag is written.
        if (writeClassData)
        {
            btOut.enterClass(2251);
        }
        // For example, an empty computedParameters map writes nothing in normal mode, and reading
        // it back still gives an empty map; in export mode an empty array is written.
        if ( ( null != bt.computedParameters_ && !bt.computedParameters_.isEmpty() )
                 || btOut.isExportMode() )
        {                
            btOut.enterField(GBTNodeWithParametersComputedData.COMPUTEDPARAMETERS, 0, (byte) 10);
            {
                btOut.enterArray(bt.computedParameters_.size());
                for ( Map.Entry<String, BTFSValue> entry : bt.computedParameters_.entrySet() )
                {
                    btOut.enterObject(false);
                    btOut.enterField("key", -1, (byte) -1);
                    btOut.writeString(entry.getKey());
                    btOut.exitField();
                    btOut.enterField("value", -1, (byte) -1);
                    btOut.enterObject(true);
                    btOut.writePolymorphic(entry.getValue());
                    btOut.exitObject();
                    btOut.exitField();
                    btOut.exitObject();
                }
                btOut.exitArray();
            }
            btOut.exitField();
        }
        if ( ( null != bt.parameterErrors_ && !bt.parameterErrors_.isEmpty() )
                 || btOut.isExportMode() )
        {                
            btOut.enterField(GBTNodeWithParametersComputedData.PARAMETERERRORS, 1, (byte) 10);
            {
                btOut.enterArray(bt.parameterErrors_.size());
                for ( Map.Entry<String, GBTErrorStringEnum> entry : bt.parameterErrors_.entrySet() )
                {
                    btOut.enterObject(false);
                    btOut.enterField("key", -1, (byte) -1);
                    btOut.writeString(entry.getKey());
                    btOut.exitField();
                    btOut.enterField("value", -1, (byte) -1);
                    // Normal mode writes the ordinal, with UNKNOWN as -1; for example, a constant
                    // at ordinal 2 writes 2. Export mode writes the constant's name instead.
                    if (!btOut.isExportMode())
                    {
                        int x = (entry.getValue()==GBTErrorStringEnum.UNKNOWN)?-1:entry.getValue().ordinal();
                        btOut.writeInt32(x);
                    }
                    else
                    {
                        String s = (entry.getValue()==GBTErrorStringEnum.UNKNOWN)?"UNKNOWN":entry.getValue().name();
                        btOut.writeString(s);
                    }
                    btOut.exitField();
                    btOut.exitObject();
                }
                btOut.exitArray();
            }
            btOut.exitField();
        }
        // Only true is written in normal mode; false comes back from the reader's default.
        if ( bt.inactive_ || btOut.isExportMode() )
        {                
            btOut.enterField(GBTNodeWithParametersComputedData.INACTIVE, 2, (byte) 0);
            btOut.writeBoolean(bt.inactive_);
            btOut.exitField();
        }
        if ( bt.allQueriesAreSuppressedOrInactive_ || btOut.isExportMode() )
        {                
            btOut.enterField(GBTNodeWithParametersComputedData.ALLQUERIESARESUPPRESSEDORINACTIVE, 3, (byte) 0);
            btOut.writeBoolean(bt.allQueriesAreSuppressedOrInactive_);
            btOut.exitField();
        }
        // This class's section is closed before the status section is written, so the base data
        // always follows it; readData expects that order.
        btOut.exitClass();
        GBTNodeComputedData.writeDataNonpolymorphic(btOut, bt, true);
        if (!writeClassData)
        {
            // A top-level write ends with one more exitClass after all class sections.
            btOut.exitClass();
        }
    }

    /**
     * This will return true if the other BTSerializableMessage matches this instance.
     */
    @Override
    @java.lang.SuppressWarnings("all")
    public boolean deepEquals( BTSerializableMessage other )
    {
        if ( this == other )
            return true;
    
        if ( !super.deepEquals(other) )
            return false;

        GBTNodeWithParametersComputedData src = (GBTNodeWithParametersComputedData)other;

        
        // Equal sizes plus every source key present here together mean the key sets are equal;
        // values are then compared with deepEquals, and null is allowed.
        if ( computedParameters_.size() != src.computedParameters_.size() )
            return false;

        for ( String key : src.computedParameters_.keySet() ) 
        {
            if ( !computedParameters_.containsKey( key ) )
		return false;
            if ( computedParameters_.get(key) == null )
            {
                if ( src.computedParameters_.get(key) != null )
                    return false;
            }
            else if (!computedParameters_.get(key).deepEquals( src.computedParameters_.get(key) ))
            {
                return false;
            }
        }
        
        // Enum values are compared with Map.equals, which for enum constants is identity.
        if ( !parameterErrors_.equals( src.parameterErrors_ ) )
            return false;
        
        if ( inactive_ != src.inactive_ )
            return false;
        
        if ( allQueriesAreSuppressedOrInactive_ != src.allQueriesAreSuppressedOrInactive_ )
            return false;

        return true;
    }

    /**
     * Its clone keeps the Unknown2251 class rather than falling back to the general parameterized
     * class; deepEquals matches only the same instance, and isUnknownClass reports true.
     */
    public static final class Unknown2251 extends BTNodeWithParametersComputedData
    {
        @Override
        public Unknown2251 clone()
        {
            try (
                    BTConstructionMode mode = BTConstructionMode.setSerializing();
                 )
            {
                Unknown2251 other = new Unknown2251();
                other.copyData(this);
                return other;
            }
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

    /**
     * Instance data.
     */
    private Map<String , BTFSValue> computedParameters_ = new HashMap<String, BTFSValue>();
    /**
     * Both maps start empty rather than null, and the booleans start false; these match the
     * defaults that readDataNonpolymorphic and initNonpolymorphic restore.
     */
    private Map<String , GBTErrorStringEnum> parameterErrors_ = new HashMap<String, GBTErrorStringEnum>();
    private boolean inactive_ = false;
    private boolean allQueriesAreSuppressedOrInactive_ = false;
}
