package com.ixbetor.app.events;

import com.ixbetor.app.models.BTSelection;

/**
 * <p/>
 * Event fired when a selection is removed from preselect.
 */
public class BTSelectionRemovedEvent {
    /**
     * Holds one selection, not a set, unlike the replaced event.
     */
    private BTSelection selection_;

    public BTSelectionRemovedEvent(BTSelection selection) {
        selection_ = selection;
    }

    public BTSelection getSelection() {
        return selection_;
    }
}
