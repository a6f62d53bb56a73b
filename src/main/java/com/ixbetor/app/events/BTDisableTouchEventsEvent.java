package com.ixbetor.app.events;

/**
 * This event is used to tell document tabs to lock or unlock their fragment,
 * thus disabling them
 */
public class BTDisableTouchEventsEvent {
    /**
     * No payload, so the event cannot say whether to lock or unlock.
     */
    public BTDisableTouchEventsEvent() {
        // Empty constructor
    }
}
