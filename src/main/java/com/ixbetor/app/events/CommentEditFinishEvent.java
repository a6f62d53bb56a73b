package com.ixbetor.app.events;

/**
 * Event triggered when editing a comment is finished
 */
public class CommentEditFinishEvent {
}
