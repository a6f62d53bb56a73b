/*
 * Carries one curve deviation record (an error enum, a point on each of two curves and a deviation
 * value) and moves it to and from the serialization stream. Setters change fields in place and
 * return the object as BTCurveDeviationDatum so calls can be chained, while clone and copyData
 * make deep copies of the two points. writeDataNonpolymorphic and readDataNonpolymorphic must stay
 * in step: fields travel in the order error, firstCurvePoint, secondCurvePoint, deviation with
 * stream field numbers 0 to 3. Any field the writer skips at its default gets that same default
 * back from the reader and from initNonpolymorphic.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the base class that represents a deviation datum
 */
public abstract class GBTCurveDeviationDatum extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * Starts at NO_ERROR, the same value the reader assigns when the field is absent and
     * initNonpolymorphic resets to.
     */
    private com.ixbetor.serialize.display.gen.GBTErrorStringEnum error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    /**
     * Both points may be null; a null point is never written outside export mode and is what the
     * reader sets when the field is missing.
     */
    private com.ixbetor.serialize.math.BTVector3d firstCurvePoint_ = null;
    private com.ixbetor.serialize.math.BTVector3d secondCurvePoint_ = null;
    private double deviation_ = 0.0;

    /**
     * Get error enum.
     */
    public com.ixbetor.serialize.display.gen.GBTErrorStringEnum getError() {
        return error_;
    }

    /**
     * Set error enum.
     */
    public com.ixbetor.serialize.display.BTCurveDeviationDatum setError(com.ixbetor.serialize.display.gen.GBTErrorStringEnum error) {
        if (error == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = error;
        return (com.ixbetor.serialize.display.BTCurveDeviationDatum) this;
    }
    public static final String ERROR = "error";
    public static final int FIELD_INDEX_ERROR = 19345408;

    /**
     * Get the first curve's point.
     */
    public com.ixbetor.serialize.math.BTVector3d getFirstCurvePoint() {
        return firstCurvePoint_;
    }

    /**
     * Set the first curve's point.
     */
    public com.ixbetor.serialize.display.BTCurveDeviationDatum setFirstCurvePoint(com.ixbetor.serialize.math.BTVector3d firstCurvePoint) {
        this.firstCurvePoint_ = firstCurvePoint;
        return (com.ixbetor.serialize.display.BTCurveDeviationDatum) this;
    }
    public static final String FIRSTCURVEPOINT = "firstCurvePoint";
    public static final int FIELD_INDEX_FIRSTCURVEPOINT = 19345409;

    /**
     * Get the second curve's point.
     */
    public com.ixbetor.serialize.math.BTVector3d getSecondCurvePoint() {
        return secondCurvePoint_;
    }

    /**
     * Set the second curve's point.
     */
    public com.ixbetor.serialize.display.BTCurveDeviationDatum setSecondCurvePoint(com.ixbetor.serialize.math.BTVector3d secondCurvePoint) {
        this.secondCurvePoint_ = secondCurvePoint;
        return (com.ixbetor.serialize.display.BTCurveDeviationDatum) this;
    }
    public static final String SECONDCURVEPOINT = "secondCurvePoint";
    public static final int FIELD_INDEX_SECONDCURVEPOINT = 19345410;

    /**
     * Get the deviation value.
     */
    public double getDeviation() {
        return deviation_;
    }

    /**
     * Set the deviation value.
     */
    public com.ixbetor.serialize.display.BTCurveDeviationDatum setDeviation(double deviation) {
        this.deviation_ = deviation;
        return (com.ixbetor.serialize.display.BTCurveDeviationDatum) this;
    }
    public static final String DEVIATION = "deviation";
    public static final int FIELD_INDEX_DEVIATION = 19345411;

    @Override
    public com.ixbetor.serialize.display.BTCurveDeviationDatum clone() {

        // The construction mode is held while the new object is built and filled, and
        // try-with-resources closes it again even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.display.BTCurveDeviationDatum other = new com.ixbetor.serialize.display.BTCurveDeviationDatum();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // The cast throws ClassCastException if otherMessage is not of this type. The enum and
        // double are copied by value, while each non-null point is cloned so the two messages
        // never share a vector, and a null point on the source clears the point here.
        com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum other = (com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum) otherMessage;
        error_ = other.error_;
        if (other.firstCurvePoint_ != null) {
            firstCurvePoint_ = other.firstCurvePoint_.clone();
        }
        else {
            firstCurvePoint_ = null;
        }
        if (other.secondCurvePoint_ != null) {
            secondCurvePoint_ = other.secondCurvePoint_.clone();
        }
        else {
            secondCurvePoint_ = null;
        }
        deviation_ = other.deviation_;
    }

    /**
     * Reads this class's own fields first. On streams with flexible base classes it then walks the
     * remaining class sections, stopping when enterClass returns 0 and closing every other section
     * unread with exitClass, because this class has no base with fields to restore.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (true) {
                switch (stream.enterClass()) {
                case 0: // NO_MATCHING_CLASS
                    return;
                default:
                    stream.exitClass();
                    break;
                }
            }
        }
    }

    /**
     * Static method to deserialize a nonpolymorphic instance of {@link GBTCurveDeviationDatum}.
     */
    static protected void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum o) throws IOException
    {
        // Each field is optional: when enterField reports it missing, the field gets the same
        // default the writer omits. The writer encodes the enum by ordinal (UNKNOWN as -1) in
        // binary mode, so reordering GBTErrorStringEnum constants changes what stored values mean.
        if (stream.enterField("error", 0, (byte) 3)) {
            o.error_ = stream.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);
            stream.exitField();
        }
        else {
            o.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        if (stream.enterField("firstCurvePoint", 1, (byte) 11)) {
            // The point is read inside its own object scope, so enterObject and exitObject must
            // wrap the read just as the writer wraps writePolymorphic.
            stream.enterObject();
            o.firstCurvePoint_ = stream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else {
            o.firstCurvePoint_ = null;
        }
        if (stream.enterField("secondCurvePoint", 2, (byte) 11)) {
            stream.enterObject();
            o.secondCurvePoint_ = stream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else {
            o.secondCurvePoint_ = null;
        }
        if (stream.enterField("deviation", 3, (byte) 5)) {
            o.deviation_ = stream.readDouble();
            stream.exitField();
        }
        else {
            o.deviation_ = 0.0;
        }
        // Closes the class section of these fields, matching the writer's exitClass right after
        // its last field.
        stream.exitClass();
    }

    /**
     * Resets every field to the defaults the reader uses for absent fields.
     */
    static protected void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum o) {
        o.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        o.firstCurvePoint_ = null;
        o.secondCurvePoint_ = null;
        o.deviation_ = 0.0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Static method to serialize a nonpolymorphic instance of BTCurveDeviationDatum.
     * @param isSuperclass true if it is to be <i>serialized</i> as
     * an anonymous aggregate member within an encapsulating derived type or false if
     * the object stands on its own.
     */
    static protected void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum o, boolean isSuperclass) throws IOException
    {
        // When written as part of a derived type, the fields go inside a section opened with
        // enterClass(4723); standalone, no section is opened here and both exitClass calls at the
        // end run.
        if (isSuperclass) {
            stream.enterClass(4723);
        }
        // Outside export mode a field is written only when it differs from its default, while
        // export mode writes all four fields. error_ is tested only against null, so NO_ERROR is
        // still written in binary mode.
        if ((o.error_ != null) || stream.isExportMode()) {
            stream.enterField("error", 0, (byte) 3);
            if (!stream.isExportMode()) {
                stream.writeInt32(o.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? -1 : o.error_.ordinal());
            }
            else {
                stream.writeString(o.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : o.error_.name());
            }
            stream.exitField();
        }
        // In export mode a null point is still passed to writePolymorphic rather than skipped.
        if ((o.firstCurvePoint_ != null) || stream.isExportMode()) {
            stream.enterField("firstCurvePoint", 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.firstCurvePoint_);
            stream.exitObject();
            stream.exitField();
        }
        if ((o.secondCurvePoint_ != null) || stream.isExportMode()) {
            stream.enterField("secondCurvePoint", 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.secondCurvePoint_);
            stream.exitObject();
            stream.exitField();
        }
        // The deviation is skipped only when DOUBLE_PLUS_ZERO.equals accepts it, and the reader
        // puts back 0.0 for a missing field. For example, 0.0 round-trips by omission while 0.25
        // is written with writeDouble.
        if (!com.ixbetor.serialize.display.BTCurveDeviationDatum.DOUBLE_PLUS_ZERO.equals(o.deviation_) || stream.isExportMode()) {
            stream.enterField("deviation", 3, (byte) 5);
            stream.writeDouble(o.deviation_);
            stream.exitField();
        }
        // Closes the fields' section; the second exitClass runs only for a standalone object.
        stream.exitClass();
        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum that = (com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum) other;
        // The enum is compared by identity, the points by deepEquals with two nulls counting as
        // equal, and the deviation with !=, under which 0.0 equals -0.0 but NaN equals nothing.
        if (this.error_ != that.error_) {
            return false;
        }
        if (this.firstCurvePoint_ == null) {
            if (that.firstCurvePoint_ != null) {
                return false;
            }
        }
        else {
            if (!this.firstCurvePoint_.deepEquals(that.firstCurvePoint_)) {
                return false;
            }
        }
        if (this.secondCurvePoint_ == null) {
            if (that.secondCurvePoint_ != null) {
                return false;
            }
        }
        else {
            if (!this.secondCurvePoint_.deepEquals(that.secondCurvePoint_)) {
                return false;
            }
        }
        if (this.deviation_ != that.deviation_) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Checks inherited state first, then only the non-null points, because a null point is a
        // legal value here.
        super.verifyNoNullsInCollections();
        if (getFirstCurvePoint() != null) {
            getFirstCurvePoint().verifyNoNullsInCollections();
        }
        if (getSecondCurvePoint() != null) {
            getSecondCurvePoint().verifyNoNullsInCollections();
        }
    }

    /**
     * Subclass flagged by isUnknownClass. Its clone keeps the Unknown4723 type, and its deepEquals
     * is true only for the same instance, so two such objects with equal fields still compare
     * unequal.
     */
    public static final class Unknown4723 extends com.ixbetor.serialize.display.BTCurveDeviationDatum {
        @Override
        public com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum.Unknown4723 clone() {

            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum.Unknown4723 other = new com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum.Unknown4723();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            return this == other;
        }
    }

    /**
     * Maps each field name to its export name; every name added here maps to itself on top of the
     * inherited entries, and the map cannot be modified once the static block has run.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FIRSTCURVEPOINT, FIRSTCURVEPOINT);
        map.put(SECONDCURVEPOINT, SECONDCURVEPOINT);
        map.put(DEVIATION, DEVIATION);
        map.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

}
