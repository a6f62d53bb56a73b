package com.ixbetor.app.events;

/**
 * Event that signals a double tap occurred that was not captured
 * by a sketchEditView like ValueInputPopup.
 *
 */
public class DoubleTapEvent {

    /**
     * Carries no data; the event type alone is the signal.
     */
    public DoubleTapEvent(){
    }

}
