/*
 * Adds a string-to-string map parameter to the parameter base class, with serialization, copying,
 * deep equality and map-style child access. On the wire the map is an array of objects, each with
 * a "key" field and a "value" field; the writer closes this class block and then delegates to the
 * parent writer, and the reader mirrors that order. getValue returns the live map, so getChildMap,
 * setMapChildFieldValue and removeMapChildFieldValue all read or edit the parameter's own data
 * directly. Index-based scalar access covers only the inherited parameter fields, while the map is
 * exposed through the child-map methods. The nested Unknown1419 subclass reports itself as an
 * unknown class and treats deep equality as identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base class for BTMParameterLookupTablePath
 */
public abstract class GBTMParameterLookupTablePath extends BTMParameter
{
    public static final String VALUE = "value";
    /**
     * Equals 1419 × 4096 + 0: class number 1419 from enterClass(1419) combined with field ordinal
     * 0.
     */
    public static final int FIELD_INDEX_VALUE = 5812224;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the parent's mappings so the exported names include every inherited field
        // plus "value".
        final Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * getValue hands out this map itself, not a copy, so changes made through it change the
     * parameter.
     */
    private Map<String, String> value_ = new HashMap<>();

    protected GBTMParameterLookupTablePath()
    {
    }

    public Map<String, String> getValue()
    {
        return value_;
    }

    /**
     * @param value Must not be null.
     * @return this BTMParameterLookupTablePath, allowing setters to be chained.
     */
    public BTMParameterLookupTablePath setValue(final Map<String, String> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Runs the same checkNotNull used by readData and writeData, tagged with the field path
        // and a "setter" context.
        checkNotNull(value, "BTMParameterLookupTablePath.value", "setter");
        // The caller's map is stored without copying, so later changes the caller makes to it show
        // up here.
        this.value_ = value;
        return (BTMParameterLookupTablePath) this;
    }

