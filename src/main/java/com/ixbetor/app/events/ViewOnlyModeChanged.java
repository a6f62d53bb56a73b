package com.ixbetor.app.events;

/**
 * Event fired when the view-only mode changes.
 */
public class ViewOnlyModeChanged {

    /**
     * Carries no state. The new mode is not part of the event.
     */
    public ViewOnlyModeChanged() {
    }
}
