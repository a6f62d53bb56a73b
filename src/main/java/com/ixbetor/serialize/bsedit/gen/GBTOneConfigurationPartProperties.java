/*
 * Holds a part-properties tree node made of a string-keyed map of BTFSValue settings and an
 * ordered list of BTOnePartProperties children, and converts it to and from
 * BTInputStream/BTOutputStream. The writer emits the map and the list under this class's section,
 * then hands off to GBTPartPropertiesNode; the reader reads this class's fields first, then reads
 * or defaults each base class section. Tree navigation treats the list as the only child list and
 * the map as the only child map, both addressed by the FIELD_INDEX constants. Equality, cloning
 * and copying go through both collections.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTOneConfigurationPartProperties;
import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.bsedit.BTPartPropertiesNode;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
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

public abstract class GBTOneConfigurationPartProperties extends BTPartPropertiesNode 
{
    /**
     * Never null through the setters or the readers, since every path replaces it with a non-null
     * map; the getter hands out this live map, so edits through it change the node.
     */
    private Map<String, BTFSValue> configuration_ = new HashMap<>();
    /**
     * Ordered child list; order matters to deepEquals and to child references, which address
     * entries by position.
     */
    private List<BTOnePartProperties> properties_ = new ArrayList<>();

    /**
     * Field numbers used by child references and the map-access methods; they differ from the wire
     * field numbers 0 and 1 passed to enterField.
     */
    public static final int    FIELD_INDEX_CONFIGURATION = 6803456;
    public static final int    FIELD_INDEX_PROPERTIES = 6803457;
    
    public static final String CONFIGURATION = "configuration";
    public static final String PROPERTIES = "properties";
    
    protected GBTOneConfigurationPartProperties()
    {
        super();
    }
    
    public Map<String, BTFSValue> getConfiguration()
    {
        return configuration_;
    }
    
    /**
     * Stores the given map itself rather than a copy and returns this node cast to
     * BTOneConfigurationPartProperties for chaining, so the cast only succeeds on instances of
     * that subclass.
     */
    public BTOneConfigurationPartProperties setConfiguration(Map<String, BTFSValue> value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configuration_ = value;
        return (BTOneConfigurationPartProperties)this;
    }
    
    public List<BTOnePartProperties> getProperties()
    {
        return properties_;
    }
    
    /**
     * Same contract as setConfiguration: rejects null, keeps the caller's list object and returns
     * this node for chaining.
     */
    public BTOneConfigurationPartProperties setProperties(List<BTOnePartProperties> value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        properties_ = value;
        return (BTOneConfigurationPartProperties)this;
    }
    
    
    
    public BTOneConfigurationPartProperties setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTOneConfigurationPartProperties)this;
    }
    
    public BTOneConfigurationPartProperties clone()
    {
        // Construction runs in serializing mode, and try-with-resources closes the guard even if
        // copyData throws.
        try (BTConstructionMode guard = BTConstructionMode.setSerializing())
        {
            BTOneConfigurationPartProperties node = new BTOneConfigurationPartProperties();
            node.copyData(this);
            return node;
        }
    }
    
    /**
     * Throws ClassCastException unless other is a GBTOneConfigurationPartProperties; both fields
     * are replaced, not merged, with what cloneMap and cloneList return for other's collections.
     */
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTOneConfigurationPartProperties prototypeObject = (GBTOneConfigurationPartProperties)other;
        configuration_ = cloneMap(prototypeObject.configuration_);
