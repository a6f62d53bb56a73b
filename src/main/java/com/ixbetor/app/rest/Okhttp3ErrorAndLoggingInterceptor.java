/*
 * OkHttp interceptor that logs each outgoing request's URL, connection and header names. It then
 * runs the rest of the chain and checks the response for a 401 before returning that response
 * unchanged.
 */
package com.ixbetor.app.rest;

import android.content.Context;
import android.content.Intent;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class Okhttp3ErrorAndLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only header names are logged, values may carry credentials
        Timber.v(String.format("Sending request %s on %s%n%s",
                request.url(),
                chain.connection(),
                request.headers().names()));

        Response response = chain.proceed(request);
        // handle any error
        handleError(response);
        return response;
    }

    public void handleError(Response response) {
        final Context context = BTApplication.getContext();
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Only an existing session triggers the redirect. A 401 that arrives while a login is
            // in progress is left to the caller.
            if (BTApiManager.isLoggedIn() && !BTApiManager.isLoggingIn()) {
                Timber.d("Authentication error, redirecting to LoginActivity.");
                BTApiManager.onLoggedOut(true);
                Intent loginActivityIntent = new Intent(context, BTLoginActivity.class);
                // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
                // drops the existing back stack, so the user cannot navigate back into the
                // logged-out screens.
                loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(loginActivityIntent);
            }
        }
    }
}
