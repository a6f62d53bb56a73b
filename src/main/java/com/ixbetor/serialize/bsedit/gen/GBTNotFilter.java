package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for BTNotFilter. It holds one required operand, itself a BTQueryFilter, so filters
 * can nest.
 */
public abstract class GBTNotFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter {
    private com.ixbetor.serialize.bsedit.BTQueryFilter operand_ = null;

    public com.ixbetor.serialize.bsedit.BTQueryFilter getOperand() {
        return operand_;
    }

    public com.ixbetor.serialize.bsedit.BTNotFilter setOperand(com.ixbetor.serialize.bsedit.BTQueryFilter value) {
        // Applies the same non-null rule at set time that readData and writeData apply.
        checkNotNull(value, "BTNotFilter.operand", "setter");
        operand_ = value;
        return (com.ixbetor.serialize.bsedit.BTNotFilter)this;
    }

    /**
     * Creates a deep copy of this BTNotFilter.
     * @return the deep copy.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTNotFilter clone() {
        try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTNotFilter other = new com.ixbetor.serialize.bsedit.BTNotFilter();
            other.copyData(this);
            return other;
        }
    }

    /**
     * Copies the data from another BTNotFilter to this one.
     * @param otherMessage the object whose data is being copied.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        com.ixbetor.serialize.bsedit.BTQueryFilter otherOperand = ((com.ixbetor.serialize.bsedit.gen.GBTNotFilter)otherMessage).operand_;
        if (otherOperand != null) {
            // The operand is cloned, so a nested filter tree is copied, not shared between the two
            // objects.
            operand_ = otherOperand.clone();
        } else {
            operand_ = null;
        }
    }

    /**
     * Read the data for this type from the stream.
     * @param in the input stream.
     * @throws IOException error if anything goes wrong.
     */
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTNotFilter)this);
        // Same base class walk as the other filters: unknown ids are skipped, 183 reads
        // BTQueryFilter, and 0 stops the loop.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readRemainingRequired = true;
            while (true) {
                int baseclassID = in.enterClass();
                switch (baseclassID) {
                    case 0:
                        // null base class
                        if (readRemainingRequired) {
                            GBTQueryFilter.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTNotFilter)this);
                        }
                        return;
                    case /*GIEdit.BTQueryFilter*/183:
                        readRemainingRequired = false;
                        GBTQueryFilter.readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTNotFilter)this);
                        continue;
                    default:
                        in.exitClass();
                        continue;
                }
            }
        }
        // Without flexible base classes the BTQueryFilter data follows directly.
        GBTQueryFilter.readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTNotFilter)this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTNotFilter outer) throws IOException {
        // check if the field operand exists before trying to read it.
        if (in.enterField(OPERAND, 0 /* index */, (byte) 11)) {
            in.enterObject();
            // call polymorphic read.
            outer.operand_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTQueryFilter.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // no data was written out for this optional field, set the default.
            outer.operand_ = null;
        }
        // operand is required. A stream that has no operand field leaves it null above, and this
        // check runs before the class is closed.
        checkNotNull(outer.operand_, "BTNotFilter.operand", "readData");
        in.exitClass();
    }

    /**
     * Initialize the data for the class.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTNotFilter outer) {
        outer.operand_ = null;
    }

    /**
     * Write the data for this class to the stream.
     * @param out the output stream.
     * @throws IOException any error that occurs when writing the object.
     */
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, (com.ixbetor.serialize.bsedit.gen.GBTNotFilter)this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTNotFilter outer, boolean writeBaseclassInfo) throws IOException {
        if (writeBaseclassInfo) {
            out.enterClass(/*GIEdit.BTNotFilter*/165);
        }
        // The required operand is checked before any part of its field is written.
        checkNotNull(outer.operand_, "BTNotFilter.operand", "writeData"); // check non-null field before writing it.
        if (outer.operand_ != null || out.isExportMode()) {
            out.enterField(OPERAND, 0 /* index */, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(outer.operand_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Own field first, then the BTQueryFilter section, in the order readData reads them.
        GBTQueryFilter.writeDataNonpolymorphic(out, outer,true);
        if (!writeBaseclassInfo) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        com.ixbetor.serialize.bsedit.gen.GBTNotFilter thisImpl = (com.ixbetor.serialize.bsedit.gen.GBTNotFilter)this;
        com.ixbetor.serialize.bsedit.gen.GBTNotFilter thatImpl = (com.ixbetor.serialize.bsedit.gen.GBTNotFilter)other;
        // Two null operands count as equal; a null and a non-null operand do not.
        if (thisImpl.operand_ == null) {
            if (thatImpl.operand_ != null) return false;
        } else if (!thisImpl.operand_.deepEquals(thatImpl.operand_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only nested collections are checked here; the operand's own null rule is enforced in the
        // setter and in readData and writeData.
        if (this.getOperand() != null) {
            this.getOperand().verifyNoNullsInCollections();
        }
    }

    public static final String OPERAND = "operand"; //$NON-NLS-1$
    /**
     * 675840 is 165 × 4096 plus field index 0, where 165 is this class's id in enterClass.
     */
    public static final int FIELD_INDEX_OPERAND = 675840;

    /** Unmodifiable map from field names to export field names.*/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> m = new HashMap();
        // BTQueryFilter is the superclass, so its map is initialized before this block runs.
        m.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(OPERAND, OPERAND);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }



}
