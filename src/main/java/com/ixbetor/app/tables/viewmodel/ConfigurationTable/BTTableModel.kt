/*
 * Wraps a BTTable for a table view and, when the table is assigned, splits its columns at the
 * table's frozen count into a pinned list and a scrolling list. The row builders pair each row's
 * cells with column infos by column id. getTableCell and getColumnInfo send a column index to
 * either the frozen lists or the full lists. headerGroupColumns groups configured-value columns by
 * parent id, and the type of the configuration parameter decides whether a table applies at all.
 * Of the stored fields, only frozenColumnNumber and expanded are not marked transient, so only
 * they survive Java serialization.
 */
package com.ixbetor.app.tables.viewmodel.ConfigurationTable

import com.ixbetor.app.composetable.viewmodel.BTTableCellModel
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import com.ixbetor.serialize.bsedit.BTMParameter
import com.ixbetor.serialize.bsedit.BTMParameterBoolean
import com.ixbetor.serialize.bsedit.BTMParameterEnum
import com.ixbetor.serialize.bsedit.BTMParameterQuantity
import com.ixbetor.serialize.bsedit.BTMParameterString
import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo
import com.ixbetor.serialize.table.BTTable
import com.ixbetor.serialize.table.BTTableCell
import com.ixbetor.serialize.table.BTTableColumnInfo
import com.ixbetor.serialize.table.BTTableRow
import java.io.Serializable

class BTTableModel() : Serializable {

    @Transient
    var table: BTTable? = null
        set(value) {
            field = value
            // When the new table is null, the previous frozenColumnNumber is kept and both lists
            // are reset to empty.
            if (table != null) {
                frozenColumnNumber = table!!.frozenColumns
            }

            frozenColumns = ArrayList()
            tableColumns = ArrayList()

            // Example: with frozenColumns 2 and five columns, indices 0 and 1 go to frozenColumns
            // and indices 2 to 4 go to tableColumns; a frozen count above the column count leaves
            // tableColumns empty.
            for (index in 0..<(table?.tableColumns?.size ?: 0)) {
                if (index < frozenColumnNumber) {
                    (frozenColumns as ArrayList).add(table!!.tableColumns[index])
                } else {
                    (tableColumns as ArrayList).add(table!!.tableColumns[index])
                }
            }
        }

    /**
     * The number of pinned columns for the table.
     */
    var frozenColumnNumber: Int = 0

    /**
     * Every column that is to the left of the frozen column line.
     */
    @Transient
    var frozenColumns: List<BTTableColumnInfo>? = null

    /**
     * Every column from the frozen column line onwards.
     */
    @Transient
    var tableColumns: List<BTTableColumnInfo>? = null

    @Transient
    var configuration: BTMParameter? = null
    var expanded: Boolean = true

    /**
     * Assigns through the property setter so that the frozen split is computed; tableId is not
     * stored, because the getter below reads it from the table.
     */
    constructor(tableId: String, table: BTTable?) : this() {
        this.table = table
    }

    val tableId: String get() {
        return this.table?.tableId ?: ""
    }

    /**
     * Throws NullPointerException when no table is set, as do the other accessors and row builders
     * that use table!!.
     */
    fun getTableRows(): List<BTTableRow> {
        val tableModel = this.table
        val rows = tableModel!!.tableRows
        return rows
    }

    val tableColumnsList: List<BTTableColumnInfo> get() {
        val tableModel = this.table
        val tableColumns = tableModel!!.tableColumns
        return tableColumns
    }

    fun getFrozenColumnsList(): List<BTTableColumnInfo>? {
        return this.frozenColumns
    }

    fun getTableUsageRowCells(): List<BTTableRowCellModel> {
        val rowsFullModelData = ArrayList<BTTableRowCellModel>()
        // Builds one row model per table row, with a cell model for every column in table order,
        // frozen ones included; a column absent from columnIdToCell gets the null result of the
        // lookup.
        for (rowIndex in 0..<this.table!!.tableRows.size) {
            val rowData = this.table!!.tableRows[rowIndex]
            val rowDataModel = ArrayList<BTTableCellModel>()
            for (columnIndex in 0..<this.table!!.tableColumns.size) {
                val extraInfo = this.table!!.tableColumns[columnIndex]
                rowDataModel.add(BTTableCellModel(rowData.columnIdToCell[extraInfo.id],extraInfo))
            }
            rowsFullModelData.add(BTTableRowCellModel(rowData.id, getRowOccurrencePath(rowData), rowDataModel))
        }
        return rowsFullModelData
    }

    /**
     * Produces the same list as getTableUsageRowCells and rebuilds it on each read.
     */
    val tableRowCells: List<BTTableRowCellModel> get() {
        val rowsFullModelData = ArrayList<BTTableRowCellModel>()
        (0..<table!!.tableRows.size).forEach { rowIndex ->
            val rowData = table!!.tableRows[rowIndex]
            val rowDataModel = ArrayList<BTTableCellModel>()
            (0..<table!!.tableColumns.size).forEach { columnIndex ->
                val extraInfo = table!!.tableColumns[columnIndex]
                rowDataModel.add(BTTableCellModel(rowData.columnIdToCell[extraInfo.id],extraInfo))
            }
            rowsFullModelData.add(BTTableRowCellModel(rowData.id, getRowOccurrencePath(rowData),rowDataModel))
        }
        return rowsFullModelData
    }

