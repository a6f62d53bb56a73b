package com.ixbetor.app.events.table;

/**
 * Event to be fired to update the current selected row
 */
public class BTTableRowSelectionUpdateEvent {

    /**
     * The row index is stored unchecked, so negative or out-of-range values pass through.
     */
    int row;
    public BTTableRowSelectionUpdateEvent(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }
}
