package com.ixbetor.app.events;

/**
 * Event that triggered when the replying comment is finished
 */
public class CommentFinishReplyEvent {
}
