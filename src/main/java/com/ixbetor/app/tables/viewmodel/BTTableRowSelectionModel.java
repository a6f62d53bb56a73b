/*
 * Records whether a row, identified by an integer id, is selected; the constructor sets both
 * fields, replacing the -1 and false defaults.
 */
package com.ixbetor.app.tables.viewmodel;

public class BTTableRowSelectionModel {
    int rowId = -1;
    Boolean selected = false;

    public BTTableRowSelectionModel(int rowId, Boolean selected){
        this.rowId = rowId;
        this.selected = selected;
    }
    public void setRowId(int id){
        this.rowId = id;
    }
    public int getRowId(){
        return rowId;
    }
    public void  setSelected(Boolean selected){
        this.selected = selected;
    }
    public Boolean getSelected(){
        return this.selected;
    }
}
