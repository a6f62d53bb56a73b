package com.ixbetor.app.events;

import android.view.MotionEvent;

/**
 * Fired when a swipe event occurs on the toolset.
 */
public class ToolsetSwipeEvent {

    private MotionEvent motionEvent_;

    /**
     * Holds the MotionEvent reference itself, not a copy of its values.
     */
    public ToolsetSwipeEvent(MotionEvent motionEvent) {
        motionEvent_ = motionEvent;
    }

    public MotionEvent getMotionEvent() {
        return motionEvent_;
    }
}
