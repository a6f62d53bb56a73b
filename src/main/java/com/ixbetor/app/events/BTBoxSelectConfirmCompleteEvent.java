package com.ixbetor.app.events;

/**
 * These events keep track of when an asynchronous call is complete
 * Since the flow of the box select interaction is series of asynchronous calls
 * these events are needed to know when the previous interaction is complete
 */
public class BTBoxSelectConfirmCompleteEvent {
    private boolean expectSelectionReplaceCompleteEvent_;

    /**
     * When true, the flow is not finished until a selection replace completion event also arrives.
     */
    public BTBoxSelectConfirmCompleteEvent(boolean expectSelectionReplaceCompleteEvent) {
        this.expectSelectionReplaceCompleteEvent_ = expectSelectionReplaceCompleteEvent;
    }

    public boolean expectSelectionReplaceCompleteEvent() {
        return expectSelectionReplaceCompleteEvent_;
    }
}
