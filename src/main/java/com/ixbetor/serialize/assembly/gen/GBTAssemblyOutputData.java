/*
 * Holds assembly output data as a tree node with three fields: a list of occurrence records, a map
 * from node-id strings to instance-name strings, and a list of parametric instance records.
 * writeData emits the three fields in ordinal order 0, 1, 2 and then hands the inherited part to
 * GBTTreeNode; readData reads in the same order, so the two must stay in step. The navigation
 * overrides expose both lists as child lists, walked occurrence data first. They expose the string
 * map as a child map of BTFieldValueString values. copyData, clone and deepEquals cover all three
 * fields.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTOccurrenceOutputData;
import com.ixbetor.serialize.assembly.BTParametricInstanceOutputData;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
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

/**
 * Generated message base for com.ixbetor.serialize.assembly.BTAssemblyOutputData
 */
@SuppressWarnings("unused")
public abstract class GBTAssemblyOutputData extends com.ixbetor.serialize.tree.BTTreeNode
 {
    /**
     * Maps each serialized field name to the name used on export; every field of this class
     * exports under its own name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String,String>();
        // Base entries go in first, so the three puts below would win if a base key ever matched
        // one of these names.
        fieldNamesToExportFieldNames.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("occurrenceData", "occurrenceData");
        fieldNamesToExportFieldNames.put("nodeIdToInstanceName", "nodeIdToInstanceName");
        fieldNamesToExportFieldNames.put("parametricInstanceOutputData", "parametricInstanceOutputData");
        // Wrapped unmodifiable so callers cannot add or change export names at run time.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private List< BTOccurrenceOutputData > occurrenceData_ = new ArrayList<BTOccurrenceOutputData>();
    public static final String OCCURRENCEDATA = "occurrenceData";
    /**
     * The three field indices are consecutive; getChild, setChild, toNextReference and the other
     * navigation methods switch on them to pick a field.
     */
    public static final int FIELD_INDEX_OCCURRENCEDATA = 7397376;

    private Map< String, String > nodeIdToInstanceName_ = new HashMap<String, String>();
    public static final String NODEIDTOINSTANCENAME = "nodeIdToInstanceName";
    public static final int FIELD_INDEX_NODEIDTOINSTANCENAME = 7397377;

    private List< BTParametricInstanceOutputData > parametricInstanceOutputData_ = new ArrayList<BTParametricInstanceOutputData>();
    public static final String PARAMETRICINSTANCEOUTPUTDATA = "parametricInstanceOutputData";
    public static final int FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA = 7397378;

    public static final String PART_NAME_CONFIGURATION_NAME_SEPARATOR = "_";

    /**
     * Protected constructors; clone below creates the concrete BTAssemblyOutputData subclass.
     */
    protected GBTAssemblyOutputData() {}

    protected GBTAssemblyOutputData(com.ixbetor.serialize.util.BTObjectId id) {
        super(id);
    }

    public List<  BTOccurrenceOutputData  > getOccurrenceData() {
        return occurrenceData_;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through here. Null is rejected because deepEquals and the navigation methods call size() and
     * get() on the field without a null check.
     */
    public BTAssemblyOutputData setOccurrenceData(List< BTOccurrenceOutputData > value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        occurrenceData_ = value;
        // Returns this, cast to the concrete subclass, so setter calls can be chained.
        return (BTAssemblyOutputData) this;
    }

    public Map<  String, String  > getNodeIdToInstanceName() {
        return nodeIdToInstanceName_;
    }

    /**
     * Same null rule and aliasing as setOccurrenceData: the given map object becomes the field.
     */
    public BTAssemblyOutputData setNodeIdToInstanceName(Map< String, String > value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        nodeIdToInstanceName_ = value;
        return (BTAssemblyOutputData) this;
    }

    public List<  BTParametricInstanceOutputData  > getParametricInstanceOutputData() {
        return parametricInstanceOutputData_;
    }

    public BTAssemblyOutputData setParametricInstanceOutputData(List< BTParametricInstanceOutputData > value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        parametricInstanceOutputData_ = value;
        return (BTAssemblyOutputData) this;
    }

    /**
     * Only narrows the return type for chaining; the id itself is handled by the base class.
     */
    @Override
    public BTAssemblyOutputData setNodeId(com.ixbetor.serialize.util.BTObjectId value)
    {
        super.setNodeId(value);
        return (BTAssemblyOutputData) this;
    }

    @Override
    public BTAssemblyOutputData clone() {
        // The copy is built while the serializing construction mode is active; try-with-resources
        // ends that mode even if copyData throws. The copy is always a BTAssemblyOutputData, so a
        // subclass that must keep its own type overrides clone, as Unknown1806 does.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTAssemblyOutputData copy = new BTAssemblyOutputData();
            copy.copyData(this);
            return copy;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage o) {
        super.copyData(o);
        // The cast throws ClassCastException if o is not of this class or a subclass.
        GBTAssemblyOutputData original = (GBTAssemblyOutputData) o;
        occurrenceData_ = cloneList(original.occurrenceData_);
        // A fresh HashMap, so later puts or removes on either object's map do not affect the
        // other.
        nodeIdToInstanceName_ = new HashMap<>(original.nodeIdToInstanceName_);
        parametricInstanceOutputData_ = cloneList(original.parametricInstanceOutputData_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are read first; that call ends by leaving this class's section with
        // in.exitClass(), and only then is the inherited tree-node data read.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, each base section is tagged with a class id. enterClass
        // returns 0 when no sections remain. Id 20 is read as GBTTreeNode, and any other id is
        // skipped by exitClass. For example, sections 20, then some other id, then 0 read the base
        // data, skip the other section and stop.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundKnownClass = false;
            while (true) {
                int c = in.enterClass();
                if (c == 0) {
                    break;
                }
                switch (c) {
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        foundKnownClass = true;
                        break;
                    }
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }
            // If no section 20 appeared, the inherited fields are set to their defaults instead of
            // being left as they were.
            if (!foundKnownClass) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }


    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyOutputData out) throws IOException {
        // enterField returns false when the field is absent. In that case the field becomes an
        // empty list, so an absent field and an empty one read the same. The name, ordinal and
        // type code must match the writer's.
        if (in.enterField(OCCURRENCEDATA, 0, (byte) 9)) {
            int occurrenceData_count = in.enterArray();
            // Capacity is taken from the element count read from the stream.
            ArrayList< BTOccurrenceOutputData > occurrenceData_ = new ArrayList< BTOccurrenceOutputData >(occurrenceData_count);
            for (int occurrenceData_index = 0; occurrenceData_index < occurrenceData_count; occurrenceData_index++) {
                // Each element is framed as an object, and its concrete subclass is chosen by
                // readPolymorphic.
                in.enterObject();
                BTOccurrenceOutputData occurrenceData = in.readPolymorphic(BTOccurrenceOutputData.class, true);
                in.exitObject();
                occurrenceData_.add(occurrenceData);
            }
            out.occurrenceData_ = occurrenceData_;
            in.exitArray();
            in.exitField();
        }
        else {
            out.occurrenceData_ = new ArrayList< BTOccurrenceOutputData >();
        }
        if (in.enterField(NODEIDTOINSTANCENAME, 1, (byte) 10)) {
            int nodeIdToInstanceName_count = in.enterArray();
            // Each map entry is an object with a "key" and a "value" string field, both with
            // ordinal -1. If a key repeats in the stream, the later value overwrites the earlier
            // one.
            Map< String, String > nodeIdToInstanceName_ = new HashMap< String, String >();
            for (int nodeIdToInstanceName_index = 0; nodeIdToInstanceName_index < nodeIdToInstanceName_count; nodeIdToInstanceName_index++) {
                in.enterObject();
                String key = null;
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                String val = null;
                in.enterField("value", -1, (byte) -1);
                val = in.readString();
                in.exitField();
                in.exitObject();
                nodeIdToInstanceName_.put(key, val);
            }
            out.nodeIdToInstanceName_ = nodeIdToInstanceName_;
            in.exitArray();
            in.exitField();
        }
        else {
            out.nodeIdToInstanceName_ = new HashMap< String, String >();
        }
        if (in.enterField(PARAMETRICINSTANCEOUTPUTDATA, 2, (byte) 9)) {
            int parametricInstanceOutputData_count = in.enterArray();
            ArrayList< BTParametricInstanceOutputData > parametricInstanceOutputData_ = new ArrayList< BTParametricInstanceOutputData >(parametricInstanceOutputData_count);
            for (int parametricInstanceOutputData_index = 0; parametricInstanceOutputData_index < parametricInstanceOutputData_count; parametricInstanceOutputData_index++) {
                in.enterObject();
                BTParametricInstanceOutputData parametricInstanceOutputData = in.readPolymorphic(BTParametricInstanceOutputData.class, true);
                in.exitObject();
                parametricInstanceOutputData_.add(parametricInstanceOutputData);
            }
            out.parametricInstanceOutputData_ = parametricInstanceOutputData_;
            in.exitArray();
            in.exitField();
        }
        else {
            out.parametricInstanceOutputData_ = new ArrayList< BTParametricInstanceOutputData >();
        }
        // Closes this class's section; readData depends on this before it reads the base data.
        in.exitClass();
    }

    /**
     * Resets all three fields to fresh empty containers, the same state readDataNonpolymorphic
     * leaves when every field is absent.
     */
    protected static void initNonpolymorphic(GBTAssemblyOutputData out) {
        out.occurrenceData_ = new ArrayList< BTOccurrenceOutputData >();
        out.nodeIdToInstanceName_ = new HashMap< String, String >();
        out.parametricInstanceOutputData_ = new ArrayList< BTParametricInstanceOutputData >();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Written as the concrete class, not as a superclass of something else.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When writeAsSuperclass is true, this opens section 1806 here, and the exitClass after the
     * fields closes it. When it is false, nothing is opened here, but exitClass is still called
     * twice: once after these fields and once after the base data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyOutputData in, boolean writeAsSuperclass) throws IOException {
        if (writeAsSuperclass) {
            out.enterClass(1806);
        }
        // A field is written only if it is non-empty, or always in export mode. For example, an
        // empty occurrence list outside export mode writes nothing for ordinal 0, and the reader
        // turns the missing field back into an empty list.
        if ((in.occurrenceData_ != null && !in.occurrenceData_.isEmpty()) || (out.isExportMode())) {
            out.enterField(OCCURRENCEDATA, 0, (byte) 9);
            out.enterArray(in.occurrenceData_.size());
            for (int occurrenceData_index = 0; occurrenceData_index < in.occurrenceData_.size(); occurrenceData_index++) {
                out.enterObject(true);
                BTOccurrenceOutputData occurrenceData = in.occurrenceData_.get(occurrenceData_index);
                out.writePolymorphic(occurrenceData);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((in.nodeIdToInstanceName_ != null && !in.nodeIdToInstanceName_.isEmpty()) || (out.isExportMode())) {
            out.enterField(NODEIDTOINSTANCENAME, 1, (byte) 10);
            out.enterArray(in.nodeIdToInstanceName_.size());
            // Entries are written in HashMap iteration order, so the order of map entries in the
            // output is not fixed.
            for (Map.Entry<String, String> entry : in.nodeIdToInstanceName_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((in.parametricInstanceOutputData_ != null && !in.parametricInstanceOutputData_.isEmpty()) || (out.isExportMode())) {
            out.enterField(PARAMETRICINSTANCEOUTPUTDATA, 2, (byte) 9);
            out.enterArray(in.parametricInstanceOutputData_.size());
            for (int parametricInstanceOutputData_index = 0; parametricInstanceOutputData_index < in.parametricInstanceOutputData_.size(); parametricInstanceOutputData_index++) {
                out.enterObject(true);
                BTParametricInstanceOutputData parametricInstanceOutputData = in.parametricInstanceOutputData_.get(parametricInstanceOutputData_index);
                out.writePolymorphic(parametricInstanceOutputData);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The base data follows this class's fields, which is the order readData reads them in.
        GBTTreeNode.writeDataNonpolymorphic(out, in, true);
        if (!writeAsSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference index) {
        // The string map holds no tree nodes, so only the two list indices can return a child; any
        // other index gives null.
        switch (index.getFieldIndex())
        {
            case FIELD_INDEX_OCCURRENCEDATA:
                return getBoundsChecked(getOccurrenceData(), index.getIndexInField());
            case FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA:
                return getBoundsChecked(getParametricInstanceOutputData(), index.getIndexInField());
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference index, BTTreeNode child) {
        // Replaces an existing element in place through List.set. An index equal to the size
        // cannot append, because set throws IndexOutOfBoundsException. A wrong child type, a bad
        // index or an illegal argument all return false instead of throwing.
        try {
            switch (index.getFieldIndex()) {
                case FIELD_INDEX_OCCURRENCEDATA:
                    getOccurrenceData().set(index.getIndexInField(), (BTOccurrenceOutputData) child);
                    return true;
                case FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA:
                    getParametricInstanceOutputData().set(index.getIndexInField(), (BTParametricInstanceOutputData) child);
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException ex)
        {
            return false;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
        catch (IndexOutOfBoundsException ex2) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference index) {
        // Moves to the next reference. Past the last occurrence element, or from a negative index,
        // it jumps to parametric element 0 and returns true even if that list is empty, so callers
        // must check that index. For example, with 3 occurrences, index 2 gives 2 + 1 >= 3, so it
        // moves to parametric 0. At the last parametric element it returns false.
        switch (index.getFieldIndex()) {
            case FIELD_INDEX_OCCURRENCEDATA:
                if ((index.getIndexInField() < 0) || ((index.getIndexInField() + 1) >= getOccurrenceData().size())) {
                    index.setFieldIndex(FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA);
                    index.setIndexInField(0);
                }
                else {
                    index.setIndexInField(index.getIndexInField() + 1);
                }
                return true;
            case FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA:
                if ((index.getIndexInField() < 0) || ((index.getIndexInField() + 1) >= getParametricInstanceOutputData().size())) {
                    return false;
                }
                else {
                    index.setIndexInField(index.getIndexInField() + 1);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public List< ? extends BTTreeNode> getChildListField(int index) {
        // Returns the live field lists, so changes made through them alter this object.
        switch (index)
        {
            case FIELD_INDEX_OCCURRENCEDATA:
                return getOccurrenceData();
            case FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA:
                return getParametricInstanceOutputData();
            default:
                return null;
        }
    }

    @Override
    public int getFirstChildField() {
        // Traversal starts with the occurrence list, matching the field order toNextReference
        // follows.
        return FIELD_INDEX_OCCURRENCEDATA;
    }

    @Override
    public List<  Integer  > getChildListIndices() {
        // Listed in the same order that toNextReference walks the child lists.
        return Arrays.asList(FIELD_INDEX_OCCURRENCEDATA,
                             FIELD_INDEX_PARAMETRICINSTANCEOUTPUTDATA);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        // This class has no single-valued child fields: getChildField returns null and
        // setChildField returns false for every index.
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue child) {
        return false;
    }

    @Override
    public boolean isOrderIndependentList(int index) {
        switch(index) {
            case FIELD_INDEX_OCCURRENCEDATA:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode o) {
        if (!super.nonChildDeepEquals(o))
        {
            return false;
        }
        GBTAssemblyOutputData other = (GBTAssemblyOutputData)o;
        if (!nodeIdToInstanceName_.equals(other.nodeIdToInstanceName_))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<  Integer  > getChildMapIndices() {
        // The node-id map is the only field exposed as a child map.
        return Collections.singletonList(FIELD_INDEX_NODEIDTOINSTANCENAME);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int index) {
        // A new map is built on every call, so changing the returned map does not change the
        // field. An unknown index gives null rather than an empty map.
        Map<String, BTFieldValue> childMap = new HashMap<>();
        switch (index)
        {
            case FIELD_INDEX_NODEIDTOINSTANCENAME:
            {
                for (Map.Entry<String, String> entry : getNodeIdToInstanceName().entrySet())
                {
                    childMap.put(entry.getKey(), new BTFieldValueString(entry));
                }
                break;
            }
            default:
            {
                return null;
            }
        }
        return childMap;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int index, String key) {
        switch (index)
        {
            case FIELD_INDEX_NODEIDTOINSTANCENAME:
                if (!getNodeIdToInstanceName().containsKey(key))
                {
                    return null;
                }
                BTFieldValueString value = new BTFieldValueString(getNodeIdToInstanceName().get(key));
                getNodeIdToInstanceName().remove(key);
                return value;
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int index, String key, BTFieldValue child) {
        BTFieldValueString oldValue = null;
        switch (index)
        {
            case FIELD_INDEX_NODEIDTOINSTANCENAME:
            {
                if (getNodeIdToInstanceName().containsKey(key))
                {
                    oldValue = new BTFieldValueString(getNodeIdToInstanceName().get(key));
                }
                getNodeIdToInstanceName().put(key,((BTFieldValueString)child).getValue());
                break;
            }
            default:
            {
                return null;
            }
        }
        return oldValue;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        // Same object is equal at once; otherwise the base check runs first, and it is followed by
        // a cast that assumes o is of this class.
        if(this == o) return true;
        if (!super.deepEquals(o))
        {
            return false;
        }
        GBTAssemblyOutputData other = (GBTAssemblyOutputData)o;
        // Sizes are compared before the loop so get(i) stays in range on both lists. A null
        // element is equal only to a null element at the same position.
        int occurrenceDataSize = other.occurrenceData_.size();
        if (occurrenceData_.size() != occurrenceDataSize) {
            return false;
        }
        for (int i = 0; i < occurrenceDataSize; i++) {
            BTOccurrenceOutputData thisOccurrenceData = occurrenceData_.get(i);
            BTOccurrenceOutputData otherOccurrenceData = other.occurrenceData_.get(i);
            if (thisOccurrenceData == null) {
                if (otherOccurrenceData != null) {
                    return false;
                }
            }
            else if (!thisOccurrenceData.deepEquals(otherOccurrenceData)) {
                return false;
            }
        }
        // The map is compared with Map.equals, which ignores entry order.
        if (!nodeIdToInstanceName_.equals(other.nodeIdToInstanceName_))
        {
            return false;
        }
        int parametricInstanceOutputDataSize = other.parametricInstanceOutputData_.size();
        if (parametricInstanceOutputData_.size() != parametricInstanceOutputDataSize) {
            return false;
        }
        for (int i = 0; i < parametricInstanceOutputDataSize; i++) {
            BTParametricInstanceOutputData thisParametricInstanceOutputData = parametricInstanceOutputData_.get(i);
            BTParametricInstanceOutputData otherParametricInstanceOutputData = other.parametricInstanceOutputData_.get(i);
            if (thisParametricInstanceOutputData == null) {
                if (otherParametricInstanceOutputData != null) {
                    return false;
                }
            }
            else if (!thisParametricInstanceOutputData.deepEquals(otherParametricInstanceOutputData)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Subclass whose isUnknownClass returns true. Its deepEquals is identity only, so two separate
     * instances holding the same data are not equal. Its clone keeps the Unknown1806 type instead
     * of falling back to BTAssemblyOutputData.
     */
    public static final class Unknown1806 extends BTAssemblyOutputData {

        @Override
        public Unknown1806 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown1806 copy = new Unknown1806();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
