/*
 * Response holding a notification count, a content checksum string and a BTNotificationModel, each
 * bound by @JsonProperty to its JSON key. The accessors pass values through. Because the class
 * implements Serializable, it can be written with Java serialization, which also requires
 * BTNotificationModel to be serializable.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTNotificationModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class BTTranslationNotificationListResponse implements Serializable {

    @JsonProperty("count")
    private int count_;

    @JsonProperty("contentChecksum")
    private String contentChecksum_;

    @JsonProperty("notifications")
    private BTNotificationModel notifications;

    public int getCount() {
        return count_;
    }

    public void setCount(int count) {
        this.count_ = count;
    }

    public String getContentChecksum() {
        return contentChecksum_;
    }

    public void setContentChecksum(String contentChecksum) {
        this.contentChecksum_ = contentChecksum;
    }

    public BTNotificationModel getNotifications() {
        return notifications;
    }

    public void setNotifications(BTNotificationModel notifications) {
        this.notifications = notifications;
    }

}
