package com.ixbetor.app.rest;

import retrofit2.Response;

/**
 * Convenience class that extends BTCancelableCallback. When success the Response is not going to be converted
 * and  Response will be passed to the extending classes
 */
public abstract class BTCancelableResponseCallback extends BTCancelableCallback<Response> {

    public BTCancelableResponseCallback(BTCancelContext cancelContext) {
        super(cancelContext);
    }

    /**
     * Final, so subclasses implement only the single-argument onSuccess. The raw response is
     * dropped.
     */
    @Override
    protected final void onSuccess(Response response, Response raw) {
        onSuccess(response);
    }

    protected abstract void onSuccess(Response response);

    }
