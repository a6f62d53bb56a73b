/*
 * Carries one final boolean telling receivers whether dimensions should be shown.
 */
package com.ixbetor.app.events;

public class ShownDimensionsChangedEvent {

    private final boolean shouldShow_;

    public ShownDimensionsChangedEvent(boolean shouldShow) {
        shouldShow_ = shouldShow;
    }

    public boolean shouldShow() {
        return shouldShow_;
    }
}
