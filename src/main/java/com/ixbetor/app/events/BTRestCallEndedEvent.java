package com.ixbetor.app.events;

/**
 * Event posted when there is nothing left in the work queue
 */
public class BTRestCallEndedEvent {
}
