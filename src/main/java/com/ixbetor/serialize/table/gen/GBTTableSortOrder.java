/*
 * Holds a table sort order as a tree node with two fields: the id of the column to sort by and
 * whether the sort is ascending. It moves them between memory and the serialization streams.
 * Setters return the concrete BTTableSortOrder for chaining. copyData, clone, deepEquals and
 * nonChildDeepEquals all work on this same pair of fields, on top of the base node's. On write,
 * this class's fields go out first and the tree-node base section follows; readData expects that
 * order and gives any absent field its default. Unknown4371 is a variant that reports itself as an
 * unknown class and equals only itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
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

abstract public class GBTTableSortOrder extends BTTreeNode {
    public static final String SORTINGCOLUMNID = "sortingColumnId";
    /**
     * Index used by getChildField and setChildField; inside the stream the same field is addressed
     * by the local index 0, and isAscending by 1.
     */
    public static final int FIELD_INDEX_SORTINGCOLUMNID = 17903616;
    public static final String ISASCENDING = "isAscending";
    public static final int FIELD_INDEX_ISASCENDING = 17903617;
    /**
     * Never null: the setter rejects null, and an absent field is read back as an empty string.
     */
    private String sortingColumnId_ = "";
    private boolean isAscending_ = false;
    /**
     * Holds the base node's export names plus this class's two fields, each mapped to its own
     * name; it is built once at class load and is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            Collections.unmodifiableMap(makeFieldNamesToExportFieldNamesMap());
    private static Map<String, String> makeFieldNamesToExportFieldNamesMap()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SORTINGCOLUMNID, SORTINGCOLUMNID);
        map.put(ISASCENDING, ISASCENDING);
        return map;
    }

    protected GBTTableSortOrder()
    {
        super();
    }

    protected GBTTableSortOrder(BTObjectId nodeId)
    {
        super(nodeId);
    }

    public String getSortingColumnId()
    {
        return sortingColumnId_;
    }
    
    public BTTableSortOrder setSortingColumnId(String sortingColumnId)
    {
        if (sortingColumnId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sortingColumnId_ = sortingColumnId;
        // The cast holds for BTTableSortOrder and its subclasses, such as Unknown4371, so chained
        // calls keep the concrete type.
        return (BTTableSortOrder) this;
    }
        
    public boolean getIsAscending()
    {
        return isAscending_;
    }
    
    public BTTableSortOrder setIsAscending(boolean isAscending)
    {
        isAscending_ = isAscending;
        return (BTTableSortOrder) this;
    }
        
    @Override
    public BTTableSortOrder setNodeId(BTObjectId newNodeId)
    {
        super.setNodeId(newNodeId);
        return (BTTableSortOrder) this;
    }

    @Override
    public BTTableSortOrder clone()
    {
        // The construction mode is held while the copy is built and filled, and is closed when the
        // block ends, even if copyData throws.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing())  
        {
        BTTableSortOrder cloneInstance = new BTTableSortOrder();
        cloneInstance.copyData(this);
        return cloneInstance;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first by super; the cast throws ClassCastException unless
        // otherMessage is a GBTTableSortOrder.
        GBTTableSortOrder other = (GBTTableSortOrder) otherMessage;
        // Strings are immutable, so assigning the reference is enough.
        sortingColumnId_ = other.sortingColumnId_;
        isAscending_ = other.isAscending_;
    }
    
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This class's own section comes first in the stream, matching the order in which
        // writeDataNonpolymorphic writes.
        readDataNonpolymorphic(inStream, this);
        // Without flexible base classes, the tree-node section must follow directly; otherwise the
        // loop below scans class sections by id.
        if (!inStream.supportsFlexibleBaseClasses())
        {
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
        }
        else
        {
            boolean readSubclass = false;
            for (;;)
            {
                // Id 20 reads the tree-node base fields and keeps scanning, 0 ends the scan, and
                // any other id is closed and skipped. For example, sections [other, 20, 0] skip
                // the first, read the base, then stop.
                switch (inStream.enterClass())
                {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(inStream, this);
                    readSubclass = true;
                    continue;
                case 0: break;
                default:
                    inStream.exitClass();
                    continue;
                }
                break;
            }
            // If no tree-node section turned up, the base fields are reset to defaults instead of
            // keeping whatever the object held before reading.
            if (!readSubclass)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
    }
    
    static protected void readDataNonpolymorphic(BTInputStream inStream, GBTTableSortOrder data) throws IOException
    {
        // Each field is optional in the stream, and a missing one takes the default the writer
        // leaves out, so a default-valued object round-trips with neither field present.
        if (inStream.enterField(SORTINGCOLUMNID, 0, (byte) 7)) 
        {
            data.sortingColumnId_ = inStream.readString();
            inStream.exitField();
        }
        else
        {
            data.sortingColumnId_ = "";
        }
        if (inStream.enterField(ISASCENDING, 1, (byte) 0)) 
        {
            data.isAscending_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
        {
            data.isAscending_ = false;
        }
        // Closes this class's section before readData moves on to the base-class sections.
        inStream.exitClass();
    }

    /**
     * Uses the same defaults that readDataNonpolymorphic assigns to absent fields.
     */
    static protected void initNonpolymorphic(GBTTableSortOrder data)
    {
        data.sortingColumnId_ = "";
        data.isAscending_ = false;
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        // With false, no class section is opened here, but an extra exitClass is issued after the
        // base fields.
        writeDataNonpolymorphic(outStream, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream outStream, GBTTableSortOrder data, boolean writeSuperClass) throws IOException
    {
        if (writeSuperClass)
        {
            // This class's own id is opened only when a subclass writes this class as its base.
            outStream.enterClass(4371);
        }
        
        // Outside export mode, a value equal to its default is omitted; export mode writes every
        // field.
        if (!"".equals(data.sortingColumnId_)|| outStream.isExportMode())
        {
            outStream.enterField(SORTINGCOLUMNID, 0, (byte) 7); // Field name, field index, field type
            outStream.writeString(data.sortingColumnId_);
            outStream.exitField();
        }

        if (data.isAscending_ || outStream.isExportMode())
        {
            outStream.enterField(ISASCENDING, 1, (byte) 0); // Field name, field index, field type
            outStream.writeBoolean(data.isAscending_);
            outStream.exitField();
        }

        // This class's section is closed before the tree-node base fields are written as their own
        // section with writeSuperClass true.
        outStream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(outStream, data, true);
        if (!writeSuperClass)
        {
            outStream.exitClass();
        }
    }
    

    /** Compares this node's non-child fields to another node's.
     * @param otherNode the node to compare with this, which should be of the same specific class
     * @return whether the two nodes are exactly equivalent */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        // The cast throws ClassCastException if otherNode is not a GBTTableSortOrder.
        GBTTableSortOrder other = (GBTTableSortOrder) otherNode;
        if (!sortingColumnId_.equals(other.sortingColumnId_))
        {
            return false;
        }
        if (isAscending_ != other.isAscending_)
        {
            return false;
        }
        return true;
    }
    
    
