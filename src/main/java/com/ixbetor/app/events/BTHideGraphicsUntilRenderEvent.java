package com.ixbetor.app.events;

/**
 * Tag event to hide the graphics until the next render.
 */

public class BTHideGraphicsUntilRenderEvent {

    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTHideGraphicsUntilRenderEvent() {

    }
}
