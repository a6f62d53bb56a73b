/*
 * Serializes a simulated result field that holds a float array of values, a field type, a minimum,
 * a maximum and a stride. Setters reject null for the array and the enum, and they return this as
 * BTSimulatedField so calls can be chained. Reading and writing follow one rule: outside export
 * mode the writer leaves out any field that equals its default, and the reader restores that same
 * default for each field it does not find. The field initializers, initNonpolymorphic and the read
 * fallbacks must therefore stay in step. When written as the base of another class, the section is
 * tagged with class id 3794.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedField;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableFloatArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSimulatedField extends BTAbstractSerializableMessage
    {
    
    public static final int FIELD_INDEX_VALUES = 15540224;
    public static final int FIELD_INDEX_TYPE = 15540225;
    public static final int FIELD_INDEX_MAXVALUE = 15540226;
    public static final int FIELD_INDEX_MINVALUE = 15540227;
    public static final int FIELD_INDEX_STRIDE = 15540228;
    
    /**
     * These names are passed to enterField on both read and write, and each is entered in the
     * export map mapped to itself.
     */
    public static final String VALUES = "values";
    public static final String TYPE = "type";
    public static final String MAXVALUE = "maxValue";
    public static final String MINVALUE = "minValue";
    public static final String STRIDE = "stride";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MINVALUE, MINVALUE);
        map.put(MAXVALUE, MAXVALUE);
        map.put(VALUES, VALUES);
        map.put(TYPE, TYPE);
        map.put(STRIDE, STRIDE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults must match initNonpolymorphic and the read fallbacks. Otherwise a default
     * that the writer leaves out would read back as a different value.
     */
    private float[] values_ = NO_FLOATS;
    private GBTSimulatedFieldType type_ = GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
    private float maxValue_ = 0;
    private float minValue_ = 0;
    private int stride_ = 1;

    public BTImmutableFloatArray getValues() {
        return new BTImmutableFloatArray(values_);
    }

    /**
     * Stores the given array itself rather than a copy. Later changes to the caller's array
     * therefore show through this object.
     */
    public BTSimulatedField setValues(float[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        values_ = value;
        return (BTSimulatedField)this;
    }

    public GBTSimulatedFieldType getType() {
        return type_;
    }

    public BTSimulatedField setType(GBTSimulatedFieldType value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = value;
        return (BTSimulatedField)this;
    }

    public float getMaxValue() {
        return maxValue_;
    }

    public BTSimulatedField setMaxValue(float value) {
        maxValue_ = value;
        return (BTSimulatedField)this;
    }

    public float getMinValue() {
        return minValue_;
    }

    public BTSimulatedField setMinValue(float value) {
        minValue_ = value;
        return (BTSimulatedField)this;
    }

    public int getStride() {
        return stride_;
    }

    public BTSimulatedField setStride(int value) {
        stride_ = value;
        return (BTSimulatedField)this;
    }

    @Override
    public BTSimulatedField clone() {
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            // The try-with-resources closes the construction mode even if copyData throws.
            final BTSimulatedField copy = new BTSimulatedField();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // The cast throws ClassCastException when m is not a GBTSimulatedField. The array
        // reference is copied, not its contents, so a clone and its source share one values array.
        // The other fields are primitives or an enum constant.
        GBTSimulatedField other = (GBTSimulatedField) m;
        values_ = other.values_;
        type_ = other.type_;
        maxValue_ = other.maxValue_;
        minValue_ = other.minValue_;
        stride_ = other.stride_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class has no base sections to route, so after its own fields every further tagged
        // section is skipped until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int typeId;
            while ((typeId = in.enterClass()) != 0) {
                switch (typeId) {
                    default:
                        in.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulatedField value) throws IOException {
        // enterField takes a name, an index and a type code, and it returns false when the field
        // is absent; the default is then restored. For example, a stride of 1 is not written
        // outside export mode, so it reads back as 1 through the else branch.
        if (in.enterField(VALUES, 0, (byte) 8)) {
            value.values_ = in.readFloats();
            in.exitField();
        } else {
            value.values_ = NO_FLOATS;
        }
        if (in.enterField(TYPE, 1, (byte) 3)) {
            // UNKNOWN is passed as the fallback value for input that readEnum cannot map to a
            // constant.
            value.type_ = in.readEnum(GBTSimulatedFieldType.values(), GBTSimulatedFieldType.UNKNOWN, false);
            in.exitField();
        } else {
            value.type_ = GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
        }
        if (in.enterField(MAXVALUE, 2, (byte) 4)) {
            value.maxValue_ = in.readFloat();
            in.exitField();
        } else {
            value.maxValue_ = 0;
        }
        if (in.enterField(MINVALUE, 3, (byte) 4)) {
            value.minValue_ = in.readFloat();
            in.exitField();
        } else {
            value.minValue_ = 0;
        }
        if (in.enterField(STRIDE, 4, (byte) 2)) {
            value.stride_ = in.readInt32();
            in.exitField();
        } else {
            value.stride_ = 1;
        }
        // Closes this class's section. readData depends on this before it scans for further tagged
        // sections.
        in.exitClass();
    }
    
    /**
     * Resets every field to the same defaults that the reader falls back to when a field is
     * absent.
     */
    protected static void initNonpolymorphic(GBTSimulatedField value) {
        value.values_ = NO_FLOATS;
        value.type_ = GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
        value.maxValue_ = 0;
        value.minValue_ = 0;
        value.stride_ = 1;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulatedField value, boolean indicateClassId) throws IOException {
        if (indicateClassId) {
            out.enterClass(3794);
        }
        // Don't write the field if we are not in export mode and the field has a default value.
        if (!(value.values_ == null || value.values_.length <= 0) || out.isExportMode()) {
            out.enterField(VALUES, 0, (byte) 8);
            out.writeFloats(value.values_);
            out.exitField();
        }
        // The test checks only for null, so a type equal to its default is still written. Outside
        // export mode the ordinal goes out as an int32, for example DISPLACEMENT as 3, with
        // UNKNOWN as -1. Export mode writes the constant's name instead.
        if (!(value.type_ == null) || out.isExportMode()) {
            out.enterField(TYPE, 1, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(value.type_ == GBTSimulatedFieldType.UNKNOWN ? -1 : value.type_.ordinal());
            } else {
                out.writeString(value.type_ == GBTSimulatedFieldType.UNKNOWN ? "UNKNOWN" : value.type_.name());
            }
            out.exitField();
        }
        // maxValue_ is boxed and compared with FLOAT_PLUS_ZERO using equals. minValue_ below
        // follows the same rule.
        if (!FLOAT_PLUS_ZERO.equals(value.maxValue_) || out.isExportMode()) {
            out.enterField(MAXVALUE, 2, (byte) 4);
            out.writeFloat(value.maxValue_);
            out.exitField();
        }
        if (!FLOAT_PLUS_ZERO.equals(value.minValue_) || out.isExportMode()) {
            out.enterField(MINVALUE, 3, (byte) 4);
            out.writeFloat(value.minValue_);
            out.exitField();
        }
        // Outside export mode a stride is written only when it differs from 1; for example, a
        // stride of 3 is written and a stride of 1 is not.
        if (!(value.stride_ == 1) || out.isExportMode()) {
            out.enterField(STRIDE, 4, (byte) 2);
            out.writeInt32(value.stride_);
            out.exitField();
        }
        // Closes this class's section. The extra exitClass follows only in the untagged case,
        // which is how writeData calls this.
        out.exitClass();
        if (!indicateClassId) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // The base state is checked first. After that the array is compared by content with
        // Arrays.equals, the enum by identity, and the floats and int with !=.
        if (!super.deepEquals(other)) return false;
        GBTSimulatedField m = (GBTSimulatedField) other;
        if (!Arrays.equals(values_, m.values_)) return false;
        if (type_ != m.type_) return false;
        if (maxValue_ != m.maxValue_) return false;
        if (minValue_ != m.minValue_) return false;
        if (stride_ != m.stride_) return false;
        return true;
    }

    /**
     * Unlike the parent, clone keeps the Unknown3794 type, and deepEquals is true only for the
     * same instance.
     */
    public static final class Unknown3794 extends BTSimulatedField {
        @Override
        public Unknown3794 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final Unknown3794 copy = new Unknown3794();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
