/*
 * Holds the serializable state of a table row: a map from column id to cell, an optional metaData
 * tree node, optional row metadata and an ordered list of child rows. Writing emits this row's own
 * fields first and then passes the same stream to GBTTableItem's writer. Reading mirrors that
 * order: it reads the row's fields, then reads base-class sections either in a fixed order or as
 * tagged sections until class id 0. A field absent from the stream falls back to the defaults
 * initNonpolymorphic sets, which are empty collections and null objects. The tree overrides expose
 * metaData and childrenRows as child nodes, and expose metaData, rowMetadata, the id and the cell
 * map as editable field values.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableItem;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for BTTableRow. Each fluent setter casts this to BTTableRow, so a call succeeds
 * only on an instance of that type, as Unknown1054 below is.
 */
public abstract class GBTTableRow extends com.ixbetor.serialize.table.BTTableItem {
    public static final String CHILDRENROWS = "childrenRows";
    public static final String COLUMNIDTOCELL = "columnIdToCell";
    public static final String METADATA = "metaData";
    public static final String ROWMETADATA = "rowMetadata";
    /**
     * These field indices are the keys shared by getChild, setChild, toNextReference,
     * getChildField and the map accessors; they are separate from the small field numbers 0 to 3
     * used in the stream.
     */
    public static final int FIELD_INDEX_CHILDRENROWS = 4317187;
    public static final int FIELD_INDEX_COLUMNIDTOCELL = 4317184;
    public static final int FIELD_INDEX_METADATA = 4317185;
    public static final int FIELD_INDEX_ROWMETADATA = 4317186;
    /**
     * Starts empty, and the setter, copyData, readData and initNonpolymorphic all keep it
     * non-null. Later code calls size and entrySet on it without a null check.
     */
    private java.util.Map<String, com.ixbetor.serialize.table.BTTableCell> columnIdToCell_ = new java.util.HashMap<>();
    private BTTreeNode metaData_ = null;
    private com.ixbetor.serialize.table.BTTableBaseRowMetadata rowMetadata_ = null;
    /**
     * Starts empty and is never set to null by this class. Element order is significant for
     * serialization, deepEquals and child navigation.
     */
    private java.util.List<com.ixbetor.serialize.table.BTTableRow> childrenRows_ = new java.util.ArrayList<>();

    protected GBTTableRow()
    {
    }

