package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameterEnum;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTStoredParameterEnum represents enum parameters that contain
 * a string for the value.
 */
public abstract class GBTStoredParameterEnum extends com.ixbetor.serialize.bsedit.BTStoredParameter
{
    /* export field name constants */
    public static final String VALUE = "value";

    /* import/export field index constants */
    public static final int FIELD_INDEX_VALUE = 9273344;

    // A map of codegened field names to their export names
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's map so lookups by name also cover inherited fields. The result
        // is wrapped read-only and cannot change after class load.
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(com.ixbetor.serialize.bsedit.BTStoredParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    /**
     * Empty string is the default. readData also stores it when the field is absent, so it is left
     * out of non-export output.
     */
    private String value_ = "";


    
    /**
     * Getter for value, returns empty string by default.
     * The actual enum value.
     */
    public String getValue() {
        return value_;
    }
    
    /**
     * Setter for value allows chaining of setters.
     * The actual enum value.
     */
    public BTStoredParameterEnum setValue(String newValue) {
        // Null is rejected rather than stored, so value_ is never null and equals and writeString
        // can use it without checks.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.value_ = newValue;
        return (BTStoredParameterEnum) this;
    }
    /**
     * Setter for parameterId allows chaining of setters.
     * The id of the parameter.
     */
    public BTStoredParameterEnum setParameterId(String newParameterId) {
        super.setParameterId(newParameterId); // Invoke super class' setter so that we can chain the 'this' reference.
        return (BTStoredParameterEnum)this;
    }
    
    /**
     * Return a copy of this object by serializing.
     */
    public BTStoredParameterEnum clone() {
        // The serializing mode lasts only inside the try block and is closed even if copyData
        // throws.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            // This will create the object of the correct type and construct its
            // base class objects before copying our own data into the new object.
            BTStoredParameterEnum result = new BTStoredParameterEnum();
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
        final GBTStoredParameterEnum castOther = (GBTStoredParameterEnum)message;
        // Strings are immutable, so sharing the reference is enough for an independent copy.
        this.value_ = castOther.value_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are read first and base class data after, the same order
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(in, this);
        
        // Read the base class data, skipping any classes that aren't recognized.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundConcreteBase = false;
            int clsId;
            // enterClass returns 0 when no class sections remain. Sections with ids other than
            // 2005 are exited unread, so input carrying extra classes still loads.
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
            // Without this reset, the base fields would keep whatever they held before the read.
            if (!foundConcreteBase) {
                // No base class data was found, so reset the base class fields to their defaults.
                GBTStoredParameter.initNonpolymorphic(this);
            }
        } else {
            GBTStoredParameter.readDataNonpolymorphic(in, this);
        }
    }

    // Read this class's non polymorphic fields that are part of the fixed ordered UNION fields. 
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStoredParameterEnum obj) throws IOException {
        // Field index 0 and type code 7 must stay the same as in writeDataNonpolymorphic.
        if (in.enterField("value", 0, (byte) 7)) {
            obj.value_ = in.readString();
            in.exitField();
        } else {
            obj.value_ = "";
        }
        
        // Runs on both branches, so the section is closed whether or not the field was present.
        in.exitClass();
    }

    /** Initialize the non polymorphic fields to default values. */
    protected static void initNonpolymorphic(GBTStoredParameterEnum obj) {
        obj.value_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    // Write this class's non polymorphic fields that are part of the fixed ordered UNION fields. 
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameterEnum obj, boolean flatten) throws IOException {
        // Only the flattened call opens section 2264 here.
        if (flatten)
            out.enterClass(2264);
        // The default empty value is skipped except in export mode. The reader fills in "" when
        // the field is missing, so the round trip keeps the value.
        if (!("".equals(obj.value_)) || out.isExportMode()) {
            out.enterField("value", 0, (byte) 7);
            out.writeString(obj.value_);
            out.exitField();
        }

        // This class's section is closed before the base class writes its own, matching the read
        // order.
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
        GBTStoredParameterEnum castOther = (GBTStoredParameterEnum) other;
        // Only this class's field is compared here; inherited fields are covered by
        // super.deepEquals above.
        if (!value_.equals(castOther.value_)) return false;
        return true;
    }
    
    /**
     * Stand-in for objects whose class is not known here, stored as the
     * closest known class.
     */ 
    public static final class Unknown2264 extends BTStoredParameterEnum {
        @Override
        public boolean isUnknownClass() {
            return true;
        }

        @SuppressWarnings("unchecked")        
        /**
         * Return a copy of this object by serializing.
         */
        public GBTStoredParameterEnum.Unknown2264 clone() {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                // This will create the object of the correct type and construct its
                // base class objects before copying our own data into the new object.
                GBTStoredParameterEnum.Unknown2264 result = new GBTStoredParameterEnum.Unknown2264();
                result.copyData(this);
                return result;
            }
        }
        
        /**
         * Unknown objects only equal themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only, so two unknown objects holding the same data are never equal.
            return this == other;
        }
    }
}
