/*
 * Carries no fields; its class is the whole message.
 */
package com.ixbetor.app.events;

public class UpdateShare {

    public UpdateShare() {
        super();
    }
}
