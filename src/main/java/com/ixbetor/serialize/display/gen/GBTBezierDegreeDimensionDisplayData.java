/*
 * Adds two double positions, positionX and positionY, to the dimension display data of
 * BTDimensionDisplayData, and serializes them as their own class section ahead of the base
 * section. writeDataNonpolymorphic writes these fields, closes the section, then calls
 * GBTDimensionDisplayData.writeDataNonpolymorphic in unrolled form so the base fields follow in a
 * section of their own. readData mirrors this: after its own fields it either scans later sections
 * for id 323 and reads the base fields there, or reads them straight on when flexible base classes
 * are not supported. Both positions default to 0.0; the writer omits them outside export mode and
 * the reader restores them.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTBezierDegreeDimensionDisplayData;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBezierDegreeDimensionDisplayData extends BTDimensionDisplayData
{
    public static final String POSITIONX = "positionX";
    public static final int FIELD_INDEX_POSITIONX = 10637312;
    public static final String POSITIONY = "positionY";
    public static final int FIELD_INDEX_POSITIONY = 10637313;
    /**
     * Starts from the base class's export names so inherited fields stay exported, then adds this
     * class's two positions under unchanged names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(POSITIONY, "positionY");
        m.put(POSITIONX, "positionX");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Starts at Java's default of 0.0, the same value used by initNonpolymorphic and by the reader
     * when the field is absent.
     */
    private double positionX_;
    public double getPositionX()
    {
        return positionX_;
    }

    /**
     * Returns this as BTBezierDegreeDimensionDisplayData so setter calls can chain. The cast fails
     * on a subclass that is not a BTBezierDegreeDimensionDisplayData.
     */
    public BTBezierDegreeDimensionDisplayData setPositionX(double val)
    {
        positionX_ = val;
        return (BTBezierDegreeDimensionDisplayData)this;
    }


    private double positionY_;
    public double getPositionY()
    {
        return positionY_;
    }

    public BTBezierDegreeDimensionDisplayData setPositionY(double val)
    {
        positionY_ = val;
        return (BTBezierDegreeDimensionDisplayData)this;
    }


    /**
     * This and each setter override below only call the base setter and narrow the return type. A
     * setter chain started on this class keeps its type and can still reach setPositionX and
     * setPositionY.
     */
    @Override
    public BTBezierDegreeDimensionDisplayData setId(String val) {
        super.setId(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setFeatureId(String val) {
        super.setFeatureId(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setCoordinateSystem(BTMatrix3x3 val) {
        super.setCoordinateSystem(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setPlaneMatrix(BTBSMatrix val) {
        super.setPlaneMatrix(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setValue(double val) {
        super.setValue(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setIsOverDefined(boolean val) {
        super.setIsOverDefined(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setIsDriven(boolean val) {
        super.setIsDriven(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setParameterId(String val) {
        super.setParameterId(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setHasMinimumLimit(boolean val) {
        super.setHasMinimumLimit(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setMinimumLimit(double val) {
        super.setMinimumLimit(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setHasMaximumLimit(boolean val) {
        super.setHasMaximumLimit(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setMaximumLimit(double val) {
        super.setMaximumLimit(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setIsAssociatedWithFlat(boolean val) {
        super.setIsAssociatedWithFlat(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setIsAnnotationDimension(boolean val) {
        super.setIsAnnotationDimension(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setToleranceType(GBTToleranceType val) {
        super.setToleranceType(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setUpperTolerance(double val) {
        super.setUpperTolerance(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setLowerTolerance(double val) {
        super.setLowerTolerance(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setPrecision(GBTTolerancePrecision val) {
        super.setPrecision(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setFitClass(String val) {
        super.setFitClass(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setPartId(String val) {
        super.setPartId(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    @Override
    public BTBezierDegreeDimensionDisplayData setIsDerived(boolean val) {
        super.setIsDerived(val);
        return (BTBezierDegreeDimensionDisplayData)this;
    }

    /**
     * Creates a fresh BTBezierDegreeDimensionDisplayData under
     * BTConstructionMode.setSerializing(), which try-with-resources closes on return, and copies
     * both the base and the position fields through copyData.
     */
    public  BTBezierDegreeDimensionDisplayData clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTBezierDegreeDimensionDisplayData obj = new BTBezierDegreeDimensionDisplayData();
            obj.copyData(this);
            return obj;
        }
    }

    /** \brief Copy the data from another BTBezierDegreeDimensionDisplayData.
        \param[in] other BTBezierDegreeDimensionDisplayData which data is copied to this.
    */
    public void copyData(BTSerializableMessage other)
    {
        // The base class copies the inherited fields first. The cast below throws
        // ClassCastException when other is not a GBTBezierDegreeDimensionDisplayData.
        super.copyData(other);
        GBTBezierDegreeDimensionDisplayData otherB = (GBTBezierDegreeDimensionDisplayData)other;
        this.positionX_ = otherB.positionX_;
        this.positionY_ = otherB.positionY_;
    }

    // Stands in for a subclass with class id 2597 that is not known to this version.
    public static final class Unknown2597
           extends BTBezierDegreeDimensionDisplayData
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2597 clone()
        {
            // Keeps the Unknown2597 type on the copy instead of producing a plain
            // BTBezierDegreeDimensionDisplayData.
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown2597 obj = new Unknown2597();
                obj.copyData(this);
                return obj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity is the only test, so two distinct unknown instances never compare equal,
            // even when their fields match.
            return this == obj;
        }
    }

    @Override
    public void readData(BTInputStream in)
           throws java.io.IOException
    {
        // This class's fields are read first because the writer puts them first, and
        // readDataNonpolymorphic closes their section.
        readDataNonpolymorphic(in, (GBTBezierDegreeDimensionDisplayData)this);
        
        // Read the base class data if present, skipping any unknown classes in the input stream.
        if (in.supportsFlexibleBaseClasses())
        {    
            // Records whether a section with id 323 appeared, so the base fields can be reset to
            // defaults when the stream held none.
            boolean dataFound = false;
            int classStatus;
            // enterClass returns 0 once no sections remain. Any id other than 323 is entered and
            // closed at once, skipping its contents. For example, a stream with a 323 section
            // followed by a section of another id reads the base fields from the first and skips
            // the second.
            while ((classStatus = in.enterClass()) != 0)
                switch (classStatus)
                {
                    case 323:
                    {
                        // Reads the base fields into this object. If a second 323 section
                        // appeared, its values would be read over the first.
                        GBTDimensionDisplayData.readDataNonpolymorphic(in, this);
                        dataFound = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            
            // Without a 323 section, the base fields are reset through initNonpolymorphic instead
            // of keeping whatever values they held before.
            if (!dataFound)
                GBTDimensionDisplayData.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base data is read straight after this class's
            // section, with no id check.
            GBTDimensionDisplayData.readDataNonpolymorphic(in, this);
        }
    }

    /** Read the fields of this class from the stream. */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBezierDegreeDimensionDisplayData obj)
           throws java.io.IOException
    {
        // The field is present only when the writer found a value unequal to DOUBLE_PLUS_ZERO or
        // was in export mode. The name, index 0 and type code must match the writer.
        if (in.enterField(POSITIONX, 0, (byte) 5))
        {
            obj.positionX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            // A missing field restores 0.0, so a position of 0.0 written outside export mode
            // round-trips with no field for it.
            obj.positionX_ = 0.0;
        }
    
        if (in.enterField(POSITIONY, 1, (byte) 5))
        {
            obj.positionY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.positionY_ = 0.0;
        }
        // Closes this class's section before readData looks at any base section.
        in.exitClass();
    }

    /** \brief Reset the fields of this class to their default values.
        \param[in] obj BTBezierDegreeDimensionDisplayData to be initialized.
    */
    protected static void initNonpolymorphic(GBTBezierDegreeDimensionDisplayData obj)
    {

        obj.positionX_ = 0.0;

        obj.positionY_ = 0.0;
    }

    /** Write the data of this object to the stream. */
    public void writeData(BTOutputStream out)
           throws java.io.IOException
    {
        writeDataNonpolymorphic(out, (GBTBezierDegreeDimensionDisplayData)this, false);
    }

    /** Write the fields of this class, then those of the base class, to the stream. */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBezierDegreeDimensionDisplayData obj, boolean unrollingHierarchy)
           throws java.io.IOException
    {
        // Only the unrolled form opens a class section here, tagged 2597. Otherwise no enterClass
        // runs, while exitClass still runs twice: after the fields and at the end.
        if (unrollingHierarchy)
            out.enterClass(2597);
    
        // The field is skipped when it equals DOUBLE_PLUS_ZERO, unless in export mode, where both
        // positions are always written.
        if(!DOUBLE_PLUS_ZERO.equals(obj.positionX_) || out.isExportMode())
        {
            out.enterField(POSITIONX, 0, (byte) 5);
    
            out.writeDouble(obj.positionX_);
            out.exitField();
        }
    
        if(!DOUBLE_PLUS_ZERO.equals(obj.positionY_) || out.isExportMode())
        {
            out.enterField(POSITIONY, 1, (byte) 5);
    
            out.writeDouble(obj.positionY_);
            out.exitField();
        }
        // Ends this class's section before the base fields, which are written after it, the order
        // readData reads them in.
        out.exitClass();
    
        // Passing true makes the base writer open a section of its own, which readData later looks
        // for by class id.
        GBTDimensionDisplayData.writeDataNonpolymorphic(out, obj, true);
        if (!unrollingHierarchy)
            out.exitClass();
    }


    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;

        // The base deepEquals compares the inherited fields first.
        if (!super.deepEquals(obj))
            return false;

        GBTBezierDegreeDimensionDisplayData typedObj = (GBTBezierDegreeDimensionDisplayData)obj;
        // Uses primitive !=, so a NaN position never matches, and -0.0 matches 0.0.
        if (this.positionX_ != typedObj.positionX_)
            return false;
    
        if (this.positionY_ != typedObj.positionY_)
            return false;

        return true;
    }


}
