/*
 * Holds a reference to a microversion and configuration, plus a map from string keys to integer
 * lists, and moves both through the framework's field-tagged stream format.
 * writeDataNonpolymorphic writes field 0 as a polymorphic object and field 1 as an array of
 * key/value objects; outside export mode it skips either one when it holds its default.
 * readDataNonpolymorphic reads the same layout back and resets any absent field to null or an
 * empty map, which are the same defaults initNonpolymorphic sets. clone makes a concrete instance
 * under serializing construction mode and fills it through copyData, which gives the copy its own
 * nested object and its own lists. Unknown1981 is a subclass that reports itself as an unknown
 * class and is deep-equal only to itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.document.BTMicroversionIdAndConfigurationTessellationSetting;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMicroversionIdAndConfigurationTessellationSetting extends BTAbstractSerializableMessage
{
    /**
     * The read and write methods pass this name to enterField together with local index 0 and type
     * byte 11.
     */
    public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 8114176;
    public static final String TESSELLATIONSETTINGS = "tessellationSettings";
    public static final int FIELD_INDEX_TESSELLATIONSETTINGS = 8114177;
   
    /**
     * Built once at class load: it starts from the base class's entries, adds this class's names,
     * and is wrapped as unmodifiable, so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("tessellationSettings", "tessellationSettings");
        map.put("partTriangleCounts", "partTriangleCounts");
        map.put("microversionIdAndConfiguration", "microversionIdAndConfiguration");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Null means no reference. A null value is left out of the stream except in export mode, and
     * deepEquals treats two nulls as equal.
     */
    private BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null;
    
    public BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration(  )
    {
        return microversionIdAndConfiguration_;
    }

    /**
     * Returns this object, cast to the concrete subclass, so calls can be chained; the cast holds
     * for the instances that clone and Unknown1981 create.
     */
    public BTMicroversionIdAndConfigurationTessellationSetting setMicroversionIdAndConfiguration( BTMicroversionIdAndConfiguration newValue )
    {
        microversionIdAndConfiguration_ = newValue;
        return (BTMicroversionIdAndConfigurationTessellationSetting) this;
    }

    
    /**
     * This field is never null: the setter rejects null, and both read and init replace it with a
     * new map. The getter hands out this live map, so changes a caller makes to it change this
     * object.
     */
    private Map<String, List<Integer>> tessellationSettings_ = new HashMap<String, List<Integer>>();
    
    public Map<String, List<Integer>> getTessellationSettings(  )
    {
        return tessellationSettings_;
    }

    /**
     * The given map is stored as it is, so later changes the caller makes to it show up in this
     * object.
     */
    public BTMicroversionIdAndConfigurationTessellationSetting setTessellationSettings( Map<String, List<Integer>> newValue )
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        tessellationSettings_ = newValue;
        return (BTMicroversionIdAndConfigurationTessellationSetting) this;
    }

    /**
     * Try-with-resources closes the construction mode when the block exits, including when
     * copyData throws.
     */
    public BTMicroversionIdAndConfigurationTessellationSetting clone() {
        BTMicroversionIdAndConfigurationTessellationSetting newInstance;
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new BTMicroversionIdAndConfigurationTessellationSetting();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    public void copyData( BTSerializableMessage other )
    {
        // Throws ClassCastException if other is not of this type.
        GBTMicroversionIdAndConfigurationTessellationSetting castedOther = (GBTMicroversionIdAndConfigurationTessellationSetting)other;
        
        if (castedOther.microversionIdAndConfiguration_ != null) {
            microversionIdAndConfiguration_ = castedOther.microversionIdAndConfiguration_.clone();
        } else {
            microversionIdAndConfiguration_ = null;
        }

        // Builds a new map and copies each list into a new ArrayList, so editing the copy's lists
        // never touches the source. The key strings and Integer elements are shared, which is safe
        // because both types are immutable.
        tessellationSettings_ = new HashMap<String, List<Integer>>();
        for (String key : castedOther.tessellationSettings_.keySet()) {
            List<Integer> newListValue = new ArrayList<Integer>(castedOther.tessellationSettings_.get(key));
            tessellationSettings_.put(key, newListValue);
        }
    }

    public void readData( BTInputStream stream ) throws IOException {
        readDataNonpolymorphic(stream, (GBTMicroversionIdAndConfigurationTessellationSetting)this );

        if (stream.supportsFlexibleBaseClasses()) {
            // Skip any superclasses that we don't know about
            while (stream.enterClass() != 0) {
				stream.exitClass();
			}
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream,
            GBTMicroversionIdAndConfigurationTessellationSetting obj )
                throws IOException
    {
        // enterField returns false when the field is not in the stream; the field is then set back
        // to null.
        if (stream.enterField(MICROVERSIONIDANDCONFIGURATION, 0, (byte) 11)) {
            stream.enterObject();
            obj.microversionIdAndConfiguration_ = (BTMicroversionIdAndConfiguration)stream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            obj.microversionIdAndConfiguration_ = null;
        }
        
        // The map is stored as an array of objects, each holding a "key" string and a "value" int
        // array. For example, {"a":[1,2]} is read as array size 1, key "a", inner array size 2,
        // then the values 1 and 2.
        if (stream.enterField(TESSELLATIONSETTINGS, 1, (byte) 10)) {
            int arraySize = stream.enterArray();
            Map<String, List<Integer>> value = new HashMap<String, List<Integer>>();
            for (int i = 0; i < arraySize; ++i) {
                String key;
                List<Integer> value1;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();

                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                int arraySize1 = stream.enterArray();
                // The list is presized to the count the stream declared for this entry.
                List<Integer> valueList1 = new ArrayList<Integer>(arraySize1);
                for (int j = 0; j < arraySize1; ++j) {
                    int item1;
                    item1 = stream.readInt32();
                    valueList1.add(item1);
                }
                stream.exitArray();
                value1 = valueList1;
                stream.exitField();
                stream.exitObject();
                // If a key repeats, the later entry overwrites the earlier one in the map.
                value.put(key, value1);
            }
            // The new map replaces the field only after every entry has been read, so an
            // IOException part way through leaves the previous map in place.
            obj.tessellationSettings_ = value;
            stream.exitArray();
            stream.exitField();
        } else {
            obj.tessellationSettings_ = new HashMap<>();
        }

        // Closes this class's section; on the write side, the exitClass after the fields matches
        // it.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(
            GBTMicroversionIdAndConfigurationTessellationSetting obj )
    {
        obj.microversionIdAndConfiguration_ = null;
        obj.tessellationSettings_ = new HashMap<>();
    }

    public void writeData( BTOutputStream stream ) throws IOException {
        // Passes isSuper false, so no section is opened here, and two exitClass calls run at the
        // end instead of one.
        writeDataNonpolymorphic(stream, (GBTMicroversionIdAndConfigurationTessellationSetting)this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream,
            GBTMicroversionIdAndConfigurationTessellationSetting obj, boolean isSuper )
                throws IOException
    {
        // Only when this class is written as the base part of a subclass does it open its own
        // section, under id 1981, the same number Unknown1981 carries.
        if (isSuper)
            stream.enterClass(1981);

        // In export mode the field is written even when it is null, and writePolymorphic receives
        // that null.
        if (obj.microversionIdAndConfiguration_ != null || stream.isExportMode()) {
            stream.enterField(MICROVERSIONIDANDCONFIGURATION, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.microversionIdAndConfiguration_);
            stream.exitObject();
            stream.exitField();
        }

        // && binds tighter than ||, so the test reads (non-null and non-empty) or export mode; an
        // empty map is skipped except in export mode.
        if (obj.tessellationSettings_ != null && !obj.tessellationSettings_.isEmpty() || stream.isExportMode()) {
            stream.enterField(TESSELLATIONSETTINGS, 1, (byte) 10);
            stream.enterArray(obj.tessellationSettings_.size());
            for (Map.Entry<String, List<Integer>> entry : obj.tessellationSettings_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                // Each inner array is written as its size followed by every element, in list
                // order, via writeInt32.
                stream.enterArray(entry.getValue().size());
                for (int i = 0; i < entry.getValue().size(); ++i) {
                    stream.writeInt32(entry.getValue().get(i));
                }
                stream.exitArray();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        // Closes this class's section; when isSuper is false, the second exitClass also closes the
        // enclosing record section.
        stream.exitClass();

        if (!isSuper)
            stream.exitClass();
    }

    /**
     * The base class compares first. After that the nested objects must both be null or be
     * deep-equal, and the maps must match.
     */
    public boolean deepEquals( BTSerializableMessage other )
    {
        if (this == other) return true;
        if (!super.deepEquals(other))
            return false;

        GBTMicroversionIdAndConfigurationTessellationSetting castedOther = (GBTMicroversionIdAndConfigurationTessellationSetting)other;
        if (microversionIdAndConfiguration_ == null) {
            if (castedOther.microversionIdAndConfiguration_ != null)
                return false;
        } else {
            if (!microversionIdAndConfiguration_.deepEquals(castedOther.microversionIdAndConfiguration_))
                return false;
        }
        // Equal sizes, together with every key of other being present here, means the two key sets
        // are identical; for example {a,b} against {a,c} fails at c.
        if (tessellationSettings_.size() != castedOther.tessellationSettings_.size()) {
            return false;
        }
        for (String key1 : castedOther.tessellationSettings_.keySet()) {
            if (!tessellationSettings_.containsKey(key1)) {
                return false;
            }
            List<Integer> value1 = tessellationSettings_.get(key1);
            List<Integer> castedOtherValue1 = castedOther.tessellationSettings_.get(key1);
            // List.equals compares elements in order, so [1,2] and [2,1] are different.
            if (!value1.equals(castedOtherValue1))
                return false;
        }
        
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // When present, the nested object is asked to check its own collections.
        if (this.getMicroversionIdAndConfiguration() != null) {
            this.getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
        }
    }

    /**
     * Deep-equal only to itself, and isUnknownClass is final and true; clone returns an
     * Unknown1981 so the copy keeps that marker.
     */
    public static final class Unknown1981 extends BTMicroversionIdAndConfigurationTessellationSetting
    {
        public Unknown1981 clone() {
             Unknown1981 newInstance;
             try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 newInstance = new Unknown1981();
                 newInstance.copyData(this);
             }
             return newInstance;
        }

         public boolean deepEquals( BTSerializableMessage other )
         {
             return (this == other);
         }

         public final boolean isUnknownClass()
         {
             return true;
         }
    }
}
