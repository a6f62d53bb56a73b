/*
 * Holds the state for editing an existing comment: its id, its text, the mentioned BTFriendInfo
 * entries and an attachment flag, each settable after construction.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTFriendInfo;

import java.util.List;

public class CommentEditStartEvent {
    private String commentId;
    private String message;
    private List<BTFriendInfo> mentions;
    private boolean hasAttachment;

    /**
     * Argument order differs from field order: mentions come first and commentId third, so
     * swapping the two strings still compiles but mixes up id and text.
     */
    public CommentEditStartEvent(List<BTFriendInfo> mentions, String editMessage, String commentId, boolean hasAttachment) {
        // The list reference is kept as given, not copied, so later changes by the caller show
        // through getMentions.
        this.mentions = mentions;
        this.message = editMessage;
        this.commentId = commentId;
        this.hasAttachment = hasAttachment;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String editMessage) {
        this.message = editMessage;
    }

    public List<BTFriendInfo> getMentions() {
        return mentions;
    }

    public void setMentions(List<BTFriendInfo> mentions) {
        this.mentions = mentions;
    }

    public boolean isHasAttachment() {
        return hasAttachment;
    }

    public void setHasAttachment(boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }
}
