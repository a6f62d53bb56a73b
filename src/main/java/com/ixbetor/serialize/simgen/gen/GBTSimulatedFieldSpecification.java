/*
 * Serializes a specification that picks a simulated field through a field type, a mode, a
 * deformation value in meters, a rigid-mode flag and a mode index. Setters return this as
 * BTSimulatedFieldSpecification for chaining, and only setType rejects null. Outside export mode
 * the writer leaves out fields equal to their defaults, and the reader restores those same
 * defaults for absent fields, so the initializers, initNonpolymorphic and the read fallbacks must
 * agree. When written as a base section, the section is tagged with class id 1053. The nested
 * Unknown1053 reports itself as an unknown class.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSimulatedFieldSpecification extends BTAbstractSerializableMessage
    {
    
    public static final int FIELD_INDEX_TYPE = 4313088;
    public static final int FIELD_INDEX_MODE = 4313089;
    public static final int FIELD_INDEX_DIRECTDEFORMATIONINMETERS = 4313090;
    public static final int FIELD_INDEX_ISRIGIDMODE = 4313091;
    public static final int FIELD_INDEX_MODEINDEX = 4313092;
    
    /**
     * These names are used as the field names on the stream and are entered in the export map
     * mapped to themselves.
     */
    public static final String TYPE = "type";
    public static final String MODE = "mode";
    public static final String DIRECTDEFORMATIONINMETERS = "directDeformationInMeters";
    public static final String ISRIGIDMODE = "isRigidMode";
    public static final String MODEINDEX = "modeIndex";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MODE, MODE);
        map.put(ISRIGIDMODE, ISRIGIDMODE);
        map.put(MODEINDEX, MODEINDEX);
        map.put(TYPE, TYPE);
        map.put(DIRECTDEFORMATIONINMETERS, DIRECTDEFORMATIONINMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults must match the read fallbacks and initNonpolymorphic, or a value the writer
     * leaves out would read back differently.
     */
    private GBTSimulatedFieldType type_ = GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
    private int mode_ = 0;
    private float directDeformationInMeters_ = 0;
    private boolean isRigidMode_ = false;
    private int modeIndex_ = 0;

    public GBTSimulatedFieldType getType() {
        return type_;
    }

    public BTSimulatedFieldSpecification setType(GBTSimulatedFieldType value) {
        // A null type is refused because the writer and reader assume a constant is present.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = value;
        return (BTSimulatedFieldSpecification)this;
    }

    public int getMode() {
        return mode_;
    }

    public BTSimulatedFieldSpecification setMode(int value) {
        mode_ = value;
        return (BTSimulatedFieldSpecification)this;
    }

    public float getDirectDeformationInMeters() {
        return directDeformationInMeters_;
    }

    public BTSimulatedFieldSpecification setDirectDeformationInMeters(float value) {
        directDeformationInMeters_ = value;
        return (BTSimulatedFieldSpecification)this;
    }

    public boolean getIsRigidMode() {
        return isRigidMode_;
    }

    public BTSimulatedFieldSpecification setIsRigidMode(boolean value) {
        isRigidMode_ = value;
        return (BTSimulatedFieldSpecification)this;
    }

    public int getModeIndex() {
        return modeIndex_;
    }

    public BTSimulatedFieldSpecification setModeIndex(int value) {
        modeIndex_ = value;
        return (BTSimulatedFieldSpecification)this;
    }

    @Override
    public BTSimulatedFieldSpecification clone() {
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            // The construction mode stays open while the copy is built and filled, and it is
            // closed on return or on exception.
            final BTSimulatedFieldSpecification copy = new BTSimulatedFieldSpecification();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // The cast throws ClassCastException when m is not a GBTSimulatedFieldSpecification. All
        // five fields are primitives or an enum constant, so the copy shares no mutable state with
        // its source.
        GBTSimulatedFieldSpecification other = (GBTSimulatedFieldSpecification) m;
        type_ = other.type_;
        mode_ = other.mode_;
        directDeformationInMeters_ = other.directDeformationInMeters_;
        isRigidMode_ = other.isRigidMode_;
        modeIndex_ = other.modeIndex_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this class's fields and then skips every further tagged section until enterClass
        // returns 0, since no base ids are handled here.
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

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulatedFieldSpecification value) throws IOException {
        // The type code passed to enterField matches the read call that follows it: 3 with
        // readEnum, 2 with readInt32, 4 with readFloat and 0 with readBoolean. The write side uses
        // the same codes and indices. For readEnum, UNKNOWN is passed as the fallback value.
        if (in.enterField(TYPE, 0, (byte) 3)) {
            value.type_ = in.readEnum(GBTSimulatedFieldType.values(), GBTSimulatedFieldType.UNKNOWN, false);
            in.exitField();
        } else {
            value.type_ = GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
        }
        // If the field is absent, mode_ falls back to 0. That is the value the writer leaves out,
        // so a written mode of 0 reads back unchanged.
        if (in.enterField(MODE, 1, (byte) 2)) {
            value.mode_ = in.readInt32();
            in.exitField();
        } else {
            value.mode_ = 0;
        }
        if (in.enterField(DIRECTDEFORMATIONINMETERS, 2, (byte) 4)) {
            value.directDeformationInMeters_ = in.readFloat();
            in.exitField();
        } else {
            value.directDeformationInMeters_ = 0;
        }
        // An absent flag reads back as false, which matches the writer leaving out false outside
        // export mode.
        if (in.enterField(ISRIGIDMODE, 3, (byte) 0)) {
            value.isRigidMode_ = in.readBoolean();
            in.exitField();
        } else {
            value.isRigidMode_ = false;
        }
        if (in.enterField(MODEINDEX, 4, (byte) 2)) {
            value.modeIndex_ = in.readInt32();
            in.exitField();
        } else {
            value.modeIndex_ = 0;
        }
        // Closes this class's section before readData scans for further tagged sections.
        in.exitClass();
    }
    
    /**
     * Resets every field to the defaults used by the initializers and by the read fallbacks.
     */
    protected static void initNonpolymorphic(GBTSimulatedFieldSpecification value) {
        value.type_ = GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
        value.mode_ = 0;
        value.directDeformationInMeters_ = 0;
        value.isRigidMode_ = false;
        value.modeIndex_ = 0;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulatedFieldSpecification value, boolean indicateClassId) throws IOException {
        if (indicateClassId) {
            // Only a tagged call opens the section with id 1053. The untagged call from writeData
            // closes with an extra exitClass at the end.
            out.enterClass(1053);
        }
        // Don't write the field if we are not in export mode and the field has a default value.
        if (!(value.type_ == null) || out.isExportMode()) {
            out.enterField(TYPE, 0, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(value.type_ == GBTSimulatedFieldType.UNKNOWN ? -1 : value.type_.ordinal());
            } else {
                out.writeString(value.type_ == GBTSimulatedFieldType.UNKNOWN ? "UNKNOWN" : value.type_.name());
            }
            out.exitField();
        }
        // Outside export mode a mode is written only when it is nonzero. For example, 2 is
        // written, while 0 is left out and read back as 0.
        if (!(value.mode_ == 0) || out.isExportMode()) {
            out.enterField(MODE, 1, (byte) 2);
            out.writeInt32(value.mode_);
            out.exitField();
        }
        // The float is boxed and compared with FLOAT_PLUS_ZERO using equals, so only a value that
        // does not match is written outside export mode.
        if (!FLOAT_PLUS_ZERO.equals(value.directDeformationInMeters_) || out.isExportMode()) {
            out.enterField(DIRECTDEFORMATIONINMETERS, 2, (byte) 4);
            out.writeFloat(value.directDeformationInMeters_);
            out.exitField();
        }
        // The double negation means that outside export mode the flag is written only when true.
        // False is left out and reads back as false.
        if (!(!value.isRigidMode_) || out.isExportMode()) {
            out.enterField(ISRIGIDMODE, 3, (byte) 0);
            out.writeBoolean(value.isRigidMode_);
            out.exitField();
        }
        // A modeIndex of 0 is left out outside export mode, and any other value is written as an
        // int32.
        if (!(value.modeIndex_ == 0) || out.isExportMode()) {
            out.enterField(MODEINDEX, 4, (byte) 2);
            out.writeInt32(value.modeIndex_);
            out.exitField();
        }
        out.exitClass();
        if (!indicateClassId) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // The base state is compared first. After that the enum is compared by identity, and the
        // ints, float and boolean with !=.
        if (!super.deepEquals(other)) return false;
        GBTSimulatedFieldSpecification m = (GBTSimulatedFieldSpecification) other;
        if (type_ != m.type_) return false;
        if (mode_ != m.mode_) return false;
        if (directDeformationInMeters_ != m.directDeformationInMeters_) return false;
        if (isRigidMode_ != m.isRigidMode_) return false;
        if (modeIndex_ != m.modeIndex_) return false;
        return true;
    }

    /**
     * Unlike the parent, clone keeps the Unknown1053 type, and deepEquals is true only for the
     * same instance.
     */
    public static final class Unknown1053 extends BTSimulatedFieldSpecification {
        @Override
        public Unknown1053 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final Unknown1053 copy = new Unknown1053();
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