    /**
     * Returns a constant empty string, so every row model built here carries the same path.
     */
    fun getRowOccurrencePath(rowData: BTTableRow?): String {
        return ""
    }

    fun getTableFrozenRowCells(): List<BTTableRowCellModel> {
        val rowsFullModelData = ArrayList<BTTableRowCellModel>()
        for (rowIndex in 0..<this.table!!.tableRows.size) {
            val rowData = this.table!!.tableRows[rowIndex]
            val rowDataModel = ArrayList<BTTableCellModel>()
            // Only the frozen columns are walked, so cell indices here run from 0 to
            // frozenColumnNumber - 1.
            for (columnIndex in 0..<getFrozenColumnsList()!!.size) {
                val extraInfo = getFrozenColumnsList()!![columnIndex]
                rowDataModel.add(BTTableCellModel(rowData.columnIdToCell[extraInfo.id],extraInfo))
            }
            rowsFullModelData.add(BTTableRowCellModel(rowData.id, getRowOccurrencePath(rowData),rowDataModel))
        }
        return rowsFullModelData
    }

    /**
     * Both branches rebuild every row before indexing. The non-frozen branch indexes the full
     * column list with the absolute column: with frozenColumnNumber 2 and column 3, it reads cell
     * 3 of the row, which is the fourth table column.
     */
    fun getTableCell(column: Int, row: Int): BTTableCellModel {
        return if (column < frozenColumnNumber) {
            getTableFrozenRowCells()[row].rowColumnCells[column] as BTTableCellModel
        } else {
            tableRowCells[row].rowColumnCells[column] as BTTableCellModel
        }
    }

    /**
     * Unlike getTableCell, the non-frozen branch shifts the index: with frozenColumnNumber 2,
     * column 3 reads tableColumns[1], which is still the fourth table column.
     */
    fun getColumnInfo(column: Int): BTTableColumnInfo? {
        return if (column < frozenColumnNumber) {
            (this.frozenColumns)!![column]
        } else {
            (this.tableColumns)!![column - frozenColumnNumber]
        }
    }

    val headerGroupColumns: List<HeaderGroupColumn> get() {
        if (!hasTable()) return emptyList()
        val columnHeaderData = mutableListOf<HeaderGroupColumn>()
        var isEmpty: Int = 0
        // Grouping matches on parentId across the whole list, not only between adjacent columns;
        // columns without configured-value info become standalone entries with no children. Throws
        // if hasTable is true but no table is set.
        table?.tableColumns!!.forEachIndexed { index, firstColumn ->
            val parameters = (firstColumn as? BTConfiguredValuesColumnInfo)
            if (parameters != null) {
                val headerCell = columnHeaderData.indexOfFirst { it.id == parameters.parentId }
                if (headerCell != -1) {
                    // A group's first column is stored as its column and as its first child with
                    // count 0, so numberOfChildColumn ends one below the child count: columns A
                    // and B under parent p give children [A, B] and count 1.
                    var listColumnInfo = columnHeaderData[headerCell].childColumn?.toMutableList() ?: mutableListOf()
                    listColumnInfo.add(firstColumn)
                    columnHeaderData[headerCell] =
                        columnHeaderData[headerCell].copy(numberOfChildColumn = columnHeaderData[headerCell].numberOfChildColumn + 1)
                    columnHeaderData[headerCell] =
                        columnHeaderData[headerCell].copy(childColumn = listColumnInfo)
                } else {
                    columnHeaderData.add(
                        HeaderGroupColumn(
                            id = parameters.parentId ?: "",
                            numberOfChildColumn = 0,
                            column = firstColumn,
                            childColumn = listOf(firstColumn)
                        )
                    )
                }
            } else {
                columnHeaderData.add(
                    HeaderGroupColumn(
                        id = "",
                        numberOfChildColumn = 0,
                        column = firstColumn,
                        childColumn = listOf()
                    )
                )
                isEmpty++
            }
        }
        // When no column carries configured-value info, including when the column list is empty,
        // no header groups are returned.
        if (isEmpty == table!!.tableColumns.size) {
            return emptyList()
        }
        return columnHeaderData
    }

    fun parentNameAt(column: BTTableColumnInfo): String {
        val info: BTConfiguredValuesColumnInfo? = column as? BTConfiguredValuesColumnInfo
        return info?.parentName ?: ""
    }

    /**
     * True only when the configuration allows a table and has the right column count: at most one
     * column for enum or boolean parameters, at least one for any other type. For example, an enum
     * with three columns gives false.
     */
    fun checkIfConfigurationIsEmpty(): Boolean {
        return configuration != null && hasTable()
                && when (configuration) {
            is BTMParameterEnum -> if (table!!.tableColumns.size > 1) false else true
            is BTMParameterBoolean -> if (table!!.tableColumns.size > 1) false else true
            else -> if (table!!.tableColumns.size <= 0) false else true
        }
    }

    /**
     * Looks only at the configuration type, not at whether a table is set; a null configuration
     * counts as having a table.
     */
    fun hasTable(): Boolean {
        return when (configuration) {
            is BTMParameterQuantity,
            is BTMParameterString -> false
            else -> true
        }
    }
}
