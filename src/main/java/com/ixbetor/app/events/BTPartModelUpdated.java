package com.ixbetor.app.events;

/**
 * Event posted when a delta message is received.
 */
public class BTPartModelUpdated {

}