properties_ = cloneList(prototypeObject.properties_);
    }
    
    public void readData(BTInputStream input) throws IOException
    {
        readDataNonpolymorphic(input, this);
        // Without flexible base classes the sections arrive in one fixed order: this class, then
        // part-properties, cacheable and tree node, and that order must match the writer.
        if (!input.supportsFlexibleBaseClasses())
        {
            GBTPartPropertiesNode.readDataNonpolymorphic(input, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(input, this);
            GBTTreeNode.readDataNonpolymorphic(input, this);
            return;
        }

        boolean enteredNodeBase = false;
        boolean enteredCacheableNode = false;
        boolean enteredTreeNode = false;

        // Base classes may arrive in any order; unknown ones are skipped
        for (int baseClass = input.enterClass(); baseClass != 0; baseClass = input.enterClass())
        {
            switch (baseClass)
            {
                case 20:
                {
                    GBTTreeNode.readDataNonpolymorphic(input, this);
                    enteredTreeNode = true;
                    break;
                }
                case 36:
                {
                    GBTCacheableTreeNode.readDataNonpolymorphic(input, this);
                    enteredCacheableNode = true;
                    break;
                }
                case 1616:
                {
                    GBTPartPropertiesNode.readDataNonpolymorphic(input, this);
                    enteredNodeBase = true;
                    break;
                }
                default:
                {
                    input.exitClass();
                    break;
                }
            }
        }

        // Any base section not found in the stream still gets its fields initialised, so a partial
        // stream leaves no base field unset.
        if (!enteredNodeBase)
        {
            GBTPartPropertiesNode.initNonpolymorphic(this);
        }
        if (!enteredCacheableNode)
        {
            GBTCacheableTreeNode.initNonpolymorphic(this);
        }
        if (!enteredTreeNode)
        {
            GBTTreeNode.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream input,
        GBTOneConfigurationPartProperties value) throws IOException
    {
        // An absent field yields an empty map rather than keeping old contents, so reading into a
        // reused node fully resets it.
        if (input.enterField("configuration", 0, (byte) 10))
        {
            int size = input.enterArray();
            Map<String, BTFSValue> buffer = new HashMap<>();
            // Each entry is an object holding a "key" string and a "value" polymorphic object; a
            // repeated key overwrites the earlier one, so two entries with key "a" leave one map
            // entry and the map can be smaller than size.
            for (int i = 0; i < size; i++)
            {
                input.enterObject();
                input.enterField("key", -1, (byte) -1);
                String key = input.readString();
                input.exitField();
                input.enterField("value", -1, (byte) -1);
                input.enterObject();
                BTFSValue subobject = (BTFSValue)input.readPolymorphic(BTFSValue.class, true);
                input.exitObject();
                input.exitField();
                input.exitObject();
                buffer.put(key, subobject);
            }
            
            ((GBTOneConfigurationPartProperties)value).configuration_ = buffer;
            
            input.exitArray();
            input.exitField();
        }
        else 
        {
            ((GBTOneConfigurationPartProperties)value).configuration_ = new HashMap<String, BTFSValue>();
        }
        if (input.enterField("properties", 1, (byte) 9))
        {
            int count = input.enterArray();
            // Presized to the element count read from the stream; null elements from
            // readPolymorphic are kept in place.
            List<BTOnePartProperties> list = new ArrayList<BTOnePartProperties>(count);
            for (int i = 0; i < count; i++)
            {
                input.enterObject();
                BTOnePartProperties subobject = (BTOnePartProperties)input.readPolymorphic(BTOnePartProperties.class, true);
                input.exitObject();
                list.add(subobject);
            }
            
            ((GBTOneConfigurationPartProperties)value).properties_ = list;
            
            input.exitArray();
            input.exitField();
        }
        else 
        {
            ((GBTOneConfigurationPartProperties)value).properties_ = new ArrayList<BTOnePartProperties>();
        }
        

        // Closes the class section for this type's own fields before any base sections are read.
        input.exitClass();
    }

    /**
     * Defaults used when this class's section is missing from a flexible stream: both collections
     * become empty and non-null.
     */
    protected static void initNonpolymorphic(GBTOneConfigurationPartProperties value)
    {
        value.configuration_ = new HashMap<String, BTFSValue>();
        value.properties_ = new ArrayList<BTOnePartProperties>();
    }

    public void writeData(final BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream output,
        GBTOneConfigurationPartProperties value, boolean polymorphic)
            throws IOException
    {
        // Only a polymorphic write opens the class section with this type's id; the
        // non-polymorphic path relies on the caller to open it and closes an extra section at the
        // end.
        if (polymorphic)
        {
            output.enterClass(1661);
        }
        
        
        // Empty collections are skipped unless in export mode; the reader turns a missing field
        // back into an empty collection, so an empty list written and read back still deepEquals
        // the original.
        if ((value.configuration_ != null && !value.configuration_.isEmpty())
             || output.isExportMode())
        {
            output.enterField("configuration", 0, (byte) 10);
            output.enterArray(value.configuration_.size());
            for (Map.Entry<String, BTFSValue> entry :
                value.configuration_.entrySet())
            {
                BTFSValue subobject = entry.getValue();
                // Map entry objects are entered with false and their values with true, matching
                // the reader, which reads each value with readPolymorphic.
                output.enterObject(false);
                output.enterField("key", -1, (byte) -1);
                String key = entry.getKey();
                output.writeString(key);
                output.exitField();
                output.enterField("value", -1, (byte) -1);
                output.enterObject(true);
                output.writePolymorphic(subobject);
                output.exitObject();
                output.exitField();
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        if ((value.properties_ != null && !value.properties_.isEmpty())
             || output.isExportMode())
        {
            output.enterField("properties", 1, (byte) 9);
            output.enterArray(value.properties_.size());
            for (int i = 0; i < value.properties_.size(); i++)
            {
                BTOnePartProperties subobjectReference = value.properties_.get(i);
                output.enterObject(true);
                output.writePolymorphic(subobjectReference);
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }

        // Closes this class's section and then writes the part-properties base data with
        // polymorphic set to true, so base data always follows this class's fields.
        output.exitClass();
        GBTPartPropertiesNode.writeDataNonpolymorphic(output, value, true);


        if (!polymorphic)
        {
            output.exitClass();
        }
    }

    public BTTreeNode getChild(final BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_PROPERTIES:
                // Only the properties list holds addressable children; any other field index gives
                // null.
                return getBoundsChecked(getProperties(), ref.getIndexInField());
            default: break;
        }
        return null;
    }

    /**
     * Replaces an existing element only and never appends; a bad cast or an out-of-range index,
     * such as index 5 on a three-element list, is caught and reported as false.
     */
    public boolean setChild(final BTChildReference ref, BTTreeNode rhs)
    {
        try
        {
            switch (ref.getFieldIndex())
            {
                case FIELD_INDEX_PROPERTIES:
                {
                    getProperties().set(ref.getIndexInField(), (BTOnePartProperties)rhs);
                    return true;
                }
                default: break;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
        }
        return false;
    }

    public boolean toNextReference(final BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_PROPERTIES:
            {
                // Moves forward one position while staying in range: with three properties, index
                // 1 becomes 2 and returns true, while index 2 returns false because 3 is not less
                // than 3; a negative index also returns false.
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getProperties().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                return false;
            }
            default: return false;
        }
    }

    public List<? extends BTTreeNode> getChildListField(int listFieldIndex)
    {
        switch (listFieldIndex)
        {
            case FIELD_INDEX_PROPERTIES: return getProperties();
            default: return null;
        }
    }

    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_PROPERTIES);
    }

    /**
     * Compares only the configuration map, leaving out the properties list since it is the child
     * list field; equal sizes plus every key of other being present in this together mean the key
     * sets match.
     */
    public boolean nonChildDeepEquals(BTTreeNode object)
    {
        if (!super.nonChildDeepEquals(object)) return false;
        GBTOneConfigurationPartProperties other = (GBTOneConfigurationPartProperties)object;
        if (configuration_.size() != other.configuration_.size()) return false;
        {
            for (String key : other.configuration_.keySet())
            {
                if (!configuration_.containsKey(key)) return false;
                BTFSValue v1 = configuration_.get(key);
                BTFSValue v2 = other.configuration_.get(key);
                // Two null values count as equal; a null on only one side makes the nodes unequal.
                if (v1 == null)
                {
                    if (v2 != null) return false;
                }
                else if (!(v1.deepEquals(v2))) return false;
            }
        }
        return true;
    }

    public List<Integer> getChildMapIndices()
    {
        return Collections.singletonList(FIELD_INDEX_CONFIGURATION);
    }

    public Map<java.lang.String, BTFieldValue> getChildMap(int mapFieldIndex)
    {
        // Builds a new result map, so adding or removing keys in it does not change configuration.
        Map<String, BTFieldValue> result = new HashMap<String, BTFieldValue>();
        switch (mapFieldIndex)
        {
            case FIELD_INDEX_CONFIGURATION: 
            {
                for (Map.Entry<String, BTFSValue> entry : getConfiguration().entrySet())
                {
                    result.put(entry.getKey(), new BTFieldValueObject(entry));
                }
                return result;
            }
            default: return null;
        }
    }

    public BTFieldValue removeMapChildFieldValue(int mapFieldIndex, String key)
    {
        switch (mapFieldIndex)
        {
            case FIELD_INDEX_CONFIGURATION: 
            {
                if (!getConfiguration().containsKey(key))
                {
                    return null;
                }
                // The old value is wrapped before removal so the caller gets back what was stored;
                // a missing key returns null and leaves the map unchanged.
                BTFieldValue oldValue = new BTFieldValueObject((BTSerializableMessage)getConfiguration().get(key));
                getConfiguration().remove(key);
                return oldValue;
            }
            default: break; 
        }
        return null;
    }

    /**
     * Expects value to be a BTFieldValueObject holding a BTFSValue; anything else throws
     * ClassCastException, since this method catches nothing.
     */
    public BTFieldValue setMapChildFieldValue(int mapFieldIndex, String key, BTFieldValue value)
    {
        switch (mapFieldIndex)
        {
            case FIELD_INDEX_CONFIGURATION: 
            {
                BTFieldValue oldValue = null;
                // Returns the wrapped previous value when the key existed, or null for a new key.
                if (getConfiguration().containsKey(key))
                {
                    oldValue = new BTFieldValueObject((BTSerializableMessage)getConfiguration().get(key));
                }
                getConfiguration().put(key, (BTFSValue)((BTFieldValueObject)value).getValue());
                return oldValue;
            }
            default: break; 
        }
        return null;
    }

    public boolean deepEquals(BTSerializableMessage object)
    {
        // The identity check returns early; otherwise base data, then the configuration map by
        // key, then the properties list by position must all match.
        if (this == object) return true;
        if (!super.deepEquals(object)) return false;
        GBTOneConfigurationPartProperties other = (GBTOneConfigurationPartProperties)object;
        if (configuration_.size() != other.configuration_.size()) return false;
        {
            for (String key : other.configuration_.keySet())
            {
                if (!configuration_.containsKey(key)) return false;
                BTFSValue v1 = configuration_.get(key);
                BTFSValue v2 = other.configuration_.get(key);
                if (v1 == null)
                {
                    if (v2 != null) return false;
                }
                else if (!(v1.deepEquals(v2))) return false;
            }
        }
        int propertiesArraySize = other.properties_.size();
        if (properties_.size() != propertiesArraySize) return false;
        // Compared in order, so lists [a, b] and [b, a] are unequal even when each element matches
        // one on the other side.
        for (int iProperties = 0; iProperties < propertiesArraySize; iProperties++)
        {
            BTOnePartProperties v1 = properties_.get(iProperties);
            BTOnePartProperties v2 = other.properties_.get(iProperties);
            if (v1 == null)
            {
                if (v2 != null) return false;
            }
            else if (!(v1.deepEquals(v2))) return false;
        }
        return true;
    }

    /**
     * No single-object child fields exist, so every index falls to the default and returns null.
     */
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            default: break;
        }
        return null;
    }

    /**
     * The properties list is the starting field when walking this node's children.
     */
    public int getFirstChildField()
    {
        return FIELD_INDEX_PROPERTIES;
    }

    /**
     * With no single-object child fields, every index returns false and nothing is changed.
     */
    public boolean setChildField(int fieldIndex, BTFieldValue rhs)
    {
        try
        {
            switch (fieldIndex)
            {
                default: break;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
        }
        return false;
    }

    /**
     * Starts from the base class's name map, adds this class's two fields under their own names,
     * and is wrapped as unmodifiable so callers cannot change the shared mapping.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTPartPropertiesNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("configuration", "configuration");
        map.put("properties", "properties");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
