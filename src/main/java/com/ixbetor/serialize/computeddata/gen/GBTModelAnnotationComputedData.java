/*
 * Stores two maps keyed by parameter id on a computed-data node: one holds a list of query data
 * for each id, the other holds a single value for each id. It also reads, writes, copies and
 * compares both maps. readData reads this class's section first and the base node section after
 * it. writeData writes the sections in the same order, this class's fields first and then the base
 * writer with followsBase true. Both maps stay non-null: setters reject null, and every read path
 * assigns a fresh map, including when a field is absent.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTModelAnnotationComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.fsvalue.BTFSValue;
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

public abstract class GBTModelAnnotationComputedData extends com.ixbetor.serialize.computeddata.BTNodeComputedData
{
    public static final int FIELD_INDEX_PARAMETERIDTOQUERYDATALIST = 5079040;
    public static final String PARAMETERIDTOQUERYDATALIST = "parameterIdToQueryDataList";
    public static final int FIELD_INDEX_PARAMETERIDTOVALUE = 5079041;
    public static final String PARAMETERIDTOVALUE = "parameterIdToValue";
    /**
     * Export names from the base class plus this class's two fields. The local map is merged last,
     * so a local entry replaces a base entry that has the same key. The result is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> baseClassMap = new HashMap<>();
        baseClassMap.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        Map<String, String> localMap = new HashMap<>();
        localMap.put(PARAMETERIDTOQUERYDATALIST, "parameterIdToQueryDataList");
        localMap.put(PARAMETERIDTOVALUE, "parameterIdToValue");

        baseClassMap.putAll(localMap);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseClassMap);
    }
    /**
     * Starts as an empty map, so the getters and the writer see a map before any read or set.
     */
    private Map<String, List<BTQueryData>> parameterIdToQueryDataList_ = new HashMap<>();
    private Map<String, BTFSValue> parameterIdToValue_ = new HashMap<>();
    
    /**
     * Returns the live map rather than a copy, so changes made through it change this object.
     */
    public Map<String, List<BTQueryData>> getParameterIdToQueryDataList() { return parameterIdToQueryDataList_; }
    /**
     * Stores the caller's map itself and rejects null. The cast on the return requires this object
     * to be a BTModelAnnotationComputedData, which holds for the subclasses shown here.
     */
    public BTModelAnnotationComputedData setParameterIdToQueryDataList(Map<String, List<BTQueryData>> value)
    {
        if (value == null) throw new  NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdToQueryDataList_ = value;
        return (BTModelAnnotationComputedData)this;
    }
    public Map<String, BTFSValue> getParameterIdToValue() { return parameterIdToValue_; }
    public BTModelAnnotationComputedData setParameterIdToValue(Map<String, BTFSValue> value)
    {
        if (value == null) throw new  NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdToValue_ = value;
        return (BTModelAnnotationComputedData)this;
    }
    
    /**
     * Subclass whose isUnknownClass returns true; it overrides clone to keep its own type.
     */
    public static final class Unknown1240 extends BTModelAnnotationComputedData
    {
        
        public Unknown1240 clone()
        {
            Unknown1240 org;
            // The mode object is closed when the block exits, even if copyData throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                org = new Unknown1240();
                org.copyData(this);
            }
            
            return org;
        }
        
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two separate Unknown1240 objects with the same data compare unequal.
            return this == other;
        }
        
        public final boolean isUnknownClass() { return true; }
    }
    
    /**
     * Builds a plain BTModelAnnotationComputedData under serializing mode and copies this object's
     * data into it.
     */
    public BTModelAnnotationComputedData clone()
    {
        BTModelAnnotationComputedData org;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            org = new BTModelAnnotationComputedData();
            org.copyData(this);
        }
        
        return org;
    }
    
    @Override
    public void copyData(BTSerializableMessage from)
    {
        super.copyData(from);
        // Throws ClassCastException if from is not of this type; super.copyData has already run by
        // then.
        GBTModelAnnotationComputedData fromObj = (GBTModelAnnotationComputedData)from;
        // A new outer map is built so the copy does not share it with the source, and each list
        // goes through cloneList. The value map is copied through cloneMap.
        parameterIdToQueryDataList_ = new HashMap<>();
        for (String key : fromObj.parameterIdToQueryDataList_.keySet())
        {
            List<BTQueryData> value = cloneList(fromObj.parameterIdToQueryDataList_.get(key));
            parameterIdToQueryDataList_.put(key, value);
        }
        parameterIdToValue_ = cloneMap(fromObj.parameterIdToValue_);
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's fields come first in the stream, and the base node fields follow.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
        boolean hasBaseClass_BTNodeComputedData = false;
        // Reads class sections until enterClass returns 0. Encoding 341 holds the base node data;
        // any other encoding is skipped with exitClass.
        while (true)
        {
            int encoding = stream.enterClass();
            if (encoding == 0) break;
            switch(encoding)
            {
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(stream, this);
                    hasBaseClass_BTNodeComputedData = true;
                    break;
                default:
                    stream.exitClass();
                    break;
            }
        }
        // If no base section appeared in the stream, the base fields are set by the base init
        // instead of being left as they were.
        if (!hasBaseClass_BTNodeComputedData)
        {
            GBTNodeComputedData.initNonpolymorphic(this);
        }
        } else
        {
            // Without flexible base classes, the base data follows directly with no encoding
            // marker.
            GBTNodeComputedData.readDataNonpolymorphic(stream, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTModelAnnotationComputedData obj) throws IOException
    {
        // Each map is stored as an array of key/value objects. For example, {"p1": [q1, q2]}
        // becomes one object whose key is "p1" and whose value is an array of two polymorphic
        // entries. If the field is absent, the map becomes empty.
        if (stream.enterField("parameterIdToQueryDataList", 0, (byte)10))
        {
            int en_parameterIdToQueryDataList = stream.enterArray();
            Map<String, List<BTQueryData>> newVal_parameterIdToQueryDataList = new HashMap<>();
            {
                for (int i_parameterIdToQueryDataList = 0; i_parameterIdToQueryDataList < en_parameterIdToQueryDataList; i_parameterIdToQueryDataList++)
                {
                    stream.enterObject();
                    stream.enterField("key", -1, (byte)-1);
                    String key_parameterIdToQueryDataList = stream.readString();
                    stream.exitField();
                    stream.enterField("value", -1, (byte)-1);
                    List<BTQueryData> value_parameterIdToQueryDataList = null;
                    {
                        int en_value_parameterIdToQueryDataList = stream.enterArray();
                        List<BTQueryData> newVal_value_parameterIdToQueryDataList = new ArrayList<>(en_value_parameterIdToQueryDataList);
                        {
                            for (int i_value_parameterIdToQueryDataList = 0; i_value_parameterIdToQueryDataList < en_value_parameterIdToQueryDataList; i_value_parameterIdToQueryDataList++)
                            {
                                stream.enterObject();
                                // Each list element is read polymorphically, so subclasses of
                                // BTQueryData come back as their own type.
                                BTQueryData val_value_parameterIdToQueryDataList = (BTQueryData)stream.readPolymorphic(BTQueryData.class, true);
                                stream.exitObject();
                                newVal_value_parameterIdToQueryDataList.add(val_value_parameterIdToQueryDataList);
                            }
                        }
                        value_parameterIdToQueryDataList = newVal_value_parameterIdToQueryDataList;
                        stream.exitArray();
                    }
                    stream.exitField();
                    stream.exitObject();
                    // If a key appears twice in the stream, put keeps the later entry.
                    newVal_parameterIdToQueryDataList.put(key_parameterIdToQueryDataList, value_parameterIdToQueryDataList);
                }
            }
            // The map is assigned only after the whole array has been read, so a failure partway
            // through leaves the previous map in place.
            obj.parameterIdToQueryDataList_ = newVal_parameterIdToQueryDataList;
            stream.exitArray();
            stream.exitField();
        } else
        {
            obj.parameterIdToQueryDataList_ = new HashMap<>();
        }
        // Same layout as above, except that each value is a single polymorphic object instead of
        // an array.
        if (stream.enterField("parameterIdToValue", 1, (byte)10))
        {
            int en_parameterIdToValue = stream.enterArray();
            Map<String, BTFSValue> newVal_parameterIdToValue = new HashMap<>();
            {
                for (int i_parameterIdToValue = 0; i_parameterIdToValue < en_parameterIdToValue; i_parameterIdToValue++)
                {
                    stream.enterObject();
                    stream.enterField("key", -1, (byte)-1);
                    String key_parameterIdToValue = stream.readString();
                    stream.exitField();
                    stream.enterField("value", -1, (byte)-1);
                    BTFSValue value_parameterIdToValue = null;
                    {
                        stream.enterObject();
                        BTFSValue val_value_parameterIdToValue = (BTFSValue)stream.readPolymorphic(BTFSValue.class, true);
                        stream.exitObject();
                        value_parameterIdToValue = val_value_parameterIdToValue;
                    }
                    stream.exitField();
                    stream.exitObject();
                    newVal_parameterIdToValue.put(key_parameterIdToValue, value_parameterIdToValue);
                }
            }
            obj.parameterIdToValue_ = newVal_parameterIdToValue;
            stream.exitArray();
            stream.exitField();
        } else
        {
            obj.parameterIdToValue_ = new HashMap<>();
        }
        // Closes this class's section, matching the exitClass the writer emits after its own
        // fields.
        stream.exitClass();
    }
    /**
     * Resets both maps to fresh empty maps.
     */
    protected static void initNonpolymorphic(GBTModelAnnotationComputedData obj)
    {
        obj.parameterIdToQueryDataList_ = new HashMap<>();
        obj.parameterIdToValue_ = new HashMap<>();
    }
    /**
     * Top-level write: followsBase is false, so no class marker is written before the fields, and
     * the section is closed at the end.
     */
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    /**
     * When followsBase is true, the fields are wrapped in enterClass(1240). For writeData the
     * order is: this class's fields, exitClass, the base section written with followsBase true,
     * then a final exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTModelAnnotationComputedData obj, boolean followsBase) throws IOException 
    {
        if (followsBase)
        {
            stream.enterClass(1240);
        }
        // An empty map is skipped outside export mode. The reader treats a missing field as an
        // empty map, so a round trip gives the same result.
        if ((obj.parameterIdToQueryDataList_ != null && !obj.parameterIdToQueryDataList_.isEmpty()) || (stream.isExportMode()))
        {
            stream.enterField("parameterIdToQueryDataList", 0, (byte)10);
            stream.enterArray(obj.parameterIdToQueryDataList_.size());
            for (Map.Entry<String, List<BTQueryData>> fe_parameterIdToQueryDataList : obj.parameterIdToQueryDataList_.entrySet())
            {
                // The key/value wrapper is entered with false, while each polymorphic value is
                // entered with true.
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString(fe_parameterIdToQueryDataList.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                {
                    stream.enterArray(fe_parameterIdToQueryDataList.getValue().size());
                    // List order is kept, and each element is written polymorphically.
                    for (int i_0 = 0; i_0 < fe_parameterIdToQueryDataList.getValue().size(); i_0++)
                    {
                        stream.enterObject(true);
                        stream.writePolymorphic(fe_parameterIdToQueryDataList.getValue().get(i_0));
                        stream.exitObject();
                    }
                    stream.exitArray();
                }
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((obj.parameterIdToValue_ != null && !obj.parameterIdToValue_.isEmpty()) || (stream.isExportMode()))
        {
            stream.enterField("parameterIdToValue", 1, (byte)10);
            stream.enterArray(obj.parameterIdToValue_.size());
            for (Map.Entry<String, BTFSValue> fe_parameterIdToValue : obj.parameterIdToValue_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString(fe_parameterIdToValue.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                {
                    stream.enterObject(true);
                    stream.writePolymorphic(fe_parameterIdToValue.getValue());
                    stream.exitObject();
                }
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        // The base class data is written after this class's fields, in the order readData expects.
        GBTNodeComputedData.writeDataNonpolymorphic(stream, obj, true);
        if (!followsBase)
        {
            stream.exitClass();
        }
    }
    
    /**
     * Returns true for the same object. Otherwise it requires the super comparison to pass and
     * then compares both maps entry by entry. After super passes, the cast throws if other is a
     * different type.
     */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTModelAnnotationComputedData otherObj = (GBTModelAnnotationComputedData)other;
        // Equal sizes, together with every key of other being found here, mean the two key sets
        // are identical.
        if (parameterIdToQueryDataList_.size() != otherObj.parameterIdToQueryDataList_.size()) return false;
        for (String key : otherObj.parameterIdToQueryDataList_.keySet())
        {
            if (!parameterIdToQueryDataList_.containsKey(key)) return false;
            int sz3_parameterIdToQueryDataList = otherObj.parameterIdToQueryDataList_.get(key).size();
            if (parameterIdToQueryDataList_.get(key).size() != sz3_parameterIdToQueryDataList) return false;
            // Lists are compared in order. A null element matches only another null element, and a
            // non-null element is compared with deepEquals.
            for (int i3_parameterIdToQueryDataList = 0; i3_parameterIdToQueryDataList < sz3_parameterIdToQueryDataList; i3_parameterIdToQueryDataList++)
            {
                BTQueryData elem4_parameterIdToQueryDataList = parameterIdToQueryDataList_.get(key).get(i3_parameterIdToQueryDataList);
                BTQueryData other4_parameterIdToQueryDataList = otherObj.parameterIdToQueryDataList_.get(key).get(i3_parameterIdToQueryDataList);
                if (elem4_parameterIdToQueryDataList == null)
                {
                    if (other4_parameterIdToQueryDataList != null) return false;
                } else
                {
                    if (!elem4_parameterIdToQueryDataList.deepEquals(other4_parameterIdToQueryDataList)) return false;
                }
            }
        }
        // Values follow the same rule: null matches only null, and anything else is compared with
        // deepEquals.
        if (parameterIdToValue_.size() != otherObj.parameterIdToValue_.size()) return false;
        for (String key : otherObj.parameterIdToValue_.keySet())
        {
            if (!parameterIdToValue_.containsKey(key)) return false;
            if (parameterIdToValue_.get(key) == null)
            {
                if (otherObj.parameterIdToValue_.get(key) != null) return false;
            } else
            {
                if (!parameterIdToValue_.get(key).deepEquals(otherObj.parameterIdToValue_.get(key))) return false;
            }
        }
        return true;
    }
    
}
