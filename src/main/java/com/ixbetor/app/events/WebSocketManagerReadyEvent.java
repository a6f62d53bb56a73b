package com.ixbetor.app.events;

import com.ixbetor.app.services.BTWebSocketManager;

/**
 * Event carrying a web socket manager that is ready for use.
 */
public class WebSocketManagerReadyEvent {

    private BTWebSocketManager webSocketManager_;

    public WebSocketManagerReadyEvent(BTWebSocketManager webSocketManager) {
        // Stored as given. A null manager is returned unchanged by getWebSocketManager.
        webSocketManager_ = webSocketManager;
    }

    public BTWebSocketManager getWebSocketManager() {
        return webSocketManager_;
    }
}
