/*
 * Holds one table cell's selection state: the id of the table it belongs to, its row and column
 * indexes, and whether it is selected. The constructor overwrites all four field defaults, so the
 * -1 indexes, false flag and empty id only show when fields are left unset by other means.
 */
package com.ixbetor.app.tables.viewmodel;

public class BTTableCellSelectionModel {
    String tableId = "";
    int rowIndex = -1;
    int columnIndex = -1;
    Boolean selected = false;

    public BTTableCellSelectionModel(int rowIndex, int columnIndex, Boolean selected ,String tableId){
        this.tableId = tableId;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.selected = selected;

    }
    public String getTableId(){
        return tableId;
    }

    public void setTableId(String id){
        tableId = id;
    }
    public void setColumnIndex(int columnIndex){
        this.columnIndex = columnIndex;
    }

    public int getColumnIndex(){
        return columnIndex;
    }

    public void setRowIndex(int rowIndex){
        this.rowIndex = rowIndex;
    }

    public int getRowIndex(){
        return rowIndex;
    }

    public void setSelected(Boolean selected){
        this.selected = selected;
    }

    public Boolean getSelected(){
        return selected;
    }
}
