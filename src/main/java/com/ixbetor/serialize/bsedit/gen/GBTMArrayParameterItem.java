/*
 * Holds a list of BTMParameter children for an array-parameter item and serializes that list
 * together with the BTMNode base data. Reading goes through readData. It takes this class's own
 * field first, then the base classes, either in a fixed order or, on streams with flexible base
 * classes, in whatever order they appear. Base classes that do not appear are initialized instead.
 * Writing emits the parameters field and then hands off to GBTMNode for the base data. The same
 * list backs the tree-navigation methods, which address a child by the parameters field index plus
 * a position in the list.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;

public abstract class GBTMArrayParameterItem extends BTMNode
{

    /**
     * Starts empty; the setter, the reader and initNonpolymorphic each leave it non-null.
     */
    private java.util.List<BTMParameter> parameters_ = new ArrayList<BTMParameter>();

    protected GBTMArrayParameterItem()
    {
    }

    /**
     * Returns the live list, so callers that add or remove elements change this object directly.
     */
    public java.util.List<BTMParameter> getParameters()
    {
        return parameters_;
    }

    /**
     * Stores the caller's list itself rather than a copy, and returns this object cast to the
     * concrete type so calls can be chained.
     */
    public BTMArrayParameterItem setParameters(java.util.List<BTMParameter> parameters)
    {
        if (parameters == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(parameters, "BTMArrayParameterItem.parameters", "setter");
        this.parameters_ = parameters;
        return (BTMArrayParameterItem)this;
    }

    // Calls the super version and casts down to BTMArrayParameterItem.
    @Override 
    public BTMArrayParameterItem setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMArrayParameterItem)this;
    }

    @Override
    public BTMArrayParameterItem clone()
    {
        // The try-with-resources scope closes the serializing construction mode when the block
        // exits, even if copyData throws.
        try (BTConstructionMode temp = BTConstructionMode.setSerializing())
        {
            final BTMArrayParameterItem clone = new BTMArrayParameterItem();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Assigns the result of cloneList rather than the other message's list reference, so the
        // two objects do not hold the same list instance.
        parameters_ = cloneList(((GBTMArrayParameterItem)otherMessage).parameters_);
    }

    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Base class data may follow in any order; read whatever is present,
            // skip unknown classes and initialize the base classes that were not seen.
            boolean sawBTMNode = false;
            boolean sawBTMCacheableTreeNode = false;
            boolean sawBTTreeNode = false;
            int currentData;

            // The loop ends when enterClass returns 0. Each known tag reads one base class and
            // records that it was seen, while any other tag is skipped with exitClass.
            while ((currentData = in.enterClass()) != 0)
            {
                switch(currentData)
                {
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        sawBTMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        sawBTMCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        sawBTTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // Base classes whose data never appeared are initialized here, so their fields are not
            // left unset.
            if (!sawBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!sawBTMCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!sawBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Streams without flexible base classes carry the three base sections in exactly this
            // order.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    // Note that this method does not call superclass readDataNonpolymorphic methods.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMArrayParameterItem deserializingObject) throws IOException
    {
        // If the field is absent, the else branch installs an empty list, so a stream that omits
        // the field reads back as zero parameters rather than null.
        if (in.enterField(PARAMETERS, 0, (byte) 9))
        {
            int numValues = in.enterArray();
            // The list is pre-sized to the element count announced by enterArray.
            java.util.List<BTMParameter> parameters = new ArrayList<BTMParameter>(numValues);
            for (int i = 0; i < numValues; ++i)
            {
                // Each element is framed by enterObject and exitObject, matching the
                // enterObject(true) and exitObject pair used on the write side.
                in.enterObject();
                BTMParameter value = in.readPolymorphic(BTMParameter.class, true);
                in.exitObject();
                parameters.add(value);
            }
            deserializingObject.parameters_ = parameters;
            in.exitArray();
            in.exitField();
        }
        else
        {
            deserializingObject.parameters_ = new ArrayList<BTMParameter>();
        }

        // Finish the construction of the deserializingObject.
        checkNotNull(deserializingObject.parameters_, "BTMArrayParameterItem.parameters", "readData");
        // Closes this class's section; the caller reads the base classes afterwards.
        in.exitClass();
    }

    // Init fields whose data was not in the stream.
    protected static void initNonpolymorphic(GBTMArrayParameterItem toInitialize)
    {
        toInitialize.parameters_ = new ArrayList<BTMParameter>();
    }

    /**
     * The same field index is used by getFirstChildField and getChildListIndices, and the child
     * switches compare against it.
     */
    public static final int FIELD_INDEX_PARAMETERS = 7548928;

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMArrayParameterItem serializingObject, boolean isBase) throws java.io.IOException
    {
        // When written as a base of another class, this method opens its own class section; as the
        // top-level class it instead adds the extra exitClass at the end.
        if (isBase)
            out.enterClass(1843);
        checkNotNull(serializingObject.parameters_, "BTMArrayParameterItem.parameters", "writeData");
        // An empty list is omitted unless in export mode. For example, zero parameters writes no
        // field, and readDataNonpolymorphic turns the missing field back into an empty list.
        if (serializingObject.parameters_ != null && !serializingObject.parameters_.isEmpty() || out.isExportMode())
        {
            out.enterField(PARAMETERS, 0, (byte) 9);
            out.enterArray(serializingObject.parameters_.size());
            for (int i = 0; i < serializingObject.parameters_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(serializingObject.parameters_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // This class's section is closed before the GBTMNode base data is written, with isBase set
        // to true.
        out.exitClass();
        GBTMNode.writeDataNonpolymorphic(out, serializingObject, true);

        if (!isBase)
            out.exitClass();
    }

    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        switch (childReference.getFieldIndex())
        {
            // The position inside the list comes from getIndexInField and is passed to
            // getBoundsChecked.
            case BTMArrayParameterItem.FIELD_INDEX_PARAMETERS:
                return getBoundsChecked(getParameters(), childReference.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode newChild)
    {
        try
        {
            switch (childReference.getFieldIndex())
            {
                case BTMArrayParameterItem.FIELD_INDEX_PARAMETERS:
                    // An element of the wrong type, a rejected value or a position outside the
                    // list is caught below and reported as false.
                    getParameters().set(childReference.getIndexInField(), (BTMParameter)newChild);
                    return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
        }
        return false;
    }
    
    @Override
    public boolean toNextReference(BTChildReference reference)
    {
        switch (reference.getFieldIndex())
        {
            case BTMArrayParameterItem.FIELD_INDEX_PARAMETERS:
                // Advances only while a next element exists. With three parameters, index 1 moves
                // to 2 and returns true, while index 2 returns false and leaves the reference
                // unchanged.
                if (reference.getIndexInField() >= 0 && reference.getIndexInField() + 1 < getParameters().size())
                {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                    return true;
                }
                break;
        }
        return false;
    }
    
    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case BTMArrayParameterItem.FIELD_INDEX_PARAMETERS:
            return getParameters();
        }
        return null;
    }
    
    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        // Parameters is the only child-list field, so the result has exactly one index.
        return java.util.Collections.singletonList(FIELD_INDEX_PARAMETERS);
    }

    
    public static final String PARAMETERS = "parameters";

    // Maps serialization field names to export field names.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> mutableFieldNamesToExportFieldMap = new java.util.HashMap<>();
        // Starts from the BTMNode map so inherited field names stay mapped, then adds parameters
        // under the same export name.
        mutableFieldNamesToExportFieldMap.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableFieldNamesToExportFieldMap.put(BTMArrayParameterItem.PARAMETERS, BTMArrayParameterItem.PARAMETERS);
        // Wrapped as unmodifiable so the shared static map cannot be changed after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mutableFieldNamesToExportFieldMap);
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        // The cast runs only after super.deepEquals has accepted the other object.
        final GBTMArrayParameterItem theOther = (GBTMArrayParameterItem)other;
        final int parametersSize = theOther.parameters_.size();
        // Lists of different length are unequal without comparing any element.
        if (parameters_.size() != parametersSize)
            return false;

        for (int i = 0; i < parametersSize; ++i)
        {
            final BTMParameter thisParameters = parameters_.get(i);
            final BTMParameter theOtherParameters = theOther.parameters_.get(i);
            // A null element matches only a null element at the same position. A non-null element
            // decides equality through its own deepEquals.
            if (thisParameters == null)
            {
                if (theOtherParameters != null)
                    return false;
                continue;
            }
            if (!thisParameters.deepEquals(theOtherParameters))
                return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The list is checked for null entries before the loop calls into each element.
        verifyNoNullsInCollection(getParameters(), "parameters");
        for (BTMParameter v : getParameters())
            v.verifyNoNullsInCollections();
    }


    /**
     * Marked as an unknown class through isUnknownClass. Cloning yields the same subtype, and
     * equality is identity only, so two distinct instances never compare equal even with identical
     * parameters.
     */
    public static final class Unknown1843 extends BTMArrayParameterItem
    {
        @Override
        public Unknown1843 clone()
        {
            try (BTConstructionMode temp = BTConstructionMode.setSerializing())
            {
                final Unknown1843 clone = new Unknown1843();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * This class has no field-valued children; they can be neither read nor set.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        return null;
    }
    @Override
    public int getFirstChildField()
    {
        // Parameters is the first and only child field, so navigation starts at its index.
        return FIELD_INDEX_PARAMETERS;
    }
     @Override
    public boolean setChildField(int fieldIndex, BTFieldValue v)
    {
        // Returns false for every index, since there is no field-valued child to replace.
        return false;
    }
}
