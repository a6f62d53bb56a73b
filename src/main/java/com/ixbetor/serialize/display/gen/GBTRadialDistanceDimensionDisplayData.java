/*
 * Holds eight double fields on top of the base dimension display data and moves them through the
 * serialization streams. Writing emits this class's own fields first, closes that block, then
 * hands off to the base class writer; readData mirrors that order by reading its own fields first
 * and then the base class fields. In flexible mode, readData scans the following class blocks for
 * the base class and falls back to base defaults if that block is never found. copyData, clone and
 * deepEquals extend the base versions with the eight fields. A nested final subclass marks
 * instances as an unknown class and compares them only by identity.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for generated message.  Sub-classed by {@link com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData}
 * to hold fields in typed Java fashion.
 */
@SuppressWarnings("all")
public abstract class GBTRadialDistanceDimensionDisplayData extends com.ixbetor.serialize.display.BTDimensionDisplayData
{
    /**
     * These strings are the keys of the export map. The read and write methods pass identical
     * literals to enterField rather than these constants, so changing a constant alone does not
     * change the name used on the stream.
     */
    public static final String INNERWITNESSRADIUS = "innerWitnessRadius";
    public static final String OUTERWITNESSRADIUS = "outerWitnessRadius";
    public static final String INNERWITNESSENDPOINT0ANGLE = "innerWitnessEndPoint0Angle";
    public static final String INNERWITNESSENDPOINT1ANGLE = "innerWitnessEndPoint1Angle";
    public static final String OUTERWITNESSENDPOINT0ANGLE = "outerWitnessEndPoint0Angle";
    public static final String OUTERWITNESSENDPOINT1ANGLE = "outerWitnessEndPoint1Angle";
    public static final String POSITIONRADIUS = "positionRadius";
    public static final String POSITIONANGLE = "positionAngle";
    
    /**
     * Built once when the class loads and shared by every instance. It holds the parent class's
     * entries plus one identity mapping for each of the eight names here.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        HashMap<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // The parent entries go in first, so any parent key equal to one of the names below ends
        // up with the identity mapping put afterwards.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.display.BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(INNERWITNESSENDPOINT0ANGLE, INNERWITNESSENDPOINT0ANGLE);
        fieldNamesToExportFieldNames.put(OUTERWITNESSENDPOINT1ANGLE, OUTERWITNESSENDPOINT1ANGLE);
        fieldNamesToExportFieldNames.put(POSITIONRADIUS, POSITIONRADIUS);
        fieldNamesToExportFieldNames.put(INNERWITNESSENDPOINT1ANGLE, INNERWITNESSENDPOINT1ANGLE);
        fieldNamesToExportFieldNames.put(POSITIONANGLE, POSITIONANGLE);
        fieldNamesToExportFieldNames.put(INNERWITNESSRADIUS, INNERWITNESSRADIUS);
        fieldNamesToExportFieldNames.put(OUTERWITNESSRADIUS, OUTERWITNESSRADIUS);
        fieldNamesToExportFieldNames.put(OUTERWITNESSENDPOINT0ANGLE, OUTERWITNESSENDPOINT0ANGLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    /**
     * Consecutive values, one per field, rising by one in declaration order. They are separate
     * from the small ids 0 to 7 that the stream methods below pass to enterField.
     */
    public static final int FIELD_INDEX_INNERWITNESSRADIUS = 10829824;
    public static final int FIELD_INDEX_OUTERWITNESSRADIUS = 10829825;
    public static final int FIELD_INDEX_INNERWITNESSENDPOINT0ANGLE = 10829826;
    public static final int FIELD_INDEX_INNERWITNESSENDPOINT1ANGLE = 10829827;
    public static final int FIELD_INDEX_OUTERWITNESSENDPOINT0ANGLE = 10829828;
    public static final int FIELD_INDEX_OUTERWITNESSENDPOINT1ANGLE = 10829829;
    public static final int FIELD_INDEX_POSITIONRADIUS = 10829830;
    public static final int FIELD_INDEX_POSITIONANGLE = 10829831;
    
