/*
 * Holds a table node's data (column infos, rows, an id, a title, two flags, a frozen-column count,
 * an optional sort order and a status type and message) and moves it to and from a BTInputStream
 * or BTOutputStream. Reading and writing handle this class's fields first and then hand the same
 * stream to GBTTreeNode's static reader or writer for the base fields, so both sides depend on
 * that order. The column list, the row list and the sort order are exposed as tree children
 * through the field-index constants, which getChild, setChild and toNextReference use. The scalar
 * fields are exposed as BTFieldValue wrappers through getChildField and setChildField.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.table.BTTable;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter and clone returns this object cast to BTTable, so each instance must be a BTTable
 * or a subclass of it, or the cast throws ClassCastException.
 */
public  abstract class GBTTable extends BTTreeNode
{
    //// BEGIN EXPORT MESSAGE FIELDS ////

    public static final int FIELD_INDEX_FROZENCOLUMNS = 7475205;
    /**
     * The switches in getChild, setChild, getChildField, setChildField and
     * getChangeableChildFieldIndices use these values as literals, so each literal there must stay
     * equal to its constant here.
     */
    public static final int FIELD_INDEX_ISFAILED = 7475206;
    public static final int FIELD_INDEX_READONLY = 7475204;
    public static final int FIELD_INDEX_SORTORDER = 7475207;
    public static final int FIELD_INDEX_STATUSMESSAGE = 7475209;
    public static final int FIELD_INDEX_STATUSTYPE = 7475208;
    public static final int FIELD_INDEX_TABLECOLUMNS = 7475200;
    public static final int FIELD_INDEX_TABLEID = 7475202;
    public static final int FIELD_INDEX_TABLEROWS = 7475201;
    public static final int FIELD_INDEX_TITLE = 7475203;

    /**
     * These names are passed to verifyNoNullsInCollection to identify the failing list. The stream
     * field names and the export map are written as separate literals, so changing a constant here
     * does not change any name on the wire.
     */
    public static final String FROZENCOLUMNS = "frozenColumns";
    public static final String ISFAILED = "isFailed";
    public static final String READONLY = "readOnly";
    public static final String SORTORDER = "sortOrder";
    public static final String STATUSMESSAGE = "statusMessage";
    public static final String STATUSTYPE = "statusType";
    public static final String TABLECOLUMNS = "tableColumns";
    public static final String TABLEID = "tableId";
    public static final String TABLEROWS = "tableRows";
    public static final String TITLE = "title";

    /**
     * Both lists start non-null, and the setters and the reader never store null, because
     * deepEquals and verifyNoNullsInCollections call size() or iterate on them without checking.
     */
    private List<BTTableColumnInfo> tableColumns_ = new ArrayList<>();
    private List<BTTableRow> tableRows_ = new ArrayList<>();
    private String tableId_ = "";
    private String title_ = "";
    private boolean readOnly_ = false;
    private int frozenColumns_ = 0;
    private boolean isFailed_ = false;
    /**
     * sortOrder_ is the only reference field whose setter accepts null. Null means no sort order:
     * the writer omits it outside export mode, and getChild returns it unchanged, so that call can
     * return null.
     */
    private BTTableSortOrder sortOrder_ = null;
    /**
     * OK is the default in three places: this initializer, the reader's else branch and
     * initNonpolymorphic.
     */
    private GBTNodeStatusType statusType_ = GBTNodeStatusType.OK;
    private String statusMessage_ = "";

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes act on this
     * table; setChild depends on this to replace entries in place.
     */
    public List<BTTableColumnInfo> getTableColumns()
    {
        return tableColumns_;
    }

