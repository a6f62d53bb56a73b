/*
 * Holds a list of object ids as a serializable message and moves it to and from BTInputStream and
 * BTOutputStream. readData fills the list through readDataNonpolymorphic, then, if the stream
 * supports flexible base classes, skips every further class block until a zero tag. writeData goes
 * through writeDataNonpolymorphic, which writes the list only when it is non-empty or the stream
 * is in export mode. clone builds a BTDelayedEditData under the serializing construction mode and
 * copies the list into a fresh ArrayList.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTDelayedEditData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTDelayedEditData extends BTAbstractSerializableMessage
{
    public static final String NODEIDS = "nodeIds";

    public static final int FIELD_INDEX_NODEIDS = 4448256;

    /**
     * Starts from the parent's export name map, adds nodeIds mapped to itself, and is then made
     * read-only.
     */
    public static final Map<String, String>FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEIDS, NODEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as an empty list. getNodeIds hands out this live list, so changes made through it
     * change this message.
     */
    private List<BTObjectId> nodeIds_ = new ArrayList<BTObjectId>();


    public List<BTObjectId> getNodeIds()
    {
        return nodeIds_;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here. It returns this object cast to BTDelayedEditData so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    public BTDelayedEditData setNodeIds(List<BTObjectId> nodeIds)
    {
        if (nodeIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIds_ = nodeIds;
        return (BTDelayedEditData)this;
    }

    @Override
    public BTDelayedEditData clone()
    {
        // try-with-resources closes the construction mode after the copy, even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTDelayedEditData cloned = new BTDelayedEditData();
            cloned.copyData(this);
            return cloned;
        }
    }

    public void copyData(BTSerializableMessage other)
    {
        // Throws ClassCastException when other is not a GBTDelayedEditData.
        GBTDelayedEditData otherCasted = (GBTDelayedEditData)other;
        // Copies the list into a new ArrayList so the two messages can be changed independently;
        // the BTObjectId elements themselves are shared.
        nodeIds_ = new ArrayList<BTObjectId>(otherCasted.nodeIds_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        // Each non-zero tag opens a class block that this class has no reader for, so exitClass
        // skips it; a zero tag ends the sequence.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                final int classTag = inputStream.enterClass();
                if (classTag == 0)
                    break;
                inputStream.exitClass();
            }
        }
    }

    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTDelayedEditData that)
    {
        that.nodeIds_ = new ArrayList<BTObjectId>();
    }

    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTDelayedEditData that) throws IOException
    {
        // enterField returns false when the field is absent. In that case the list is reset to
        // empty, which matches the writer leaving out empty lists.
        if (inputStream.enterField(NODEIDS, 0, (byte) 9))
        {
            int nodeIdsCount = inputStream.enterArray();
            // The capacity is sized to the element count that enterArray reports.
            List<BTObjectId> newNodeIdsList = new ArrayList<BTObjectId>(nodeIdsCount);
            for (int i = 0; i < nodeIdsCount; i++)
            {
                newNodeIdsList.add(inputStream.readObjectId());
            }
            // The new list replaces the field only after every id has been read, so an IOException
            // part way through leaves the previous list in place.
            that.nodeIds_ = newNodeIdsList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            that.nodeIds_ = new ArrayList<BTObjectId>();
        }

        inputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTDelayedEditData that, boolean isSuperClass) throws IOException
    {
        // Only a write made as the base part of a subclass opens a class scope here, with tag
        // 1086.
        if (isSuperClass)
        {
            outputStream.enterClass(1086);
        }

        // && binds tighter than ||, so the list is written when it is non-null and non-empty, or
        // always in export mode. For example, an empty list in normal mode writes nothing, and
        // reading it back yields an empty list.
        if(that.nodeIds_ != null && !that.nodeIds_.isEmpty() || outputStream.isExportMode())
        {
            outputStream.enterField(NODEIDS, 0, (byte) 9);
            outputStream.enterArray(that.nodeIds_.size());
            for(int i = 0; i < that.nodeIds_.size(); i++)
            {
                outputStream.writeObjectId(that.nodeIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        outputStream.exitClass();
        // The second exitClass runs only for a top-level write.
        if (!isSuperClass)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if(this == other)
        {
            return true;
        }
        if(!super.deepEquals(other))
        {
            return false;
        }
        GBTDelayedEditData that = (GBTDelayedEditData)other;
        // List.equals compares the ids pairwise in order, so the same ids in a different order are
        // not equal.
        if(!this.nodeIds_.equals(that.nodeIds_))
        {
            return false;
        }
        return true;
    }

    /**
     * Reports itself as an unknown class, and its deepEquals is true only for the same instance.
     */
    public static final class Unknown1086 extends com.ixbetor.serialize.ui.BTDelayedEditData
    {
        @Override
        public Unknown1086 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown1086 cloned = new Unknown1086();
                cloned.copyData(this);
                return cloned;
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
