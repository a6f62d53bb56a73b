/*
 * Carries one display row: its row id, its occurrence path string and the ordered list of cell
 * models for its columns. The list is stored by reference, both in the constructor and in the
 * setter, so changes made to it elsewhere show through getRowColumnCells.
 */
package com.ixbetor.app.tables.viewmodel;

import com.ixbetor.app.composetable.viewmodel.BTTableCellModel;

import java.util.List;

public class BTTableRowCellModel {

    String id;
    private List<BTTableCellModel> rowColumnCells;
    String occurencePath;

    public BTTableRowCellModel(String id, String occurencePath,List<BTTableCellModel> rowColumnCells ){
        this.id = id;
        this.rowColumnCells =rowColumnCells;
        this.occurencePath = occurencePath;
    }
    public String getOccurencePath(){
        return occurencePath;
    }
    public void setOccurencePath(String path){
        this.occurencePath = path;

    }

    public void setId(String id){
        this.id =id;
    }
    public String getId(){
        return id;
    }

    public void setRowColumnCells(List<BTTableCellModel> rowColumns){
        this.rowColumnCells = rowColumns;
    }
    public List<BTTableCellModel> getRowColumnCells(){
        return this.rowColumnCells;
    }
}
