/*
 * Extends BTTable with three more fields: optional cross-highlight data, optional individual table
 * properties, and a map from hidden column ids to names. Fluent setters, including overrides of
 * the base setters, return BTFSTable so chained calls keep that type. readData and writeData
 * handle these three fields first and then pass base data to GBTTable and GBTTreeNode. When the
 * stream supports flexible base classes, readData accepts the base sections in any order and skips
 * sections it does not know. Index-based accessors expose children, scalar fields and the map to
 * generic tree-walking code. Deep copy and deep equality extend the base versions, and Unknown953
 * is a BTFSTable subclass that reports itself as unknown and equals only itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.table.BTFSTable;
import com.ixbetor.serialize.table.BTIndividualTableProperties;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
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
 * Simple flattened table
 */
@SuppressWarnings({"all","unchecked"})
public abstract class GBTFSTable extends BTTable {
    // These names are passed to enterField in both readDataNonpolymorphic and
    // writeDataNonpolymorphic, so reading and writing look fields up by the same names.
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";
    public static final String INDIVIDUALTABLEPROPERTIES = "individualTableProperties";
    public static final String HIDDENCOLUMNIDSTONAMES = "hiddenColumnIdsToNames";

    // Built once in the static block by copying BTTable's map and adding the three new fields,
    // each mapped to its own name. The result is wrapped as unmodifiable, so callers get an
    // exception if they try to change it.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNameMap = new HashMap<String, String>();
        fieldNameMap.putAll(BTTable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameMap.put("crossHighlightData", "crossHighlightData");
        fieldNameMap.put("hiddenColumnIdsToNames", "hiddenColumnIdsToNames");
        fieldNameMap.put("individualTableProperties", "individualTableProperties");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameMap);
    }
    // These indices also appear as bare literals in getChangeableChildFieldIndices, getChildField,
    // setChildField and getChildMapIndices. If one changes here, those literals must change with
    // it.
    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 3903488;
    public static final int FIELD_INDEX_INDIVIDUALTABLEPROPERTIES = 3903489;
    public static final int FIELD_INDEX_HIDDENCOLUMNIDSTONAMES = 3903490;

    // Protected, so instances come from subclasses; clone builds a BTFSTable or, in Unknown953, an
    // Unknown953.
    protected GBTFSTable() {
        super();
    }

    /**
     * Do we show cross-highlight information?
     */
    public BTTableBaseCrossHighlightData getCrossHighlightData() {
        return crossHighlightData_;
    }

    /**
     * Do we show cross-highlight information?
     */
    private BTTableBaseCrossHighlightData crossHighlightData_ = null;

    /**
     * Do we show cross-highlight information?
     */
    public BTFSTable setCrossHighlightData(BTTableBaseCrossHighlightData crossHighlightData) {
        // Null is accepted and means absent. writeData then omits the field outside export mode,
        // and readData restores it as null.
        crossHighlightData_ = crossHighlightData;
        // The cast holds only if the runtime object is a BTFSTable. Every instance built in this
        // file (BTFSTable and Unknown953) meets that.
        return (BTFSTable)this;
    }

    /**
     * individual table settings
     */
    public BTIndividualTableProperties getIndividualTableProperties() {
        return individualTableProperties_;
    }

    /**
     * individual table settings
     */
    private BTIndividualTableProperties individualTableProperties_ = null;

    /**
     * individual table settings
     */
    public BTFSTable setIndividualTableProperties(BTIndividualTableProperties individualTableProperties) {
        individualTableProperties_ = individualTableProperties;
        return (BTFSTable)this;
    }

    /**
     * List of column mapping ID to name for the hidden columns in the table
     */
    public Map<String, String> getHiddenColumnIdsToNames() {
        return hiddenColumnIdsToNames_;
    }

    /**
     * List of column mapping ID to name for the hidden columns in the table
     */
    private Map<String, String> hiddenColumnIdsToNames_ = new HashMap<String, String>();

    /**
     * List of column mapping ID to name for the hidden columns in the table
     */
    public BTFSTable setHiddenColumnIdsToNames(Map<String, String> hiddenColumnIdsToNames) {
        // Keeps the field non-null. A null here would later fail inside copyData,
        // nonChildDeepEquals or the map accessors instead.
        if (hiddenColumnIdsToNames == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map itself, not a copy, so later changes the caller makes to that
        // map show up in this table.
        hiddenColumnIdsToNames_ = hiddenColumnIdsToNames;
        return (BTFSTable)this;
    }

    /**
     * List of columns in this table
     */
    public BTFSTable setTableColumns(List<BTTableColumnInfo> tableColumns) {
        // Only narrows the return type; the value is stored by BTTable.
        super.setTableColumns(tableColumns);
        return (BTFSTable)this;
    }

    /**
     * List of row data in this table
     */
    public BTFSTable setTableRows(List<BTTableRow> tableRows) {
        super.setTableRows(tableRows);
        return (BTFSTable)this;
    }

    /**
     * Sets the table ID.
     */
    public BTFSTable setTableId(String tableId) {
        super.setTableId(tableId);
        return (BTFSTable)this;
    }

    /**
     * Table title.
     */
    public BTFSTable setTitle(String title) {
        super.setTitle(title);
        return (BTFSTable)this;
    }

    /**
     * Is the table read-only?
     */
    public BTFSTable setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        return (BTFSTable)this;
    }

    /**
     * Number of frozen left columns.
     */
    public BTFSTable setFrozenColumns(int frozenColumns) {
        super.setFrozenColumns(frozenColumns);
        return (BTFSTable)this;
    }

    public BTFSTable setIsFailed(boolean isFailed) {
        super.setIsFailed(isFailed);
        return (BTFSTable)this;
    }

    public BTFSTable setSortOrder(BTTableSortOrder sortOrder) {
        super.setSortOrder(sortOrder);
        return (BTFSTable)this;
    }

    /**
     * Sets the node status type.
     */
    public BTFSTable setStatusType(GBTNodeStatusType statusType) {
        super.setStatusType(statusType);
        return (BTFSTable)this;
    }

    /**
     * Sets the status message.
     */
    public BTFSTable setStatusMessage(String statusMessage) {
        super.setStatusMessage(statusMessage);
        return (BTFSTable)this;
    }

    /**
     * Sets the node id.
     */
    public BTFSTable setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTFSTable)this;
    }

    /**
     * Returns a new instance of the same class initialized with a copy of
     * all of this object's data.
     */
    public BTFSTable clone() {
        // Construction and copying run inside the serializing construction mode.
        // Try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
            BTFSTable copy = new BTFSTable();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies the data from another similar SerializableMessage.
     */
    public void copyData(BTSerializableMessage otherMessage) {
        // Base fields are copied first. The cast below throws ClassCastException if the other
        // message is not a GBTFSTable.
        super.copyData(otherMessage);
        GBTFSTable otherObject = (GBTFSTable)otherMessage;
        if (otherObject.crossHighlightData_ != null) {
            // Nested objects are cloned, so the copy and the source never share mutable
            // sub-objects.
            crossHighlightData_ = otherObject.crossHighlightData_.clone();
        }
        else {
            crossHighlightData_ = null;
        }
        if (otherObject.individualTableProperties_ != null) {
            individualTableProperties_ = otherObject.individualTableProperties_.clone();
        }
        else {
            individualTableProperties_ = null;
        }
        // A new HashMap is made, so later edits to either table's map do not affect the other; the
        // strings themselves are shared.
        hiddenColumnIdsToNames_ = new HashMap<String, String>(otherObject.hiddenColumnIdsToNames_);
    }

    /**
     * Reads this object's data from the specified BTInputStream.
     */
    public void readData(BTInputStream istream) throws IOException {
        // This class's own fields always come first in the stream, matching the order
        // writeDataNonpolymorphic uses.
        readDataNonpolymorphic(istream, this);
        if (istream.supportsFlexibleBaseClasses()) {
            int fieldIndex;
            boolean gotTable = false, gotTreeNode = false;
            // Each enterClass returns the index of the next base-class section, and 0 ends the
            // loop. 1825 is read as the table section and 20 as the tree-node section. Any other
            // index is skipped with exitClass, so sections this reader does not know are ignored.
            while ((fieldIndex = istream.enterClass()) != 0) {
                switch (fieldIndex) {
                default:
                    istream.exitClass();
                    break;
                case 1825:
                    GBTTable.readDataNonpolymorphic(istream, this);
                    gotTable = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(istream, this);
                    gotTreeNode = true;
                    break;
                }
            }
            // A base section missing from the stream is reset to its defaults, so no values from
            // this object's earlier state survive the read.
            if (!gotTable) {
                GBTTable.initNonpolymorphic(this);
            }
            if (!gotTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the sections must appear in exactly this order: table,
            // then tree node.
            GBTTable.readDataNonpolymorphic(istream, this);
            GBTTreeNode.readDataNonpolymorphic(istream, this);
        }
    }

    // Reads the three fields by name and position (0, 1, 2). Type code 11 is used for the two
    // objects and 10 for the map, matching writeDataNonpolymorphic. A field the stream lacks gets
    // its default: null for the objects, a new empty map for the map.
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTFSTable object) throws IOException {
        if (istream.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11)) {
            istream.enterObject();
            // readPolymorphic may return a subclass of BTTableBaseCrossHighlightData; the cast
            // only fixes the static type.
            object.crossHighlightData_ = (BTTableBaseCrossHighlightData)istream.readPolymorphic(BTTableBaseCrossHighlightData.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            object.crossHighlightData_ = null;
        }
        if (istream.enterField(INDIVIDUALTABLEPROPERTIES, 1, (byte) 11)) {
            istream.enterObject();
            object.individualTableProperties_ = (BTIndividualTableProperties)istream.readPolymorphic(BTIndividualTableProperties.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            object.individualTableProperties_ = null;
        }
        if (istream.enterField(HIDDENCOLUMNIDSTONAMES, 2, (byte) 10)) {
            // The map is stored as an array of objects, each holding a "key" and a "value" string,
            // and mapSize gives the entry count. If a key repeats, put keeps the later value.
            int mapSize = istream.enterArray();
            Map<String, String> hiddenColumnIdsToNamesTemp = new HashMap<String, String>();
            for (int i = 0; i < mapSize; i++) {
                istream.enterObject();
                String mapKey;
                istream.enterField("key", -1, (byte) -1);
                mapKey = istream.readString();
                istream.exitField();
                String mapValue;
                istream.enterField("value", -1, (byte) -1);
                mapValue = istream.readString();
                istream.exitField();
                istream.exitObject();
                hiddenColumnIdsToNamesTemp.put(mapKey, mapValue);
            }
            // The map is filled in a temporary and assigned only after every entry is read. An
            // IOException partway through leaves the old map in place, though the two object
            // fields may already be replaced.
            object.hiddenColumnIdsToNames_ = hiddenColumnIdsToNamesTemp;
            istream.exitArray();
            istream.exitField();
        } else {
            object.hiddenColumnIdsToNames_ = new HashMap<String, String>();
        }
        // Closes this class's section, which the stream opened in readData's caller or in
        // enterClass.
        istream.exitClass();
    }

    // Gives the same defaults that readDataNonpolymorphic uses for absent fields. readData in a
    // subclass can use it when this class's section is missing.
    protected static void initNonpolymorphic(GBTFSTable object) {
        object.crossHighlightData_ = null;
        object.individualTableProperties_ = null;
        object.hiddenColumnIdsToNames_ = new HashMap<String, String>();
    }

    /**
     * Writes this object's data to the specified BTOutputStream.
     */
    public void writeData(BTOutputStream ostream) throws IOException {
        // Passes false, so no class header with id 953 is written here.
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTFSTable object, boolean usingExportedFieldNames) throws IOException {
        // Only callers that pass true get the 953 class header written first.
        if (usingExportedFieldNames) {
            ostream.enterClass(953);
        }
        // Outside export mode, null objects and an empty map are skipped. The reader turns a
        // skipped field back into null or an empty map, so a write followed by a read keeps
        // deepEquals true. Export mode writes every field.
        if (object.crossHighlightData_ != null || ostream.isExportMode()) {
            ostream.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(object.crossHighlightData_);
            ostream.exitObject();
            ostream.exitField();
        }
        if (object.individualTableProperties_ != null || ostream.isExportMode()) {
            ostream.enterField(INDIVIDUALTABLEPROPERTIES, 1, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(object.individualTableProperties_);
            ostream.exitObject();
            ostream.exitField();
        }
        if (object.hiddenColumnIdsToNames_ != null && !object.hiddenColumnIdsToNames_.isEmpty() || ostream.isExportMode()) {
            ostream.enterField(HIDDENCOLUMNIDSTONAMES, 2, (byte) 10);
            // The array length is the entry count the reader loops over. Entries follow HashMap
            // iteration order, which readers must not depend on.
            ostream.enterArray(object.hiddenColumnIdsToNames_.size());
            for (Map.Entry<String, String> mapEntry : object.hiddenColumnIdsToNames_.entrySet()) {
                ostream.enterObject(false);
                ostream.enterField("key", -1, (byte) -1);
                ostream.writeString(mapEntry.getKey());
                ostream.exitField();
                ostream.enterField("value", -1, (byte) -1);
                ostream.writeString(mapEntry.getValue());
                ostream.exitField();
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }
        // Own fields end before base data, so the stream puts this class's section ahead of the
        // table section, as readData expects.
        ostream.exitClass();
        // Base table data is written after this class's fields, with the exported-field-names flag
        // set to true.
        GBTTable.writeDataNonpolymorphic(ostream, object, true);
        if (!usingExportedFieldNames) {
            ostream.exitClass();
        }
    }

    /**
     * BTTreeNode interface override.
     *
     * @see com.ixbetor.serialize.tree.BTTreeNode
     */
    @Override
    public BTTreeNode getChild(BTChildReference childRef) {
        // Children are individualTableProperties, each column, each row and the sort order.
        // Cross-highlight data is not a child here; it is reached through getChildField instead.
        // For 7475200 and 7475201 the child is chosen from the base column or row list by
        // indexInField.
        switch (childRef.getFieldIndex()) {
            case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES:
                return getIndividualTableProperties();
            case 7475200:
                return getBoundsChecked(getTableColumns(), childRef.getIndexInField());
            case 7475201:
                return getBoundsChecked(getTableRows(), childRef.getIndexInField());
            case 7475207:
                return getSortOrder();
        }
        return null;
    }

    /**
     * BTTreeNode interface override.
     *
     * @see com.ixbetor.serialize.tree.BTTreeNode
     */
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode bTTreeNode) {
        // A wrong node type, an index outside the list, or an IllegalArgumentException from the
        // list becomes false instead of an exception. List entries are replaced in place; this
        // method cannot add a row or column.
        try {
            switch (childRef.getFieldIndex()) {
                case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES:
                    setIndividualTableProperties((BTIndividualTableProperties)bTTreeNode);
                    return true;
                case 7475200:
                    getTableColumns().set(childRef.getIndexInField(), (BTTableColumnInfo)bTTreeNode);
                    return true;
                case 7475201:
                    getTableRows().set(childRef.getIndexInField(), (BTTableRow)bTTreeNode);
                    return true;
                case 7475207:
                    setSortOrder((BTTableSortOrder)bTTreeNode);
                    return true;
            }
        } catch (ClassCastException | IndexOutOfBoundsException |
                 IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference childRef) {
        // Moves through the children in this order: individual table properties, each column, each
        // row, then sort order. For example, with 3 columns at index 2, 2 + 1 < 3 is false, so the
        // reference moves to rows at index 0. A negative index also moves on to the next field.
        // Sort order and any other index return false, meaning there is nothing after it.
        switch (childRef.getFieldIndex()) {
            case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES:
                childRef.setFieldIndex(7475200);
                break;
            case 7475200:
                if (childRef.getIndexInField() >= 0 &&
                    childRef.getIndexInField() + 1 < getTableColumns().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                } else {
                    childRef.setFieldIndex(7475201);
                    childRef.setIndexInField(0);
                }
                break;
            case 7475201:
                if (childRef.getIndexInField() >= 0 &&
                    childRef.getIndexInField() + 1 < getTableRows().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                } else {
                    childRef.setFieldIndex(7475207);
                    childRef.setIndexInField(0);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int index) {
        switch (index) {
            case 7475200:
                return getTableColumns();
            case 7475201:
                return getTableRows();
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices() {
        return Arrays.asList(7475200, 7475201);
    }

    /**
     * Override of a generated method in the superclass.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode) {
        // Compares only data that is not a child. individualTableProperties_, which getChild
        // returns as a child, is left out here. The base comparison must pass first, and the cast
        // throws if the other node is not a GBTFSTable.
        if (!super.nonChildDeepEquals(otherNode)) {
            return false;
        }
        GBTFSTable nonGeneratedOtherNode = (GBTFSTable)otherNode;
        if (crossHighlightData_ == null ) {
            if (nonGeneratedOtherNode.crossHighlightData_ != null) {
                return false;
            }
        }
        else if (!crossHighlightData_.deepEquals(nonGeneratedOtherNode.crossHighlightData_)) {
            return false;
        }
        // HashMap.equals matches on keys and values, whatever the entry order.
        if (!hiddenColumnIdsToNames_.equals(nonGeneratedOtherNode.hiddenColumnIdsToNames_)) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Lists the indices that getChildField and setChildField both handle, in the same order as
        // their switch cases.
        return Arrays.asList(3903488, 3903489, 7475202, 7475203, 7475204, 7475205, 7475206, 7475207, 7475208, 7475209);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        // Each value is wrapped by its kind: objects, strings, booleans, integers. The status type
        // is sent as its string form, and setChildField parses it back with valueOf. An index not
        // handled here gives null.
        switch (index) {
            case 3903488:
                return new BTFieldValueObject(getCrossHighlightData());
            case 3903489:
                return new BTFieldValueObject(getIndividualTableProperties());
            case 7475202:
                return new BTFieldValueString(getTableId());
            case 7475203:
                return new BTFieldValueString(getTitle());
            case 7475204:
                return new BTFieldValueBoolean(getReadOnly());
            case 7475205:
                return new BTFieldValueInteger(getFrozenColumns());
            case 7475206:
                return new BTFieldValueBoolean(getIsFailed());
            case 7475207:
                return new BTFieldValueObject(getSortOrder());
            case 7475208:
                return new BTFieldValueString(getStatusType().toString());
            case 7475209:
                return new BTFieldValueString(getStatusMessage());
        }
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        // A wrapper of the wrong kind throws ClassCastException. For example, a BTFieldValueString
        // sent for 7475204 returns false without setting anything. A status string that valueOf
        // cannot match to a GBTNodeStatusType constant throws IllegalArgumentException and also
        // returns false.
        try {
            switch (index) {
                case 3903488:
                    setCrossHighlightData((BTTableBaseCrossHighlightData)((BTFieldValueObject)value).getValue());
                    return true;
                case 3903489:
                    setIndividualTableProperties((BTIndividualTableProperties)((BTFieldValueObject)value).getValue());
                    return true;
                case 7475202:
                    setTableId(((BTFieldValueString)value).getValue());
                    return true;
                case 7475203:
                    setTitle(((BTFieldValueString)value).getValue());
                    return true;
                case 7475204:
                    setReadOnly(((BTFieldValueBoolean)value).getValue());
                    return true;
                case 7475205:
                    setFrozenColumns(((BTFieldValueInteger)value).getValue());
                    return true;
                case 7475206:
                    setIsFailed(((BTFieldValueBoolean)value).getValue());
                    return true;
                case 7475207:
                    setSortOrder((BTTableSortOrder)((BTFieldValueObject)value).getValue());
                    return true;
                case 7475208:
                    setStatusType(GBTNodeStatusType.valueOf(((BTFieldValueString)value).getValue()));
                    return true;
                case 7475209:
                    setStatusMessage(((BTFieldValueString)value).getValue());
                    return true;
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    @Override
    public List<Integer> getChildMapIndices() {
        // The hidden-columns map is the only map field, so getChildMap, removeMapChildFieldValue
        // and setMapChildFieldValue handle only 3903490.
        return Collections.singletonList(3903490);
    }

    /**
     * Returns the members of the map field at index as key->BTFieldValue pairs,
     * or null if index is not a map field of this object.
     *
     * @param index the field index for the object whose members we want to iterate.
     */
    @Override
    public Map<String, BTFieldValue> getChildMap(int index) {
        // A new map is built on each call, so changes to the returned map do not change this
        // table. Any index other than the hidden-columns map gives null.
        Map<String, BTFieldValue> originalMap = new HashMap<String, BTFieldValue>();
        switch (index) {
            case FIELD_INDEX_HIDDENCOLUMNIDSTONAMES: {
                for (Map.Entry<String, String> currentEntry : getHiddenColumnIdsToNames().entrySet()) {
                    originalMap.put(currentEntry.getKey(), new BTFieldValueString(currentEntry));
                }
                return originalMap;
            }
        }
        return null;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int index, String key) {
        switch (index) {
            case FIELD_INDEX_HIDDENCOLUMNIDSTONAMES: {
                // Returns the removed value wrapped as a string, or null when the key is absent or
                // the index is not the map.
                if (getHiddenColumnIdsToNames().containsKey(key)) {
                    BTFieldValueString removedValue = new BTFieldValueString(getHiddenColumnIdsToNames().get(key));
                    getHiddenColumnIdsToNames().remove(key);
                    return removedValue;
                }
                else {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int index, String key, BTFieldValue value) {
        switch (index) {
            case FIELD_INDEX_HIDDENCOLUMNIDSTONAMES: {
                // Returns the previous value wrapped, or null when the key is new. A value that is
                // not a BTFieldValueString throws ClassCastException here, because this method has
                // no catch.
                BTFieldValue origValue = getHiddenColumnIdsToNames().containsKey(key) ? new BTFieldValueString(getHiddenColumnIdsToNames().get(key)) : null;
                getHiddenColumnIdsToNames().put(key, ((BTFieldValueString)value).getValue());
                return origValue;
            }
        }
        return null;
    }

    /**
     * Override of a generated method in the superclass.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Comparing an object with itself skips all field checks. Unlike nonChildDeepEquals, this
        // compares all three own fields, including individualTableProperties_.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        // The cast throws ClassCastException if super.deepEquals accepted an object that is not a
        // GBTFSTable.
        GBTFSTable nonGeneratedOtherNode = (GBTFSTable)otherMessage;
        if (crossHighlightData_ == null ) {
            if (nonGeneratedOtherNode.crossHighlightData_ != null) {
                return false;
            }
        }
        else if (!crossHighlightData_.deepEquals(nonGeneratedOtherNode.crossHighlightData_)) {
            return false;
        }
        if (individualTableProperties_ == null ) {
            if (nonGeneratedOtherNode.individualTableProperties_ != null) {
                return false;
            }
        }
        else if (!individualTableProperties_.deepEquals(nonGeneratedOtherNode.individualTableProperties_)) {
            return false;
        }
        if (!hiddenColumnIdsToNames_.equals(nonGeneratedOtherNode.hiddenColumnIdsToNames_)) {
            return false;
        }
        return true;
    }

    /**
     * Checks for null values in collections to ensure that the client does not have
     * any null values.
     *
     * @throws BTNullInCollectionException if a null value was found, otherwise returns.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Base collections are checked first, then each nested object that is present. The string
        // map's own entries are not checked in this method.
        super.verifyNoNullsInCollections();
        if (getCrossHighlightData() != null) {
            getCrossHighlightData().verifyNoNullsInCollections();
        }
        if (getIndividualTableProperties() != null) {
            getIndividualTableProperties().verifyNoNullsInCollections();
        }
    }

    public int getFirstChildField() {
        // The starting point for toNextReference; getChild resolves it to the individual table
        // properties.
        return FIELD_INDEX_INDIVIDUALTABLEPROPERTIES;
    }

    /**
     * This is a class that the client is not aware of
     */
    public static final class Unknown953 extends BTFSTable {
        /**
         * Creates a deep copy of this object.
         */
        public Unknown953 clone() {
            // Builds an Unknown953 rather than a BTFSTable, so a clone still reports
            // isUnknownClass as true.
            try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
                Unknown953 copy = new Unknown953();
                copy.copyData(this);
                return copy;
            }
        }

        /**
         * Unknown classes are only equal to themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so an object and its clone are never deep-equal, even with
            // identical data.
            return this == other;
        }

        /**
         * {@inheritDoc}
         *
         * @return {@code true} always.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
