/*
 * Holds a map from string keys to BTMParameter values on top of BTUiMessageResult, and moves it to
 * and from BTInputStream and BTOutputStream. The map is written as an array of key/value objects,
 * with each value written polymorphically, and is read back into a fresh HashMap. Reading takes
 * the local map first and then the BTUiMessageResult base, either in fixed position or by scanning
 * tagged class sections; writing follows the same order. Setters return the concrete
 * BTUiGetCurrentConfigurationResponse for chaining, and copyData, clone and deepEquals include the
 * base through super.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.configuration.BTUiGetCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetCurrentConfigurationResponse extends BTUiMessageResult
{
    public static final String CONFIGURATION = "configuration";
    /**
     * Never null after the setter or a read. getConfiguration hands out this live map, so changes
     * made through it alter the message.
     */
    private Map<String, BTMParameter> configuration_ = new HashMap<>();
    public static final int FIELD_INDEX_CONFIGURATION = 0x1512000;

    public Map<String, BTMParameter> getConfiguration() { return configuration_; }
    /**
     * Stores the caller's map itself, so the caller's later changes to it show here. Null is
     * rejected with NullPointerException.
     */
    public  BTUiGetCurrentConfigurationResponse setConfiguration(Map<String, BTMParameter> newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configuration_ = newValue;
        return (BTUiGetCurrentConfigurationResponse)this;
    }
    /**
     * Like the other setter overrides below, this only narrows the return type for chaining and
     * leaves storage to the superclass.
     */
    @Override
    public  BTUiGetCurrentConfigurationResponse setErrorEnum(GBTErrorStringEnum s)
    {
        super.setErrorEnum(s);
        return (BTUiGetCurrentConfigurationResponse)this;
    }

    @Override
    public  BTUiGetCurrentConfigurationResponse setError(String s)
    {
        super.setError(s);
        return (BTUiGetCurrentConfigurationResponse)this;
    }

    @Override
    public  BTUiGetCurrentConfigurationResponse setMessageId(String s)
    {
        super.setMessageId(s);
        return (BTUiGetCurrentConfigurationResponse)this;
    }

    @Override
    public BTUiGetCurrentConfigurationResponse clone()
    {
        // The construction mode is held across construct-and-copy and released by
        // try-with-resources even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiGetCurrentConfigurationResponse newSerializable = new BTUiGetCurrentConfigurationResponse();
            newSerializable.copyData(this);
            return newSerializable;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);
        final GBTUiGetCurrentConfigurationResponse sourceTyped = (GBTUiGetCurrentConfigurationResponse)source;
        // The base is copied first. The cast throws ClassCastException for a source of another
        // type, and the map is then taken through cloneMap.
        configuration_ = cloneMap(sourceTyped.configuration_);
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // Local map first, then base, mirroring writeDataNonpolymorphic.
        GBTUiGetCurrentConfigurationResponse.readDataNonpolymorphic(stream, this);
        if (!stream.supportsFlexibleBaseClasses())
        {
            GBTUiMessageResult.readDataNonpolymorphic(stream, this);
            return;
        }

        boolean superInitialized = false;//TODO: Handle the case of reading multiple bases (should they be merged)?
        int currentClass;
        // Only section 1101 is read as the GBTUiMessageResult base. Other sections are closed
        // unread, and if none is found the base is reset to its defaults.
        while ((currentClass = stream.enterClass()) != 0)
        {
            switch (currentClass)
            {
            case 1101:
                GBTUiMessageResult.readDataNonpolymorphic(stream, this);
                superInitialized = true;
                break;
            default:
                stream.exitClass();
            }
        }
        if (!superInitialized)
            GBTUiMessageResult.initNonpolymorphic(this);
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiGetCurrentConfigurationResponse o) throws IOException
    {
        // Each entry is its own object holding a "key" string and a "value" field, both entered by
        // name with -1 for index and type.
        if (stream.enterField("configuration", 0, (byte) 10))
        {
            final int size = stream.enterArray();
            // The new map is assigned only after all entries are read, so an IOException partway
            // leaves the old map in place. A duplicate key keeps its last value, because
            // HashMap.put overwrites.
            Map<String, BTMParameter> cv = new HashMap<>();
            for (int loopIndex = 0; loopIndex < size; loopIndex++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                BTMParameter value = stream.readPolymorphic(BTMParameter.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                cv.put(key, value);
            }
            o.configuration_ = cv;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent field gives an empty map, matching the writer, which omits an empty map
            // outside export mode.
            o.configuration_ = new HashMap<>();
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetCurrentConfigurationResponse o)
    {
        o.configuration_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        GBTUiGetCurrentConfigurationResponse.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiGetCurrentConfigurationResponse o, boolean writeAsBase) throws IOException
    {
        // Only when written as a base does this open its own section, tagged 5394.
        if (writeAsBase) stream.enterClass(5394);
        // An empty map is skipped unless exporting. For example, a response with no entries writes
        // no configuration field and reads back as an empty map.
        if ((o.configuration_ != null && !o.configuration_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("configuration", 0, (byte) 10);
            stream.enterArray(o.configuration_.size());
            // HashMap iteration order is unspecified, so entry order in the output can vary. The
            // reader rebuilds a map, so order does not change the result.
            for (final Map.Entry<String, BTMParameter> entry : o.configuration_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(entry.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();

        // Base after the local fields, matching readData.
        GBTUiMessageResult.writeDataNonpolymorphic(stream, o, true);

        if (!writeAsBase) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other)) return false;
        final GBTUiGetCurrentConfigurationResponse otherTyped = (GBTUiGetCurrentConfigurationResponse)other;
        // Map <STRING, any type>    configuration_
        if (configuration_.size() != otherTyped.configuration_.size()) return false;
        {
            for (String key : otherTyped.configuration_.keySet())
            {
                if (!configuration_.containsKey(key)) return false;
                // A null value matches only null; any other value is compared with deepEquals, not
                // equals.
                if (configuration_.get(key) == null)
                {
                    if (otherTyped.configuration_.get(key) != null) return false;
                }
                else if (!configuration_.get(key).deepEquals(otherTyped.configuration_.get(key))) return false;
            }
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Base mappings plus an identity mapping for configuration, wrapped unmodifiable so the
        // shared static map cannot change.
        Map<String, String> fieldNamesToExportNames = new HashMap<>();
        fieldNamesToExportNames.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportNames.put("configuration", "configuration");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNames);
    }

    // Concrete subclass that reports itself as an unknown class
    public static final class Unknown5394 extends BTUiGetCurrentConfigurationResponse
    {
        @Override
        public GBTUiGetCurrentConfigurationResponse.Unknown5394 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiGetCurrentConfigurationResponse.Unknown5394 newSerializable = new GBTUiGetCurrentConfigurationResponse.Unknown5394();
                newSerializable.copyData(this);
                return newSerializable;
            }
        }


        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself; the map is not compared.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {return true;}
    }
}
