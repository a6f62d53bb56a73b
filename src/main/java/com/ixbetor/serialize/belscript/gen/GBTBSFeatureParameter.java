package com.ixbetor.serialize.belscript.gen;

import com.ixbetor.serialize.belscript.BTBSFeatureParameter;
import com.ixbetor.serialize.belscript.BTBSNode;
import com.ixbetor.serialize.belscript.BTBSParameterValue;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * Implements the serialization for the fields of its namesake serializable class.
 * Fields defined in superclasses are serialized by the superclass.
 */
// CHECKSTYLE:OFF
public abstract class GBTBSFeatureParameter extends BTBSNode
{
    /**
     * Builds the export-name map from the BTBSNode entries plus name, id, value and isHidden, then
     * makes it unmodifiable.
     */
    static
    {
        Map<String, String> fieldSet = new HashMap<String, String>();
        fieldSet.putAll(BTBSNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldSet.put("name", "name");
        fieldSet.put("id", "id");
        fieldSet.put("value", "value");
        fieldSet.put("isHidden", "isHidden");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldSet);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String ISHIDDEN = "isHidden";
    public static final String VALUE = "value";

    /**
     * Indices run consecutively from 401408 to 401411 for name, id, isHidden and value. This
     * matches the stream field ordinals 0 to 3.
     */
    public static final int FIELD_INDEX_NAME = 401408;
    public static final int FIELD_INDEX_ID = 401409;
    public static final int FIELD_INDEX_ISHIDDEN = 401410;
    public static final int FIELD_INDEX_VALUE = 401411;

    /**
     * Constructor
     */
    protected GBTBSFeatureParameter()
    {
        super();
    }

    /** Accessor for name
     */
    public String getName()
    {
        return name_;
    }

    /** Mutator for name
     */
    public BTBSFeatureParameter setName(String name)
    {
        // Null is rejected, and the empty string is the default. An empty name is omitted on write
        // outside export mode.
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (BTBSFeatureParameter)this;
    }
    private String name_ = "";

    /** Accessor for id
     */
    public String getId()
    {
        return id_;
    }

    /** Mutator for id
     */
    public BTBSFeatureParameter setId(String id)
    {
        if (id == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        id_ = id;
        return (BTBSFeatureParameter)this;
    }
    private String id_ = "";

    /** Accessor for isHidden
     */
    public boolean getIsHidden()
    {
        return isHidden_;
    }

    /** Mutator for isHidden
     */
    public BTBSFeatureParameter setIsHidden(boolean isHidden)
    {
        isHidden_ = isHidden;
        return (BTBSFeatureParameter)this;
    }
    private boolean isHidden_ = false;

    /** Accessor for value
     */
    public BTBSParameterValue getValue()
    {
        return value_;
    }

    /** Mutator for value
     */
    public BTBSFeatureParameter setValue(BTBSParameterValue value)
    {
        // Null is allowed and leaves the node with no value child.
        value_ = value;
        return (BTBSFeatureParameter)this;
    }
    private BTBSParameterValue value_ = null;


    /**
     *  This function overrides the base class function to correctly return this as more specific
     *  type.
     */
    @Override
    public BTBSFeatureParameter setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTBSFeatureParameter)this;
    }


    /**
     * Overrides base clone() and correctly returns this as more specific type.
     * Performs a deep copy of the message.
     * 
     * {@inheritDoc}
     */
    @Override
    public BTBSFeatureParameter clone()
    {
        BTBSFeatureParameter clonedMessage;
        
        // The copy is created in serializing mode, which is closed by try-with-resources even if
        // copyData throws.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            clonedMessage = new BTBSFeatureParameter();
            clonedMessage.copyData(this);
        }
        
