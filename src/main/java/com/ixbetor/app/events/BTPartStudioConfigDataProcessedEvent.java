package com.ixbetor.app.events;

/**
 * Event used to notify when the config data in the Part Studio Manager has been processesed.
 */
public class BTPartStudioConfigDataProcessedEvent {

}
