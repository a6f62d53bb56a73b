/*
 * Adds eight scalar spline properties (two doubles, two ints and four booleans) to the base
 * sketch-entity display data, and supplies their accessors, copy, equality and stream I/O.
 * writeDataNonpolymorphic writes these fields in index order 0 to 7, skipping values at their
 * default unless in export mode. It then closes this section and writes the base part.
 * readDataNonpolymorphic reads the fields in the same order and restores 0 or false for any absent
 * one. readData then reads the base part, directly on plain streams or, on flexible streams, from
 * a section with id 354, defaulting it when none is found.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchSplineDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Variant indices for messages which extend this class.
 * BTSketchSplineDisplayData (id 359)
 *
 */
public abstract class GBTSketchSplineDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData {
    /**
     * The parent's export names are copied first, this class's eight field names are added mapped
     * to themselves, and the map is then made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map= new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("hasHandlesInSketch", "hasHandlesInSketch");
        map.put("segment", "segment");
        map.put("minimumParameter", "minimumParameter");
        map.put("degree", "degree");
        map.put("closed", "closed");
        map.put("maximumParameter", "maximumParameter");
        map.put("controlPointCount", "controlPointCount");
        map.put("rational", "rational");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /*
     * Fields.
     */

    public static final String MINIMUMPARAMETER = "minimumParameter"; 

    /**
     * The FIELD_INDEX values run consecutively from 1470464 for MINIMUMPARAMETER to 1470471 for
     * HASHANDLESINSKETCH, in the same order as the local indices 0 to 7 passed to enterField.
     */
    public static final int FIELD_INDEX_MINIMUMPARAMETER = 1470464;

    public static final String MAXIMUMPARAMETER = "maximumParameter"; 

    public static final int FIELD_INDEX_MAXIMUMPARAMETER = 1470465;

    public static final String CLOSED = "closed"; 

    public static final int FIELD_INDEX_CLOSED = 1470466;

    public static final String SEGMENT = "segment"; 

    public static final int FIELD_INDEX_SEGMENT = 1470467;

    public static final String DEGREE = "degree"; 

    public static final int FIELD_INDEX_DEGREE = 1470468;

    public static final String CONTROLPOINTCOUNT = "controlPointCount"; 

    public static final int FIELD_INDEX_CONTROLPOINTCOUNT = 1470469;

    public static final String RATIONAL = "rational"; 

    public static final int FIELD_INDEX_RATIONAL = 1470470;

    public static final String HASHANDLESINSKETCH = "hasHandlesInSketch"; 

    public static final int FIELD_INDEX_HASHANDLESINSKETCH = 1470471;

    /**
     * field index 0
     */
    private double  minimumParameter_ = 0;

    /**
     * field index 1
     */
    private double  maximumParameter_ = 0;

    /**
     * field index 2
     */
    private boolean  closed_ = false;

    /**
     * field index 3
     */
    private boolean  segment_ = false;

    /**
     * field index 4
     */
    private int  degree_ = 0;

    /**
     * field index 5
     */
    private int  controlPointCount_ = 0;

    /**
     * field index 6
     */
    private boolean  rational_ = false;

    /**
     * field index 7
     */
    private boolean  hasHandlesInSketch_ = false;

    /**
     * Though deprecated, minimumParameter_ is still copied, compared, read and written like the
     * other fields, and so is maximumParameter_.
     */
    @Deprecated
    public double getMinimumParameter() {
        return minimumParameter_;
    }

