package com.ixbetor.app.events;

import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;

/**
 * Event that says that the model has added a selection from a pick
 */
public class SelectionAddedFromPickEvent {

    private BTPick pick;
    private BTSelection selection;

    /**
     * Pairs the pick with its selection so that receivers get both together.
     */
    public SelectionAddedFromPickEvent(BTPick p, BTSelection s) {
        pick = p;
        selection = s;
    }

    public BTPick getPick() {
        return pick;
    }

    public BTSelection getSelection() {
        return selection;
    }
}
