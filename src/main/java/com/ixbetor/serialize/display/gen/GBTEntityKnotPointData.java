/*
 * Holds two knot-point counts and a list of float arrays, and copies, compares and serializes
 * them. copyData and clone copy each array, so a copy shares no arrays with its source, while
 * setKnotPoints and getKnotPoints hand over the list itself. Writing skips zero counts and an
 * empty list unless the stream is in export mode. Reading turns each missing field back into 0 or
 * a new empty list. isUnknownClass on Unknown1735 returns true, and that class compares equal only
 * to itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityKnotPointData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTEntityKnotPointData extends BTAbstractSerializableMessage {

    /**
     * Equals 1735 × 4096 + 0, with 1735 the class index passed to enterClass on write; the next
     * two constants add positions 1 and 2, in the order the fields are read and written.
     */
    public static final int FIELD_INDEX_NUMBEROFUKNOTPOINTS = 7106560;
    public static final int FIELD_INDEX_NUMBEROFVKNOTPOINTS = 7106561;
    public static final int FIELD_INDEX_KNOTPOINTS = 7106562;
    public static final String NUMBEROFUKNOTPOINTS = "numberOfUKnotPoints";
    public static final String KNOTPOINTS = "knotPoints";
    public static final String NUMBEROFVKNOTPOINTS = "numberofVKnotPoints";

    /**
     * A map of schema property names to their export names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the inherited name map so base fields still resolve, then maps the three fields
        // to themselves; the wrapped map throws UnsupportedOperationException on any later put.
        Map<String, String> mapForExport = new HashMap<String, String>();
        mapForExport.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapForExport.put(NUMBEROFUKNOTPOINTS, "numberOfUKnotPoints");
        mapForExport.put(KNOTPOINTS, "knotPoints");
        mapForExport.put(NUMBEROFVKNOTPOINTS, "numberofVKnotPoints");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapForExport);
    }

    private int numberOfUKnotPoints_ = 0;

    private int numberofVKnotPoints_ = 0;

    /**
     * copyData and deepEquals call size() on this list directly, so every assignment in this class
     * keeps it non-null: the setter rejects null, and reading or initializing stores a new list.
     */
    private List<float[]> knotPoints_ = new ArrayList<float[]>();

    /**
     * Copies data into a new instance of this class.
     */
    public BTEntityKnotPointData clone() {

        // The construction mode stays set while the copy is built and filled, and is closed on
        // return or on exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTEntityKnotPointData ret = new BTEntityKnotPointData();
            ret.copyData(this);
            return ret;
        }
    }

    public int getNumberOfUKnotPoints() {
        return numberOfUKnotPoints_;
    }

    public BTEntityKnotPointData setNumberOfUKnotPoints(int arg) {
        numberOfUKnotPoints_ = arg;
        return (BTEntityKnotPointData) this;
    }

    public int getNumberofVKnotPoints() {
        return numberofVKnotPoints_;
    }

    public BTEntityKnotPointData setNumberofVKnotPoints(int arg) {
        numberofVKnotPoints_ = arg;
        return (BTEntityKnotPointData) this;
    }

    /**
     * Returns the live list, so adding to it or editing its arrays changes this instance.
     */
    public List<float[]> getKnotPoints() {
        return knotPoints_;
    }

    public BTEntityKnotPointData setKnotPoints(List<float[]> arg) {
        if (arg == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // it show up here.
        knotPoints_ = arg;
        return (BTEntityKnotPointData) this;
    }

    public void copyData(BTSerializableMessage baseRhs) {
        // Throws ClassCastException when baseRhs is not a GBTEntityKnotPointData.
        GBTEntityKnotPointData rhs = (GBTEntityKnotPointData) baseRhs;
        numberOfUKnotPoints_ = rhs.numberOfUKnotPoints_;
        numberofVKnotPoints_ = rhs.numberofVKnotPoints_;
        // Example: a source list [[1, 2], [3]] gives a new list holding two new arrays with the
        // same values; a null element throws NullPointerException.
        int listSize  = rhs.knotPoints_.size();
        knotPoints_ = new ArrayList<float[]>(listSize);
        for (int i = 0; i < listSize; ++i) {
            float[] copyListElement = Arrays.copyOf(rhs.knotPoints_.get(i), rhs.knotPoints_.get(i).length);
            knotPoints_.add(copyListElement);
        }
    }

    // Serialization inner workings begin here

    /**
     * Initialize a BTEntityKnotPointData as if by readData, but without needing an BTInputStream.
     */
    protected static void initNonpolymorphic(GBTEntityKnotPointData result) {
        // Uses the same defaults as readDataNonpolymorphic does for missing fields, with a new
        // list each time so no two instances share one.
        result.numberOfUKnotPoints_ = 0;
        result.numberofVKnotPoints_ = 0;
        result.knotPoints_ = new ArrayList<float[]>();
    }

    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            for (int fbIndex; (fbIndex = inputStream.enterClass()) != 0; ) {
                switch (fbIndex) {
                    default:
                        // We found a subclass who's type we do not know (perhaps a new implementation?).
                        // Skip over this class.
                        inputStream.exitClass();
                }
            }
        }
    }

    /**
     * A version of readData that can be used to read concrete instances of G classes when doing type tag inheritance.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTEntityKnotPointData obj) throws IOException {
        if (inputStream.enterField(NUMBEROFUKNOTPOINTS, 0, (byte) 2)) {
            obj.numberOfUKnotPoints_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            obj.numberOfUKnotPoints_ = 0;
        }
        if (inputStream.enterField(NUMBEROFVKNOTPOINTS, 1, (byte) 2)) {
            obj.numberofVKnotPoints_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            obj.numberofVKnotPoints_ = 0;
        }
        // Position 2 and type code 9 must match the write side; enterArray returns the element
        // count, and each element comes from one readFloats call into a list presized to that
        // count.
        if (inputStream.enterField(KNOTPOINTS, 2, (byte) 9)) {
            ArrayList<float[]> temp_0;
            int knotPoints_temp_0numElementds = inputStream.enterArray();
            temp_0 = new ArrayList<float[]>(knotPoints_temp_0numElementds);
            for (int i_0 = 0; i_0 < knotPoints_temp_0numElementds; ++i_0) {
                temp_0.add(inputStream.readFloats());
            }
            obj.knotPoints_ = temp_0;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            // A missing field gives a fresh empty list, not the list held before, so any earlier
            // contents are dropped.
            obj.knotPoints_ = new ArrayList<float[]>();
        }
        // Closes this class section whether or not any field was present.
        inputStream.exitClass();
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * A version of writeData that can be used to write concrete instances of G classes when doing type tag inheritance.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTEntityKnotPointData obj, boolean asConstI) throws IOException {
        // With asConstI true, class 1735 is opened here and the first exitClass closes it; with it
        // false, nothing is opened here and exitClass is called twice.
        if (asConstI) {
            outputStream.enterClass(1735);
        }
        if (obj.numberOfUKnotPoints_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(NUMBEROFUKNOTPOINTS, 0, (byte) 2);
            outputStream.writeInt32(obj.numberOfUKnotPoints_);
            outputStream.exitField();
        }
        if (obj.numberofVKnotPoints_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(NUMBEROFVKNOTPOINTS, 1, (byte) 2);
            outputStream.writeInt32(obj.numberofVKnotPoints_);
            outputStream.exitField();
        }
        // Example: knotPoints_ [[1, 2], [3]] writes field 2, then enterArray(2), then two
        // writeFloats calls; an empty list is written only in export mode, as enterArray(0) with
        // no elements.
        if ((obj.knotPoints_ != null && !obj.knotPoints_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(KNOTPOINTS, 2, (byte) 9);
            outputStream.enterArray(obj.knotPoints_.size());
            for (int i_0 = 0; i_0 < obj.knotPoints_.size(); ++i_0) {
                outputStream.writeFloats(obj.knotPoints_.get(i_0));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!asConstI) {
            outputStream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        GBTEntityKnotPointData rhs = (GBTEntityKnotPointData) message;
        if (!(numberOfUKnotPoints_ == rhs.numberOfUKnotPoints_)) {
            return false;
        }
        if (!(numberofVKnotPoints_ == rhs.numberofVKnotPoints_)) {
            return false;
        }
        {
            // Sizes are compared first so the loop indexes both lists within range; Arrays.equals
            // then compares each pair of arrays by content, not identity.
            int size  = rhs.knotPoints_.size();
            if (!(knotPoints_.size() == size)) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!(Arrays.equals(knotPoints_.get(i), rhs.knotPoints_.get(i)))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A class used in serialization to denote a class with an unknown class field index.
     */
    public final static class Unknown1735 extends BTEntityKnotPointData {

        /**
         * Returns an Unknown1735 rather than a plain BTEntityKnotPointData, filled by copyData
         * under the same construction mode.
         */
        public Unknown1735 clone() {

            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1735 ret = new Unknown1735();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {

            // Two unknown instances are equal only when they are the same object, even when their
            // counts and arrays match.
            return (this == message);
        }
    }
}
