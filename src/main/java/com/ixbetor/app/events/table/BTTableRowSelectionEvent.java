package com.ixbetor.app.events.table;

/**
 * Event to be fired when a row in a table is selected
 */
public class BTTableRowSelectionEvent {

    /**
     * The row index is stored unchecked, so negative or out-of-range values pass through.
     */
    int row;
    public BTTableRowSelectionEvent(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }
}
