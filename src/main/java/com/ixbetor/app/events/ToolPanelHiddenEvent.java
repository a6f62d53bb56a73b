package com.ixbetor.app.events;

/**
 * Fired when a tool panel becomes hidden
 */
public class ToolPanelHiddenEvent {

    /**
     * This carries no data. Receivers act on the type alone.
     */
    public ToolPanelHiddenEvent() {

    }

}
