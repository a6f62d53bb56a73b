/*
 * Carries one resolved flag for the comment being replied to, given at construction and changeable
 * through setCommentResolved.
 */
package com.ixbetor.app.events;

/**
 * Event sent when comment adapter start replying comment
 */
public class CommentStartReplyEvent {
    private boolean isCommentResolved;

    /**
     * There is no default constructor, so every sender must state the flag.
     */
    public CommentStartReplyEvent(boolean isCommentResolved) {
        this.isCommentResolved = isCommentResolved;
    }

    public boolean isCommentResolved() {
        return isCommentResolved;
    }

    public void setCommentResolved(boolean commentResolved) {
        this.isCommentResolved = commentResolved;
    }
}
