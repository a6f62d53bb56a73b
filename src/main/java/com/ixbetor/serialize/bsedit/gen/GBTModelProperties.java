/*
 * Keeps a list of BTOnePartProperties children on top of BTCacheableTreeNode state and exposes it
 * to tree code through child references. A reference is a field index, which must be
 * FIELD_INDEX_SUBPARTPROPERTIES, plus an index within the field. Writing emits the list as an
 * array of polymorphically written objects in this class's segment, then passes the stream to
 * GBTCacheableTreeNode. Reading takes the list first, then the BTCacheableTreeNode and BTTreeNode
 * segments. getChild, setChild, toNextReference and getChildListField all work on the live list
 * from getSubPartProperties, so changes through them show in the object at once.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTModelProperties;
import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTModelProperties extends BTCacheableTreeNode
{
    public static final java.lang.String MODEL_PROPERTIES_NODE_ID = "ModelPropertiesId";

    /**
     * Constant for the "subPartProperties" field.
     */
    public static final java.lang.String SUBPARTPROPERTIES = "subPartProperties";

    /** Mapping from java field names to their exported field names */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(BTCacheableTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("subPartProperties", "subPartProperties");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    protected GBTModelProperties() { }
    // field 0
    private java.util.List<BTOnePartProperties> subPartProperties_ = new java.util.ArrayList<>();

    public static final int FIELD_INDEX_SUBPARTPROPERTIES = 5152768;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public java.util.List<BTOnePartProperties> getSubPartProperties ()
    {
        return subPartProperties_;
    }

    /**
     * The given list is stored as is and stays shared with the caller. Null is refused because
     * deepEquals and the tree methods call size() and get() on the list with no null check.
     */
    public BTModelProperties setSubPartProperties(java.util.List<BTOnePartProperties> subPartProperties)
    {
        if (subPartProperties == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        subPartProperties_ = subPartProperties;
        return (BTModelProperties) this;
    }

    /**
     * Calls the base setter and narrows the return type so calls can be chained.
     */
    @Override
    public BTModelProperties setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTModelProperties) this;
    }

    /**
     * The copy is built and filled while the serializing mode is held, and the mode is released on
     * return. The result is a plain BTModelProperties.
     */
    @Override
    public BTModelProperties clone()
    {
        try (final BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            final BTModelProperties newVar = new BTModelProperties();
            newVar.copyData(this);
            return newVar;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherGeneric)
    {
        // Base state is copied first, then the list is taken through cloneList; a source of
        // another type makes the cast throw.
        super.copyData(otherGeneric);
        final GBTModelProperties other = (GBTModelProperties) otherGeneric;
        subPartProperties_ = cloneList(other.subPartProperties_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Without flexible base classes, both base parts follow in a fixed order,
        // BTCacheableTreeNode before BTTreeNode, and are read with no tags.
        if (!in.supportsFlexibleBaseClasses())
        {
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
            return;
        }

        // Each base segment has its own seen flag, because tag 36 (BTCacheableTreeNode) and tag 20
        // (BTTreeNode) may each appear or not, in any order. exitClass skips other tags, and tag 0
        // ends the loop.
        boolean sawSuperclass_BTCacheableTreeNode = false;
        boolean sawSuperclass_BTTreeNode = false;
        while (true) // Class loop
        {
            switch (in.enterClass())
            {
            case 0:
                break;

            case 36:
                sawSuperclass_BTCacheableTreeNode = true;
                GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                continue;

            case 20:
                sawSuperclass_BTTreeNode = true;
                GBTTreeNode.readDataNonpolymorphic(in, this);
                continue;

            default: in.exitClass(); continue;
            }
            break; // Loop terminated
        }

        // Each base part that didn't appear is reset separately, so a stream with only one of the
        // two still leaves the other at its defaults.
        if (!sawSuperclass_BTCacheableTreeNode) GBTCacheableTreeNode.initNonpolymorphic(this);
        if (!sawSuperclass_BTTreeNode) GBTTreeNode.initNonpolymorphic(this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTModelProperties obj) throws IOException
    {
        // Type byte 9 is the type given for this list field. If the field is absent, the list
        // becomes a new empty list instead of keeping its old contents.
        if (in.enterField(SUBPARTPROPERTIES, 0, (byte) 9))
        {
            // The count from enterArray sizes the new list up front. Each element is read inside
            // its own object frame through readPolymorphic, with BTOnePartProperties as the
            // expected class.
            final int len = in.enterArray();
            final java.util.List<BTOnePartProperties> result = new java.util.ArrayList<>(len);
            for (int i = 0; i < len; i ++)
            {
                in.enterObject();
                result.add(in.<BTOnePartProperties>readPolymorphic(BTOnePartProperties.class, true));
                in.exitObject();
            }
            // The list is complete before it is stored, so a read that throws partway leaves the
            // old list on the object.
            obj.subPartProperties_ = result;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // field #0 initialization
            obj.subPartProperties_ = new java.util.ArrayList<>();
        }
        in.exitClass(); // Has fields.
    }

    protected static void initNonpolymorphic(GBTModelProperties obj)
    {
        // field #0 initialization
        obj.subPartProperties_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With hasBase true, tag 1258 opens this class's segment; writeData passes false, so no tag is
     * written for it here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTModelProperties obj, boolean hasBase) throws IOException
    {
        if (hasBase)
        {
            out.enterClass(1258);
        }
        // An empty list is left out outside export mode, since the reader turns an absent field
        // back into an empty list.
        if ((obj.subPartProperties_ != null && !obj.subPartProperties_.isEmpty()) || out.isExportMode())
        {
            out.enterField(SUBPARTPROPERTIES, 0, (byte) 9);
            out.enterArray(obj.subPartProperties_.size());
            for (int i = 0; i < obj.subPartProperties_.size(); i++)
            {
                // Each element gets its own object frame, matching the reader's enterObject,
                // readPolymorphic and exitObject for each element.
                out.enterObject(true);
                out.writePolymorphic(obj.subPartProperties_.get(i) );
                out.exitObject(); // Has fields.
            }
            out.exitArray();
            out.exitField(); // Has fields.
        }
        // Ends the own segment, then GBTCacheableTreeNode writes the base segments after it. Only
        // the outermost call makes the final exitClass.
        out.exitClass(); // Has fields.
        GBTCacheableTreeNode.writeDataNonpolymorphic(out, obj, true);
        if (!hasBase)
        {
            out.exitClass();
        }
    }

    /**
     * Only the list field has children. The element at the reference's index is fetched through
     * getBoundsChecked, and any other field index gives null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        switch(childRef.getFieldIndex())
        {
            case FIELD_INDEX_SUBPARTPROPERTIES:
                return getBoundsChecked(getSubPartProperties(), childRef.getIndexInField());
        }
        return null;
    }

    /**
     * Replaces an existing element and can't append, because List.set throws for an index equal to
     * the size. A wrong element type, a bad index, or a list that refuses the value returns false
     * instead of throwing.
     */
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode element)
    {
        try
        {
            switch (childRef.getFieldIndex())
            {
            case FIELD_INDEX_SUBPARTPROPERTIES:
                getSubPartProperties().set(childRef.getIndexInField(), (BTOnePartProperties) element);
                return true;
            }
        }
        catch(ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
        return false;
    }

    /**
     * Moves a reference to the next element in the list. With three elements, index 1 becomes 2
     * and returns true; index 2 stays, because 3 is not below 3, and returns false. A negative
     * index also returns false.
     */
    @Override
    public boolean toNextReference(BTChildReference childRef)
    {
        switch (childRef.getFieldIndex())
        {
        case FIELD_INDEX_SUBPARTPROPERTIES:
            // If we are at the end of the field, return false, indicating the end of the field
            if (childRef.getIndexInField() >= 0 && (childRef.getIndexInField() + 1 < getSubPartProperties().size()))
            {
                childRef.setIndexInField(childRef.getIndexInField() + 1);
                return true;
            }
            return false;
        }
        // Unknown or unmanaged ref; return false, indicating the end of the field
        return false;
    }

    /**
     * Hands out the live list for the list field, and null for any other index.
     */
    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_SUBPARTPROPERTIES:
               return getSubPartProperties();
           default:
               return null;
        }
    }

    @Override
    public java.util.List<java.lang.Integer> getChildListIndices()
    {
        // The list field is the only child-list field, so its index is the only one returned.
        return java.util.Collections.singletonList(FIELD_INDEX_SUBPARTPROPERTIES);
    }

    /**
     * After the base state matches, the lists must have equal sizes and be equal element by
     * element in order. Two null elements at the same position count as equal. A null here against
     * a non-null element there counts as different.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage genericOther)
    {
        if (this == genericOther) return true;

        if (!super.deepEquals(genericOther))
            return false;

        final GBTModelProperties other = (GBTModelProperties) genericOther;
        final int size0 = other.subPartProperties_.size();
        if (subPartProperties_.size() != size0)
            return false;
        for (int i0 = 0; i0 < size0; i0++)
        {
            final BTOnePartProperties x0 = subPartProperties_.get(i0);
            final BTOnePartProperties y0 = other.subPartProperties_.get(i0);
            if (x0 == null)
                if (y0 != null)
                    return false;
                else
                    continue;
            if (!x0.deepEquals(y0))
                return false;
        }
        return true;
    }

    /**
     * There are no single-valued child fields, so this lookup returns null and setChildField
     * returns false for every index.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        return null;
    }

    @Override
    public int getFirstChildField()
    {
        // Tree walks begin at the list field, the only child field.
        return FIELD_INDEX_SUBPARTPROPERTIES;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        return false;
    }

    /**
     * Class used as a stand-in for a BTModelProperties with unrecognized fields.
     */
    public static final class Unknown1258 extends BTModelProperties
    {
        public Unknown1258()
        {
            super();
        }

        /**
         * Building an Unknown1258 keeps the copy's type and its isUnknownClass answer. The
         * inherited clone would build a plain BTModelProperties.
         */
        @Override
        public Unknown1258 clone()
        {
            try (final BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                final Unknown1258 newVar = new Unknown1258();
                newVar.copyData(this);
                return newVar;
            }
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * An Unknown1258 instance is only equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
