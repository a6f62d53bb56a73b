package com.ixbetor.app.events;

/**
 * Tag event for when the GL context has been created.
 */

public class BTGLWindowCreatedEvent {

    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTGLWindowCreatedEvent() {

    }

}
