/*
 * Stores one BTObjectId node id for BTNodeReference and moves it through copy, stream read and
 * write and deep equality. Its base is BTAbstractSerializableMessage, so no base data is read or
 * written. readData reads the nodeId field and then exits any further class sections unread.
 * BTObjectId.EMPTY is the default; outside export mode it is left out of the output, and it is
 * restored on read when the field is absent.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTNodeReference extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
	// Field Names and Indexes
	public static final int FIELD_INDEX_NODEID = 21 << 12;

	/**
	 * Read and write both use this name with field index 0 and type byte 7.
	 */
	public static final String NODEID = "nodeId";
    /** The mapping of exportable names to field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	// Field value objects
    private com.ixbetor.serialize.util.BTObjectId  nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;

    /**
     * Adds the nodeId entry to a copy of the parent's export-name map and freezes the copy.
     */
    static
    {
        Map<String, String> namesMap = new HashMap<>();
        namesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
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
        // Goes through BTObjectId.toString, while getNodeIdRaw returns the object itself.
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
    public com.ixbetor.serialize.tree.BTNodeReference setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        // Stores the argument without a check, but writeDataNonpolymorphic and deepEquals call
        // methods on it, so it must not be null.
        this.nodeId_ = nodeId;
        return (com.ixbetor.serialize.tree.BTNodeReference) this;
    }

	// Methods
    /**
     * Creates a copy of this object.
     */
    @Override
    public com.ixbetor.serialize.tree.BTNodeReference clone()
    {
        // Builds and fills the new object inside a serializing mode that is closed afterward, even
        // if copyData throws.
        try ( com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.tree.BTNodeReference newObj = new com.ixbetor.serialize.tree.BTNodeReference();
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
        final com.ixbetor.serialize.tree.gen.GBTNodeReference src = (com.ixbetor.serialize.tree.gen.GBTNodeReference) srcParam;
        // The id reference is shared with src rather than copied.
        this.nodeId_ = src.nodeId_;
	}

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // Reads nodeId and closes this class's section first.
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            int classId;
            // No section ID is decoded here, so each section is exited unread until enterClass
            // returns 0.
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
            com.ixbetor.serialize.tree.gen.GBTNodeReference data) throws java.io.IOException
    {
    {
        // An absent field resets nodeId to BTObjectId.EMPTY rather than keeping the previous
        // value.
        if (inStream.enterField(NODEID, 0, (byte) 7))
        {
            data.nodeId_ = inStream.readObjectId();
            inStream.exitField();
        } else
        {
            data.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        }
    }
        // Closes this class's section so that readData's loop can move on.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.tree.gen.GBTNodeReference data)
    {
        // Resets to the same default used by the field initializer and by the read fallback.
        data.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        // Writes the own field and the closing exitClass, without an opening enterClass at this
        // level.
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream outStream,
            com.ixbetor.serialize.tree.gen.GBTNodeReference data,
            boolean hasSubClasses) throws java.io.IOException
    {
        if (hasSubClasses) {
            // Opens section 21 only when a subclass writer requests it.
            outStream.enterClass(21);
        }

    // Example: an empty id outside export mode writes nothing, and the reader's fallback restores
    // BTObjectId.EMPTY, so the value survives the round trip.
    if (!data.nodeId_.isEmpty() || outStream.isExportMode())
    {
        outStream.enterField(NODEID, 0, (byte) 7);
        outStream.writeObjectId(data.nodeId_);
        outStream.exitField();
    }

        // Closes the own fields; no base data follows, because this class writes nothing for its
        // parent.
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
        // The parent check runs before the node id comparison.
        if (!super.deepEquals(otherParam))
        {
            return false;
        }
        // Compares node ids with equals, not by reference.
        if (!this.nodeId_.equals(((com.ixbetor.serialize.tree.gen.GBTNodeReference) otherParam).nodeId_))
        {
            return false;
        }
        return true;
    }

}
