package com.ixbetor.app.events;

/**
 * Safety event posted periodically to ensure that service is restored.
 */
public class BTRestCallEnqueuedSafetyEvent {
}
