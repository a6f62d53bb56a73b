/*
 * Wraps a BTUiUpdateUiState and delegates each getter to it for the element id and the undo and
 * redo flags.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.ui.BTUiUpdateUiState;

/**
 * Event carrying the undo/redo state of an element.
 */
public class BTUpdateUndoStateEvent {

    private BTUiUpdateUiState message_;

    /**
     * Only the reference is kept, so each getter reads from the message at call time.
     */
    public BTUpdateUndoStateEvent(BTUiUpdateUiState message) {
        message_ = message;
    }

    public String getElementId() {
        return message_.getElementId();
    }

    public boolean getCanUndo() {
        return message_.getCanUndo();
    }

    public boolean getCanRedo() {
        return message_.getCanRedo();
    }
}