/** Gets the indices of the fields whose values can be changed. */
@Override
public List<Integer> getChangeableChildFieldIndices()
{
    // Arrays.asList gives a fixed-size list of the two indices, so callers cannot add or remove
    // entries.
    return Arrays.asList(
            FIELD_INDEX_SORTINGCOLUMNID,
            FIELD_INDEX_ISASCENDING);
}

@Override
public BTFieldValue getChildField(int index)
{
    switch (index)
    {
        case FIELD_INDEX_SORTINGCOLUMNID:
            return new BTFieldValueString(getSortingColumnId());
        case FIELD_INDEX_ISASCENDING:
            return new BTFieldValueBoolean(getIsAscending());
        default:
            // An unrecognised index yields null rather than an exception.
            return null;
    }
}

@Override
public boolean setChildField(int index, BTFieldValue v)
{
    // A value of the wrong BTFieldValue subclass raises ClassCastException and returns false with
    // nothing changed; for example, a BTFieldValueBoolean at FIELD_INDEX_SORTINGCOLUMNID returns
    // false.
    try
    {
        switch (index)
        {
            case FIELD_INDEX_SORTINGCOLUMNID:
                setSortingColumnId(((BTFieldValueString)v).getValue());
                return true;
            case FIELD_INDEX_ISASCENDING:
                setIsAscending(((BTFieldValueBoolean)v).getValue());
                return true;
            default:
                return false;
        }
    }
    catch (ClassCastException e)
    {
        return false;
    }
    catch (IllegalArgumentException e)
    {
        return false;
    }
}
    

    /** Compares this message's base fields and subclass fields to another message's.
     * @param otherMessage the message to compare with this, which should be of the same specific class
     * @return whether the two messages are exactly equivalent
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The identity shortcut skips every field comparison when both references are the same
        // object.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTTableSortOrder other = (GBTTableSortOrder) otherMessage;
        if (!sortingColumnId_.equals(other.sortingColumnId_))
        {
            return false;
        }
        if (isAscending_ != other.isAscending_)
        {
            return false;
        }
        return true;
    }

    /**
     * Reports isUnknownClass as true and keeps that flag through clone.
     */
    public static final class Unknown4371 extends BTTableSortOrder
    {
        public Unknown4371()
        {
            super();
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    
        @Override
        public GBTTableSortOrder.Unknown4371 clone()
        {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing())
            {
                // The copy is built as Unknown4371 rather than BTTableSortOrder, so it still
                // reports an unknown class.
                GBTTableSortOrder.Unknown4371 cloneInstance = new GBTTableSortOrder.Unknown4371();
                cloneInstance.copyData(this);
                return cloneInstance;
            }
        }
        
	@Override
	public boolean deepEquals(BTSerializableMessage otherMessage)
	{
	    // Equal only to the very same instance, so even a fresh clone compares unequal.
	    return this == otherMessage;
	}
    }
}
