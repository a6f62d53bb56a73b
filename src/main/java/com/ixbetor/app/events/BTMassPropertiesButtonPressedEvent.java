package com.ixbetor.app.events;

/**
 * Event thrown when the mass properties button is tapped
 */
public class BTMassPropertiesButtonPressedEvent {

    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTMassPropertiesButtonPressedEvent() {
    }

}
