package com.ixbetor.app.events;

/**
 * event to indicate that we should stop any gesture like pinch zoom related progress view
 */
public class StopGestureRelatedProgressEvent {

    /**
     * This carries no data. Its type alone triggers the stop.
     */
    public StopGestureRelatedProgressEvent() {
    }
}