    @Deprecated
    public BTSketchSplineDisplayData setMinimumParameter(double val) {
        minimumParameter_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    @Deprecated
    public double getMaximumParameter() {
        return maximumParameter_;
    }

    @Deprecated
    public BTSketchSplineDisplayData setMaximumParameter(double val) {
        maximumParameter_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    public boolean getClosed() {
        return closed_;
    }

    public BTSketchSplineDisplayData setClosed(boolean val) {
        closed_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    public boolean getSegment() {
        return segment_;
    }

    public BTSketchSplineDisplayData setSegment(boolean val) {
        segment_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    public int getDegree() {
        return degree_;
    }

    /**
     * No range check is made: any int is stored, negatives included, and written unless it is 0 or
     * export mode is on.
     */
    public BTSketchSplineDisplayData setDegree(int val) {
        degree_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    public int getControlPointCount() {
        return controlPointCount_;
    }

    public BTSketchSplineDisplayData setControlPointCount(int val) {
        controlPointCount_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    public boolean getRational() {
        return rational_;
    }

    public BTSketchSplineDisplayData setRational(boolean val) {
        rational_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    public boolean getHasHandlesInSketch() {
        return hasHandlesInSketch_;
    }

    public BTSketchSplineDisplayData setHasHandlesInSketch(boolean val) {
        hasHandlesInSketch_ = val;
        return (BTSketchSplineDisplayData) this;
    }

    /**
     * Forwards to the parent setter and narrows the return type for chaining.
     */
    @Override
    public BTSketchSplineDisplayData setPoints(double[]  val) {
        super.setPoints(val);
        return (BTSketchSplineDisplayData) this;
    }


    @Override
    public BTSketchSplineDisplayData clone() {
        // The duplicate is built and filled while a serializing construction mode is open, and
        // try-with-resources closes it on return or on an exception.
        try(BTConstructionMode cmMode = BTConstructionMode.setSerializing()) {
            BTSketchSplineDisplayData dup = new BTSketchSplineDisplayData();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copy) {
        // The parent copies its own fields first. The eight primitives are then copied by value,
        // so the two objects share nothing here.
        super.copyData(copy);
        GBTSketchSplineDisplayData from = ((GBTSketchSplineDisplayData)copy);
        minimumParameter_ = from.minimumParameter_;
        maximumParameter_ = from.maximumParameter_;
        closed_ = from.closed_;
        segment_ = from.segment_;
        degree_ = from.degree_;
        controlPointCount_ = from.controlPointCount_;
        rational_ = from.rational_;
        hasHandlesInSketch_ = from.hasHandlesInSketch_;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage compareTo) {
        if(this == compareTo) {
            return true;
        }
        if (!super.deepEquals(compareTo)) {
            return false;
        }
        GBTSketchSplineDisplayData thisObj = this;
        GBTSketchSplineDisplayData thatObj = (GBTSketchSplineDisplayData)compareTo;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal. A NaN field makes two
        // distinct instances unequal even when both hold NaN.
        if(thisObj.minimumParameter_ != thatObj.minimumParameter_) return false;
        if(thisObj.maximumParameter_ != thatObj.maximumParameter_) return false;
        if(thisObj.closed_ != thatObj.closed_) return false;
        if(thisObj.segment_ != thatObj.segment_) return false;
        if(thisObj.degree_ != thatObj.degree_) return false;
        if(thisObj.controlPointCount_ != thatObj.controlPointCount_) return false;
        if(thisObj.rational_ != thatObj.rational_) return false;
        if(thisObj.hasHandlesInSketch_ != thatObj.hasHandlesInSketch_) return false;
        return true;
    }

    /*
     * polymorphic I/O
     */

    @Override
    public void readData(BTInputStream inStream) throws java.io.IOException {
        // This class's fields come first in the stream because the writer emits them before the
        // base part.
        readDataNonpolymorphic(inStream, this);
        if(inStream.supportsFlexibleBaseClasses()) {
            boolean foundKnownBase = false;
            int id;
            // Each class section is examined until enterClass returns 0. Id 354 is read as the
            // base part, and any other id is exited and skipped.
            while((id=inStream.enterClass()) != 0) {
                switch(id) {
                    case 354:
                        GBTSketchEntityDisplayData.readDataNonpolymorphic(inStream, this);
                        foundKnownBase = true;
                        break;
                    default:
                        inStream.exitClass();
                }
            }
            // Without a section of id 354, the base fields are reset to defaults instead of being
            // left unchanged.
            if(!foundKnownBase) GBTSketchEntityDisplayData.initNonpolymorphic(this);
        }
        else {
            // On streams without flexible base classes, the base part follows this section
            // directly and is read in place.
            GBTSketchEntityDisplayData.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTSketchSplineDisplayData toInit) 
            throws java.io.IOException {
        // Each field is read only if enterField finds it with this name, index and type byte.
        // Otherwise it gets the default the writer skips; for example, a spline with degree 0 is
        // written without the degree field and read back as 0.
        if (inStream.enterField(MINIMUMPARAMETER, 0, (byte) 5)) {
            double  newVal;
            newVal = inStream.readDouble();
            toInit.minimumParameter_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.minimumParameter_ = 0;
        }
        if (inStream.enterField(MAXIMUMPARAMETER, 1, (byte) 5)) {
            double  newVal;
            newVal = inStream.readDouble();
            toInit.maximumParameter_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.maximumParameter_ = 0;
        }
        if (inStream.enterField(CLOSED, 2, (byte) 0)) {
            boolean  newVal;
            newVal = inStream.readBoolean();
            toInit.closed_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.closed_ = false;
        }
        if (inStream.enterField(SEGMENT, 3, (byte) 0)) {
            boolean  newVal;
            newVal = inStream.readBoolean();
            toInit.segment_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.segment_ = false;
        }
        if (inStream.enterField(DEGREE, 4, (byte) 2)) {
            int  newVal;
            newVal = inStream.readInt32();
            toInit.degree_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.degree_ = 0;
        }
        if (inStream.enterField(CONTROLPOINTCOUNT, 5, (byte) 2)) {
            int  newVal;
            newVal = inStream.readInt32();
            toInit.controlPointCount_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.controlPointCount_ = 0;
        }
        if (inStream.enterField(RATIONAL, 6, (byte) 0)) {
            boolean  newVal;
            newVal = inStream.readBoolean();
            toInit.rational_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.rational_ = false;
        }
        if (inStream.enterField(HASHANDLESINSKETCH, 7, (byte) 0)) {
            boolean  newVal;
            newVal = inStream.readBoolean();
            toInit.hasHandlesInSketch_ = newVal;
            inStream.exitField();
        }
        else {
            toInit.hasHandlesInSketch_ = false;
        }
        // Closes this class's section after all eight fields.
        inStream.exitClass();
    }

    /**
     * Sets every field to the default the reader gives to an absent one.
     */
    protected static void initNonpolymorphic(GBTSketchSplineDisplayData toInit) {
        toInit.minimumParameter_ = 0;
        toInit.maximumParameter_ = 0;
        toInit.closed_ = false;
        toInit.segment_ = false;
        toInit.degree_ = 0;
        toInit.controlPointCount_ = 0;
        toInit.rational_ = false;
        toInit.hasHandlesInSketch_ = false;
    }


    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchSplineDisplayData toXmit, 
        boolean calledFromDerived) throws java.io.IOException {
        // A call from a derived class opens a section with id 359, while a direct call from
        // writeData opens none here.
        if (calledFromDerived) {
            out.enterClass(359);
        }
        // The two doubles are skipped when DOUBLE_PLUS_ZERO.equals accepts the value, and the
        // other fields are skipped at 0 or false. Export mode writes all eight regardless.
        if(!DOUBLE_PLUS_ZERO.equals(toXmit.minimumParameter_) || out.isExportMode()) {
            out.enterField(MINIMUMPARAMETER, 0, (byte) 5);
            out.writeDouble(toXmit.minimumParameter_);
            out.exitField();
        }
        if(!DOUBLE_PLUS_ZERO.equals(toXmit.maximumParameter_) || out.isExportMode()) {
            out.enterField(MAXIMUMPARAMETER, 1, (byte) 5);
            out.writeDouble(toXmit.maximumParameter_);
            out.exitField();
        }
        if(toXmit.closed_ || out.isExportMode()) {
            out.enterField(CLOSED, 2, (byte) 0);
            out.writeBoolean(toXmit.closed_);
            out.exitField();
        }
        if(toXmit.segment_ || out.isExportMode()) {
            out.enterField(SEGMENT, 3, (byte) 0);
            out.writeBoolean(toXmit.segment_);
            out.exitField();
        }
        if(toXmit.degree_ != 0 || out.isExportMode()) {
            out.enterField(DEGREE, 4, (byte) 2);
            out.writeInt32(toXmit.degree_);
            out.exitField();
        }
        if(toXmit.controlPointCount_ != 0 || out.isExportMode()) {
            out.enterField(CONTROLPOINTCOUNT, 5, (byte) 2);
            out.writeInt32(toXmit.controlPointCount_);
            out.exitField();
        }
        if(toXmit.rational_ || out.isExportMode()) {
            out.enterField(RATIONAL, 6, (byte) 0);
            out.writeBoolean(toXmit.rational_);
            out.exitField();
        }
        if(toXmit.hasHandlesInSketch_ || out.isExportMode()) {
            out.enterField(HASHANDLESINSKETCH, 7, (byte) 0);
            out.writeBoolean(toXmit.hasHandlesInSketch_);
            out.exitField();
        }
        // This section is closed before the base part is written with calledFromDerived true,
        // giving the order readData follows when it reads these fields before the base.
        out.exitClass();
        GBTSketchEntityDisplayData.writeDataNonpolymorphic(out, toXmit, true);
        // A direct call closes one more section at the end.
        if (!calledFromDerived) {
            out.exitClass();
        }
    }

}
