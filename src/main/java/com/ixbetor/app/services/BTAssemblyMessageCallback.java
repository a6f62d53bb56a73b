/*
 * Extends the websocket response check so a BTUiMessageResult yields its own getError value, while
 * every other message type falls through to the base check.
 */
package com.ixbetor.app.services;

import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.util.BTSerializableMessage;

public class BTAssemblyMessageCallback extends BTWebsocketCallback {

    @Override
    protected String additionalResponseCheck(BTSerializableMessage message) {
        if (message instanceof BTUiMessageResult) {
            return ((BTUiMessageResult) message).getError();
        }
        return super.additionalResponseCheck(message);
    }
}
