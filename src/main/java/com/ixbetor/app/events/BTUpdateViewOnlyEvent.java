package com.ixbetor.app.events;

/**
 * Event that is sent to force a view only refresh.
 */
public class BTUpdateViewOnlyEvent {

}