    public java.util.Map<String, com.ixbetor.serialize.table.BTTableCell> getColumnIdToCell()
    {
        return columnIdToCell_;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to that map show up in this
     * row. A null argument throws instead, keeping the non-null rule the writers rely on.
     */
    public com.ixbetor.serialize.table.BTTableRow setColumnIdToCell(java.util.Map<String, com.ixbetor.serialize.table.BTTableCell> newColumnIdToCell)
    {
        if (newColumnIdToCell == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        columnIdToCell_ = newColumnIdToCell;
        return (com.ixbetor.serialize.table.BTTableRow)this;
    }

    @Deprecated
    public BTTreeNode getMetaData()
    {
        return metaData_;
    }

    @Deprecated
    public com.ixbetor.serialize.table.BTTableRow setMetaData(BTTreeNode newMetaData)
    {
        metaData_ = newMetaData;
        return (com.ixbetor.serialize.table.BTTableRow)this;
    }

    public com.ixbetor.serialize.table.BTTableBaseRowMetadata getRowMetadata()
    {
        return rowMetadata_;
    }

    public com.ixbetor.serialize.table.BTTableRow setRowMetadata(com.ixbetor.serialize.table.BTTableBaseRowMetadata newRowMetadata)
    {
        rowMetadata_ = newRowMetadata;
        return (com.ixbetor.serialize.table.BTTableRow)this;
    }

    public java.util.List<com.ixbetor.serialize.table.BTTableRow> getChildrenRows()
    {
        return childrenRows_;
    }

    /**
     * Same contract as setColumnIdToCell: the list is stored by reference, and null is rejected
     * because writers and deepEquals call size on it.
     */
    public com.ixbetor.serialize.table.BTTableRow setChildrenRows(java.util.List<com.ixbetor.serialize.table.BTTableRow> newChildrenRows)
    {
        if (newChildrenRows == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        childrenRows_ = newChildrenRows;
        return (com.ixbetor.serialize.table.BTTableRow)this;
    }

    /**
     * Overridden only to narrow the return type to BTTableRow so chained calls keep the row type.
     */
    @Override
    public com.ixbetor.serialize.table.BTTableRow setId(String newId)
    {
        super.setId(newId);
        return (com.ixbetor.serialize.table.BTTableRow)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTTableRow setNodeId(BTObjectId newNodeId)
    {
        super.setNodeId(newNodeId);
        return (com.ixbetor.serialize.table.BTTableRow)this;
    }

    /**
     * Always builds a plain BTTableRow, whatever the runtime class of this object. The
     * construction mode is held in try-with-resources, so it is closed even if copyData throws.
     */
    @Override
    public com.ixbetor.serialize.table.BTTableRow clone()
    {
        com.ixbetor.serialize.table.BTTableRow newObject;
        try (com.ixbetor.serialize.util.BTConstructionMode serializingLock = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            newObject = new com.ixbetor.serialize.table.BTTableRow();
            newObject.copyData(this);
        }
        return newObject;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        com.ixbetor.serialize.table.gen.GBTTableRow castOtherMessage = (com.ixbetor.serialize.table.gen.GBTTableRow)otherMessage;
        columnIdToCell_ = cloneMap(castOtherMessage.columnIdToCell_);
        if (castOtherMessage.metaData_ != null)
        {
            metaData_ = castOtherMessage.metaData_.clone();
        }
        else
        {
            metaData_ = null;
        }
        if (castOtherMessage.rowMetadata_ != null)
        {
            rowMetadata_ = castOtherMessage.rowMetadata_.clone();
        }
        else
        {
            rowMetadata_ = null;
        }
        childrenRows_ = cloneList(castOtherMessage.childrenRows_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream strm) throws java.io.IOException
    {
        // This class's own fields come first in the stream, matching writeDataNonpolymorphic,
        // which writes them before calling the table-item writer.
        readDataNonpolymorphic(strm, this);
        // In flexible mode, base sections arrive as tagged classes in any order and may be
        // missing. The loop dispatches on each class id until the terminating 0.
        if (strm.supportsFlexibleBaseClasses())
        {
            boolean seenBTTableItem = false;
            boolean seenBTTreeNode = false;
            for (;;)
            {
                final int classId = strm.enterClass();
                switch (classId)
                {
                case 0:
                    // End of data
                    if (!seenBTTableItem)
                    {
                        com.ixbetor.serialize.table.gen.GBTTableItem.initNonpolymorphic(this);
                    }
                    if (!seenBTTreeNode)
                    {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(strm, this);
                    seenBTTreeNode = true;
                    break;
                case 1652:
                    com.ixbetor.serialize.table.gen.GBTTableItem.readDataNonpolymorphic(strm, this);
                    seenBTTableItem = true;
                    break;
                default: // Unknown message
                    // Sections of unrecognized classes are left with exitClass rather than read,
                    // so newer data with extra base classes can still be read.
                    strm.exitClass();
                    break;
                }
            }
        }
        else
        {
            // Without flexible bases, the order is fixed: table item, then tree node. Reordering
            // these two calls would read each section into the wrong class.
            com.ixbetor.serialize.table.gen.GBTTableItem.readDataNonpolymorphic(strm, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(strm, this);
        }
    }

    /**
     * Each field is read only if enterField finds it. The field name, number and type byte must
     * match those in writeDataNonpolymorphic. A missing field gets the same default as
     * initNonpolymorphic, so an empty map written as absent reads back as empty.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream strm, com.ixbetor.serialize.table.gen.GBTTableRow castMessage) throws java.io.IOException
    {
        if (strm.enterField("columnIdToCell", 0, (byte) 10))
        {
            java.util.Map<String, com.ixbetor.serialize.table.BTTableCell> newMap;
            {
                final int arrayLengthKey = strm.enterArray();
                // Entries are stored as an array of key/value objects. If a key appears twice, the
                // later put overwrites the earlier value, so the map can end up smaller than
                // arrayLengthKey.
                newMap = new java.util.HashMap<>();

                for (int i = 0; i < arrayLengthKey; i++)
                {
                    strm.enterObject();
                    strm.enterField("key", -1, (byte) -1);
                    final String currentKey = strm.readString();
                    strm.exitField();
                    strm.enterField("value", -1, (byte) -1);
                    strm.enterObject();
                    // The cell is read polymorphically, so the stored value can be any BTTableCell
                    // subtype recorded in the stream.
                    final com.ixbetor.serialize.table.BTTableCell currentVal = strm.readPolymorphic(com.ixbetor.serialize.table.BTTableCell.class, true);
                    strm.exitObject();
                    strm.exitField();
                    strm.exitObject();
                    newMap.put(currentKey, currentVal);
                }
                castMessage.columnIdToCell_ = newMap;
                strm.exitArray();
            }
            strm.exitField();
        }
        else
        {
            castMessage.columnIdToCell_ = new java.util.HashMap<>();
        }
        if (strm.enterField("metaData", 1, (byte) 11))
        {
            strm.enterObject();
            castMessage.metaData_ = strm.readPolymorphic(BTTreeNode.class, true);
            strm.exitObject();
            strm.exitField();
        }
        else
        {
            castMessage.metaData_ = null;
        }
        if (strm.enterField("rowMetadata", 2, (byte) 11))
        {
            strm.enterObject();
            castMessage.rowMetadata_ = strm.readPolymorphic(com.ixbetor.serialize.table.BTTableBaseRowMetadata.class, true);
            strm.exitObject();
            strm.exitField();
        }
        else
        {
            castMessage.rowMetadata_ = null;
        }
        if (strm.enterField("childrenRows", 3, (byte) 9))
        {
            final int arrayLength0 = strm.enterArray();
            // The list is presized to the element count read from the stream. For example, a count
            // of 3 gives capacity 3, and the loop adds exactly three rows in stream order.
            final java.util.List<com.ixbetor.serialize.table.BTTableRow> newArray = new java.util.ArrayList<>(arrayLength0);
            for (int i = 0; i < arrayLength0; i++)
            {
                strm.enterObject();
                final com.ixbetor.serialize.table.BTTableRow currentVal = strm.readPolymorphic(com.ixbetor.serialize.table.BTTableRow.class, true);
                strm.exitObject();
                newArray.add(currentVal);
            }
            castMessage.childrenRows_ = newArray;
            strm.exitArray();
            strm.exitField();
        }
        else
        {
            castMessage.childrenRows_ = new java.util.ArrayList<>();
        }
        // Closes the class level for this row's section. The caller, readData, then continues with
        // the base sections.
        strm.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields, for callers that
     * need this class's part reset without reading.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.table.gen.GBTTableRow castMessage)
    {
        castMessage.columnIdToCell_ = new java.util.HashMap<>();
        castMessage.metaData_ = null;
        castMessage.rowMetadata_ = null;
        castMessage.childrenRows_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream strm) throws java.io.IOException
    {
        writeDataNonpolymorphic(strm, this, false);
    }

    /**
     * When complexObject is true, this method opens class 1054 itself. writeData passes false for
     * the top-level write.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream strm, com.ixbetor.serialize.table.gen.GBTTableRow castMessage, boolean complexObject) throws java.io.IOException
    {
        if (complexObject)
        {
            strm.enterClass(1054);
        }
        // An empty map is skipped outside export mode, and the reader turns a missing field back
        // into an empty map. Export mode writes the field even when empty.
        if ((castMessage.columnIdToCell_ != null && !castMessage.columnIdToCell_.isEmpty()) || strm.isExportMode())
        {
            strm.enterField("columnIdToCell", 0, (byte) 10);
            strm.enterArray(castMessage.columnIdToCell_.size());
            for (java.util.Map.Entry<String, com.ixbetor.serialize.table.BTTableCell> currentEntry : castMessage.columnIdToCell_.entrySet())
            {
                strm.enterObject(false);
                strm.enterField("key", -1, (byte) -1);
                strm.writeString(currentEntry.getKey());
                strm.exitField();
                strm.enterField("value", -1, (byte) -1);
                strm.enterObject(true);
                strm.writePolymorphic(currentEntry.getValue());
                strm.exitObject();
                strm.exitField();
                strm.exitObject();
            }
            strm.exitArray();
            strm.exitField();
        }
        // A null metaData is skipped outside export mode. The reader then restores it as null.
        if (castMessage.metaData_ != null || strm.isExportMode())
        {
            strm.enterField("metaData", 1, (byte) 11);
            strm.enterObject(true);
            strm.writePolymorphic(castMessage.metaData_);
            strm.exitObject();
            strm.exitField();
        }
        if (castMessage.rowMetadata_ != null || strm.isExportMode())
        {
            strm.enterField("rowMetadata", 2, (byte) 11);
            strm.enterObject(true);
            strm.writePolymorphic(castMessage.rowMetadata_);
            strm.exitObject();
            strm.exitField();
        }
        // Mirrors the map rule: an empty child list is omitted unless exporting. Elements are
        // written by index, so order is preserved.
        if ((castMessage.childrenRows_ != null && !castMessage.childrenRows_.isEmpty()) || strm.isExportMode())
        {
            strm.enterField("childrenRows", 3, (byte) 9);
            strm.enterArray(castMessage.childrenRows_.size());
            for (int i = 0; i < castMessage.childrenRows_.size(); i++)
            {
                strm.enterObject(true);
                strm.writePolymorphic(castMessage.childrenRows_.get(i));
                strm.exitObject();
            }
            strm.exitArray();
            strm.exitField();
        }
        // Closes this row's section before the table-item data is written with complexObject true,
        // which matches how readData reads the row fields first.
        strm.exitClass();
        com.ixbetor.serialize.table.gen.GBTTableItem.writeDataNonpolymorphic(strm, castMessage, true);
        // Only a top-level call, with complexObject false, issues this second exitClass after the
        // base data.
        if (!complexObject)
        {
            strm.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference selectedPath)
    {
        // Only metaData and childrenRows are treated as child nodes. rowMetadata, the cell map and
        // the id are reached through the field-value methods instead, so any other index yields
        // null.
        switch (selectedPath.getFieldIndex()) {
        case FIELD_INDEX_CHILDRENROWS:
            return getBoundsChecked(getChildrenRows(), selectedPath.getIndexInField());
        case FIELD_INDEX_METADATA:
            return getMetaData();
        default:
            break;
        }
        return null;
    }

    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference selectedPath, BTTreeNode newChild)
    {
        try {
            switch (selectedPath.getFieldIndex())
            {
            case FIELD_INDEX_CHILDRENROWS:
            {
                // This replaces an existing element and never appends. For example, index 5 on a
                // 3-row list throws IndexOutOfBoundsException, and the catch below turns that into
                // false.
                getChildrenRows().set(selectedPath.getIndexInField(), (com.ixbetor.serialize.table.BTTableRow)newChild);
                return true;
            }
            case FIELD_INDEX_METADATA:
            {
                setMetaData(newChild);
                return true;
            }
            default:
                break;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference selectedChild)
    {
        // Iteration starts at getFirstChildField (metaData), moves from metaData to childrenRows,
        // and then walks that list by index.
        switch (selectedChild.getFieldIndex())
        {
        case FIELD_INDEX_CHILDRENROWS:
        {
            // With 3 child rows, index 0 steps to 1 and index 1 steps to 2. At index 2, 2 + 1 >=
            // 3, so it returns false and the list is finished. A negative index also stops.
            if (selectedChild.getIndexInField() < 0 || selectedChild.getIndexInField() + 1 >= getChildrenRows().size())
            {
                return false;
            }
            selectedChild.setIndexInField(selectedChild.getIndexInField() + 1);
            return true;
        }
        case FIELD_INDEX_METADATA:
        {
            // Only the field index changes here. The index within the field is left as it was in
            // selectedChild.
            selectedChild.setFieldIndex(FIELD_INDEX_CHILDRENROWS);
            return true;
        }
        default:
            return false;
        }
    }

    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex) {
        case FIELD_INDEX_CHILDRENROWS:
            return getChildrenRows();
        default:
            break;
        }
        return null;
    }

    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        // childrenRows is the only list-valued child field, matching getChildListField.
        return java.util.Collections.singletonList(FIELD_INDEX_CHILDRENROWS);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherTreeNode)
    {
        // Compares only fields that are not tree children: the cell map and rowMetadata. metaData
        // and childrenRows are left to the child-by-child comparison.
        if (!super.nonChildDeepEquals(otherTreeNode))
        {
            return false;
        }
        final com.ixbetor.serialize.table.gen.GBTTableRow castOtherTreeNode = (com.ixbetor.serialize.table.gen.GBTTableRow)otherTreeNode;
        // Equal sizes plus every key of the other map being present here means both maps have the
        // same key set. Values are then compared with deepEquals, and two null values count as
        // equal.
        if (columnIdToCell_.size() != castOtherTreeNode.columnIdToCell_.size()) return false;
        for (final String key : castOtherTreeNode.columnIdToCell_.keySet())
        {
            if (!columnIdToCell_.containsKey(key))
            {
                return false;
            }
            if (columnIdToCell_.get(key) == null)
            {
                if (castOtherTreeNode.columnIdToCell_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!columnIdToCell_.get(key).deepEquals(castOtherTreeNode.columnIdToCell_.get(key)))
            {
                return false;
            }
        }
        if (rowMetadata_ == null)
        {
            if (castOtherTreeNode.rowMetadata_ != null) return false;
        }
        else if (!rowMetadata_.deepEquals(castOtherTreeNode.rowMetadata_))
        {
            return false;
        }
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // Lists the fields that getChildField and setChildField accept. Index 6766592 maps to this
        // node's id string.
        return java.util.Arrays.asList(FIELD_INDEX_METADATA, FIELD_INDEX_ROWMETADATA, 6766592);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex) {
        case FIELD_INDEX_METADATA:
            return new BTFieldValueObject(getMetaData());
        case FIELD_INDEX_ROWMETADATA:
            return new BTFieldValueObject(getRowMetadata());
        case 6766592:
            return new BTFieldValueString(getId());
        default:
            break;
        }
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue newField)
    {
        try {
            switch (fieldIndex) {
            case FIELD_INDEX_METADATA:
                // A newField of the wrong wrapper class or value type throws ClassCastException,
                // which the catch below turns into false.
                setMetaData((BTTreeNode)((com.ixbetor.serialize.tree.BTFieldValueObject)newField).getValue());
                return true;
            case FIELD_INDEX_ROWMETADATA:
                setRowMetadata((com.ixbetor.serialize.table.BTTableBaseRowMetadata)((com.ixbetor.serialize.tree.BTFieldValueObject)newField).getValue());
                return true;
            case 6766592:
                // Goes through setId, which this class overrides to return the row type.
                setId(((com.ixbetor.serialize.tree.BTFieldValueString)newField).getValue());
                return true;
            default:
                break;
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    @Override
    public java.util.List<Integer> getChildMapIndices()
    {
        // The cell map is the only map-valued field, matching getChildMap and the map setters.
        return java.util.Collections.singletonList(FIELD_INDEX_COLUMNIDTOCELL);
    }

    @Override
    public java.util.Map<String, com.ixbetor.serialize.tree.BTFieldValue> getChildMap(int fieldIndex)
    {
        // A new HashMap is built on each call, so adding or removing keys in the result does not
        // change the row's map.
        final java.util.Map<String, com.ixbetor.serialize.tree.BTFieldValue> retVal = new java.util.HashMap<>();
        switch (fieldIndex) {
        case FIELD_INDEX_COLUMNIDTOCELL:
            for (java.util.Map.Entry<String, com.ixbetor.serialize.table.BTTableCell> currentEntry : getColumnIdToCell().entrySet())
            {
                retVal.put(currentEntry.getKey(), new BTFieldValueObject(currentEntry));
            }
            return retVal;
        default:
            break;
        }
        return null;
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue setMapChildFieldValue(int fieldIndex, String key, com.ixbetor.serialize.tree.BTFieldValue newField)
    {
        // Returns the previous value wrapped in BTFieldValueObject, or null if the key was absent.
        // For a key that is present but maps to null, the result is a wrapper around null rather
        // than null.
        switch (fieldIndex) {
        case FIELD_INDEX_COLUMNIDTOCELL:
        {
            final com.ixbetor.serialize.tree.BTFieldValue retVal =
                getColumnIdToCell().containsKey(key) ? new com.ixbetor.serialize.tree.BTFieldValueObject(getColumnIdToCell().get(key))
                                                      : null;
            // Writes straight into the live map. A newField that is not a BTFieldValueObject, or
            // whose value is not a BTTableCell, throws ClassCastException to the caller, because
            // this method has no catch.
            getColumnIdToCell().put(key, (com.ixbetor.serialize.table.BTTableCell)((com.ixbetor.serialize.tree.BTFieldValueObject)newField).getValue());
            return retVal;

        }
        default:
            break;
        }
        return null;
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue removeMapChildFieldValue(int fieldIndex, String key)
    {
        switch (fieldIndex) {
        case FIELD_INDEX_COLUMNIDTOCELL:
        {
            // An absent key returns null and leaves the map unchanged. A present key returns the
            // old value wrapped and then removes it.
            if (!getColumnIdToCell().containsKey(key)) return null;
            final com.ixbetor.serialize.tree.BTFieldValue retVal = new com.ixbetor.serialize.tree.BTFieldValueObject(getColumnIdToCell().get(key));
            getColumnIdToCell().remove(key);
            return retVal;
        }
        default:
            break;
        }
        return null;
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The identity check returns early, before the base comparison and the field-by-field
        // walk.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        // The cast is reached only after super.deepEquals has passed, and it throws
        // ClassCastException if otherMessage is not a GBTTableRow.
        final com.ixbetor.serialize.table.gen.GBTTableRow castOtherMessage = (com.ixbetor.serialize.table.gen.GBTTableRow)otherMessage;
        if (columnIdToCell_.size() != castOtherMessage.columnIdToCell_.size()) return false;
        for (final String key : castOtherMessage.columnIdToCell_.keySet())
        {
            if (!columnIdToCell_.containsKey(key))
            {
                return false;
            }
            if (columnIdToCell_.get(key) == null)
            {
                if (castOtherMessage.columnIdToCell_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!columnIdToCell_.get(key).deepEquals(castOtherMessage.columnIdToCell_.get(key)))
            {
                return false;
            }
        }
        if (metaData_ == null)
        {
            if (castOtherMessage.metaData_ != null) return false;
        }
        else if (!metaData_.deepEquals(castOtherMessage.metaData_))
        {
            return false;
        }
        if (rowMetadata_ == null)
        {
            if (castOtherMessage.rowMetadata_ != null) return false;
        }
        else if (!rowMetadata_.deepEquals(castOtherMessage.rowMetadata_))
        {
            return false;
        }
        // Child rows are compared pairwise in order, so the same rows in a different order are
        // unequal. Null elements match only null.
        final int castOtherMessageChildrenRowsLength = castOtherMessage.childrenRows_.size();
        if (childrenRows_.size() != castOtherMessageChildrenRowsLength) return false;
        for (int i = 0; i < castOtherMessageChildrenRowsLength; i++)
        {
            final com.ixbetor.serialize.table.BTTableRow childrenRows =
            childrenRows_.get(i);
            final com.ixbetor.serialize.table.BTTableRow castOtherMessageChildrenRowsVal =
            castOtherMessage.childrenRows_.get(i);
            if (childrenRows == null)
            {
                if (castOtherMessageChildrenRowsVal != null)
                {
                    return false;
                }
            }
            else if (!childrenRows.deepEquals(castOtherMessageChildrenRowsVal))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses only into the two object fields, and only when they are non-null.
        if (getMetaData() != null) getMetaData().verifyNoNullsInCollections();
        if (getRowMetadata() != null) getRowMetadata().verifyNoNullsInCollections();
    }

    @Override
    public int getFirstChildField()
    {
        // metaData is the starting point that toNextReference advances from.
        return FIELD_INDEX_METADATA;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTTableItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(METADATA, METADATA);
        fieldNamesMap.put(CHILDRENROWS, CHILDRENROWS);
        fieldNamesMap.put(ROWMETADATA, ROWMETADATA);
        fieldNamesMap.put(COLUMNIDTOCELL, COLUMNIDTOCELL);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * Row type reported through isUnknownClass. It copies through the same construction mode as
     * the outer clone.
     */
    public static final class Unknown1054 extends com.ixbetor.serialize.table.BTTableRow
    {
        @Override
        public com.ixbetor.serialize.table.gen.GBTTableRow.Unknown1054 clone()
        {
            final Unknown1054 newObject;
            try (com.ixbetor.serialize.util.BTConstructionMode serializingLock = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                newObject = new Unknown1054();
                newObject.copyData(this);
            }
            return newObject;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Equality is identity only, so two distinct instances are never deepEquals, even if
            // their data is identical.
            return this == otherMessage;
        }
    }

}
