/*
 * Carries the id of a parent comment, set at construction and replaceable later; a null id is
 * stored unchecked.
 */
package com.ixbetor.app.events;

public class CommentsReplyModeEvent {
    private String parentCommentId;

    public CommentsReplyModeEvent(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }
}
