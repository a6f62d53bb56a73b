package com.ixbetor.app.events;

/**
 * Class to use for the {@see BusProvider} so that the {@see BTSignInPromptActivity}
 * would send this event when the criteria is met
 */

public class BTSignUpActivityEvent {
}
