package com.ixbetor.app.events;

/**
 * Event thrown when the measurement button is tapped
 */
public class BTMeasurementButtonPressedEvent {

    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTMeasurementButtonPressedEvent() {
    }

}
