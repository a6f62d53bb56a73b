/*
 * Holds two boolean options of a mate query filter on top of BTQueryFilter state, with copying,
 * equality and stream read and write. The writer emits this class's field segment, then calls
 * GBTQueryFilter's writer with hasBase true for the base segment. The reader takes the own segment
 * first, then the base data, either directly or from tagged segments. Fields left out of the
 * stream read back as false, which matches the writer skipping false values outside export mode.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMateFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTMateFilter extends BTQueryFilter
{
     /**
     * Constant for the "requireMateQueryData" field.
     */
    public static final java.lang.String REQUIREMATEQUERYDATA = "requireMateQueryData";

     /**
     * Constant for the "topLevelMateOnly" field.
     */
    public static final java.lang.String TOPLEVELMATEONLY = "topLevelMateOnly";

    /** Mapping from java field names to their exported field names */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Copies the parent's export names first, so the two identity entries added after them win on
     * any clash. The map is then made read-only.
     */
    static
    {
        final java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("topLevelMateOnly", "topLevelMateOnly");
        map.put("requireMateQueryData", "requireMateQueryData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    // field 0
    private boolean topLevelMateOnly_ = false;

    // field 1
    private boolean requireMateQueryData_ = false;

    public static final int FIELD_INDEX_TOPLEVELMATEONLY = 663552;

    public static final int FIELD_INDEX_REQUIREMATEQUERYDATA = 663553;

    public boolean getTopLevelMateOnly ()
    {
        return topLevelMateOnly_;
    }

    /**
     * Returns this cast to BTMateFilter for chaining; the cast holds for BTMateFilter and its
     * subclasses such as Unknown162.
     */
    public BTMateFilter setTopLevelMateOnly(boolean topLevelMateOnly)
    {
        topLevelMateOnly_ = topLevelMateOnly;
        return (BTMateFilter) this;
    }

    public boolean getRequireMateQueryData ()
    {
        return requireMateQueryData_;
    }

    public BTMateFilter setRequireMateQueryData(boolean requireMateQueryData)
    {
        requireMateQueryData_ = requireMateQueryData;
        return (BTMateFilter) this;
    }

    /**
     * The construction mode is held only while the copy is built and filled, and
     * try-with-resources releases it on return. The copy is always a plain BTMateFilter.
     */
    @Override
    public BTMateFilter clone()
    {
        try (final BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            final BTMateFilter newVar = new BTMateFilter();
            newVar.copyData(this);
            return newVar;
        }
    }

    /**
     * Base state is copied before the two flags. A source that isn't a GBTMateFilter makes the
     * cast throw ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage otherGeneric)
    {
        super.copyData(otherGeneric);
        final GBTMateFilter other = (GBTMateFilter) otherGeneric;
        topLevelMateOnly_ = other.topLevelMateOnly_;
        requireMateQueryData_ = other.requireMateQueryData_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Without flexible base classes, the BTQueryFilter fields follow directly in a fixed
        // layout and are read with no tags.
        if (!in.supportsFlexibleBaseClasses())
        {
            GBTQueryFilter.readDataNonpolymorphic(in, this);
            return;
        }

        // Tag 183 marks the BTQueryFilter segment, 0 ends the list, and exitClass skips any other
        // tag.
        boolean sawSuperclass_BTQueryFilter = false;
        while (true) // Class loop
        {
            switch (in.enterClass())
            {
            case 0:
                break;

            case 183:
                sawSuperclass_BTQueryFilter = true;
                GBTQueryFilter.readDataNonpolymorphic(in, this);
                continue;

            default: in.exitClass(); continue;
            }
            break; // Loop terminated
        }

        // A stream with no BTQueryFilter segment still leaves the base fields at defined defaults.
        if (!sawSuperclass_BTQueryFilter) GBTQueryFilter.initNonpolymorphic(this);
    }

    /**
     * A field missing from the stream is set to false, not left unchanged. For example, a stream
     * with only requireMateQueryData=true reads back as topLevelMateOnly false and
     * requireMateQueryData true.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateFilter obj) throws IOException
    {
        if (in.enterField(TOPLEVELMATEONLY, 0, (byte) 0))
        {
            obj.topLevelMateOnly_ = in.readBoolean ();
            in.exitField();
        }
        else
        {
            // field #0 initialization
            obj.topLevelMateOnly_ = false;
        }

        if (in.enterField(REQUIREMATEQUERYDATA, 1, (byte) 0))
        {
            obj.requireMateQueryData_ = in.readBoolean ();
            in.exitField();
        }
        else
        {
            // field #1 initialization
            obj.requireMateQueryData_ = false;
        }
        // Ends this class's segment so the stream is positioned at the next one.
        in.exitClass(); // Has fields.
    }

    protected static void initNonpolymorphic(GBTMateFilter obj)
    {
        // field #0 initialization
        obj.topLevelMateOnly_ = false;
        // field #1 initialization
        obj.requireMateQueryData_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With hasBase true, tag 162 is written before the fields; writeData passes false, so no tag
     * is written here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateFilter obj, boolean hasBase) throws IOException
    {
        if (hasBase)
        {
            out.enterClass(162);
        }
        // False values are skipped outside export mode, since reading an absent field yields false
        // anyway.
        if (obj.topLevelMateOnly_ || out.isExportMode())
        {
            out.enterField(TOPLEVELMATEONLY, 0, (byte) 0);
            out.writeBoolean(obj.topLevelMateOnly_ );
            out.exitField(); // Has fields.
        }
        if (obj.requireMateQueryData_ || out.isExportMode())
        {
            out.enterField(REQUIREMATEQUERYDATA, 1, (byte) 0);
            out.writeBoolean(obj.requireMateQueryData_ );
            out.exitField(); // Has fields.
        }
        // Closes the own segment, then the base class writes its tagged segment after it.
        out.exitClass(); // Has fields.
        GBTQueryFilter.writeDataNonpolymorphic(out, obj, true);
        if (!hasBase)
        {
            out.exitClass();
        }
    }

    /**
     * Base state is compared first, then both flags.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage genericOther)
    {
        if (this == genericOther) return true;

        if (!super.deepEquals(genericOther))
            return false;

        final GBTMateFilter other = (GBTMateFilter) genericOther;
        if (topLevelMateOnly_ != other.topLevelMateOnly_)
            return false;
        if (requireMateQueryData_ != other.requireMateQueryData_)
            return false;
        return true;
    }

    /**
     * Class used as a stand-in for a BTMateFilter with unrecognized fields.
     */
    public static final class Unknown162 extends BTMateFilter
    {
        public Unknown162()
        {
            super();
        }

        /**
         * Building an Unknown162 here keeps the unknown type on the copy, which the inherited
         * clone would lose.
         */
        @Override
        public Unknown162 clone()
        {
            try (final BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                final Unknown162 newVar = new Unknown162();
                newVar.copyData(this);
                return newVar;
            }
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * An Unknown162 instance is only equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
