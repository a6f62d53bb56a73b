/*
 * Adds X and Y positions for a count dimension on top of BTDimensionDisplayData and moves them to
 * and from BTInputStream and BTOutputStream. On write, the two positions go first, then this
 * class's section is closed, then the BTDimensionDisplayData section follows; reading consumes the
 * same order and treats a missing position as zero. The overridden base setters only narrow the
 * return type to BTCountDimensionDisplayData so that chained calls keep it. clone, copyData and
 * deepEquals handle the base class first and then add the two positions.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCountDimensionDisplayData;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCountDimensionDisplayData extends com.ixbetor.serialize.display.BTDimensionDisplayData
{
    /**
     * The read and write code and the export-name map spell out these literals instead of using
     * the constants, so a rename must change all of them.
     */
    public static final java.lang.String POSITIONX = "positionX";
    
    public static final java.lang.String POSITIONY = "positionY";
    
    /**
     * The shown read and write code passes positions 0 and 1, not these indexes.
     */
    public static final int FIELD_INDEX_POSITIONX = 7282688;
    public static final int FIELD_INDEX_POSITIONY = 7282689;
    
    /**
     * The X position of the dimension.
     */
    private double positionX_ = 0;
    /**
     * The Y position of the dimension.
     */
    private double positionY_ = 0;
    
    /**
     * Copies every base entry first, then maps both positions to unchanged names; the wrapped
     * result rejects put with UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {Map<String, String> fieldNames = new HashMap<String,String> ();
    fieldNames.putAll(com.ixbetor.serialize.display.BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    fieldNames.put("positionY", "positionY");
    fieldNames.put("positionX", "positionX");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES= Collections.unmodifiableMap(fieldNames); }
    
    /**
     * Returns the X position of the dimension.
     */
    public double getPositionX()
    {
        return positionX_;
    }
    
    /**
     * Sets the X position of the dimension.
     */
    public BTCountDimensionDisplayData setPositionX(double positionX)
    {
        // The value is stored unchecked and this is returned for chaining, e.g.
        // data.setPositionX(12.5).setPositionY(-3).
        this.positionX_ = positionX;
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Returns the Y position of the dimension.
     */
    public double getPositionY()
    {
        return positionY_;
    }
    
    /**
     * Sets the Y position of the dimension.
     */
    public BTCountDimensionDisplayData setPositionY(double positionY)
    {
        this.positionY_ = positionY;
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setId(java.lang.String id)
    {
        // Storage is left to the base setter; only the return type narrows, so
        // data.setId(id).setPositionX(1) compiles with no cast. Each override below follows this
        // pattern and adds no checks.
        super.setId(id);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setFeatureId(java.lang.String featureId)
    {
        super.setFeatureId(featureId);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setCoordinateSystem(com.ixbetor.serialize.display.BTMatrix3x3 coordinateSystem)
    {
        super.setCoordinateSystem(coordinateSystem);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setPlaneMatrix(com.ixbetor.serialize.math.BTBSMatrix planeMatrix)
    {
        super.setPlaneMatrix(planeMatrix);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setIsOverDefined(boolean isOverDefined)
    {
        super.setIsOverDefined(isOverDefined);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setIsDriven(boolean isDriven)
    {
        super.setIsDriven(isDriven);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setParameterId(java.lang.String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setHasMinimumLimit(boolean hasMinimumLimit)
    {
        super.setHasMinimumLimit(hasMinimumLimit);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setMinimumLimit(double minimumLimit)
    {
        super.setMinimumLimit(minimumLimit);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setHasMaximumLimit(boolean hasMaximumLimit)
    {
        super.setHasMaximumLimit(hasMaximumLimit);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setMaximumLimit(double maximumLimit)
    {
        super.setMaximumLimit(maximumLimit);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setIsAssociatedWithFlat(boolean isAssociatedWithFlat)
    {
        super.setIsAssociatedWithFlat(isAssociatedWithFlat);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setIsAnnotationDimension(boolean isAnnotationDimension)
    {
        super.setIsAnnotationDimension(isAnnotationDimension);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setToleranceType(GBTToleranceType toleranceType)
    {
        // The enum argument, null included, goes to the base setter as given.
        super.setToleranceType(toleranceType);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setUpperTolerance(double upperTolerance)
    {
        super.setUpperTolerance(upperTolerance);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setLowerTolerance(double lowerTolerance)
    {
        super.setLowerTolerance(lowerTolerance);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setPrecision(GBTTolerancePrecision precision)
    {
        super.setPrecision(precision);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setFitClass(java.lang.String fitClass)
    {
        super.setFitClass(fitClass);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setPartId(java.lang.String partId)
    {
        super.setPartId(partId);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Inherited from BTDimensionDisplayData.
     */
    @Override
    public BTCountDimensionDisplayData setIsDerived(boolean isDerived)
    {
        super.setIsDerived(isDerived);
        return (BTCountDimensionDisplayData)this;
    }
    
    /**
     * Clones this object.
     */
    @Override
    public BTCountDimensionDisplayData clone()
    {
        BTCountDimensionDisplayData newBTCountDimensionDisplayData = null;
        // The serializing construction mode covers both construction and copy, and
        // try-with-resources closes it even if copyData throws. The result is always a plain
        // BTCountDimensionDisplayData; Unknown1778 has its own clone that keeps its type.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            newBTCountDimensionDisplayData = new BTCountDimensionDisplayData();
            newBTCountDimensionDisplayData.copyData(this);
        }
        return newBTCountDimensionDisplayData;
    }
    
    /**
     * Copy data from other.
     */
    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        // Base fields are copied first, then this cast throws ClassCastException for a source of
        // another type. Both positions are primitives, so assignment already gives an independent
        // copy.
        super.copyData(otherObj);
        GBTCountDimensionDisplayData other = (GBTCountDimensionDisplayData)otherObj;
        positionX_ = other.positionX_;
        positionY_ = other.positionY_;
        
    }
    
    /**
     * Read data from input stream.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's section comes first, matching the order writeDataNonpolymorphic writes.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean wasBaseClassRead = false;
            // Walks class sections until enterClass returns 0: the BTDimensionDisplayData section
            // is read, and any other id is skipped with exitClass. For example, an unknown section
            // followed by the base section yields the base data and drops the unknown one. If no
            // base section appears, initNonpolymorphic resets the base fields so earlier values do
            // not linger.
            for (int classID = is.enterClass(); classID != 0; classID = is.enterClass())
            {
                switch (classID)
                {
                    case 0x143: // BTDimensionDisplayData
                        GBTDimensionDisplayData.readDataNonpolymorphic(is, this);
                        wasBaseClassRead = true;
                        break;
                    default:
                        // Skip over class
                        is.exitClass();
                        break;
                }
            }
            if (!wasBaseClassRead)
            {
                GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section must follow directly and is read
            // with no id check.
            GBTDimensionDisplayData.readDataNonpolymorphic(is, this);
        }
    }
    
    /**
     * Reads class (only class members) from input stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTCountDimensionDisplayData object) throws IOException{
        // A missing position becomes 0, the same value the writer skips outside export mode, so a
        // positionX of 0.0 comes back as 0.0 even though nothing was written for it.
        if (is.enterField("positionX", 0, (byte) 5))
        {
            object.positionX_ = is.readDouble();
            is.exitField();
        }
        else
        {
            object.positionX_ = 0;
        }
        if (is.enterField("positionY", 1, (byte) 5))
        {
            object.positionY_ = is.readDouble();
            is.exitField();
        }
        else
        {
            object.positionY_ = 0;
        }
        // Ends this class's section so that readData can go on to the base sections.
        is.exitClass();
    }
    
    /**
     * Sets both positions to the read defaults and leaves the base fields alone.
     */
    protected static void initNonpolymorphic(final GBTCountDimensionDisplayData object)
    {
            object.positionX_ = 0;
            object.positionY_ = 0;
    }
    
    /**
     * Writes data to output stream.
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * With isSuperclass true, this class is being written as another class's base, so it opens its
     * own section by id, as it asks its base to do below. writeData passes false, which skips the
     * id and adds the closing exitClass after the base section. The resulting order is positions,
     * exitClass, base section, and then exitClass at top level only.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, final GBTCountDimensionDisplayData object, boolean isSuperclass) throws IOException{
        if (isSuperclass)
        {
            os.enterClass(0x6f2);
        }
        // Double.equals compares bit patterns, so 0.0 is skipped outside export mode while -0.0
        // and NaN are written. For example, with positionX 0.0 and positionY 4.0, only positionY
        // is written.
        if (!java.lang.Double.valueOf(0.).equals(object.positionX_) || os.isExportMode())
        {
            os.enterField("positionX", 0, (byte) 5);
            os.writeDouble(object.positionX_);
            os.exitField();
        }
        if (!java.lang.Double.valueOf(0.).equals(object.positionY_) || os.isExportMode())
        {
            os.enterField("positionY", 1, (byte) 5);
            os.writeDouble(object.positionY_);
            os.exitField();
        }
        // Closes this class's fields before the base writer, called with isSuperclass true, opens
        // its own section.
        os.exitClass();
        GBTDimensionDisplayData.writeDataNonpolymorphic(os, object, true);
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }
    
    /**
     * Checks whether this object's data deeply equals another's.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // Base fields must match first; the cast that follows throws ClassCastException if other
        // passed the base check without being this type.
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTCountDimensionDisplayData object = (GBTCountDimensionDisplayData)other;
            // The != test counts 0.0 and -0.0 as equal, but NaN as unequal to itself, so two
            // distinct objects with NaN positions never deep-equal each other.
            if (this.positionX_ != object.positionX_) 
            {
                return false;
            }
            if (this.positionY_ != object.positionY_) 
            {
                return false;
            }
        
        return true;
    }
    
    // Stands in for an unrecognized class with id 1778.
    public static final class Unknown1778 extends BTCountDimensionDisplayData
    {
        /**
         * Builds a new Unknown1778 where the inherited clone would build a
         * BTCountDimensionDisplayData, so the copy still reports isUnknownClass.
         */
        @Override
        public Unknown1778 clone()
        {
            Unknown1778 newUnknown = null;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                newUnknown = new Unknown1778();
                newUnknown.copyData(this);
            }
            return newUnknown;
        }

        /**
         * Final, so no subclass can report false.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * Identity only: a clone is never deep-equal to its source, and none of the base field
         * comparisons run.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
