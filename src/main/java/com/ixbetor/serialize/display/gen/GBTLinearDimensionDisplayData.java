/*
 * Carries the display data of a linear dimension: two witness end points, a position, an extension
 * flag with two Z values, and an optional extension curve, layered on top of the dimension base
 * class. Callers fill it through chained setters that return the concrete subclass, copy it with
 * clone and copyData, and move it through the stream with writeData and readData. The writer emits
 * this class's fields before handing off to the base writer, and readData reads them in that same
 * order. Fields at their default of zero, false or null are left out unless the stream is in
 * export mode, and readDataNonpolymorphic restores each missing field to that default, so a round
 * trip gives back the same values. Unknown330 is a final subclass that reports itself as an
 * unknown class and is deep-equal only to itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Abstract generated base whose setters all cast this to BTLinearDimensionDisplayData, so every
 * concrete instance has to be that class or a subclass of it, or each setter throws
 * ClassCastException.
 */
@SuppressWarnings("all")
public abstract class GBTLinearDimensionDisplayData extends com.ixbetor.serialize.display.BTDimensionDisplayData

{

    // List of serialized fields
    public static final int FIELD_INDEX_WITNESSENDPOINT0X = 1351680;
    /**
     * The indices run consecutively from 1351680, which equals 330 × 4096, where 330 is the id
     * that writeDataNonpolymorphic passes to enterClass. Each constant's offset from the first
     * matches the local field number the stream code uses; for example, POSITIONX is 1351684, four
     * past the first, and positionX is written and read as field 4.
     */
    public static final int FIELD_INDEX_WITNESSENDPOINT0Y = 1351681;
    public static final int FIELD_INDEX_WITNESSENDPOINT1X = 1351682;
    public static final int FIELD_INDEX_WITNESSENDPOINT1Y = 1351683;
    public static final int FIELD_INDEX_POSITIONX = 1351684;
    public static final int FIELD_INDEX_POSITIONY = 1351685;
    public static final int FIELD_INDEX_HASEXTENSION = 1351686;
    public static final int FIELD_INDEX_WITNESSEXTENSION0Z = 1351687;
    public static final int FIELD_INDEX_WITNESSEXTENSION1Z = 1351688;
    public static final int FIELD_INDEX_WITNESSEXTENSIONCURVE = 1351689;
    

    /**
     * Every field starts at the default value that readDataNonpolymorphic assigns when a field is
     * absent, that initNonpolymorphic assigns, and that the writer skips outside export mode. An
     * untouched instance therefore writes none of these fields in normal mode.
     */
    private double witnessEndPoint0X_ = 0D;
    private double witnessEndPoint0Y_ = 0D;
    private double witnessEndPoint1X_ = 0D;
    private double witnessEndPoint1Y_ = 0D;
    private double positionX_ = 0D;
    private double positionY_ = 0D;
    private boolean hasExtension_ = false;
    private double witnessExtension0Z_ = 0D;
    private double witnessExtension1Z_ = 0D;
    /**
     * This is the only reference-typed field, so it is the only one that can be null. copyData
     * clones it, deepEquals and verifyNoNullsInCollections check it for null first, and the writer
     * emits it when it is non-null or when the stream is in export mode.
     */
    private com.ixbetor.serialize.display.BTCurveDisplayData witnessExtensionCurve_ = null;
    

    /** JSON key for witnessEndPoint0X */
    public static final String WITNESSENDPOINT0X = "witnessEndPoint0X";
    
    /** JSON key for witnessEndPoint0Y */
    public static final String WITNESSENDPOINT0Y = "witnessEndPoint0Y";
    
    /** JSON key for witnessEndPoint1X */
    public static final String WITNESSENDPOINT1X = "witnessEndPoint1X";
    
    /** JSON key for witnessEndPoint1Y */
    public static final String WITNESSENDPOINT1Y = "witnessEndPoint1Y";
    
    /** JSON key for positionX */
    public static final String POSITIONX = "positionX";
    
    /** JSON key for positionY */
    public static final String POSITIONY = "positionY";
    
    /** JSON key for hasExtension */
    public static final String HASEXTENSION = "hasExtension";
    
