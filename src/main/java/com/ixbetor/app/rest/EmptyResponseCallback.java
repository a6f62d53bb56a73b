package com.ixbetor.app.rest;

import com.ixbetor.app.rest.messages.ResponseCallback;

import retrofit2.Response;

/**
 * A simple class for handling any network calls that do not return data in the response. All it
 * does is ensure that no error prompts are shown on failure.
 */
public class EmptyResponseCallback extends ResponseCallback {
    @Override
    public void success(Response o) {}

    /**
     * Every failure is swallowed, so the caller gets neither an error prompt nor any other signal.
     */
    @Override
    public void failure(RetrofitError error) {}
}
