package com.ixbetor.app.events;

/**
 * Event that is thrown when we've received a BTElementResponse from the server.
 */
public class  BTElementResponseReceivedEvent {

    /**
     * Carries no response data; subscribers get only the signal that one arrived.
     */
    public BTElementResponseReceivedEvent() {
    }

}
