/*
 * Stores a node id, a boolean flag and an integer child field index as BTInsertionLocation state,
 * and moves them through copy, stream read and write and deep equality. Its base is
 * BTAbstractSerializableMessage, so readData reads only these three fields and then skips any
 * further class sections, and writeData writes no base data. Each field has a default
 * (BTObjectId.EMPTY, false, 0). Outside export mode a default is left out of the output, and on
 * read an absent field gets its default back.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTInsertionLocation extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
	// Field Names and Indexes
	public static final int FIELD_INDEX_NODEID = 90112;

	/**
	 * The field indexes 0, 1 and 2 passed to enterField for nodeId, before and childFieldIndex
	 * must be the same on read and write, together with their type bytes 7, 0 and 2.
	 */
	public static final String NODEID = "nodeId";

	public static final int FIELD_INDEX_BEFORE = 90113;

	public static final String BEFORE = "before";

	public static final int FIELD_INDEX_CHILDFIELDINDEX = 90114;

	public static final String CHILDFIELDINDEX = "childFieldIndex";
    /** The mapping of exportable names to field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	// Field value objects
    private com.ixbetor.serialize.util.BTObjectId  nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    /**
     * The false default matches both the read fallback and initNonpolymorphic.
     */
    private boolean  before_ = false;
    /**
     * Zero is the default and is left out on write outside export mode.
     */
    private int  childFieldIndex_ = 0;

    static
    {
        Map<String, String> namesMap = new HashMap<>();
        namesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Map order does not matter; each of the three field names maps to itself on top of the
        // parent's entries.
        namesMap.put(CHILDFIELDINDEX, CHILDFIELDINDEX);
        namesMap.put(BEFORE, BEFORE);
        namesMap.put(NODEID, NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

	// Getters and Setters
    /**
     * Fetch the 'nodeId' field.
     * @return Returns the nodeId as a String.
     */
    public String getNodeId()
    {
        // Converts the id through BTObjectId.toString; use getNodeIdRaw for the object itself.
        return this.nodeId_.toString();
    }

    /**
     * Fetch the 'nodeId' field.
     * @return Returns the raw nodeId
     */
    public com.ixbetor.serialize.util.BTObjectId getNodeIdRaw()
    {
        return this.nodeId_;
    }

    /**
     * Set the 'nodeId' field.
     * @param nodeId The nodeId to set.
     * @return The reference to this modified object
     */
    public com.ixbetor.serialize.tree.BTInsertionLocation setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        // Stores the argument without a check. writeDataNonpolymorphic calls isEmpty on it and
        // deepEquals calls equals on it, so it must not be null.
        this.nodeId_ = nodeId;
        return (com.ixbetor.serialize.tree.BTInsertionLocation) this;
    }

    /**
     * Fetch the 'before' field.
     * @return Returns the before.
     */
    public boolean getBefore()
    {
        return this.before_;
    }

    /**
     * Set the 'before' field.
     * @param before The before to set.
     * @return The reference to this modified object
     */
    public com.ixbetor.serialize.tree.BTInsertionLocation setBefore(boolean before)
    {
        this.before_ = before;
        return (com.ixbetor.serialize.tree.BTInsertionLocation) this;
    }

    /**
     * Fetch the 'childFieldIndex' field.
     * @return Returns the childFieldIndex.
     */
    public int getChildFieldIndex()
    {
        return this.childFieldIndex_;
    }

    /**
     * Set the 'childFieldIndex' field.
     * @param childFieldIndex The childFieldIndex to set.
     * @return The reference to this modified object
     */
    public com.ixbetor.serialize.tree.BTInsertionLocation setChildFieldIndex(int childFieldIndex)
    {
        this.childFieldIndex_ = childFieldIndex;
        return (com.ixbetor.serialize.tree.BTInsertionLocation) this;
    }

	// Methods
    /**
     * Creates a copy of this object.
     */
    @Override
    public com.ixbetor.serialize.tree.BTInsertionLocation clone()
    {
        // The new object is built and filled while the serializing mode is open, and the mode is
        // closed afterward even on failure.
        try ( com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.tree.BTInsertionLocation newObj = new com.ixbetor.serialize.tree.BTInsertionLocation();
        	newObj.copyData(this);
        	return newObj;
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcParam)
    {
        final com.ixbetor.serialize.tree.gen.GBTInsertionLocation src = (com.ixbetor.serialize.tree.gen.GBTInsertionLocation) srcParam;
        // Plain assignment: the BTObjectId reference is shared with src, and the two primitives
        // are copied.
        this.nodeId_ = src.nodeId_;
        this.before_ = src.before_;
        this.childFieldIndex_ = src.childFieldIndex_;
	}

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // Reads the three fields in index order 0, 1, 2, then closes this class's section.
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            int classId;
            // No section ID is decoded here, so each section entered is exited unread until
            // enterClass returns 0.
            while((classId = inStream.enterClass()) != 0) {
                switch (classId) {
                    default:
                        inStream.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(
            com.ixbetor.serialize.util.BTInputStream inStream,
            com.ixbetor.serialize.tree.gen.GBTInsertionLocation data) throws java.io.IOException
    {
    {
        // Each of the three blocks falls back to its field's default when enterField reports the
        // field as absent.
        if (inStream.enterField(NODEID, 0, (byte) 7))
        {
            data.nodeId_ = inStream.readObjectId();
            inStream.exitField();
        } else
        {
            data.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        }
    }
    {
        if (inStream.enterField(BEFORE, 1, (byte) 0))
        {
            data.before_ = inStream.readBoolean();
            inStream.exitField();
        } else
        {
            data.before_ = false;
        }
    }
    {
        if (inStream.enterField(CHILDFIELDINDEX, 2, (byte) 2))
        {
            // Reads a 32-bit int, which matches writeInt32 on the write side.
            data.childFieldIndex_ = inStream.readInt32();
            inStream.exitField();
        } else
        {
            data.childFieldIndex_ = 0;
        }
    }
        // Closes this class's section so that readData's loop starts after the own fields.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.tree.gen.GBTInsertionLocation data)
    {
        data.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        data.before_ = false;
        data.childFieldIndex_ = 0;
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        // Writes the own fields and the closing exitClass, without an opening enterClass at this
        // level.
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream outStream,
            com.ixbetor.serialize.tree.gen.GBTInsertionLocation data,
            boolean hasSubClasses) throws java.io.IOException
    {
        if (hasSubClasses) {
            // Opens section 22 only when a subclass writer asks for it.
            outStream.enterClass(22);
        }

    // Example: with an empty nodeId, before false and childFieldIndex 0 outside export mode, none
    // of the three fields is written, and reading restores the same three defaults.
    if (!data.nodeId_.isEmpty() || outStream.isExportMode())
    {
        outStream.enterField(NODEID, 0, (byte) 7);
        outStream.writeObjectId(data.nodeId_);
        outStream.exitField();
    }
    if (data.before_ || outStream.isExportMode())
    {
        outStream.enterField(BEFORE, 1, (byte) 0);
        outStream.writeBoolean(data.before_);
        outStream.exitField();
    }
    if (data.childFieldIndex_ != 0 || outStream.isExportMode())
    {
        outStream.enterField(CHILDFIELDINDEX, 2, (byte) 2);
        outStream.writeInt32(data.childFieldIndex_);
        outStream.exitField();
    }

        // Closes the own fields; no base class write follows, because the parent class contributes
        // no fields here.
        outStream.exitClass();


        if (!hasSubClasses) {
            outStream.exitClass();
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#deepEquals(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherParam)
    {
        if (this == otherParam)
        {
            return true;
        }
        // The parent check runs first, then the three fields are compared in declaration order.
        if (!super.deepEquals(otherParam))
        {
            return false;
        }
        // Compares node ids with equals, not by reference.
        if (!this.nodeId_.equals(((com.ixbetor.serialize.tree.gen.GBTInsertionLocation) otherParam).nodeId_))
        {
            return false;
        }
        if (this.before_ != ((com.ixbetor.serialize.tree.gen.GBTInsertionLocation) otherParam).before_)
        {
            return false;
        }
        if (this.childFieldIndex_ != ((com.ixbetor.serialize.tree.gen.GBTInsertionLocation) otherParam).childFieldIndex_)
        {
            return false;
        }
        return true;
    }

}
