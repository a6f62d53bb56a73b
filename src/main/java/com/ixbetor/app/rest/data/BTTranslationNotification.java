/*
 * Jackson bean for one translation notification: an upload id, an id, a title and message, a
 * level, an event key, a result and a creation time, all held as strings, plus acknowledged and
 * expanded flags. It implements Serializable, so it can go through Java serialization, which
 * writes every non-transient field declared here.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing the
 * fields or methods changes that value, and copies written before the change can no longer be
 * read.
 */
public class BTTranslationNotification implements Serializable {

    @JsonProperty("uploadId")
    private String uploadId;

    @JsonProperty("id")
    private String id;

    @JsonProperty("messageTitle")
    private String messageTitle;

    /**
     * Primitive booleans default to false when the key is missing, so a missing key cannot be told
     * apart from an explicit false.
     */
    @JsonProperty("acknowledged")
    private boolean acknowledged;

    @JsonProperty("expanded")
    private boolean expanded;

    /**
     * Kept as a free string; no set of allowed levels is checked here.
     */
    @JsonProperty("notificationLevel")
    private String notificationLevel;

    @JsonProperty("eventKey")
    private String eventKey;

    @JsonProperty("message")
    private String message;

    @JsonProperty("translationResult")
    private String translationResult;

    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
     */
    @JsonProperty("createdAt")
    private String createdAt;

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getNotificationLevel() {
        return notificationLevel;
    }

    public void setNotificationLevel(String notificationLevel) {
        this.notificationLevel = notificationLevel;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTranslationResult() {
        return translationResult;
    }

    public void setTranslationResult(String translationResult) {
        this.translationResult = translationResult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
