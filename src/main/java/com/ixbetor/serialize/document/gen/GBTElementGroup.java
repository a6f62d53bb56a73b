/*
 * Holds an element group, made of an id string, a name string and an ordered list of
 * BTGroupOrElementReference children, as a tree node that is also a serializable message. The
 * strings default to empty and the list to an empty ArrayList, and the setters, reader and init
 * path keep all three non-null. The groups list is the node's only child list, reached through
 * getChild, setChild and toNextReference, while groupId and groupName are the changeable scalar
 * fields, exposed as BTFieldValueString. Writing emits this class's section and then the
 * GBTGroupOrElementReference section; when the stream allows flexible base classes, reading
 * accepts superclass sections in any order.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTGroupOrElementReference;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTElementGroup extends com.ixbetor.serialize.document.BTGroupOrElementReference
{
    private String groupId_;
    private String groupName_;
    /**
     * The order of entries here is the child order that getChild, setChild and toNextReference
     * index into.
     */
    private List<com.ixbetor.serialize.document.BTGroupOrElementReference> groups_;

    protected GBTElementGroup()
    {
        groupId_ = "";
        groupName_ = "";
        groups_ = new ArrayList<>();
    }

    public String getGroupId()
    {
        return groupId_;
    }
    public BTElementGroup setGroupId(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        groupId_ = value;
        return (BTElementGroup) this;
    }
    public static final String GROUPID = "groupId";
    public static final int FIELD_INDEX_GROUPID = 5971968;

    public String getGroupName()
    {
        return groupName_;
    }
    public BTElementGroup setGroupName(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        groupName_ = value;
        return (BTElementGroup) this;
    }
    public static final String GROUPNAME = "groupName";
    public static final int FIELD_INDEX_GROUPNAME = 5971969;

    public List<com.ixbetor.serialize.document.BTGroupOrElementReference> getGroups()
    {
        return groups_;
    }
    /**
     * Stores the caller's list itself, not a copy, so the tree methods below read and change that
     * same list; null is rejected to keep the list non-null.
     */
    public BTElementGroup setGroups(List<com.ixbetor.serialize.document.BTGroupOrElementReference> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        groups_ = value;
        return (BTElementGroup) this;
    }
    public static final String GROUPS = "groups";
    public static final int FIELD_INDEX_GROUPS = 5971970;

    /**
     * Delegates to the parent and only narrows the return type, so chained calls stay typed as
     * BTElementGroup.
     */
    @Override
    public BTElementGroup setNodeId(com.ixbetor.serialize.util.BTObjectId value)
    {
        super.setNodeId(value);
        return (BTElementGroup) this;
    }

    @Override
    public BTElementGroup clone()
    {
        // A plain BTElementGroup is built while serializing construction mode is set, and the try
        // block closes that mode again; Unknown1458 overrides this to keep its own type.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTElementGroup ret = new BTElementGroup();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage toBeCloned)
    {
        // Parent fields are copied first. The strings can be shared because Java strings are
        // immutable, and the list goes through cloneList.
        super.copyData(toBeCloned);
        GBTElementGroup cloneFrom = (GBTElementGroup) toBeCloned;
        groupId_ = cloneFrom.groupId_;
        groupName_ = cloneFrom.groupName_;
        groups_ = cloneList(cloneFrom.groups_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream. With flexible base classes, superclass
        // sections follow in any order, each tagged with an id: 2205 goes to the
        // GBTGroupOrElementReference reader, 20 goes to the GBTTreeNode reader, and any other id
        // is skipped by exiting it. A section that never appears gets its defaults from the
        // matching initNonpolymorphic, so a stream carrying only id 20 still leaves the reference
        // fields initialized.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean readBTGroupOrElementReference = false;
            boolean readBTTreeNode = false;
            int currentType;
            while ((currentType = is.enterClass()) != 0)
            {
                switch(currentType)
                {
                    case 2205:
                    {
                        GBTGroupOrElementReference.readDataNonpolymorphic(is, this);
                        readBTGroupOrElementReference = true;
                        break;
                    }
                    case 20:
                    {
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        readBTTreeNode = true;
                        break;
                    }
                    default:
                    {
                        is.exitClass();
                    }
                }
            }
            if (!readBTGroupOrElementReference)
                GBTGroupOrElementReference.initNonpolymorphic(this);
            if (!readBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the superclass sections must follow in this fixed
            // order, reference first and tree node second.
            GBTGroupOrElementReference.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream is, GBTElementGroup returnObject) throws IOException
    {
        // A missing string falls back to "", the same value the writer leaves out, so an empty id
        // written outside export mode reads back as empty.
        if (is.enterField(GROUPID, 0, (byte) 7))
        {
            returnObject.groupId_ = is.readString();
            is.exitField();
        }
        else
        {
            returnObject.groupId_ = "";
        }
        if (is.enterField(GROUPNAME, 1, (byte) 7))
        {
            returnObject.groupName_ = is.readString();
            is.exitField();
        }
        else
        {
            returnObject.groupName_ = "";
        }
        if (is.enterField(GROUPS, 2, (byte) 9))
        {
            // The list is built with capacity for the announced count and assigned only after
            // every entry is read; each entry comes back as BTGroupOrElementReference or a
            // subtype.
            int length = is.enterArray();
            java.util.List<com.ixbetor.serialize.document.BTGroupOrElementReference> tmpArray = new java.util.ArrayList<>(length);
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                com.ixbetor.serialize.document.BTGroupOrElementReference newEntry = is.readPolymorphic(com.ixbetor.serialize.document.BTGroupOrElementReference.class, true);
                is.exitObject();
                tmpArray.add(newEntry);
            }
            returnObject.groups_ = tmpArray;
            is.exitArray();
            is.exitField();
        }
        else
        {
            returnObject.groups_ = new java.util.ArrayList<>();
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTElementGroup returnObject)
    {
        returnObject.groupId_ = "";
        returnObject.groupName_ = "";
        returnObject.groups_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTElementGroup toBeWritten, boolean writingSuperClass) throws IOException
    {
        // As a superclass section, id 1458 is entered first; as the outermost call it is not, and
        // a second exitClass runs at the end instead.
        if (writingSuperClass)
        {
            os.enterClass(1458);
        }
        // Empty strings and an empty list are left out unless export mode is on, because the
        // reader restores exactly those defaults.
        if (!"".equals(toBeWritten.groupId_) || os.isExportMode())
        {
            os.enterField(GROUPID, 0, (byte) 7);
            os.writeString(toBeWritten.groupId_);
            os.exitField();
        }
        if (!"".equals(toBeWritten.groupName_) || os.isExportMode())
        {
            os.enterField(GROUPNAME, 1, (byte) 7);
            os.writeString(toBeWritten.groupName_);
            os.exitField();
        }
        if (toBeWritten.groups_ != null && !toBeWritten.groups_.isEmpty() || os.isExportMode())
        {
            os.enterField(GROUPS, 2, (byte) 9);
            os.enterArray(toBeWritten.groups_.size());
            for (int i = 0; i < toBeWritten.groups_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(toBeWritten.groups_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        // Once this class's section is closed, the parent's fields are written as a separate
        // superclass section, with writingSuperClass set to true.
        GBTGroupOrElementReference.writeDataNonpolymorphic(os, toBeWritten, true);
        if (!writingSuperClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode objectToBeCompared)
    {
        // On top of the parent's checks, only groupId and groupName are compared; the groups list
        // is left out here because it holds the children.
        if (!super.nonChildDeepEquals(objectToBeCompared))
            return false;
        GBTElementGroup other = (GBTElementGroup) objectToBeCompared;
        if (!groupId_.equals(other.groupId_))
            return false;
        if (!groupName_.equals(other.groupName_))
            return false;
        return true;
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        // Only the groups field holds children; a reference to any other field index returns null.
        if (ref.getFieldIndex() == FIELD_INDEX_GROUPS)
            return getBoundsChecked(getGroups(), ref.getIndexInField());
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode newVal)
    {
        if (ref.getFieldIndex() == FIELD_INDEX_GROUPS)
        {
            try
            {
                // A node of the wrong type fails the cast and an index outside the list fails
                // List.set; both return false instead of throwing.
                getGroups().set(ref.getIndexInField(), (com.ixbetor.serialize.document.BTGroupOrElementReference) newVal);
                return true;
            }
            catch (ClassCastException | IndexOutOfBoundsException | IllegalArgumentException e)
            {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference curVal)
    {
        // Moves to the next entry while one exists: with three groups, index 1 moves to 2 and
        // returns true, but index 2 returns false because 3 is not below the size. Negative
        // indices and other fields also return false.
        if (curVal.getFieldIndex() == FIELD_INDEX_GROUPS && curVal.getIndexInField() >= 0 && curVal.getIndexInField() + 1 < getGroups().size())
        {
            curVal.setIndexInField(curVal.getIndexInField() + 1);
            return true;
        }
        return false;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        return java.util.Collections.singletonList(FIELD_INDEX_GROUPS);
    }
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_GROUPS;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_GROUPS:
                return getGroups();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Only the two strings are changeable scalar fields; the groups list is changed through
        // the child methods.
        return java.util.Arrays.asList(FIELD_INDEX_GROUPID, FIELD_INDEX_GROUPNAME);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_GROUPID:
                return new BTFieldValueString(getGroupId());
            case FIELD_INDEX_GROUPNAME:
                return new BTFieldValueString(getGroupName());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue fieldValue)
    {
        // A value that is not a BTFieldValueString fails the cast and returns false, and an
        // unknown index returns false as well.
        switch (index)
        {
            case FIELD_INDEX_GROUPID:
                try
                {
                    setGroupId(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_GROUPNAME:
                try
                {
                    setGroupName(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj)
            return true;
        // Unlike nonChildDeepEquals, this also compares the groups lists: sizes first, then
        // entries in order, with null matching only null.
        if (!super.deepEquals(otherObj))
            return false;
        GBTElementGroup other = (GBTElementGroup) otherObj;
        if (!groupId_.equals(other.groupId_))
            return false;
        if (!groupName_.equals(other.groupName_))
            return false;
        int len = other.groups_.size();
            if (groups_.size() != len)
                return false;
            for (int i = 0; i < len; i++)
            {
                BTGroupOrElementReference entry = groups_.get(i);
                BTGroupOrElementReference otherVal = other.groups_.get(i);
                if (entry == null)
                {
                    if (otherVal != null)
                        return false;
                }
                else if (!entry.deepEquals(otherVal))
                    return false;
            }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Takes the parent's field mapping, adds this class's three fields under their own names, and
     * makes the result read-only.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTGroupOrElementReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(GROUPNAME, GROUPNAME);
        fieldNamesToExportFieldNames.put(GROUPID, GROUPID);
        fieldNamesToExportFieldNames.put(GROUPS, GROUPS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Reports itself as an unknown class, is deepEquals only to itself, and clones to its own
     * type.
     */
    public static final class Unknown1458 extends BTElementGroup
    {
        @Override
        public Unknown1458 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                BTElementGroup.Unknown1458 ret = new BTElementGroup.Unknown1458();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
