/*
 * Adds two optional query filters and a pick limit to the BTParameterSpec fields, and moves them
 * through BTInputStream and BTOutputStream. Writing emits this class's fields and then the base
 * fields through GBTParameterSpec.writeDataNonpolymorphic. Reading follows the same order, taking
 * the base section either directly or, on streams with flexible base classes, from the class
 * sections that follow. Absent fields read back as null filters and a limit of 0, which are also
 * the values left out when writing outside export mode. copyData, deepEquals and
 * verifyNoNullsInCollections each run the base step first and then treat both filters as nullable
 * nested objects.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTParameterSpecQuery extends BTParameterSpec
{
    public static final java.lang.String FILTER = "filter";
    /**
     * Equals 174 * 4096 + 0, pairing class code 174 from writeDataNonpolymorphic with field
     * ordinal 0; the next two indices use ordinals 1 and 2.
     */
    public static final int FIELD_INDEX_FILTER = 712704;
    public static final java.lang.String MAXNUMBEROFPICKS = "maxNumberOfPicks";
    public static final int FIELD_INDEX_MAXNUMBEROFPICKS = 712705;
    public static final java.lang.String ADDITIONALBOXSELECTFILTER = "additionalBoxSelectFilter";
    public static final int FIELD_INDEX_ADDITIONALBOXSELECTFILTER = 712706;
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Both filters may be null, and the read, copy, compare and verify steps below check for that
     * before touching them.
     */
    private BTQueryFilter filter_ = null;
    /**
     * Defaults to 0, and 0 is omitted from output outside export mode. The setter accepts any int
     * value without a range check.
     */
    private int maxNumberOfPicks_ = 0;
    private BTQueryFilter additionalBoxSelectFilter_ = null;

    public BTQueryFilter getFilter()
    {
        return filter_;
    }

    /**
     * Stores the given filter reference as is, unlike copyData, which clones it.
     */
    public BTParameterSpecQuery setFilter(BTQueryFilter v)
    {
        filter_ = v;
        return (BTParameterSpecQuery)this;
    }

    public int getMaxNumberOfPicks()
    {
        return maxNumberOfPicks_;
    }

    public BTParameterSpecQuery setMaxNumberOfPicks(int v)
    {
        maxNumberOfPicks_ = v;
        return (BTParameterSpecQuery)this;
    }

    public BTQueryFilter getAdditionalBoxSelectFilter()
    {
        return additionalBoxSelectFilter_;
    }

    public BTParameterSpecQuery setAdditionalBoxSelectFilter(BTQueryFilter v)
    {
        additionalBoxSelectFilter_ = v;
        return (BTParameterSpecQuery)this;
    }
    /**
     * This override and the ones below only narrow the base setter's return type, so chained calls
     * stay typed as BTParameterSpecQuery.
     */
    @Override
    public BTParameterSpecQuery setParameterId(java.lang.String v)
    {
        super.setParameterId(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setParameterName(java.lang.String v)
    {
        super.setParameterName(v);
        return (BTParameterSpecQuery)this;
    }
    @Deprecated
    @Override
    public BTParameterSpecQuery setUiHint(java.lang.String v)
    {
        super.setUiHint(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setDefaultValue(BTMParameter v)
    {
        super.setDefaultValue(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setVisibilityCondition(BTParameterVisibilityCondition v)
    {
        super.setVisibilityCondition(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setUiHints(java.util.List<GBTUIHint> v)
    {
        super.setUiHints(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setColumnName(java.lang.String v)
    {
        super.setColumnName(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setIconUri(java.lang.String v)
    {
        super.setIconUri(v);
        return (BTParameterSpecQuery)this;
    }
    @Override
    public BTParameterSpecQuery setParameterDescription(java.lang.String v)
    {
        super.setParameterDescription(v);
        return (BTParameterSpecQuery)this;
    }

    @Override
    public BTParameterSpecQuery clone()
    {
        // The serializing construction mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // Always builds a BTParameterSpecQuery, which is why Unknown174 overrides clone to
            // keep its own type.
            BTParameterSpecQuery m = new BTParameterSpecQuery();
            m.copyData(this);
            return m;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTParameterSpecQuery, after the base copy
        // has already run.
        GBTParameterSpecQuery otherTyped = (GBTParameterSpecQuery)other;
        // Each filter is copied through its own clone instead of sharing the reference, and null
        // stays null.
        if (otherTyped.filter_ != null)
            filter_ = otherTyped.filter_.clone();
        else
            filter_ = null;
        maxNumberOfPicks_ = otherTyped.maxNumberOfPicks_;
        if (otherTyped.additionalBoxSelectFilter_ != null)
            additionalBoxSelectFilter_ = otherTyped.additionalBoxSelectFilter_.clone();
        else
            additionalBoxSelectFilter_ = null;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields are read before the base section because the writer emits them in that order;
        // readDataNonpolymorphic ends its section with exitClass.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass = false;
            // enterClass returns 0 once no class section remains. Section 6 is handed to the base
            // reader, and any other section is skipped with exitClass so the read can go on.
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
            // With no section 6 in the stream, the base fields are reset to defaults rather than
            // keeping earlier values.
            if (!readBaseClass)
                GBTParameterSpec.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base section follows directly in the writer's
            // fixed order.
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecQuery m) throws java.io.IOException
    {
        // A missing filter field sets filter_ to null, so a reused instance does not keep a filter
        // from an earlier read.
        if (in.enterField(FILTER, 0, (byte) 11))
        {
            in.enterObject();
            BTQueryFilter temp = in.readPolymorphic(BTQueryFilter.class, true);
            m.filter_ = temp;
            in.exitObject();
            in.exitField();
        }
        else
            m.filter_ = null;
        if (in.enterField(MAXNUMBEROFPICKS, 1, (byte) 2))
        {
            // Read with readInt32 to match writeInt32 on the writing side; if the field is absent,
            // the limit becomes 0.
            m.maxNumberOfPicks_ = in.readInt32();
            in.exitField();
        }
        else
            m.maxNumberOfPicks_ = 0;
        // Handled the same way as filter, under ordinal 2.
        if (in.enterField(ADDITIONALBOXSELECTFILTER, 2, (byte) 11))
        {
            in.enterObject();
            BTQueryFilter temp = in.readPolymorphic(BTQueryFilter.class, true);
            m.additionalBoxSelectFilter_ = temp;
            in.exitObject();
            in.exitField();
        }
        else
            m.additionalBoxSelectFilter_ = null;
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParameterSpecQuery m)
    {
        m.filter_ = null;
        m.maxNumberOfPicks_ = 0;
        m.additionalBoxSelectFilter_ = null;
    }

    @Override public void writeData(BTOutputStream o) throws java.io.IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream o, GBTParameterSpecQuery m, boolean superclass) throws java.io.IOException
    {
        // superclass is true only when a subclass writer calls this, and then section 174 is
        // opened here; a call from writeData opens no section here.
        if (superclass)
            o.enterClass(174);
        // Outside export mode a null filter is left out and the reader turns the missing field
        // back into null. In export mode the field is written even when the filter is null.
        if (m.filter_ != null || o.isExportMode())
        {
            o.enterField(FILTER, 0, (byte) 11);
            o.enterObject(true);
            o.writePolymorphic(m.filter_);
            o.exitObject();
            o.exitField();
        }
        // A limit of 0 is skipped outside export mode, and the reader restores 0 when the field is
        // absent, so a spec with limit 0 reads back as 0 either way.
        if (m.maxNumberOfPicks_ != 0 || o.isExportMode())
        {
            o.enterField(MAXNUMBEROFPICKS, 1, (byte) 2);
            o.writeInt32(m.maxNumberOfPicks_);
            o.exitField();
        }
        if (m.additionalBoxSelectFilter_ != null || o.isExportMode())
        {
            o.enterField(ADDITIONALBOXSELECTFILTER, 2, (byte) 11);
            o.enterObject(true);
            o.writePolymorphic(m.additionalBoxSelectFilter_);
            o.exitObject();
            o.exitField();
        }
        o.exitClass();
        // The base fields follow this class's own, with true so the base opens its own section;
        // the trailing exitClass runs only for the outermost call.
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
        GBTParameterSpecQuery mtyped = (GBTParameterSpecQuery)other;
        // Filters are compared with their own deepEquals, and a null filter matches only another
        // null.
        if (filter_ == null)
        {
            if (mtyped.filter_ != null)
                return false;
        }
        else
        {
            if (!filter_.deepEquals(mtyped.filter_))
                return false;
        }
        if (maxNumberOfPicks_ != mtyped.maxNumberOfPicks_)
            return false;
        if (additionalBoxSelectFilter_ == null)
        {
            if (mtyped.additionalBoxSelectFilter_ != null)
                return false;
        }
        else
        {
            if (!additionalBoxSelectFilter_.deepEquals(mtyped.additionalBoxSelectFilter_))
                return false;
        }
        return true;
    }
    static
    {
        // Every key maps to itself, and the base entries are copied first so inherited fields are
        // covered too; the result is stored as unmodifiable.
        java.util.Map<java.lang.String, java.lang.String> temp = new java.util.HashMap<java.lang.String, java.lang.String>();
        temp.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(GBTParameterSpecQuery.FILTER, GBTParameterSpecQuery.FILTER);
        temp.put(GBTParameterSpecQuery.MAXNUMBEROFPICKS, GBTParameterSpecQuery.MAXNUMBEROFPICKS);
        temp.put(GBTParameterSpecQuery.ADDITIONALBOXSELECTFILTER, GBTParameterSpecQuery.ADDITIONALBOXSELECTFILTER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }
    /**
     * Checks the base collections first, then each filter that is set; a
     * BTNullInCollectionException from any of them ends the check and propagates to the caller.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getFilter() != null)
            getFilter().verifyNoNullsInCollections();
        if (getAdditionalBoxSelectFilter() != null)
            getAdditionalBoxSelectFilter().verifyNoNullsInCollections();
    }
    /**
     * Subclass tied to class code 174. Its clone keeps this type and isUnknownClass reports true.
     * deepEquals holds only for the same instance, so two Unknown174 objects with equal data still
     * compare unequal.
     */
    public static final class Unknown174 extends BTParameterSpecQuery
    {
        @Override
        public Unknown174 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown174 m = new Unknown174();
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
