/*
 * Holds a tree node carrying two string-keyed maps, one of polymorphic BTFSValue entries and one
 * of plain strings, and serializes them before the BTTreeNode base data. Each map is written as an
 * array of key/value objects under its field name and read back into a new HashMap, and an absent
 * field gives an empty map. The setters reject null, and the reader and initNonpolymorphic fall
 * back to empty maps. The child-map methods read and edit the same live maps by field index. The
 * equality methods compare map contents, comparing the value objects deeply.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTOneConfigurationProperties;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTOneConfigurationProperties  extends BTTreeNode
{

    /**
     * Protected, so only subclasses create instances; both maps start empty from their field
     * initializers.
     */
    protected GBTOneConfigurationProperties()
    {
    }

    /**
     * Passes the object id on to the tree-node base.
     */
    protected GBTOneConfigurationProperties(BTObjectId objectId)
    {
        super(objectId);
    }


    /**
     * Live map returned by getConfiguration; callers and the child-map methods change this object
     * by editing it in place.
     */
    private Map<String, BTFSValue> configuration_ = new HashMap<String, BTFSValue>();

    /**
     * This is the 'configuration' property of this class which is *10* and exported as
     * fields of that name
     **/
    public Map<String, BTFSValue> getConfiguration()
    {
        return configuration_;
    }

    /**
     * Null throws NullPointerException; any other map is stored as given, not copied, so later
     * edits to the caller's map show up here.
     */
    public BTOneConfigurationProperties setConfiguration(Map<String, BTFSValue> configuration)
    {
        if(configuration != null)
        {
        }
        else 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = configuration;
        return (BTOneConfigurationProperties)this;
    }


    /**
     * Plain string map with the same non-null rule and live getter as configuration.
     */
    private Map<String, String> propertyValues_ = new HashMap<String, String>();

    /**
     * This is the 'propertyValues' property of this class which is *10* and exported as
     * fields of that name
     **/
    public Map<String, String> getPropertyValues()
    {
        return propertyValues_;
    }

    public BTOneConfigurationProperties setPropertyValues(Map<String, String> propertyValues)
    {
        if(propertyValues != null)
        {
        }
        else 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        propertyValues_ = propertyValues;
        return (BTOneConfigurationProperties)this;
    }

    /**
     * Overridden to narrow the return type for chaining; the base does the work.
     */
    @Override
    public BTOneConfigurationProperties setNodeId(BTObjectId objectId) {
        super.setNodeId(objectId);
        return (BTOneConfigurationProperties)this;
    }

    /**
     * Clones this object into a new one. This is provided to allow correctly
     * type safe "cloning".
     **/
    @Override
    public BTOneConfigurationProperties clone()
    {
        // The new instance is built and filled under serializing construction mode, which
        // try-with-resources closes afterwards.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTOneConfigurationProperties result = new BTOneConfigurationProperties();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        //Call our superclass first
        super.copyData(other);
        // Base data is copied before the cast. configuration is copied through cloneMap.
        // propertyValues gets a new HashMap with the same entries, and its String values need no
        // deeper copy because strings are immutable.
        final GBTOneConfigurationProperties o = (GBTOneConfigurationProperties)other;
        this.configuration_ = cloneMap(o.configuration_);
        this.propertyValues_ = new HashMap<String,String>(o.propertyValues_);
    }

    /**
     * Consecutive indices, used as the switch keys of the child-map methods and listed by
     * getChildMapIndices.
     */
    public static final int FIELD_INDEX_CONFIGURATION = 7782400;
    public static final int FIELD_INDEX_PROPERTYVALUES = 7782401;

    /**
     * The parent's export names plus the two map fields, each exported under its own name;
     * read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("configuration", "configuration");
        m.put("propertyValues", "propertyValues");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public static final String CONFIGURATION = "configuration";
    public static final String PROPERTYVALUES = "propertyValues";

    /**
     * Method containing the real implementation of readData, separated out
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTOneConfigurationProperties o) throws IOException
    {
        // Each entry arrives as an object with a key field and a value field, both given index and
        // type -1, so a map {"a" -> v} comes as an array of one such object with key "a".
        // Duplicate keys in the stream keep the last value, and an empty array gives an empty map.
        if (is.enterField(CONFIGURATION, 0, (byte)10)) {
            int l10 = is.enterArray();
            Map<String, BTFSValue> x10 = new HashMap<String, BTFSValue>();
            for(int i10 = 0; i10 < l10; ++i10) {
                String k10;
                BTFSValue v10;
                is.enterObject();
                is.enterField("key", -1, (byte)-1);
                k10 = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte)-1);
                is.enterObject();
                v10 = is.readPolymorphic(BTFSValue.class, true);
                is.exitObject();
                is.exitField();
                is.exitObject();
                x10.put(k10, v10);
            }
            o.configuration_ = x10;
            is.exitArray();
            is.exitField();
        } else {
            // A missing field means an empty map, which the writer leaves out outside export mode,
            // so empty maps round-trip as empty.
            o.configuration_ = new HashMap<String, BTFSValue>();
        }
        if (is.enterField(PROPERTYVALUES, 1, (byte)10)) {
            int l10 = is.enterArray();
            Map<String, String> x10 = new HashMap<String, String>();
            for(int i10 = 0; i10 < l10; ++i10) {
                String k10;
                String v10;
                is.enterObject();
                is.enterField("key", -1, (byte)-1);
                k10 = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte)-1);
                // Values are read as plain strings here, where the configuration loop reads a
                // polymorphic object.
                v10 = is.readString();
                is.exitField();
                is.exitObject();
                x10.put(k10, v10);
            }
            o.propertyValues_ = x10;
            is.exitArray();
            is.exitField();
        } else {
            o.propertyValues_ = new HashMap<String, String>();
        }
        // Ends this class's section so readData can go on to the base-class sections.
        is.exitClass();
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        // In flexible mode the class sections are scanned by id: id 20 goes to the tree-node
        // reader, any other id is entered and skipped, and the loop ends when enterClass returns
        // 0.
        if(is.supportsFlexibleBaseClasses())
        {
            boolean foundGBTTreeNode = false;
            int cls;
            while((cls = is.enterClass()) != 0) {
                switch(cls) {
                    // Class id of GBTTreeNode
                    case 20:
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    foundGBTTreeNode = true;
                    break;
                    // If we need to add cases for other subclasses
                    // this will need to be reworked to handle the class ids correctly.
                    default:
                    is.exitClass();
                }
            }
            // If no tree-node section turned up, the base members are given their defaults instead
            // of being left as they were.
            if(!foundGBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the tree-node data follows directly in fixed order.
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }

    }

    /**
     * Init any non-primitive members.
     */
    protected static void initNonpolymorphic(GBTOneConfigurationProperties o)
    {
        o.configuration_ = new HashMap<String, BTFSValue>();
        o.propertyValues_ = new HashMap<String, String>();
    }

    /**
     * Method containing the real implementation of writeData, separated out.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTOneConfigurationProperties o, boolean wrapInClass) throws IOException
    {
        if(wrapInClass) {
            // writeData passes false, so the class id is only written when a caller asks for
            // wrapping.
            os.enterClass(1900);
        }
        // Empty maps are left out except in export mode, where the field is always written;
        // entries go out in HashMap iteration order, which is unspecified.
        if ((o.configuration_ != null && !(o.configuration_.isEmpty())) || os.isExportMode()) {
            os.enterField(CONFIGURATION, 0, (byte)10);
            os.enterArray(o.configuration_.size());
            for(Map.Entry<String, BTFSValue> entry10 : o.configuration_.entrySet()) {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(entry10.getKey());
                os.exitField();
                os.enterField("value", -1, (byte)-1);
                // Only the value is a polymorphic object; the key is a bare string inside the
                // entry object.
                os.enterObject(true);
                os.writePolymorphic(entry10.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if ((o.propertyValues_ != null && !(o.propertyValues_.isEmpty())) || os.isExportMode()) {
            os.enterField(PROPERTYVALUES, 1, (byte)10);
            os.enterArray(o.propertyValues_.size());
            for(Map.Entry<String, String> entry10 : o.propertyValues_.entrySet()) {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(entry10.getKey());
                os.exitField();
                os.enterField("value", -1, (byte)-1);
                os.writeString(entry10.getValue());
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's section before the tree-node data is written in its own wrapped
        // section, the order readData expects.
        os.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(os, o, true);
        if(!wrapInClass) {
            os.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Test if this node is deeply equals to another node, not including child
     * nodes.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if(!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        final GBTOneConfigurationProperties o = (GBTOneConfigurationProperties)otherNode;
        {
            // Equal sizes, plus every key of the other map being present here, mean the key sets
            // match. After that, a null value equals only null and other values use deepEquals.
            // For example, {a->x} against {b->x} passes the size check, since 1 = 1, but fails on
            // b.
            if(configuration_.size() != o.configuration_.size())
            {
                return false;
            }

            for(Object k10 : o.configuration_.keySet())
            {
                if(!configuration_.containsKey(k10))
                {
                    return false;
                }
                if(configuration_.get(k10) == null) {
                    if(o.configuration_.get(k10) != null) {
                        return false;
                    }
                }
                else if(!configuration_.get(k10).deepEquals(o.configuration_.get(k10)))
                {
                    return false;
                }
            }
        }
        // String values compare with Map.equals, which needs no deep comparison.
        if(!propertyValues_.equals(o.propertyValues_))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChildMapIndices()
    {
        // Only the two map fields count as child maps.
        return Arrays.asList(new Integer[]{GBTOneConfigurationProperties.FIELD_INDEX_CONFIGURATION,
                GBTOneConfigurationProperties.FIELD_INDEX_PROPERTYVALUES});
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int index)
    {
        // Builds a new map of wrappers, so adding or removing keys in the result leaves this
        // node's maps unchanged; an unknown index gives null.
        Map<String, BTFieldValue> result = new HashMap<String, BTFieldValue>();
        switch(index)
        {
            case FIELD_INDEX_CONFIGURATION:
                for(Map.Entry<String, BTFSValue> entry : getConfiguration().entrySet())
                    result.put(entry.getKey(), new BTFieldValueObject(entry));
                return result;
            case FIELD_INDEX_PROPERTYVALUES:
                for(Map.Entry<String, String> entry : getPropertyValues().entrySet())
                    result.put(entry.getKey(), new BTFieldValueString(entry));
                return result;
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int index, String key)
    {
        BTFieldValue replacedChild;
        switch(index)
        {
            case FIELD_INDEX_CONFIGURATION:
                // containsKey rather than a null check, so a key mapped to null still yields a
                // wrapper and is removed; a missing key or unknown index returns null and changes
                // nothing.
                if(getConfiguration().containsKey(key))
                    replacedChild = new BTFieldValueObject(getConfiguration().get(key));
                else
                    return null;
                getConfiguration().remove(key);
                return replacedChild;
            case FIELD_INDEX_PROPERTYVALUES:
                if(getPropertyValues().containsKey(key))
                    replacedChild = new BTFieldValueString(getPropertyValues().get(key));
                else
                    return null;
                getPropertyValues().remove(key);
                return replacedChild;
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int index, String key, BTFieldValue newChild)
    {
        BTFieldValue replacedChild = null;
        switch(index)
        {
            case FIELD_INDEX_CONFIGURATION:
                if(getConfiguration().containsKey(key))
                    replacedChild = new BTFieldValueObject(getConfiguration().get(key));
                // newChild must be the wrapper type for this field, or the cast throws
                // ClassCastException. The put replaces any previous value and that value's wrapper
                // is returned, while a new key returns null.
                getConfiguration().put(key, (BTFSValue)((BTFieldValueObject)newChild).getValue());
                break;
            case FIELD_INDEX_PROPERTYVALUES:
                if(getPropertyValues().containsKey(key))
                    replacedChild = new BTFieldValueString(getPropertyValues().get(key));
                getPropertyValues().put(key, ((BTFieldValueString)newChild).getValue());
                break;
        }
        // An unknown index changes nothing and also returns null.
        return replacedChild;
    }

    /**
     * Checks if this object is deeply equals another object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if(this == otherObj)
        {
            return true;
        }
        if(!super.deepEquals(otherObj))
        {
            return false;
        }
        GBTOneConfigurationProperties o = (GBTOneConfigurationProperties)otherObj;
        {
            // Same comparison as nonChildDeepEquals, applied after the identity short-cut and the
            // parent's deepEquals.
            if(configuration_.size() != o.configuration_.size())
            {
                return false;
            }

            for(Object k10 : o.configuration_.keySet())
            {
                if(!configuration_.containsKey(k10))
                {
                    return false;
                }
                if(configuration_.get(k10) == null) {
                    if(o.configuration_.get(k10) != null) {
                        return false;
                    }
                }
                else if(!configuration_.get(k10).deepEquals(o.configuration_.get(k10)))
                {
                    return false;
                }
            }
        }
        {
            if(!propertyValues_.equals(o.propertyValues_))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // There are no single-valued child fields, so every index gives null.
        switch(index)
        {
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue newChild)
    {
        // Every index is likewise rejected with false and nothing is stored.
        switch(index)
        {
            default:
                return false;
        }
    }

    /**
     * A class used to represent unknown sub-classes of this class
     **/
    public static final class Unknown1900 extends BTOneConfigurationProperties
    {

        @Override
        public Unknown1900 clone()
        {
            // Copies through copyData under the same construction mode as the outer clone.
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown1900 result = new Unknown1900();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // Identity only, so even a clone with identical maps compares unequal.
            return this == otherObj;
        }

    }

}
