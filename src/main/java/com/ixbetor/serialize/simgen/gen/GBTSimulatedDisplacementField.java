/*
 * Serializes a displacement field that adds no fields of its own to its vector-field parent, so
 * its own stream section is always empty. The setter overrides only narrow the return type to
 * BTSimulatedDisplacementField so chained calls keep that type. Reading and writing handle that
 * empty section and pass the parent sections to GBTSimulatedVectorField and GBTSimulatedField, in
 * the order vector field, then field. The nested Unknown2406 is a concrete subclass that reports
 * itself as an unknown class.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedDisplacementField;
import com.ixbetor.serialize.simgen.BTSimulatedVectorField;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSimulatedDisplacementField extends BTSimulatedVectorField
    {
    
    /**
     * Holds only the entries copied from the vector-field map, because this class exports no
     * fields of its own. The map cannot be changed after class initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTSimulatedVectorField.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTSimulatedDisplacementField setPackedOffsetDirections(int[] packedOffsetDirections) {
        // Each setter override defers to the parent and then casts this object back. The cast
        // succeeds when the object is a BTSimulatedDisplacementField, as Unknown2406 is.
        super.setPackedOffsetDirections(packedOffsetDirections);
        return (BTSimulatedDisplacementField)this;
    }

    @Override
    public BTSimulatedDisplacementField setValues(float[] values) {
        super.setValues(values);
        return (BTSimulatedDisplacementField)this;
    }

    @Override
    public BTSimulatedDisplacementField setType(GBTSimulatedFieldType type) {
        super.setType(type);
        return (BTSimulatedDisplacementField)this;
    }

    @Override
    public BTSimulatedDisplacementField setMaxValue(float maxValue) {
        super.setMaxValue(maxValue);
        return (BTSimulatedDisplacementField)this;
    }

    @Override
    public BTSimulatedDisplacementField setMinValue(float minValue) {
        super.setMinValue(minValue);
        return (BTSimulatedDisplacementField)this;
    }

    @Override
    public BTSimulatedDisplacementField setStride(int stride) {
        super.setStride(stride);
        return (BTSimulatedDisplacementField)this;
    }

    @Override
    public BTSimulatedDisplacementField clone() {
        // The construction mode stays open while the new instance is built and filled by copyData.
        // The try-with-resources closes it on return or on exception.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTSimulatedDisplacementField copy = new BTSimulatedDisplacementField();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own section has no fields, so this call only closes it before any parent sections
        // are read.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, parent sections arrive tagged by class id. Id 3096 is sent
        // to the vector-field reader and 3794 to the field reader. Any other id is skipped by
        // exitClass, and the loop ends when enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readBTSimulatedVectorField = false;
            boolean readBTSimulatedField = false;
            int typeId;
            while ((typeId = in.enterClass()) != 0) {
                switch (typeId) {
                    case 3096:
                        GBTSimulatedVectorField.readDataNonpolymorphic(in, this);
                        readBTSimulatedVectorField = true;
                        break;
                    case 3794:
                        GBTSimulatedField.readDataNonpolymorphic(in, this);
                        readBTSimulatedField = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // A parent section that never appeared in the stream is reset to its defaults, so
            // values left from earlier use do not survive the read.
            if (!readBTSimulatedVectorField) {
                GBTSimulatedVectorField.initNonpolymorphic(this);
            }
            if (!readBTSimulatedField) {
                GBTSimulatedField.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the parent sections carry no ids and are read in the
            // same fixed order in which writeDataNonpolymorphic writes them.
            GBTSimulatedVectorField.readDataNonpolymorphic(in, this);
            GBTSimulatedField.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulatedDisplacementField value) throws IOException {
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulatedDisplacementField value, boolean indicateClassId) throws IOException {
        // When tagged, the section opens with id 2406. In both cases the empty own section is
        // closed at once, and then the vector-field part is written with its own id. The trailing
        // exitClass is issued only in the untagged case, which is how writeData calls this.
        if (indicateClassId) {
            out.enterClass(2406);
        }
        out.exitClass();
        GBTSimulatedVectorField.writeDataNonpolymorphic(out, value, true);
        if (!indicateClassId) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // With no own fields to compare, equality rests entirely on the parent comparison.
        if (!super.deepEquals(other)) return false;
        return true;
    }

    protected static void initNonpolymorphic(GBTSimulatedDisplacementField value) {
    }

    /**
     * Unlike the parent, clone keeps the Unknown2406 type, and deepEquals is true only for the
     * same instance.
     */
    public static final class Unknown2406 extends BTSimulatedDisplacementField {
        @Override
        public Unknown2406 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final Unknown2406 copy = new Unknown2406();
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
