/*
 * Holds a folder's three fields (a name, an identifier string and a start-folder flag) on top of
 * the BTMNode base, and moves them between objects, binary streams and generic field-value edits.
 * Writing emits this class's own fields first and then hands off to GBTMNode's writer for the base
 * sections. Reading mirrors that order, taking this class's fields first and then the base
 * sections, either in a fixed order or as tagged blocks. Outside export mode, default values are
 * left off the stream and restored on read whenever a field is absent, so omitted fields come back
 * as their defaults. Setters reject null and return the object cast to BTMFolder, so a chained
 * setter call needs the runtime object to be a BTMFolder.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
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

abstract public class GBTMFolder extends com.ixbetor.serialize.bsedit.BTMNode
{
    /**
     * Field name constants.
     */
    public static final String NAME = "name";
    public static final String FOLDERID = "folderId";
    public static final String ISSTARTFOLDER = "isStartFolder";

    /**
     * Field index constants.
     */
    public static final int FIELD_INDEX_NAME = 13139968;
    public static final int FIELD_INDEX_FOLDERID = 13139969;
    public static final int FIELD_INDEX_ISSTARTFOLDER = 13139970;

    /**
     * Maps field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the base node's map and then adds this class's names, each mapped to itself.
     * Because these puts follow putAll, any equal key copied from the base would be replaced. The
     * result is wrapped read-only.
     */
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NAME, NAME);
        map.put(FOLDERID, FOLDERID);
        map.put(ISSTARTFOLDER, ISSTARTFOLDER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This is an abstract class and shouldn't be instantiated directly.
     */
    protected GBTMFolder()
    {
    }

    /**
     * Kept non-null by the initializer, the setter check and the reset paths, which the unguarded
     * equals() calls in the comparison methods depend on.
     */
    private String name_ = "";
    public String getName()
    {
        return name_;
    }

    public com.ixbetor.serialize.bsedit.BTMFolder setName(final String name)
    {
        // Null is refused so the equality methods can call name_.equals without a check; the empty
        // string serves as the stored default instead.
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name;
        // The cast gives chaining callers the concrete type and throws ClassCastException if this
        // object is not a BTMFolder.
        return (com.ixbetor.serialize.bsedit.BTMFolder)this;
    }

    private String folderId_ = "";
    public String getFolderId()
    {
        return folderId_;
    }

    public com.ixbetor.serialize.bsedit.BTMFolder setFolderId(final String folderId)
    {
        if (folderId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.folderId_ = folderId;
        return (com.ixbetor.serialize.bsedit.BTMFolder)this;
    }

    private boolean isStartFolder_ = false;
    public boolean getIsStartFolder()
    {
        return isStartFolder_;
    }

    public com.ixbetor.serialize.bsedit.BTMFolder setIsStartFolder(final boolean isStartFolder)
    {
        this.isStartFolder_ = isStartFolder;
        return (com.ixbetor.serialize.bsedit.BTMFolder)this;
    }

    /**
     * Only narrows the return type for chaining; the base class stores the node id itself.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMFolder setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMFolder) this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMFolder clone()
    {
        // The new message is built and filled while the serializing construction mode is set, and
        // try-with-resources closes that mode when the block exits, even on an exception. The copy
        // is always a plain BTMFolder, which is why Unknown3208 supplies its own clone.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.bsedit.BTMFolder msg = new com.ixbetor.serialize.bsedit.BTMFolder();
            msg.copyData((com.ixbetor.serialize.bsedit.BTMFolder) this);
            return msg;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMsg)
    {
        // Base fields are copied first, then this class's three. Strings are immutable, so sharing
        // the references keeps the two objects independent. otherMsg must be a GBTMFolder or the
        // cast throws.
        super.copyData(otherMsg);
        final GBTMFolder copy = (GBTMFolder) otherMsg;
        this.name_ = copy.name_;
        this.folderId_ = copy.folderId_;
        this.isStartFolder_ = copy.isStartFolder_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        // This class's own section is read first, ahead of any base-class data, matching the order
        // writeDataNonpolymorphic uses.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean mNodeRead = false;
            boolean cacheableTreeNodeRead = false;
            boolean treeNodeRead = false;
            int classId;
            // Each enterClass returns the id of the next base-class block, and 0 ends the list.
            // Ids 19, 36 and 20 go to the GBTMNode, GBTCacheableTreeNode and GBTTreeNode readers,
            // and any other id is skipped with exitClass. The loop accepts these blocks in any
            // order.
            while((classId = is.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 19:
                        GBTMNode.readDataNonpolymorphic(is, this);
                        mNodeRead = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                        cacheableTreeNodeRead = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        treeNodeRead = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // A base whose block never appeared is reset to its defaults rather than keeping
            // whatever values the object held before the read.
            if (!mNodeRead)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!cacheableTreeNodeRead)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!treeNodeRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without tagged blocks, the three base sections must appear in exactly this order.
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }


    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTMFolder obj) throws IOException
    {
        // When enterField reports the field, its value is read and the field is closed; otherwise
        // the default is stored. So an empty name, which the writer omits outside export mode,
        // reads back as empty.
        if (is.enterField(NAME, 0, (byte) 7))
        {
            obj.name_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.name_ = "";
        }
        if (is.enterField(FOLDERID, 1, (byte) 7))
        {
            obj.folderId_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.folderId_ = "";
        }
        if (is.enterField(ISSTARTFOLDER, 2, (byte) 0))
        {
            obj.isStartFolder_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            obj.isStartFolder_ = false;
        }
        // Closes this class's section, pairing with the exitClass the writer issues after its
        // fields.
        is.exitClass();
    }


    /**
     * Resets the fields to the same defaults the reader stores for absent fields; readData calls
     * it for a base block that is missing.
     */
    protected static void initNonpolymorphic(final GBTMFolder obj)
    {
        obj.name_ = "";
        obj.folderId_ = "";
        obj.isStartFolder_ = false;
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException
    {
        // Passes writeClass as false, so no class header is written for this section.
        writeDataNonpolymorphic(os, this, false);
    }


    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTMFolder obj, final boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            os.enterClass(3208);
        }
        // Outside export mode, a value equal to its default is skipped: an empty name, an empty
        // folderId or a false flag writes nothing, and the reader restores the default. Export
        // mode writes every field.
        if (!"".equals(obj.name_) || os.isExportMode())
        {
            os.enterField(NAME, 0, (byte) 7);
            os.writeString(obj.name_);
            os.exitField();
        }
        if (!"".equals(obj.folderId_) || os.isExportMode())
        {
            os.enterField(FOLDERID, 1, (byte) 7);
            os.writeString(obj.folderId_);
            os.exitField();
        }
        if (obj.isStartFolder_ || os.isExportMode())
        {
            os.enterField(ISSTARTFOLDER, 2, (byte) 0);
            os.writeBoolean(obj.isStartFolder_);
            os.exitField();
        }
        // This section is closed before the base data is written by GBTMNode's writer, which is
        // called with writeClass true.
        os.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMNode.writeDataNonpolymorphic(os, obj, true);
        // With writeClass true, the enterClass above pairs with the exitClass after the fields.
        // With false, this method issues no enterClass but does issue two exitClass calls.
        if (!writeClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        // The base comparison runs first. Fields are then compared in declaration order, stopping
        // at the first difference.
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        final GBTMFolder rhs = (GBTMFolder)otherNode;
        if (!name_.equals(rhs.name_))
        {
            return false;
        }
        if (!folderId_.equals(rhs.folderId_))
        {
            return false;
        }
        if (isStartFolder_ != rhs.isStartFolder_)
        {
            return false;
        }
        return true;
    }

    /**
     * Gets a list of field indices for changeable fields.
     *
     * @return List containing the field indices.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Builds a new fixed-size list on each call, holding the same three indices that
        // getChildField and setChildField accept.
        return Arrays.asList(FIELD_INDEX_NAME, FIELD_INDEX_FOLDERID, FIELD_INDEX_ISSTARTFOLDER);
    }

    /**
     * Retrieves a field item by its index.
     *
     * @param currentIndex The index of the field item to retrieve.
     * @return The field item as a BTFieldValue, or null if
     * the index is invalid.
     */
    @Override
    public BTFieldValue getChildField(final int currentIndex)
    {
        // Each call builds a new wrapper around the current value; any index other than the three
        // constants returns null.
        switch (currentIndex)
        {
            case FIELD_INDEX_NAME:
                return new BTFieldValueString(getName());
            case FIELD_INDEX_FOLDERID:
                return new BTFieldValueString(getFolderId());
            case FIELD_INDEX_ISSTARTFOLDER:
                return new BTFieldValueBoolean(getIsStartFolder());
        }
        return null;
    }

    /**
     * Sets a field value for the given field index.
     *
     * @param currentIndex The field index to set the value for.
     * @param fieldValue The value to set.
     *
     * @return Returns true if the field value was successfully set, otherwise false.
     */
    @Override
    public boolean setChildField(final int currentIndex, final BTFieldValue fieldValue)
    {
        // A wrapper of the wrong type raises ClassCastException, which is caught, so the method
        // returns false and leaves the field unchanged; an unknown index also returns false. A
        // NullPointerException, from a null fieldValue or a null wrapped string, is not caught and
        // reaches the caller.
        switch (currentIndex)
        {
            case FIELD_INDEX_NAME:
                try {
                    setName(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (final ClassCastException | IllegalArgumentException e) {
                }
                break;
            case FIELD_INDEX_FOLDERID:
                try {
                    setFolderId(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (final ClassCastException | IllegalArgumentException e) {
                }
                break;
            case FIELD_INDEX_ISSTARTFOLDER:
                try {
                    setIsStartFolder(((BTFieldValueBoolean) fieldValue).getValue());
                    return true;
                } catch (final ClassCastException | IllegalArgumentException e) {
                }
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMsg)
    {
        // Identity short-circuits before the base comparison. After super.deepEquals accepts, the
        // same three fields are checked as in nonChildDeepEquals.
        if (this == otherMsg)
        {
            return true;
        }

        if (!super.deepEquals(otherMsg))
        {
            return false;
        }
        final GBTMFolder rhs = (GBTMFolder)otherMsg;
        if (!name_.equals(rhs.name_))
        {
            return false;
        }
        if (!folderId_.equals(rhs.folderId_))
        {
            return false;
        }
        if (isStartFolder_ != rhs.isStartFolder_)
        {
            return false;
        }
        return true;
    }

    /**
     * Reports itself as an unknown class through isUnknownClass, and its clone keeps this subtype.
     * deepEquals holds only for the same instance, so two separate Unknown3208 objects never
     * compare equal, even when their fields match.
     */
    public static final class Unknown3208 extends com.ixbetor.serialize.bsedit.BTMFolder
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTMFolder.Unknown3208 clone()
        {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final com.ixbetor.serialize.bsedit.gen.GBTMFolder.Unknown3208 msg = new com.ixbetor.serialize.bsedit.gen.GBTMFolder.Unknown3208();
                msg.copyData(this);
                return msg;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other)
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
