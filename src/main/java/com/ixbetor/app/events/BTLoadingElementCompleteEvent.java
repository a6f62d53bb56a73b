package com.ixbetor.app.events;

/**
 * This class is an event to indicate that Element has completed loading.
 */
public class BTLoadingElementCompleteEvent {

    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTLoadingElementCompleteEvent() {
    }
}
