package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Generated base for angular dimension display data. It has eleven own fields, each with a
 * chaining setter, plus read, write, copy and compare code that must list those fields in the same
 * order with the same numbers. Each FIELD_INDEX constant is 1310720 plus the field's stream
 * number; for example, clockwise is 1310720 + 10 = 1310730 and is written as field 10.
 */
abstract public class GBTAngularDimensionDisplayData extends com.ixbetor.serialize.display.BTDimensionDisplayData
{

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessEndPoint0r_ = 0;
    public double getWitnessEndPoint0r() { return witnessEndPoint0r_; }
    /**
     * Field index constant for: witnessEndPoint0r.
     * @see #getWitnessEndPoint0r()
     */
    public static final int FIELD_INDEX_WITNESSENDPOINT0R = 1310720;


    /**
     * This string is passed to enterField for the field and is also its key in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so renaming it changes the stream name and the export
     * name together.
     */
    public static final String WITNESSENDPOINT0R = "witnessEndPoint0r";
    /**
     * Set the witnessEndPoint0r field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessEndPoint0r.
     * This method supports method chaining.
     * @see #getWitnessEndPoint0r()
     */
    public BTAngularDimensionDisplayData setWitnessEndPoint0r(double witnessEndPoint0r)
    {
        witnessEndPoint0r_ = witnessEndPoint0r;
        // The cast requires the concrete object to be a BTAngularDimensionDisplayData; any other
        // subclass would throw ClassCastException here.
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessEndPoint0t_ = 0;
    public double getWitnessEndPoint0t() { return witnessEndPoint0t_; }
    /**
     * Field index constant for: witnessEndPoint0t.
     * @see #getWitnessEndPoint0t()
     */
    public static final int FIELD_INDEX_WITNESSENDPOINT0T = 1310721;


    public static final String WITNESSENDPOINT0T = "witnessEndPoint0t";
    /**
     * Set the witnessEndPoint0t field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessEndPoint0t.
     * This method supports method chaining.
     * @see #getWitnessEndPoint0t()
     */
    public BTAngularDimensionDisplayData setWitnessEndPoint0t(double witnessEndPoint0t)
    {
        witnessEndPoint0t_ = witnessEndPoint0t;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessEndPoint1r_ = 0;
    public double getWitnessEndPoint1r() { return witnessEndPoint1r_; }
    /**
     * Field index constant for: witnessEndPoint1r.
     * @see #getWitnessEndPoint1r()
     */
    public static final int FIELD_INDEX_WITNESSENDPOINT1R = 1310722;


    public static final String WITNESSENDPOINT1R = "witnessEndPoint1r";
    /**
     * Set the witnessEndPoint1r field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessEndPoint1r.
     * This method supports method chaining.
     * @see #getWitnessEndPoint1r()
     */
    public BTAngularDimensionDisplayData setWitnessEndPoint1r(double witnessEndPoint1r)
    {
        witnessEndPoint1r_ = witnessEndPoint1r;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessEndPoint1t_ = 0;
    public double getWitnessEndPoint1t() { return witnessEndPoint1t_; }
    /**
     * Field index constant for: witnessEndPoint1t.
     * @see #getWitnessEndPoint1t()
     */
    public static final int FIELD_INDEX_WITNESSENDPOINT1T = 1310723;


    public static final String WITNESSENDPOINT1T = "witnessEndPoint1t";
    /**
     * Set the witnessEndPoint1t field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessEndPoint1t.
     * This method supports method chaining.
     * @see #getWitnessEndPoint1t()
     */
    public BTAngularDimensionDisplayData setWitnessEndPoint1t(double witnessEndPoint1t)
    {
        witnessEndPoint1t_ = witnessEndPoint1t;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double positionR_ = 0;
    public double getPositionR() { return positionR_; }
    /**
     * Field index constant for: positionR.
     * @see #getPositionR()
     */
    public static final int FIELD_INDEX_POSITIONR = 1310724;


    public static final String POSITIONR = "positionR";
    /**
     * Set the positionR field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: positionR.
     * This method supports method chaining.
     * @see #getPositionR()
     */
    public BTAngularDimensionDisplayData setPositionR(double positionR)
    {
        positionR_ = positionR;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double positionT_ = 0;
    public double getPositionT() { return positionT_; }
    /**
     * Field index constant for: positionT.
     * @see #getPositionT()
     */
    public static final int FIELD_INDEX_POSITIONT = 1310725;


    public static final String POSITIONT = "positionT";
    /**
     * Set the positionT field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: positionT.
     * This method supports method chaining.
     * @see #getPositionT()
     */
    public BTAngularDimensionDisplayData setPositionT(double positionT)
    {
        positionT_ = positionT;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessMinPoint0r_ = 0;
    public double getWitnessMinPoint0r() { return witnessMinPoint0r_; }
    /**
     * Field index constant for: witnessMinPoint0r.
     * @see #getWitnessMinPoint0r()
     */
    public static final int FIELD_INDEX_WITNESSMINPOINT0R = 1310726;


    public static final String WITNESSMINPOINT0R = "witnessMinPoint0r";
    /**
     * Set the witnessMinPoint0r field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessMinPoint0r.
     * This method supports method chaining.
     * @see #getWitnessMinPoint0r()
     */
    public BTAngularDimensionDisplayData setWitnessMinPoint0r(double witnessMinPoint0r)
    {
        witnessMinPoint0r_ = witnessMinPoint0r;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessMaxPoint0r_ = 0;
    public double getWitnessMaxPoint0r() { return witnessMaxPoint0r_; }
    /**
     * Field index constant for: witnessMaxPoint0r.
     * @see #getWitnessMaxPoint0r()
     */
    public static final int FIELD_INDEX_WITNESSMAXPOINT0R = 1310727;


    public static final String WITNESSMAXPOINT0R = "witnessMaxPoint0r";
    /**
     * Set the witnessMaxPoint0r field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessMaxPoint0r.
     * This method supports method chaining.
     * @see #getWitnessMaxPoint0r()
     */
    public BTAngularDimensionDisplayData setWitnessMaxPoint0r(double witnessMaxPoint0r)
    {
        witnessMaxPoint0r_ = witnessMaxPoint0r;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessMinPoint1r_ = 0;
    public double getWitnessMinPoint1r() { return witnessMinPoint1r_; }
    /**
     * Field index constant for: witnessMinPoint1r.
     * @see #getWitnessMinPoint1r()
     */
    public static final int FIELD_INDEX_WITNESSMINPOINT1R = 1310728;


    public static final String WITNESSMINPOINT1R = "witnessMinPoint1r";
    /**
     * Set the witnessMinPoint1r field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessMinPoint1r.
     * This method supports method chaining.
     * @see #getWitnessMinPoint1r()
     */
    public BTAngularDimensionDisplayData setWitnessMinPoint1r(double witnessMinPoint1r)
    {
        witnessMinPoint1r_ = witnessMinPoint1r;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: double, optional: not serialized if the value is 0 or 0.0
     */
    private double witnessMaxPoint1r_ = 0;
    public double getWitnessMaxPoint1r() { return witnessMaxPoint1r_; }
    /**
     * Field index constant for: witnessMaxPoint1r.
     * @see #getWitnessMaxPoint1r()
     */
    public static final int FIELD_INDEX_WITNESSMAXPOINT1R = 1310729;


    public static final String WITNESSMAXPOINT1R = "witnessMaxPoint1r";
    /**
     * Set the witnessMaxPoint1r field to the given value.
     * The type of the field is <code>double</code>, Field index constant for: witnessMaxPoint1r.
     * This method supports method chaining.
     * @see #getWitnessMaxPoint1r()
     */
    public BTAngularDimensionDisplayData setWitnessMaxPoint1r(double witnessMaxPoint1r)
    {
        witnessMaxPoint1r_ = witnessMaxPoint1r;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * type: boolean, optional: not serialized if the value is 0 or 0.0 or false
     */
    private boolean clockwise_ = false;
    public boolean getClockwise() { return clockwise_; }
    /**
     * Field index constant for: clockwise.
     * @see #getClockwise()
     */
    public static final int FIELD_INDEX_CLOCKWISE = 1310730;


    public static final String CLOCKWISE = "clockwise";
    /**
     * Set the clockwise field to the given value.
     * The type of the field is <code>boolean</code>, Field index constant for: clockwise.
     * This method supports method chaining.
     * @see #getClockwise()
     */
    public BTAngularDimensionDisplayData setClockwise(boolean clockwise)
    {
        clockwise_ = clockwise;
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param id The id (or guid) for this dimension
     */
    @Override
    public BTAngularDimensionDisplayData setId(String id)
    {
        // Overridden only to narrow the return type so chained calls keep the angular type; the
        // value itself is stored by the superclass.
        super.setId(id);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param featureId The id for the feature that contains this dimension
     */
    @Override
    public BTAngularDimensionDisplayData setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param coordinateSystem the BTMatrix3x3 coordinate system where the dimension lies
     */
    @Override
    public BTAngularDimensionDisplayData setCoordinateSystem(BTMatrix3x3 coordinateSystem)
    {
        super.setCoordinateSystem(coordinateSystem);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param planeMatrix the BTBSMatrix plane matrix where the dimension lies
     */
    @Override
    public BTAngularDimensionDisplayData setPlaneMatrix(BTBSMatrix planeMatrix)
    {
        super.setPlaneMatrix(planeMatrix);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param value The double value of the dimension
     */
    @Override
    public BTAngularDimensionDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param isOverDefined True if the dimension is over-defined
     */
    @Override
    public BTAngularDimensionDisplayData setIsOverDefined(boolean isOverDefined)
    {
        super.setIsOverDefined(isOverDefined);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param isDriven True if the dimension is driven
     */
    @Override
    public BTAngularDimensionDisplayData setIsDriven(boolean isDriven)
    {
        super.setIsDriven(isDriven);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param parameterId (optional) The parameterId associated with the value
     */
    @Override
    public BTAngularDimensionDisplayData setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param hasMinimumLimit (optional) True if a minimum limit exists for this dimension.
     */
    @Override
    public BTAngularDimensionDisplayData setHasMinimumLimit(boolean hasMinimumLimit)
    {
        super.setHasMinimumLimit(hasMinimumLimit);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param minimumLimit (optional) The minimum limit for this dimension
     */
    @Override
    public BTAngularDimensionDisplayData setMinimumLimit(double minimumLimit)
    {
        super.setMinimumLimit(minimumLimit);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param hasMaximumLimit (optional) True if a maximum limit exists for this dimension.
     */
    @Override
    public BTAngularDimensionDisplayData setHasMaximumLimit(boolean hasMaximumLimit)
    {
        super.setHasMaximumLimit(hasMaximumLimit);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param maximumLimit (optional) The maximum limit for this dimension
     */
    @Override
    public BTAngularDimensionDisplayData setMaximumLimit(double maximumLimit)
    {
        super.setMaximumLimit(maximumLimit);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param isAssociatedWithFlat (optional) True if the dimension is associated with a flat
     */
    @Override
    public BTAngularDimensionDisplayData setIsAssociatedWithFlat(boolean isAssociatedWithFlat)
    {
        super.setIsAssociatedWithFlat(isAssociatedWithFlat);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param isAnnotationDimension True if this is an annotation dimension
     */
    @Override
    public BTAngularDimensionDisplayData setIsAnnotationDimension(boolean isAnnotationDimension)
    {
        super.setIsAnnotationDimension(isAnnotationDimension);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param toleranceType (optional) GBTToleranceType indicating the tolerance type of the dimension
     */
    @Override
    public BTAngularDimensionDisplayData setToleranceType(com.ixbetor.serialize.hole.gen.GBTToleranceType toleranceType)
    {
        super.setToleranceType(toleranceType);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param upperTolerance (optional) The upper level tolerance of the dimension
     */
    @Override
    public BTAngularDimensionDisplayData setUpperTolerance(double upperTolerance)
    {
        super.setUpperTolerance(upperTolerance);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param lowerTolerance (optional) The lower level tolerance of the dimension
     */
    @Override
    public BTAngularDimensionDisplayData setLowerTolerance(double lowerTolerance)
    {
        super.setLowerTolerance(lowerTolerance);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param precision (optional) The precision of the tolerance of the dimension.
     */
    @Override
    public BTAngularDimensionDisplayData setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision)
    {
        super.setPrecision(precision);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param fitClass (optional) The fit class of the dimension.
     */
    @Override
    public BTAngularDimensionDisplayData setFitClass(String fitClass)
    {
        super.setFitClass(fitClass);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param partId (optional) If associated with part, partId is the id of the part.
     */
    @Override
    public BTAngularDimensionDisplayData setPartId(String partId)
    {
        super.setPartId(partId);
        return (BTAngularDimensionDisplayData)this;
    }

    /**
     * @param isDerived (optional) True if the dimension is DERIVED
     */
    @Override
    public BTAngularDimensionDisplayData setIsDerived(boolean isDerived)
    {
        super.setIsDerived(isDerived);
        return (BTAngularDimensionDisplayData)this;
    }


    @Override
    public BTAngularDimensionDisplayData clone()
    {
        // Try-with-resources closes the construction mode when the block exits, including on the
        // return and if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTAngularDimensionDisplayData tmp = new BTAngularDimensionDisplayData();
            // copyData fills both the superclass fields and the eleven fields of this class on the
            // new instance.
            tmp.copyData(this);
            return tmp;
        }
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static 
    {
        // Parent entries go in first, so an own name that matches a parent key overrides it; put
        // order among the own fields does not matter in a HashMap.
        java.util.Map<String, String> temp = new java.util.HashMap<>();

        temp.putAll(com.ixbetor.serialize.display.BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(WITNESSENDPOINT1R, WITNESSENDPOINT1R);
        temp.put(WITNESSMINPOINT0R, WITNESSMINPOINT0R);
        temp.put(CLOCKWISE, CLOCKWISE);
        temp.put(WITNESSMINPOINT1R, WITNESSMINPOINT1R);
        temp.put(POSITIONR, POSITIONR);
        temp.put(POSITIONT, POSITIONT);
        temp.put(WITNESSENDPOINT0T, WITNESSENDPOINT0T);
        temp.put(WITNESSENDPOINT0R, WITNESSENDPOINT0R);
        temp.put(WITNESSMAXPOINT1R, WITNESSMAXPOINT1R);
        temp.put(WITNESSENDPOINT1T, WITNESSENDPOINT1T);
        temp.put(WITNESSMAXPOINT0R, WITNESSMAXPOINT0R);

        // Wrapped unmodifiable so callers cannot alter the shared static map after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Superclass fields are copied first. The cast throws ClassCastException when otherMessage
        // is not a GBTAngularDimensionDisplayData, and by then the superclass fields may already
        // have been overwritten.
        super.copyData(otherMessage);
        GBTAngularDimensionDisplayData tmp = ((GBTAngularDimensionDisplayData)otherMessage);
        witnessEndPoint0r_ = tmp.witnessEndPoint0r_;
        witnessEndPoint0t_ = tmp.witnessEndPoint0t_;
        witnessEndPoint1r_ = tmp.witnessEndPoint1r_;
        witnessEndPoint1t_ = tmp.witnessEndPoint1t_;
        positionR_ = tmp.positionR_;
        positionT_ = tmp.positionT_;
        witnessMinPoint0r_ = tmp.witnessMinPoint0r_;
        witnessMaxPoint0r_ = tmp.witnessMaxPoint0r_;
        witnessMinPoint1r_ = tmp.witnessMinPoint1r_;
        witnessMaxPoint1r_ = tmp.witnessMaxPoint1r_;
        clockwise_ = tmp.clockwise_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own block comes first in the stream, and the superclass data follows it.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, the superclass part arrives as tagged class blocks that may
        // sit among other, unrecognized blocks.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            int classId = 0;
            boolean foundCompoundSuperclass = false;
            while (true)
            {
                // enterClass returns the id of the next block; an id of 0 ends the loop.
                classId = inputStream.enterClass();
                switch (classId)
                {
                    case 0:
                        break;
                    // A block with id 323 holds the GBTDimensionDisplayData fields; continue keeps
                    // scanning for further blocks instead of stopping.
                    case 323:
                    {
                        GBTDimensionDisplayData.readDataNonpolymorphic(inputStream, this);
                        foundCompoundSuperclass = true;
                        continue;
                    }
                    default:
                    {
                        // Blocks with any other id are closed unread, so a stream carrying class
                        // blocks this reader does not know can still be read.
                        inputStream.exitClass();
                        continue;
                    }
                }
                break;
            }
            // If no 323 block was present, the superclass fields are reset to their defaults
            // rather than keeping values from an earlier read into this object.
            if (!foundCompoundSuperclass)
            {
                GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the superclass data follows in a fixed position with
            // no block ids.
            GBTDimensionDisplayData.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Reads the eleven fields in stream order. Each enterField call takes the name, the field
     * number and a type byte, and all three must match those used in writeDataNonpolymorphic. A
     * field absent from the stream is set to its default, so an object reused for reading keeps
     * nothing from before.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTAngularDimensionDisplayData object) throws java.io.IOException
    {
        if (inputStream.enterField("witnessEndPoint0r", 0, (byte) 5))
        {
            object.witnessEndPoint0r_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            // This 0 is the same value the writer omits, so a field skipped on write reads back
            // unchanged.
            object.witnessEndPoint0r_ = 0;
        }
        if (inputStream.enterField("witnessEndPoint0t", 1, (byte) 5))
        {
            object.witnessEndPoint0t_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessEndPoint0t_ = 0;
        }
        if (inputStream.enterField("witnessEndPoint1r", 2, (byte) 5))
        {
            object.witnessEndPoint1r_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessEndPoint1r_ = 0;
        }
        if (inputStream.enterField("witnessEndPoint1t", 3, (byte) 5))
        {
            object.witnessEndPoint1t_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessEndPoint1t_ = 0;
        }
        if (inputStream.enterField("positionR", 4, (byte) 5))
        {
            object.positionR_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.positionR_ = 0;
        }
        if (inputStream.enterField("positionT", 5, (byte) 5))
        {
            object.positionT_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.positionT_ = 0;
        }
        if (inputStream.enterField("witnessMinPoint0r", 6, (byte) 5))
        {
            object.witnessMinPoint0r_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessMinPoint0r_ = 0;
        }
        if (inputStream.enterField("witnessMaxPoint0r", 7, (byte) 5))
        {
            object.witnessMaxPoint0r_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessMaxPoint0r_ = 0;
        }
        if (inputStream.enterField("witnessMinPoint1r", 8, (byte) 5))
        {
            object.witnessMinPoint1r_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessMinPoint1r_ = 0;
        }
        if (inputStream.enterField("witnessMaxPoint1r", 9, (byte) 5))
        {
            object.witnessMaxPoint1r_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.witnessMaxPoint1r_ = 0;
        }
        if (inputStream.enterField("clockwise", 10, (byte) 0))
        {
            object.clockwise_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            object.clockwise_ = false;
        }
        // Closes this class's block; the caller reads the superclass part afterwards.
        inputStream.exitClass();
    }

    /**
     * Sets every own field to the same defaults as the field initializers and the absent-field
     * branches of readDataNonpolymorphic; all three must stay in step.
     */
    protected static void initNonpolymorphic(GBTAngularDimensionDisplayData object)
    {
        object.witnessEndPoint0r_ = 0;
        object.witnessEndPoint0t_ = 0;
        object.witnessEndPoint1r_ = 0;
        object.witnessEndPoint1t_ = 0;
        object.positionR_ = 0;
        object.positionT_ = 0;
        object.witnessMinPoint0r_ = 0;
        object.witnessMaxPoint0r_ = 0;
        object.witnessMinPoint1r_ = 0;
        object.witnessMaxPoint1r_ = 0;
        object.clockwise_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        // false marks this as the top-level write, so no class id is entered here.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAngularDimensionDisplayData object, boolean compoundSuperclass) throws java.io.IOException
    {
        // When this class is written as another class's compound superclass, its fields are
        // wrapped in a block with id 320, the same type Unknown320 represents.
        if (compoundSuperclass)
        {
            outputStream.enterClass(320);
        }
        // Outside export mode, a field equal to plus zero is left out, and the reader turns it
        // back into 0. Export mode writes every field so that all names appear.
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessEndPoint0r_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessEndPoint0r", 0, (byte) 5);
            outputStream.writeDouble(object.witnessEndPoint0r_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessEndPoint0t_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessEndPoint0t", 1, (byte) 5);
            outputStream.writeDouble(object.witnessEndPoint0t_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessEndPoint1r_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessEndPoint1r", 2, (byte) 5);
            outputStream.writeDouble(object.witnessEndPoint1r_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessEndPoint1t_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessEndPoint1t", 3, (byte) 5);
            outputStream.writeDouble(object.witnessEndPoint1t_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.positionR_) || outputStream.isExportMode())
        {
            outputStream.enterField("positionR", 4, (byte) 5);
            outputStream.writeDouble(object.positionR_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.positionT_) || outputStream.isExportMode())
        {
            outputStream.enterField("positionT", 5, (byte) 5);
            outputStream.writeDouble(object.positionT_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessMinPoint0r_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessMinPoint0r", 6, (byte) 5);
            outputStream.writeDouble(object.witnessMinPoint0r_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessMaxPoint0r_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessMaxPoint0r", 7, (byte) 5);
            outputStream.writeDouble(object.witnessMaxPoint0r_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessMinPoint1r_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessMinPoint1r", 8, (byte) 5);
            outputStream.writeDouble(object.witnessMinPoint1r_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.witnessMaxPoint1r_) || outputStream.isExportMode())
        {
            outputStream.enterField("witnessMaxPoint1r", 9, (byte) 5);
            outputStream.writeDouble(object.witnessMaxPoint1r_);
            outputStream.exitField();
        }
        // The boolean is written only when true, unless exporting.
        if (object.clockwise_ || outputStream.isExportMode())
        {
            outputStream.enterField("clockwise", 10, (byte) 0);
            outputStream.writeBoolean(object.clockwise_);
            outputStream.exitField();
        }
        // Closes this class's field block before the superclass part, which is written as its own
        // compound block.
        outputStream.exitClass();
        GBTDimensionDisplayData.writeDataNonpolymorphic(outputStream, object, true);
        // Only the top-level write issues this final exitClass; a compound write leaves it to its
        // caller.
        if (!compoundSuperclass)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The same instance is always equal. This check also covers fields holding NaN, which the
        // != comparisons below would otherwise report as unequal.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTAngularDimensionDisplayData other = (GBTAngularDimensionDisplayData)otherMessage;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal while NaN never equals NaN.
        // A copy of an object holding NaN is therefore not deepEquals to its source.
        if (witnessEndPoint0r_ != other.witnessEndPoint0r_)
        {
            return false;
        }
        if (witnessEndPoint0t_ != other.witnessEndPoint0t_)
        {
            return false;
        }
        if (witnessEndPoint1r_ != other.witnessEndPoint1r_)
        {
            return false;
        }
        if (witnessEndPoint1t_ != other.witnessEndPoint1t_)
        {
            return false;
        }
        if (positionR_ != other.positionR_)
        {
            return false;
        }
        if (positionT_ != other.positionT_)
        {
            return false;
        }
        if (witnessMinPoint0r_ != other.witnessMinPoint0r_)
        {
            return false;
        }
        if (witnessMaxPoint0r_ != other.witnessMaxPoint0r_)
        {
            return false;
        }
        if (witnessMinPoint1r_ != other.witnessMinPoint1r_)
        {
            return false;
        }
        if (witnessMaxPoint1r_ != other.witnessMaxPoint1r_)
        {
            return false;
        }
        if (clockwise_ != other.clockwise_)
        {
            return false;
        }
        return true;
    }

/**
 * Class Unknown320 represents class type 320.
 */
public static final class Unknown320
    extends BTAngularDimensionDisplayData
{

    @Override
    public Unknown320 clone()
    {
        // Same construction pattern as the outer clone, but the new instance is an Unknown320
        // rather than the base type.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            Unknown320 tmp = new Unknown320();
            tmp.copyData(this);
            return tmp;
        }
    }

    /**
     * Only identity counts as equal here, so even a clone of an Unknown320 is never deepEquals to
     * its source.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        return this == other;
    }

    /**
     * Returns true for every Unknown320, letting callers tell this type apart from known data
     * classes.
     */
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }
}
}
