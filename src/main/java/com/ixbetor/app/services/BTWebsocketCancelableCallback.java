/*
 * Delivers websocket results to subclasses only while the cancel context exists and is not
 * canceled. Each of the three final hooks checks that context when it is called. If the check
 * fails, the result is dropped with a verbose log; otherwise it goes on to completed, error or
 * success. A null context counts as canceled, so such a callback never delivers anything.
 */
package com.ixbetor.app.services;

import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.serialize.util.BTSerializableMessage;

import timber.log.Timber;

/**
 * Websocket callback whose results are dropped once its cancel context is missing or canceled.
 */
public abstract class BTWebsocketCancelableCallback<T extends BTSerializableMessage> extends BTWebsocketCallback<T> {


    private BTCancelContext cancelContext_;

    public BTCancelContext getCancelContext_() {
        return cancelContext_;
    }

    public BTWebsocketCancelableCallback(BTCancelContext cancelContext) {

        this.cancelContext_ = cancelContext;
    }

    /**
     * The check is repeated on every hook, so canceling between onSuccess and onCompleted drops
     * onCompleted.
     */
    @Override
    protected final void onCompleted() {
        if (cancelContext_ == null || cancelContext_.isCanceled()) {
            Timber.v("Callback: onCompleted() but canceled");
            return;
        }
        completed();
    }

    @Override
    protected final void onError() {
        if (cancelContext_ == null || cancelContext_.isCanceled()) {
            Timber.v("Callback: onError() but canceled");
            return;
        }
        error();
    }

    @Override
    protected final void onSuccess(T responseObject) {
        if (cancelContext_ == null || cancelContext_.isCanceled()) {
            Timber.v("Callback: onSuccess but canceled");
            return;
        }
        success(responseObject);
    }

    /**
     * Applies the same null-or-canceled rule the hooks use.
     */
    public boolean isCancelled() {
        if (cancelContext_ == null || cancelContext_.isCanceled()) {
            return true;
        }
        return false;
    }

    public abstract void completed();

    public void error() {

    }

    public abstract void success(T responseObject);

 }
