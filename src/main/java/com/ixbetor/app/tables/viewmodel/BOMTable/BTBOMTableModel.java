/*
 * Wraps a bill of materials table for display, splitting its columns into a frozen leading group
 * and a scrollable remainder and turning each table row into a row model of cell models for either
 * group. setBillOfMaterialsTable must run first: it fixes the frozen count and both column lists
 * that the row builders, getTableCell and getColumnInfo read. Column indexes passed to the lookups
 * count frozen columns first, then scrollable ones, so an index below the frozen count addresses
 * the frozen group.
 */
package com.ixbetor.app.tables.viewmodel.BOMTable;

import com.ixbetor.app.composetable.viewmodel.BTTableCellModel;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel;
import com.ixbetor.serialize.table.BTBillOfMaterialsTableRowMetadata;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable;

import java.util.ArrayList;
import java.util.List;

public class BTBOMTableModel {
    private BTBillOfMaterialsTable billOfMaterialsTable = null;
    /**
     * Count of leading columns kept frozen; starts at 0 and keeps its previous value when a null
     * table is set.
     */
    private int frozenColumnNumber;
    private List<BTTableColumnInfo> frozenColumns = null;
    private List<BTTableColumnInfo> tableColumns = null;

    public BTBOMTableModel(BTWebSocketManager wsm, String url) {

    }

    /**
     * The first frozenColumnNumber columns go to frozenColumns and the rest to tableColumns, in
     * order; with 5 columns and a frozen count of 2, indexes 0 and 1 are frozen and 2 to 4 scroll.
     * A null table leaves both lists empty.
     */
    public void setBillOfMaterialsTable(BTBillOfMaterialsTable billOfMaterialsTable) {
        this.billOfMaterialsTable = billOfMaterialsTable;
        if (billOfMaterialsTable != null) {
            frozenColumnNumber = billOfMaterialsTable.getFrozenColumns();
        }

        frozenColumns = new ArrayList<>();
        tableColumns = new ArrayList<>();
        List<BTTableColumnInfo> columns = this.billOfMaterialsTable != null ? this.billOfMaterialsTable.getTableColumns() : new ArrayList<BTTableColumnInfo>();
        for (int index = 0; index < columns.size(); index++) {
            if (index < frozenColumnNumber)
                frozenColumns.add(columns.get(index));
            else
                tableColumns.add(columns.get(index));
        }

    }
    public BTBillOfMaterialsTable getBillOfMaterialsTable(){
        return billOfMaterialsTable;
    }

    /**
     * Gives an empty list rather than null when no table is set.
     */
    public List<BTTableRow> getBillOfMaterialsTableRows(){
        return billOfMaterialsTable != null ? billOfMaterialsTable.getTableRows() : new ArrayList<BTTableRow>();
    }

    public List<BTTableColumnInfo> getTableColumns(){
        return tableColumns;
    }
    public  List<BTTableColumnInfo> getFrozenColumns(){
        return frozenColumns;
    }

    /**
     * Expects a non-null table to have been set. Each row's cells are looked up by each scrollable
     * column's node id in the row's column-to-cell map, so cells follow column order, and the row
     * id and occurrence path travel with them.
     */
    public List<BTTableRowCellModel> getTableRowCells() {
        List<BTTableRowCellModel> rows = new ArrayList<>();
        for (int i = 0; i < billOfMaterialsTable.getTableRows().size(); i++) {
            BTTableRow tabelrow = billOfMaterialsTable.getTableRows().get(i);

            List<BTTableCellModel> tableCells = new ArrayList<>();
            for (int j = 0; j < getTableColumns().size(); j++) {
                BTTableColumnInfo column = getTableColumns().get(j);
                tableCells.add(new BTTableCellModel((BTTableCell) tabelrow.getColumnIdToCell().get(column.getNodeId()), column));

            }
            String row_id = tabelrow.getId();

            rows.add( new BTTableRowCellModel(row_id,getRowOccurencePath(tabelrow),tableCells));

        }
        return rows;
    }

    /**
     * Takes the occurrence path id of the first item when the row's cross-highlight data is
     * assembly data; any other kind yields an empty string. The metadata is cast to bill of
     * materials row metadata, so rows must carry that type.
     */
    public String getRowOccurencePath(BTTableRow row){
        BTBillOfMaterialsTableRowMetadata metaData = (BTBillOfMaterialsTableRowMetadata)row.getRowMetadata();
        if( metaData.getCrossHighlightData()  instanceof BTTableAssemblyCrossHighlightData){
            BTTableAssemblyCrossHighlightData assemblyCrossHighlightData = (BTTableAssemblyCrossHighlightData) metaData.getCrossHighlightData();
            return ((BTTableAssemblyCrossHighlightDataItem) assemblyCrossHighlightData.getAssemblyCrossHighlightItems().get(0)).getOccurrencePathId();
        }
        return "";

    }
    /**
     * Same construction as getTableRowCells, but cells are built only for the frozen columns.
     */
    public List<BTTableRowCellModel> getTableFrozenRowCells() {
        List<BTTableRowCellModel> rows = new ArrayList<>();
        for (int i = 0; i < billOfMaterialsTable.getTableRows().size(); i++) {
            BTTableRow tabelrow = billOfMaterialsTable.getTableRows().get(i);

            List<BTTableCellModel> tableCells = new ArrayList<>();
            for (int j = 0; j < getFrozenColumns().size(); j++) {
                BTTableColumnInfo column = getFrozenColumns().get(j);
                tableCells.add(new BTTableCellModel((BTTableCell) tabelrow.getColumnIdToCell().get(column.getNodeId()), column));

            }
            String row_id = tabelrow.getId();

            rows.add(new BTTableRowCellModel(row_id,getRowOccurencePath(tabelrow),tableCells));

        }
        return rows;
    }

    /**
     * Rebuilds all row models on every call, then picks the cell; with 2 frozen columns,
     * columnIndex 3 maps to scrollable cell 1 of the row.
     */
    public BTTableCellModel getTableCell( int columnIndex, int rowIndex){
        if( columnIndex < frozenColumnNumber){
           return   getTableFrozenRowCells().get(rowIndex).getRowColumnCells().get(columnIndex);
        }else{
            return   getTableRowCells().get(rowIndex).getRowColumnCells().get(columnIndex - frozenColumnNumber);
        }
    }
    /**
     * Uses the same index split as getTableCell: with 2 frozen columns, index 1 reads
     * frozenColumns[1] and index 4 reads tableColumns[2].
     */
    public BTTableColumnInfo getColumnInfo(int columnIndex){
        if( columnIndex < frozenColumnNumber){
            return   frozenColumns.get(columnIndex);
        }else{
            return   tableColumns.get(columnIndex - frozenColumnNumber);
        }
    }
}
