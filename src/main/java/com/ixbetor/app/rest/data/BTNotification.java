/*
 * Holds the data of one notification as plain values read through getters. acknowledged is the
 * only field with a setter, so it is the one piece of state the client can change on an existing
 * instance, such as marking the entry as read. No field is checked or defaulted here, so any of
 * the id strings can be null.
 */
package com.ixbetor.app.rest.data;

/**
 * One notification of the user's notification list. eventTypeId tells what happened (share,
 * comment, release ...); the ids locate the object it is about.
 */
public class BTNotification {
    private String id;
    private String message;
    private int eventTypeId;
    private int documentType;
    private boolean acknowledged;
    private String imageUrl;
    private String assignee;
    private String documentId;
    private String workspaceId;
    private String versionId;
    private String elementId;
    private String commentId;
    private String releasePackageId;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public int getDocumentType() {
        return documentType;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Changes only this local object; nothing in this class sends the change anywhere.
     */
    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAssignee() {
        return assignee;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getElementId() {
        return elementId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getReleasePackageId() {
        return releasePackageId;
    }
}
