/*
 * Holds a bill-of-materials table and splits its columns into frozen and regular lists. It serves
 * the regular columns' cells by column and row. setBillOfMaterialsTable must run first, since the
 * cell and row getters read the stored table directly.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview;

import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable;

import java.util.ArrayList;
import java.util.List;

public class BOMTableViewModel {
    private BTBillOfMaterialsTable billOfMaterialsTable = null;
    private List<BTTableColumnInfo> frozenColumns = null;
    private List<BTTableColumnInfo> tableColumns = null;
    /**
     * Count of leading columns that are frozen. It is only updated when a non-null table is set.
     */
    private int frozenColumnNumber;

    public BOMTableViewModel(BTWebSocketManager socketManager, String hid)
    {
    }

    /**
     * Rebuilds both column lists on every call. For a table of 5 columns with 2 frozen, indices 0
     * and 1 go to frozenColumns and 2 to 4 go to tableColumns. A null table leaves both lists
     * empty.
     */
    public void setBillOfMaterialsTable(BTBillOfMaterialsTable table)
    {
        billOfMaterialsTable = table;
        if(billOfMaterialsTable != null)
            frozenColumnNumber = billOfMaterialsTable.getFrozenColumns();
        frozenColumns = new ArrayList<>();
        tableColumns = new ArrayList<>();
        List<BTTableColumnInfo> columns = billOfMaterialsTable != null ? billOfMaterialsTable.getTableColumns() : new ArrayList<BTTableColumnInfo>();
        // The first frozenColumnNumber columns are frozen, the rest are regular table columns
        for(int i = 0; i < columns.size(); ++i)
        {
            if(i < frozenColumnNumber)
            {
                frozenColumns.add(columns.get(i));
            }else
            {
                tableColumns.add(columns.get(i));
            }
        }
    }

    public BTBillOfMaterialsTable getBillOfMaterialsTable() {
        return billOfMaterialsTable;
    }


    public List<BTTableRow> getBillOfMaterialsTableRows()
    {
        return billOfMaterialsTable.getTableRows();
    }
    public List<BTTableColumnInfo> getTableColumns() {
        return tableColumns;
    }
    public List<BTTableColumnInfo> getFrozenColumns(){return frozenColumns;}
    /**
     * Builds a fresh row-by-column grid on each call, with one entry per row and one per regular
     * column. Frozen columns are left out.
     */
    public List<List<BTTableCell>> getBillOfMaterialsTableCells()
    {
        List<List<BTTableCell>> cellsList = new ArrayList<>();
        for (int i = 0; i < billOfMaterialsTable.getTableRows().size(); i++)
        {
            BTTableRow row = billOfMaterialsTable.getTableRows().get(i);
            List<BTTableCell> rowCellList = new ArrayList<>();
            for (int j = 0; j < getTableColumns().size(); j++)
            {
                BTTableColumnInfo column = getTableColumns().get(j);
                // Cells are matched to columns by the column's node id, so an entry holds whatever
                // the row's map returns for that id.
                BTTableCell cell = row.getColumnIdToCell().get(column.getNodeId());
                rowCellList.add(cell);
            }
            cellsList.add(rowCellList);
        }
        return cellsList;
    }
    /**
     * Takes the column before the row but indexes the grid by row first. For example, (col 1, row
     * 0) is row 0's cell in the second regular column.
     */
    public BTTableCell getBillOfMaterialsTableCell(int col, int row)
    {
        BTTableCell cell = null;
        if(getBillOfMaterialsTableCells() != null) {
            cell = getBillOfMaterialsTableCells().get(row).get(col);
        }
        return cell;
    }

    public String getTableCellDetailText(int x,int y){
        BTTableCell cell = getBillOfMaterialsTableCell(x,y);

        return "";
    }
}
