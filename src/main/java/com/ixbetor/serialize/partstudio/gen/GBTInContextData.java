/*
 * Holds an ordered list of in-context element references as a tree node, and serializes it in
 * layers: this level's list in its own class scope, then the tree-node base section. For tree
 * traversal, the list is this node's only child field, so getChild, setChild and toNextReference
 * address an element by the list's field index and a position within it. The setter, the reader
 * and the reset all keep the list non-null, and a missing field or a reset produces a new empty
 * list. Unknown1047 reports itself as an unknown class and compares by identity only.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTInContextData;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

public abstract class GBTInContextData extends com.ixbetor.serialize.tree.BTTreeNode
{

    protected GBTInContextData()
    {
        super();
    }

    protected GBTInContextData(com.ixbetor.serialize.util.BTObjectId id)
    {
        super(id);
    }

    // Models the class for one unknown class tag: 1047.
    public final static class Unknown1047 extends com.ixbetor.serialize.partstudio.BTInContextData
    {
        @Override
        public final boolean isUnknownClass()
        {
            // Returns true unconditionally, which marks these records apart from ordinary
            // BTInContextData.
            return true;
        }

        @Override
        public Unknown1047 clone()
        {
            // Builds the copy inside a serializing construction mode that the try-with-resources
            // closes on return, then fills it through the inherited copyData.
            try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown1047 myClone = new Unknown1047();
                myClone.copyData(this);
                return myClone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality is identity only, so two separate Unknown1047 objects are never deepEquals,
            // even when their contents are identical.
            return this == other;
        }
    };

    /**
     * Starts as an empty list and stays non-null, because the setter rejects null and the reader
     * and initNonpolymorphic always assign a list.
     */
    private java.util.List<com.ixbetor.serialize.partstudio.BTInContextElementReference> inContextElementReferences_ = new java.util.ArrayList<>();

    /**
     * Returned by getFirstChildField and matched in the child-access switches; this is not the
     * stream field number 0 used by the reader and the writer.
     */
    public static final int FIELD_INDEX_INCONTEXTELEMENTREFERENCES = 4288512;

    public static final String INCONTEXTELEMENTREFERENCES = "inContextElementReferences";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the tree node's map so inherited fields stay mapped, then adds this field
        // under its own name and wraps the result read-only.
        java.util.Map<String, String> m = new java.util.HashMap<>();
        m.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(INCONTEXTELEMENTREFERENCES, "inContextElementReferences");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    public java.util.List<com.ixbetor.serialize.partstudio.BTInContextElementReference> getInContextElementReferences()
    {
        // Returns the stored list itself, not a copy, so adding or replacing elements through it
        // changes this node.
        return inContextElementReferences_;
    }

    public com.ixbetor.serialize.partstudio.BTInContextData setInContextElementReferences(java.util.List<com.ixbetor.serialize.partstudio.BTInContextElementReference> inContextElementReferences)
    {
        // Null is rejected so that later size and iteration calls never meet a null list.
        if (inContextElementReferences == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The given list is stored as it is, so the caller keeps a live handle on this node's
        // contents.
        inContextElementReferences_ = inContextElementReferences;
        return (com.ixbetor.serialize.partstudio.BTInContextData)this;
    }

    @Override
    public com.ixbetor.serialize.partstudio.BTInContextData setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        // Overrides only to narrow the return type so calls can be chained.
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.partstudio.BTInContextData)this;
    }

    @Override
    public BTInContextData clone()
    {
        try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTInContextData, so a subclass that does not override clone
            // gets a copy of this type.
            final BTInContextData myClone = new BTInContextData();
            myClone.copyData(this);
            return myClone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherIn)
    {
        super.copyData(otherIn);
        final GBTInContextData other = (GBTInContextData) otherIn;
        // The base data is copied first; the list then goes through cloneList instead of the other
        // object's list being assigned directly.
        inContextElementReferences_ = cloneList(other.inContextElementReferences_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // This level's list is read first, matching writeDataNonpolymorphic, which writes it
        // before the base section.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, tagged base sections are read until tag 0. Only tag 20 is
        // read into the tree-node fields, and any other tag is skipped by exiting its scope.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean isHandled = false;
            while (true) {
                final int classId = stream.enterClass();
                if (classId == 0) {
                    break;
                }
                switch(classId)
                {
                    case 20 /* Inline class tag: 20*/:
                    {
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        isHandled = true;
                        continue;
                    }
                    default:
                        stream.exitClass();
                        continue;
                }
            }
            // If no tag-20 section appeared, the tree-node fields are reset instead of keeping
            // earlier values.
            if (!isHandled) {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        } else {
            // Without flexible base classes, the base section is read directly, with no tag
            // lookup.
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }


    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTInContextData instance) throws java.io.IOException
    {
        // The list is read as an array field: enterArray gives the element count, and each element
        // is read polymorphically as a BTInContextElementReference inside its own object scope.
        // The buffer is filled completely before it is assigned, so the field changes only after
        // the loop finishes.
        if (stream.enterField(INCONTEXTELEMENTREFERENCES, 0, (byte) 9))
        {
            final int elementCount = stream.enterArray();
            final java.util.List<com.ixbetor.serialize.partstudio.BTInContextElementReference> buffer = new java.util.ArrayList<>(elementCount);
            for (int i = 0; i < elementCount; ++i)
            {
                stream.enterObject();
                final com.ixbetor.serialize.partstudio.BTInContextElementReference item = stream.readPolymorphic(com.ixbetor.serialize.partstudio.BTInContextElementReference.class, true);
                stream.exitObject();
                buffer.add(item);
            }
            instance.inContextElementReferences_ = buffer;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing field gives a new empty list, which matches the writer leaving out an
            // empty list outside export mode.
            instance.inContextElementReferences_ = new java.util.ArrayList<com.ixbetor.serialize.partstudio.BTInContextElementReference>();
        }
        // Closes this level's class scope, after which readData moves on to the base section.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTInContextData instance)
    {
        // Assigns a new list instead of clearing the old one, so a list handed out earlier by the
        // getter is left untouched.
        instance.inContextElementReferences_ = new java.util.ArrayList<com.ixbetor.serialize.partstudio.BTInContextElementReference>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        // Passing false marks this as the outermost call, so the closing exitClass at the end is
        // issued.
        writeDataNonpolymorphic(stream, this, false);
    }


    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTInContextData instance, boolean isSuperclass) throws java.io.IOException
    {
        // This level opens its own scope with tag 1047 only when it is written as a base section.
        if (isSuperclass)
        {
            stream.enterClass(1047 /* Inline class tag: 1047*/);
        }
        // The list is written only if it holds elements or export mode is on; an empty list and an
        // absent field both read back as an empty list.
        if ((!(instance.inContextElementReferences_ == null || instance.inContextElementReferences_.isEmpty())) || stream.isExportMode())
        {
            stream.enterField(INCONTEXTELEMENTREFERENCES, 0, (byte) 9);
            final int elementCount = instance.inContextElementReferences_.size();
            stream.enterArray(elementCount);
            for (int i = 0; i < elementCount; ++i)
            {
                // Each element gets its own object scope, which mirrors the enterObject and
                // exitObject calls around readPolymorphic in the reader.
                stream.enterObject(true);
                stream.writePolymorphic(instance.inContextElementReferences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this level's scope before the tree-node base writes its own section with
        // isSuperclass set to true.
        stream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(stream, instance, true);
        // Only the outermost call issues this final exitClass; nested base-section calls skip it.
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(final com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        // Only the list field has children, so any other field index yields null; the element at
        // the reference's position is fetched through getBoundsChecked.
        switch(childReference.getFieldIndex())
        {
        case FIELD_INDEX_INCONTEXTELEMENTREFERENCES :
            return getBoundsChecked(getInContextElementReferences(), childReference.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(final com.ixbetor.serialize.tree.BTChildReference childReference, final com.ixbetor.serialize.tree.BTTreeNode newChild)
    {
        try
        {
            switch(childReference.getFieldIndex())
            {
            case FIELD_INDEX_INCONTEXTELEMENTREFERENCES :
                // List.set replaces an existing element and cannot append, so a position at or
                // past the size throws IndexOutOfBoundsException and the method returns false. A
                // node that is not a BTInContextElementReference fails the cast and also returns
                // false.
                getInContextElementReferences().set(childReference.getIndexInField(), (BTInContextElementReference)newChild);
                return true;
            }
        }
        // On a wrong type, a rejected argument or a bounds error the child is not set.
        catch (final ClassCastException | IllegalArgumentException | IndexOutOfBoundsException anyError) {}
        return false;
    }

    @Override
    public boolean toNextReference(final com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        switch(childReference.getFieldIndex())
        {
        case FIELD_INDEX_INCONTEXTELEMENTREFERENCES :
            // Advances only while a next element exists: with 3 elements, index 1 becomes 2 and
            // the method returns true, while index 2 stays as it is and the method returns false.
            // A negative index also returns false.
            if (childReference.getIndexInField() >= 0 && childReference.getIndexInField() + 1 < getInContextElementReferences().size())
            {
                childReference.setIndexInField(childReference.getIndexInField() + 1);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        // This type has no single-node child fields, so this lookup always gives null and
        // setChildField always refuses.
        return null;
    }

    @Override
    public int getFirstChildField()
    {
        // The list is both the first and the only child field.
        return FIELD_INDEX_INCONTEXTELEMENTREFERENCES;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue childWrapper)
    {
        return false;
    }

    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        // Returns the live list for the list field, and null for any other index.
        switch(fieldIndex)
        {
        case FIELD_INDEX_INCONTEXTELEMENTREFERENCES :
            return getInContextElementReferences();
        }
        return null;
    }

    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        // Lists the single child-list field, matching getFirstChildField.
        return java.util.Collections.<Integer>singletonList(FIELD_INDEX_INCONTEXTELEMENTREFERENCES);
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other2)
    {
        if (this == other2)
        {
            return true;
        }
        // Base fields are compared first, and the list only after that.
        if (!super.deepEquals(other2))
        {
            return false;
        }
        GBTInContextData other = (GBTInContextData) other2;
        // The lists must match in size, and then element by element in order; a null element
        // matches only a null element at the same position.
        final int size = other.inContextElementReferences_.size();
        if (inContextElementReferences_ .size() != size)
        {
            return false;
        }
        for (int i = 0 ; i < size ; i++)
        {
            com.ixbetor.serialize.partstudio.BTInContextElementReference value = inContextElementReferences_.get(i);
            com.ixbetor.serialize.partstudio.BTInContextElementReference otherValue = other.inContextElementReferences_.get(i);
            if (value  ==  null)
            {
                if (otherValue  !=  null)
                {
                    return false;
                }
            }
            else
            {
                if (!value.deepEquals(otherValue))
                {
                    return false;
                }
            }
        }
        return true;
    }
}
