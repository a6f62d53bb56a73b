/*
 * Retrofit callback that checks a shared BTCancelContext before forwarding results. Once the
 * context is canceled, or if none was given, responses and failures are only logged at verbose
 * level and never reach subclasses. Otherwise a 2xx response goes to onSuccess with its body and
 * raw response, and every other outcome is wrapped in a RetrofitError for onFailure.
 */
package com.ixbetor.app.rest;

import com.ixbetor.app.Constants;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class BTCancelableCallback<T> implements Callback<T> {

    private BTCancelContext cancelContext_;

    public BTCancelableCallback(BTCancelContext cancelContext) {
        cancelContext_ = cancelContext;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // A null context counts as canceled, so such a callback never delivers anything.
        if (cancelContext_ != null && !cancelContext_.isCanceled()) {
            if (response.isSuccessful()){
                onSuccess(response.body(), response);
            }
            else {
                // Non-2xx responses become HTTP-kind errors that carry the request URL.
                onFailure(RetrofitError.httpError(response.raw().request().url().toString(), response, BTApiManager.getRestAdapter()));
            }
        } else {
            Timber.v("Callback: success() but canceled");
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (cancelContext_ != null && !cancelContext_.isCanceled()) {
            if (Constants.IN_TEST_MODE) {
                Timber.e(t, "network error on %s", call.request().url().toString());
            }
            // IOExceptions become network errors, or CONVERSION errors for Jackson processing
            // exceptions; any other Throwable becomes UNEXPECTED.
            if (t instanceof IOException){
                onFailure(RetrofitError.networkError((IOException) t));
            }
            else {
                onFailure(RetrofitError.unexpectedError(t));
            }
        } else {
            Timber.v(t, "Callback: failure() but canceled");
        }
    }

    protected abstract void onSuccess(T response, Response raw);

    protected abstract void onFailure(RetrofitError re);

    public boolean isCanceled() {
        // Uses the same null-or-canceled test as the callbacks, so wrappers such as
        // BTCookiedResponseCallback can skip canceled work.
        return cancelContext_ == null || cancelContext_.isCanceled();
    }
}
