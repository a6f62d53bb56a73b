/*
 * Holds three boolean flags alongside the inherited quantity range values and serializes them
 * ahead of the base range data. On write, the flags form this class's section and the base range
 * section follows it; on read, the flags are read first and the base sections after them. The
 * flags are shared state between the read, write, init and copy paths. Each of those paths must
 * agree on the default of false, because a false flag is left out of non-export streams and
 * restored to false when it is missing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTNullableQuantityRange extends com.ixbetor.serialize.bsedit.BTQuantityRange {
    /**
     * All three default to false. Changing a default means updating the write condition, the
     * missing-field branch of readDataNonpolymorphic and initNonpolymorphic together, or a value
     * left unwritten would come back different.
     */
    private boolean hasMinValue_ = false;
    private boolean hasDefaultValue_ = false;
    private boolean hasMaxValue_ = false;

    public boolean getHasMinValue() {
        return hasMinValue_;
    }

    /**
     * Returns this cast to the concrete type so that setter calls can be chained.
     */
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setHasMinValue(boolean value) {
        hasMinValue_ = value;
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    public boolean getHasDefaultValue() {
        return hasDefaultValue_;
    }

    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setHasDefaultValue(boolean value) {
        hasDefaultValue_ = value;
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    public boolean getHasMaxValue() {
        return hasMaxValue_;
    }

    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setHasMaxValue(boolean value) {
        hasMaxValue_ = value;
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    /**
     * These overrides only delegate to the inherited setters and narrow the return type, so that
     * chained calls keep this type.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setUnits(String value) {
        super.setUnits(value);
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setMinValue(double value) {
        super.setMinValue(value);
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setMaxValue(double value) {
        super.setMaxValue(value);
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setDefaultValue(double value) {
        super.setDefaultValue(value);
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange setLocation(com.ixbetor.serialize.bsparse.BTLocationInfo value) {
        super.setLocation(value);
        return (com.ixbetor.serialize.bsedit.BTNullableQuantityRange)this;
    }


    /**
     * Creates a deep copy of this BTNullableQuantityRange.
     * @return the deep copy.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTNullableQuantityRange clone() {
        // The construction-mode guard is closed by try-with-resources even if copyData throws; the
        // new instance is filled only through copyData.
        try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTNullableQuantityRange other = new com.ixbetor.serialize.bsedit.BTNullableQuantityRange();
            other.copyData(this);
            return other;
        }
    }

    /**
     * Copies the data from another BTNullableQuantityRange to this one.
     * @param otherMessage the object whose data is being copied.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Inherited range fields are copied first; the flags are primitives, so plain assignment
        // copies them. The cast throws ClassCastException if otherMessage is not this generated
        // type.
        super.copyData(otherMessage);
        hasMinValue_ = ((com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)otherMessage).hasMinValue_;
        hasDefaultValue_ = ((com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)otherMessage).hasDefaultValue_;
        hasMaxValue_ = ((com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)otherMessage).hasMaxValue_;
    }

    /**
     * Read the data for this type from the stream.
     * @param in the input stream.
     * @throws IOException error if anything goes wrong.
     */
    public void readData(BTInputStream in) throws IOException {
        // This class's flags come first because writeDataNonpolymorphic emits them before the base
        // section.
        readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readRemainingRequired = true;
            while (true) {
                // Walks base-class sections until id 0. For the sections 181 then 0, the base
                // fields are read and the method returns without resetting them. A stream with
                // only 0 resets the base fields to defaults. Any other id is skipped by closing it
                // unread.
                int baseclassID = in.enterClass();
                switch (baseclassID) {
                    case 0:
                        // null base class
                        if (readRemainingRequired) {
                            GBTQuantityRange.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)this);
                        }
                        return;
                    case /*GIEdit.BTQuantityRange*/181:
                        // Marks that base data was found, so the null-section branch will not
                        // overwrite it with defaults.
                        readRemainingRequired = false;
                        GBTQuantityRange.readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)this);
                        continue;
                    default:
                        in.exitClass();
                        continue;
                }
            }
        }
        // Without flexible base classes, the base section is read directly in fixed order after
        // this one.
        GBTQuantityRange.readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)this);
    }

    /**
     * Each flag is optional and is looked up by name, with indexes 0 to 2 and the same type byte
     * the writer uses. A missing flag means the writer saw false, so false is restored.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange outer) throws IOException {
        // check if the field hasMinValue exists before trying to read it.
        if (in.enterField(HASMINVALUE, 0 /* index */, (byte) 0)) {
            outer.hasMinValue_ = in.readBoolean();
            in.exitField();
        } else {
            // no data was written out for this optional field, set the default.
            outer.hasMinValue_ = false;
        }

        // check if the field hasDefaultValue exists before trying to read it.
        if (in.enterField(HASDEFAULTVALUE, 1 /* index */, (byte) 0)) {
            outer.hasDefaultValue_ = in.readBoolean();
            in.exitField();
        } else {
            // no data was written out for this optional field, set the default.
            outer.hasDefaultValue_ = false;
        }

        // check if the field hasMaxValue exists before trying to read it.
        if (in.enterField(HASMAXVALUE, 2 /* index */, (byte) 0)) {
            outer.hasMaxValue_ = in.readBoolean();
            in.exitField();
        } else {
            // no data was written out for this optional field, set the default.
            outer.hasMaxValue_ = false;
        }
        // Closes this class's section whether or not any field was present.
        in.exitClass();
    }

    /**
     * Initialize the data for the class.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange outer) {
        // Gives the same defaults as the field initializers and the missing-field branch of
        // readDataNonpolymorphic.
        outer.hasMinValue_ = false;
        outer.hasDefaultValue_ = false;
        outer.hasMaxValue_ = false;
    }

    /**
     * Write the data for this class to the stream.
     * @param out the output stream.
     * @throws IOException any error that occurs when writing the object.
     */
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false writes no class header for this type and lets the method close the
        // outermost class at the end.
        writeDataNonpolymorphic(out, (com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)this, false);
    }

    /**
     * Nested calls pass true, which opens a section tagged with this class's id.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange outer, boolean writeBaseclassInfo) throws IOException {
        if (writeBaseclassInfo) {
            out.enterClass(/*GIEdit.BTNullableQuantityRange*/1340);
        }
        // Flags are skipped when false unless exporting. For example, with hasMinValue true and
        // the others false outside export mode, only the hasMinValue field is written, and the
        // reader fills the other two with false.
        if (outer.hasMinValue_ || out.isExportMode()) {
            out.enterField(HASMINVALUE, 0 /* index */, (byte) 0);
            out.writeBoolean(outer.hasMinValue_);
            out.exitField();
        }
        if (outer.hasDefaultValue_ || out.isExportMode()) {
            out.enterField(HASDEFAULTVALUE, 1 /* index */, (byte) 0);
            out.writeBoolean(outer.hasDefaultValue_);
            out.exitField();
        }
        if (outer.hasMaxValue_ || out.isExportMode()) {
            out.enterField(HASMAXVALUE, 2 /* index */, (byte) 0);
            out.writeBoolean(outer.hasMaxValue_);
            out.exitField();
        }
        out.exitClass();
        // The base range data follows this class's section, matching the order readData expects.
        GBTQuantityRange.writeDataNonpolymorphic(out, outer,true);
        // Only the top-level call closes this extra class level, which nested calls leave to their
        // caller.
        if (!writeBaseclassInfo) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // An identity match returns early. Otherwise inherited state is compared through super
        // before the three flags. The casts assume other is this generated type.
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange thisImpl = (com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)this;
        com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange thatImpl = (com.ixbetor.serialize.bsedit.gen.GBTNullableQuantityRange)other;
        if (thisImpl.hasMinValue_ != thatImpl.hasMinValue_) return false;
        if (thisImpl.hasDefaultValue_ != thatImpl.hasDefaultValue_) return false;
        if (thisImpl.hasMaxValue_ != thatImpl.hasMaxValue_) return false;
        return true;
    }


    /**
     * Each name is the key used by enterField on both read and write. Renaming it breaks reading
     * data that was written earlier. The FIELD_INDEX values for the three flags differ only by the
     * field's index, 0 to 2.
     */
    public static final String HASMINVALUE = "hasMinValue"; //$NON-NLS-1$
    public static final int FIELD_INDEX_HASMINVALUE = 5488640;

    public static final String HASDEFAULTVALUE = "hasDefaultValue"; //$NON-NLS-1$
    public static final int FIELD_INDEX_HASDEFAULTVALUE = 5488641;

    public static final String HASMAXVALUE = "hasMaxValue"; //$NON-NLS-1$
    public static final int FIELD_INDEX_HASMAXVALUE = 5488642;

    /** Unmodifiable map from field names to export field names.*/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the base map so inherited names stay mapped, then maps each flag name to
        // itself. The result is wrapped read-only.
        Map<String, String> m = new HashMap();
        m.putAll(BTQuantityRange.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(HASMINVALUE, HASMINVALUE);
        m.put(HASDEFAULTVALUE, HASDEFAULTVALUE);
        m.put(HASMAXVALUE, HASMAXVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }



}
