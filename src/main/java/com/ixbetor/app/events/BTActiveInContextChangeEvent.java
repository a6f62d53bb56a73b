package com.ixbetor.app.events;

import com.ixbetor.app.models.BTInContextInfo;

/**
 * This class is used to notify views that the active in context changed
 */
public class BTActiveInContextChangeEvent {

    /**
     * Null means the context was exited, so listeners must check for null before using it.
     */
    public BTInContextInfo getContext() {
        return context;
    }

    /**
     * Sets the in context
     * @param context The newly entered context pushed or null to exit context
     */
    public void setContext(BTInContextInfo context) {
        this.context = context;
    }

    /**
     * The in context from the perspective of the event object
     */
    private BTInContextInfo context;

}
