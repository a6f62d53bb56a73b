/*
 * Keeps a single process-wide OkHttp ConnectionPool through a holder singleton, and this pool is a
 * separate object from the one RESTConnectionPoolManager holds.
 */
package com.ixbetor.app.services;

import okhttp3.ConnectionPool;

public class WebSocketConnectionPoolManager {

    /**
     * Holds the lazily created singleton instance.
     */
    private static class WebSocketConnectionPoolManagerHolder {
        /**
         * Created once, when the holder class is first initialized by getInstance.
         */
        static final WebSocketConnectionPoolManager INSTANCE = new WebSocketConnectionPoolManager();
    }

    private WebSocketConnectionPoolManager() {}

    public static WebSocketConnectionPoolManager getInstance() {
        return WebSocketConnectionPoolManagerHolder.INSTANCE;
    }

    private ConnectionPool pool_ = new ConnectionPool();

    public ConnectionPool getConnectionPool() {
        return pool_;
    }
}
