/*
 * Holds the two fields an individual query with occurrence adds on top of its base class: a list
 * of deterministic id strings and an entity query string. It reads, writes, copies and compares
 * these fields within a tree of serializable nodes. Writing emits this class's fields first and
 * then hands off to GBTMIndividualQueryWithOccurrenceBase, which continues down the base-class
 * chain. Reading mirrors that order, or, when the stream supports flexible base classes, reads
 * whichever base sections the stream lists and resets the rest to defaults. In export mode the id
 * list travels under the name geometryIds and the entity query is left out.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMIndividualQueryWithOccurrence extends BTMIndividualQueryWithOccurrenceBase
{
    public static final String DETERMINISTICIDS = "deterministicIds";
    public static final String ENTITYQUERY = "entityQuery";

    /**
     * Maps internal field names to the names used in export mode; the static block below builds it
     * once from the base class map plus this class's two entries and then wraps it so it cannot be
     * modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Export-mode name for deterministicIds, used by both the reader and the writer when the
     * stream is in export mode, and matching the value stored in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String E_DETERMINISTICIDS = "geometryIds";
    /**
     * Field indices used by the diff and child-field methods; FIELD_INDEX_ENTITYQUERY is the only
     * index getChildField and setChildField act on.
     */
    public static final int FIELD_INDEX_DETERMINISTICIDS = 3321856;
    public static final int FIELD_INDEX_ENTITYQUERY = 3321857;

    /**
     * Not null in any path shown here: the setter rejects null, and reading, init and copy each
     * assign a fresh list.
     */
    private java.util.List<String> deterministicIds_ = new java.util.ArrayList<String>();

    /**
     * The empty string is the default; the writer omits an empty value and the reader restores the
     * empty string when the field is absent.
     */
    private String entityQuery_ = "";

    static
    {
        final Map<String, String> map = new HashMap<>();
        // Base entries go in first, so the two puts below win if a key is repeated.
        map.putAll(BTMIndividualQueryWithOccurrenceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("entityQuery", "entityQuery");
        map.put("deterministicIds", "geometryIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The constructor for this class is protected since this class is not intended to be instantiated directly.
     * Instead see {@link BTMIndividualQueryWithOccurrence}.
     */
    protected GBTMIndividualQueryWithOccurrence()
    {
    }

    public java.util.List<String> getDeterministicIds()
    {
        return deterministicIds_;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to it
     * show up in this node; returns this for chaining.
     */
    public BTMIndividualQueryWithOccurrence setDeterministicIds(java.util.List<String> value)
    {
        if ( value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        deterministicIds_ = value;
        return (BTMIndividualQueryWithOccurrence)this;
    }

    public String getEntityQuery()
    {
        return entityQuery_;
    }

    public BTMIndividualQueryWithOccurrence setEntityQuery(String value)
    {
        if ( value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityQuery_ = value;
        return (BTMIndividualQueryWithOccurrence)this;
    }

    /**
     * Overridden only to narrow the return type, so chained setter calls keep the
     * BTMIndividualQueryWithOccurrence type.
     */
    @Override
    public BTMIndividualQueryWithOccurrence setPath(java.util.List<String> value)
    {
        super.setPath(value);
        return (BTMIndividualQueryWithOccurrence)this;
    }

    @Override
    public BTMIndividualQueryWithOccurrence setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMIndividualQueryWithOccurrence)this;
    }

    @Override
    public BTMIndividualQueryWithOccurrence clone()
    {

        // The construction mode stays set while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
            BTMIndividualQueryWithOccurrence clone = new BTMIndividualQueryWithOccurrence();
            // copyData walks up through super.copyData, so base-class fields are copied before
            // this class's two fields.
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage messageIn)
    {
        super.copyData(messageIn);
        GBTMIndividualQueryWithOccurrence messageCast = (GBTMIndividualQueryWithOccurrence)messageIn;
        // A new list is made so the clone and the source can be edited independently; the strings
        // themselves are shared.
        deterministicIds_ = new java.util.ArrayList<String>(messageCast.deterministicIds_);

        entityQuery_ = messageCast.entityQuery_;

    }

    @Override
    public void readData(final BTInputStream in) throws java.io.IOException
    {
        // This class's own fields are read first because the writer emits them before any
        // base-class section.
        readDataNonpolymorphic(in, this);
        // In flexible mode the base sections arrive as a series of class ids that ends with 0.
        // Each known id is read by the matching class's reader, an unrecognised id is skipped with
        // exitClass, and the flags record which sections were seen.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean wasBTMIndividualQueryWithOccurrenceBaseRead = false;
            boolean wasBTMIndividualQueryBaseRead = false;
            boolean wasBTMNodeRead = false;
            boolean wasBTCacheableTreeNodeRead = false;
            boolean wasBTTreeNodeRead = false;

            // Class ids of the base classes as written in the stream
            for (int enteredClass = in.enterClass(); enteredClass != 0; enteredClass = in.enterClass())
            {
                switch (enteredClass) {
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        wasBTCacheableTreeNodeRead = true;
                        break;
                    case 139:
                        GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                        wasBTMIndividualQueryBaseRead = true;
                        break;
                    case 904:
                        GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(in, this);
                        wasBTMIndividualQueryWithOccurrenceBaseRead = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        wasBTMNodeRead = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        wasBTTreeNodeRead = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }

            // Any base section the stream did not contain is reset to its defaults, so no field
            // keeps a value from before this read.
            if (!wasBTMIndividualQueryWithOccurrenceBaseRead)
                GBTMIndividualQueryWithOccurrenceBase.initNonpolymorphic(this);
            if (!wasBTMIndividualQueryBaseRead)
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            if (!wasBTMNodeRead)
                GBTMNode.initNonpolymorphic(this);
            if (!wasBTCacheableTreeNodeRead)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!wasBTTreeNodeRead)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the sections must appear in exactly the order the
            // writer chain produces them, from the direct base down to GBTTreeNode.
            GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(in, this);
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in,
                                                 final GBTMIndividualQueryWithOccurrence messageIn) throws
            java.io.IOException
    {
        // The field is looked up under its internal name normally and under geometryIds in export
        // mode; both branches decode it the same way.
        if (!in.isExportMode())
        {
            if (in.enterField(DETERMINISTICIDS, 0, (byte) 9))
            {
                // Example: a stored list ["a","b"] gives sizeE0 = 2, two readString calls and a
                // list of size 2; the array and the field are closed only after every element is
                // consumed.
                final int sizeE0 = in.enterArray();
                final java.util.List<String> valE0 = new java.util.ArrayList<String>(sizeE0);
                for (int indexE0 = 0; indexE0 < sizeE0; ++indexE0)
                {
                    valE0.add(in.readString());
                }
                messageIn.deterministicIds_ = valE0;
                in.exitArray();
                in.exitField();
            }
            else
            {
                // An absent field means an empty list, which is also what the writer produces for
                // an empty list, so an empty list and a missing one round-trip the same way.
                messageIn.deterministicIds_ = new java.util.ArrayList<String>();
            }
        }
        else
        {
            if (in.enterField(E_DETERMINISTICIDS, 0, (byte) 9))
            {
                final int sizeE0 = in.enterArray();
                final java.util.List<String> valE0 = new java.util.ArrayList<String>(sizeE0);
                for (int indexE0 = 0; indexE0 < sizeE0; ++indexE0)
                {
                    valE0.add(in.readString());
                }
                messageIn.deterministicIds_ = valE0;
                in.exitArray();
                in.exitField();
            }
            else
            {
                messageIn.deterministicIds_ = new java.util.ArrayList<String>();
            }
        }

        // In export mode entityQuery is neither read nor reset, matching the writer, which never
        // writes it there.
        if (!in.isExportMode())
        {
            if (in.enterField(ENTITYQUERY, 1, (byte) 7))
            {
                messageIn.entityQuery_ = in.readString();
                in.exitField();
            }
            else
            {
                messageIn.entityQuery_ = "";
            }
        }

        // Closes this class's section so the caller's base-class reads start at the next section.
        in.exitClass();

    }

    /**
     * Resets both fields to the same defaults the reader assigns when they are absent.
     */
    protected static void initNonpolymorphic(GBTMIndividualQueryWithOccurrence message)
    {
        message.deterministicIds_ = new java.util.ArrayList<String>();
        message.entityQuery_ = "";
    }
    @Override
    public void writeData(final BTOutputStream out) throws java.io.IOException
    {
        // Passing false writes this object as the outermost class: no class id is entered for it
        // here, and one extra exitClass runs at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out,
                                                  final GBTMIndividualQueryWithOccurrence messageIn,
                                                  boolean isSuperclass) throws java.io.IOException
    {
        // When written as the base of another class, this section is tagged with id 811.
        if (isSuperclass)
            out.enterClass(811);

        if (!out.isExportMode())
        {
            // An empty list is skipped entirely, since readers treat a missing field as empty.
            if ((messageIn.deterministicIds_ != null) && !messageIn.deterministicIds_.isEmpty() ||
                out.isExportMode())
            {
                out.enterField(DETERMINISTICIDS, 0, (byte) 9);
                out.enterArray(messageIn.deterministicIds_.size());

                for (int indexE0 = 0; indexE0 < messageIn.deterministicIds_.size(); ++indexE0)
                {
                    out.writeString(messageIn.deterministicIds_.get(indexE0));
                }

                out.exitArray();
                out.exitField();
            }
        }
        else
        {
            if ((messageIn.deterministicIds_ != null) && !messageIn.deterministicIds_.isEmpty() ||
                out.isExportMode())
            {
                out.enterField(E_DETERMINISTICIDS, 0, (byte) 9);
                out.enterArray(messageIn.deterministicIds_.size());

                for (int indexE0 = 0; indexE0 < messageIn.deterministicIds_.size(); ++indexE0)
                {
                    out.writeString(messageIn.deterministicIds_.get(indexE0));
                }

                out.exitArray();
                out.exitField();
            }
        }

        // entityQuery is omitted in export mode, when the stream targets language 3, and when it
        // is empty; outside export mode a reader then restores the empty string.
        if (!out.isExportMode() && !out.isWritingToLanguage(3))
            if (!"".equals(messageIn.entityQuery_) || out.isExportMode())
            {
                out.enterField(ENTITYQUERY, 1, (byte) 7);
                out.writeString(messageIn.entityQuery_);
                out.exitField();
            }

        // Ends this class's own fields before the base class writes its own section.
        out.exitClass();

        // Passing true makes the base tag its section with 904, the id that readData routes to
        // GBTMIndividualQueryWithOccurrenceBase.
        GBTMIndividualQueryWithOccurrenceBase.writeDataNonpolymorphic(out, messageIn, true);

        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
            return false;

        // The cast relies on the super call having already accepted other as a matching node.
        GBTMIndividualQueryWithOccurrence otherCast = (GBTMIndividualQueryWithOccurrence)other;
        if (!deterministicIds_.equals(otherCast.deterministicIds_))
            return false;
        if (!entityQuery_.equals(otherCast.entityQuery_))
            return false;
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode other, boolean isInsertOrDelete)
    {
        if (!super.nonChangeableDeepEqualsForDiff(other, isInsertOrDelete))
            return false;
        GBTMIndividualQueryWithOccurrence otherCast = (GBTMIndividualQueryWithOccurrence)other;
        // deterministicIds counts toward the diff unless ignoreForTreeDiff excludes it, but it is
        // always compared for an insert or delete. entityQuery is not compared here because it is
        // exposed as a changeable child field instead.
        if ((isInsertOrDelete || !ignoreForTreeDiff(FIELD_INDEX_DETERMINISTICIDS)) &&
            !deterministicIds_.equals(otherCast.deterministicIds_))
            return false;
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
       // entityQuery is the only field reported as a changeable child.
       return java.util.Collections.singletonList(FIELD_INDEX_ENTITYQUERY);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // Any index other than FIELD_INDEX_ENTITYQUERY yields null.
        switch(index)
        {
        case FIELD_INDEX_ENTITYQUERY:
            return new BTFieldValueString(getEntityQuery());
        }
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        switch(index)
        {
        // A value that is not a BTFieldValueString, or an IllegalArgumentException during the set,
        // returns false and leaves the field unchanged.
        case FIELD_INDEX_ENTITYQUERY:
            try
            {
                setEntityQuery (((BTFieldValueString)value).getValue());
            } catch (ClassCastException | IllegalArgumentException ex)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage messageIn)
    {
        // The identity check short-circuits before any base or field comparison.
        if (this == messageIn)
            return true;

        if (!super.deepEquals(messageIn))
            return false;

        GBTMIndividualQueryWithOccurrence messageCast = (GBTMIndividualQueryWithOccurrence)messageIn;
        if (!deterministicIds_.equals(messageCast.deterministicIds_))
            return false;
        if (!entityQuery_.equals(messageCast.entityQuery_))
            return false;
        return true;
    }

    /**
     * Concrete subclass that reports itself as an unknown class; cloning keeps its type, and
     * deepEquals matches only the same instance.
     */
    public static final class Unknown811 extends BTMIndividualQueryWithOccurrence
    {
        @Override
        public Unknown811 clone()
        {

            try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
                Unknown811 clone = new Unknown811();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage messageIn)
        {
            // Identity only: two distinct instances are never deep-equal, even when their field
            // values match.
            return this == messageIn;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
