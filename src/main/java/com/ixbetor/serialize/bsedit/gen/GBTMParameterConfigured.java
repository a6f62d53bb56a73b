/*
 * A configured parameter that adds a configuration parameter id string and an ordered list of
 * BTMConfiguredValue children to BTMParameter, and carries them through cloning, stream
 * serialization, deep comparison and tree editing. readData reads the two own fields, each falling
 * back to a default when absent, then reads the base-class sections in tagged or fixed order.
 * writeData writes only non-default fields unless the stream is in export mode, then hands off to
 * GBTMParameter. For tree navigation the values list is the only child list, addressed through
 * BTChildReference by FIELD_INDEX_VALUES. The id and three inherited strings are exposed as
 * editable field values.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfiguredValue;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMParameterConfigured extends BTMParameter
{
    /**
     * Field index that getChildField, setChildField and getChangeableChildFieldIndices use for the
     * id; the setter rejects null, and initNonpolymorphic and a missing stream field set the id to
     * an empty string.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 9101312;
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    /** for serialization */
    private String configurationParameterId_ = "";
    /**
     * Field index under which the values list is the node's child list; getChild, setChild,
     * toNextReference and getChildListField act only for this index.
     */
    public static final int FIELD_INDEX_VALUES = 9101313;
    public static final String VALUES = "values";
    /** for serialization */
    private List<BTMConfiguredValue> values_ = new ArrayList<BTMConfiguredValue>();

    protected GBTMParameterConfigured()
    {
    }

    /**
     * Get the configurationParameterId.
     */
    public String getConfigurationParameterId()
    {
        return configurationParameterId_;
    }

    /**
     * Set the configurationParameterId.
     */
    public BTMParameterConfigured setConfigurationParameterId(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configurationParameterId_ = val;
        return (BTMParameterConfigured)this;
    }

    /**
     * Get the values.
     */
    public List<BTMConfiguredValue> getValues()
    {
        // Returns the live list, not a copy, so changes made through it, including by setChild,
        // alter this object.
        return values_;
    }

    /**
     * Set the values.
     */
    public BTMParameterConfigured setValues(List<BTMConfiguredValue> val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(val, "BTMParameterConfigured.values", "setter");
        // The caller's list itself is stored, so later changes the caller makes to it show up
        // here.
        this.values_ = val;
        return (BTMParameterConfigured)this;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Methods and data inherited from parents
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public BTMParameterConfigured setParameterId(String val)
    {
        super.setParameterId(val);
        return (BTMParameterConfigured)this;
    }

    @Override
    public BTMParameterConfigured setLibraryRelationType(GBTParameterLibraryRelationType val)
    {
        super.setLibraryRelationType(val);
        return (BTMParameterConfigured)this;
    }

    @Override
    public BTMParameterConfigured setParameterName(String val)
    {
        super.setParameterName(val);
        return (BTMParameterConfigured)this;
    }

    @Override
    public BTMParameterConfigured setNodeId(BTObjectId val)
    {
        super.setNodeId(val);
        return (BTMParameterConfigured)this;
    }

    /**
     * deep clone an object of this type
     */
    @Override
    public BTMParameterConfigured clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMParameterConfigured newCopy = new BTMParameterConfigured();
            newCopy.copyData(this);
            return newCopy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage data)
    {
        // Inherited fields are copied first; the cast then throws ClassCastException if data is
        // not a GBTMParameterConfigured. The id String is immutable and shared as is, while the
        // list goes through cloneList rather than being shared by reference.
        super.copyData(data);
        GBTMParameterConfigured other = (GBTMParameterConfigured)data;
        this.configurationParameterId_ = other.configurationParameterId_;
        this.values_ = cloneList(other.values_);
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // The own section is read and closed first; the loop below then reads base sections by
        // tag, initializing those absent, or the else branch reads all four in fixed order.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean parameterSeen = false;
            boolean nodeSeen = false;
            boolean cacheableTreeNodeSeen = false;
            boolean treeNodeSeen = false;
            // Base class sections may arrive in any order; 0 ends the list
            for (;;)
            {
                switch (stream.enterClass())
                {
                // Example: tags 19 then 0 read only the node section, so the parameter,
                // cacheable-tree-node and tree-node sections get their defaults here.
                case 0:
                    if (!parameterSeen)
                    {
                        GBTMParameter.initNonpolymorphic(this);
                    }
                    if (!nodeSeen)
                    {
                        GBTMNode.initNonpolymorphic(this);
                    }
                    if (!cacheableTreeNodeSeen)
                    {
                        GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!treeNodeSeen)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    treeNodeSeen = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                    cacheableTreeNodeSeen = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(stream, this);
                    nodeSeen = true;
                    break;
                case 1:
                    GBTMParameter.readDataNonpolymorphic(stream, this);
                    parameterSeen = true;
                    break;
                default:
                    // Unknown tags are skipped by closing that section.
                    stream.exitClass();
                }
            }
        }
        else
        {
            GBTMParameter.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMParameterConfigured obj) throws IOException
    {
        // enterField returns false when the field is absent, and the field then takes the same
        // default initNonpolymorphic gives, so own fields omitted by writeData as defaults read
        // back equal.
        if (stream.enterField(CONFIGURATIONPARAMETERID, 0, (byte)7))
        {
            obj.configurationParameterId_ = (String)stream.readString();
            stream.exitField();
        }
        else
        {
            obj.configurationParameterId_ = "";
        }
        if (stream.enterField(VALUES, 1, (byte)9))
        {
            // The element count comes first and sizes the list; each element is read
            // polymorphically as BTMConfiguredValue. values_ is replaced only after the whole
            // array is read, so an IOException partway leaves the old list in place.
            int arrayLength = stream.enterArray();
            List<BTMConfiguredValue> tmp = new ArrayList<BTMConfiguredValue>(arrayLength);
            for (int i = 0; i < arrayLength; i++)
            {
                stream.enterObject();
                BTMConfiguredValue classObj = (BTMConfiguredValue)stream.readPolymorphic(BTMConfiguredValue.class,true);
                stream.exitObject();
                tmp.add(classObj);
            }
            obj.values_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.values_ = new ArrayList<BTMConfiguredValue>();
        }
        checkNotNull(obj.values_, "BTMParameterConfigured.values", "readData");
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTMParameterConfigured obj)
    {
        // Sets the same defaults that readDataNonpolymorphic uses for absent fields; each call
        // creates a new list, so no two objects share one.
        obj.configurationParameterId_ = "";
        obj.values_ = new ArrayList<BTMConfiguredValue>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this,false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMParameterConfigured obj, boolean inheritedClass) throws IOException
    {
        // When inheritedClass is true the own section is opened here under tag 2222; on a
        // top-level write no enterClass happens here.
        if (inheritedClass)
        {
            stream.enterClass(2222);
        }

        // Default-valued fields are omitted outside export mode. Example: id "" and three values
        // write only field 1 with array length 3; in export mode both fields are written, the id
        // as an empty string.
        if (!"".equals(obj.configurationParameterId_) || stream.isExportMode())
        {
            stream.enterField(CONFIGURATIONPARAMETERID, 0, (byte)7);
            stream.writeString(obj.configurationParameterId_);
            stream.exitField();
        }

        checkNotNull(obj.values_, "BTMParameterConfigured.values", "writeData");
        if ((obj.values_ != null && !obj.values_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(VALUES, 1, (byte)9);
            stream.enterArray(obj.values_.size());
            for (int i = 0; i < obj.values_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(obj.values_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes the own section before GBTMParameter writes its part as an inherited class; the
        // final exitClass runs only on a top-level write.
        stream.exitClass();

        GBTMParameter.writeDataNonpolymorphic(stream, obj,true);
        if (!inheritedClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage genericOther)
    {
        if (this == genericOther) {
            return true;
        }
        if (!super.deepEquals(genericOther))
            return false;
        final GBTMParameterConfigured other = (GBTMParameterConfigured)genericOther;
        // After the inherited fields match, the ids must be equal and the lists must match element
        // by element in order, so [a, b] and [b, a] differ; a null element here matches only a
        // null element there.
        if (!this.configurationParameterId_.equals(other.configurationParameterId_)) {
            return false;
        }
        final int thisValues_Size = this.values_.size();
        if (thisValues_Size != other.values_.size())
            return false;
        for (int i = 0; i < thisValues_Size; ++i)
        {
            final BTMConfiguredValue thisField = this.values_.get(i);
            final BTMConfiguredValue otherField = other.values_.get(i);
            if (thisField == null)
            {
                if (otherField != null)
                    return false;                
            }
            else if (!thisField.deepEquals(otherField))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Inherited collections are checked first, then this list, then each element is asked to
        // check its own collections.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getValues(), VALUES);
        for(BTMConfiguredValue item : getValues())
        {
            item.verifyNoNullsInCollections();
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Methods added for BTTreeNode
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        // Only the values field holds children; the element at ref's index comes from
        // getBoundsChecked, and any other field index yields null.
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_VALUES:
                return getBoundsChecked(getValues(), ref.getIndexInField());
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode child)
    {
        try
        {
            switch (ref.getFieldIndex())
            {
                case FIELD_INDEX_VALUES:
                    // Replaces the element in place through the live list. A child of the wrong
                    // type, an index outside the list or a field other than the values field makes
                    // the method return false instead of throwing.
                    getValues().set(ref.getIndexInField(), (BTMConfiguredValue)child);
                    return true;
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
        catch (IndexOutOfBoundsException e)
        {
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_VALUES:
            {
                // Advances to the next element only while one exists. Example: with three values,
                // index 1 moves to 2 and returns true, index 2 stays and returns false, and a
                // negative index returns false.
                if (ref.getIndexInField() >= 0 && (ref.getIndexInField()+1) < getValues().size())
                {
                    ref.setIndexInField(ref.getIndexInField()+1);
                    return true;
                }
                else
                {
                    return false;
                }
            }
            default:
            {
                return false;
            }
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_VALUES:
                // Returns the live list, so callers can modify it directly.
                return getValues();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_VALUES);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode genericOther)
    {
        // The values list is not compared here; beyond the inherited fields only the id is.
        if (!super.nonChildDeepEquals(genericOther))
            return false;
        GBTMParameterConfigured other = (GBTMParameterConfigured)genericOther;
        if (!this.configurationParameterId_.equals(other.configurationParameterId_))
            return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // 4096..4098 are the inherited parameterId, libraryRelationType and parameterName fields
        return Arrays.asList(FIELD_INDEX_CONFIGURATIONPARAMETERID, 4096, 4097, 4098);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_CONFIGURATIONPARAMETERID:
                // Each field is returned as a string value; the library relation type uses its
                // toString form, and setChildField turns it back through valueOf.
                return new BTFieldValueString(getConfigurationParameterId());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue fieldValue)
    {
        try
        {
            switch (index)
            {
                case FIELD_INDEX_CONFIGURATIONPARAMETERID:
                    // A value that is not a BTFieldValueString, or a relation type name valueOf
                    // rejects with IllegalArgumentException, makes the method return false, as
                    // does an index not listed. A null string for the id reaches
                    // setConfigurationParameterId, whose NullPointerException is not caught.
                    setConfigurationParameterId(((BTFieldValueString)fieldValue).getValue());
                    return true;
                case 4096:
                    setParameterId(((BTFieldValueString)fieldValue).getValue());
                    return true;
                case 4097:
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                case 4098:
                    setParameterName(((BTFieldValueString)fieldValue).getValue());
                    return true;
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
        catch(IllegalArgumentException e)
        {
            return false;
        }
        return false;
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_VALUES;
    }

    /** Map of variable names to export variable names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> theMap = new HashMap<String, String>();
        theMap.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Both own field names export unchanged, added on top of the parent's entries.
        theMap.put(CONFIGURATIONPARAMETERID, CONFIGURATIONPARAMETERID);
        theMap.put(VALUES, VALUES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(theMap);
    }

    /**
     * Marks itself as an unknown class. clone builds another Unknown2222, so the marker survives
     * copying. deepEquals compares identity only, so two distinct instances never compare equal,
     * even with identical data.
     */
    public static final class Unknown2222 extends BTMParameterConfigured
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * deep clone an object of this type
         */
        @Override
        public BTMParameterConfigured.Unknown2222 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                BTMParameterConfigured.Unknown2222 newCopy = new BTMParameterConfigured.Unknown2222();
                newCopy.copyData(this);
                return newCopy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
