/*
 * Holds an ordered list of inspection statuses as the only child list of a tree node, and moves it
 * to and from the binary or export stream. readData reads this class's own section first and then
 * walks the base-class sections to fill the GBTTreeNode part, and writeDataNonpolymorphic emits
 * them in that same order. The tree-navigation overrides expose the list under
 * FIELD_INDEX_STATUSES, so callers can walk, fetch and replace entries by index. The concrete
 * subclass must be BTInspectionListItem, because setStatuses casts this to that type.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.BTInspectionListItemStatus;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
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

public abstract class GBTInspectionListItem extends BTTreeNode
{
    public static final String STATUSES = "statuses";

    public static final int FIELD_INDEX_STATUSES = 4440064;


    /**
     * Starts from every BTTreeNode entry and adds statuses mapped to itself; the map is wrapped
     * unmodifiable, so later puts throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(STATUSES, STATUSES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTInspectionListItem()
    {
    }

    protected GBTInspectionListItem(BTObjectId id)
    {
        super(id);
    }

    /**
     * Every assignment in this class stores a non-null list, and getStatuses hands out this same
     * list, so edits made through it change the item directly.
     */
    private List<BTInspectionListItemStatus> statuses_ = new ArrayList<>();
    public List<BTInspectionListItemStatus> getStatuses()
    {
        return statuses_;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here; a null argument throws before any state changes.
     */
    public BTInspectionListItem setStatuses(List<BTInspectionListItemStatus> statuses)
    {
        if (statuses == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.statuses_ = statuses;
        // The cast only succeeds when the concrete object is a BTInspectionListItem, so any other
        // subclass gets a ClassCastException here.
        return (BTInspectionListItem) this;
    }

    /**
     * Unlike {@link #clone}, a subclass must implement this method to clone
     * parent data and allow children to clone only their own state.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage msOther)
    {
        super.copyData(msOther);

        // super.copyData has already copied the base fields before this cast, so a msOther of an
        // unrelated type fails here with ClassCastException after partial copying.
        GBTInspectionListItem other = (GBTInspectionListItem) msOther;
        this.statuses_ = BTTreeNode.cloneList(other.statuses_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream, matching the writer, which emits them
        // before the GBTTreeNode section.
        readDataNonpolymorphic(is, this);

        if (is.supportsFlexibleBaseClasses())
        {
            int classId;
            boolean foundParent = false;
            // Class id 0 marks the end of the base class sections
            while ((classId = is.enterClass()) != 0)
            {
                // Class id 20 is the section that GBTTreeNode data is read from; any other base
                // section is skipped with exitClass and its fields are not read.
                switch (classId)
                {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    foundParent = true;
                    break;
                default:
                    is.exitClass();
                }
            }

            // When no GBTTreeNode section appeared, the base fields are set to their defaults
            // instead of keeping whatever this object held before.
            if (!foundParent)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the layout is fixed, so the base section is read
            // directly, with no class ids to scan.
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTInspectionListItem pthis) throws IOException
    {
        // Field 0 with type tag 9 holds the list; when it is absent the list becomes a new empty
        // list, so an item written with no statuses reads back with an empty list, never null.
        if (is.enterField(GBTInspectionListItem.STATUSES, 0, (byte) 9))
        {
            // Reset the data structure to the expected array size.
            int size = is.enterArray();
            // A new list replaces the old one instead of clearing it, so a list obtained earlier
            // from getStatuses no longer belongs to the item after a read.
            List<BTInspectionListItemStatus> newArray = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                is.enterObject();
                // Each element is read polymorphically inside its own object frame, pairing with
                // the writePolymorphic call on the write side.
                BTInspectionListItemStatus value = is.readPolymorphic(BTInspectionListItemStatus.class, true);
                is.exitObject();
                newArray.add(value);
            }
            pthis.statuses_ = newArray;
            is.exitArray();
            is.exitField();
        }
        else
        {
            pthis.statuses_ = new ArrayList<>();
        }

        // Closes this class's section whether or not the field was present.
        is.exitClass();
    }

    /**
     * Resets only this class's field; base fields are reset separately, as readData does with
     * GBTTreeNode.initNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTInspectionListItem pthis)
    {
        pthis.statuses_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With writeUnknownClass true this section gets its own header with class id 1084; with false,
     * as writeData passes, no header is written here and one extra exitClass follows the base
     * section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTInspectionListItem pthis, boolean writeUnknownClass) throws IOException
    {
        if (writeUnknownClass)
        {
            os.enterClass(1084);
        }
        // Outside export mode an empty list is left out, and the reader turns the missing field
        // back into an empty list; export mode writes the field even when the list is empty.
        if ((pthis.statuses_ != null) && (!pthis.statuses_.isEmpty()) || os.isExportMode())
        {
            os.enterField(GBTInspectionListItem.STATUSES, 0,  (byte) 9);
            os.enterArray(pthis.statuses_.size());
            for (int i = 0; i < pthis.statuses_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(pthis.statuses_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();

        // The GBTTreeNode section is always written with its own class header, which is what
        // readData's class loop looks for.
        GBTTreeNode.writeDataNonpolymorphic(os, pthis, true);

        if (!writeUnknownClass)
        {
            os.exitClass();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage msOther)
    {
        if (this == msOther)
        {
            return true;
        }
        if (!super.deepEquals(msOther))
        {
            return false;
        }
        GBTInspectionListItem other = (GBTInspectionListItem) msOther;

        // Lists match only with equal length and order; elements compare with deepEquals, and two
        // nulls at the same index count as equal.
        int size = other.statuses_.size();
        if (this.statuses_.size() != size)
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            BTInspectionListItemStatus thisValue = this.statuses_.get(i);
            BTInspectionListItemStatus otherValue = other.statuses_.get(i);
            if (thisValue == null)
            {
                if (otherValue != null)
                {
                    return false;
                }
            }
            else if (!thisValue.deepEquals(otherValue))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getFirstChildField()
    {
        return GBTInspectionListItem.FIELD_INDEX_STATUSES;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_STATUSES);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // This class has no scalar fields, so every index gives null.
        switch (fieldIndex)
        {
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue btFieldValue)
    {
        // No scalar field exists to set, so every index returns false and nothing changes.
        switch (fieldIndex)
        {
        default:
            return false;
        }
    }
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_STATUSES:
            // Returns the live list, so callers walking the tree can change the item through it.
            return getStatuses();
        default:
            return null;
        }
    }


    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        switch (childReference.getFieldIndex())
        {
            case FIELD_INDEX_STATUSES:
                return getBoundsChecked(getStatuses(), childReference.getIndexInField());
            default:
                return null;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        switch (childReference.getFieldIndex())
        {
            case FIELD_INDEX_STATUSES:
                // Moves to the next index only when one exists: with three statuses, index 1
                // becomes 2 and returns true, while index 2 stays unchanged and returns false; a
                // negative index also returns false.
                if ((childReference.getIndexInField() >= 0) && (childReference.getIndexInField()+1 < getStatuses().size()))
                {
                    childReference.setIndexInField(childReference.getIndexInField()+1);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setChild(BTChildReference childReference, BTTreeNode child)
    {
        try
        {
            switch (childReference.getFieldIndex())
            {
                case FIELD_INDEX_STATUSES:
                    // Replaces the entry in place; a child that is not a
                    // BTInspectionListItemStatus, or an index outside 0 to size minus one, makes
                    // this return false instead of throwing.
                    getStatuses().set(childReference.getIndexInField(), (BTInspectionListItemStatus) child);
                    return true;
                default:
                    return false;
            }
        }
        // Covers both casts and fetches
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    /**
     * Abstract, so each concrete subclass builds an instance of its own type.
     */
    @Override
    public abstract BTInspectionListItem clone();
}
