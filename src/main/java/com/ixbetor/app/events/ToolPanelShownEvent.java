package com.ixbetor.app.events;

/**
 * Fired when a tool panel becomes visible
 */
public class ToolPanelShownEvent {

    private int viewId_;

    /**
     * The view id is a plain int, with no check that it names a view.
     */
    public ToolPanelShownEvent(int viewId) {
        viewId_ = viewId;
    }

    public int getViewId() {
        return viewId_;
    }
}
