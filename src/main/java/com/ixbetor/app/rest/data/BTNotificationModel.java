/*
 * Wraps the list found under the JSON key notifications. Its items are BTTranslationNotification,
 * not BTNotification, and the list stays null when the key is absent.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The notifications block of the notification list answer.
 */
public class BTNotificationModel implements Serializable {

    @JsonProperty("notifications")
    private List<BTTranslationNotification> notifications;

    public List<BTTranslationNotification> getNotifications() {
        return notifications;
    }
}
