package com.ixbetor.app.services;

import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Callback used for Websocket calls.
 * @param <T> the expected response message type
 */
public class BTWebsocketCallback<T extends BTSerializableMessage> {
    /**
     * Defaults: every response is processed, the extra check returns null, errors are displayed,
     * and the result hooks do nothing.
     */
    protected boolean shouldProcessResponse() {
        return true;
    }

    protected String additionalResponseCheck(BTSerializableMessage responseMessage) {
        return null;
    }

    protected boolean displayError() {
        return true;
    }

    protected void onSuccess(T typedResponse) {

    }

    protected void onError() {

    }

    protected void onCompleted() {
    }
}
