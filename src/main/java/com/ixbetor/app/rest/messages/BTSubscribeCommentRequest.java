package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Turns the user's notifications for new comments on a document on or off.
 */
public class BTSubscribeCommentRequest {
    @JsonProperty("documentId")
    private String documentId;
    @JsonProperty("userId")
    private String userId;
    @JsonProperty("subscribe")
    private boolean subscribe;

    public BTSubscribeCommentRequest(String documentId, String userId, boolean subscribe) {
        this.documentId = documentId;
        this.userId = userId;
        this.subscribe = subscribe;
    }
}
