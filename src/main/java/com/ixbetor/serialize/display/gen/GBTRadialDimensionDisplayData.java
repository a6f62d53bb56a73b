/*
 * Holds the eight radial-dimension values of message class 348 on top of the inherited dimension
 * data, and moves them to and from BTInputStream and BTOutputStream. These are two witness end
 * points and a position, each stored as an r and t double, plus a radius display enum and a
 * real-diameter flag. Reading fills this class's fields first, then reads or defaults the base
 * class 323 block. Writing emits this class's block, closes it, then hands the same message to the
 * base writer. Field initializers, read-absent values, initNonpolymorphic and the write-skip tests
 * share one set of defaults, so keep them in step.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTRadialDimensionDisplayData extends com.ixbetor.serialize.display.BTDimensionDisplayData   {
    /**
     * Each index equals 348 × 4096 plus the field's wire number passed to enterField, e.g.
     * WITNESSENDPOINT0R is 1425408 = 348 × 4096 + 0 and REALDIAMETER is 1425415 = 1425408 + 7; the
     * constants are listed in name order, not number order.
     */
    public static final int FIELD_INDEX_POSITIONR = 1425412;
    public static final int FIELD_INDEX_POSITIONT = 1425413;
    public static final int FIELD_INDEX_RADIUSDISPLAY = 1425414;
    public static final int FIELD_INDEX_REALDIAMETER = 1425415;
    public static final int FIELD_INDEX_WITNESSENDPOINT0R = 1425408;
    public static final int FIELD_INDEX_WITNESSENDPOINT0T = 1425409;
    public static final int FIELD_INDEX_WITNESSENDPOINT1R = 1425410;
    public static final int FIELD_INDEX_WITNESSENDPOINT1T = 1425411;
    /**
     * These strings are the field names given to enterField on both read and write and the keys
     * and values of the export-name map, so renaming one changes the stored and exported name.
     */
    public static final String POSITIONR = "positionR";
    public static final String POSITIONT = "positionT";
    public static final String RADIUSDISPLAY = "radiusDisplay";
    public static final String REALDIAMETER = "realDiameter";
    public static final String WITNESSENDPOINT0R = "witnessEndPoint0r";
    public static final String WITNESSENDPOINT0T = "witnessEndPoint0t";
    public static final String WITNESSENDPOINT1R = "witnessEndPoint1r";
    public static final String WITNESSENDPOINT1T = "witnessEndPoint1t";

    /**
    * Inner class used to represent a message of class 348 whose actual class is unknown
    */
    public static final class Unknown348 extends BTRadialDimensionDisplayData  {
        public Unknown348() {
        }
        /**
         * Builds an Unknown348 rather than the public subclass so the copy still reports
         * isUnknownClass; the construction mode object is closed when the try block ends,
         * including when copyData throws.
         */
        @Override
        public Unknown348 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown348 theclone = new Unknown348();
                theclone.copyData(this);
                return theclone;

            }
        }
        /**
         * Compares identity only, so a clone of an Unknown348 is not deepEquals to its source,
         * unlike the field-by-field comparison of the enclosing class.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        /**
        * Always true, since this class stands for an unknown class
        */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    // Member variables
    private double witnessEndPoint0r_ = 0;
    /**
     * Together with the field above, these doubles start at 0, the same value
     * readDataNonpolymorphic assigns when a field is absent and initNonpolymorphic resets to.
     */
    private double witnessEndPoint0t_ = 0;
    private double witnessEndPoint1r_ = 0;
    private double witnessEndPoint1t_ = 0;
    private double positionR_ = 0;
    private double positionT_ = 0;
    /**
     * Starts at NONE rather than null; the setter rejects null and an absent field on read also
     * yields NONE.
     */
    private GBTRadiusDisplay radiusDisplay_ = GBTRadiusDisplay.NONE;
    /**
     * false is the value the writer omits outside export mode and the one a read falls back to
     * when the field is absent.
     */
    private boolean realDiameter_ = false;

    /**
     * Maps each serialized field name to its export name and is wrapped unmodifiable, so any put
     * on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final HashMap<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The local names are added after the base entries and map to themselves, so a local name
        // equal to a base key would replace that base entry.
        fieldNamesToExportFieldNames.put(WITNESSENDPOINT1R, WITNESSENDPOINT1R);
        fieldNamesToExportFieldNames.put(REALDIAMETER, REALDIAMETER);
        fieldNamesToExportFieldNames.put(POSITIONR, POSITIONR);
        fieldNamesToExportFieldNames.put(RADIUSDISPLAY, RADIUSDISPLAY);
        fieldNamesToExportFieldNames.put(POSITIONT, POSITIONT);
        fieldNamesToExportFieldNames.put(WITNESSENDPOINT0T, WITNESSENDPOINT0T);
        fieldNamesToExportFieldNames.put(WITNESSENDPOINT0R, WITNESSENDPOINT0R);
        fieldNamesToExportFieldNames.put(WITNESSENDPOINT1T, WITNESSENDPOINT1T);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // Methods for serialized fields witnessEndPoint0r, witnessEndPoint0t, witnessEndPoint1r, witnessEndPoint1t,
    //       positionR, positionT, radiusDisplay, realDiameter


    /** Serialized field accessor */
    public double getWitnessEndPoint0r() {
        return witnessEndPoint0r_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setWitnessEndPoint0r( double witnessEndPoint0r) {
        witnessEndPoint0r_ = witnessEndPoint0r;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public double getWitnessEndPoint0t() {
        return witnessEndPoint0t_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setWitnessEndPoint0t( double witnessEndPoint0t) {
        witnessEndPoint0t_ = witnessEndPoint0t;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public double getWitnessEndPoint1r() {
        return witnessEndPoint1r_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setWitnessEndPoint1r( double witnessEndPoint1r) {
        witnessEndPoint1r_ = witnessEndPoint1r;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public double getWitnessEndPoint1t() {
        return witnessEndPoint1t_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setWitnessEndPoint1t( double witnessEndPoint1t) {
        witnessEndPoint1t_ = witnessEndPoint1t;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public double getPositionR() {
        return positionR_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setPositionR( double positionR) {
        positionR_ = positionR;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public double getPositionT() {
        return positionT_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setPositionT( double positionT) {
        positionT_ = positionT;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public GBTRadiusDisplay getRadiusDisplay() {
        return radiusDisplay_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setRadiusDisplay( GBTRadiusDisplay radiusDisplay) {
        // Null is refused because the writer calls ordinal() or name() on this field.
        if (radiusDisplay == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        radiusDisplay_ = radiusDisplay;
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field accessor */
    public boolean getRealDiameter() {
        return realDiameter_;
    }
    /** Serialized field mutator */
    public BTRadialDimensionDisplayData setRealDiameter( boolean realDiameter) {
        realDiameter_ = realDiameter;
        return (BTRadialDimensionDisplayData) this;
    }

    // Methods for serialized fields derived from superclass: id, featureId, coordinateSystem, planeMatrix,
    //       value, isOverDefined, isDriven, parameterId, hasMinimumLimit, minimumLimit, hasMaximumLimit, maximumLimit,
    //       isAssociatedWithFlat, isAnnotationDimension, toleranceType, upperTolerance, lowerTolerance, precision,
    //       fitClass, partId, isDerived
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setId( String id) {
        // The inherited setters below only delegate to the superclass and narrow the return type,
        // so a chain such as setValue(...).setPositionR(...) can continue with the radial setters.
        super.setId(id);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setFeatureId( String featureId) {
        super.setFeatureId(featureId);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setCoordinateSystem( BTMatrix3x3 coordinateSystem) {
        super.setCoordinateSystem(coordinateSystem);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setPlaneMatrix( BTBSMatrix planeMatrix) {
        super.setPlaneMatrix(planeMatrix);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setValue( double value) {
        super.setValue(value);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setIsOverDefined( boolean isOverDefined) {
        super.setIsOverDefined(isOverDefined);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setIsDriven( boolean isDriven) {
        super.setIsDriven(isDriven);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setParameterId( String parameterId) {
        super.setParameterId(parameterId);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setHasMinimumLimit( boolean hasMinimumLimit) {
        super.setHasMinimumLimit(hasMinimumLimit);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setMinimumLimit( double minimumLimit) {
        super.setMinimumLimit(minimumLimit);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setHasMaximumLimit( boolean hasMaximumLimit) {
        super.setHasMaximumLimit(hasMaximumLimit);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setMaximumLimit( double maximumLimit) {
        super.setMaximumLimit(maximumLimit);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setIsAssociatedWithFlat( boolean isAssociatedWithFlat) {
        super.setIsAssociatedWithFlat(isAssociatedWithFlat);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setIsAnnotationDimension( boolean isAnnotationDimension) {
        super.setIsAnnotationDimension(isAnnotationDimension);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setToleranceType( GBTToleranceType toleranceType) {
        super.setToleranceType(toleranceType);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setUpperTolerance( double upperTolerance) {
        super.setUpperTolerance(upperTolerance);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setLowerTolerance( double lowerTolerance) {
        super.setLowerTolerance(lowerTolerance);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setPrecision( GBTTolerancePrecision precision) {
        super.setPrecision(precision);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setFitClass( String fitClass) {
        super.setFitClass(fitClass);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setPartId( String partId) {
        super.setPartId(partId);
        return (BTRadialDimensionDisplayData) this;
    }
    /** Serialized field mutator (inherited from superclass) */
    public BTRadialDimensionDisplayData setIsDerived( boolean isDerived) {
        super.setIsDerived(isDerived);
        return (BTRadialDimensionDisplayData) this;
    }

    /**
     * Instantiates the concrete BTRadialDimensionDisplayData, since this class is abstract, inside
     * a BTConstructionMode.setSerializing scope that try-with-resources closes on exit, then fills
     * it through copyData.
     */
    @Override
    public BTRadialDimensionDisplayData clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTRadialDimensionDisplayData theclone = new BTRadialDimensionDisplayData();
            theclone.copyData(this);
            return theclone;

        }
    }
    /**
     * Copies the base fields through super.copyData, then the eight local fields; the cast throws
     * ClassCastException if the source is not a GBTRadialDimensionDisplayData. Every local value
     * is a primitive or an enum constant, so the copy shares no mutable state for these fields.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        final GBTRadialDimensionDisplayData other = (GBTRadialDimensionDisplayData)otherMessage;

        this.witnessEndPoint0r_ = other.witnessEndPoint0r_;
        this.witnessEndPoint0t_ = other.witnessEndPoint0t_;
        this.witnessEndPoint1r_ = other.witnessEndPoint1r_;
        this.witnessEndPoint1t_ = other.witnessEndPoint1t_;
        this.positionR_ = other.positionR_;
        this.positionT_ = other.positionT_;
        this.radiusDisplay_ = other.radiusDisplay_;
        this.realDiameter_ = other.realDiameter_;
    }
    /**
     * Reads this class's block before the base block, the same order writeDataNonpolymorphic
     * writes them in.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);

        // In flexible mode the stream presents class blocks ending with id 0; only id 323 is read
        // into the base fields, any other id is closed with exitClass without reading. Example:
        // ids 999, 323, 0 skip the first block, read the base from the second and stop.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean baseclassSet = false;
            int fieldValue = inputStream.enterClass();
            while(fieldValue != 0) {
                switch(fieldValue) {
                    default:
                        inputStream.exitClass();
                        break;
                    case 323:
                        GBTDimensionDisplayData.readDataNonpolymorphic(inputStream, this);
                        baseclassSet = true;
                        break;
                }
                fieldValue = inputStream.enterClass();
            }
            // When no 323 block appeared, the base fields are reset through initNonpolymorphic
            // instead of keeping whatever this object held before.
            if (!baseclassSet) {
                GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        } else {
                // Without flexible base classes the base block is expected right after this
                // class's terminator, so it is read unconditionally.
                GBTDimensionDisplayData.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Reads the eight fields by name, wire number and type code in wire order 0 to 7, using type
     * code 5 for the doubles, 3 for the enum and 0 for the boolean. Each field absent from the
     * stream gets its default, so reading into a reused object leaves no stale value behind.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, final GBTRadialDimensionDisplayData message) throws IOException {
        if (inputStream.enterField(WITNESSENDPOINT0R, 0, (byte) 5)) {
            message.witnessEndPoint0r_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.witnessEndPoint0r_ = 0;
        }

        if (inputStream.enterField(WITNESSENDPOINT0T, 1, (byte) 5)) {
            message.witnessEndPoint0t_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.witnessEndPoint0t_ = 0;
        }

        if (inputStream.enterField(WITNESSENDPOINT1R, 2, (byte) 5)) {
            message.witnessEndPoint1r_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.witnessEndPoint1r_ = 0;
        }

        if (inputStream.enterField(WITNESSENDPOINT1T, 3, (byte) 5)) {
            message.witnessEndPoint1t_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.witnessEndPoint1t_ = 0;
        }

        if (inputStream.enterField(POSITIONR, 4, (byte) 5)) {
            message.positionR_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.positionR_ = 0;
        }

        if (inputStream.enterField(POSITIONT, 5, (byte) 5)) {
            message.positionT_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.positionT_ = 0;
        }

        if (inputStream.enterField(RADIUSDISPLAY, 6, (byte) 3)) {
            // A stored value that does not match a known constant becomes UNKNOWN instead of
            // failing; the writer turns UNKNOWN back into -1 or the string "UNKNOWN".
            message.radiusDisplay_ = inputStream.readEnum(GBTRadiusDisplay.values(), GBTRadiusDisplay.UNKNOWN, false);
            inputStream.exitField();
        } else {
            message.radiusDisplay_ = GBTRadiusDisplay.NONE;
        }

        if (inputStream.enterField(REALDIAMETER, 7, (byte) 0)) {
            message.realDiameter_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message.realDiameter_ = false;
        }

        /*
         * Read the terminator for this class
         */
        inputStream.exitClass();
    }


    /**
     * Assigns the same defaults as the absent-field branches of readDataNonpolymorphic, for use
     * where no block for this class was read, mirroring readData's use of
     * GBTDimensionDisplayData.initNonpolymorphic for class 323.
     */
    protected static void initNonpolymorphic(final GBTRadialDimensionDisplayData message) {

        message.witnessEndPoint0r_ = 0;
        message.witnessEndPoint0t_ = 0;
        message.witnessEndPoint1r_ = 0;
        message.witnessEndPoint1t_ = 0;
        message.positionR_ = 0;
        message.positionT_ = 0;
        message.radiusDisplay_ = GBTRadiusDisplay.NONE;
        message.realDiameter_ = false;
    }

    /**
     * Writes this message as the outermost class, so no enterClass(348) is issued and the method's
     * last exitClass closes the message.
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, /* isSuperClass*/ false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, final GBTRadialDimensionDisplayData message, boolean isSuperClass) throws IOException {
        // Only a call that writes this class as the base of another opens the 348 block here.
        if (isSuperClass) {
            outputStream.enterClass(348);
        }

        // Outside export mode each double is skipped when it equals DOUBLE_PLUS_ZERO, and the
        // reader assigns 0 to any absent field; in export mode all six doubles are written
        // whatever their value.
        if ((!(DOUBLE_PLUS_ZERO.equals(message.witnessEndPoint0r_))) || outputStream.isExportMode()) {
            outputStream.enterField(WITNESSENDPOINT0R, 0, (byte) 5);
            outputStream.writeDouble(message.witnessEndPoint0r_);
            outputStream.exitField();
        }
        if ((!(DOUBLE_PLUS_ZERO.equals(message.witnessEndPoint0t_))) || outputStream.isExportMode()) {
            outputStream.enterField(WITNESSENDPOINT0T, 1, (byte) 5);
            outputStream.writeDouble(message.witnessEndPoint0t_);
            outputStream.exitField();
        }
        if ((!(DOUBLE_PLUS_ZERO.equals(message.witnessEndPoint1r_))) || outputStream.isExportMode()) {
            outputStream.enterField(WITNESSENDPOINT1R, 2, (byte) 5);
            outputStream.writeDouble(message.witnessEndPoint1r_);
            outputStream.exitField();
        }
        if ((!(DOUBLE_PLUS_ZERO.equals(message.witnessEndPoint1t_))) || outputStream.isExportMode()) {
            outputStream.enterField(WITNESSENDPOINT1T, 3, (byte) 5);
            outputStream.writeDouble(message.witnessEndPoint1t_);
            outputStream.exitField();
        }
        if ((!(DOUBLE_PLUS_ZERO.equals(message.positionR_))) || outputStream.isExportMode()) {
            outputStream.enterField(POSITIONR, 4, (byte) 5);
            outputStream.writeDouble(message.positionR_);
            outputStream.exitField();
        }
        if ((!(DOUBLE_PLUS_ZERO.equals(message.positionT_))) || outputStream.isExportMode()) {
            outputStream.enterField(POSITIONT, 5, (byte) 5);
            outputStream.writeDouble(message.positionT_);
            outputStream.exitField();
        }
        // Outside export mode the enum is written as an Int32 ordinal, with UNKNOWN as -1; in
        // export mode it is written as its name. Example: a constant at ordinal 2 goes out as 2
        // normally and as its name when exporting. Unlike the doubles, the default NONE is not
        // skipped.
        if (message.radiusDisplay_ != null || outputStream.isExportMode()) {
            outputStream.enterField(RADIUSDISPLAY, 6, (byte) 3);
            if (!outputStream.isExportMode()) {
                outputStream.writeInt32(message.radiusDisplay_ == GBTRadiusDisplay.UNKNOWN ? -1 : message.radiusDisplay_.ordinal());
            } else {
                outputStream.writeString((message.radiusDisplay_ == GBTRadiusDisplay.UNKNOWN ? "UNKNOWN" : message.radiusDisplay_.name()));
            }
            outputStream.exitField();
        }
         // Only true is written outside export mode, and an absent field reads back as false.
         if (message.realDiameter_ || outputStream.isExportMode()) {
            outputStream.enterField(REALDIAMETER, 7, (byte) 0);
            outputStream.writeBoolean(message.realDiameter_);
            outputStream.exitField();
        }

        // Closes this class's field block before any base data, matching the terminator
        // readDataNonpolymorphic reads after field 7.
        outputStream.exitClass(); // For this class

        // Passes isSuperClass true so the base writer takes its superclass path, as this method
        // does when its own flag is true.
        GBTDimensionDisplayData.writeDataNonpolymorphic(outputStream, message, /* isSuperClass*/ true);
    /*
     * If this is a superclass we cannot exit this class yet since the subclass may have more data to write
     */
        if (!isSuperClass) {
            outputStream.exitClass(); // For "this"
        }

    }
    /**
     * Returns early on identity, then requires base equality before casting and comparing the
     * local fields. Doubles are compared with !=, so 0.0 and -0.0 count as equal while a NaN field
     * makes two distinct messages unequal even when one is a clone of the other. Enums are
     * compared by reference, which is exact for enum constants.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        final GBTRadialDimensionDisplayData other = (GBTRadialDimensionDisplayData)otherMessage;

        if (this.witnessEndPoint0r_ != other.witnessEndPoint0r_) {
            return false;
        }
        if (this.witnessEndPoint0t_ != other.witnessEndPoint0t_) {
            return false;
        }
        if (this.witnessEndPoint1r_ != other.witnessEndPoint1r_) {
            return false;
        }
        if (this.witnessEndPoint1t_ != other.witnessEndPoint1t_) {
            return false;
        }
        if (this.positionR_ != other.positionR_) {
            return false;
        }
        if (this.positionT_ != other.positionT_) {
            return false;
        }
        if (this.radiusDisplay_ != other.radiusDisplay_) {
            return false;
        }
        if (this.realDiameter_ != other.realDiameter_) {
            return false;
        }
        return true;
    }
}
