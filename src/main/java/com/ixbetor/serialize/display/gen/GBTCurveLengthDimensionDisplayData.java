/*
 * Adds an X and Y position to dimension display data and serializes them ahead of the inherited
 * dimension fields. The many setter overrides only narrow the return type to
 * BTCurveLengthDimensionDisplayData so that chained calls keep that type. Writing puts this
 * class's two doubles in their own class section and then calls
 * GBTDimensionDisplayData.writeDataNonpolymorphic as a superclass. Reading follows the same order,
 * finding the base section by number on streams with flexible base classes and resetting the base
 * fields when it is absent. copyData and deepEquals handle inherited state through super before
 * the two positions.
 */
package com.ixbetor.serialize.display.gen;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the base class that represents curve length dimension display data
 */
public abstract class GBTCurveLengthDimensionDisplayData extends com.ixbetor.serialize.display.BTDimensionDisplayData {

    /**
     * Both positions default to 0.0, the value the writer omits outside export mode and the reader
     * restores when the field is missing.
     */
    private double positionX_ = 0.0;
    private double positionY_ = 0.0;

    /**
     * Get the X position
     */
    public double getPositionX() {
        return positionX_;
    }

    /**
     * Set the X position
     */
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setPositionX(double positionX) {
        // Any double is stored as is; a NaN position makes deepEquals false even against a clone
        // because doubles are compared with !=.
        this.positionX_ = positionX;
        // The cast throws ClassCastException if this object is some other subclass of this base,
        // here and in every setter below.
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }
    public static final String POSITIONX = "positionX";
    public static final int FIELD_INDEX_POSITIONX = 1318912;

    /**
     * Get the Y position
     */
    public double getPositionY() {
        return positionY_;
    }

    /**
     * Set the Y position
     */
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setPositionY(double positionY) {
        this.positionY_ = positionY;
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }
    public static final String POSITIONY = "positionY";
    public static final int FIELD_INDEX_POSITIONY = 1318913;

