package com.ixbetor.app.events;

import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;

/**
 * Event that occurs when the insert image in sketch option is selected. The event will contain
 * an insertable item that represents an image uploaded to the document.
 */

public class BTInsertSketchImageEvent {

    /**
     * The insertable is stored as given, with no null check.
     */
    public BTInsertSketchImageEvent(BTUiBaseInsertable insertable) {
        this.insertable_ = insertable;
    }

    public BTUiBaseInsertable getInsertable() {
        return insertable_;
    }

    private BTUiBaseInsertable insertable_;
}