    /** JSON key for witnessExtension0Z */
    public static final String WITNESSEXTENSION0Z = "witnessExtension0Z";
    
    /** JSON key for witnessExtension1Z */
    public static final String WITNESSEXTENSION1Z = "witnessExtension1Z";
    
    /** JSON key for witnessExtensionCurve */
    public static final String WITNESSEXTENSIONCURVE = "witnessExtensionCurve";
    
    /**
     * Map from serialized field names to their corresponding names 
     * in export mode.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map once, when the class loads: it takes every entry of the base
     * class map, then adds this class's ten JSON keys, each mapped to itself.
     */
    static
    {
        java.util.Map <String, String> fieldNamesMap = new java.util.HashMap<>();
        // The base entries go in first, so if a key here were the same as a base key, the put
        // below would replace the base mapping for that key.
        fieldNamesMap.putAll(com.ixbetor.serialize.display.BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(POSITIONY, POSITIONY);
        fieldNamesMap.put(WITNESSEXTENSION0Z, WITNESSEXTENSION0Z);
        fieldNamesMap.put(WITNESSEXTENSIONCURVE, WITNESSEXTENSIONCURVE);
        fieldNamesMap.put(WITNESSENDPOINT0X, WITNESSENDPOINT0X);
        fieldNamesMap.put(WITNESSENDPOINT1Y, WITNESSENDPOINT1Y);
        fieldNamesMap.put(WITNESSENDPOINT0Y, WITNESSENDPOINT0Y);
        fieldNamesMap.put(WITNESSEXTENSION1Z, WITNESSEXTENSION1Z);
        fieldNamesMap.put(HASEXTENSION, HASEXTENSION);
        fieldNamesMap.put(WITNESSENDPOINT1X, WITNESSENDPOINT1X);
        fieldNamesMap.put(POSITIONX, POSITIONX);
        
        // The map is wrapped as unmodifiable, so any later put or remove on
        // FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesMap);
    }

    public double getWitnessEndPoint0X()
    {
        return witnessEndPoint0X_;
    }

    /**
     * Stores the value with no range or NaN check and returns this as the concrete type, so calls
     * can chain, as in setWitnessEndPoint0X(1).setWitnessEndPoint0Y(2). All the other setters in
     * this class follow the same pattern.
     */
    public BTLinearDimensionDisplayData setWitnessEndPoint0X(double witnessEndPoint0X)
    {
        witnessEndPoint0X_ = witnessEndPoint0X;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getWitnessEndPoint0Y()
    {
        return witnessEndPoint0Y_;
    }

    public BTLinearDimensionDisplayData setWitnessEndPoint0Y(double witnessEndPoint0Y)
    {
        witnessEndPoint0Y_ = witnessEndPoint0Y;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getWitnessEndPoint1X()
    {
        return witnessEndPoint1X_;
    }

    public BTLinearDimensionDisplayData setWitnessEndPoint1X(double witnessEndPoint1X)
    {
        witnessEndPoint1X_ = witnessEndPoint1X;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getWitnessEndPoint1Y()
    {
        return witnessEndPoint1Y_;
    }

    public BTLinearDimensionDisplayData setWitnessEndPoint1Y(double witnessEndPoint1Y)
    {
        witnessEndPoint1Y_ = witnessEndPoint1Y;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getPositionX()
    {
        return positionX_;
    }

    public BTLinearDimensionDisplayData setPositionX(double positionX)
    {
        positionX_ = positionX;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getPositionY()
    {
        return positionY_;
    }

    public BTLinearDimensionDisplayData setPositionY(double positionY)
    {
        positionY_ = positionY;

        return (BTLinearDimensionDisplayData) this;
    }

    public boolean getHasExtension()
    {
        return hasExtension_;
    }

    /**
     * Setting the flag does not touch the extension Z values or the curve. They stay independent
     * fields and are written, read and compared separately.
     */
    public BTLinearDimensionDisplayData setHasExtension(boolean hasExtension)
    {
        hasExtension_ = hasExtension;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getWitnessExtension0Z()
    {
        return witnessExtension0Z_;
    }

    public BTLinearDimensionDisplayData setWitnessExtension0Z(double witnessExtension0Z)
    {
        witnessExtension0Z_ = witnessExtension0Z;

        return (BTLinearDimensionDisplayData) this;
    }

    public double getWitnessExtension1Z()
    {
        return witnessExtension1Z_;
    }

    public BTLinearDimensionDisplayData setWitnessExtension1Z(double witnessExtension1Z)
    {
        witnessExtension1Z_ = witnessExtension1Z;

        return (BTLinearDimensionDisplayData) this;
    }

    public com.ixbetor.serialize.display.BTCurveDisplayData getWitnessExtensionCurve()
    {
        return witnessExtensionCurve_;
    }

    /**
     * Keeps the reference it is given without copying it, so later changes to the passed curve
     * show through this object. copyData, by contrast, clones the curve.
     */
    public BTLinearDimensionDisplayData setWitnessExtensionCurve(com.ixbetor.serialize.display.BTCurveDisplayData witnessExtensionCurve)
    {
        witnessExtensionCurve_ = witnessExtensionCurve;

        return (BTLinearDimensionDisplayData) this;
    }

    // overrides
    @Override
    public BTLinearDimensionDisplayData setId(String id)
    {
        // This override and the others below only call the base setter and then narrow the return
        // type. That way a chain that starts with an inherited setter, such as
        // setId(...).setPositionX(...), keeps the subclass type.
        super.setId(id);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setCoordinateSystem(com.ixbetor.serialize.display.BTMatrix3x3 coordinateSystem)
    {
        super.setCoordinateSystem(coordinateSystem);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setPlaneMatrix(com.ixbetor.serialize.math.BTBSMatrix planeMatrix)
    {
        super.setPlaneMatrix(planeMatrix);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setIsOverDefined(boolean isOverDefined)
    {
        super.setIsOverDefined(isOverDefined);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setIsDriven(boolean isDriven)
    {
        super.setIsDriven(isDriven);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setHasMinimumLimit(boolean hasMinimumLimit)
    {
        super.setHasMinimumLimit(hasMinimumLimit);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setMinimumLimit(double minimumLimit)
    {
        super.setMinimumLimit(minimumLimit);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setHasMaximumLimit(boolean hasMaximumLimit)
    {
        super.setHasMaximumLimit(hasMaximumLimit);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setMaximumLimit(double maximumLimit)
    {
        super.setMaximumLimit(maximumLimit);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setIsAssociatedWithFlat(boolean isAssociatedWithFlat)
    {
        super.setIsAssociatedWithFlat(isAssociatedWithFlat);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setIsAnnotationDimension(boolean isAnnotationDimension)
    {
        super.setIsAnnotationDimension(isAnnotationDimension);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setToleranceType(com.ixbetor.serialize.hole.gen.GBTToleranceType toleranceType)
    {
        super.setToleranceType(toleranceType);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setUpperTolerance(double upperTolerance)
    {
        super.setUpperTolerance(upperTolerance);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setLowerTolerance(double lowerTolerance)
    {
        super.setLowerTolerance(lowerTolerance);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision)
    {
        super.setPrecision(precision);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setFitClass(String fitClass)
    {
        super.setFitClass(fitClass);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setPartId(String partId)
    {
        super.setPartId(partId);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData setIsDerived(boolean isDerived)
    {
        super.setIsDerived(isDerived);
        return (BTLinearDimensionDisplayData) this;
    }

    @Override
    public BTLinearDimensionDisplayData clone()
    {
        // The construction-mode guard is opened in try-with-resources, so its close runs when the
        // block exits, even if copyData throws.
        try (BTConstructionMode constructTypeGuard_ = BTConstructionMode.setSerializing())
        {
            // The copy is always a BTLinearDimensionDisplayData, whatever the runtime class of
            // this. Unknown330 overrides clone so that its copies keep their own type.
            BTLinearDimensionDisplayData objCopy = new BTLinearDimensionDisplayData();
            objCopy.copyData(this);
            return objCopy;
        }
    }


    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The base class copies its own fields first. The cast below throws ClassCastException if
        // otherMessage is not of this generated type.
        super.copyData(otherMessage);
        com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData otherObj = (com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData)otherMessage;
        witnessEndPoint0X_ = otherObj.witnessEndPoint0X_;
        witnessEndPoint0Y_ = otherObj.witnessEndPoint0Y_;
        witnessEndPoint1X_ = otherObj.witnessEndPoint1X_;
        witnessEndPoint1Y_ = otherObj.witnessEndPoint1Y_;
        positionX_ = otherObj.positionX_;
        positionY_ = otherObj.positionY_;
        hasExtension_ = otherObj.hasExtension_;
        witnessExtension0Z_ = otherObj.witnessExtension0Z_;
        witnessExtension1Z_ = otherObj.witnessExtension1Z_;
        // The curve is deep-copied, so the copy and the source never share a curve object, and a
        // null curve stays null.
        witnessExtensionCurve_ = otherObj.witnessExtensionCurve_ != null ? otherObj.witnessExtensionCurve_.clone() : null;
        
    }

    @Override
    public void readData(BTInputStream is) throws java.io.IOException
    {
        // This class's field block is read first, matching the writer, which emits these fields
        // before the base class fields.
        readDataNonpolymorphic(is, this);

        // In flexible mode the base data arrives as tagged class blocks. enterClass returns each
        // block's id until it returns 0, which ends the loop.
        if (is.supportsFlexibleBaseClasses()) {
            boolean sawBaseClass = false;
            for (int fieldId = 0; (fieldId = is.enterClass()) != 0;)
            {
                switch (fieldId)
                {
                    // 323 is the block id whose contents are read by
                    // GBTDimensionDisplayData.readDataNonpolymorphic. Seeing it marks that the
                    // base fields were filled from the stream.
                    case 323:
                        com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.readDataNonpolymorphic(is, this);
                        sawBaseClass = true;
                        break;
                    // Blocks with any other id are stepped over by exitClass, so input that
                    // carries extra base class blocks still reads without error.
                    default:  // Ignore any unknown base classes
                        is.exitClass();
                        break;
                }
            }
            // When no 323 block appeared, the base fields are reset to their defaults, so a reused
            // object does not keep the base values it held before the read.
            if (!sawBaseClass)
            {
                com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base block is expected to follow directly and is
            // read with no id check.
            com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Reads the ten fields in the fixed order 0 to 9. Each one is passed to enterField with its
     * JSON name, its local number and a type tag: 5 for every double, 0 for the boolean and 11 for
     * the curve object. A field that was not present is set back to its default.
     */
    static protected void readDataNonpolymorphic(BTInputStream is, GBTLinearDimensionDisplayData objBeingRead) throws java.io.IOException
    {
                // If enterField reports the field as present, the value is read and exitField
                // closes it. If not, the else branch resets the value, so reading into an object
                // that already holds data cannot leave a stale value behind.
                if (is.enterField(WITNESSENDPOINT0X, 0, (byte) 5))
                {
                    objBeingRead.witnessEndPoint0X_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.witnessEndPoint0X_ = 0D;
                }
                if (is.enterField(WITNESSENDPOINT0Y, 1, (byte) 5))
                {
                    objBeingRead.witnessEndPoint0Y_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.witnessEndPoint0Y_ = 0D;
                }
                if (is.enterField(WITNESSENDPOINT1X, 2, (byte) 5))
                {
                    objBeingRead.witnessEndPoint1X_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.witnessEndPoint1X_ = 0D;
                }
                if (is.enterField(WITNESSENDPOINT1Y, 3, (byte) 5))
                {
                    objBeingRead.witnessEndPoint1Y_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.witnessEndPoint1Y_ = 0D;
                }
                if (is.enterField(POSITIONX, 4, (byte) 5))
                {
                    objBeingRead.positionX_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.positionX_ = 0D;
                }
                if (is.enterField(POSITIONY, 5, (byte) 5))
                {
                    objBeingRead.positionY_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.positionY_ = 0D;
                }
                // The boolean is written only when it is true or in export mode, so a missing
                // field here means false, the same value the else branch assigns.
                if (is.enterField(HASEXTENSION, 6, (byte) 0))
                {
                    objBeingRead.hasExtension_ = is.readBoolean();
                    is.exitField();
                }
                else
                {
                    objBeingRead.hasExtension_ = false;
                }
                if (is.enterField(WITNESSEXTENSION0Z, 7, (byte) 5))
                {
                    objBeingRead.witnessExtension0Z_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.witnessExtension0Z_ = 0D;
                }
                if (is.enterField(WITNESSEXTENSION1Z, 8, (byte) 5))
                {
                    objBeingRead.witnessExtension1Z_ = is.readDouble();
                    is.exitField();
                }
                else
                {
                    objBeingRead.witnessExtension1Z_ = 0D;
                }
                if (is.enterField(WITNESSEXTENSIONCURVE, 9, (byte) 11))
                {
                    // The curve is read inside its own object scope as a polymorphic value and
                    // cast to BTCurveDisplayData. A value of another type would make that cast
                    // throw ClassCastException.
                    is.enterObject();
                    objBeingRead.witnessExtensionCurve_ = (com.ixbetor.serialize.display.BTCurveDisplayData)is.readPolymorphic(com.ixbetor.serialize.display.BTCurveDisplayData.class, true);
                    is.exitObject();
                    is.exitField();
                }
                else
                {
                    // The writer leaves this field out whenever the curve is null outside export
                    // mode, so an absent field reads back as null.
                    objBeingRead.witnessExtensionCurve_ = null;
                }
        // Skip unknown fields
        is.exitClass();
    }

    static protected void initNonpolymorphic(GBTLinearDimensionDisplayData objBeingInitialized)
    {
        // Applies the same defaults as the field initializers and the else branches of
        // readDataNonpolymorphic, leaving the object as if every field had been absent.
        objBeingInitialized.witnessEndPoint0X_ = 0D;
        objBeingInitialized.witnessEndPoint0Y_ = 0D;
        objBeingInitialized.witnessEndPoint1X_ = 0D;
        objBeingInitialized.witnessEndPoint1Y_ = 0D;
        objBeingInitialized.positionX_ = 0D;
        objBeingInitialized.positionY_ = 0D;
        objBeingInitialized.hasExtension_ = false;
        objBeingInitialized.witnessExtension0Z_ = 0D;
        objBeingInitialized.witnessExtension1Z_ = 0D;
        objBeingInitialized.witnessExtensionCurve_ = null;
    }

    @Override
    public void writeData(BTOutputStream os) throws java.io.IOException
    {
        // Writes with isSuperClass false, so no enterClass(330) is issued here. The block of
        // fields is then closed by the exitClass calls inside writeDataNonpolymorphic.
        com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData.writeDataNonpolymorphic(os, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream os, GBTLinearDimensionDisplayData toWrite, boolean isSuperClass) throws java.io.IOException
    {
        // Only when this class is written as the base of a subclass does it open its own class
        // block with id 330.
        if (isSuperClass)
        {
            os.enterClass(330);
        }

                // The check uses equals on a boxed double, so zero is compared by bit pattern:
                // -0.0 counts as different from +0.0 and is written. In export mode every double
                // is written, even when it is zero.
                if (DOUBLE_PLUS_ZERO.equals(toWrite.witnessEndPoint0X_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(WITNESSENDPOINT0X, 0, (byte) 5);
                    os.writeDouble(toWrite.witnessEndPoint0X_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.witnessEndPoint0Y_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(WITNESSENDPOINT0Y, 1, (byte) 5);
                    os.writeDouble(toWrite.witnessEndPoint0Y_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.witnessEndPoint1X_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(WITNESSENDPOINT1X, 2, (byte) 5);
                    os.writeDouble(toWrite.witnessEndPoint1X_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.witnessEndPoint1Y_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(WITNESSENDPOINT1Y, 3, (byte) 5);
                    os.writeDouble(toWrite.witnessEndPoint1Y_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.positionX_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(POSITIONX, 4, (byte) 5);
                    os.writeDouble(toWrite.positionX_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.positionY_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(POSITIONY, 5, (byte) 5);
                    os.writeDouble(toWrite.positionY_);
                    os.exitField();
                }

                // False is the default, so the flag is emitted only when it is true or in export
                // mode. For example, hasExtension_ false in normal mode produces no HASEXTENSION
                // field.
                if (toWrite.hasExtension_ || os.isExportMode())
                {
                    os.enterField(HASEXTENSION, 6, (byte) 0);
                    os.writeBoolean(toWrite.hasExtension_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.witnessExtension0Z_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(WITNESSEXTENSION0Z, 7, (byte) 5);
                    os.writeDouble(toWrite.witnessExtension0Z_);
                    os.exitField();
                }

                if (DOUBLE_PLUS_ZERO.equals(toWrite.witnessExtension1Z_) && !os.isExportMode())
                {
                    // Don't write out the value if it equals the default value
                }
                else
                {
                    os.enterField(WITNESSEXTENSION1Z, 8, (byte) 5);
                    os.writeDouble(toWrite.witnessExtension1Z_);
                    os.exitField();
                }

                // In export mode the curve field is emitted even when the curve is null, and that
                // null is passed to writePolymorphic.
                if (toWrite.witnessExtensionCurve_ != null || os.isExportMode())
                {
                    os.enterField(WITNESSEXTENSIONCURVE, 9, (byte) 11);

                    os.enterObject(true);
                    os.writePolymorphic(toWrite.witnessExtensionCurve_);
                    os.exitObject();
                    os.exitField();
                }

        // Closes this class's field block before the base writer starts, so the two sets of fields
        // stay in separate blocks in the order readData expects.
        os.exitClass();

        // The base writer is called with isSuperClass true, so it writes its fields as a nested
        // base class block.
        com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.writeDataNonpolymorphic(os, toWrite, true);

        // A top-level write closes one more level after the base data. A call made on behalf of a
        // subclass leaves that level for the subclass writer to close.
        if (!isSuperClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Comparing an object with itself returns true before any field is read. This is the only
        // path on which a value holding NaN equals itself, since the != checks below treat NaN as
        // unequal.
        if (this == otherMessage)
            return true; // idempotence - a message should always be equal to itself.
        // Base fields are compared before the cast and before this class's fields, so a mismatch
        // in the base data returns false early.
        if (!super.deepEquals(otherMessage))
            return false;
        com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData other = (com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData)otherMessage;
        // Doubles are compared with !=, so a copy whose field is NaN is never deep-equal to its
        // source, while +0.0 and -0.0 compare as equal.
        if (witnessEndPoint0X_ != other.witnessEndPoint0X_) return false;
        if (witnessEndPoint0Y_ != other.witnessEndPoint0Y_) return false;
        if (witnessEndPoint1X_ != other.witnessEndPoint1X_) return false;
        if (witnessEndPoint1Y_ != other.witnessEndPoint1Y_) return false;
        if (positionX_ != other.positionX_) return false;
        if (positionY_ != other.positionY_) return false;
        if (hasExtension_ != other.hasExtension_) return false;
        if (witnessExtension0Z_ != other.witnessExtension0Z_) return false;
        if (witnessExtension1Z_ != other.witnessExtension1Z_) return false;
        // Two null curves count as equal. If only this curve is null, the result is false, and if
        // only the other's is null, the curve's own deepEquals decides.
        if (witnessExtensionCurve_ == null)
        {
            if (other.witnessExtensionCurve_  != null)
                return false;
        }
        else if (!witnessExtensionCurve_.deepEquals(other.witnessExtensionCurve_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Checks the base class collections first, then checks inside the curve only when one is
        // set, since a null curve has nothing to check.
        super.verifyNoNullsInCollections();
        if (getWitnessExtensionCurve() != null)
            getWitnessExtensionCurve().verifyNoNullsInCollections();
    }


    /**
     * Final subclass marked as an unknown class. It has no fields of its own, so copyData,
     * readData and writeData all come from the classes above it.
     */
    public static final class Unknown330 extends BTLinearDimensionDisplayData
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTLinearDimensionDisplayData.Unknown330 clone()
        {
            // Clones under the same construction-mode guard as the outer clone, but creates an
            // Unknown330, so a copy keeps the unknown-class marker.
            try (BTConstructionMode constructTypeGuard_ = BTConstructionMode.setSerializing())
            {
                GBTLinearDimensionDisplayData.Unknown330 objCopy = new GBTLinearDimensionDisplayData.Unknown330();
                objCopy.copyData(this);
                return objCopy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality here is identity only: two Unknown330 objects that hold identical data, or
            // a clone and its source, never compare as deep-equal.
            return this == other;
        }
    }

}
