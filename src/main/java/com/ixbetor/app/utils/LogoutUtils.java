package com.ixbetor.app.utils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Ends the session on the server and then on the device.
 */
public class LogoutUtils {

    /**
     * The local session is cleared whatever the server answers; the callback hears the answer
     * afterwards.
     */
    public static void logout(final BTCancelableCallback<ResponseBody> callback) {
        BTApiManager.getService().logout().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                clearSession();
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                clearSession();
                callback.onFailure(call, t);
            }
        });
    }

    private static void clearSession() {
        Timber.i("Logging out");
        PreferenceUtils.clearUserCredentials();
        BTApplication.clearCaches();
        BTApiManager.onLoggedOut(false);
    }
}
