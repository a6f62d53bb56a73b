/*
 * Describes one inspection status as an enum type plus a double related value, and moves both to
 * and from the binary or export stream. readData reads this class's two fields and then scans the
 * base-class sections for the GBTTreeNode part, and writeDataNonpolymorphic writes them in that
 * order. Unlike the list item, both values are exposed through getChildField and setChildField as
 * editable string and double field values rather than as child nodes. Unknown4154 is a concrete
 * subclass that reports itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTInspectionListItemStatus;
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

public abstract class GBTInspectionListItemStatus extends BTTreeNode
{
    public static final String TYPE = "type";
    public static final String RELATEDVALUE = "relatedValue";

    public static final int FIELD_INDEX_TYPE = 17014784;
    public static final int FIELD_INDEX_RELATEDVALUE = 17014785;


    /**
     * Starts from every BTTreeNode entry and adds both field names mapped to themselves; the
     * result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(TYPE, TYPE);
        m.put(RELATEDVALUE, RELATEDVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTInspectionListItemStatus()
    {
    }

    protected GBTInspectionListItemStatus(BTObjectId id)
    {
        super(id);
    }

    /**
     * VALUE_MEASUREMENT_MISMATCH is also the value that readDataNonpolymorphic and
     * initNonpolymorphic assign when the field is missing, so defaults stay consistent across
     * construction, reads and resets.
     */
    private GBTInspectionListItemStatusType type_ = GBTInspectionListItemStatusType.VALUE_MEASUREMENT_MISMATCH;
    public GBTInspectionListItemStatusType getType()
    {
        return type_;
    }
    public BTInspectionListItemStatus setType(GBTInspectionListItemStatusType type)
    {
        if (type == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = type;
        return (BTInspectionListItemStatus) this;
    }

    /**
     * Zero is both the default and the value restored when the field is absent from the stream,
     * which lets the writer leave it out.
     */
    private double relatedValue_ = 0;
    public double getRelatedValue()
    {
        return relatedValue_;
    }
    /**
     * No range check is made, so NaN and infinities are stored as given.
     */
    public BTInspectionListItemStatus setRelatedValue(double relatedValue)
    {
        this.relatedValue_ = relatedValue;
        return (BTInspectionListItemStatus) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTInspectionListItemStatus clone()
    {
        // The new instance is built and filled inside a setSerializing scope that
        // try-with-resources closes on return; the result is a plain BTInspectionListItemStatus,
        // while Unknown4154 overrides clone to keep its own type.
        try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing())
        {
            BTInspectionListItemStatus result = new BTInspectionListItemStatus();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Unlike {@link #clone}, a subclass must implement this method to clone
     * parent data and allow children to clone only their own state.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage msOther)
    {
        super.copyData(msOther);

        GBTInspectionListItemStatus other = (GBTInspectionListItemStatus) msOther;
        // An enum constant and a primitive double need no deeper copy, so plain assignment copies
        // both fully.
        this.type_ = other.type_;
        this.relatedValue_ = other.relatedValue_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        if (is.supportsFlexibleBaseClasses())
        {
            int classId;
            boolean foundParent = false;
            // Class id 0 marks the end of the base class sections
            while ((classId = is.enterClass()) != 0)
            {
                // Class id 20 is read as the GBTTreeNode section; any other base section is
                // skipped with exitClass.
                switch (classId)
                {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    foundParent = true;
                    break;
                default:
                    is.exitClass();
                }
            }

            // With no GBTTreeNode section present, the base fields fall back to defaults rather
            // than keeping earlier values.
            if (!foundParent)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTInspectionListItemStatus pthis) throws IOException
    {
        // Field 0 with type tag 3 is the enum, and UNKNOWN is passed to readEnum as its fallback
        // value; an absent field gives the default constant.
        if (is.enterField(GBTInspectionListItemStatus.TYPE, 0, (byte) 3))
        {
            pthis.type_ = is.readEnum(GBTInspectionListItemStatusType.values(), GBTInspectionListItemStatusType.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            pthis.type_ = GBTInspectionListItemStatusType.VALUE_MEASUREMENT_MISMATCH;
        }

        // Field 1 with type tag 5 is the double; an absent field gives 0, matching the writer,
        // which skips that value outside export mode.
        if (is.enterField(GBTInspectionListItemStatus.RELATEDVALUE, 1, (byte) 5))
        {
            pthis.relatedValue_ = is.readDouble();
            is.exitField();
        }
        else
        {
            pthis.relatedValue_ = 0;
        }

        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTInspectionListItemStatus pthis)
    {
        pthis.type_ = GBTInspectionListItemStatusType.VALUE_MEASUREMENT_MISMATCH;
        pthis.relatedValue_ = 0;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With writeUnknownClass true this section gets its own header with class id 4154; with false,
     * as writeData passes, no header is written and one extra exitClass follows the base section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTInspectionListItemStatus pthis, boolean writeUnknownClass) throws IOException
    {
        if (writeUnknownClass)
        {
            os.enterClass(4154);
        }
        // Every assignment in this class keeps type_ non-null, so in practice the field is written
        // each time.
        if ((pthis.type_ != null) || os.isExportMode())
        {
            os.enterField(GBTInspectionListItemStatus.TYPE, 0,  (byte) 3);
            // Binary mode stores the ordinal and export mode stores the name, with UNKNOWN mapped
            // to -1 or "UNKNOWN"; for example MISSING_REFERENCE is written as 1 or as
            // "MISSING_REFERENCE", so reordering the enum constants changes what stored ordinals
            // mean.
            if (!(os.isExportMode()))
            {
                os.writeInt32((pthis.type_ == GBTInspectionListItemStatusType.UNKNOWN) ? (-1) : pthis.type_.ordinal());
            }
            else
            {
                os.writeString((pthis.type_ == GBTInspectionListItemStatusType.UNKNOWN) ? "UNKNOWN" : pthis.type_.name());
            }
            os.exitField();
        }
        // Outside export mode the value is omitted when it equals DOUBLE_PLUS_ZERO, and the reader
        // then restores 0.
        if (!(DOUBLE_PLUS_ZERO.equals(pthis.relatedValue_)) || os.isExportMode())
        {
            os.enterField(GBTInspectionListItemStatus.RELATEDVALUE, 1, (byte) 5);
            os.writeDouble(pthis.relatedValue_);
            os.exitField();
        }
        os.exitClass();

        // The GBTTreeNode section always carries its own header so readData's class loop can find
        // it.
        GBTTreeNode.writeDataNonpolymorphic(os, pthis, true);

        if (!writeUnknownClass)
        {
            os.exitClass();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean nonChildDeepEquals(BTTreeNode msOther)
    {
        // Compares only this class's two values after the base check: type by identity and
        // relatedValue by !=, so a NaN relatedValue never matches, even in a copy.
        if (!super.nonChildDeepEquals(msOther))
        {
            return false;
        }
        GBTInspectionListItemStatus other = (GBTInspectionListItemStatus) msOther;

        if (this.type_ != other.type_)
        {
            return false;
        }

        if (this.relatedValue_ != other.relatedValue_)
        {
            return false;
        }

        return true;
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case GBTInspectionListItemStatus.FIELD_INDEX_TYPE:
            // The enum's toString gives the constant name, which setChildField passes to valueOf
            // for the reverse trip.
            return new BTFieldValueString(this.getType().toString());
        case GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUE:
            return new BTFieldValueDouble(this.getRelatedValue());
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue btFieldValue)
    {
        switch (fieldIndex)
        {
        case GBTInspectionListItemStatus.FIELD_INDEX_TYPE:
            try
            {
                // A string that names no constant makes valueOf throw IllegalArgumentException,
                // and a field value that is not a string throws ClassCastException; both return
                // false with type_ unchanged.
                this.setType(GBTInspectionListItemStatusType.valueOf(((BTFieldValueString)btFieldValue).getValue()));
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUE:
            try
            {
                // A field value that is not a BTFieldValueDouble returns false and leaves
                // relatedValue_ unchanged.
                this.setRelatedValue(((BTFieldValueDouble)btFieldValue).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        default:
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage msOther)
    {
        // Same object returns true at once; otherwise the base data must match first, then both
        // values are compared as in nonChildDeepEquals.
        if (this == msOther)
        {
            return true;
        }
        if (!super.deepEquals(msOther))
        {
            return false;
        }
        GBTInspectionListItemStatus other = (GBTInspectionListItemStatus) msOther;

        if (this.type_ != other.type_)
        {
            return false;
        }

        if (this.relatedValue_ != other.relatedValue_)
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists both indices that setChildField accepts.
        return Arrays.asList(GBTInspectionListItemStatus.FIELD_INDEX_TYPE, GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUE);
    }


    public static final class Unknown4154 extends BTInspectionListItemStatus
    {
        @Override
        public Unknown4154 clone()
        {
            try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown4154 rather than the parent type, so the unknown-class flag
                // survives cloning.
                Unknown4154 result = new Unknown4154();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msOther)
        {
            // Only the same instance counts as equal, so even a clone with identical fields is not
            // deepEquals.
            return this == msOther;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
