package com.ixbetor.app.events;

/**
 * Event sent when resolve/unresolve comment conversation,
 * to notify the adapter to update option list item.
 */
public class CommentResolvedEvent {
    /**
     * Carries the new state after a resolve or unresolve, so false means the conversation was
     * unresolved.
     */
    private boolean isCommentResolved;

    public CommentResolvedEvent(boolean isCommentResolved) {
        this.isCommentResolved = isCommentResolved;
    }

    public boolean isCommentResolved() {
        return isCommentResolved;
    }

    public void setCommentResolved(boolean commentResolved) {
        this.isCommentResolved = commentResolved;
    }
}