        return clonedMessage;
    }

    /**
     * Performs a deep copy of the passed in message into this one.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Inherited node fields are copied before this class's fields.
        super.copyData(other);

        // Type cast other so that we can access its private instance variables.
        GBTBSFeatureParameter source = ((GBTBSFeatureParameter)other);
        
        // Copy the name field.  Scalar types are read-only so sharing them is fine.			
        name_ = source.name_;

        // Copy the id field.  Scalar types are read-only so sharing them is fine.			
        id_ = source.id_;

        // Copy the isHidden field.  Scalar types are read-only so sharing them is fine.			
        isHidden_ = source.isHidden_;

        // Copy the value using its clone since it responds correctly 
        // to polymorphism and its return value is correctly typed.  
        if (source.value_ != null)
        {
            // The value child is cloned deeply so the copy never shares a subtree with the source.
            value_ = source.value_.clone();
        }
        else
        {
            value_ = null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream istream) throws IOException
    {
        // This class's block is read first. Superclass blocks follow it.
        GBTBSFeatureParameter.readDataNonpolymorphic(istream, this);
        // In flexible mode, blocks are matched by hash until 0 appears. Hash 102 is read by
        // GBTBSNode and 20 by GBTTreeNode, and any other hash is skipped.
        if (istream.supportsFlexibleBaseClasses())
        {
            boolean readBTBSNodeMessage = false;
            boolean readGBTTreeNodeMessage = false;
            while (true)
            {
                int classHash = istream.enterClass();
                if (classHash == 0)
                {
                    break;
                }
                switch (classHash)
                {
                    case 102:
                        GBTBSNode.readDataNonpolymorphic(istream, this);
                        readBTBSNodeMessage = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(istream, this);
                        readGBTTreeNodeMessage = true;
                        break;
                    default:
                        istream.exitClass();
                        break;
                }
            }
            // Any superclass block missing from the stream gets its fields reset to defaults
            // rather than left stale.
            if (!readBTBSNodeMessage)
                GBTBSNode.initNonpolymorphic(this);
            if (!readGBTTreeNodeMessage)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the order is fixed: the GBTBSNode block, then the
            // GBTTreeNode block.
            GBTBSNode.readDataNonpolymorphic(istream, this);
            
            GBTTreeNode.readDataNonpolymorphic(istream, this);
            
        }
    }
    

    /** 
     * Reads the data from the input stream. This is not virtual so it can be called from
     * classes that have composition relationships to this class and do not require 
     * polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTBSFeatureParameter o) throws IOException
    {


        // Deserialize the name field.
        if (istream.enterField(NAME, 0, (byte) 7))
        {
            // An absent name becomes "", which is exactly the value the writer omits. A round trip
            // therefore keeps the name.
            o.name_ = istream.readString();
            istream.exitField();
        }
        else
        {
            // Initialize the field to its default/initial value.
            o.name_ = "";
        }


        // Deserialize the id field.
        if (istream.enterField(ID, 1, (byte) 7))
        {
            o.id_ = istream.readString();
            istream.exitField();
        }
        else
        {
            // Initialize the field to its default/initial value.
            o.id_ = "";
        }


        // Deserialize the isHidden field.
        if (istream.enterField(ISHIDDEN, 2, (byte) 0))
        {
            // An absent isHidden reads as false, matching the writer, which skips false.
            o.isHidden_ = istream.readBoolean();
            istream.exitField();
        }
        else
        {
            // Initialize the field to its default/initial value.
            o.isHidden_ = false;
        }


        // Deserialize the value field.
        if (istream.enterField(VALUE, 3, (byte) 11))
        {
            istream.enterObject();
            // Value is read polymorphically, so any BTBSParameterValue subclass present in the
            // stream is restored.
            o.value_ = istream.readPolymorphic(BTBSParameterValue.class, true);
            istream.exitObject();
            istream.exitField();
        }
        else
        {
            // Initialize the field to its default/initial value.
            o.value_ = null;
        }

        // Exit the class.
        istream.exitClass();
    }

    /**
     * Initializes the non-polymorphic fields of a class.  This is used for
     * classes that were not included in stream.
     */
    protected static void initNonpolymorphic(GBTBSFeatureParameter o)
    {
        // These defaults match the field initializers and the branches taken for absent fields.
        o.name_ = "";
        o.id_ = "";
        o.isHidden_ = false;
        o.value_ = null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream ostream) throws IOException
    {
        GBTBSFeatureParameter.writeDataNonpolymorphic(ostream, this, false);
    }

    /** 
     * Writes the data to the output stream. This is not virtual so it can be called from
     * classes that have composition relationships to this class and do not require 
     * polymorphism.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTBSFeatureParameter o, boolean writeAsSuperclass) throws IOException
    {
        
        // Class tag 98 is opened only when this block is nested as a superclass.
        if (writeAsSuperclass)
            ostream.enterClass(98);

        // Serialize the name field.
        boolean nameIsDefaultValue = false;
        // An empty name counts as default and is skipped unless exporting. For example, name ""
        // writes nothing, while name "a" writes the field.
        nameIsDefaultValue = "".equals(o.name_);
        if (!nameIsDefaultValue || ostream.isExportMode())
        {
            ostream.enterField(NAME, 0, (byte) 7);
            ostream.writeString(o.name_);
            ostream.exitField();
        }

        // Serialize the id field.
        boolean idIsDefaultValue = false;
        idIsDefaultValue = "".equals(o.id_);
        if (!idIsDefaultValue || ostream.isExportMode())
        {
            ostream.enterField(ID, 1, (byte) 7);
            ostream.writeString(o.id_);
            ostream.exitField();
        }

        // Serialize the isHidden field.
        boolean isHiddenIsDefaultValue = false;
        // isHidden is skipped when false, unless exporting.
        isHiddenIsDefaultValue = !o.isHidden_;
        if (!isHiddenIsDefaultValue || ostream.isExportMode())
        {
            ostream.enterField(ISHIDDEN, 2, (byte) 0);
            ostream.writeBoolean(o.isHidden_);
            ostream.exitField();
        }

        // Serialize the value field.
        if (o.value_ != null || ostream.isExportMode())
        {
            // In export mode this field is written even when value is null.
            ostream.enterField(VALUE, 3, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(o.value_);
            ostream.exitObject();
            ostream.exitField();
        }
        
        // exit our class
        ostream.exitClass();
        
        // Superclass fields are written after this class's block, mirroring the read order.
        GBTBSNode.writeDataNonpolymorphic(ostream, o, true);
        if (!writeAsSuperclass)
            ostream.exitClass();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public BTTreeNode getChild(BTChildReference reference)
    {
        BTTreeNode result = null;

        // Try to get the child field if the child reference was properly specialized.
        int index = reference.getFieldIndex();
        // Only value is a child node. The name, id and isHidden indices, and unknown indices, all
        // return null.
        switch(index)
        {
        case FIELD_INDEX_VALUE:
            result = getValue();
            break;
        default:
            // The field index does not refer to a child of this node.
            return null;
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setChild(BTChildReference reference, BTTreeNode child)
    {
        // Try to get set the child field if the child reference was properly specialized.
        int index = reference.getFieldIndex();
        // A child of the wrong type makes the cast fail, which is reported as false rather than
        // thrown. A null child clears value.
        try
        {
            switch(index)
            {
            case FIELD_INDEX_VALUE:
                setValue((BTBSParameterValue)child);
                return true;

            default:
                // Return failure since we didn't know the field index.
                return false;
            }
        }
        catch (ClassCastException e)
        {
            // Return failure since the object being set was not a compatible type.
            return false;
        }
        catch (IndexOutOfBoundsException e)
        {
            // Return failure since the field index being set was out of range.
            return false;
        }
        catch (IllegalArgumentException e)
        {
            // Return failure since the value being set was invalid.
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode nodeToCompare)
    {
        // Only the scalar fields are compared here. Value is a child and is left to the child
        // comparison.
        if (!super.nonChildDeepEquals(nodeToCompare))
        {
            return false;
        }
        GBTBSFeatureParameter castedNode = (GBTBSFeatureParameter)nodeToCompare;

        // Compare the name fields and return false if they are not equal.
        if (!name_.equals(castedNode.name_))
            return false;

        // Compare the id fields and return false if they are not equal.
        if (!id_.equals(castedNode.id_))
            return false;

        // Compare the isHidden fields and return false if they are not equal.
        if (isHidden_ != castedNode.isHidden_)
            return false;

        // All non child data matches.
        return true;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() 
    {
        // All four field indices are listed in index order. Arrays.asList gives a fixed-size list,
        // so adding or removing entries throws.
        Integer[] result = new Integer[] {
            FIELD_INDEX_NAME, FIELD_INDEX_ID, FIELD_INDEX_ISHIDDEN, FIELD_INDEX_VALUE};
        return Arrays.asList(result);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTFieldValue getChildField(int reference)
    {
        // An index that is not one of the four fields yields null.
        BTFieldValue result = null;

        switch(reference)
        {
        case FIELD_INDEX_NAME:
            result = new BTFieldValueString(getName());
            break;
        case FIELD_INDEX_ID:
            result = new BTFieldValueString(getId());
            break;
        case FIELD_INDEX_ISHIDDEN:
            result = new BTFieldValueBoolean(getIsHidden());
            break;
        case FIELD_INDEX_VALUE:
            result = new BTFieldValueObject(getValue());
            break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setChildField(int reference, BTFieldValue child)
    {
        // A wrapper of the wrong type returns false. If the wrapped string is null, the setter's
        // NullPointerException is not caught here.
        switch(reference)
        {
        case FIELD_INDEX_NAME:
            try
            {
                setName(((BTFieldValueString)child).getValue());
                return true;
            }
            catch (ClassCastException e)
            {
                // Return failure since the class cast failed.
            }
            catch (IllegalArgumentException e)
            {
                // Return failure since the value being set was invalid.
            }
            break;
        case FIELD_INDEX_ID:
            try
            {
                setId(((BTFieldValueString)child).getValue());
                return true;
            }
            catch (ClassCastException e)
            {
                // Return failure since the class cast failed.
            }
            catch (IllegalArgumentException e)
            {
                // Return failure since the value being set was invalid.
            }
            break;
        case FIELD_INDEX_ISHIDDEN:
            try
            {
                setIsHidden(((BTFieldValueBoolean)child).getValue());
                return true;
            }
            catch (ClassCastException e)
            {
                // Return failure since the class cast failed.
            }
            catch (IllegalArgumentException e)
            {
                // Return failure since the value being set was invalid.
            }
            break;
        case FIELD_INDEX_VALUE:
            try
            {
                // Both casts must succeed, or the method returns false. A null wrapped object
                // clears value.
                setValue((BTBSParameterValue)((BTFieldValueObject)child).getValue());
                return true;
            }
            catch (ClassCastException e)
            {
                // Return failure since the class cast failed.
            }
            catch (IllegalArgumentException e)
            {
                // Return failure since the value being set was invalid.
            }
            break;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFirstChildField()
    {
        // Value is the only child field, so it is also the first one.
        return FIELD_INDEX_VALUE;        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        // Inherited fields are compared first. Scalars and value are checked only if those match.
        if (!super.deepEquals(other))
            return false;

        GBTBSFeatureParameter source = ((GBTBSFeatureParameter)other);

        // Compare the name fields and return false if they are not equal.
        if (!name_.equals(source.name_))
            return false;

        // Compare the id fields and return false if they are not equal.
        if (!id_.equals(source.id_))
            return false;

        // Compare the isHidden fields and return false if they are not equal.
        if (isHidden_ != source.isHidden_)
            return false;

        // Compare the value fields and return false if they are not deepEqual.
        if (value_ == null)
        {
            // A null value matches only another null value. Otherwise the values are compared
            // deeply.
            if (source.value_ != null)
                return false;
        }
        else if (!value_.deepEquals(source.value_))
        {
            return false;
        }

        // We are equal so return true.
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // Only the value child is recursed into, because name and id are plain strings.
        if (getValue() != null)
            getValue().verifyNoNullsInCollections();
    }
}
// CHECKSTYLE:ON
