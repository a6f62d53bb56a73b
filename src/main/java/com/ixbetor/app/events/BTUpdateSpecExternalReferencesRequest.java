package com.ixbetor.app.events;

/**
 * Event used to notify the party Spec Manager that the user wants to update the spec external references view data.
 */
public class BTUpdateSpecExternalReferencesRequest {
}
