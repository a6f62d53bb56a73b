/*
 * Pairs a Runnable with a touch-events flag; the runnable is final and the flag has no setter, so
 * both stay as constructed.
 */
package com.ixbetor.app.events;

public class BTRunOnGraphicsThreadEvent {
    private final Runnable runnable_;
    private boolean disableTouchEvents_;

    public BTRunOnGraphicsThreadEvent(final Runnable runnable, boolean disableTouchEvents) {
        runnable_ = runnable;
        this.disableTouchEvents_ = disableTouchEvents;
    }

    public boolean isDisableTouchEvents() {
        return disableTouchEvents_;
    }

    public Runnable runnable() {
        return runnable_;
    }
}