    /**
     * This and the following overrides change no state beyond what the inherited setter does. They
     * return the same object cast to BTCurveLengthDimensionDisplayData, so a chain such as
     * setValue(2.0).setPositionX(1.0) compiles.
     */
    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setId(String id) {
        super.setId(id);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setCoordinateSystem(com.ixbetor.serialize.display.BTMatrix3x3 coordinateSystem) {
        super.setCoordinateSystem(coordinateSystem);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setPlaneMatrix(com.ixbetor.serialize.math.BTBSMatrix planeMatrix) {
        super.setPlaneMatrix(planeMatrix);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setValue(double value) {
        super.setValue(value);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setIsOverDefined(boolean isOverDefined) {
        super.setIsOverDefined(isOverDefined);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setIsDriven(boolean isDriven) {
        super.setIsDriven(isDriven);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setHasMinimumLimit(boolean hasMinimumLimit) {
        super.setHasMinimumLimit(hasMinimumLimit);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setMinimumLimit(double minimumLimit) {
        super.setMinimumLimit(minimumLimit);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setHasMaximumLimit(boolean hasMaximumLimit) {
        super.setHasMaximumLimit(hasMaximumLimit);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setMaximumLimit(double maximumLimit) {
        super.setMaximumLimit(maximumLimit);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setIsAssociatedWithFlat(boolean isAssociatedWithFlat) {
        super.setIsAssociatedWithFlat(isAssociatedWithFlat);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setIsAnnotationDimension(boolean isAnnotationDimension) {
        super.setIsAnnotationDimension(isAnnotationDimension);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setToleranceType(com.ixbetor.serialize.hole.gen.GBTToleranceType toleranceType) {
        super.setToleranceType(toleranceType);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setUpperTolerance(double upperTolerance) {
        super.setUpperTolerance(upperTolerance);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setLowerTolerance(double lowerTolerance) {
        super.setLowerTolerance(lowerTolerance);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision) {
        super.setPrecision(precision);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setFitClass(String fitClass) {
        super.setFitClass(fitClass);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setPartId(String partId) {
        super.setPartId(partId);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData setIsDerived(boolean isDerived) {
        super.setIsDerived(isDerived);
        return (com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData) this;
    }

    /**
     * The copy is built while the serializing construction mode is held, and try-with-resources
     * closes the mode once copyData has filled in both inherited and own fields.
     */
    @Override
    public com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData clone() {

        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData other = new com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData();
            other.copyData(this);
            return other;
        }
    }

    /**
     * Inherited fields are copied first by super.copyData, then the two positions; the cast throws
     * ClassCastException if otherMessage is not of this type.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData other = (com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData) otherMessage;
        positionX_ = other.positionX_;
        positionY_ = other.positionY_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException {
        // Own fields come first because the writer puts them ahead of the base class output.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Records whether a base section was read so that, when the stream has none, the base
            // fields get defaults instead of keeping whatever values they held before the read.
            boolean matched_GBTDimensionDisplayData = false;
            while (true) {
                // Each pass enters the next class section: 0 ends the loop, 323 triggers the base
                // read, and any other section is closed unread. A second 323 section would be read
                // again and overwrite the first.
                switch (stream.enterClass()) {
                case 0: // NO_MATCHING_CLASS
                    if (!matched_GBTDimensionDisplayData) {
                        GBTDimensionDisplayData.initNonpolymorphic( this);
                    }
                    return;
                case 323:
                    // base class GBTDimensionDisplayData
                    GBTDimensionDisplayData.readDataNonpolymorphic(stream, this);
                    matched_GBTDimensionDisplayData = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
        }
        else {
            // Without flexible base classes the base fields are read directly after the own
            // section, with no section number to check.
            GBTDimensionDisplayData.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Static method to deserialize a nonpolymorphic instance of {@link GBTCurveLengthDimensionDisplayData}.
     */
    static protected void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData o) throws IOException
    {
        // Example: a standalone object with positionX 0.0 and positionY 2.5, written in binary
        // mode, holds only positionY, and reading it sets positionX back to 0.0 here.
        if (stream.enterField("positionX", 0, (byte) 5)) {
            o.positionX_ = stream.readDouble();
            stream.exitField();
        }
        else {
            o.positionX_ = 0.0;
        }
        if (stream.enterField("positionY", 1, (byte) 5)) {
            o.positionY_ = stream.readDouble();
            stream.exitField();
        }
        else {
            o.positionY_ = 0.0;
        }
        // Closes this class's section before the base fields are read, matching the exitClass the
        // writer issues right after positionY.
        stream.exitClass();
    }

    /**
     * Resets only the two positions to the reader's defaults; inherited fields are not touched.
     */
    static protected void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData o) {
        o.positionX_ = 0.0;
        o.positionY_ = 0.0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Static method to serialize a nonpolymorphic instance of BTCurveLengthDimensionDisplayData.
     * @param isSuperclass true if it is to be <i>serialized</i> as
     * an anonymous aggregate member within an encapsulating derived type or false if
     * the object stands on its own.
     */
    static protected void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData o, boolean isSuperclass) throws IOException
    {
        // As a superclass of another type, the own fields are wrapped in a section opened with
        // enterClass(322); standalone, no section is opened here.
        if (isSuperclass) {
            stream.enterClass(322);
        }
        // Outside export mode each position is written only when DOUBLE_PLUS_ZERO.equals rejects
        // it; export mode writes both.
        if (!com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData.DOUBLE_PLUS_ZERO.equals(o.positionX_) || stream.isExportMode()) {
            stream.enterField("positionX", 0, (byte) 5);
            stream.writeDouble(o.positionX_);
            stream.exitField();
        }
        if (!com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData.DOUBLE_PLUS_ZERO.equals(o.positionY_) || stream.isExportMode()) {
            stream.enterField("positionY", 1, (byte) 5);
            stream.writeDouble(o.positionY_);
            stream.exitField();
        }
        // The own section closes before the base writer runs with isSuperclass true, so the base
        // output follows the positions in the order readData expects, and the final exitClass runs
        // only for a standalone object.
        stream.exitClass();
        // base class GBTDimensionDisplayData
        GBTDimensionDisplayData.writeDataNonpolymorphic(stream, o, true);
        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    /**
     * Inherited fields are compared by super.deepEquals before the cast, then both positions with
     * !=, so 0.0 and -0.0 count as equal while NaN never does.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData that = (com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData) other;
        if (this.positionX_ != that.positionX_) {
            return false;
        }
        if (this.positionY_ != that.positionY_) {
            return false;
        }
        return true;
    }

    /**
     * Subclass flagged by isUnknownClass. clone returns another Unknown322 filled through the
     * inherited copyData, and deepEquals holds only for the identical instance.
     */
    public static final class Unknown322 extends com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData {
        @Override
        public com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData.Unknown322 clone() {

            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData.Unknown322 other = new com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData.Unknown322();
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
     * Combines the dimension display data export names with positionX and positionY, each mapped
     * to itself; the map cannot be modified once the static block has run.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.display.BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(POSITIONY, POSITIONY);
        map.put(POSITIONX, POSITIONX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

}
