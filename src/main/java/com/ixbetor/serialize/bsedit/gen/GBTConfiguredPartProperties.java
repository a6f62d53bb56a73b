/*
 * Holds a list of configured part entries and one boolean flag for a tree node, and converts them
 * to and from a binary stream as part of the part-properties node hierarchy. Reading fills this
 * class's fields first and then the base-class sections, either in a fixed order or by class id,
 * with defaults for any section that is absent. Writing emits this class's fields and then hands
 * the same stream to the base writer. The parts list is exposed as child nodes through the
 * child-reference methods, while the flag is exposed as an editable field value. Fields left at
 * their defaults are omitted on write outside export mode and are restored to those same defaults
 * on read.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTConfiguredPartProperties;
import com.ixbetor.serialize.bsedit.BTPartPropertiesNode;
import com.ixbetor.serialize.bsedit.BTPartWithConfiguredProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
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

/**
 * Generated class BTConfiguredPartProperties
 */
public abstract class GBTConfiguredPartProperties extends BTPartPropertiesNode
{
    /**
     * Field index for parts which will be a list of BTPartWithConfiguredProperties
     */
    public static final int FIELD_INDEX_PARTS = 10833920;
    /**
     * Field index for synchronizeToSingleEnumInput which will be a BTBoolean
     */
    public static final int FIELD_INDEX_SYNCHRONIZETOSINGLEENUMINPUT = 10833921;

    /**
     * Holds every inherited field name plus this class's two names, each mapped to itself; the map
     * is wrapped unmodifiable, so later puts throw.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTPartPropertiesNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("parts", "parts");
        map.put("synchronizeToSingleEnumInput", "synchronizeToSingleEnumInput");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String PARTS = "parts";
    public static final String SYNCHRONIZETOSINGLEENUMINPUT = "synchronizeToSingleEnumInput";

    /**
     * The field for parts. This member should not be modifed directly.
     * @see #getParts()
     * @supportedType List<BTPartWithConfiguredProperties>
     */
    private List<BTPartWithConfiguredProperties> parts_;

    /**
     * The field for synchronizeToSingleEnumInput. This member should not be modifed directly.
     * @see #getSynchronizeToSingleEnumInput()
     * @supportedType boolean
     */
    private boolean synchronizeToSingleEnumInput_ = false;

    /**
     * Starts parts_ as an empty list so that getParts on a fresh node returns a list rather than
     * null.
     */
    protected GBTConfiguredPartProperties()
    {
        parts_ = new ArrayList<>();
    }

    /**
     * Returns the field with name {@link #PARTS}
     */
    public List<BTPartWithConfiguredProperties> getParts()
    {
        // Returns the live list, not a copy, so edits made through it change this node and are
        // seen by getChild, getChildListField and deepEquals.
        return this.parts_;
    }

