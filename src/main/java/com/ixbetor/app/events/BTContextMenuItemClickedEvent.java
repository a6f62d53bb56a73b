package com.ixbetor.app.events;

/**
 * Used to dismiss or update a ContextMenu upon item selection.
 */
public class BTContextMenuItemClickedEvent {
    /**
     * No payload; which item was clicked is not carried.
     */
    public BTContextMenuItemClickedEvent() {
        // Empty constructor
    }
}
