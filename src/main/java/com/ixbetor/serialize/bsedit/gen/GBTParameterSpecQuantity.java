/*
 * Holds the quantity type and the list of quantity ranges of a quantity parameter spec on top of
 * the BTParameterSpec fields, and moves them through BTInputStream and BTOutputStream. writeData
 * emits this class's fields first and then calls GBTParameterSpec.writeDataNonpolymorphic for the
 * base fields. readData follows the same order: it reads its own fields, then reads the base
 * section either directly or, when the stream supports flexible base classes, from whichever class
 * sections follow. Missing fields are reset to defaults on read, so a reused instance keeps no
 * stale values. clone, copyData and deepEquals each run the base-class step before handling the
 * two local fields.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuantity;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTParameterSpecQuantity extends BTParameterSpec
{
    public static final java.lang.String QUANTITYTYPE = "quantityType";
    /**
     * Equals 173 * 4096 + 0, pairing the class code 173 that writeDataNonpolymorphic enters with
     * field ordinal 0; FIELD_INDEX_RANGES is the same code with ordinal 1.
     */
    public static final int FIELD_INDEX_QUANTITYTYPE = 708608;
    public static final java.lang.String RANGES = "ranges";
    public static final int FIELD_INDEX_RANGES = 708609;
    /**
     * Built once in the static block at the end of the class from the base map plus this class's
     * two names, then wrapped as unmodifiable.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts as UNKNOWN rather than null, the same value that readDataNonpolymorphic and
     * initNonpolymorphic fall back to.
     */
    private GBTQuantityType quantityType_ = GBTQuantityType.UNKNOWN;
    private java.util.List<BTQuantityRange> ranges_ = new java.util.ArrayList<BTQuantityRange>();

    public GBTQuantityType getQuantityType()
    {
        return quantityType_;
    }

    /**
     * Rejects null so the field always holds a constant. The cast on return lets calls be chained
     * on the concrete BTParameterSpecQuantity type.
     */
    public BTParameterSpecQuantity setQuantityType(GBTQuantityType v)
    {
        if (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        quantityType_ = v;
        return (BTParameterSpecQuantity)this;
    }

    public java.util.List<BTQuantityRange> getRanges()
    {
        return ranges_;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here, and getRanges hands out the same live list.
     */
    public BTParameterSpecQuantity setRanges(java.util.List<BTQuantityRange> v)
    {
        if (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        ranges_ = v;
        return (BTParameterSpecQuantity)this;
    }
    /**
     * This override and the ones below only narrow the return type of the base setter, so chained
     * calls stay typed as BTParameterSpecQuantity.
     */
    @Override
    public BTParameterSpecQuantity setParameterId(java.lang.String v)
    {
        super.setParameterId(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setParameterName(java.lang.String v)
    {
        super.setParameterName(v);
        return (BTParameterSpecQuantity)this;
    }
    @Deprecated
    @Override
    public BTParameterSpecQuantity setUiHint(java.lang.String v)
    {
        super.setUiHint(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setDefaultValue(BTMParameter v)
    {
        super.setDefaultValue(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setVisibilityCondition(BTParameterVisibilityCondition v)
    {
        super.setVisibilityCondition(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setUiHints(java.util.List<GBTUIHint> v)
    {
        super.setUiHints(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setColumnName(java.lang.String v)
    {
        super.setColumnName(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setIconUri(java.lang.String v)
    {
        super.setIconUri(v);
        return (BTParameterSpecQuantity)this;
    }
    @Override
    public BTParameterSpecQuantity setParameterDescription(java.lang.String v)
    {
        super.setParameterDescription(v);
        return (BTParameterSpecQuantity)this;
    }

    @Override
    public BTParameterSpecQuantity clone()
    {
        // The serializing construction mode is held only while the new object is built and filled,
        // and try-with-resources closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // Always builds a BTParameterSpecQuantity, which is why Unknown173 overrides clone to
            // keep its own type.
            BTParameterSpecQuantity m = new BTParameterSpecQuantity();
            m.copyData(this);
            return m;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTParameterSpecQuantity, after the base
        // copy has already run.
        GBTParameterSpecQuantity otherTyped = (GBTParameterSpecQuantity)other;
        quantityType_ = otherTyped.quantityType_;
        // The enum constant is assigned directly, while the ranges go through the inherited
        // cloneList.
        ranges_ = cloneList(otherTyped.ranges_);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base
        // section. readDataNonpolymorphic closes its class section with exitClass before the base
        // is read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass = false;
            // enterClass returns 0 when no class section is left. Code 6 goes to the base reader,
            // and any other section is skipped with exitClass, so an unrecognised section does not
            // stop the read.
            for (int classCode = in.enterClass(); classCode != 0; classCode = in.enterClass())
            {
                switch (classCode)
                {
                    case 6:
                        readBaseClass = true;
                        GBTParameterSpec.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If no section 6 appeared, the base fields are reset to defaults instead of keeping
            // earlier values.
            if (!readBaseClass)
                GBTParameterSpec.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base section is read directly in the fixed order
            // the writer used.
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecQuantity m) throws java.io.IOException
    {
        // Each field is optional: when enterField reports it absent, the member gets its default,
        // which is UNKNOWN here and a new empty list for ranges.
        if (in.enterField(QUANTITYTYPE, 0, (byte) 3))
        {
            m.quantityType_ = in.readEnum(GBTQuantityType.values(), GBTQuantityType.UNKNOWN, false);
            in.exitField();
        }
        else
            m.quantityType_ = GBTQuantityType.UNKNOWN;
        if (in.enterField(RANGES, 1, (byte) 9))
        {
            // Items are collected in a separate list sized to the announced length and assigned to
            // ranges_ only after every item is read. An IOException part way through therefore
            // leaves the previous list in place.
            int arrayLength = in.enterArray();
            java.util.ArrayList<BTQuantityRange> tempArray = new java.util.ArrayList<BTQuantityRange>(arrayLength);
            for (int i = 0; i < arrayLength; ++i)
            {
                in.enterObject();
                BTQuantityRange msgItem = in.readPolymorphic(BTQuantityRange.class, true);
                in.exitObject();
                tempArray.add(msgItem);
            }
            m.ranges_ = tempArray;
            in.exitArray();
            in.exitField();
        }
        else
            m.ranges_ = new java.util.ArrayList<BTQuantityRange>();
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParameterSpecQuantity m)
    {
        m.quantityType_ = GBTQuantityType.UNKNOWN;
        m.ranges_ = new java.util.ArrayList<BTQuantityRange>();
    }

    @Override public void writeData(BTOutputStream o) throws java.io.IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream o, GBTParameterSpecQuantity m, boolean superclass) throws java.io.IOException
    {
        // superclass is true only when a subclass writer calls this, and then section 173 is
        // opened here; a call from writeData opens no section here.
        if (superclass)
            o.enterClass(173);
        if (m.quantityType_ != null || o.isExportMode())
        {
            o.enterField(QUANTITYTYPE, 0, (byte) 3);
            o.writeEnum(m.quantityType_);
            o.exitField();
        }
        // An empty list is left out except in export mode, and the reader recreates an empty list
        // when the field is missing, so both cases give the same object.
        if ((m.ranges_ != null && !m.ranges_.isEmpty())|| o.isExportMode())
        {
            o.enterField(RANGES, 1, (byte) 9);
            o.enterArray(m.ranges_.size());
            for (int i = 0; i < m.ranges_.size(); ++i)
            {
                o.enterObject(true);
                o.writePolymorphic(m.ranges_.get(i));
                o.exitObject();
            }
            o.exitArray();
            o.exitField();
        }
        o.exitClass();
        // The base fields are written after this class's own, with true so the base opens its own
        // section. The trailing exitClass then runs only for the outermost call.
        GBTParameterSpec.writeDataNonpolymorphic(o, m, true);
        if (!superclass)
            o.exitClass();
    }

    @Override public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTParameterSpecQuantity mtyped = (GBTParameterSpecQuantity)other;
        // Enum constants are compared by identity.
        if (quantityType_ != mtyped.quantityType_)
            return false;
        {
            // Ranges must match in count and in order; a null entry equals only a null entry at
            // the same index.
            int count = mtyped.ranges_.size();
            if (ranges_.size() != count)
                return false;
            for (int i = 0; i < count; ++i)
            {
                BTQuantityRange value1 = ranges_.get(i);
                BTQuantityRange value2 = mtyped.ranges_.get(i);
                if (value1 == null)
                {
                    if (value2 != null)
                        return false;
                }
                else if (!value1.deepEquals(value2))
                    return false;
            }
        }
        return true;
    }
    /**
     * Every key maps to itself, and the base entries are copied in first so the map also covers
     * inherited fields.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> temp = new java.util.HashMap<java.lang.String, java.lang.String>();
        temp.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(GBTParameterSpecQuantity.QUANTITYTYPE, GBTParameterSpecQuantity.QUANTITYTYPE);
        temp.put(GBTParameterSpecQuantity.RANGES, GBTParameterSpecQuantity.RANGES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }
    /**
     * Subclass tied to class code 173. Its clone keeps this type and isUnknownClass reports true.
     * deepEquals holds only for the same instance, so two Unknown173 objects with equal data still
     * compare unequal.
     */
    public static final class Unknown173 extends BTParameterSpecQuantity
    {
        @Override
        public Unknown173 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown173 m = new Unknown173();
                m.copyData(this);
                return m;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
