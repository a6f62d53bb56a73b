/*
 * Holds a spline curve's periodic and rational flags, its degree, its control-point values and its
 * knots, and moves them to and from the serializing streams, filling in defaults for any field the
 * stream leaves out. Reading takes the spline's own fields first, then the curve and geometry base
 * blocks, either looked up by id or read in a fixed order, depending on the stream. Writing emits
 * this class's block, skipping default values outside export mode, then hands off to the curve
 * writer for the base blocks. Setters return the concrete BTSplineDescription so calls can chain,
 * and clone, copyData and deepEquals each handle the base class before the five own fields.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTCurveDescription;
import com.ixbetor.serialize.geometry.BTSplineDescription;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTSplineDescription extends BTCurveDescription {
    /**
     * These defaults match the ones restored in readDataNonpolymorphic's else branches and in
     * initNonpolymorphic, so all three places must change together.
     */
    private boolean isPeriodic_ = false;
    private boolean isRational_ = false;
    private int     degree_     = 0;
    private List<Double> controlPoints_ = new ArrayList<>();
    private List<Double> knots_ = new ArrayList<>();
    
    public boolean getIsPeriodic() {
        return isPeriodic_;
    }

    /**
     * The cast lets setters chain on the concrete type; for any subclass not derived from
     * BTSplineDescription it throws ClassCastException.
     */
    public com.ixbetor.serialize.geometry.BTSplineDescription setIsPeriodic(boolean isPeriodic) {
        this.isPeriodic_ = isPeriodic;
        return (com.ixbetor.serialize.geometry.BTSplineDescription)this;
    }

    public boolean getIsRational() {
        return isRational_;
    }

    public com.ixbetor.serialize.geometry.BTSplineDescription setIsRational(boolean isRational) {
        this.isRational_ = isRational;
        return (com.ixbetor.serialize.geometry.BTSplineDescription)this;
    }

    public int getDegree() {
        return degree_;
    }

    public com.ixbetor.serialize.geometry.BTSplineDescription setDegree(int degree) {
        this.degree_ = degree;
        return (com.ixbetor.serialize.geometry.BTSplineDescription)this;
    }

    public List<Double> getControlPoints() {
        return controlPoints_;
    }

    /**
     * The caller's list is stored without a copy, so later changes made through it, or through
     * getControlPoints, show up in this object; only copyData makes an independent list.
     */
    public com.ixbetor.serialize.geometry.BTSplineDescription setControlPoints(List<Double> controlPoints) {
        if (controlPoints == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         this.controlPoints_ = controlPoints;
         return (com.ixbetor.serialize.geometry.BTSplineDescription)this;
    }

    public List<Double> getKnots() {
        return knots_;
    }

    /**
     * As with control points, null is rejected and the given list is shared rather than copied.
     */
    public com.ixbetor.serialize.geometry.BTSplineDescription setKnots(List<Double> knots) {
        if (knots == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         this.knots_ = knots;
         return (com.ixbetor.serialize.geometry.BTSplineDescription)this;
    }

    @Override
    public com.ixbetor.serialize.geometry.BTSplineDescription setType(GBTCurveTypeEnum type) {
        // Overridden only to narrow the return type, so a chain of setter calls stays on
        // BTSplineDescription.
        super.setType(type);
        return (com.ixbetor.serialize.geometry.BTSplineDescription)this;
    }

    @Override
    public com.ixbetor.serialize.geometry.BTSplineDescription clone() {
        com.ixbetor.serialize.geometry.BTSplineDescription newInstance;
        // The copy is built inside the serializing construction mode, which try-with-resources
        // closes even if copyData throws; copyData then fills every field from this object.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new com.ixbetor.serialize.geometry.BTSplineDescription();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    @Override
    public void copyData(BTSerializableMessage otherObject) {
        super.copyData(otherObject);

        // Throws ClassCastException unless otherObject is a GBTSplineDescription; the lists go
        // into new ArrayLists so the two objects never share one.
        final GBTSplineDescription castedOther = (GBTSplineDescription)otherObject;
        isPeriodic_ = castedOther.isPeriodic_;
        isRational_ = castedOther.isRational_;
        degree_ = castedOther.degree_;
        controlPoints_ = new ArrayList<>(castedOther.controlPoints_);
        knots_ = new ArrayList<>(castedOther.knots_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // With flexible base classes, each base class block in the stream is
        // read by id; unknown blocks are skipped
        if(inputStream.supportsFlexibleBaseClasses()) {
            // Flags used to see if any base classes were left out in the stream.
            boolean readCurve = false;
            boolean readGeo = false;
            // Read this class's own fields first
            readDataNonpolymorphic(inputStream, this);
            while (true) {
                // enterClass returns the id of the next base block, or 0 when none remain; each
                // branch must leave that block closed, which the base readers do themselves and
                // the default branch does through exitClass.
                int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch(classId){
                case 1583:
                    // Read curve data
                    GBTCurveDescription.readDataNonpolymorphic(inputStream, this);
                    readCurve = true;
                    break;
                case 1928:
                    // Read geometry data
                    GBTGeometryDescription.readDataNonpolymorphic(inputStream, this);
                    readGeo = true;
                    break;
                default: {
                    // Skip this block of data we don't know about
                    inputStream.exitClass();
                    break;
                }
                }
            }
            // If any base classes were left out, go back and initialize them
            // to default values
            if (!readCurve) {
                GBTCurveDescription.initNonpolymorphic(this);
            }
            if (!readGeo) {
                GBTGeometryDescription.initNonpolymorphic(this);
            }
        } else {
            // Fall back on standard reading.
            readDataNonpolymorphic(inputStream, this);
            // Here the blocks carry no ids, so they must be read in the order they were written:
            // spline, then curve, then geometry.
            GBTCurveDescription.readDataNonpolymorphic(inputStream, this);
            GBTGeometryDescription.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * enterField looks up each field by name, index and type code, and the same triple is used by
     * the writer; when it returns false the field was omitted and its default is set. For example,
     * a spline written outside export mode with degree 0 carries no degree field, and the else
     * branch restores 0.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTSplineDescription newObj) throws IOException {
        if (inputStream.enterField(ISPERIODIC, 0, (byte) 0)) {
            newObj.isPeriodic_= inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            newObj.isPeriodic_= false;
        }
        if (inputStream.enterField(ISRATIONAL, 1, (byte) 0)) {
            newObj.isRational_= inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            newObj.isRational_= false;
        }
        if (inputStream.enterField(DEGREE, 2, (byte) 2)) {
            newObj.degree_= inputStream.readInt32();
            inputStream.exitField();
        }
        else {
            newObj.degree_= 0;
        }
        if (inputStream.enterField(CONTROLPOINTS, 3, (byte) 9)) {
            // enterArray gives the element count, used to presize the list; a count of 0 yields an
            // empty list. The new list replaces the old one only after every element is read, so
            // an IOException partway through leaves the previous list in place.
            int size = inputStream.enterArray();
            ArrayList<Double> tempList = new ArrayList<>(size);
            for (int i=0; i<size; i++) {
                tempList.add(inputStream.readDouble());
            }
            newObj.controlPoints_= tempList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            newObj.controlPoints_= new ArrayList<>();
        }
        if (inputStream.enterField(KNOTS, 4, (byte) 9)) {
            int size = inputStream.enterArray();
            ArrayList<Double> tempList = new ArrayList<>(size);
            for (int i=0; i<size; i++) {
                tempList.add(inputStream.readDouble());
            }
            newObj.knots_= tempList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            newObj.knots_= new ArrayList<>();
        }

        inputStream.exitClass();
    }

    /**
     * Resets only this class's fields, to the same defaults the reader uses for absent fields;
     * base-class fields are left alone.
     */
    protected static void initNonpolymorphic(GBTSplineDescription newObj)
    {
        newObj.isPeriodic_ = false;
        newObj.isRational_ = false;
        newObj.degree_ = 0;
        newObj.controlPoints_ =new ArrayList<>();
        newObj.knots_ =new ArrayList<>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With superObj true this method opens block 2118, the number also used by Unknown2118, before
     * writing fields; with false it opens no block here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTSplineDescription newObj, boolean superObj) throws IOException {
        if (superObj) {
            outputStream.enterClass(2118);
        }
        // equalToDefault is true when the value differs from its default, and a field is written
        // only then or in export mode. Compact output therefore omits false, 0 and empty lists,
        // and the reader's else branches bring them back.
        boolean equalToDefault = newObj.isPeriodic_ != false;
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(ISPERIODIC, 0, (byte) 0);
            outputStream.writeBoolean(newObj.isPeriodic_);
            outputStream.exitField();
        }
        equalToDefault = newObj.isRational_ != false;
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(ISRATIONAL, 1, (byte) 0);
            outputStream.writeBoolean(newObj.isRational_);
            outputStream.exitField();
        }
        equalToDefault = newObj.degree_ != 0;
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(DEGREE, 2, (byte) 2);
            outputStream.writeInt32(newObj.degree_);
            outputStream.exitField();
        }
        // A list is written only when it is non-null and non-empty, or in export mode; for example
        // [1.0, 2.0] goes out as an array of size 2, while [] is skipped.
        equalToDefault = newObj.controlPoints_ != null && !newObj.controlPoints_.isEmpty();
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(CONTROLPOINTS, 3, (byte) 9);
            outputStream.enterArray(newObj.controlPoints_.size());
            for (int i = 0; i < newObj.controlPoints_.size(); i++) {
                outputStream.writeDouble(newObj.controlPoints_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        equalToDefault = newObj.knots_ != null && !newObj.knots_.isEmpty();
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(KNOTS, 4, (byte) 9);
            outputStream.enterArray(newObj.knots_.size());
            for (int i = 0; i < newObj.knots_.size(); i++) {
                outputStream.writeDouble(newObj.knots_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // The spline block is closed before the curve writer runs, and passing true makes that
        // writer open its own block.
        outputStream.exitClass();

        GBTCurveDescription.writeDataNonpolymorphic(outputStream, newObj, true);

        // Only the top-level call, with superObj false, issues this extra exitClass, after all
        // base blocks are written.
        if (!superObj) {
        	outputStream.exitClass();
        }
    }

    /**
     * Placeholder spline type whose isUnknownClass returns true; deepEquals is identity only, so
     * two separately built instances never compare equal, and clone keeps the Unknown2118 type
     * instead of producing a plain BTSplineDescription.
     */
    public static final class Unknown2118 extends BTSplineDescription {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)  {
            return this == otherMessage;
        }

        @Override
        public Unknown2118 clone() {
            Unknown2118 newInstance;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newInstance = new Unknown2118();
                newInstance.copyData(this);
            }
            return newInstance;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTSplineDescription castedOther = (GBTSplineDescription)otherMessage;
        if (isPeriodic_ != castedOther.isPeriodic_) return false;
        if (isRational_ != castedOther.isRational_) return false;
        if (degree_ != castedOther.degree_) return false;
        // List.equals compares elements in order with Double.equals, so lengths must match, NaN
        // matches NaN, and 0.0 does not match -0.0.
        if (!controlPoints_.equals(castedOther.controlPoints_)) return false;
        if (!knots_.equals(castedOther.knots_)) return false;
        return true;
    }

    /**
     * These names are the first argument to enterField in both the reader and the writer, so
     * renaming one changes which stored field is found.
     */
    public static final String ISPERIODIC = "isPeriodic";
    public static final String ISRATIONAL = "isRational";
    public static final String DEGREE = "degree";
    public static final String CONTROLPOINTS = "controlPoints";
    public static final String KNOTS = "knots";

    /**
     * Each index adds the field's position to 8472 << 10, which is 8675328; FIELD_INDEX_KNOTS is
     * therefore 8675332.
     */
    public static final int FIELD_INDEX_ISPERIODIC = 0 + (8472 << 10);
    public static final int FIELD_INDEX_ISRATIONAL = 1 + (8472 << 10);
    public static final int FIELD_INDEX_DEGREE = 2 + (8472 << 10);
    public static final int FIELD_INDEX_CONTROLPOINTS = 3 + (8472 << 10);
    public static final int FIELD_INDEX_KNOTS = 4 + (8472 << 10);

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The map starts with every entry of BTCurveDescription's map, then adds the five names
        // here, each mapped to the same string; a key already present would be replaced by the
        // later put. The result is wrapped read-only.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTCurveDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ISRATIONAL, "isRational");
        tempMap.put(ISPERIODIC, "isPeriodic");
        tempMap.put(DEGREE, "degree");
        tempMap.put(CONTROLPOINTS, "controlPoints");
        tempMap.put(KNOTS, "knots");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
