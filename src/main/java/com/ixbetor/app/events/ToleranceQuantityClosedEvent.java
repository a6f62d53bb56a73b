package com.ixbetor.app.events;

/**
 * Fired when a tolerance quantity is closed
 */
public class ToleranceQuantityClosedEvent {

    /**
     * super() only runs Object's constructor, since this has no fields.
     */
    public ToleranceQuantityClosedEvent() {
        super();
    }
}