    /**
     * Setter for tableColumns.
     *
     * @param tableColumns The new value for tableColumns.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setTableColumns(List<BTTableColumnInfo> tableColumns)
    {
        if (tableColumns == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // Stores the caller's list object without copying it, so any later change the caller makes
        // to that list also shows in this table.
        this.tableColumns_ = tableColumns;

        return (BTTable)this;
    }

    public List<BTTableRow> getTableRows()
    {
        return tableRows_;
    }

    /**
     * Setter for tableRows.
     *
     * @param tableRows The new value for tableRows.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setTableRows(List<BTTableRow> tableRows)
    {
        if (tableRows == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // As with columns, the list reference is kept, so the caller and this table share one
        // list.
        this.tableRows_ = tableRows;

        return (BTTable)this;
    }

    public String getTableId()
    {
        return tableId_;
    }

    /**
     * Setter for tableId.
     *
     * @param tableId The new value for tableId.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setTableId(String tableId)
    {
        if (tableId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.tableId_ = tableId;

        return (BTTable)this;
    }

    public String getTitle()
    {
        return title_;
    }

    /**
     * Setter for title.
     *
     * @param title The new value for title.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setTitle(String title)
    {
        if (title == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.title_ = title;

        return (BTTable)this;
    }

    /**
     * Every value, true or false, is stored; the writer omits false outside export mode.
     */
    public boolean getReadOnly()
    {
        return readOnly_;
    }

    /**
     * Setter for readOnly.
     *
     * @param readOnly The new value for readOnly.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setReadOnly(boolean readOnly)
    {
        this.readOnly_ = readOnly;

        return (BTTable)this;
    }

    public int getFrozenColumns()
    {
        return frozenColumns_;
    }

    /**
     * Setter for frozenColumns.
     *
     * @param frozenColumns The new value for frozenColumns.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setFrozenColumns(int frozenColumns)
    {
        // There is no range check. A negative value, or one larger than the column count, is
        // stored and serialized unchanged.
        this.frozenColumns_ = frozenColumns;

        return (BTTable)this;
    }

    public boolean getIsFailed()
    {
        return isFailed_;
    }

    /**
     * Setter for isFailed.
     *
     * @param isFailed The new value for isFailed.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setIsFailed(boolean isFailed)
    {
        this.isFailed_ = isFailed;

        return (BTTable)this;
    }

    /**
     * Can return null when no sort order is set or none was read from the stream.
     */
    public BTTableSortOrder getSortOrder()
    {
        return sortOrder_;
    }

