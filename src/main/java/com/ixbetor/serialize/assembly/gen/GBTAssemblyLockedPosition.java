package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyLockedPosition;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base of BTAssemblyLockedPosition, holding one string, positionNodeId, whose empty
 * value is "".
 */
public abstract class GBTAssemblyLockedPosition extends BTAbstractSerializableMessage {

    // Constants for assembly/BTAssemblyLockedPosition field names and field indices
    public final static String POSITIONNODEID = "positionNodeId";
    /**
     * Field indices are the class number shifted left 12 bits plus the field number: 0x000C16 <<
     * 12 + 0 = 0xC16000.
     */
    public final static int FIELD_INDEX_POSITIONNODEID = 0xC16000;

     /**
     * Maps field names to their names in the export message bundle.
     * This set covers the entire flattened object, not just the fields labeled in this class itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(POSITIONNODEID, POSITIONNODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private String positionNodeId_ = "";

    public String getPositionNodeId() {
        return positionNodeId_;
    }


    public BTAssemblyLockedPosition setPositionNodeId(final String positionNodeId) {
        // Null is rejected, so positionNodeId_ is never null and the empty case is "".
        if (positionNodeId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.positionNodeId_ = positionNodeId;
        return (BTAssemblyLockedPosition) this;
    }


    @Override
    public BTAssemblyLockedPosition clone() {
        try (@SuppressWarnings("unused")BTConstructionMode c = BTConstructionMode.setSerializing()) {
            final BTAssemblyLockedPosition copy = new BTAssemblyLockedPosition();
            copy.copyData(this);
            return copy;
        }
    }


    @Override
    public void copyData(final BTSerializableMessage src) {
        final GBTAssemblyLockedPosition source = (GBTAssemblyLockedPosition) src;

        // Strings are immutable, so sharing the reference gives an independent copy.
        positionNodeId_ = source.positionNodeId_;
    }


    /**
      * Reads this class's data; with flexible base classes, any further class sections in the stream are skipped.
      */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // This class reads no base class data; with flexible base classes, every further section
        // is skipped until the 0 terminator.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                final int packedIndex = in.enterClass();
                // Go until we roll up to a 0 terminator
                if (packedIndex == 0) { 
                    break; 
                }
                switch (packedIndex) {
                default:
                    in.exitClass();
                }
            }
        }
    }

    /**
     * Reads data for the class without reading data for its base classes
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTAssemblyLockedPosition message) throws IOException {
        if (in.enterField(POSITIONNODEID, 0, (byte) 7)) {
            message.positionNodeId_ = in.readString();
            in.exitField();
        } else {
            // An absent field means "", matching the writer, which omits an empty string.
            message.positionNodeId_ = "";
        }
        in.exitClass();
    }


    /**
     * Initialize instance variables to their defaults in static method, so that subclasses can have their defaults set too.
     */
    protected static void initNonpolymorphic(final GBTAssemblyLockedPosition message) {
        message.positionNodeId_ = "";
    }


    /**
      * Writes this class's data.
      */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }


    /**
     * Writes data for the class
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyLockedPosition message, boolean finishBaseClasses) throws IOException {
        if (finishBaseClasses) {
            // 0x000C16 is 3094, the same number as Unknown3094.
            out.enterClass(0x000C16);
        }
        // Outside export mode an empty string is not written, and the reader restores "" when the
        // field is absent, so the value survives a round trip.
        if ((!"".equals(message.positionNodeId_)) || out.isExportMode()) {
            out.enterField(POSITIONNODEID, 0, (byte) 7);
            out.writeString(message.positionNodeId_);
            out.exitField();
        }
        out.exitClass();
        if (!finishBaseClasses) {
            out.exitClass();
        }
    }


    @Override
    public boolean deepEquals(final BTSerializableMessage cmp) {
        if (this == cmp) {
            return true;
        }
        if (!super.deepEquals(cmp)) {
            return false;
        }
        final GBTAssemblyLockedPosition compare = (GBTAssemblyLockedPosition) cmp;
        // Both sides are non-null, because the setter, reader and init never store null.
        if (!this.positionNodeId_.equals(compare.positionNodeId_)) {
            return false;
        }
        return true;
    }


    /**
     * This subclass is used to represent any unknown derivative of BTAssemblyLockedPosition found during reads.
     */
    public static final class Unknown3094 extends BTAssemblyLockedPosition {


        @Override
        public Unknown3094 clone() {
            try (@SuppressWarnings("unused")BTConstructionMode c = BTConstructionMode.setSerializing()) {
                final Unknown3094 copy = new Unknown3094();
                copy.copyData(this);
                return copy;
            }
        }


        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // We have no data to compare apart from referential equality
            return (this == other);
        }


        /**
         * Always true: this class stands for an unknown derivative.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
