/*
 * Holds two maps keyed by parameter id, one of BTQueryData lists and one of BTFSValue entries, and
 * moves them to and from BTInputStream/BTOutputStream alongside the fields of the
 * GBTNodeComputedData base. Writing emits this class's own fields first, closes its class section,
 * and then hands the same object to the base writer. Reading follows the same order: it reads its
 * own fields, then either walks tagged base-class sections or reads the base directly. copyData,
 * clone and deepEquals handle both maps after delegating to the base for inherited state. Setters
 * return the object cast to BTModelAnnotationComputedData, so every instance is expected to be
 * that subclass.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.annotation.BTModelAnnotationComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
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

public abstract class GBTModelAnnotationComputedData extends BTNodeComputedData
{
    public static final String PARAMETERIDTOQUERYDATALIST = "parameterIdToQueryDataList";
    public static final String PARAMETERIDTOVALUE = "parameterIdToValue";
    public static final int FIELD_INDEX_PARAMETERIDTOQUERYDATALIST = 5079040;
    public static final int FIELD_INDEX_PARAMETERIDTOVALUE = 5079041;

    /**
     * Export-name table made of every entry from the base class's table plus this class's two
     * field names, each mapped to itself. It is wrapped unmodifiable, so callers cannot change it
     * once the static block has run.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("parameterIdToQueryDataList", "parameterIdToQueryDataList");
        m.put("parameterIdToValue", "parameterIdToValue");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /** Query data lists keyed by parameter id */
    private Map<String, List< BTQueryData >> parameterIdToQueryDataList_ = new HashMap<String, List< BTQueryData >>();

    /** Values keyed by parameter id */
    private Map<String, BTFSValue> parameterIdToValue_ = new HashMap<String, BTFSValue>();

    /**
     * @return The Map of size String, array<BTQueryData>
     */
    public Map<String, List< BTQueryData >> getParameterIdToQueryDataList()
    {
        // Returns the live map, not a copy, so changes made through it alter this object and what
        // writeData emits.
        return parameterIdToQueryDataList_;
    }

    /**
     * Sets the field parameterIdToQueryDataList. If the value given is null, then an NullPointerException is thrown
     * @param value The Map of size String, array<BTQueryData>
     */
    public BTModelAnnotationComputedData setParameterIdToQueryDataList(Map<String, List< BTQueryData >> value)
    {
        // Null is rejected because copyData and deepEquals call methods on this map without
        // checking for null.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The given map is stored by reference, so later changes the caller makes to it show
        // through this object.
        parameterIdToQueryDataList_ = value;
        // The cast succeeds only when this object is a BTModelAnnotationComputedData; on any other
        // subclass it throws ClassCastException.
        return (BTModelAnnotationComputedData)this;
    }

    /**
     * @return The Map of size String, BTFSValue
     */
    public Map<String, BTFSValue> getParameterIdToValue()
    {
        // Live map, as with the query-data getter. Its entries may hold null values, which
        // deepEquals treats as equal only to null.
        return parameterIdToValue_;
    }

    /**
     * Sets the field parameterIdToValue. If the value given is null, then an NullPointerException is thrown
     * @param value The Map of size String, BTFSValue
     */
    public BTModelAnnotationComputedData setParameterIdToValue(Map<String, BTFSValue> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterIdToValue_ = value;
        return (BTModelAnnotationComputedData)this;
    }

    @Override
    public BTModelAnnotationComputedData setStatus(BTNodeStatus value)
    {
        // Overridden only to narrow the return type, so chained setter calls stay on
        // BTModelAnnotationComputedData.
        super.setStatus(value);
        return (BTModelAnnotationComputedData)this;
    }

    @Override
    public BTModelAnnotationComputedData clone()
    {
        BTModelAnnotationComputedData clone = null;
        // The copy is made while the serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
            clone = new BTModelAnnotationComputedData();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage toBeCloned)
    {
        // Base fields are copied first. This class's maps are then replaced, never merged into
        // whatever they held before.
        super.copyData(toBeCloned);
        final GBTModelAnnotationComputedData that = (GBTModelAnnotationComputedData)toBeCloned;
        // A fresh outer map is built so the copy never shares this HashMap with the source; each
        // key's list goes through cloneList on its own.
        parameterIdToQueryDataList_ = new HashMap<String, List< BTQueryData >>();
        for (String key : that.parameterIdToQueryDataList_.keySet()) {
            List< BTQueryData > tmpParameterIdToQueryDataList_ = cloneList(that.parameterIdToQueryDataList_.get(key));
            parameterIdToQueryDataList_.put(key, tmpParameterIdToQueryDataList_);
        }

        parameterIdToValue_ = cloneMap(that.parameterIdToValue_);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields are read first because writeDataNonpolymorphic emits them ahead of the base
        // class's section.
        readDataNonpolymorphic(inputStream, this);
        if(inputStream.supportsFlexibleBaseClasses())
        {
            boolean readSuperclass = false;
            // Walks class sections until enterClass returns 0. Id 341 is read as the
            // GBTNodeComputedData base; any other id is skipped with exitClass, so sections this
            // code has no case for do not stop the read.
            BASE_CLASS_LOOP: for(;;)
            {
                final int classId = inputStream.enterClass();
                switch(classId)
                {
                    case 0: break BASE_CLASS_LOOP;
                    case 341:
                    {
                        com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
                        readSuperclass = true;
                        break;
                    }
                    default:  inputStream.exitClass(); break;
                }
            }
            // If no 341 section appeared, the base fields are set by
            // GBTNodeComputedData.initNonpolymorphic instead of being left as they were before the
            // read.
            if (!readSuperclass) {
            	com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section is read straight after this one, in
            // a fixed order.
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
        }
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTModelAnnotationComputedData target) throws IOException
    {
        // A map is framed as an array whose elements are objects with a "key" string field and a
        // "value" field. An absent field yields an empty map, which matches the writer: it omits
        // empty maps outside export mode.
        if (inputStream.enterField(PARAMETERIDTOQUERYDATALIST, 0, (byte) 10))
        {
            int mapSize =  inputStream.enterArray();
            Map<String, List< BTQueryData >> newMap = new HashMap<String, List< BTQueryData >>();

            for (int i = 0; i < mapSize; i++) {
                inputStream.enterObject();
                String mapKey;
                inputStream.enterField("key", -1,(byte) -1);
                mapKey = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1,(byte) -1);
                final List< BTQueryData > mapValue;
                int arraySize =  inputStream.enterArray();
                // The list is presized to the declared count. Each element is read polymorphically
                // inside its own object frame, so subclasses of BTQueryData keep their concrete
                // type.
                ArrayList< BTQueryData > tmpTarget = new ArrayList< BTQueryData >(arraySize);
                for (int j = 0; j < arraySize; j++) {
                    inputStream.enterObject();
                    BTQueryData elem = inputStream.readPolymorphic(BTQueryData.class, true);
                    inputStream.exitObject();
                    tmpTarget.add(elem);
                }
                inputStream.exitArray();
                mapValue = tmpTarget;

                inputStream.exitField();
                inputStream.exitObject();
                // Duplicate keys in the stream are not rejected; HashMap.put keeps the last value
                // read for that key.
                newMap.put(mapKey, mapValue);
            }
             target.parameterIdToQueryDataList_ = newMap;

            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            target.parameterIdToQueryDataList_ = new HashMap<String, List< BTQueryData >>();
        }

        // Same key/value framing as above, except that each value is a single polymorphic
        // BTFSValue rather than a list.
        if (inputStream.enterField(PARAMETERIDTOVALUE, 1, (byte) 10))
        {
            int mapSize =  inputStream.enterArray();
            Map<String, BTFSValue> newMap = new HashMap<String, BTFSValue>();

            for (int i = 0; i < mapSize; i++) {
                inputStream.enterObject();
                String mapKey;
                inputStream.enterField("key", -1,(byte) -1);
                mapKey = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1,(byte) -1);
                final BTFSValue mapValue;
                inputStream.enterObject();
                mapValue = inputStream.readPolymorphic(BTFSValue.class, true);
                inputStream.exitObject();

                inputStream.exitField();
                inputStream.exitObject();
                newMap.put(mapKey, mapValue);
            }
             target.parameterIdToValue_ = newMap;

            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            target.parameterIdToValue_ = new HashMap<String, BTFSValue>();
        }

        // Closes this class's section. readData relies on this before it looks for base-class
        // sections.
        inputStream.exitClass();
    }

    /**
     * Resets both maps to new empty HashMaps, the same state readDataNonpolymorphic leaves when
     * neither field is present.
     */
    protected static void initNonpolymorphic(GBTModelAnnotationComputedData target) {
       target.parameterIdToQueryDataList_ = new HashMap<String, List< BTQueryData >>();
       target.parameterIdToValue_ = new HashMap<String, BTFSValue>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // With superpolymorphic false no class section is entered here, but two exitClass calls
        // still run at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTModelAnnotationComputedData toBeWritten, boolean superpolymorphic) throws IOException
    {
        // A subclass writer delegating here passes true, so this class opens its own section
        // tagged 1240.
        if (superpolymorphic)
        {
            outputStream.enterClass(1240);
        }

        // A null or empty map is omitted except in export mode, where the field is always written.
        // Reading an omitted field restores an empty map, so the round trip holds. For example, {}
        // writes nothing, while {"p1": [q]} writes an array of one key/value object whose value is
        // an array of one element.
        if (! ((null == toBeWritten.parameterIdToQueryDataList_ || toBeWritten.parameterIdToQueryDataList_.isEmpty()) ) || outputStream.isExportMode())
        {

            outputStream.enterField(PARAMETERIDTOQUERYDATALIST, 0, (byte) 10);
            outputStream.enterArray(toBeWritten.parameterIdToQueryDataList_.size());
            for (Map.Entry<String, List< BTQueryData >> entry : toBeWritten.parameterIdToQueryDataList_.entrySet()) {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1,(byte) -1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1,(byte) -1);
                outputStream.enterArray(entry.getValue().size());
                for (int i = 0; i < entry.getValue().size(); i++) {
                    outputStream.enterObject(true);

                    // writePolymorphic inside enterObject(true) pairs with readPolymorphic on the
                    // read side, keeping each element's concrete class.
                    outputStream.writePolymorphic(entry.getValue().get(i));
                    outputStream.exitObject();
                }
                outputStream.exitArray();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Same omission rule and framing as the query-data map; each value is one polymorphic
        // object.
        if (! ((null == toBeWritten.parameterIdToValue_ || toBeWritten.parameterIdToValue_.isEmpty()) ) || outputStream.isExportMode())
        {

            outputStream.enterField(PARAMETERIDTOVALUE, 1, (byte) 10);
            outputStream.enterArray(toBeWritten.parameterIdToValue_.size());
            for (Map.Entry<String, BTFSValue> entry : toBeWritten.parameterIdToValue_.entrySet()) {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1,(byte) -1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1,(byte) -1);
                outputStream.enterObject(true);

                outputStream.writePolymorphic(entry.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Closes this class's section before the base writes its own; the base opens that section
        // itself because true is passed for superpolymorphic.
        outputStream.exitClass();

        com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.writeDataNonpolymorphic(outputStream, toBeWritten, true);

        // Only a top-level call, made with false, closes one more section after the base's data.
        if (!superpolymorphic)
        {
            outputStream.exitClass();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        // The base fields must match before either map is compared.
        if( !super.deepEquals(rhs) )
        {
            return false;
        }
        final GBTModelAnnotationComputedData cThat = (GBTModelAnnotationComputedData)rhs;
        // Equal sizes plus every key of rhs being present here means the key sets are equal. Lists
        // are then compared element by element, in order, with deepEquals, and null matches only
        // null. For example, "p" -> [a] against "p" -> [a, b] fails because the list sizes are 1
        // and 2.
        if (parameterIdToQueryDataList_.size() != cThat.parameterIdToQueryDataList_.size()){
            return false;
        }

        for (String key : cThat.parameterIdToQueryDataList_.keySet()) {
            if (!parameterIdToQueryDataList_.containsKey(key)) {
                return false;
            }

            int arraySize = cThat.parameterIdToQueryDataList_.get(key).size();
            if(parameterIdToQueryDataList_.get(key).size() != arraySize) {
                return false;
            }

            for(int i = 0, end = arraySize; i < end; i++) {
                BTQueryData lhs = parameterIdToQueryDataList_.get(key).get(i);
                BTQueryData rhso = cThat.parameterIdToQueryDataList_.get(key).get(i);
                if (lhs == null)
                {
                    if (rhso != null)
                    {
                        return false;
                    }
                }
                else if (!lhs.deepEquals(rhso))
                {
                    return false;
                }

            }
        }

        if (parameterIdToValue_.size() != cThat.parameterIdToValue_.size()){
            return false;
        }

        for (String key : cThat.parameterIdToValue_.keySet()) {
            if (!parameterIdToValue_.containsKey(key)) {
                return false;
            }

            // Values are compared with deepEquals called on this side's value; a null here equals
            // only a null there.
            BTFSValue lhso = parameterIdToValue_.get(key);
            if (lhso == null)
            {
                if (cThat.parameterIdToValue_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!lhso.deepEquals(cThat.parameterIdToValue_.get(key)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Reports isUnknownClass as true and is deepEquals only to the same instance, so two distinct
     * Unknown1240 objects never compare equal, even with identical maps.
     */
    public static final class Unknown1240 extends BTModelAnnotationComputedData
    {
        public Unknown1240()
        {
        }

        @Override
        public Unknown1240 clone()
        {
            // Returns an Unknown1240 so the copy keeps the unknown-class marker; its data is
            // copied the same way as in the outer clone.
            Unknown1240 clone = null;
            try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
                clone = new Unknown1240();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rhs)
        {
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
