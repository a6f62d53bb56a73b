package com.ixbetor.app.events;

/**
 * When internal part color changes,fire this event
 */
public class PartColorChangedEvent {
    /**
     * Color as an int, stored and returned exactly as given.
     */
    private int color_;

    public PartColorChangedEvent(int color) {
        color_ = color;
    }

    public int getColor() {
        return color_;
    }
}
