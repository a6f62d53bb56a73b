package com.ixbetor.app.events;

/**
 * This is used to notify the toolbar tabs to unselect anything they have selected
 */
public class BTDeselectTabsEvent {
    /**
     * Carries no data; the event type alone asks tabs to deselect.
     */
    public BTDeselectTabsEvent() {
        // Empty constructor
    }
}
