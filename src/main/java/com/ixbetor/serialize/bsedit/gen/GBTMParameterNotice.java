/*
 * Holds the level and message of a read-only parameter notice, and adds their serialization,
 * copying, equality and indexed field access on top of BTMReadOnlyParameter. writeData writes
 * these two fields and closes their section, then hands off to GBTMReadOnlyParameter's writer for
 * the base sections. readData reads these two fields first, then either matches base sections by
 * class id or reads them in a fixed order. The defaults, INTERNAL and an empty message, are set in
 * three places: the constructor, the read fallbacks and initNonpolymorphic. The writer's choice to
 * leave out an empty message depends on those three agreeing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameterNotice;
import com.ixbetor.serialize.bsedit.BTMReadOnlyParameter;
import com.ixbetor.serialize.bsparse.gen.GBTNoticeLevel;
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
 * GBTMParameterNotice is a generated base class for BTMParameterNotice adding all the serialization
 * logic. It's not expected to be used directly or to be edited.
 */
public abstract class GBTMParameterNotice extends BTMReadOnlyParameter
{
    public static final int FIELD_INDEX_LEVEL = 0x1167000;
    public static final int FIELD_INDEX_MESSAGE = 0x1167001;
    public static final String LEVEL = "level";
    public static final String MESSAGE = "message";
    /**
     * Built from the parent's map plus both field names mapped to themselves; a key already
     * present in the parent map would be replaced. The unmodifiable wrapper makes later put calls
     * throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMReadOnlyParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(LEVEL, LEVEL);
        map.put(MESSAGE, MESSAGE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * The constructor, setLevel and initNonpolymorphic never store null here, yet
     * writeDataNonpolymorphic still checks for null before writing.
     */
    private GBTNoticeLevel level_;


    private String message_;


    /**
     * These defaults must stay equal to the else branches of readDataNonpolymorphic and to
     * initNonpolymorphic, or an omitted field would read back differently from a new instance.
     */
    protected GBTMParameterNotice()
    {
        level_ = GBTNoticeLevel.INTERNAL;

        message_ = "";

    }

    public GBTNoticeLevel getLevel()
    {
        return level_;
    }

    /**
     * Rejects null with NullPointerException, then returns this as BTMParameterNotice so setter
     * calls can be chained.
     */
    public BTMParameterNotice setLevel(final GBTNoticeLevel level)
    {
        if (level == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         }
        level_ = level;
        return (BTMParameterNotice)this;
    }


    public String getMessage()
    {
        return message_;
    }

