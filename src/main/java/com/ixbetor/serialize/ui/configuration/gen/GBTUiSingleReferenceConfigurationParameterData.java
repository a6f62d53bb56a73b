/*
 * Holds a map from parameter ID strings to BTUiConfigurationParameterInReference values, and
 * supports cloning, deep comparison and stream serialization of it. writeDataNonpolymorphic writes
 * the map as an array of key/value objects and leaves it out when it is empty, unless export mode
 * is on. readDataNonpolymorphic reads the same layout back and uses an empty map when the field is
 * absent, so an empty map survives a round trip. readData and writeData are the entry points. The
 * nonpolymorphic helpers are static and take the target object as an argument.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterInReference;
import com.ixbetor.serialize.ui.configuration.BTUiSingleReferenceConfigurationParameterData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated from 'BTUiSingleReferenceConfigurationParameterData'
 */
@SuppressWarnings("unused")
public abstract class GBTUiSingleReferenceConfigurationParameterData extends BTAbstractSerializableMessage
{

    public static final int FIELD_INDEX_PARAMETERIDTOCONFIGURATION = 23547904;
    public static final String PARAMETERIDTOCONFIGURATION = "parameterIdToConfiguration";

    /**
     * Maps each field name to its export name. It holds the parent's entries plus
     * parameterIdToConfiguration mapped to itself, and is wrapped read-only so callers cannot
     * change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARAMETERIDTOCONFIGURATION, PARAMETERIDTOCONFIGURATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Parameters that are part of the configuration -> the value of the parameters.
     */
    private Map<String,BTUiConfigurationParameterInReference> parameterIdToConfiguration_;

    /**
     * Starts with an empty map, the same value the reader assigns when the field is missing from
     * the stream.
     */
    protected GBTUiSingleReferenceConfigurationParameterData()
    {
        parameterIdToConfiguration_ = new HashMap<String,BTUiConfigurationParameterInReference>();
    }

    /**
     * Parameters that are part of the configuration -> the value of the parameters.
     * @return
     * Map<String,BTUiConfigurationParameterInReference>
     */
    public Map<String,BTUiConfigurationParameterInReference> getParameterIdToConfiguration()
    {
        // Returns the live map, not a copy, so changes made through it change this object and what
        // writeData emits.
        return parameterIdToConfiguration_;
    }

    /**
     * Parameters that are part of the configuration -> the value of the parameters.
     * @param parameterIdToConfiguration
     * Map<String,BTUiConfigurationParameterInReference>
     * @return This object
     */
    public BTUiSingleReferenceConfigurationParameterData setParameterIdToConfiguration(Map<String,BTUiConfigurationParameterInReference> parameterIdToConfiguration)
    {
        // Null is rejected, so the field stays non-null after this setter. The given map is stored
        // by reference, so later changes by the caller show up in this object.
        if (parameterIdToConfiguration == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdToConfiguration_ = parameterIdToConfiguration;
        return (BTUiSingleReferenceConfigurationParameterData)this;
    }

    @Override
    public BTUiSingleReferenceConfigurationParameterData clone()
    {
        BTUiSingleReferenceConfigurationParameterData copy = null;
        // The construction mode is open only while the copy is created and filled.
        // Try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiSingleReferenceConfigurationParameterData();
            copy.copyData(this);
        }


        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Replaces the map with the result of cloneMap rather than holding the other object's
        // reference. The cast throws ClassCastException if other is not in this hierarchy.
        parameterIdToConfiguration_ = cloneMap(((GBTUiSingleReferenceConfigurationParameterData)other).parameterIdToConfiguration_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // This class reads no superclass section, so each further class section the stream
            // offers is entered and exited unread until enterClass returns 0.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSingleReferenceConfigurationParameterData obj) throws IOException
    {
        // If enterField reports the field absent, the else branch restores the default empty map.
        if (in.enterField("parameterIdToConfiguration", 0, (byte)10))
        {
            int len = in.enterArray();
            Map<String, BTUiConfigurationParameterInReference> map = new HashMap<String, BTUiConfigurationParameterInReference>();
            for (int i = 0; i < len; ++i)
            {
                // Each entry is an object holding a key field with a string and a value field with
                // a polymorphically read object. This is the same order writeDataNonpolymorphic
                // uses.
                in.enterObject();
                in.enterField("key", -1, (byte)-1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                in.enterObject();
                BTUiConfigurationParameterInReference value = in.readPolymorphic(BTUiConfigurationParameterInReference.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                // HashMap.put keeps the last value for a duplicate key. An array that lists key p1
                // twice yields one entry holding the second value.
                map.put(key, value);
            }
            obj.parameterIdToConfiguration_ = map;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.parameterIdToConfiguration_ = new HashMap<String,BTUiConfigurationParameterInReference>();
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSingleReferenceConfigurationParameterData obj)
    {
        obj.parameterIdToConfiguration_ = new HashMap<String,BTUiConfigurationParameterInReference>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSingleReferenceConfigurationParameterData obj, boolean isSuper) throws IOException
    {
        if (isSuper)
        {
            out.enterClass(5749);
        }

        // && binds tighter than ||, so the map is written when it is non-null and non-empty, or
        // whenever export mode is on.
        if (obj.parameterIdToConfiguration_ != null && (!(obj.parameterIdToConfiguration_.isEmpty())) || out.isExportMode())
        {
            out.enterField("parameterIdToConfiguration", 0, (byte)10);
            out.enterArray(obj.parameterIdToConfiguration_.size());
            // HashMap iteration order is unspecified, so entry order in the stream can vary. The
            // reader and deepEquals do not depend on that order.
            for (Map.Entry<String, BTUiConfigurationParameterInReference> entry : obj.parameterIdToConfiguration_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // With isSuper false no class was entered at the start, so this second exitClass closes
        // one more level than this method opened.
        if (!isSuper)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        //Compare all of the map entries in 'parameterIdToConfiguration_'
        GBTUiSingleReferenceConfigurationParameterData casted = (GBTUiSingleReferenceConfigurationParameterData) other;
        // Equal sizes, plus every key of the other map being present here, mean both key sets
        // match. Values are compared with deepEquals, and a null value matches only null.
        if (parameterIdToConfiguration_.size() != casted.parameterIdToConfiguration_.size()) return false;
        for (final Object e : casted.parameterIdToConfiguration_.keySet())
        {
            if (!parameterIdToConfiguration_.containsKey(e)) return false;
            if (parameterIdToConfiguration_.get(e) == null)
            {
                if (casted.parameterIdToConfiguration_.get(e) != null) return false;
            }
            else if (!parameterIdToConfiguration_.get(e).deepEquals(casted.parameterIdToConfiguration_.get(e))) return false;
        }

        return true;
    }

    /**
     * Instances report isUnknownClass true and compare equal only to themselves, so two
     * Unknown5749 objects holding the same map are still unequal.
     */
    public static final class Unknown5749 extends BTUiSingleReferenceConfigurationParameterData
    {
        @Override
        public Unknown5749 clone()
        {
            Unknown5749 copy = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown5749();
                copy.copyData(this);
            }


            return copy;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            if (this == other) return true;
            return false;
        }
    }

}
