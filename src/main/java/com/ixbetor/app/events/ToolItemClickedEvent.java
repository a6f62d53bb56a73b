/*
 * Wraps the clicked toolbar item in a final field, exposed through its only getter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.toolbar.BTToolbarItem;

public class ToolItemClickedEvent {

    private final BTToolbarItem toolItem_;

    public ToolItemClickedEvent(BTToolbarItem toolItem) {
        toolItem_ = toolItem;
    }

    public BTToolbarItem getToolItem() {
        return toolItem_;
    }
}
