/*
 * Holds the data of an inspection list item, which is a list of status nodes and a derived flag,
 * and moves it through BTInputStream and BTOutputStream as part of a BTTreeNode hierarchy. Writing
 * emits this class's fields in their own class block and closes it, then passes the same stream to
 * GBTTreeNode for the inherited fields. Reading keeps that order, and it either reads the
 * tree-node part or sets it to defaults. The statuses list is the node's only child list, so
 * traversal, child replacement and deep comparison treat its entries as child nodes, while
 * isDerived is a plain changeable field. Setters return the concrete BTInspectionListItem so that
 * calls can be chained.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.tree.BTTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTInspectionListItem extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * These indices are the keys that the tree methods below switch on. ISDERIVED is reported as
     * the changeable scalar field and STATUSES as the child list.
     */
    public static final int FIELD_INDEX_ISDERIVED = 4440065;
    public static final int FIELD_INDEX_STATUSES = 4440064;
    
    public static final String ISDERIVED = "isDerived";
    public static final String STATUSES = "statuses";
    
    /**
     * Export names are every inherited BTTreeNode entry plus this class's two fields, each mapped
     * to its own name. The map is wrapped unmodifiable, so any later put throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISDERIVED, ISDERIVED);
        map.put(STATUSES, STATUSES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The list starts empty, and both the read path and initialization replace it with a fresh
     * list when the field is absent, so it is not left null by either.
     */
    private List<com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus> statuses_ = new ArrayList<>();
    private boolean isDerived_ = false;

    /**
     * Constructs an empty instance.
     */
    protected GBTInspectionListItem()
    {
    }

    /**
     * Constructs a BTInspectionListItem with the nodeId set to the specified value.
     */
    protected GBTInspectionListItem(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super(nodeId);
    }

    /**
     * Returns the value of the "statuses" field. This field should always be set to a non-null value.
     */
    public List<com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus> getStatuses()
    {
        return statuses_;
    }

    /**
     * Sets the value of the "statuses" field. This field should always be set to a non-null value.
     */
    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem setStatuses(List<com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus> statuses)
    {
        // The given list is stored as is, not copied, so later changes made by the caller show up
        // in this node. Null is rejected because deepEquals calls size() on the list with no null
        // check.
        if (statuses == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.statuses_ = statuses;
        // Returns this as a BTInspectionListItem for chaining. The cast only succeeds when the
        // object really is a BTInspectionListItem.
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem) (this);
    }
    /**
     * Returns the value of the "isDerived" field. If the field is not set, the value returned is false.
     */
    public boolean getIsDerived()
    {
        return isDerived_;
    }

    /**
     * Sets the value of the "isDerived" field.
     */
    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem setIsDerived(boolean isDerived)
    {
        this.isDerived_ = isDerived;
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem) (this);
    }


    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem) (this);
    }

    /**
     * Left abstract so that each concrete subclass creates an instance of its own type.
     */
    public abstract com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem clone();

    /**
     * Copies the fields of another message into this one.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied first. The cast then requires otherMessage to be a
        // GBTInspectionListItem and throws ClassCastException otherwise. Statuses go through
        // cloneList instead of sharing the other node's list reference.
        super.copyData(otherMessage);
        GBTInspectionListItem syncMessage = (GBTInspectionListItem)otherMessage;
        this.statuses_ = cloneList(syncMessage.statuses_);
        this.isDerived_ = syncMessage.isDerived_;
    }

    /**
     * Called when inflating a new instance of a message from a stream.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
        throws IOException
    {
        // This class's fields come first in the stream. With flexible base classes, the loop walks
        // the remaining class blocks until enterClass returns 0: block 20 fills the GBTTreeNode
        // fields, and any other block is exited unread. If block 20 never appears, the inherited
        // fields are set to defaults instead of keeping old values. Without flexible base classes,
        // the tree-node fields follow directly.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean initializeSuperclasses = true;
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 20 :
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        initializeSuperclasses = false;
                        break;
                    
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (initializeSuperclasses)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else
        {
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is optional. When enterField returns false the default is assigned, so a stream
     * with no fields yields an empty list and false. The trailing exitClass closes this class's
     * block, which readData needs done before it looks for superclass blocks.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTInspectionListItem out)
        throws IOException
    {
        
        if (in.enterField(STATUSES, 0, (byte)9))
        {
            // Entries are read as polymorphic objects, so each one can be any
            // BTInspectionListItemStatus subclass the stream names. The list is built in order and
            // assigned only after all count entries have been read.
            int count = in.enterArray();
            ArrayList<com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus> temp = new ArrayList<>(count);
            for (int i = 0; i < count; ++i)
            {
                in.enterObject();
                com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus elem = in.readPolymorphic(com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus.class, true);
                in.exitObject();
                temp.add(i, elem);
            }
            out.statuses_ = temp;
            in.exitArray();
            in.exitField();
        } else
        {
            out.statuses_ = new ArrayList<>();
        }
        if (in.enterField(ISDERIVED, 1, (byte)0))
        {
            out.isDerived_ = in.readBoolean();
            in.exitField();
        } else
        {
            out.isDerived_ = false;
        }
        
        in.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTInspectionListItem out)
    {
        out.statuses_ = new ArrayList<>();
        out.isDerived_ = false;
        
    }

    /**
     * Called when serializing a message to a stream.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
        
    }

    /**
     * When this runs as the superclass part of a subclass, inSuperclass is true and the method
     * opens class block 1084 itself. Outside export mode, a field at its default (an empty list or
     * false) is omitted, and the reader restores the same default. In export mode both fields are
     * always written.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTInspectionListItem in, boolean inSuperclass)
        throws IOException
    {
        if (inSuperclass)
        {
            out.enterClass(1084);
        }
        if (((in.statuses_!= null)&&(!in.statuses_.isEmpty()))||out.isExportMode())
        {
            out.enterField(STATUSES, 0, (byte)9);
            out.enterArray(in.statuses_.size());
            for (int i = 0; i < in.statuses_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(in.statuses_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((in.isDerived_ != false)||out.isExportMode())
        {
            out.enterField(ISDERIVED, 1, (byte)0);
            out.writeBoolean(in.isDerived_);
            out.exitField();
        }
        
        // Closes this class's field block, then writes the GBTTreeNode fields with inSuperclass
        // true. The final exitClass runs only when this class is the top-level one being written.
        out.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(out, in, true);
        if (!inSuperclass)
        {
            out.exitClass();
        }
    }

    /**
     * Allows traversing an object hierarchy.
     */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference ref)
    {
        // Only the statuses field holds children. The ref index selects an entry through
        // getBoundsChecked, and any other field index gives null.
        switch (ref.getFieldIndex())
        {
            case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_STATUSES :
                return ((com.ixbetor.serialize.tree.BTTreeNode)getBoundsChecked(getStatuses(), ref.getIndexInField()));
        }
        return null;
    }

    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference ref, com.ixbetor.serialize.tree.BTTreeNode newChild)
    {
        try
        {
            // Replaces one status in place. A newChild of another type or an index outside the
            // list makes the cast or set throw, and that exception is caught and returned as
            // false.
            switch (ref.getFieldIndex())
            {
                case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_STATUSES :
                    getStatuses().set(ref.getIndexInField(), ((com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus) newChild));
                    return true;
            }
            return false;
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
            return false;
        }
    }

    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_STATUSES :
                // Moves ref forward only when a next entry exists. With 3 statuses, index 1
                // becomes 2 and the method returns true; index 2 or a negative index returns false
                // and leaves ref unchanged.
                if ((ref.getIndexInField() >= 0)&&((ref.getIndexInField()+ 1) < getStatuses().size())) {
                    ref.setIndexInField((ref.getIndexInField()+ 1));
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }

    public List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int field)
    {
        switch (field)
        {
            case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_STATUSES :
                return getStatuses();
        }
        return null;
    }

    /**
     * Statuses is the only child list. isDerived is reported separately by
     * getChangeableChildFieldIndices.
     */
    public List<Integer> getChildListIndices()
    {
        return java.util.Collections.singletonList(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_STATUSES);
    }

    /**
     * Compares only non-child data, meaning the inherited part and isDerived. Statuses are not
     * compared here; they are exposed as children through getChildListField.
     */
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        GBTInspectionListItem other = ((GBTInspectionListItem) otherNode);
        if (this.isDerived_!= other.isDerived_) {
            return false;
        }
        return true;
    }

    public List<Integer> getChangeableChildFieldIndices()
    {
        return Collections.singletonList(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_ISDERIVED);
    }

    /**
     * isDerived is wrapped in a BTFieldValueBoolean. Any other index, including STATUSES, gives
     * null.
     */
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int field)
    {
        switch (field)
        {
            case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_ISDERIVED :
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsDerived());
        }
        return null;
    }

    /**
     * A value that is not a BTFieldValueBoolean raises ClassCastException, which is caught and
     * reported as false.
     */
    public boolean setChildField(int field, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        try
        {
            switch (field)
            {
                case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_ISDERIVED :
                    setIsDerived(((com.ixbetor.serialize.tree.BTFieldValueBoolean) value).getValue());
                    return true;
            }
            return false;
        } catch (ClassCastException | IllegalArgumentException ex)
        {
            return false;
        }
    }

    /**
     * Unlike nonChildDeepEquals, this also compares statuses entry by entry, in order, using each
     * entry's deepEquals. Lists of different lengths differ, and a null entry matches only a null
     * entry at the same position.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this== otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTInspectionListItem fileMessage = ((GBTInspectionListItem) otherMessage);
        final int statusesCount = fileMessage.statuses_.size();
        if (statuses_.size() != statusesCount) {
            return false;
        }
        for (int i = 0; i < statusesCount; ++i)
        {
            com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus a0 = statuses_.get(i);
            com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus b0 = fileMessage.statuses_.get(i);
            if (a0 == null)
            {
                if (b0 != null)
                {
                    return false;
                }
            } else
            {
                if (!a0.deepEquals(b0))
                {
                    return false;
                }
            }
        }
        if (this.isDerived_!= fileMessage.isDerived_) {
            return false;
        }
        return true;
    }

    /**
     * Traversal starts at statuses, which is the only child field.
     */
    public int getFirstChildField()
    {
        return com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.FIELD_INDEX_STATUSES;
    }
}
