package com.ixbetor.app.services;

/**
 * Used for Websocket when we subscribe to messages.  Call unsubscribe() to
 * mark the subscription as unsubscribed
 */
public class BTWebsocketSubscription {
    /**
     * Starts subscribed, and the flag only ever changes from false to true.
     */
    private boolean unsubscribed_ = false;
    public void unsubscribe() {
        unsubscribed_ = true;
    }

    public boolean isUnsubscribed( ) {
        return unsubscribed_;
    }
}
