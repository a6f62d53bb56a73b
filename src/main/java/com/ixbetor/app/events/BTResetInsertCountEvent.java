package com.ixbetor.app.events;

/**
 * Used to reset the count of the insertable items so that the number of new items can be detected.
 */
public class BTResetInsertCountEvent {
    /**
     * Carries no data; the arrival of the event alone signals the reset.
     */
    public BTResetInsertCountEvent() {

    }
}
