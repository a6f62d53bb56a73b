/*
 * Adds two doubles, positionX and positionY, to the dimension data inherited from
 * BTDimensionDisplayData, and carries them through copying, comparison and stream serialization.
 * Each inherited setter is overridden only to return BTRhoDimensionDisplayData, so chained calls
 * keep that type. writeData emits this class's fields, closes that section, then hands off to the
 * GBTDimensionDisplayData writer. readData follows the same order: own fields first, then base
 * fields. clone, copyData and deepEquals handle inherited state through super or the base helpers
 * before the two position fields.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.display.BTRhoDimensionDisplayData;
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

public abstract class GBTRhoDimensionDisplayData extends BTDimensionDisplayData
{
    // Field names (for serialization)
    public static final String POSITIONX = "positionX";
    public static final String POSITIONY = "positionY";

    // Field packed indices: class id 2892 in the upper bits, field index in the lower 12 bits
    public static final int FIELD_INDEX_POSITIONX = 11845632;
    public static final int FIELD_INDEX_POSITIONY = 11845633;

    // JSON name to JSON name mapping
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base map so inherited fields keep their export names, then maps the two
        // own fields to themselves. The result is read-only, so a later put throws
        // UnsupportedOperationException.
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(BTDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(POSITIONY, POSITIONY);
        aMap.put(POSITIONX, POSITIONX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    // fields data and accessors
    private double positionX_ = 0;

    public double getPositionX()
    {
        return positionX_;
    }

    public BTRhoDimensionDisplayData setPositionX(double value)
    {
        positionX_ = value;
        return (BTRhoDimensionDisplayData)this;
    }

    private double positionY_ = 0;

    public double getPositionY()
    {
        return positionY_;
    }

    public BTRhoDimensionDisplayData setPositionY(double value)
    {
        positionY_ = value;
        return (BTRhoDimensionDisplayData)this;
    }

    /**
     * This override and those after it only call the inherited setter and cast this to
     * BTRhoDimensionDisplayData. Callers chaining setters therefore get that type back rather than
     * the base type.
     */
    @Override
    public BTRhoDimensionDisplayData setId(String value)
    {
        super.setId(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setFeatureId(String value)
    {
        super.setFeatureId(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setCoordinateSystem(BTMatrix3x3 value)
    {
        super.setCoordinateSystem(value);
        return (BTRhoDimensionDisplayData) this;
    }

    /** Plane on which dimension is defined. */
    @Override
    public BTRhoDimensionDisplayData setPlaneMatrix(BTBSMatrix value)
    {
        super.setPlaneMatrix(value);
        return (BTRhoDimensionDisplayData) this;
    }

    /** The numeric value of the dimension. */
    @Override
    public BTRhoDimensionDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setIsOverDefined(boolean value)
    {
        super.setIsOverDefined(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setIsDriven(boolean value)
    {
        super.setIsDriven(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setHasMinimumLimit(boolean value)
    {
        super.setHasMinimumLimit(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setMinimumLimit(double value)
    {
        super.setMinimumLimit(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setHasMaximumLimit(boolean value)
    {
        super.setHasMaximumLimit(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setMaximumLimit(double value)
    {
        super.setMaximumLimit(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setIsAssociatedWithFlat(boolean value)
    {
        super.setIsAssociatedWithFlat(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setIsAnnotationDimension(boolean value)
    {
        super.setIsAnnotationDimension(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setToleranceType(GBTToleranceType value)
    {
        super.setToleranceType(value);
        return (BTRhoDimensionDisplayData) this;
    }

    /** The upper tolerance value for this dimension. */
    @Override
    public BTRhoDimensionDisplayData setUpperTolerance(double value)
    {
        super.setUpperTolerance(value);
        return (BTRhoDimensionDisplayData) this;
    }

    /** The lower tolerance value for this dimension. */
    @Override
    public BTRhoDimensionDisplayData setLowerTolerance(double value)
    {
        super.setLowerTolerance(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setPrecision(GBTTolerancePrecision value)
    {
        super.setPrecision(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setFitClass(String value)
    {
        super.setFitClass(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setPartId(String value)
    {
        super.setPartId(value);
        return (BTRhoDimensionDisplayData) this;
    }

    @Override
    public BTRhoDimensionDisplayData setIsDerived(boolean value)
    {
        super.setIsDerived(value);
        return (BTRhoDimensionDisplayData) this;
    }

    /**
     * Builds the copy inside a BTConstructionMode.setSerializing() scope, which try-with-resources
     * closes even if copyData throws. The result is a plain BTRhoDimensionDisplayData whatever the
     * runtime class of this, unless a subclass overrides clone as Unknown2892 does.
     */
    @Override
    public BTRhoDimensionDisplayData clone()
    {
        BTRhoDimensionDisplayData ret;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            ret = new BTRhoDimensionDisplayData();
            ret.copyData(this);
        }
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        super.copyData(o);
        // The cast runs after super.copyData, so a source that is not a GBTRhoDimensionDisplayData
        // throws ClassCastException after the inherited fields are already copied.
        GBTRhoDimensionDisplayData other = (GBTRhoDimensionDisplayData) o;
        positionX_ = other.positionX_;
        positionY_ = other.positionY_;
    }

    @Override
    public void readData(BTInputStream ins) throws IOException
    {
        readDataNonpolymorphic(ins, this);
        if (ins.supportsFlexibleBaseClasses()) {
            int packedIndex;
            boolean mainBaseClassParsed = false;
            // A return of 0 from enterClass ends the loop, and each nonzero value is a section
            // tag.
            while ((packedIndex = ins.enterClass()) != 0) {
                switch (packedIndex) {
                    // Tag 323 is read as GBTDimensionDisplayData data. The continue keeps this
                    // case from falling through into default, which would also call exitClass.
                    case 323:
                        GBTDimensionDisplayData.readDataNonpolymorphic(ins, this);
                        mainBaseClassParsed = true;
                        continue;
                    default:
                        // Any other tag is closed with exitClass and its contents ignored.
                        ins.exitClass();
                }
            }
            // Without a 323 section, the base fields are reset to their defaults instead of
            // keeping values this object held before the read.
            if (!mainBaseClassParsed) {
                GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        } else {
            GBTDimensionDisplayData.readDataNonpolymorphic(ins, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream ins, GBTRhoDimensionDisplayData o) throws IOException
    {
        // enterField returns false when positionX is absent, and the field then falls back to 0.
        // Field index 0 and type byte 5 must match the writer's enterField call.
        if (ins.enterField(POSITIONX, 0, (byte) 5)) {
            o.positionX_ = ins.readDouble();
            ins.exitField();
        } else {
            o.positionX_ = 0;
        }

        if (ins.enterField(POSITIONY, 1, (byte) 5)) {
            o.positionY_ = ins.readDouble();
            ins.exitField();
        } else {
            o.positionY_ = 0;
        }
        // Closes this class's section, pairing with the exitClass the writer issues right after
        // its own fields.
        ins.exitClass();

    }

    /**
     * Applies the same defaults as the absent-field branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTRhoDimensionDisplayData o) {
        o.positionX_ = 0;
        o.positionY_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outs) throws IOException
    {
        // With isSuperclass false, no enterClass(2892) tag is written here, and the trailing
        // exitClass runs.
        writeDataNonpolymorphic(outs, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outs, GBTRhoDimensionDisplayData o, boolean isSuperclass) throws IOException
    {
        // When written as the base of another class, these fields are wrapped in a section tagged
        // 2892. That is the same class id packed into FIELD_INDEX_POSITIONX.
        if (isSuperclass) {
            outs.enterClass(2892);
        }
        // Outside export mode, a value equal to DOUBLE_PLUS_ZERO is omitted, and the reader then
        // assigns 0. Export mode writes both fields regardless.
        if (!DOUBLE_PLUS_ZERO.equals(o.positionX_) || outs.isExportMode()) {
            outs.enterField(POSITIONX, 0, (byte) 5);
            outs.writeDouble(o.positionX_);
            outs.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.positionY_) || outs.isExportMode()) {
            outs.enterField(POSITIONY, 1, (byte) 5);
            outs.writeDouble(o.positionY_);
            outs.exitField();
        }
        // Closes this class's field section before the base section starts, which is the order
        // readData expects.
        outs.exitClass();
        // Passes isSuperclass true, the flag that in this class's own writer opens a tagged
        // section with enterClass.
        GBTDimensionDisplayData.writeDataNonpolymorphic(outs, o, true);
        if (!isSuperclass) {
            outs.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oOther)
    {
        if (this == oOther) {
            return true;
        } else if (!super.deepEquals(oOther)) {
            return false;
        }
        GBTRhoDimensionDisplayData other = (GBTRhoDimensionDisplayData)oOther;
        // Plain != on doubles, so 0.0 and -0.0 count as equal here.
        if (positionX_ != other.positionX_) {
            return false;
        } else if (positionY_ != other.positionY_) {
            return false;
        }
        return true;
    }


    // Stands in for an unrecognized class with id 2892
    public static final class Unknown2892 extends BTRhoDimensionDisplayData 
    {
        /**
         * Keeps the copy an Unknown2892 instead of a plain BTRhoDimensionDisplayData. copyData
         * still fills in the inherited and position fields.
         */
        @Override
        public Unknown2892 clone()
        {
            BTRhoDimensionDisplayData ret;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                ret = new Unknown2892();
                ret.copyData(this);
            }
            return (Unknown2892)ret;
        }

        /**
         * Identity only: two separate Unknown2892 objects never compare equal, even with identical
         * field values.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }


}