    /**
     * Every field starts at 0.0. This is the same value readDataNonpolymorphic assigns when a
     * field is absent and the value initNonpolymorphic assigns, so a new object, a reset object
     * and one read without the field all agree.
     */
    private double innerWitnessRadius_ = 0.0;
    
    private double outerWitnessRadius_ = 0.0;
    
    private double innerWitnessEndPoint0Angle_ = 0.0;
    
    private double innerWitnessEndPoint1Angle_ = 0.0;
    
    private double outerWitnessEndPoint0Angle_ = 0.0;
    
    private double outerWitnessEndPoint1Angle_ = 0.0;
    
    private double positionRadius_ = 0.0;
    
    private double positionAngle_ = 0.0;
    
    public double getInnerWitnessRadius()
    {
        return innerWitnessRadius_;
    }
    
    /**
     * Each setter stores the value unchecked and returns this, cast to the concrete subclass, so
     * calls can be chained. The cast throws ClassCastException if an instance of this abstract
     * class is not a BTRadialDistanceDimensionDisplayData; the nested Unknown2644 satisfies it.
     */
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setInnerWitnessRadius(double value)
    {
        innerWitnessRadius_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getOuterWitnessRadius()
    {
        return outerWitnessRadius_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setOuterWitnessRadius(double value)
    {
        outerWitnessRadius_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getInnerWitnessEndPoint0Angle()
    {
        return innerWitnessEndPoint0Angle_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setInnerWitnessEndPoint0Angle(double value)
    {
        innerWitnessEndPoint0Angle_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getInnerWitnessEndPoint1Angle()
    {
        return innerWitnessEndPoint1Angle_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setInnerWitnessEndPoint1Angle(double value)
    {
        innerWitnessEndPoint1Angle_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getOuterWitnessEndPoint0Angle()
    {
        return outerWitnessEndPoint0Angle_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setOuterWitnessEndPoint0Angle(double value)
    {
        outerWitnessEndPoint0Angle_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getOuterWitnessEndPoint1Angle()
    {
        return outerWitnessEndPoint1Angle_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setOuterWitnessEndPoint1Angle(double value)
    {
        outerWitnessEndPoint1Angle_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getPositionRadius()
    {
        return positionRadius_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setPositionRadius(double value)
    {
        positionRadius_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public double getPositionAngle()
    {
        return positionAngle_;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setPositionAngle(double value)
    {
        positionAngle_ = value;
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    /**
     * These overrides of inherited setters only call super and narrow the return type, so a chain
     * such as setValue(2.5).setPositionAngle(0.3) keeps the subclass type after a base-class
     * setter.
     */
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setId(String value)
    {
        super.setId(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setFeatureId(String value)
    {
        super.setFeatureId(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setCoordinateSystem(com.ixbetor.serialize.display.BTMatrix3x3 value)
    {
        super.setCoordinateSystem(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setPlaneMatrix(com.ixbetor.serialize.math.BTBSMatrix value)
    {
        super.setPlaneMatrix(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setValue(double value)
    {
        super.setValue(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setIsOverDefined(boolean value)
    {
        super.setIsOverDefined(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setIsDriven(boolean value)
    {
        super.setIsDriven(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setParameterId(String value)
    {
        super.setParameterId(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setHasMinimumLimit(boolean value)
    {
        super.setHasMinimumLimit(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setMinimumLimit(double value)
    {
        super.setMinimumLimit(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setHasMaximumLimit(boolean value)
    {
        super.setHasMaximumLimit(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setMaximumLimit(double value)
    {
        super.setMaximumLimit(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setIsAssociatedWithFlat(boolean value)
    {
        super.setIsAssociatedWithFlat(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setIsAnnotationDimension(boolean value)
    {
        super.setIsAnnotationDimension(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setToleranceType(com.ixbetor.serialize.hole.gen.GBTToleranceType value)
    {
        super.setToleranceType(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setUpperTolerance(double value)
    {
        super.setUpperTolerance(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setLowerTolerance(double value)
    {
        super.setLowerTolerance(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision value)
    {
        super.setPrecision(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setFitClass(String value)
    {
        super.setFitClass(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setPartId(String value)
    {
        super.setPartId(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData setIsDerived(boolean value)
    {
        super.setIsDerived(value);
        return (com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData)this;
    }
    
    /**
     * Builds a fresh instance with the no-argument constructor and then copies every field into it
     * via copyData, so the copy matches this object field for field.
     */
    public com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData clone()
    {
        // Try-with-resources keeps the construction mode open while the new object is built and
        // copied. It closes the mode on every exit, including the return inside the block and any
        // exception.
        try (final BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData message = new com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData();
            message.copyData(this);
            return message;
        }
    }
    
    /**
     * Copies all base fields and then the eight doubles from message into this object. Because the
     * values are primitives, the two objects share no state for these fields afterwards.
     */
    public void copyData(BTSerializableMessage message)
    {
        // The base fields are copied first. If message is not this type, the cast below throws
        // only after super.copyData has already run, leaving this object partly overwritten.
        super.copyData(message);
        GBTRadialDistanceDimensionDisplayData typedMessage = (GBTRadialDistanceDimensionDisplayData)message;
        innerWitnessRadius_ = typedMessage.innerWitnessRadius_;
        outerWitnessRadius_ = typedMessage.outerWitnessRadius_;
        innerWitnessEndPoint0Angle_ = typedMessage.innerWitnessEndPoint0Angle_;
        innerWitnessEndPoint1Angle_ = typedMessage.innerWitnessEndPoint1Angle_;
        outerWitnessEndPoint0Angle_ = typedMessage.outerWitnessEndPoint0Angle_;
        outerWitnessEndPoint1Angle_ = typedMessage.outerWitnessEndPoint1Angle_;
        positionRadius_ = typedMessage.positionRadius_;
        positionAngle_ = typedMessage.positionAngle_;
    }
    
    /**
     * Reads back what writeDataNonpolymorphic produced. This class's own block is read first, then
     * the base class's data.
     */
    public void readData(BTInputStream in) throws IOException
    {
        // Consumes this class's field block, including its closing exitClass, so the stream is
        // positioned at the next class block before the base class is handled.
        readDataNonpolymorphic(in, this);
        // In flexible mode, the base class data sits in separately tagged class blocks whose order
        // and presence are not fixed. The loop searches for the base block instead of assuming it
        // comes next.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean calledSuperclass = false;
            while (true)
            {
                // An id of 0 from enterClass ends the scan. Every other id is either read or
                // skipped, so the loop advances through all remaining blocks.
                final int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    // Only id 323 is treated as the base class block. Seeing it sets the flag so
                    // that the defaults below are not applied over the values just read.
                    case 323:
                        calledSuperclass = true;
                        com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.readDataNonpolymorphic(in, this);
                        break;
                    
                    // Blocks with any other id are closed without reading their contents. This
                    // lets data from classes this code does not know pass through without failing
                    // the read.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If no base block appeared, the base fields are reset to their defaults. Otherwise a
            // reused object would keep the base values from its previous contents.
            if (!calledSuperclass)
            {
                com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // In non-flexible mode, the base block is assumed to follow directly, so it is read
            // without any id check.
            com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Used by sub-classes to do the field reading for a non-polymorphic base class.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTRadialDistanceDimensionDisplayData message) throws IOException
    {
        // double
        if (in.enterField("innerWitnessRadius", 0, (byte) 5))
        {
            // For each field, the name, id and type code passed here match those used in
            // writeDataNonpolymorphic. If enterField reports the field present, one double is read
            // and exitField closes it. Otherwise the field is explicitly set to 0.0, which also
            // restores fields the writer skipped.
            message.innerWitnessRadius_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.innerWitnessRadius_ = 0.0;
        }
        // double
        if (in.enterField("outerWitnessRadius", 1, (byte) 5))
        {
            message.outerWitnessRadius_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.outerWitnessRadius_ = 0.0;
        }
        // double
        if (in.enterField("innerWitnessEndPoint0Angle", 2, (byte) 5))
        {
            message.innerWitnessEndPoint0Angle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.innerWitnessEndPoint0Angle_ = 0.0;
        }
        // double
        if (in.enterField("innerWitnessEndPoint1Angle", 3, (byte) 5))
        {
            message.innerWitnessEndPoint1Angle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.innerWitnessEndPoint1Angle_ = 0.0;
        }
        // double
        if (in.enterField("outerWitnessEndPoint0Angle", 4, (byte) 5))
        {
            message.outerWitnessEndPoint0Angle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.outerWitnessEndPoint0Angle_ = 0.0;
        }
        // double
        if (in.enterField("outerWitnessEndPoint1Angle", 5, (byte) 5))
        {
            message.outerWitnessEndPoint1Angle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.outerWitnessEndPoint1Angle_ = 0.0;
        }
        // double
        if (in.enterField("positionRadius", 6, (byte) 5))
        {
            message.positionRadius_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.positionRadius_ = 0.0;
        }
        // double
        if (in.enterField("positionAngle", 7, (byte) 5))
        {
            message.positionAngle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.positionAngle_ = 0.0;
        }
        // Closing this class's block here is what lets readData start on the base class data
        // immediately afterwards.
        in.exitClass();
    }
    
    /**
     * Used by sub-classes to do the initialization of fields for a non-polymorphic base class.
     */
    protected static void initNonpolymorphic(GBTRadialDistanceDimensionDisplayData message)
    {
        // Sets the same 0.0 defaults as the field initializers, for callers that find no block for
        // this class in the stream.
        message.innerWitnessRadius_ = 0.0;
        message.outerWitnessRadius_ = 0.0;
        message.innerWitnessEndPoint0Angle_ = 0.0;
        message.innerWitnessEndPoint1Angle_ = 0.0;
        message.outerWitnessEndPoint0Angle_ = 0.0;
        message.outerWitnessEndPoint1Angle_ = 0.0;
        message.positionRadius_ = 0.0;
        message.positionAngle_ = 0.0;
    }
    
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Used by sub-classes to do field writing for a non-polymorphic base class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTRadialDistanceDimensionDisplayData message, boolean callSuperclass) throws IOException
    {
        // A subclass writer passes true, and the id 2644 is then written before this class's
        // fields. The nested Unknown2644 class uses the same number in its name.
        if (callSuperclass)
        {
            out.enterClass(2644);
        }
        // Fields still holding the default value are skipped unless exporting.
        if (!DOUBLE_PLUS_ZERO.equals(message.innerWitnessRadius_) || out.isExportMode())
        {
            // Field ids run 0 to 7 in declaration order with type code 5 for each double, matching
            // readDataNonpolymorphic exactly. Renumbering one side without the other would leave
            // the reader resetting that field to 0.0.
            out.enterField("innerWitnessRadius", 0, (byte) 5);
            out.writeDouble(message.innerWitnessRadius_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.outerWitnessRadius_) || out.isExportMode())
        {
            out.enterField("outerWitnessRadius", 1, (byte) 5);
            out.writeDouble(message.outerWitnessRadius_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.innerWitnessEndPoint0Angle_) || out.isExportMode())
        {
            out.enterField("innerWitnessEndPoint0Angle", 2, (byte) 5);
            out.writeDouble(message.innerWitnessEndPoint0Angle_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.innerWitnessEndPoint1Angle_) || out.isExportMode())
        {
            out.enterField("innerWitnessEndPoint1Angle", 3, (byte) 5);
            out.writeDouble(message.innerWitnessEndPoint1Angle_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.outerWitnessEndPoint0Angle_) || out.isExportMode())
        {
            out.enterField("outerWitnessEndPoint0Angle", 4, (byte) 5);
            out.writeDouble(message.outerWitnessEndPoint0Angle_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.outerWitnessEndPoint1Angle_) || out.isExportMode())
        {
            out.enterField("outerWitnessEndPoint1Angle", 5, (byte) 5);
            out.writeDouble(message.outerWitnessEndPoint1Angle_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.positionRadius_) || out.isExportMode())
        {
            out.enterField("positionRadius", 6, (byte) 5);
            out.writeDouble(message.positionRadius_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.positionAngle_) || out.isExportMode())
        {
            out.enterField("positionAngle", 7, (byte) 5);
            out.writeDouble(message.positionAngle_);
            out.exitField();
        }
        // Closes this class's field block before the base class writes. This is the boundary the
        // reader relies on after readDataNonpolymorphic's own exitClass.
        out.exitClass();
        // The base writer is called with true, so it follows its own subclass path. That output is
        // what readData reads after this class's block, either directly or through the class-id
        // scan.
        com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.writeDataNonpolymorphic(out, message, true);
        // The outermost call closes one more level after the base class data; nested calls from a
        // subclass leave that to their caller.
        if (!callSuperclass)
        {
            out.exitClass();
        }
    }
    
    /**
     * Returns true when the base comparison passes and all eight doubles match.
     */
    public boolean deepEquals(BTSerializableMessage inRhs)
    {
        // The identity check comes first, so an object is always equal to itself even when a field
        // holds NaN.
        if (this == inRhs)
        {
            return true;
        }
        if (!super.deepEquals(inRhs))
        {
            return false;
        }
        GBTRadialDistanceDimensionDisplayData typedRhs = (GBTRadialDistanceDimensionDisplayData)inRhs;
        // The != operator uses primitive double semantics. So 0.0 and -0.0 count as equal, while
        // NaN in the same field of two distinct objects makes them unequal.
        if (innerWitnessRadius_ != typedRhs.innerWitnessRadius_)
        {
            return false;
        }
        if (outerWitnessRadius_ != typedRhs.outerWitnessRadius_)
        {
            return false;
        }
        if (innerWitnessEndPoint0Angle_ != typedRhs.innerWitnessEndPoint0Angle_)
        {
            return false;
        }
        if (innerWitnessEndPoint1Angle_ != typedRhs.innerWitnessEndPoint1Angle_)
        {
            return false;
        }
        if (outerWitnessEndPoint0Angle_ != typedRhs.outerWitnessEndPoint0Angle_)
        {
            return false;
        }
        if (outerWitnessEndPoint1Angle_ != typedRhs.outerWitnessEndPoint1Angle_)
        {
            return false;
        }
        if (positionRadius_ != typedRhs.positionRadius_)
        {
            return false;
        }
        if (positionAngle_ != typedRhs.positionAngle_)
        {
            return false;
        }
        return true;
    }
    
    /**
     * A concrete subclass with no fields of its own. Its instances report themselves as an unknown
     * class but otherwise carry and serialize the full set of inherited fields.
     */
    public static final class Unknown2644 extends com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @SuppressWarnings("rawtypes")
        public Unknown2644 clone()
        {
            // Builds an Unknown2644 rather than calling the outer clone, so the copy keeps the
            // unknown-class marker; the fields are still copied through the inherited copyData.
            try (final BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                final com.ixbetor.serialize.display.gen.GBTRadialDistanceDimensionDisplayData.Unknown2644 message = new com.ixbetor.serialize.display.gen.GBTRadialDistanceDimensionDisplayData.Unknown2644();
                message.copyData(this);
                return message;
            }
        }
        
        public boolean deepEquals(BTSerializableMessage that)
        {
            // Only the same instance counts as equal. Two distinct Unknown2644 objects with
            // identical fields, including a clone compared with its source, compare unequal.
            return (this == that);
        }
    }
    
}
