package com.ixbetor.app.events.edu;

/**
 * The event when the click item in left panel
 *
 */
public class LeftSidePanelClickEvent {

    /**
     * Has no payload, so receivers cannot learn which item was clicked from this object.
     */
    public LeftSidePanelClickEvent() {

    }

}
