/*
 * Holds a single id; BTNotificationsRequest sends a list of these.
 */
package com.ixbetor.app.rest;

public class BTNotificationRequest {

    private String id;

    public BTNotificationRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
