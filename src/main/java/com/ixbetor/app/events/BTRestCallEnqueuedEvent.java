package com.ixbetor.app.events;

/**
 * Event posted when a work item is enqueued in the network queue processor
 */

public class BTRestCallEnqueuedEvent {
}