    /**
     * Sets the field with name {@link #PARTS}
     */
    public BTConfiguredPartProperties setParts(List<BTPartWithConfiguredProperties> parts)
    {
        // Null is rejected up front, while an empty list is accepted and matches the default
        // state.
        if (parts == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // The caller's list object itself is kept, so later changes the caller makes to that list
        // show up in this node.
        this.parts_ = parts;
        // Casting to the concrete subclass lets setters be chained on a
        // BTConfiguredPartProperties.
        return (BTConfiguredPartProperties) this;
    }

    /**
     * Returns the field with name {@link #SYNCHRONIZETOSINGLEENUMINPUT}
     */
    public boolean getSynchronizeToSingleEnumInput()
    {
        return this.synchronizeToSingleEnumInput_;
    }

    /**
     * Sets the field with name {@link #SYNCHRONIZETOSINGLEENUMINPUT}
     */
    public BTConfiguredPartProperties setSynchronizeToSingleEnumInput(boolean synchronizeToSingleEnumInput)
    {
        this.synchronizeToSingleEnumInput_ = synchronizeToSingleEnumInput;
        return (BTConfiguredPartProperties) this;
    }

    @Override
    public BTConfiguredPartProperties setNodeId(BTObjectId id)
    {
        super.setNodeId(id);
        return (BTConfiguredPartProperties) this;
    }

    @Override
    public BTConfiguredPartProperties clone()
    {
        // The serializing construction mode is held only while the copy is built, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTConfiguredPartProperties res = new BTConfiguredPartProperties();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Base-class fields are copied first; then the parts list is passed through cloneList and
        // the flag is copied by value.
        super.copyData(src);
        GBTConfiguredPartProperties source = (GBTConfiguredPartProperties) src;
        this.parts_ = cloneList(source.parts_);
        this.synchronizeToSingleEnumInput_ = source.synchronizeToSingleEnumInput_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields are read first; the helper ends with exitClass, which leaves the
        // stream positioned at the base-class sections.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean hasSetBTPartPropertiesNodeFields = false;
            boolean hasSetBTCacheableTreeNodeFields = false;
            boolean hasSetBTTreeNodeFields = false;
            while (true)
            {
                // Each pass opens the next class section and gets its id, and id 0 ends the loop.
                // A known id goes to the matching base reader, which closes the section itself,
                // while any other id is skipped by closing the section unread.
                int classId = stream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        hasSetBTTreeNodeFields = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        hasSetBTCacheableTreeNodeFields = true;
                        break;
                    case 1616:
                        GBTPartPropertiesNode.readDataNonpolymorphic(stream, this);
                        hasSetBTPartPropertiesNodeFields = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // A base section missing from the stream leaves that base's fields at their init
            // defaults, so a partial stream still yields a fully set node.
            if (!hasSetBTPartPropertiesNodeFields)
            {
                GBTPartPropertiesNode.initNonpolymorphic(this);
            }
            if (!hasSetBTCacheableTreeNodeFields)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!hasSetBTTreeNodeFields)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no ids to dispatch on, so the three base
            // readers run in this fixed order, nearest base first.
            GBTPartPropertiesNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTConfiguredPartProperties obj) throws IOException
    {
        // When the parts field is present, the array length is read first and sizes the list. Each
        // element is then read inside its own object frame as any subclass of
        // BTPartWithConfiguredProperties.
        if (stream.enterField("parts", 0, (byte) 9))
        {
            int len = stream.enterArray();
            List<BTPartWithConfiguredProperties> value = new ArrayList<>(len);
            for (int count = 0; count < len; ++count)
            {
                stream.enterObject();
                BTPartWithConfiguredProperties nextValue = stream.readPolymorphic(BTPartWithConfiguredProperties.class, true);
                stream.exitObject();
                value.add(nextValue);
            }
            obj.parts_ = value;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent field means the empty default, which is what the writer leaves out when it
            // is not in export mode.
            obj.parts_ = new ArrayList<BTPartWithConfiguredProperties>();
        }
        if (stream.enterField("synchronizeToSingleEnumInput", 1, (byte) 0))
        {
            obj.synchronizeToSingleEnumInput_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            // Likewise, a missing flag means false, the value the writer skips.
            obj.synchronizeToSingleEnumInput_ = false;
        }
        stream.exitClass();
    }

    /**
     * Gives both fields the same values a read produces when they are absent from the stream.
     */
    protected static void initNonpolymorphic(GBTConfiguredPartProperties obj)
    {
        obj.parts_ = new ArrayList<BTPartWithConfiguredProperties>();
        obj.synchronizeToSingleEnumInput_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false marks a top-level call: no class id is entered here, but a final exitClass
        // runs after the base sections.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTConfiguredPartProperties obj, boolean callIsSuperclass) throws IOException
    {
        // Only a subclass writer's call opens this class's section with its id; the exitClass
        // after the own fields closes it.
        if (callIsSuperclass)
        {
            stream.enterClass(2645);
        }
        // For example, an empty list outside export mode writes nothing for parts, and the reader
        // restores an empty list. Export mode writes every field, which gives a zero-length array
        // here.
        if ((obj.parts_ != null && !obj.parts_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("parts", (short) 0, (byte) 9);
            stream.enterArray(obj.parts_.size());
            for (int count = 0; count < obj.parts_.size(); ++count)
            {
                // Each element is written polymorphically inside its own object frame, mirroring
                // readPolymorphic on the read side.
                stream.enterObject(true);
                stream.writePolymorphic(obj.parts_.get(count));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (obj.synchronizeToSingleEnumInput_ || stream.isExportMode())
        {
            stream.enterField("synchronizeToSingleEnumInput", (short) 1, (byte) 0);
            stream.writeBoolean(obj.synchronizeToSingleEnumInput_);
            stream.exitField();
        }
        // Closes this class's section before the base writer adds its own sections to the same
        // stream.
        stream.exitClass();
        GBTPartPropertiesNode.writeDataNonpolymorphic(stream, obj, true);
        if (!callIsSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // Same value as FIELD_INDEX_PARTS, the only field that holds child nodes.
        return 10833920;
    }

    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_PARTS:
            {
                // Out-of-range indices are left to getBoundsChecked; every other field index has
                // no children and yields null.
                return getBoundsChecked(getParts(), childRef.getIndexInField());
            }
            default:
            {
                return null;
             }
         }
    }


    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode value)
    {
        try
        {
            switch (childRef.getFieldIndex())
            {
                case FIELD_INDEX_PARTS:
                {
                    // Replaces an existing element and never grows the list. A node of the wrong
                    // type or an index outside the list ends in the catch and returns false
                    // instead of throwing.
                    getParts().set(childRef.getIndexInField(), (BTPartWithConfiguredProperties) value);
                    return true;
                }
                default:
                {
                    return false;
                }
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
            return false;
        }

    }


    @Override
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(10833920);
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_PARTS:
            {
                return getParts();
            }
            default:
            {
                return null;
            }
        }
    }
    @Override
    public boolean toNextReference(BTChildReference childRef)
    {
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_PARTS:
            {
                // Advances only if a next element exists. With three parts, index 1 moves to 2 and
                // returns true, while index 2 gives 1+2 >= 3 and returns false with the reference
                // unchanged; a negative index also returns false.
                if (childRef.getIndexInField() < 0 ||
                        1 + childRef.getIndexInField() >= getParts().size())
                {
                    return false;
                }
                childRef.setIndexInField(childRef.getIndexInField() + 1);
                return true;
            }
            default:
            {
                return false;
             }
         }
    }


    @Override
    public boolean nonChildDeepEquals(BTTreeNode treeNode)
    {
        // Beyond the base checks, only the flag is compared here; the parts are children and are
        // left out, unlike in deepEquals.
        if (!super.nonChildDeepEquals(treeNode))
        {
            return false;
        }
        GBTConfiguredPartProperties obj = (GBTConfiguredPartProperties) treeNode;
        if (synchronizeToSingleEnumInput_ != obj.synchronizeToSingleEnumInput_)
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Only the flag is reported as a changeable field, and it is read and written through
        // getChildField and setChildField.
        return Collections.singletonList(10833921);
    }
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_SYNCHRONIZETOSINGLEENUMINPUT:
            {
                // Returns a new wrapper holding the current value on each call; any other index
                // gives null.
                return new BTFieldValueBoolean(getSynchronizeToSingleEnumInput());
            }
            default:
            {
                return null;
            }
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try
        {
            switch (fieldIndex)
            {
                case FIELD_INDEX_SYNCHRONIZETOSINGLEENUMINPUT:
                {
                    // A value that is not a BTFieldValueBoolean fails the cast, which is caught,
                    // so the method returns false and leaves the flag unchanged.
                    setSynchronizeToSingleEnumInput(((BTFieldValueBoolean) value).getValue());
                    return true;
                }
                default:
                {
                    return false;
                }
            }
        }
        catch (ClassCastException | IllegalArgumentException ex)
        {
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        GBTConfiguredPartProperties obj = (GBTConfiguredPartProperties) object;
        // Parts must match in length and then element by element in order. Two nulls at the same
        // position count as equal, while a null against a non-null entry does not.
        if (this.parts_.size() != obj.parts_.size())
        {
            return false;
        }
        for (int count = 0; count < this.parts_.size(); ++count)
        {
            BTPartWithConfiguredProperties thisValue = this.parts_.get(count);
            BTPartWithConfiguredProperties objValue = obj.parts_.get(count);
            if (thisValue == null)
            {
                if (objValue != null)
                {
                    return false;
                }
            }
            else if (!thisValue.deepEquals(objValue))
            {
                return false;
            }
        }
        if (synchronizeToSingleEnumInput_ != obj.synchronizeToSingleEnumInput_)
        {
            return false;
        }
        return true;
    }

}
