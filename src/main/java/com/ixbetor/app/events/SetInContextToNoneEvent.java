package com.ixbetor.app.events;

/**
 * Event which sets the in context to none
 */
public class SetInContextToNoneEvent {

    /**
     * This carries no data, and receivers act on its type alone.
     */
    public SetInContextToNoneEvent() {

    }
}
