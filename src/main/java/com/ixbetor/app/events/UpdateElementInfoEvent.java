/*
 * An empty marker event whose type alone is what subscribers match on.
 */
package com.ixbetor.app.events;

public class UpdateElementInfoEvent {

    public UpdateElementInfoEvent() {
        super();
    }
}
