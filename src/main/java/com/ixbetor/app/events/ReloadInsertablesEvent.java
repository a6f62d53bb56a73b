package com.ixbetor.app.events;

/**
 * Event that indicates to reload the insertables.
 *
 */
public class ReloadInsertablesEvent {

    /**
     * This carries no data, so receivers react to the type alone.
     */
    public ReloadInsertablesEvent() { }
}
