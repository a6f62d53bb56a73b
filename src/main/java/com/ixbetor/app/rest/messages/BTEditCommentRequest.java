/*
 * Request body that pairs the new comment text with the id of the comment being edited. Both are
 * set once, in the constructor.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Replaces the text of a comment.
 */
public class BTEditCommentRequest {
    @JsonProperty("message")
    private String message;
    @JsonProperty("commentId")
    private String commentId;

    public BTEditCommentRequest(String message, String commentId) {
        this.message = message;
        this.commentId = commentId;
    }
}
