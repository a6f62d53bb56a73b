/*
 * Holds an ordered list of child BTSMObject entries and an active flag on top of the BTSMObject
 * fields, and carries them through binary and export streams, copies, equality checks and the
 * tree's child navigation. The list is the only child field: getChild, setChild, toNextReference
 * and getChildListField address its elements by index. The flag and the object id are plain fields
 * reached through getChildField and setChildField. Reading takes this class's section first and
 * then the base sections. Writing emits the list only when non-empty and the flag only when true,
 * and reading restores an empty list and false for what was left out. Unknown684 is a placeholder
 * subclass that compares equal only to itself.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTSMModel;
import com.ixbetor.serialize.computeddata.BTSMObject;
import com.ixbetor.serialize.computeddata.BTSMObjectParameter;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

public abstract class GBTSMModel extends BTSMObject
{
    /** Parameter name for field objects */
    public static final String OBJECTS = "objects";
    /** Parameter name for field isActive */
    public static final String ISACTIVE = "isActive";
    /** Field index for the objects field */
    public static final int FIELD_INDEX_OBJECTS = 2801664;
    /** Field index for the isActive field */
    public static final int FIELD_INDEX_ISACTIVE = 2801665;
    
    /** A mapping between field names and field names needed for exporting. */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Extends the BTSMObject map with both field names, each mapped to itself, then makes it
     * read-only.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(BTSMObject.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(OBJECTS, OBJECTS);
        m.put(ISACTIVE, ISACTIVE);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    
    /**
     * The setter refuses null, and the read and init paths always install a list, never null.
     */
    private java.util.List<BTSMObject> objects_ = new java.util.ArrayList<>();
    private boolean isActive_ = false;
    
    protected GBTSMModel()
    {
        
    }
    
    /**
     * Returns the live list, not a copy, so callers and setChild change this object's children
     * directly.
     */
    public java.util.List<BTSMObject> getObjects()
    {
        return objects_;
    }
    
    @SuppressWarnings("unchecked")
    public BTSMModel setObjects(final java.util.List<BTSMObject> objects)
    {
        if (objects == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list itself, so later changes the caller makes to it show up here.
        this.objects_ = objects;
        // Like the other setters, the cast requires the concrete object to be a BTSMModel or
        // throws ClassCastException.
        return (BTSMModel)this;
    }
    
    public boolean getIsActive()
    {
        return isActive_;
    }
    
    @SuppressWarnings("unchecked")
    public BTSMModel setIsActive(final boolean isActive)
    {
        this.isActive_ = isActive;
        return (BTSMModel)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMModel setObjectId(final String objectId)
    {
        super.setObjectId(objectId);
        return (BTSMModel)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMModel setObjectParameters(final java.util.Map<String, BTSMObjectParameter> objectParameters)
    {
        super.setObjectParameters(objectParameters);
        return (BTSMModel)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMModel setObjectDeterministicIds(final java.util.List<String> objectDeterministicIds)
    {
        super.setObjectDeterministicIds(objectDeterministicIds);
        return (BTSMModel)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMModel setAssociatedDeterministicIds(final java.util.List<String> associatedDeterministicIds)
    {
        super.setAssociatedDeterministicIds(associatedDeterministicIds);
        return (BTSMModel)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMModel setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTSMModel)this;
    }
    
    @Override
    public BTSMModel clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {   
            final BTSMModel c = new BTSMModel();
            c.copyData(this);
            return c;
        }
    }
    
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        
        // other must be a GBTSMModel or this cast throws ClassCastException.
        final GBTSMModel o = (GBTSMModel)other;
        objects_ = cloneList(o.objects_);
        isActive_ = o.isActive_;
    }
    
    @Override
    public void readData(final BTInputStream i) throws java.io.IOException
    {
        // Own section first; the base sections that follow are read in either the flexible or the
        // fixed form below.
        readDataNonpolymorphic(i, this);
        if (i.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; any that are missing get their defaults
            boolean superclass0HasBeenRead = false;
            boolean superclass1HasBeenRead = false;
            int classFieldSerializedId;
            // A return of 0 ends the section list; an id other than 2040 or 20 is passed over by
            // exiting its class.
            while((classFieldSerializedId = i.enterClass()) != 0)
            {
                switch (classFieldSerializedId)
                {
                    case 2040:
                        GBTSMObject.readDataNonpolymorphic(i, this);
                        superclass0HasBeenRead = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(i, this);
                        superclass1HasBeenRead = true;
                        break;
                    default:
                        i.exitClass();
                        break;
                }
            }
            // Missing base sections are reset to their defaults instead of keeping earlier values.
            if (!superclass0HasBeenRead)
            {
                GBTSMObject.initNonpolymorphic(this);
            }
            if (!superclass1HasBeenRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Fixed order with no ids: GBTSMObject then GBTTreeNode, which must match the writer.
            GBTSMObject.readDataNonpolymorphic(i, this);
            GBTTreeNode.readDataNonpolymorphic(i, this);
        }
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream i, final GBTSMModel o) throws java.io.IOException
    {
        if (i.enterField(OBJECTS, 0, (byte)9))
        {
            // enterArray gives the element count, used to size the list up front; a count of 0
            // yields an empty list.
            final int objectsCount = i.enterArray();
            final java.util.ArrayList<BTSMObject> objects = new java.util.ArrayList<>(objectsCount);
            BTSMObject objectsTmpValue;
            for (int objectsIndex = 0; objectsIndex < objectsCount; ++objectsIndex)
            {
                i.enterObject();
                // Each element is read polymorphically inside its own object frame; the result
                // must be a BTSMObject or the cast throws ClassCastException.
                objectsTmpValue = (BTSMObject)i.readPolymorphic(BTSMObject.class, true);
                i.exitObject();
                objects.add(objectsTmpValue);
            }
            // The field is replaced only after every element is read, so a failure partway leaves
            // the old list in place.
            o.objects_ = objects;
            
            i.exitArray();
            i.exitField();
        }
        else
        {
            // An absent field means an empty list, matching the writer, which skips empty lists
            // outside export mode.
            o.objects_ = new java.util.ArrayList<>();
        }
        // Index 1 and type byte 0 must match the writer's enterField call, just as index 0 and
        // byte 9 must for the list.
        if (i.enterField(ISACTIVE, 1, (byte)0))
        {
            o.isActive_ = i.readBoolean();
            
            i.exitField();
        }
        else
        {
            // Absent means false, since the writer omits false outside export mode.
            o.isActive_ = false;
        }
        i.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTSMModel o)
    {
        o.objects_ = new java.util.ArrayList<>();
        o.isActive_ = false;
    }
    
    @Override
    public void writeData(final BTOutputStream o) throws java.io.IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream o, final GBTSMModel so, final boolean writeClass) throws java.io.IOException
    {
        if (writeClass)
        {
            // Opens this class's section under id 684 only when written as a base part.
            o.enterClass(684);
        }
        // && binds tighter than ||, so the test is (non-null and non-empty) or export mode; an
        // empty list writes nothing in binary mode but an empty array in export mode.
        if (so.objects_ != null && (!so.objects_.isEmpty()) || o.isExportMode())
        {
            o.enterField(OBJECTS, 0, (byte)9);
            final java.util.List<BTSMObject> objects = so.objects_;
            o.enterArray(objects.size());
            for (int objectsIndex = 0; objectsIndex < objects.size(); ++objectsIndex)
            {
                o.enterObject(true);
                // Each element is framed by enterObject and exitObject, matching the frame the
                // reader puts around readPolymorphic.
                o.writePolymorphic(objects.get(objectsIndex));
                o.exitObject();
            }
            o.exitArray();
            o.exitField();
        }
        // Only true is written outside export mode, because false is what the reader assumes when
        // the field is absent.
        if (so.isActive_ || o.isExportMode())
        {
            o.enterField(ISACTIVE, 1, (byte)0);
            o.writeBoolean(so.isActive_);
            o.exitField();
        }
        // This section is closed before the GBTSMObject part is written with writeClass true, the
        // flag that in this class opens a tagged section.
        o.exitClass();
        GBTSMObject.writeDataNonpolymorphic(o, so, true);
        if (!writeClass)
        {
            o.exitClass();
        }
    }
    
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(final com.ixbetor.serialize.tree.BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_OBJECTS:
                // Only the list field has children; any other field index gives null.
                return getBoundsChecked(getObjects(), ref.getIndexInField());
        }
        return null;
    }
    
    @Override
    public boolean setChild(final com.ixbetor.serialize.tree.BTChildReference ref, final com.ixbetor.serialize.tree.BTTreeNode child)
    {
        try
        {
            switch (ref.getFieldIndex())
            {
                case FIELD_INDEX_OBJECTS:
                    // List.set only replaces an existing slot: an index outside 0 to size-1 throws
                    // IndexOutOfBoundsException, caught below, so the list never grows here.
                    getObjects().set(ref.getIndexInField(), (BTSMObject)child);
                    return true;
            }
        } catch (final ClassCastException e)
        {
            
        }
        catch (final IllegalArgumentException e)
        {
            
        }
        catch (final IndexOutOfBoundsException e)
        {
            
        }
        // False covers an unknown field index, a child that is not a BTSMObject and an index out
        // of range, and in each case the list is unchanged.
        return false;
    }
    
    @Override
    public boolean toNextReference(final com.ixbetor.serialize.tree.BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_OBJECTS:
                // Moves to the next index if one exists: with 3 objects, index 1 moves to 2 and
                // returns true, while index 2 fails because 3 is not below 3; a negative index
                // also gives false.
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getObjects().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                return false;
        }
        return false;
    }
    
    @Override
    public java.util.List<?extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(final int fieldId)
    {
        switch (fieldId)
        {
            case FIELD_INDEX_OBJECTS:
                // Returns the live list, so edits through it change this model.
                return getObjects();
        }
        return null;
    }
    
    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_OBJECTS);
    }
    
    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode o)
    {
        if (!super.nonChildDeepEquals(o))
        {
            return false;
        }
        final GBTSMModel other = (GBTSMModel)o;
        
        // The objects list is left out here as it is the child field; deepEquals compares it
        // element by element.
        if (!(isActive_ == other.isActive_))
        {
            return false;
        }
        
        return true;
    }
    
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // The plain editable fields are the flag and 8355840, which getChildField and
        // setChildField map to the object id; the list is reached through the child methods
        // instead.
        return java.util.Arrays.asList(FIELD_INDEX_ISACTIVE, 8355840);
    }
    
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(final int fieldId)
    {
        switch (fieldId)
        {
            case FIELD_INDEX_ISACTIVE:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsActive());
            case 8355840:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getObjectId());
        }
        return null;
    }
    
    @Override
    public boolean setChildField(final int fieldId, final com.ixbetor.serialize.tree.BTFieldValue value)
    {
        try
        {
            switch (fieldId)
            {
                case FIELD_INDEX_ISACTIVE:
                    // A value that is not a BTFieldValueBoolean throws ClassCastException, caught
                    // below, and the flag keeps its value.
                    setIsActive(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                case 8355840:
                    setObjectId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                    return true;
            }
        } catch (final ClassCastException e)
        {
            
        }
        catch (final IllegalArgumentException e)
        {
            
        }
        return false;
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        final GBTSMModel t = (GBTSMModel)otherMessage;
        // Different lengths fail at once; equal lengths are compared pairwise in order, so the
        // same objects in another order are not equal.
        if (objects_.size() != t.objects_.size())
            return false;
        for (int i = 0, size = objects_.size(); i < size; ++i)
        {
            final BTSMObject a = objects_.get(i);
            final BTSMObject b = t.objects_.get(i);
            // A null slot in this list matches only a null slot in the other.
            if (a == null)
            {
                if (b != null)
                    return false;
            }
            else
            {
                if (!a.deepEquals(b))
                    return false;
            }
        }
        if (!(isActive_ == t.isActive_))
            return false;
        
        return true;
    }
    
    @Override
    public int getFirstChildField()
    {
        // The list is the only child field, so traversal starts there.
        return FIELD_INDEX_OBJECTS;
    }
    
    /**
     * Used as unknown class placeholder for serialization 
     */
    public static final class Unknown684 extends BTSMModel
    {
        @Override
        public GBTSMModel.Unknown684 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {   
                // Clones into the placeholder type itself, so the copy still reports
                // isUnknownClass as true.
                final GBTSMModel.Unknown684 c = new GBTSMModel.Unknown684();
                c.copyData(this);
                return c;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Equal only to the same instance: two placeholders never compare equal, even with
            // identical data.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            // Being final, no subclass can clear the unknown mark.
            return true;
        }
    }
    
}
