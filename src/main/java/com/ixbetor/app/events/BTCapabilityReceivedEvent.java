package com.ixbetor.app.events;

/**
 * Used to notify when capability is retrieved and ready
 */
public class BTCapabilityReceivedEvent {

    public BTCapabilityReceivedEvent() {
        // Empty constructor
    }
}
