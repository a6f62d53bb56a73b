/*
 * Holds a query node's variable name on top of the inherited query fields. It carries that name
 * through copying, binary or export serialization, deep equality and index-based field editing.
 * Setters return the concrete BTMIndividualParametricQuery so calls can be chained. Reading fills
 * this class's field first, then the base-class sections in whatever order the stream offers, and
 * defaults any that are missing. Writing emits this class's section and then hands on to
 * GBTMIndividualQuery for the bases. The empty-string default must agree across the initializer,
 * the read fallback and initNonpolymorphic.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualParametricQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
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
 * Setters cast this to BTMIndividualParametricQuery, so every instance must be of that subclass,
 * as the ones built by clone and Unknown3477 are.
 */
public abstract class GBTMIndividualParametricQuery extends BTMIndividualQuery
{

    protected GBTMIndividualParametricQuery()
    {
    }

    // Methods for field : queryVariableName

    public String getQueryVariableName()
    {
        return queryVariableName_;
    }

    /**
     * Null is rejected so that writing, equals comparisons and getChildField always have a String
     * to work with.
     */
    public BTMIndividualParametricQuery setQueryVariableName(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        queryVariableName_ = value;
        return (BTMIndividualParametricQuery)this;
    }
    /**
     * Writing skips this field while it is empty, and reading puts "" back when it is absent, so
     * this default must not change alone.
     */
    private String queryVariableName_ = "";
    /**
     * A case label in getChildField and setChildField; it must stay distinct from 565249 for the
     * switches to compile.
     */
    public static final int FIELD_INDEX_QUERYVARIABLENAME = 14241792;
    public static final String QUERYVARIABLENAME = "queryVariableName";

    // End methods for field : queryVariableName

    // Methods inherited and customized from class BTMIndividualQuery

    @Override
    public BTMIndividualParametricQuery setDeterministicIds(java.util.List<String> value)
    {
        // Overridden only to narrow the return type for chaining.
        super.setDeterministicIds(value);
        return (BTMIndividualParametricQuery)this;
    }

    @Override
    public BTMIndividualParametricQuery setQueryString(String value)
    {
        super.setQueryString(value);
        return (BTMIndividualParametricQuery)this;
    }

