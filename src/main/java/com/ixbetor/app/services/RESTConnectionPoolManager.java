/*
 * Hands out one shared OkHttp ConnectionPool through a holder-class singleton, so every
 * getInstance().getConnectionPool() call returns the same pool.
 */
package com.ixbetor.app.services;

import okhttp3.ConnectionPool;

public class RESTConnectionPoolManager {

    /**
     * Holds the lazily created singleton instance.
     */
    private static class RESTConnectionPoolManagerHolder {
        /**
         * The JVM initializes this holder class on first access, so the instance is built once,
         * when getInstance is first called.
         */
        static final RESTConnectionPoolManager INSTANCE = new RESTConnectionPoolManager();
    }

    private RESTConnectionPoolManager() {}

    public static RESTConnectionPoolManager getInstance() {
        return RESTConnectionPoolManagerHolder.INSTANCE;
    }

    private ConnectionPool pool_ = new ConnectionPool();

    public ConnectionPool getConnectionPool() {
        return pool_;
    }
}
