package com.ixbetor.app.events;

/**
 * Event that signals a mention occurred.
 *
 */
public class MentionEvent {

    /**
     * Carries no data; only the event type matters to listeners.
     */
    public MentionEvent(){
    }

}
