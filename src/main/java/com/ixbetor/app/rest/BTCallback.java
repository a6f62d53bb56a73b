package com.ixbetor.app.rest;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Convenience class for transforming Retrofit2 callbacks into callbacks that use RetrofitError which is Retrofit 1.9
 * internal class for handle errors
 * Used by BTDocumentUploadCallback.
 */
public abstract class BTCallback<T> implements Callback<T> {

    /**
     * Non-2xx responses never reach onSuccess. They become an HTTP RetrofitError carrying the
     * request URL.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()){
            onSuccess(response.body(), response);
        }
        else {
            onFailure(RetrofitError.httpError(response.raw().request().url().toString(), response, BTApiManager.getRestAdapter()));
        }
    }

    /**
     * IOExceptions become NETWORK errors, or CONVERSION for Jackson parse failures. Any other
     * throwable becomes UNEXPECTED.
     */
    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (t instanceof IOException){
            onFailure(RetrofitError.networkError((IOException) t));
        }
        else {
            onFailure(RetrofitError.unexpectedError(t));
        }
    }

    /**
     * For a successful response with no content, the converted body can be null.
     */
    public abstract void onSuccess(T response, Response raw);

    public abstract void onFailure(RetrofitError re);
}
