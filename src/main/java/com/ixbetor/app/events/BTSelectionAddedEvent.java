/*
 * Wraps one BTSelection, given at construction and returned as is by getSelection; there is no
 * setter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTSelection;

public class BTSelectionAddedEvent {
    private BTSelection selection_;

    public BTSelectionAddedEvent(BTSelection selection) {
        selection_ = selection;
    }

    public BTSelection getSelection() {
        return selection_;
    }
}
