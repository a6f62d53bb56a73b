/*
 * Sends a BTUiElementMessage over the socket, with a BTWebsocketCallback passed alongside it.
 */
package com.ixbetor.app.interfaces;

import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.serialize.category.BTUiElementMessage;

public interface BTWebSocketDelegate {
	void sendSocketMessage(BTUiElementMessage message, BTWebsocketCallback postSendCallback);
}
