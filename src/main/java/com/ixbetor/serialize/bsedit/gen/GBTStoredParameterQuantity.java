package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameterQuantity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTStoredParameterQuantity represents physical dimension parameters that
 * are associated with units.
 */
public abstract class GBTStoredParameterQuantity extends com.ixbetor.serialize.bsedit.BTStoredParameter
{
    /* export field name constants */
    public static final String UNITS = "units";
    public static final String VALUE = "value";
    public static final String EXPRESSION = "expression";

    /* import/export field index constants */
    public static final int FIELD_INDEX_UNITS = 9187328;
    public static final int FIELD_INDEX_VALUE = 9187329;
    public static final int FIELD_INDEX_EXPRESSION = 9187330;

    // A map of codegened field names to their export names
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Parent entries are copied first, then the three fields of this class are added. The map
        // is read-only after class load.
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(com.ixbetor.serialize.bsedit.BTStoredParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(EXPRESSION, EXPRESSION);
        staticMap.put(UNITS, UNITS);
        staticMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    private String units_ = "";
    /**
     * 0.0 matches the default readData uses when the field is absent.
     */
    private double value_ = 0.0;
    private String expression_ = "";


    
    /**
     * Getter for units, returns empty string by default.
     */
    public String getUnits() {
        return units_;
    }
    
    /**
     * Setter for units allows chaining of setters.
     */
    public BTStoredParameterQuantity setUnits(String newUnits) {
        if (newUnits == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.units_ = newUnits;
        return (BTStoredParameterQuantity) this;
    }
    
    /**
     * Getter for value, returns zero by default.
     */
    public double getValue() {
        return value_;
    }
    
    /**
     * Setter for value allows chaining of setters.
     */
    public BTStoredParameterQuantity setValue(double newValue) {
        // The same checkNotNaN call also runs in readData and writeDataNonpolymorphic, so the
        // value is checked on every path in and out.
        checkNotNaN(newValue, "BTStoredParameterQuantity.value", "setter");
        this.value_ = newValue;
        return (BTStoredParameterQuantity) this;
    }
    
    /**
     * Getter for expression, returns empty string by default.
     */
    public String getExpression() {
        return expression_;
    }
    
    /**
     * Setter for expression allows chaining of setters.
     */
    public BTStoredParameterQuantity setExpression(String newExpression) {
        if (newExpression == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.expression_ = newExpression;
        return (BTStoredParameterQuantity) this;
    }
    /**
     * Setter for parameterId allows chaining of setters.
     * The id of the parameter.
     */
    public BTStoredParameterQuantity setParameterId(String newParameterId) {
        super.setParameterId(newParameterId); // Invoke super class' setter so that we can chain the 'this' reference.
        return (BTStoredParameterQuantity)this;
    }
    
    /**
     * Return a copy of this object by serializing.
     */
    public BTStoredParameterQuantity clone() {
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            // This will create the object of the correct type and construct its
            // base class objects before copying our own data into the new object.
            BTStoredParameterQuantity result = new BTStoredParameterQuantity();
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
        final GBTStoredParameterQuantity castOther = (GBTStoredParameterQuantity)message;
        // Strings are immutable and the double is a primitive, so plain assignment gives an
        // independent copy.
        this.units_ = castOther.units_;
        this.value_ = castOther.value_;
        this.expression_ = castOther.expression_;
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
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStoredParameterQuantity obj) throws IOException {
        // Indices 0, 1 and 2, their type codes and their order must match writeDataNonpolymorphic.
        if (in.enterField("units", 0, (byte) 7)) {
            obj.units_ = in.readString();
            in.exitField();
        } else {
            obj.units_ = "";
        }
        
        if (in.enterField("value", 1, (byte) 5)) {
            obj.value_ = in.readDouble();
            in.exitField();
        } else {
            // A missing value reads as 0, the same value the writer leaves out outside export
            // mode.
            obj.value_ = 0;
        }
        // Runs after the assignment, so obj.value_ already holds the read value when the check
        // runs, including the defaulted 0.
        checkNotNaN(obj.value_, "BTStoredParameterQuantity.value", "readData");
        
        if (in.enterField("expression", 2, (byte) 7)) {
            obj.expression_ = in.readString();
            in.exitField();
        } else {
            obj.expression_ = "";
        }
        
        // Closes this class's section after all three fields, present or not.
        in.exitClass();
    }

    /** Initialize the non polymorphic fields to default values. */
    protected static void initNonpolymorphic(GBTStoredParameterQuantity obj) {
        obj.units_ = "";
        obj.value_ = 0;
        obj.expression_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    // Write this class's non polymorphic fields that are part of the fixed ordered UNION fields. 
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameterQuantity obj, boolean flatten) throws IOException {
        if (flatten)
            out.enterClass(2243);
        if (!("".equals(obj.units_)) || out.isExportMode()) {
            out.enterField("units", 0, (byte) 7);
            out.writeString(obj.units_);
            out.exitField();
        }
        checkNotNaN(obj.value_, "BTStoredParameterQuantity.value", "writeData");
        // Outside export mode, only a value equal to DOUBLE_PLUS_ZERO is left out. Export mode
        // always writes the field.
        if (!(DOUBLE_PLUS_ZERO.equals(obj.value_)) || out.isExportMode()) {
            out.enterField("value", 1, (byte) 5);
            out.writeDouble(obj.value_);
            out.exitField();
        }
        if (!("".equals(obj.expression_)) || out.isExportMode()) {
            out.enterField("expression", 2, (byte) 7);
            out.writeString(obj.expression_);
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
        GBTStoredParameterQuantity castOther = (GBTStoredParameterQuantity) other;
        if (!units_.equals(castOther.units_)) return false;
        // Uses primitive ==, so 0.0 and -0.0 count as equal, while NaN never equals anything under
        // ==.
        if (value_ != castOther.value_) return false;
        if (!expression_.equals(castOther.expression_)) return false;
        return true;
    }
    
    /**
     * Stand-in for objects whose class is not known here, stored as the
     * closest known class.
     */ 
    public static final class Unknown2243 extends BTStoredParameterQuantity {
        @Override
        public boolean isUnknownClass() {
            return true;
        }

        @SuppressWarnings("unchecked")        
        /**
         * Return a copy of this object by serializing.
         */
        public GBTStoredParameterQuantity.Unknown2243 clone() {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                // This will create the object of the correct type and construct its
                // base class objects before copying our own data into the new object.
                GBTStoredParameterQuantity.Unknown2243 result = new GBTStoredParameterQuantity.Unknown2243();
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
