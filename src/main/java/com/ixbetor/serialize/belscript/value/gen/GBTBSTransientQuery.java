/*
 * Adds one field, an ordered list of strings named transientId, to the query chain and extends
 * serialization, copying and comparison to cover it. Reading fills the list from this class's own
 * section first. It then reads the query section and the deeper ancestor sections in flexible or
 * fixed order, giving defaults to any that are missing. Writing puts the list in this class's
 * section, closes that section and delegates to the query writer with the superclass flag set, so
 * this class comes first and the query second, as on the fixed read path. Equality, diff
 * comparison and copying each handle the list after the inherited state.
 */
package com.ixbetor.serialize.belscript.value.gen;

import com.ixbetor.serialize.belscript.gen.GBTBSNode;
import com.ixbetor.serialize.belscript.gen.GBTBSParameterValue;
import com.ixbetor.serialize.belscript.value.BTBSQuery;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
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

public abstract class GBTBSTransientQuery extends BTBSQuery
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Export names are the query's entries plus transientId mapped to itself.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTBSQuery.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("transientId", "transientId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Index passed to ignoreForTreeDiff to ask whether the list is left out of diff comparison.
     */
    public static final int FIELD_INDEX_TRANSIENTID = 446464;
    public static final String TRANSIENTID = "transientId";

    /**
     * Never null along the shown paths: the setter rejects null, and every read, init and copy
     * path stores a fresh list.
     */
    private List<String> transientId_ = new ArrayList<String>();

    /**
     * Constructor.
     */
    protected GBTBSTransientQuery()
    {
        super();
    }

    public List<String> getTransientId()
    {
        // Returns the live list, so a caller's edits change this object's state directly.
        return transientId_;
    }

    public BTBSTransientQuery setTransientId(List<String> transientId)
    {
        // Null is refused up front; the given list itself is stored, not copied, so it stays
        // shared with the caller.
        if (transientId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        transientId_ = transientId;
        @SuppressWarnings("unchecked")
        BTBSTransientQuery thisValue = (BTBSTransientQuery)this;
        return thisValue;
    }

    @Override
    public BTBSTransientQuery setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        @SuppressWarnings("unchecked")
        BTBSTransientQuery thisValue = (BTBSTransientQuery)this;
        return thisValue;
    }

    @Override
    public BTBSTransientQuery clone()
    {
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTBSTransientQuery newValue = new BTBSTransientQuery();
            newValue.copyData(this);
            return newValue;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        super.copyData(otherObject);
        @SuppressWarnings("unchecked")
        GBTBSTransientQuery other = (GBTBSTransientQuery)otherObject;

        // A new ArrayList holding the same strings means the copy and the source no longer share
        // one list, though the string objects are shared.
        transientId_ = new ArrayList<String>(other.transientId_);
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // The own section comes first; it holds transientId and is closed before any ancestor
        // section is read.
        readDataNonpolymorphic(stream, this);
        @SuppressWarnings("unused")
        int enteredClassId;
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; sections not present are initialized to defaults
            boolean readBTBelQuery = false;
            boolean readBTBelParameterValue = false;
            boolean readBTNode = false;
            boolean readBTTreeNode = false;
            // The loop runs until enterClass returns 0; ids other than the four handled are
            // skipped by exiting them.
            while ((enteredClassId = stream.enterClass()) != 0)
            {
                switch (enteredClassId)
                {
                    case 108:
                        readBTBelQuery = true;
                        GBTBSQuery.readDataNonpolymorphic(stream, this);
                        break;
                    case 103:
                        readBTBelParameterValue = true;
                        GBTBSParameterValue.readDataNonpolymorphic(stream, this);
                        break;
                    case 102:
                        readBTNode = true;
                        GBTBSNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 20:
                        readBTTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Each missing ancestor section is given defaults, so every ancestor is initialized
            // whether or not its section appeared.
            if (!readBTBelQuery)
            {
                GBTBSQuery.initNonpolymorphic(this);
            }
            if (!readBTBelParameterValue)
            {
                GBTBSParameterValue.initNonpolymorphic(this);
            }
            if (!readBTNode)
            {
                GBTBSNode.initNonpolymorphic(this);
            }
            if (!readBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // In the fixed order the query section comes directly after this class's section,
            // which is also where the write path places it.
            GBTBSQuery.readDataNonpolymorphic(stream, this);
            GBTBSParameterValue.readDataNonpolymorphic(stream, this);
            GBTBSNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTBSTransientQuery object) throws IOException
    {
        // If the field is absent the list resets to empty, which is how an empty list written
        // outside export mode reads back.
        if (stream.enterField(TRANSIENTID, 0, (byte) 9))
        {
            // Example: a stored array of two strings gives size 2, the loop reads both in order,
            // and the list becomes that pair.
            int transientIdSize = stream.enterArray();
            List<String> transientId = new ArrayList<String>(transientIdSize);
            for (int i = 0; i < transientIdSize; i++)
            {
                String transientIdElement = stream.readString();
                transientId.add(transientIdElement);
            }
            // The list is assigned only after every element is read, so if a read throws partway,
            // the field keeps its earlier value.
            object.transientId_ = transientId;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            object.transientId_ = new ArrayList<String>();
        }
        // Closing this class's section here lets the caller move on to the ancestor sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTBSTransientQuery object)
    {
        object.transientId_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTBSTransientQuery object, boolean thisIsSuperClass) throws IOException
    {
        // Only as a superclass does this open section 109 itself; as the outermost class it writes
        // its fields and exits without entering first.
        if (thisIsSuperClass)
        {
            stream.enterClass(109);
        }
        // An empty list is skipped unless the stream is in export mode, which always writes the
        // field; for example ["a","b"] writes an array of size 2 with a then b, while [] writes
        // nothing outside export.
        if (!(object.transientId_ == null || object.transientId_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(TRANSIENTID, 0, (byte) 9);
            stream.enterArray(object.transientId_.size());
            for (String transientId : object.transientId_)
            {
                stream.writeString(transientId);
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this class's section before the query writer adds section 108 and the sections
        // behind it.
        stream.exitClass();
        GBTBSQuery.writeDataNonpolymorphic(stream, object, true);
        // The outermost call closes one more section after all ancestors.
        if (!thisIsSuperClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherTreeNode)
    {
        if (!super.nonChildDeepEquals(otherTreeNode))
        {
            return false;
        }

        GBTBSTransientQuery other = (GBTBSTransientQuery)otherTreeNode;


        // List equality goes element by element and order matters, so ["a","b"] and ["b","a"]
        // differ.
        if (!transientId_.equals(other.transientId_))
        {
            return false;
        }

        return true;
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // No index is handled here, so every call returns null.
        switch (fieldIndex)
        {
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        // Every index is likewise rejected with false, and the object is left unchanged.
        switch (fieldIndex)
        {
            default:
                return false;
        }
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode otherObject, boolean checkAll)
    {
        if (!super.nonChangeableDeepEqualsForDiff(otherObject, checkAll))
        {
            return false;
        }

        @SuppressWarnings("unchecked")
        GBTBSTransientQuery other = (GBTBSTransientQuery)otherObject;

        // With checkAll false the list is compared only if ignoreForTreeDiff does not exclude its
        // index; checkAll true forces the comparison.
        if (checkAll || !ignoreForTreeDiff(FIELD_INDEX_TRANSIENTID))
        {
            if (!transientId_.equals(other.transientId_))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        // Inherited state is compared before the list.
        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        GBTBSTransientQuery other = (GBTBSTransientQuery)otherObject;


        if (!transientId_.equals(other.transientId_))
        {
            return false;
        }

        return true;
    }
}
