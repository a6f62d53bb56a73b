/*
 * Adds a path, a list of strings, on top of BTMIndividualQueryBase and handles its serialization,
 * copying and comparison. writeDataNonpolymorphic writes the path and then hands off to
 * GBTMIndividualQueryBase, tagging its own section with 904 only when written as a superclass.
 * readData reads the path first, then either reads the remaining base sections in fixed order or,
 * for streams with flexible base classes, reads whichever sections the stream lists and defaults
 * the rest. The path takes part in both deep equality and diff equality, and no child fields are
 * exposed at this level.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTFieldValue;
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

public abstract class GBTMIndividualQueryWithOccurrenceBase extends BTMIndividualQueryBase
{
    public static final String PATH = "path";

    /**
     * Export-name map built in the static block from the BTMIndividualQueryBase map plus a path
     * entry that maps to itself, then made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_PATH = 3702784;

    /**
     * Not null in any path shown here: the setter rejects null, and read, init and copy each
     * assign a fresh list.
     */
    private java.util.List<String> path_ = new java.util.ArrayList<String>();

    static
    {
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTMIndividualQueryBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("path", "path");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The constructor for this class is protected since this class is not intended to be instantiated directly.
     * Instead see {@link BTMIndividualQueryWithOccurrenceBase}.
     */
    protected GBTMIndividualQueryWithOccurrenceBase()
    {
    }

    public java.util.List<String> getPath()
    {
        return path_;
    }

    /**
     * Stores the caller's list itself, not a copy, and returns this for chaining.
     */
    public BTMIndividualQueryWithOccurrenceBase setPath(java.util.List<String> value)
    {
        if ( value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        path_ = value;
        return (BTMIndividualQueryWithOccurrenceBase)this;
    }

    /**
     * Overridden only to narrow the return type for chained calls.
     */
    @Override
    public BTMIndividualQueryWithOccurrenceBase setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMIndividualQueryWithOccurrenceBase)this;
    }

    @Override
    public BTMIndividualQueryWithOccurrenceBase clone()
    {

        // Creates a BTMIndividualQueryWithOccurrenceBase while the serializing construction mode
        // is set; the mode is closed on exit even if copyData throws.
        try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
            BTMIndividualQueryWithOccurrenceBase clone = new BTMIndividualQueryWithOccurrenceBase();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage messageIn)
    {
        super.copyData(messageIn);
        GBTMIndividualQueryWithOccurrenceBase messageCast = (GBTMIndividualQueryWithOccurrenceBase)messageIn;
        // Copies into a new list so the clone and the source do not share path entries.
        path_ = new java.util.ArrayList<String>(messageCast.path_);

    }

    @Override
    public void readData(final BTInputStream in) throws java.io.IOException
    {
        // The path section comes first in the stream because the writer emits it before the
        // base-class sections.
        readDataNonpolymorphic(in, this);
        // Flexible streams list base sections by class id until a 0 id. Known ids go to the
        // matching reader, unknown ones are skipped with exitClass, and the flags track what was
        // seen.
        if (in.supportsFlexibleBaseClasses())
        {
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

            // Base sections absent from the stream get default values rather than keeping old
            // state.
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
            // Fixed order must match the writer chain, from GBTMIndividualQueryBase down to
            // GBTTreeNode.
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in,
                                                 final GBTMIndividualQueryWithOccurrenceBase messageIn) throws
            java.io.IOException
    {
        // Example: a stored path of three strings gives sizeE0 = 3 and three readString calls
        // before the array and field are closed.
        if (in.enterField(PATH, 0, (byte) 9))
        {
            final int sizeE0 = in.enterArray();
            final java.util.List<String> valE0 = new java.util.ArrayList<String>(sizeE0);
            for (int indexE0 = 0; indexE0 < sizeE0; ++indexE0)
            {
                valE0.add(in.readString());
            }
            messageIn.path_ = valE0;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field yields an empty list, matching the writer, which skips empty paths
            // outside export mode.
            messageIn.path_ = new java.util.ArrayList<String>();
        }

        // Closes this class's section before any base section is read.
        in.exitClass();

    }

    protected static void initNonpolymorphic(GBTMIndividualQueryWithOccurrenceBase message)
    {
        // Same default the reader uses for an absent path.
        message.path_ = new java.util.ArrayList<String>();
    }
    @Override
    public void writeData(final BTOutputStream out) throws java.io.IOException
    {
        // Passing false means no class id is entered for this object, and the final exitClass
        // closes the message.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out,
                                                  final GBTMIndividualQueryWithOccurrenceBase messageIn,
                                                  boolean isSuperclass) throws java.io.IOException
    {
        // Section tag used when this class is written as a base; the subclass reader's switch
        // dispatches 904 back to this class's reader.
        if (isSuperclass)
            out.enterClass(904);

        // An empty path is skipped, except in export mode, where it is always written; there an
        // empty path gives enterArray(0) and no elements.
        if ((messageIn.path_ != null) && !messageIn.path_.isEmpty() ||
            out.isExportMode())
        {
            out.enterField(PATH, 0, (byte) 9);
            out.enterArray(messageIn.path_.size());

            for (int indexE0 = 0; indexE0 < messageIn.path_.size(); ++indexE0)
            {
                out.writeString(messageIn.path_.get(indexE0));
            }

            out.exitArray();
            out.exitField();
        }

        // Ends this class's fields before the base class writes its section.
        out.exitClass();

        // Passing true makes GBTMIndividualQueryBase enter its own class id for its section.
        GBTMIndividualQueryBase.writeDataNonpolymorphic(out, messageIn, true);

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

        GBTMIndividualQueryWithOccurrenceBase otherCast = (GBTMIndividualQueryWithOccurrenceBase)other;
        if (!path_.equals(otherCast.path_))
            return false;
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode other, boolean isInsertOrDelete)
    {
        if (!super.nonChangeableDeepEqualsForDiff(other, isInsertOrDelete))
            return false;
        GBTMIndividualQueryWithOccurrenceBase otherCast = (GBTMIndividualQueryWithOccurrenceBase)other;
        // path counts toward the diff unless ignoreForTreeDiff excludes it, and it is always
        // compared for an insert or delete.
        if ((isInsertOrDelete || !ignoreForTreeDiff(FIELD_INDEX_PATH)) &&
            !path_.equals(otherCast.path_))
            return false;
        return true;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage messageIn)
    {
        if (this == messageIn)
            return true;

        if (!super.deepEquals(messageIn))
            return false;

        GBTMIndividualQueryWithOccurrenceBase messageCast = (GBTMIndividualQueryWithOccurrenceBase)messageIn;
        if (!path_.equals(messageCast.path_))
            return false;
        return true;
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // No changeable child fields exist at this level, so every index yields null.
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        // No index is settable here, so every call reports failure.
        return false;
    }

    /**
     * Concrete subclass that reports itself as an unknown class; cloning keeps its type, and
     * deepEquals matches only the same instance.
     */
    public static final class Unknown904 extends BTMIndividualQueryWithOccurrenceBase
    {
        @Override
        public Unknown904 clone()
        {

            try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
                Unknown904 clone = new Unknown904();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage messageIn)
        {
            // Identity only: distinct instances are never deep-equal, whatever their field values.
            return this == messageIn;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
