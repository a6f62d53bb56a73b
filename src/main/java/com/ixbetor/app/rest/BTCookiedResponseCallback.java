/*
 * Adapts ResponseCallback results to one of two delegates. When built with a plain
 * ResponseCallback, every result is passed on; when built with a BTCancelableResponseCallback,
 * results are dropped once that callback reports canceled.
 */
package com.ixbetor.app.rest;

import com.ixbetor.app.rest.messages.ResponseCallback;

import retrofit2.Response;

/**
 * Forwards results to either a plain or a cancelable delegate, skipping canceled ones
 */
public class BTCookiedResponseCallback extends ResponseCallback {

    final ResponseCallback delegate;
    /**
     * Each constructor sets exactly one of these fields. Passing null leaves both null, so the
     * first result then throws NullPointerException.
     */
    final BTCancelableResponseCallback cancelableDelegate;

    public BTCookiedResponseCallback(ResponseCallback delegate) {
        this.delegate = delegate;
        this.cancelableDelegate = null;
    }

    public BTCookiedResponseCallback(BTCancelableResponseCallback delegate) {
        this.cancelableDelegate = delegate;
        this.delegate = null;
    }

    @Override
    public void success(Response returnValue) {
        if (cancelableDelegate == null) {
            delegate.success(returnValue);
        }
        else if (!cancelableDelegate.isCanceled()) {
            cancelableDelegate.onSuccess(returnValue);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (cancelableDelegate == null) {
            delegate.onFailure(error);
        }
        else if (!cancelableDelegate.isCanceled()) {
            cancelableDelegate.onFailure(error);
        }
    }
}