    @Override
    public BTMParameterLookupTablePath setParameterId(final String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterLookupTablePath) this;
    }

    @Override
    public BTMParameterLookupTablePath setLibraryRelationType( final GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterLookupTablePath) this;
    }

    @Override
    public BTMParameterLookupTablePath setParameterName(final String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterLookupTablePath) this;
    }

    @Override
    public BTMParameterLookupTablePath setNodeId( final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterLookupTablePath) this;
    }

    @Override
    public BTMParameterLookupTablePath clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // The copy is always a plain BTMParameterLookupTablePath, even when this object is a
            // further subclass.
            final BTMParameterLookupTablePath copy = new BTMParameterLookupTablePath();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData( final BTSerializableMessage message_other)
    {
        super.copyData(message_other);
        final GBTMParameterLookupTablePath other = (GBTMParameterLookupTablePath) message_other;
        // The copy gets its own HashMap, so editing the copy's map never changes the original;
        // keys and values are immutable strings and can be shared.
        value_ = new HashMap<String, String>(other.value_);
    }

    @Override
    public void readData(final BTInputStream btfis) throws IOException
    {
        readDataNonpolymorphic(btfis, this);
        // The versioned branch below matches the one in GBTMParameterForeignId: known parent
        // versions are read, unknown ones are skipped, and parents that are absent are
        // re-initialised.
        if (btfis.supportsFlexibleBaseClasses())
        {
            boolean hasParent = false;
            boolean hasParent2 = false;
            boolean hasParent3 = false;
            boolean hasParent4 = false;
            for (int version; (version = btfis.enterClass()) != 0; )
            {
                switch (version)
                {
                    case 1:
                        GBTMParameter.readDataNonpolymorphic(btfis, this);
                        hasParent = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(btfis, this);
                        hasParent2 = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(btfis, this);
                        hasParent4 = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(btfis, this);
                        hasParent3 = true;
                        break;
                    default:
                        // Skip unknown base classes.
                        btfis.exitClass();
                        break;
                }
            }

            if (!hasParent)
            {
                GBTMParameter.initNonpolymorphic(this);
            }

            if (!hasParent2)
            {
                GBTMNode.initNonpolymorphic(this);
            }

            if (!hasParent3)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }

            if (!hasParent4)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Fixed order for streams without flexible base classes; it must match the nesting of
            // the parent writers.
            GBTMParameter.readDataNonpolymorphic(btfis, this);
            GBTMNode.readDataNonpolymorphic(btfis, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btfis, this);
            GBTTreeNode.readDataNonpolymorphic(btfis, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream btfis, final GBTMParameterLookupTablePath message) throws IOException
    {
        // The map uses type tag 10. For example, {"a":"1"} reads as an array of size 1 holding one
        // object whose key field is "a" and whose value field is "1".
        if (btfis.enterField(VALUE, 0, (byte) 10))
        {
            final int mapSize_0 = btfis.enterArray();
            // Entries go into a fresh map, and value_ is replaced only after the loop finishes, so
            // an IOException partway through leaves the previous map in place.
            final Map<String, String> map_1 = new HashMap<String, String>();
            for (int i = 0; i < mapSize_0; i++)
            {
                btfis.enterObject();
                String k_2;
                String v_3;
                // Entry fields are looked up by name with index -1 and tag -1, exactly as the
                // writer emits them.
                btfis.enterField("key", -1, (byte) -1);
                k_2 = btfis.readString();
                btfis.exitField();
                btfis.enterField("value", -1, (byte) -1);
                v_3 = btfis.readString();
                btfis.exitField();
                btfis.exitObject();
                // If the stream repeats a key, HashMap.put keeps the last value read for it.
                map_1.put(k_2, v_3);
            }
            message.value_ = map_1;
            btfis.exitArray();
            btfis.exitField();
        }
        else
        {
            // An absent field yields an empty map, matching the writer's choice to omit empty
            // maps.
            message.value_ = new HashMap<String, String>();
        }
        checkNotNull(message.value_, "BTMParameterLookupTablePath.value", "readData");
        btfis.exitClass();
    }

    protected static void initNonpolymorphic(final GBTMParameterLookupTablePath message)
    {
        message.value_ = new HashMap<String, String>();
    }

    @Override
    public void writeData(final BTOutputStream btfos) throws IOException
    {
        writeDataNonpolymorphic(btfos, this, false);
    }

    protected static void writeDataNonpolymorphic( final BTOutputStream btfos, final GBTMParameterLookupTablePath message, boolean writeVersionInfo) throws IOException
    {
        if (writeVersionInfo)
        {
            // The subclass-facing path tags this block with 1419, the same number the Unknown1419
            // class is named for.
            btfos.enterClass(1419);
        }
        checkNotNull(message.value_, "BTMParameterLookupTablePath.value", "writeData");
        // && binds tighter than ||, so the field is written when the map is non-empty or the
        // stream is in export mode; outside export mode an empty map is omitted.
        if (message.value_ != null && !message.value_.isEmpty() || btfos.isExportMode())
        {
            btfos.enterField(VALUE, 0, (byte) 10);
            // The entry count is written before the entries, and the reader uses it as its loop
            // bound.
            btfos.enterArray(message.value_.size());
            // HashMap iteration order is unspecified, so entry order in the output can vary; the
            // reader rebuilds a map and does not depend on that order.
            for (final Map.Entry<String, String> entry_4 : message.value_.entrySet())
            {
                final String k_5 = entry_4.getKey();
                final String v_6 = entry_4.getValue();
                btfos.enterObject(false);
                btfos.enterField("key", -1, (byte) -1);
                btfos.writeString(k_5);
                btfos.exitField();
                btfos.enterField("value", -1, (byte) -1);
                btfos.writeString(v_6);
                btfos.exitField();
                btfos.exitObject();
            }
            btfos.exitArray();
            btfos.exitField();
        }
        btfos.exitClass();
        GBTMParameter.writeDataNonpolymorphic(btfos, message, true);
        if (!writeVersionInfo)
        {
            btfos.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode obj)
    {
        if (!super.nonChildDeepEquals(obj))
        {
            return false;
        }
        final GBTMParameterLookupTablePath other = (GBTMParameterLookupTablePath) obj;
        // Map equality compares key-value pairs regardless of iteration order.
        if (!this.value_.equals(other.value_)) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The value map is left out here because getChildMapIndices and the map accessors expose
        // it instead.
        final Integer []childFieldIndices = {
            4096,
            4097,
            4098,
        };
        return Arrays.asList(childFieldIndices);
    }

    @Override
    public BTFieldValue getChildField(final int field)
    {
        switch (field)
        {
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        return null;
    }

    @Override
    public boolean setChildField(final int field, final BTFieldValue value)
    {
        switch (field)
        {
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
            case 4097:
                try
                {
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString) value).getValue()));
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
        }
        return false;
    }

    @Override
    public List<Integer> getChildMapIndices()
    {
        // FIELD_INDEX_VALUE is the only map-valued field, and getChildMap, setMapChildFieldValue
        // and removeMapChildFieldValue accept it.
        return Collections.singletonList(FIELD_INDEX_VALUE);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(final int field)
    {
        // The result is a new map on every call, so editing it does not change value_; only the
        // set and remove methods write through.
        final Map<String, BTFieldValue> tmpValues = new HashMap<String, BTFieldValue>();

        switch (field)
        {

            case FIELD_INDEX_VALUE:
                final Map<String, String> valueMap = getValue();
                for (final Map.Entry<String, String> entry : valueMap.entrySet())
                {
                    tmpValues.put(entry.getKey(), new BTFieldValueString(entry));
                }
                break;

            default:
                // An unknown index returns null rather than an empty map, which lets callers tell
                // "no such map" apart from "empty map".
                return null;
        }

        return tmpValues;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(final int field, final String key)
    {
        switch (field)
        {
            case FIELD_INDEX_VALUE:
                // A missing key returns null and leaves the map unchanged.
                if (!getValue().containsKey(key))
                {
                    return null;
                }
                // The old value is captured before removal so it can be returned to the caller.
                final BTFieldValueString removedValue = new BTFieldValueString(getValue().get(key));
                getValue().remove(key);
                return removedValue;

            default:
                return null;
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(final int field, final String key, final BTFieldValue value)
    {
        switch (field)
        {
            case FIELD_INDEX_VALUE:
                // Returns the previous value for the key, or null for a new key. For example,
                // putting "b" into {"a":"1"} returns null, then putting "a" returns "1". A value
                // that is not a BTFieldValueString makes the cast on the next line throw a
                // ClassCastException that this method does not catch.
                final BTFieldValueString removedValue = getValue().containsKey(key) ? new BTFieldValueString(getValue().get(key)) : null;
                getValue().put(key, ((BTFieldValueString) value).getValue());
                return removedValue;

            default:
                return null;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage rsb_other)
    {
        if (this == rsb_other)
        {
            return true;
        }
        if (!super.deepEquals(rsb_other))
        {
            return false;
        }
        final GBTMParameterLookupTablePath other = (GBTMParameterLookupTablePath) rsb_other;
        if (!this.value_.equals(other.value_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The parent collections are checked first, then this map under the name "value".
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getValue(), "value");
    }

    /**
     * Nested subclass tied to class number 1419 that marks its instances as unknown; clone is
     * overridden so that copying keeps this type.
     */
    public static final class Unknown1419 extends BTMParameterLookupTablePath
    {
        @Override
        public Unknown1419 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown1419 copy = new Unknown1419();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage rsb_other)
        {
            // Only the same reference counts as equal, so two Unknown1419 instances with identical
            // data, including an object and its clone, compare unequal.
            return this == rsb_other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
