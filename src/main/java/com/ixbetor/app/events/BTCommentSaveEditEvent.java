/*
 * Event carrying an edited comment's id, its new text and the users mentioned in it, for receivers
 * that save the edit.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTFriendInfo;

import java.util.ArrayList;
import java.util.List;

public class BTCommentSaveEditEvent {

    private List<BTFriendInfo> mentions_;
    private String commentId_;
    private String commentNewEdit_;

    public BTCommentSaveEditEvent(List<BTFriendInfo> mentions, String commentNewEdit, String commentId) {
        // Copies the list so later changes to the caller's list do not reach this event; a null
        // list throws NullPointerException.
        mentions_ = new ArrayList<>(mentions);
        this.commentNewEdit_ = commentNewEdit;
        this.commentId_ = commentId;
    }

    public List<BTFriendInfo> getMentions() {
        return mentions_;
    }

    public String getCommentNewEdit() {
        return commentNewEdit_;
    }

    public String getCommentId() {
        return commentId_;
    }
}