    /**
     * Setter for sortOrder.
     *
     * @param sortOrder The new value for sortOrder.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setSortOrder(BTTableSortOrder sortOrder)
    {
        // Unlike the list, string and enum setters, this setter has no null check, so passing null
        // clears the sort order.
        this.sortOrder_ = sortOrder;

        return (BTTable)this;
    }

    public GBTNodeStatusType getStatusType()
    {
        return statusType_;
    }

    /**
     * Setter for statusType.
     *
     * @param statusType The new value for statusType.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setStatusType(GBTNodeStatusType statusType)
    {
        if (statusType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // Because null is rejected here and in the reader, the writer's null test on statusType
        // normally passes.
        this.statusType_ = statusType;

        return (BTTable)this;
    }

    public String getStatusMessage()
    {
        return statusMessage_;
    }

    /**
     * Setter for statusMessage.
     *
     * @param statusMessage The new value for statusMessage.
     * @return This object, so multiple setter calls can be made on a single line.
     */
    public BTTable setStatusMessage(String statusMessage)
    {
        if (statusMessage == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.statusMessage_ = statusMessage;

        return (BTTable)this;
    }

    /**
     * Generic setter so derived message classes can call this on the base class without knowing the
     * most derived class.
     *
     * @param nodeId The node id to set.
     * @return this
     */
    @Override
    public BTTable setNodeId(BTObjectId nodeId)
    {
        // Delegates to BTTreeNode and only narrows the return type, so chained calls keep the
        // BTTable type.
        super.setNodeId(nodeId);
        return (BTTable) this;
    }

    protected GBTTable()
    {
    }

    /**
     * Passes the id to BTTreeNode; the other fields keep their declared defaults.
     */
    protected GBTTable(BTObjectId nodeId)
    {
        super(nodeId);
    }

    /**
     * Export message field names map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Populate this objects export message map.
     */
    static
    {
        // Starts from a copy of the BTTreeNode map so the base field names are included, then maps
        // each of this class's ten fields to the same name (for example "tableColumns" to
        // "tableColumns"). The map is wrapped unmodifiable before publishing, so later puts throw
        // UnsupportedOperationException.
        Map<String, String> fieldNames = new HashMap<>();
        fieldNames.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put("tableColumns", "tableColumns");
        fieldNames.put("frozenColumns", "frozenColumns");
        fieldNames.put("isFailed", "isFailed");
        fieldNames.put("statusType", "statusType");
        fieldNames.put("sortOrder", "sortOrder");
        fieldNames.put("tableId", "tableId");
        fieldNames.put("readOnly", "readOnly");
        fieldNames.put("title", "title");
        fieldNames.put("statusMessage", "statusMessage");
        fieldNames.put("tableRows", "tableRows");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }

    //// END EXPORT MESSAGE FIELDS ////

    @Override
    public BTTable clone()
    {
        // BTConstructionMode.setSerializing() stays active only for this try block, and
        // try-with-resources closes it on every exit, including when copyData throws. This method
        // always builds a plain BTTable whatever the runtime class of this object; Unknown1825
        // overrides it to keep its own class.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTTable ret = new BTTable();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inOther)
    {
        // The base fields are copied first. The cast below throws ClassCastException if inOther is
        // not a GBTTable.
        super.copyData(inOther);

        GBTTable other = (GBTTable) inOther;
        
        // The lists go through cloneList and the sort order through clone(). Strings, booleans,
        // the int and the enum are assigned directly, because Java strings, primitives and enum
        // constants cannot be changed in place.
        this.tableColumns_ = cloneList(other.tableColumns_);
        this.tableRows_ = cloneList(other.tableRows_);
        this.tableId_ = other.tableId_;
        this.title_ = other.title_;
        this.readOnly_ = other.readOnly_;
        this.frozenColumns_ = other.frozenColumns_;
        this.isFailed_ = other.isFailed_;
        
        // The null test is needed because calling clone() on a null sort order would throw
        // NullPointerException.
        if (other.sortOrder_ != null)
            this.sortOrder_ = other.sortOrder_.clone();
        else 
            this.sortOrder_ = null;
        
        this.statusType_ = other.statusType_;
        this.statusMessage_ = other.statusMessage_;
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This class's fields are read first, then the base fields. Streams without flexible base
        // classes read the GBTTreeNode fields directly in the else branch.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean readRemote = false;
            while (true)
            {
                // Loops over class tokens until enterClass returns 0. Token 20 is the only one
                // whose fields are read here; any other token is left with exitClass, so its data
                // is skipped.
                int messagePopToken = inStream.enterClass();
                if (messagePopToken == 0)
                    break;
                switch (messagePopToken)
                {
                case 20:
                    {
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        readRemote = true;
                    }
                    break;
                default:
                    {
                        inStream.exitClass();
                    }
                    break;
                }
            }

            // If token 20 never appeared, the base fields are reset to their defaults rather than
            // keeping whatever this object held before the read.
            if (!readRemote)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
    }

    /**
     * Each field is optional. When enterField returns false, the else branch stores the same
     * default the field initializers use, so a field the writer omitted reads back as its default.
     * Fields are read in index order 0 to 9 with the same names and type tags the writer uses. The
     * method ends with exitClass, which readData relies on to close this class's scope.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTTable inObject) throws IOException
    {
        if (inStream.enterField("tableColumns", 0, (byte)9))
        {
            // Preallocates the declared count, then reads that many elements, each wrapped in
            // enterObject and exitObject as the writer wraps them. For example, a size of 3 gives
            // three read rounds, and a size of 0 gives an empty list.
            int tableColumnsSize = inStream.enterArray();
            ArrayList<BTTableColumnInfo> cppVectorftableColumnsvalueBuilder = new ArrayList<BTTableColumnInfo>(tableColumnsSize);
            for (int i = 0; i < tableColumnsSize; i++)
            {
                inStream.enterObject();
                BTTableColumnInfo cftableColumnsvalue = inStream.readPolymorphic(BTTableColumnInfo.class, true);
                inStream.exitObject();
                cppVectorftableColumnsvalueBuilder.add(cftableColumnsvalue);
            }
            // A new list replaces the field, so a list a caller got earlier from getTableColumns
            // is not changed by reading.
            inObject.tableColumns_ = cppVectorftableColumnsvalueBuilder;

            inStream.exitArray();
            inStream.exitField();
        }
        else
            inObject.tableColumns_ = new ArrayList<BTTableColumnInfo>();
        // Rows follow the same pattern as columns: sized preallocation, one wrapped polymorphic
        // read per element, and a new empty list when the field is absent.
        if (inStream.enterField("tableRows", 1, (byte)9))
        {
            int tableRowsSize = inStream.enterArray();
            ArrayList<BTTableRow> cppVectorftableRowsvalueBuilder = new ArrayList<BTTableRow>(tableRowsSize);
            for (int i = 0; i < tableRowsSize; i++)
            {
                inStream.enterObject();
                BTTableRow cftableRowsvalue = inStream.readPolymorphic(BTTableRow.class, true);
                inStream.exitObject();
                cppVectorftableRowsvalueBuilder.add(cftableRowsvalue);
            }
            inObject.tableRows_ = cppVectorftableRowsvalueBuilder;

            inStream.exitArray();
            inStream.exitField();
        }
        else
            inObject.tableRows_ = new ArrayList<BTTableRow>();
        if (inStream.enterField("tableId", 2, (byte)7))
        {
            inObject.tableId_ = inStream.readString();
            inStream.exitField();
        }
        else
            inObject.tableId_ = "";
        if (inStream.enterField("title", 3, (byte)7))
        {
            inObject.title_ = inStream.readString();
            inStream.exitField();
        }
        else
            inObject.title_ = "";
        if (inStream.enterField("readOnly", 4, (byte)0))
        {
            inObject.readOnly_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            inObject.readOnly_ = false;
        if (inStream.enterField("frozenColumns", 5, (byte)2))
        {
            inObject.frozenColumns_ = inStream.readInt32();
            inStream.exitField();
        }
        else
            inObject.frozenColumns_ = 0;
        if (inStream.enterField("isFailed", 6, (byte)0))
        {
            inObject.isFailed_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            inObject.isFailed_ = false;
        // A single object, not an array, is read inside enterObject and exitObject; when the field
        // is absent the sort order becomes null.
        if (inStream.enterField("sortOrder", 7, (byte)11))
        {
            inStream.enterObject();
            BTTableSortOrder squpsortOrdervalue = inStream.readPolymorphic(BTTableSortOrder.class, true);
            inStream.exitObject();
            inObject.sortOrder_ = squpsortOrdervalue;

            inStream.exitField();
        }
        else
            inObject.sortOrder_ = null;
        if (inStream.enterField("statusType", 8, (byte)3))
        {
            // This pairs with the writer, which stores the ordinal as an int32, or -1 for UNKNOWN.
            // Reordering the GBTNodeStatusType constants would therefore change the constant that
            // stored numbers read back as.
            inObject.statusType_ = inStream.readEnum(GBTNodeStatusType.values(), GBTNodeStatusType.UNKNOWN, false);

            inStream.exitField();
        }
        else
            inObject.statusType_ = GBTNodeStatusType.OK;
        if (inStream.enterField("statusMessage", 9, (byte)7))
        {
            inObject.statusMessage_ = inStream.readString();
            inStream.exitField();
        }
        else
            inObject.statusMessage_ = "";

        inStream.exitClass();
    }

    /**
     * These defaults must match the field initializers and the reader's else branches; when a
     * field is added, all three places need it.
     */
    protected static void initNonpolymorphic(GBTTable inObject)
    {
        inObject.tableColumns_ = new ArrayList<BTTableColumnInfo>();
        inObject.tableRows_ = new ArrayList<BTTableRow>();
        inObject.tableId_ = "";
        inObject.title_ = "";
        inObject.readOnly_ = false;
        inObject.frozenColumns_ = 0;
        inObject.isFailed_ = false;
        inObject.sortOrder_ = null;
        inObject.statusType_ = GBTNodeStatusType.OK;
        inObject.statusMessage_ = "";
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        // Passes false, so no class id is opened at the start and an extra exitClass follows the
        // base fields.
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * Fields are written in index order 0 to 9. Outside export mode, a list that is null or empty,
     * a string equal to the default, false, 0 or a null sort order is omitted, and the reader's
     * else branches restore that default; export mode writes every field. With writeFullHeirarchy
     * true, class id 1825 is opened first; in both cases exitClass runs before GBTTreeNode's
     * writer is called with true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTTable outObject, boolean writeFullHeirarchy) throws IOException
    {
        if (writeFullHeirarchy == true)
        {
            outStream.enterClass(1825);
        }

        {
            List<BTTableColumnInfo> tableColumnscppVectorfvalue = outObject.tableColumns_;

            // Example: outside export mode an empty column list writes nothing and reads back as a
            // new empty list; in export mode the same list is written as an array of size 0.
            if ((tableColumnscppVectorfvalue != null && !tableColumnscppVectorfvalue.isEmpty()) || outStream.isExportMode())
            {
                outStream.enterField("tableColumns", 0, (byte)9 );
                outStream.enterArray(outObject.tableColumns_.size());
                for (int indexcppVectorfElement = 0; indexcppVectorfElement < outObject.tableColumns_.size(); indexcppVectorfElement++)
                {
                    // Each element gets its own enterObject(true) and exitObject, matching the
                    // reader's enterObject, readPolymorphic and exitObject for each element.
                    outStream.enterObject(true);
                    outStream.writePolymorphic(outObject.tableColumns_.get(indexcppVectorfElement));
                    outStream.exitObject();
                }
                outStream.exitArray();
                outStream.exitField();
            }

        }

        {
            List<BTTableRow> tableRowscppVectorfvalue = outObject.tableRows_;

            // Uses the same skip rule as columns: outside export mode the field is written only
            // when the row list is non-null and has entries.
            if ((tableRowscppVectorfvalue != null && !tableRowscppVectorfvalue.isEmpty()) || outStream.isExportMode())
            {
                outStream.enterField("tableRows", 1, (byte)9 );
                outStream.enterArray(outObject.tableRows_.size());
                for (int indexcppVectorfElement = 0; indexcppVectorfElement < outObject.tableRows_.size(); indexcppVectorfElement++)
                {
                    outStream.enterObject(true);
                    outStream.writePolymorphic(outObject.tableRows_.get(indexcppVectorfElement));
                    outStream.exitObject();
                }
                outStream.exitArray();
                outStream.exitField();
            }

        }

        {
            String tableIdvalue = outObject.tableId_;

            if (!"".equals(tableIdvalue) || outStream.isExportMode())
            {
                outStream.enterField("tableId", 2, (byte)7);
                outStream.writeString(tableIdvalue);
                outStream.exitField();
            }
        }

        {
            String titlevalue = outObject.title_;

            if (!"".equals(titlevalue) || outStream.isExportMode())
            {
                outStream.enterField("title", 3, (byte)7);
                outStream.writeString(titlevalue);
                outStream.exitField();
            }
        }

        {
            boolean readOnlyvalue = outObject.readOnly_;

            if (readOnlyvalue != false || outStream.isExportMode())
            {
                outStream.enterField("readOnly", 4, (byte)0);
                outStream.writeBoolean(readOnlyvalue);
                outStream.exitField();
            }
        }

        {
            int frozenColumnsvalue = outObject.frozenColumns_;

            // Example: a count of 0 outside export mode writes nothing and reads back as 0, while
            // 2 is written with writeInt32 and read back with readInt32.
            if (frozenColumnsvalue != 0 || outStream.isExportMode())
            {
                outStream.enterField("frozenColumns", 5, (byte)2);
                outStream.writeInt32(frozenColumnsvalue);
                outStream.exitField();
            }
        }

        {
            boolean isFailedvalue = outObject.isFailed_;

            if (isFailedvalue != false || outStream.isExportMode())
            {
                outStream.enterField("isFailed", 6, (byte)0);
                outStream.writeBoolean(isFailedvalue);
                outStream.exitField();
            }
        }

        {
            BTTableSortOrder sortOrdervalue = outObject.sortOrder_;

            // Only a non-null sort order is written outside export mode, as one object wrapped in
            // enterObject and exitObject.
            if (sortOrdervalue != null || outStream.isExportMode())
            {
                outStream.enterField("sortOrder", 7, (byte)11 );
                outStream.enterObject(true);
                outStream.writePolymorphic(outObject.sortOrder_);
                outStream.exitObject();
                outStream.exitField();
            }
        }

        {
            GBTNodeStatusType statusTypevalue = outObject.statusType_;

            // Unlike the other fields, the default OK is not omitted, because the test is only
            // against null, so outside export mode the status type is written whenever it is set.
            if (statusTypevalue != null || outStream.isExportMode())
            {
                outStream.enterField("statusType", 8, (byte)3);

                // Binary streams get a number and export streams get text. A constant whose
                // ordinal is 2 is written as 2 in binary and as its name in export; UNKNOWN
                // becomes -1 in binary and "UNKNOWN" in export.
                if (!outStream.isExportMode())
                {
                    int statusTypeIndex = -1;
                    if (statusTypevalue != GBTNodeStatusType.UNKNOWN)
                        statusTypeIndex = statusTypevalue.ordinal();

                    outStream.writeInt32(statusTypeIndex);
                }
                else
                {
                    String statusTypeString = "UNKNOWN";
                    if (statusTypevalue != GBTNodeStatusType.UNKNOWN)
                        statusTypeString = statusTypevalue.name();

                    outStream.writeString(statusTypeString);
                }

                outStream.exitField();
            }
        }

        {
            String statusMessagevalue = outObject.statusMessage_;

            if (!"".equals(statusMessagevalue) || outStream.isExportMode())
            {
                outStream.enterField("statusMessage", 9, (byte)7);
                outStream.writeString(statusMessagevalue);
                outStream.exitField();
            }
        }

        // Closes this class's part, then writes the base fields through GBTTreeNode with true.
        outStream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(outStream, outObject, true);

        // Only the writeData path (false) closes one more class here after the base fields.
        if (writeFullHeirarchy == false)
            outStream.exitClass();
    }

    /**
     * Resolves a child reference. The two list fields look up the entry at getIndexInField through
     * getBoundsChecked, the sort order field returns the sort order itself (possibly null), and
     * any other field index returns null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference currRef)
    {
        switch (currRef.getFieldIndex())
        {
        case 7475200: // FIELD_INDEX_TABLECOLUMNS
            {
                return getBoundsChecked( getTableColumns(), currRef.getIndexInField());
            }
        case 7475201: // FIELD_INDEX_TABLEROWS
            {
                return getBoundsChecked( getTableRows(), currRef.getIndexInField());
            }
        case 7475207: // FIELD_INDEX_SORTORDER
            {
                return getSortOrder();
            }
        default:
            return null;
        }
    }

    /**
     * Replaces an existing list entry with List.set, so the index must already exist and this
     * cannot append. The cast runs before set, so a node of the wrong type leaves the list
     * unchanged. ClassCastException, IndexOutOfBoundsException and IllegalArgumentException are
     * turned into a false return. A null val for the sort order clears it.
     */
    @Override
    public boolean setChild(BTChildReference currRef, BTTreeNode val)
    {
        try
        {
            switch (currRef.getFieldIndex())
            {
            case 7475200: // FIELD_INDEX_TABLECOLUMNS
                {
                    getTableColumns().set( currRef.getIndexInField(), (BTTableColumnInfo) val);
                    return true;
                }
            case 7475201: // FIELD_INDEX_TABLEROWS
                {
                    getTableRows().set( currRef.getIndexInField(), (BTTableRow) val);
                    return true;
                }
            case 7475207: // FIELD_INDEX_SORTORDER
                {
                    setSortOrder((BTTableSortOrder) val);
                    return true;
                }
            default:
                return false;
            }
        }
        catch ( ClassCastException  | IndexOutOfBoundsException | IllegalArgumentException e)
        {
        }
        return false;
    }

    /**
     * Advances a traversal cursor. Inside a list the index steps by one. Past the last entry, or
     * from a negative index, the cursor moves to index 0 of the next field: columns go to rows,
     * and rows go to the sort order. With 3 columns, index 1 becomes 2 and index 2 becomes
     * tableRows index 0. The sort order and any other field return false and leave the reference
     * unchanged.
     */
    @Override
    public boolean toNextReference(BTChildReference currentReference)
    {
        switch (currentReference.getFieldIndex())
        {
        case FIELD_INDEX_TABLECOLUMNS:
            {
                if (currentReference.getIndexInField() < 0 || currentReference.getIndexInField() + 1 >= getTableColumns().size())
                {
                    currentReference.setFieldIndex(FIELD_INDEX_TABLEROWS);
                    currentReference.setIndexInField(0);
                }
                else
                    currentReference.setIndexInField(currentReference.getIndexInField() + 1);
            }
            break;
        case FIELD_INDEX_TABLEROWS:
            {
                if (currentReference.getIndexInField() < 0 || currentReference.getIndexInField() + 1 >= getTableRows().size())
                {
                    currentReference.setFieldIndex(FIELD_INDEX_SORTORDER);
                    currentReference.setIndexInField(0);
                }
                else
                    currentReference.setIndexInField(currentReference.getIndexInField() + 1);
            }
            break;
        default:
            return false;
        }
        return true;
    }

    /**
     * Returns the stored lists themselves for the two list fields. The sort order is a single
     * child, so it falls to the default and returns null.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case 7475200: // FIELD_INDEX_TABLECOLUMNS
            {
                return getTableColumns();
            }
        case 7475201: // FIELD_INDEX_TABLEROWS
            {
                return getTableRows();
            }
        default:
            return null;
        }
    }

    /**
     * Lists the two list-valued field indices in the same order toNextReference visits them.
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        return Arrays.asList( 7475200, 
            7475201);
    }

    /**
     * Compares only the scalar fields. The columns, rows and sort order, the fields getChild
     * exposes as children, are left out. The cast runs after the base check and throws
     * ClassCastException if the base check passes for an object that is not a GBTTable.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode inOther)
    {
        if(!super.nonChildDeepEquals(inOther))
            return false;
            
        GBTTable other = (GBTTable)inOther;

        if (!this.tableId_.equals(other.tableId_))
            return false;
        if (!this.title_.equals(other.title_))
            return false;
        if (this.readOnly_ != other.readOnly_)
            return false;
        if (this.frozenColumns_ != other.frozenColumns_)
            return false;
        if (this.isFailed_ != other.isFailed_)
            return false;
        if (this.statusType_ != other.statusType_)
            return false;
        if (!this.statusMessage_.equals(other.statusMessage_))
            return false;


        return true;

    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Covers TABLEID through STATUSMESSAGE, the indices getChildField and setChildField
        // handle. SORTORDER appears here and also in getChild, so it can be reached both ways.
        return Arrays.asList( 7475202, 
            7475203, 
            7475204, 
            7475205, 
            7475206, 
            7475207, 
            7475208, 
            7475209);
    }

    /**
     * Each call wraps the current value in a new BTFieldValue. The status type is wrapped as its
     * toString text, while setChildField converts text back with valueOf, which accepts only a
     * constant's declared name.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case 7475202: // FIELD_INDEX_TABLEID
            return new BTFieldValueString(getTableId());
        case 7475203: // FIELD_INDEX_TITLE
            return new BTFieldValueString(getTitle());
        case 7475204: // FIELD_INDEX_READONLY
            return new BTFieldValueBoolean(getReadOnly());
        case 7475205: // FIELD_INDEX_FROZENCOLUMNS
            return new BTFieldValueInteger(getFrozenColumns());
        case 7475206: // FIELD_INDEX_ISFAILED
            return new BTFieldValueBoolean(getIsFailed());
        case 7475207: // FIELD_INDEX_SORTORDER
            return new BTFieldValueObject(getSortOrder());
        case 7475208: // FIELD_INDEX_STATUSTYPE
            return new BTFieldValueString(getStatusType().toString());
        case 7475209: // FIELD_INDEX_STATUSMESSAGE
            return new BTFieldValueString(getStatusMessage());
        default:
            return null;
        }
    }

    /**
     * Unwraps the value with the wrapper type its field uses. A wrong wrapper type
     * (ClassCastException) or a status name that valueOf does not recognize
     * (IllegalArgumentException) returns false, and the field keeps its old value. Each case goes
     * through its setter, so the setters' null checks still apply.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try
        {
            switch (fieldIndex)
            {
            case 7475202: // FIELD_INDEX_TABLEID
                setTableId(((BTFieldValueString) value).getValue());
                return true;
            case 7475203: // FIELD_INDEX_TITLE
                setTitle(((BTFieldValueString) value).getValue());
                return true;
            case 7475204: // FIELD_INDEX_READONLY
                setReadOnly(((BTFieldValueBoolean) value).getValue());
                return true;
            case 7475205: // FIELD_INDEX_FROZENCOLUMNS
                setFrozenColumns(((BTFieldValueInteger) value).getValue());
                return true;
            case 7475206: // FIELD_INDEX_ISFAILED
                setIsFailed(((BTFieldValueBoolean) value).getValue());
                return true;
            case 7475207: // FIELD_INDEX_SORTORDER
                setSortOrder((BTTableSortOrder) ((BTFieldValueObject) value).getValue());
                return true;
            case 7475208: // FIELD_INDEX_STATUSTYPE
                setStatusType(GBTNodeStatusType.valueOf(((BTFieldValueString) value).getValue()));
                return true;
            case 7475209: // FIELD_INDEX_STATUSMESSAGE
                setStatusMessage(((BTFieldValueString) value).getValue());
                return true;
            default:
                return false;
            }
        }
        catch (ClassCastException  | IllegalArgumentException e )
        {
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOther)
    {
        // The same object is equal to itself, so the field comparison is skipped.
        if(this == inOther)
            return true;
        if(!super.deepEquals(inOther))
            return false;
        GBTTable other = (GBTTable)inOther;

        // Lists must match in size and then element by element in order, so [a, b] and [b, a] are
        // unequal unless a deep-equals b. Two null entries in the same position count as equal; a
        // null on only one side does not.
        int tableColumnsListSize = other.tableColumns_.size();
        if (this.tableColumns_.size() != tableColumnsListSize)
        {
            return false;
        }
        for (int i = 0; i < tableColumnsListSize; i++)
        {
            BTTableColumnInfo tableColumnsThis = this.tableColumns_.get(i);
            BTTableColumnInfo tableColumnsOther = other.tableColumns_.get(i);
            if (tableColumnsThis == null) {
                if (tableColumnsOther != null) {
                    return false;
                }
            } else if (!tableColumnsThis.deepEquals(tableColumnsOther)) {
                return false;
            }
        }

        int tableRowsListSize = other.tableRows_.size();
        if (this.tableRows_.size() != tableRowsListSize)
        {
            return false;
        }
        for (int i = 0; i < tableRowsListSize; i++)
        {
            BTTableRow tableRowsThis = this.tableRows_.get(i);
            BTTableRow tableRowsOther = other.tableRows_.get(i);
            if (tableRowsThis == null) {
                if (tableRowsOther != null) {
                    return false;
                }
            } else if (!tableRowsThis.deepEquals(tableRowsOther)) {
                return false;
            }
        }

        if (!this.tableId_.equals(other.tableId_))
            return false;
        if (!this.title_.equals(other.title_))
            return false;
        if (this.readOnly_ != other.readOnly_)
            return false;
        if (this.frozenColumns_ != other.frozenColumns_)
            return false;
        if (this.isFailed_ != other.isFailed_)
            return false;
        // The sort order uses the same null rule as the list entries: both null are equal, and
        // otherwise this side's deepEquals decides.
        if (this.sortOrder_ == null) {
            if (other.sortOrder_ != null) {
                return false;
            }
        } else if (!this.sortOrder_.deepEquals(other.sortOrder_)) {
            return false;
        }
        // Enum constants are singletons, so != compares the status types correctly.
        if (this.statusType_ != other.statusType_)
            return false;
        if (!this.statusMessage_.equals(other.statusMessage_))
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Each list is checked for null entries first, so the loops below can call
        // verifyNoNullsInCollections on every element without hitting a null. The field name is
        // passed so the exception identifies the list.
        super.verifyNoNullsInCollections();

        verifyNoNullsInCollection(this.tableColumns_, TABLECOLUMNS);
        for (BTTableColumnInfo tableColumnsValue : this.tableColumns_)
            tableColumnsValue.verifyNoNullsInCollections();

        verifyNoNullsInCollection(this.tableRows_, TABLEROWS);
        for (BTTableRow tableRowsValue : this.tableRows_)
            tableRowsValue.verifyNoNullsInCollections();

        // The sort order is optional, so it is checked only when present.
        if (this.getSortOrder() != null)
            this.getSortOrder().verifyNoNullsInCollections();
    }

    @Override
    public int getFirstChildField()
    {
        // The start of the child walk that toNextReference continues: columns, then rows, then the
        // sort order.
        return FIELD_INDEX_TABLECOLUMNS;
    }

    /**
     * A BTTable whose clone keeps this class. deepEquals is identity only, so two separate
     * instances are unequal even with identical data. isUnknownClass is final and returns true.
     * The name carries 1825, the same number the writer passes to enterClass.
     */
    public static  final class Unknown1825 extends BTTable
    {
        @Override
        public GBTTable.Unknown1825 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTTable.Unknown1825 ret = new GBTTable.Unknown1825();
                ret.copyData(this);
                return ret;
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

}
