package com.ixbetor.app.events;

/**
 * Event for updating the graphics framerate.
 */
public class BTUpdateFramerateEvent {
    /**
     * Final, so the rate cannot change after the event is posted.
     */
    private final double framerate_;

    public BTUpdateFramerateEvent(double framerate) {
        framerate_ = framerate;
    }

    public double getFramerate() {
        return framerate_;
    }
}
