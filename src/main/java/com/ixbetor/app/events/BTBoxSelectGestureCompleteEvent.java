/*
 * Event carrying one constructor-set flag that tells receivers whether a selection-replace
 * completion event is expected afterwards.
 */
package com.ixbetor.app.events;

public class BTBoxSelectGestureCompleteEvent {
    private boolean expectSelectionReplaceCompleteEvent_;

    public BTBoxSelectGestureCompleteEvent(boolean expectSelectionReplaceCompleteEvent) {
        this.expectSelectionReplaceCompleteEvent_ = expectSelectionReplaceCompleteEvent;
    }

    public boolean expectSelectionReplaceCompleteEvent() {
        return expectSelectionReplaceCompleteEvent_;
    }
}
