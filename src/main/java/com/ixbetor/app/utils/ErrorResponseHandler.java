package com.ixbetor.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.RetrofitError;
import com.pelratia.app.R;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class ErrorResponseHandler {

    /**
     * This is a shared instance used by the static helpers. Subclasses can override
     * getTextForResponse to map other status codes.
     */
    public static final ErrorResponseHandler DEFAULT_ERROR_HANDLER = new ErrorResponseHandler();

    public static final String JSON_KEY_MESSAGE = "message";

    public static String getErrorText(RetrofitError error) {
        return DEFAULT_ERROR_HANDLER.getTextForError(error);
    }

    public static void showErrorToast(int msgResource, RetrofitError error) {
        // Convert the given resource to a string
        Context context = BTApplication.getContext();
        // The string resource is resolved through the application context, so any caller can use
        // this without a Context.
        String msgText = context.getResources().getString(msgResource);

        showErrorToast(msgText, error);
    }

    public static void showErrorToast(String msgText, RetrofitError error) {
        String errorExplanation = getErrorText(error);

        // Append the error text
        String combinedMsg = msgText + "\n" + errorExplanation;
        BTToastMaster.addToast(combinedMsg, BTToastMaster.ToastType.ERROR);

        // Also log it as an error
        Timber.e(error, msgText);
    }

    public static void showErrorToast(String msgText) {
        BTToastMaster.addToast(msgText, BTToastMaster.ToastType.ERROR);
        Timber.e(msgText);
    }

    public final String getTextForError(RetrofitError error) {
        Resources res = BTApplication.getContext().getResources();
        // Network failures carry no HTTP response, so a fixed message is returned before the
        // response is inspected.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return res.getString(R.string.http_error_network);
        }
        Response response = error.getResponse();
        if (response == null) {
            // Without a response, the error's own message is shown as it is.
            return error.getMessage();
        }

        return getTextForResponse(response, res);
    }

    /**
     * Returns the proper text based on the response code.  If there is no special text
     * for this response code, the reason from the response is returned.
     *
     * @param response
     * @param res
     * @return
     */
    protected String getTextForResponse(Response response, Resources res) {
        // Only 401 and 413 have fixed strings. Every other code falls through to the message taken
        // from the body.
        switch (response.code()) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return res.getString(R.string.http_error_unauthorized);
            case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
                return res.getString(R.string.http_error_limit_reached);
            default:
                return getReasonForResponse(response);
        }
    }

    /**
     * Gets the reason or the response message from the body of the response.
     *
     * @param response
     * @return either the reason or the response message, in that order of precedence
     */
    private static String getReasonForResponse(Response response) {
        String reason = "";
        try {
            // string() consumes the body, so the error body can be read only once.
            String body = response.errorBody().string();
            JSONObject jsonObject = new JSONObject(body);
            // A missing "message" key or a body that is not JSON throws JSONException and lands in
            // the catch.
            reason = (String) jsonObject.get(JSON_KEY_MESSAGE);
            // Return early if we got the reason
            if (!TextUtils.isEmpty(reason)) {
                return reason;
            }
        } catch (JSONException | IOException | ClassCastException e) {
            Timber.e("Unable to parse the response body from an error");
        }
        // This is reached for an empty message, a missing key or an unreadable body. The HTTP
        // status message is the fallback.
        Timber.w("Got an empty or missing reson in a response body for an error");
        return response.message();
    }

}
