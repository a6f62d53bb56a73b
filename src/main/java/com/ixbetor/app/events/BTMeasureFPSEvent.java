package com.ixbetor.app.events;

/**
 * Event used to toggle FPS on the cad view.
 */
public class BTMeasureFPSEvent {
    /**
     * Tag event with no payload; each posting toggles the FPS display.
     */
    public BTMeasureFPSEvent() {
    }
}
