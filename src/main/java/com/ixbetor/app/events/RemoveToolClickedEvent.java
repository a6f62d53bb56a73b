/*
 * Records which toolbar item was chosen for removal together with its int position; both fields
 * are final, so neither can be reassigned after construction.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.toolbar.BTToolbarItem;

public class RemoveToolClickedEvent {

    private final BTToolbarItem toolItem_;
    private final int position_;

    public RemoveToolClickedEvent(BTToolbarItem toolItem, int position) {
        this.toolItem_ = toolItem;
        this.position_ = position;
    }

    public BTToolbarItem getToolItem() {
        return toolItem_;
    }

    public int getPosition() {
        return position_;
    }
}
