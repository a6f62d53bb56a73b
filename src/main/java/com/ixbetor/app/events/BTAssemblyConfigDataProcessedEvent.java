package com.ixbetor.app.events;

/**
 * In assembly configuration mode this event is fired after we finish processing the new
 * configuration data json.
 */
public class BTAssemblyConfigDataProcessedEvent {
    /**
     * Carries no payload; its arrival alone marks processing as finished.
     */
    public BTAssemblyConfigDataProcessedEvent() {
        // Empty constructor
    }
}
