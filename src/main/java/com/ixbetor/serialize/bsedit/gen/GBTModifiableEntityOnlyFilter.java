package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTModifiableEntityOnlyFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter {
    private boolean modifiableOnly_ = false;

    public boolean getModifiableOnly() {
        return modifiableOnly_;
    }

    public com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter setModifiableOnly(boolean value) {
        modifiableOnly_ = value;
        return (com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter)this;
    }

    /**
     * Creates a deep copy of this BTModifiableEntityOnlyFilter.
     * @return the deep copy.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter clone() {
        try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter other = new com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter();
            other.copyData(this);
            return other;
        }
    }

    /**
     * Copies the data from another BTModifiableEntityOnlyFilter to this one.
     * @param otherMessage the object whose data is being copied.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base class fields are copied first. The cast throws ClassCastException for a message of
        // another type.
        super.copyData(otherMessage);
        modifiableOnly_ = ((com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)otherMessage).modifiableOnly_;
    }

    /**
     * Read the data for this type from the stream.
     * @param in the input stream.
     * @throws IOException error if anything goes wrong.
     */
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readRemainingRequired = true;
            // Base class sections may arrive in any order and may carry ids this class does not
            // know. Unknown ids are skipped, BTQueryFilter (183) is read, and id 0 ends the list.
            while (true) {
                int baseclassID = in.enterClass();
                switch (baseclassID) {
                    case 0:
                        // null base class
                        if (readRemainingRequired) {
                            GBTQueryFilter.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)this);
                        }
                        return;
                    case /*GIEdit.BTQueryFilter*/183:
                        readRemainingRequired = false;
                        GBTQueryFilter.readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)this);
                        continue;
                    default:
                        in.exitClass();
                        continue;
                }
            }
        }
        // Without flexible base classes the BTQueryFilter data follows directly, in fixed order.
        GBTQueryFilter.readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter outer) throws IOException {
        // check if the field modifiableOnly exists before trying to read it.
        if (in.enterField(MODIFIABLEONLY, 0 /* index */, (byte) 0)) {
            outer.modifiableOnly_ = in.readBoolean();
            in.exitField();
        } else {
            // no data was written out for this optional field, set the default.
            outer.modifiableOnly_ = false;
        }
        in.exitClass();
    }

    /**
     * Initialize the data for the class.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter outer) {
        outer.modifiableOnly_ = false;
    }

    /**
     * Write the data for this class to the stream.
     * @param out the output stream.
     * @throws IOException any error that occurs when writing the object.
     */
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, (com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter outer, boolean writeBaseclassInfo) throws IOException {
        if (writeBaseclassInfo) {
            out.enterClass(/*GIEdit.BTModifiableEntityOnlyFilter*/1593);
        }
        // The reader uses false when the field is missing, so outside export mode only true is
        // written.
        if (outer.modifiableOnly_ || out.isExportMode()) {
            out.enterField(MODIFIABLEONLY, 0 /* index */, (byte) 0);
            out.writeBoolean(outer.modifiableOnly_);
            out.exitField();
        }
        out.exitClass();
        // This class's fields go first, then the BTQueryFilter section. Both readData paths expect
        // this order.
        GBTQueryFilter.writeDataNonpolymorphic(out, outer,true);
        // Only the outermost call, made with false, closes the chain a second time.
        if (!writeBaseclassInfo) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter thisImpl = (com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)this;
        com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter thatImpl = (com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter)other;
        if (thisImpl.modifiableOnly_ != thatImpl.modifiableOnly_) return false;
        return true;
    }


    public static final String MODIFIABLEONLY = "modifiableOnly"; //$NON-NLS-1$
    /**
     * 6524928 is 1593 × 4096 plus field index 0, where 1593 is the class id written by
     * writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_MODIFIABLEONLY = 6524928;

    /** Unmodifiable map from field names to export field names.*/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> m = new HashMap();
        // BTQueryFilter's map is already built, since it is the superclass and is initialized
        // first.
        m.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(MODIFIABLEONLY, MODIFIABLEONLY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }



}
