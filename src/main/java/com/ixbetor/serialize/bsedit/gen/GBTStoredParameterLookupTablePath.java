package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameterLookupTablePath;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * LookupTablePath parameter holding a map of string keys to string values.
 */
public abstract class GBTStoredParameterLookupTablePath extends com.ixbetor.serialize.bsedit.BTStoredParameter
{
    /* export field name constants */
    public static final String VALUE = "value";

    /* import/export field index constants */
    public static final int FIELD_INDEX_VALUE = 7815168;

    // A map of codegened field names to their export names
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Parent entries are copied first, then "value" is added. The map is read-only after class
        // load.
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(com.ixbetor.serialize.bsedit.BTStoredParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    /**
     * An empty map is the default. readData restores it when the field is absent, and the writer
     * skips it outside export mode.
     */
    private Map<String, String> value_ = new HashMap<String, String>();


    
    /**
     * Getter for value, returns empty map by default.
     */
    public Map<String, String> getValue() {
        return value_;
    }
    
    /**
     * Setter for value allows chaining of setters.
     */
    public BTStoredParameterLookupTablePath setValue(Map<String, String> newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's map is kept as given, not copied, so later changes the caller makes to it
        // show up in this object.
        this.value_ = newValue;
        return (BTStoredParameterLookupTablePath) this;
    }
    /**
     * Setter for parameterId allows chaining of setters.
     * The id of the parameter.
     */
    public BTStoredParameterLookupTablePath setParameterId(String newParameterId) {
        super.setParameterId(newParameterId); // Invoke super class' setter so that we can chain the 'this' reference.
        return (BTStoredParameterLookupTablePath)this;
    }
    
    /**
     * Return a copy of this object by serializing.
     */
    public BTStoredParameterLookupTablePath clone() {
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            // This will create the object of the correct type and construct its
            // base class objects before copying our own data into the new object.
            BTStoredParameterLookupTablePath result = new BTStoredParameterLookupTablePath();
            result.copyData(this);
            return result;
        }
    }
    
    /**
     * Copies all the data from the passed in BTSerializableMessage into this.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        final GBTStoredParameterLookupTablePath castOther = (GBTStoredParameterLookupTablePath)message;
        // A new HashMap is built so the copy and the source can be changed independently. Keys and
        // values are strings and are shared.
        this.value_ = new HashMap<String, String>(castOther.value_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are read first and base class data after, the same order the writer uses.
        readDataNonpolymorphic(in, this);
        
        // Read the base class data, skipping any classes that aren't recognized.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundConcreteBase = false;
            int clsId;
            // enterClass returns 0 at the end. Sections with ids other than 2005 are exited
            // without reading their contents.
            while ((clsId = in.enterClass()) != 0) {
                switch (clsId) {
                    case 2005:
                        GBTStoredParameter.readDataNonpolymorphic(in, this);
                        foundConcreteBase = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Without this reset, the base fields would keep values from before the read.
            if (!foundConcreteBase) {
                // No base class data was found, so reset the base class fields to their defaults.
                GBTStoredParameter.initNonpolymorphic(this);
            }
        } else {
            GBTStoredParameter.readDataNonpolymorphic(in, this);
        }
    }

    // Read this class's non polymorphic fields that are part of the fixed ordered UNION fields. 
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStoredParameterLookupTablePath obj) throws IOException {
        // Field index 0, type code 10 and the "key"/"value" entry names must match
        // writeDataNonpolymorphic.
        if (in.enterField("value", 0, (byte) 10)) {
            // Entries go into a fresh map that is assigned only after the whole array is read, so
            // an IOException part way through leaves value_ unchanged.
            Map<String, String> newMap_value = new HashMap<String, String>();
            int mapSize = in.enterArray();
            for (int mapIndex = 0; mapIndex < mapSize; mapIndex++)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key_value = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                String val_value = in.readString();
                in.exitField();
                in.exitObject();
                // If a key appears twice in the stream, the later value replaces the earlier one.
                newMap_value.put(key_value, val_value);
            }
            obj.value_ = newMap_value;
            in.exitArray();
            in.exitField();
        } else {
            obj.value_ = new HashMap<String, String>();
        }
        
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }

    /** Initialize the non polymorphic fields to default values. */
    protected static void initNonpolymorphic(GBTStoredParameterLookupTablePath obj) {
        obj.value_ = new HashMap<String, String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    // Write this class's non polymorphic fields that are part of the fixed ordered UNION fields. 
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameterLookupTablePath obj, boolean flatten) throws IOException {
        if (flatten)
            out.enterClass(1908);
        // An empty map is skipped except in export mode. The reader restores an empty map when the
        // field is absent, so the round trip keeps it.
        if ((obj.value_ != null && !obj.value_.isEmpty()) || out.isExportMode()) {
            out.enterField("value", 0, (byte) 10);
            // The map is written as an array of key/value objects.
            out.enterArray(obj.value_.size());
            // HashMap iteration order is not fixed, so two equal maps may be written with their
            // entries in different orders.
            for (Map.Entry<String, String> entry : obj.value_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        out.exitClass();
        
        GBTStoredParameter.writeDataNonpolymorphic(out, obj, true);
        
        if (!flatten)
            out.exitClass();
    }

    /**
     * Compare UNION and IMPORT/EXPORT fields for equality.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTStoredParameterLookupTablePath castOther = (GBTStoredParameterLookupTablePath) other;
        // Map equality ignores entry order, so differences in written order do not affect this
        // result.
        if (!value_.equals(castOther.value_)) return false;
        return true;
    }
    
    /**
     * Stand-in for objects whose class is not known here, stored as the
     * closest known class.
     */ 
    public static final class Unknown1908 extends BTStoredParameterLookupTablePath {
        @Override
        public boolean isUnknownClass() {
            return true;
        }

        @SuppressWarnings("unchecked")        
        /**
         * Return a copy of this object by serializing.
         */
        public GBTStoredParameterLookupTablePath.Unknown1908 clone() {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                // This will create the object of the correct type and construct its
                // base class objects before copying our own data into the new object.
                GBTStoredParameterLookupTablePath.Unknown1908 result = new GBTStoredParameterLookupTablePath.Unknown1908();
                result.copyData(this);
                return result;
            }
        }
        
        /**
         * Unknown objects only equal themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only, so two unknown objects with the same data are never equal.
            return this == other;
        }
    }
}
