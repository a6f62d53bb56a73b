package com.ixbetor.app.events;

/**
 * Event used to notify that the user wants to update the external references view data.
 */
public class BTRecursiveExternalReferencesEvent {

}