    @Override
    public BTMIndividualParametricQuery setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMIndividualParametricQuery)this;
    }

    @Override
    public BTMIndividualParametricQuery clone()
    {
        // try-with-resources closes the construction mode even if copyData throws; the copy's
        // fields come from copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTMIndividualParametricQuery newObject = new BTMIndividualParametricQuery();
            newObject.copyData(this);
            return newObject;
        }
    }

    // End methods inherited and customized from class BTMIndividualQuery

    @Override
    public void copyData(BTSerializableMessage mOriginal)
    {
        // Base state is copied first. Sharing the String reference gives the copy its own state,
        // because Strings cannot change.
        super.copyData(mOriginal);

        final GBTMIndividualParametricQuery original = (GBTMIndividualParametricQuery)mOriginal;
        this.queryVariableName_ = original.queryVariableName_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's section comes first, matching the write order.
        GBTMIndividualParametricQuery.readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections may arrive in any order or be missing. Each
        // known id is read and flagged, unknown ids are closed unread, and enterClass returning 0
        // ends the loop.
        if (in.supportsFlexibleBaseClasses()) {

            boolean gotBaseClassBTMIndividualQuery = false;
            boolean gotBaseClassBTMIndividualQueryBase = false;
            boolean gotBaseClassBTMNode = false;
            boolean gotBaseClassBTCacheableTreeNode = false;
            boolean gotBaseClassBTTreeNode = false;

            int nextClass = -1;
            // Base classes are identified by their serialized class ids
            while ((nextClass = in.enterClass()) != 0) {
                switch (nextClass) {
                case 138 :
                    GBTMIndividualQuery.readDataNonpolymorphic(in, this);
                    gotBaseClassBTMIndividualQuery = true;
                    break;
                case 139 :
                    GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                    gotBaseClassBTMIndividualQueryBase = true;
                    break;
                case 19 :
                    GBTMNode.readDataNonpolymorphic(in, this);
                    gotBaseClassBTMNode = true;
                    break;
                case 36 :
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    gotBaseClassBTCacheableTreeNode = true;
                    break;
                case 20 :
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    gotBaseClassBTTreeNode = true;
                    break;
                default :
                    in.exitClass();
                    break;
                }
            }
            // Base sections absent from the stream are reset to defaults, so a reused object ends
            // the same way as a fresh one.
            if (!gotBaseClassBTMIndividualQuery) {
                GBTMIndividualQuery.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTMIndividualQueryBase) {
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes every base section must be present, in exactly this
            // order.
            GBTMIndividualQuery.readDataNonpolymorphic(in, this);
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }

    }

    /**
     * Looks up the single field by name, ordinal and type code, falls back to "" when it is
     * absent, and then leaves this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMIndividualParametricQuery result) throws IOException
    {
        if (in.enterField("queryVariableName", 0, (byte)7))
        {
            result.queryVariableName_ = in.readString();
            in.exitField();
        }
        else
        {
            result.queryVariableName_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMIndividualParametricQuery result)
    {
        result.queryVariableName_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When superHandlesClassDelims is true, section 3477 is opened here. When false, as from
     * writeData, nothing is opened here, but one extra exitClass follows the bases.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMIndividualParametricQuery me, boolean superHandlesClassDelims) throws IOException
    {
        if (superHandlesClassDelims)
        {
           out.enterClass(3477);
        }
        // Outside export mode an empty name is omitted. For example, "" is skipped on write and
        // restored as "" by the reader's fallback, while "x" is written and read back as "x".
        if (!("".equals( me.queryVariableName_)) || out.isExportMode())
        {
            out.enterField("queryVariableName", 0, (byte)7);
            out.writeString(me.queryVariableName_);
            out.exitField();
        }
        // Closes this class's section before the base sections, the order readData expects.
        out.exitClass();
        // true makes the base class open its own section.
        GBTMIndividualQuery.writeDataNonpolymorphic(out, me, true);

        if (!superHandlesClassDelims)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode entityOther)
    {
        if (!super.nonChildDeepEquals(entityOther))
            return false;
        final GBTMIndividualParametricQuery other = (GBTMIndividualParametricQuery) entityOther;
        if (!this.queryVariableName_.equals(other.queryVariableName_))
            return false;
        return true;
    }

    // 565249 is the inherited query string field
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // A fixed-size list. Each index here needs a case in getChildField and setChildField.
        return Arrays.asList(FIELD_INDEX_QUERYVARIABLENAME,565249);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
            case FIELD_INDEX_QUERYVARIABLENAME:
                return new BTFieldValueString(getQueryVariableName());
            case 565249:
                return new BTFieldValueString(getQueryString());
        }
        // An unhandled index gives null.
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        switch (index) {
            case FIELD_INDEX_QUERYVARIABLENAME:
                try {
                    // A value that is not a BTFieldValueString makes this return false, with the
                    // name unchanged.
                    setQueryVariableName(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            case 565249:
                try {
                    setQueryString(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
        }
        // An unhandled index returns false without changing anything.
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage mOther)
    {
        // The identity shortcut skips the superclass comparison and the cast.
        if (this == mOther) return true;
        if (!super.deepEquals(mOther))
            return false;
        final GBTMIndividualParametricQuery other = (GBTMIndividualParametricQuery) mOther;
        if (!this.queryVariableName_.equals(other.queryVariableName_))
            return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<>();
        // Parent entries come first, and the superclass is initialized before this block runs. The
        // finished map is wrapped to reject changes.
        m.putAll(BTMIndividualQuery.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(QUERYVARIABLENAME, "queryVariableName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }


    /**
     * isUnknownClass reports true, and clone keeps this exact type. deepEquals uses identity only,
     * so distinct instances never compare equal, whatever their fields.
     */
    public static final class Unknown3477 extends BTMIndividualParametricQuery
    {
        @Override
        public GBTMIndividualParametricQuery.Unknown3477 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTMIndividualParametricQuery.Unknown3477 newObject = new GBTMIndividualParametricQuery.Unknown3477();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

}
