/*
 * Holds a box given by two BTVector3d corners, either of which may be null, as a serializable
 * message. copyData deep-clones each corner, and reading fills each corner through
 * readPolymorphic, or sets it to null when the field is absent. Writing skips a null corner unless
 * the stream is in export mode. deepEquals and verifyNoNullsInCollections both check a corner for
 * null before delegating to it. The nested Unknown1052 class carries data whose class was not
 * recognized and is equal only to itself.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTBoundingBox;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Base class for the BTBoundingBox serialized type.
 */
public abstract class GBTBoundingBox extends BTAbstractSerializableMessage {

    public static final String MINCORNER = "minCorner";
    public static final String MAXCORNER = "maxCorner";

    /**
     * The stream calls pass the offsets 0 and 1, not these values.
     */
    public static final int FIELD_INDEX_MINCORNER = 4308992;
    public static final int FIELD_INDEX_MAXCORNER = 4308993;

    /**
     * Mapping of the field names in this class to the field names used in the exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(MINCORNER, MINCORNER);
        tmp.put(MAXCORNER, MAXCORNER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * Both corners start as null, which matches what reading an absent field gives and what the
     * writer skips outside export mode.
     */
    private BTVector3d minCorner_ = null;

    private BTVector3d maxCorner_ = null;

    // Property accessors

    /**
     * Get the MinCorner
     *
     * @return The current MinCorner
     */
    public BTVector3d getMinCorner() {
        return minCorner_;
    }

    /**
     * Set the MinCorner
     *
     * @param minCorner the MinCorner value to set
     */
    public BTBoundingBox setMinCorner(BTVector3d minCorner) {
        minCorner_ = minCorner;
        // The cast throws ClassCastException after assignment if this object is not a
        // BTBoundingBox.
        return (BTBoundingBox) this;
    }

    /**
     * Get the MaxCorner
     *
     * @return The current MaxCorner
     */
    public BTVector3d getMaxCorner() {
        return maxCorner_;
    }

    /**
     * Set the MaxCorner
     *
     * @param maxCorner the MaxCorner value to set
     */
    public BTBoundingBox setMaxCorner(BTVector3d maxCorner) {
        maxCorner_ = maxCorner;
        return (BTBoundingBox) this;
    }


    /**
     * The construction mode is closed when the block exits, even on an exception. The result is
     * always a plain BTBoundingBox.
     */
    @SuppressWarnings("resource")
    @Override
    public BTBoundingBox clone() {
        BTBoundingBox result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTBoundingBox();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage fromGeneric) {
        GBTBoundingBox from = (GBTBoundingBox) fromGeneric;

        // Each corner is cloned rather than shared, so changing a corner of the copy does not
        // change the source. A null corner in the source stays null in the copy.
        if(from.minCorner_ != null) {
            minCorner_ = from.minCorner_.clone();
        }
        else {
            minCorner_ = null;
        }

        if(from.maxCorner_ != null) {
            maxCorner_ = from.maxCorner_.clone();
        }
        else {
            maxCorner_ = null;
        }

    }

    // Serialization methods

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            // Skip any remaining class sections
            while(in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTBoundingBox toFill) throws IOException {
        // The calls nest in a fixed order: the field, then the object, then the polymorphic read
        // of a BTVector3d, then the object and field are exited in reverse order. A missing field
        // sets the corner to null.
        if(in.enterField(MINCORNER, 0, (byte) 11)) {
            in.enterObject();
            toFill.minCorner_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            toFill.minCorner_ = null;
        }

        if(in.enterField(MAXCORNER, 1, (byte) 11)) {
            in.enterObject();
            toFill.maxCorner_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            toFill.maxCorner_ = null;
        }

        // This closes the class section; readData relies on that before skipping any further
        // sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBoundingBox toInit) {
        toInit.minCorner_ = null;
        toInit.maxCorner_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBoundingBox toWrite, boolean isWrittenPolymorphically) throws IOException {
        if(isWrittenPolymorphically) {
            // 1052 is the same id used in the name of the nested Unknown1052 class.
            out.enterClass(1052);
        }
        // In export mode a null corner is still written, through writePolymorphic with a null
        // argument.
        if(toWrite.minCorner_ != null || out.isExportMode()) {
            out.enterField(MINCORNER, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toWrite.minCorner_);
            out.exitObject();
            out.exitField();
        }

        if(toWrite.maxCorner_ != null || out.isExportMode()) {
            out.enterField(MAXCORNER, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toWrite.maxCorner_);
            out.exitObject();
            out.exitField();
        }

        out.exitClass();
        if(!isWrittenPolymorphically) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage anOther) {
        if(this == anOther) { return true; }
        if(!super.deepEquals(anOther)) { return false; }
        GBTBoundingBox castedOther = (GBTBoundingBox) anOther;
        // Two null corners compare equal. A null on only one side is unequal. Otherwise the
        // comparison is delegated to the corner's own deepEquals.
        if(minCorner_ == null) {
            if(castedOther.minCorner_ != null) { return false; }
        }
        else {
            if(!minCorner_.deepEquals(castedOther.minCorner_)) { return false; }
        }
        if(maxCorner_ == null) {
            if(castedOther.maxCorner_ != null) { return false; }
        }
        else {
            if(!maxCorner_.deepEquals(castedOther.maxCorner_)) { return false; }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Null corners are skipped, so a box with no corners passes as long as the super check
        // passes.
        if(getMinCorner() != null) {
            getMinCorner().verifyNoNullsInCollections();
        }
        if(getMaxCorner() != null) {
            getMaxCorner().verifyNoNullsInCollections();
        }
    }


    /**
     * Represents data from an unknown class.
     */
     public static final class Unknown1052 extends BTBoundingBox {
        
        /**
         * The clone keeps the Unknown1052 type, so the result still reports isUnknownClass as
         * true.
         */
        @SuppressWarnings("resource")
        @Override
        public Unknown1052 clone() {
            Unknown1052 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown1052();
                result.copyData(this);
            }
            return result;
        }
        
        /**
         * An unknown class is only equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage anOther) {
            // Because only identity counts, a clone of an Unknown1052 is never deepEquals to its
            // source, and super.deepEquals is not consulted.
            return this == anOther;
        }
        
        /**
         * This always returns true, and it is final so no subclass can change it.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
