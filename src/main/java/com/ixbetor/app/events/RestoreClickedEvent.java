/*
 * Wraps the current history descriptor supplied at construction and returns that same reference
 * from its single getter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.messages.BTHistoryDescriptor;

public class RestoreClickedEvent {

    private BTHistoryDescriptor currentHistory_;

    public RestoreClickedEvent(BTHistoryDescriptor currentHistory) {
        currentHistory_ = currentHistory;
    }

    public BTHistoryDescriptor getCurrentHistory() {
        return currentHistory_;
    }

}
