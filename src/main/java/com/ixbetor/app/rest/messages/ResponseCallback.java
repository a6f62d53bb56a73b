/*
 * Narrows BTCallback to two abstract hooks: onSuccess and onFailure are final and only forward to
 * success and failure.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;

import retrofit2.Response;

public abstract class ResponseCallback extends BTCallback<Response> {

    @Override
    public final void onSuccess(Response apiWrapper, Response response) {
        // Only the first argument is passed on; the second response argument is dropped.
        success(apiWrapper);
    }

    @Override
    public final void onFailure(RetrofitError retrofitError) {
        failure(retrofitError);
    }

    public abstract void failure(RetrofitError retrofitError);

    public abstract void success(Response apiWrapper);

}
