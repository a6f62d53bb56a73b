package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance
 */
@SuppressWarnings("unused")
public abstract class GBTComputedTolerance extends BTTreeNode
{
    /**
     * Name/ID of each field.
     */
    public static final int FIELD_INDEX_UNIT = 13676544;
    /**
     * Each index is the class id times 4096 plus the stream field number: 3339 * 4096 = 13676544
     * for unit, so toleranceType is 13676545 and lowerTolerance is 13676547. Keep the two in step.
     */
    public static final int FIELD_INDEX_TOLERANCETYPE = 13676545;
    public static final int FIELD_INDEX_UPPERTOLERANCE = 13676546;
    public static final int FIELD_INDEX_LOWERTOLERANCE = 13676547;


    public static final String UNIT = "unit";
    public static final String TOLERANCETYPE = "toleranceType";
    public static final String UPPERTOLERANCE = "upperTolerance";
    public static final String LOWERTOLERANCE = "lowerTolerance";


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base map so inherited field names stay exportable; the published map is
        // read-only.
        Map<String, String> map = new HashMap<String, String> ();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UNIT, UNIT);
        map.put(LOWERTOLERANCE, LOWERTOLERANCE);
        map.put(UPPERTOLERANCE, UPPERTOLERANCE);
        map.put(TOLERANCETYPE, TOLERANCETYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /** ================== Data member definitions ================== **/

    private GBTBaseUnit unit_ = GBTBaseUnit.METER;
    /**
     * These defaults are repeated in readDataNonpolymorphic and initNonpolymorphic. Change all
     * three together, since the writer drops fields that hold them.
     */
    private GBTToleranceType toleranceType_ = GBTToleranceType.NONE;
    private double upperTolerance_ = 0.0;
    private double lowerTolerance_ = 0.0;


    protected GBTComputedTolerance()
    {
    }


    protected GBTComputedTolerance(BTObjectId nodeId)
    {
        super(nodeId);
    }


    /**
     * Returns the 'unit' property of this object. Default value is GBTBaseUnit.METER.
     * @return the current value of 'unit'
     */
    public GBTBaseUnit getUnit()
    {
        return unit_;
    }

    /**
     * Sets 'unit' property of this object.
     * @param unit the new value for the property
     * @return this object (for call chaining)
     * @throws NullPointerException if the value is null
     */
    public BTComputedTolerance setUnit(GBTBaseUnit unit)
    {
        // Setters reject null, so the enum fields keep a value that the writer can turn into an
        // ordinal or name.
        if (unit == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.unit_ = unit;
        return (BTComputedTolerance)this;
    }

    /**
     * Returns the 'toleranceType' property of this object. Default value is GBTToleranceType.NONE.
     * @return the current value of 'toleranceType'
     */
    public GBTToleranceType getToleranceType()
    {
        return toleranceType_;
    }

    /**
     * Sets 'toleranceType' property of this object.
     * @param toleranceType the new value for the property
     * @return this object (for call chaining)
     * @throws NullPointerException if the value is null
     */
    public BTComputedTolerance setToleranceType(GBTToleranceType toleranceType)
    {
        if (toleranceType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.toleranceType_ = toleranceType;
        return (BTComputedTolerance)this;
    }

    /**
     * Returns the 'upperTolerance' property of this object. Default value is 0.0.
     * @return the current value of 'upperTolerance'
     */
    public double getUpperTolerance()
    {
        return upperTolerance_;
    }

    /**
     * Sets 'upperTolerance' property of this object.
     * @param upperTolerance the new value for the property
     * @return this object (for call chaining)
     */
    public BTComputedTolerance setUpperTolerance(double upperTolerance)
    {
        // No range check is made: any double, including a negative or NaN, is stored.
        this.upperTolerance_ = upperTolerance;
        return (BTComputedTolerance)this;
    }

    /**
     * Returns the 'lowerTolerance' property of this object. Default value is 0.0.
     * @return the current value of 'lowerTolerance'
     */
    public double getLowerTolerance()
    {
        return lowerTolerance_;
    }

    /**
     * Sets 'lowerTolerance' property of this object.
     * @param lowerTolerance the new value for the property
     * @return this object (for call chaining)
     */
    public BTComputedTolerance setLowerTolerance(double lowerTolerance)
    {
        this.lowerTolerance_ = lowerTolerance;
        return (BTComputedTolerance)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public BTComputedTolerance setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTComputedTolerance)this;
    }


    @Override
    public BTComputedTolerance clone()
    {
        BTComputedTolerance result;
        // The construction mode is held only while the copy is built. Try-with-resources closes it
        // even if copyData throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTComputedTolerance();
            result.copyData(this);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage that)
    {
        super.copyData(that);
        // Throws ClassCastException if that is not a GBTComputedTolerance.
        GBTComputedTolerance that2 = (GBTComputedTolerance) that;
        unit_ = that2.unit_; // Enums are immutable
        toleranceType_ = that2.toleranceType_; // Enums are immutable
        upperTolerance_ = that2.upperTolerance_; // Primitive. Immutable
        lowerTolerance_ = that2.lowerTolerance_; // Primitive. Immutable
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean doneStatic = false;
            // With flexible base classes, sections follow until enterClass returns 0. Id 20 is the
            // tree-node base, and any other id is skipped, so a stream carrying extra base-class
            // sections still loads.
            for (;;)
            {
                final int classId = inputStream.enterClass();
                if (classId != 0)
                {
                    switch (classId)
                    {
                        // tree node base class
                        case 20:
                        {
                            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                            doneStatic = true;
                        }
                        break;
                        default:
                            // skip unknown class
                            inputStream.exitClass();
                    }
                }
                else
                {
                    // If no tree-node section was present, its fields are set to defaults rather
                    // than kept from a previous state.
                    if (!doneStatic)
                        GBTTreeNode.initNonpolymorphic(this);
                    break;
                }
            }
        }
        else
        {
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTComputedTolerance that) throws IOException
    {
        // A field missing from the stream is reset to its default, because the writer omits
        // default values. The field number and type code must match the writer's enterField.
        if (inputStream.enterField(UNIT, 0, (byte) 3))
        {
            // A stored value this enum cannot map falls back to UNKNOWN.
            that.unit_ = inputStream.readEnum(GBTBaseUnit.values(), GBTBaseUnit.UNKNOWN, false);
            inputStream.exitField();
        }
        else
            that.unit_ = GBTBaseUnit.METER;
        if (inputStream.enterField(TOLERANCETYPE, 1, (byte) 3))
        {
            that.toleranceType_ = inputStream.readEnum(GBTToleranceType.values(), GBTToleranceType.UNKNOWN, false);
            inputStream.exitField();
        }
        else
            that.toleranceType_ = GBTToleranceType.NONE;
        if (inputStream.enterField(UPPERTOLERANCE, 2, (byte) 5))
        {
            that.upperTolerance_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
            that.upperTolerance_ = 0.0;
        if (inputStream.enterField(LOWERTOLERANCE, 3, (byte) 5))
        {
            that.lowerTolerance_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
            that.lowerTolerance_ = 0.0;
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTComputedTolerance that)
    {
            that.unit_ = GBTBaseUnit.METER;
            that.toleranceType_ = GBTToleranceType.NONE;
            that.upperTolerance_ = 0.0;
            that.lowerTolerance_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTComputedTolerance that,
            boolean superclass) throws IOException
    {
        // With superclass true this method opens its own class 3339 section. Otherwise it opens
        // none but issues an extra exitClass at the end, so enter and exit calls balance with
        // whatever the caller opened.
        if (superclass) {
            outputStream.enterClass(3339);
        }
        // Outside export mode a field holding its default is skipped; export mode writes every
        // field.
        if (that.unit_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(UNIT, 0, (byte) 3);
            if (!outputStream.isExportMode())
                  {
                      // The compact form stores the ordinal, with UNKNOWN as -1, while export mode
                      // stores the constant name. Reordering GBTBaseUnit constants would change
                      // the meaning of stored ordinals.
                      outputStream.writeInt32(that.unit_ == GBTBaseUnit.UNKNOWN ? -1 : that.unit_.ordinal());
                  }
                  else
            outputStream.writeString(that.unit_ == GBTBaseUnit.UNKNOWN ? "UNKNOWN" : that.unit_.name());
            outputStream.exitField();
        }
        if (that.toleranceType_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(TOLERANCETYPE, 1, (byte) 3);
            if (!outputStream.isExportMode())
                  {
                      outputStream.writeInt32(that.toleranceType_ != GBTToleranceType.UNKNOWN ? that.toleranceType_.ordinal() : -1);
                  }
                  else
            outputStream.writeString(that.toleranceType_ != GBTToleranceType.UNKNOWN ? that.toleranceType_.name() : "UNKNOWN");
            outputStream.exitField();
        }
        // The field is left out only when it equals DOUBLE_PLUS_ZERO. The reader then supplies 0.0
        // for the missing field, so the two sides must agree on the default.
        if (!DOUBLE_PLUS_ZERO.equals(that.upperTolerance_) || outputStream.isExportMode())
        {
            outputStream.enterField(UPPERTOLERANCE, 2, (byte) 5);
            outputStream.writeDouble(that.upperTolerance_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(that.lowerTolerance_) || outputStream.isExportMode())
        {
            outputStream.enterField(LOWERTOLERANCE, 3, (byte) 5);
            outputStream.writeDouble(that.lowerTolerance_);
            outputStream.exitField();
        }
        // Closes this class's section before the tree-node data, which follows as a nested
        // base-class section. This order must match readData, which reads own fields first.
        outputStream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(outputStream, that, true);
        if (!superclass) {
            outputStream.exitClass();
        }
    }

    /**
     * Compares the data of this object, ignoring all child nodes.
     * @param otherNode value to compare to
     * @return true if this object matches the supplied object, not checking any child nodes.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        GBTComputedTolerance that = (GBTComputedTolerance) otherNode;
        if (!(this.unit_ == that.unit_))
            return false;
        if (!(this.toleranceType_ == that.toleranceType_))
            return false;
        // Doubles are compared with ==, so 0.0 matches -0.0 and a NaN tolerance matches nothing,
        // not even itself.
        if (!(this.upperTolerance_ == that.upperTolerance_))
            return false;
        if (!(this.lowerTolerance_ == that.lowerTolerance_))
            return false;

        return true;
    }

    /**
     * Gets the list of field indices for the field values that can be accessed directly.
     * @return a list of field indices that can be used as values for the getChildField(int index) and
     * setChildField(int index, BTFieldValue value) methods.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(
                FIELD_INDEX_UNIT,
                FIELD_INDEX_TOLERANCETYPE,
                FIELD_INDEX_UPPERTOLERANCE,
                FIELD_INDEX_LOWERTOLERANCE);
    }

    /**
     * Retrieves a field to be changed through the BTFieldValue mechanism.
     * @param index the index of the field to look up
     * @return the BTFieldValue wrapping the field being asked for.
     */
    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_UNIT:
                return new BTFieldValueString(getUnit().toString());
            case FIELD_INDEX_TOLERANCETYPE:
                return new BTFieldValueString(getToleranceType().toString());
            case FIELD_INDEX_UPPERTOLERANCE:
                return new BTFieldValueDouble(getUpperTolerance());
            case FIELD_INDEX_LOWERTOLERANCE:
                return new BTFieldValueDouble(getLowerTolerance());
            default:
                return null;
        }
    }

    /**
     * Sets a field to be changed through the BTFieldValue mechanism.
     * @param index the index of the field to set
     * @param fieldValue the value to set the field to.
     * @return true if the value was valid and was set.
     */
    @Override
    public boolean setChildField(int index, BTFieldValue fieldValue)
    {
        switch (index)
        {
            case FIELD_INDEX_UNIT:
                try{
                    // valueOf needs the exact constant name. A wrong BTFieldValue subtype or an
                    // unknown name returns false and leaves the field unchanged.
                    setUnit(GBTBaseUnit.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            case FIELD_INDEX_TOLERANCETYPE:
                try{
                    setToleranceType(GBTToleranceType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            case FIELD_INDEX_UPPERTOLERANCE:
                try{
                    setUpperTolerance(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            case FIELD_INDEX_LOWERTOLERANCE:
                try{
                    setLowerTolerance(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage that)
    {
        if (this == that)
            return true;

        if (!super.deepEquals(that))
            return false;

        GBTComputedTolerance that2 = (GBTComputedTolerance) that;

        if (unit_ != that2.unit_)
            return false;
        if (toleranceType_ != that2.toleranceType_)
            return false;
        // Because of the identity check above, only two distinct objects both holding NaN compare
        // unequal here.
        if (upperTolerance_ != that2.upperTolerance_) {
            return false;
        }
        if (lowerTolerance_ != that2.lowerTolerance_) {
            return false;
        }

        return true;
    }

    /**
     * Reports itself as an unknown class. Equality is identity only, so two separate instances are
     * never deepEquals.
     */
    public static final class Unknown3339 extends BTComputedTolerance
    {
        @Override
        public Unknown3339 clone()
        {
            // The clone keeps the Unknown3339 type instead of widening to the base type.
            BTComputedTolerance.Unknown3339 result;
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new BTComputedTolerance.Unknown3339();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            return (this == that);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