    public BTMParameterNotice setMessage(final String message)
    {
        if (message == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         }
        message_ = message;
        return (BTMParameterNotice)this;
    }
    /**
     * This and the following overrides only narrow the return type to BTMParameterNotice so chains
     * keep the concrete type; the base setter does the actual work.
     */
    @Override
    public BTMParameterNotice setParameterId(final String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterNotice)this;
    }

    @Override
    public BTMParameterNotice setLibraryRelationType(final GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterNotice)this;
    }

    @Override
    public BTMParameterNotice setParameterName(final String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterNotice)this;
    }

    @Override
    public BTMParameterNotice setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterNotice)this;
    }

    /**
     * Creates a deep copy of this GBTMParameterNotice.
     * @return A deep copy of this GBTMParameterNotice.
     */
    @Override
    public BTMParameterNotice clone()
    {
        // try-with-resources closes the construction mode after copyData returns or throws, so the
        // mode covers only the construction and copy of the new instance.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTMParameterNotice deepCopy = new BTMParameterNotice();
            deepCopy.copyData(this);
            return deepCopy;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage btsOriginal)
    {
        // Base fields are copied first. The level and message are then shared by reference, which
        // is enough because enum constants and Strings are immutable. The cast throws
        // ClassCastException for a source that is not a GBTMParameterNotice.
        super.copyData(btsOriginal);
        final GBTMParameterNotice sourceParameterNotice = (GBTMParameterNotice)btsOriginal;
        level_ = sourceParameterNotice.level_;

        message_ = sourceParameterNotice.message_;

    }

    @Override
    public void readData(final BTInputStream btsIn) throws IOException
    {
        // This class's own section is always read first. With flexible base classes, base sections
        // are matched by id in whatever order the stream holds them, and each base not seen is
        // reset afterwards. For example, a stream with only sections 3800 and 20 leaves the
        // parameter, node and cacheable-tree-node bases initialised rather than read.
        readDataNonpolymorphic(btsIn, this);
        if(btsIn.supportsFlexibleBaseClasses())
        {
            boolean readMParameterBase = false;
            boolean readMNodeBase = false;
            boolean readCacheableTreeNodeBase = false;
            boolean readTreeNodeBase = false;
            boolean readMReadOnlyParameterBase = false;

            int classId;
            // The loop ends when enterClass returns 0; each case consumes one base section.
            while((classId = btsIn.enterClass()) != 0)
            {
                switch(classId)
                {
                    case 3800:
                    GBTMReadOnlyParameter.readDataNonpolymorphic(btsIn, this);
                    readMReadOnlyParameterBase = true;
                    break;
                    case 1:
                    GBTMParameter.readDataNonpolymorphic(btsIn, this);
                    readMParameterBase = true;
                    break;
                    case 19:
                    GBTMNode.readDataNonpolymorphic(btsIn, this);
                    readMNodeBase = true;
                    break;
                    case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(btsIn, this);
                    readCacheableTreeNodeBase = true;
                    break;
                    case 20:
                    GBTTreeNode.readDataNonpolymorphic(btsIn, this);
                    readTreeNodeBase = true;
                    break;
                    default:
                    // An id not listed here is exited without reading its fields, so unrecognised
                    // sections are skipped.
                    btsIn.exitClass();
                    break;
                }
            }
            // These resets run after the loop, so a base missing from the stream gets its defaults
            // instead of keeping whatever values the object held before the read.
            if (!readMReadOnlyParameterBase)
            {
                GBTMReadOnlyParameter.initNonpolymorphic(this);
            }
            if (!readMParameterBase)
            {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!readMNodeBase)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNodeBase)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNodeBase)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the stream must hold every base section in exactly
            // this order, from the read-only parameter down to the tree node.
            GBTMReadOnlyParameter.readDataNonpolymorphic(btsIn, this);
            GBTMParameter.readDataNonpolymorphic(btsIn, this);
            GBTMNode.readDataNonpolymorphic(btsIn, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btsIn, this);
            GBTTreeNode.readDataNonpolymorphic(btsIn, this);
        }
    }
    protected static void readDataNonpolymorphic(final BTInputStream btsIn, final GBTMParameterNotice gBTMParameterNotice) throws IOException
    {
        // Each field is optional: a missing level becomes INTERNAL and a missing message becomes
        // empty. readEnum is handed the full constant table together with UNKNOWN, the constant
        // that the writer encodes as -1.
        if(btsIn.enterField(LEVEL, 0x0, (byte) 3))
        {
            gBTMParameterNotice.level_ = btsIn.readEnum(GBTNoticeLevel.values(), GBTNoticeLevel.UNKNOWN, false);
            btsIn.exitField();
        } else {
            gBTMParameterNotice.level_ = GBTNoticeLevel.INTERNAL;
        }
        if(btsIn.enterField(MESSAGE, 0x1, (byte) 7))
        {
            gBTMParameterNotice.message_ = btsIn.readString();
            btsIn.exitField();
        } else {
            gBTMParameterNotice.message_ = "";
        }
        // Closes this class's section, pairing with the exitClass the writer issues right after
        // its own fields.
        btsIn.exitClass();
    }

    protected static void initNonpolymorphic(final GBTMParameterNotice gBTMParameterNotice)
    {
        gBTMParameterNotice.level_ = GBTNoticeLevel.INTERNAL;
        gBTMParameterNotice.message_ = "";
    }

    @Override
    public void writeData(final BTOutputStream btsOut) throws IOException
    {
        writeDataNonpolymorphic(btsOut, this, false);
    }

    /**
     * Writes its own fields, closes that section, then writes the read-only parameter base with
     * writeClass true so that the base opens its own class section. With writeClass true this
     * class first opens section 4455. With writeClass false, as when called from writeData, an
     * extra exitClass follows the base sections.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream btsOut, final GBTMParameterNotice gBTMParameterNotice, final boolean writeClass) throws IOException
    {
        if(writeClass)
        {
            btsOut.enterClass(4455);
        }
        // The level is skipped only when it is null outside export mode. Binary output stores the
        // ordinal, with UNKNOWN written as -1; export output stores the constant's name.
        if (!((gBTMParameterNotice.level_ == null) && !btsOut.isExportMode()))
        {
            {
                btsOut.enterField(LEVEL, 0x0, (byte) 3);
                if(!btsOut.isExportMode())
                {
                    btsOut.writeInt32(gBTMParameterNotice.level_ == GBTNoticeLevel.UNKNOWN ? -1 : gBTMParameterNotice.level_.ordinal());
                } else {
                    btsOut.writeString(gBTMParameterNotice.level_ == GBTNoticeLevel.UNKNOWN ? "UNKNOWN" : gBTMParameterNotice.level_.name());
                }
                btsOut.exitField();
            }
        }
        // An empty message is left out of binary output, and the reader's fallback restores it.
        // For example, message "" in binary mode writes no MESSAGE field, and
        // readDataNonpolymorphic then sets "". Export mode always writes the field.
        if(!"".equals(gBTMParameterNotice.message_) || btsOut.isExportMode())
        {
            btsOut.enterField(MESSAGE, 0x1, (byte) 7);
            btsOut.writeString(gBTMParameterNotice.message_);
            btsOut.exitField();
        }
        btsOut.exitClass();
        GBTMReadOnlyParameter.writeDataNonpolymorphic(btsOut, gBTMParameterNotice, true);
        if(!writeClass)
        {
            btsOut.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode otherTreeNode)
    {
        if(!super.nonChildDeepEquals(otherTreeNode))
        {
            return false;
        }

        // Assumes the base comparison accepted a GBTMParameterNotice; any other type makes this
        // cast throw ClassCastException.
        final GBTMParameterNotice otherMParameterNotice = (GBTMParameterNotice)otherTreeNode;
        // Enum constants can be compared by reference; the message needs equals.
        if (level_ != otherMParameterNotice.level_)
        {
            return false;
        }
        if (!message_.equals(otherMParameterNotice.message_))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists this class's two indices, then 4096 to 4098. getChildField and setChildField map
        // those three to the parameter id, library relation type and parameter name.
        return Arrays.asList(FIELD_INDEX_LEVEL,
                             FIELD_INDEX_MESSAGE,
                             4096,
                             4097,
                             4098);
    }

    @Override
    public BTFieldValue getChildField(final int field)
    {
        switch(field)
        {
            case FIELD_INDEX_LEVEL:
                // Enum-valued fields are exposed as strings through toString, and setChildField
                // turns them back with valueOf. Any index not in the switch returns null.
                return new BTFieldValueString(getLevel().toString());
            case FIELD_INDEX_MESSAGE:
                return new BTFieldValueString(getMessage());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        return null;
    }

    @Override
    public boolean setChildField(final int field, final BTFieldValue newValue)
    {
        switch(field)
        {
            case FIELD_INDEX_LEVEL:
                try
                {
                    // A value of the wrong BTFieldValue subtype raises ClassCastException, and a
                    // name valueOf does not know raises IllegalArgumentException. Either way the
                    // method returns false and the level stays unchanged.
                    setLevel(GBTNoticeLevel.valueOf(((BTFieldValueString)newValue).getValue()));
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_MESSAGE:
                try
                {
                    setMessage(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4097:
                try
                {
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)newValue).getValue()));
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
        }
        // Indices this class does not handle return false without changing anything.
        return false;
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage btsMessage)
    {
        // The same reference returns true at once. Otherwise the base fields must match before
        // this class's two fields are compared.
        if (this == btsMessage)
        {
            return true;
        }

        if(!super.deepEquals(btsMessage))
        {
            return false;
        }

        final GBTMParameterNotice otherMParameterNotice = (GBTMParameterNotice)btsMessage;
        if (level_ != otherMParameterNotice.level_)
        {
            return false;
        }
        if (!message_.equals(otherMParameterNotice.message_))
        {
            return false;
        }
        return true;
    }

}
