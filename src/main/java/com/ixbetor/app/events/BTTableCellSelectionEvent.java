package com.ixbetor.app.events;

import java.io.Serializable;

/**
 * Event fired when a cell of a table is selected; column and row -1 clear the selection. tableId
 * tells the tables of one view apart.
 */
public class BTTableCellSelectionEvent implements Serializable {
    private final int column;
    private final int row;
    private final String tableId;

    public BTTableCellSelectionEvent(int column, int row, String tableId) {
        this.column = column;
        this.row = row;
        this.tableId = tableId;
    }

    public BTTableCellSelectionEvent(int column, int row) {
        this(column, row, "");
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public String getTableId() {
        return tableId;
    }
}
