/*
 * Tracks whether the app or its server version needs attention, storing everything in default
 * shared preferences. Server calls save the server's implementation version and the
 * update-required and update-recommended flags; later reads and the update dialog use only those
 * stored values. After an update-info reply, an event is posted on the bus when either flag is
 * set, and the dialog can follow. Help-update reminders are throttled per API endpoint by a
 * timestamp key, and doVersionsMatch compares version names by major and minor number only.
 */
package com.ixbetor.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.AppUpdateNotificationEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTMobileAppUpdateInfo;
import com.ixbetor.app.rest.data.BTServerInfo;
import com.ixbetor.app.tweaks.TweakValues;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Shared static class for check app version
 */
public class VersionCheckerUtils {

    /**
     * Preference keys: server version string, plus the two update flags written together after
     * each update-info reply.
     */
    public static final String SERVER_VERSION = "server_version";
    public static final String UPDATE_RECOMMENDED = "update_recommended";
    public static final String UPDATE_REQUIRED = "update_required";

    /**
     * Prefix for per-endpoint timestamp keys; the endpoint string is appended to it.
     */
    public static final String HELP_UPDATE_MESSAGE_LAST_SHOWN = "help_update_last_shown_";

    // 24 hours
    public static final long SHOW_HELP_VERSION_MESSAGE_INTERVAL = 86400000;


    public static boolean isUpdateRecommended() {
        return PreferenceUtils.getDefaultPreference().getBoolean(UPDATE_RECOMMENDED, false);
    }

    public static boolean isUpdateRequired() {
        return PreferenceUtils.getDefaultPreference().getBoolean(UPDATE_REQUIRED, false);
    }

    public static boolean showUpdateReminder() {
        return isUpdateRequired() || isUpdateRecommended();
    }

    public static String getServerVersion() {
        // "0.0.0" is returned until a server-info request has succeeded once.
        return PreferenceUtils.getDefaultPreference().getString(SERVER_VERSION, "0.0.0");
    }

    public static void getServerInfo(Context context, BTCancelContext cancelContext) {
        BTCancelableCallback cancelableCallback = new BTCancelableCallback<BTServerInfo>(cancelContext) {

            @Override
            protected void onSuccess(BTServerInfo btServerInfo, Response response) {
                // Only a successful reply writes the version; a failure is logged and the previous
                // stored value remains.
                PreferenceUtils.getDefaultPreference().edit()
                        .putString(VersionCheckerUtils.SERVER_VERSION, btServerInfo.getImplementationVersion())
                        .apply();

            }

            @Override
            protected void onFailure(RetrofitError errorResponse) {
                Timber.e("Failed to get server info");
            }
        };

        BTApiManager.getService().getServerInfo().enqueue(cancelableCallback);
    }

    public static void getMobileAppUpdateInfo(Context context,
                                              BTCancelContext cancelContext,
                                              boolean showDialog) {
        BTCancelableCallback cancelableCallback = new BTCancelableCallback<BTMobileAppUpdateInfo>(cancelContext) {

            @Override
            public void onSuccess(BTMobileAppUpdateInfo btMobileAppUpdateInfo, Response response) {
                boolean updateRequired = btMobileAppUpdateInfo.isUpdateRequired();
                boolean updateRecommended = btMobileAppUpdateInfo.isUpdateRecommended();
                // Debug tweak values can force either flag on, but never force a server flag off.
                if (TweakValues.testUpdateRequired) {
                    updateRequired = true;
                }
                if (TweakValues.testUpdateRecommended) {
                    updateRecommended = true;
                }

                // apply updates the in-memory preferences at once, so showUpdateReminder below
                // already reads the new flags.
                PreferenceUtils.getDefaultPreference().edit()
                    .putBoolean(UPDATE_REQUIRED, updateRequired)
                    .putBoolean(UPDATE_RECOMMENDED, updateRecommended)
                    .apply();

                if (showUpdateReminder()) {
                    BTApplication.bus.post(new AppUpdateNotificationEvent());
                }

                // The dialog is requested even when neither flag is set; showUpdateAppDialog then
                // returns without showing anything.
                if (showDialog) {
                    showUpdateAppDialog(context);
                }
            }

            @Override
            public void onFailure(RetrofitError errorResponse) {
                Timber.e("Failed to check for mobile app update info");
            }
        };

        BTApiManager.getService().getMobileAppUpdateInfo().enqueue(cancelableCallback);
    }

    public static void showUpdateAppDialog(final Context context) {
        // Nothing is shown unless a stored flag asks for an update.
        if (!showUpdateReminder()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The dialog cannot be closed with back or an outside tap; one of its buttons must be
        // used.
        builder.setCancelable(false);

        if (isUpdateRequired()) {
            builder.setTitle(R.string.update_required);
            builder.setMessage(R.string.update_required_message);
            // Choosing later on a required update still dismisses the dialog but shows an
            // outdated-app warning first.
            builder.setNegativeButton(R.string.update_later, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BTToastMaster.addToast(R.string.outdated_app_warning, BTToastMaster.ToastType.INFO);
                    dialog.dismiss();
                }
            });
        } else {
            builder.setTitle(R.string.update_recommended);
            builder.setMessage(R.string.update_recommended_message);
            // A null listener lets the button just close the recommended-update dialog.
            builder.setNegativeButton(R.string.update_later, null);
        }

        builder.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the store page given by a string resource with an ACTION_VIEW intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.onshape_app_store_url)));
                context.startActivity(intent);
            }
        });

        builder.show();
    }

    public static boolean shouldShowHelpUpdateReminder(String apiEndPoint) {
        String prefKeyName = HELP_UPDATE_MESSAGE_LAST_SHOWN + apiEndPoint;
        final SharedPreferences preferences = PreferenceUtils.getDefaultPreference();
        long lastShownMillis = preferences.getLong(prefKeyName, 0);
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        // Calling this records the current time whenever it returns true, so a second call within
        // the interval returns false; a key never written reads as 0, so the first call for an
        // endpoint returns true.
        if (nowMillis - lastShownMillis > SHOW_HELP_VERSION_MESSAGE_INTERVAL) {
            preferences.edit().putLong(prefKeyName, nowMillis).apply();
            return true;
        }

        return false;
    }

    @SuppressLint("ApplySharedPref")
    public static void clearHelpUpdateKeys() {
        List<String> helpUpdateKeys = new ArrayList<>();
        Map<String, ?> allPreferences = PreferenceUtils.getDefaultPreference().getAll();
        // Keys are gathered first and then removed through one editor.
        for (String key : allPreferences.keySet()) {
            if (key.startsWith(HELP_UPDATE_MESSAGE_LAST_SHOWN)) {
                helpUpdateKeys.add(key);
            }
        }

        if (helpUpdateKeys.size() > 0) {
            SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreference().edit();
            for (String key : helpUpdateKeys) {
                editor.remove(key);
            }

            // commit writes synchronously, so the keys are gone when this method returns.
            editor.commit();
        }
    }

    public static boolean doVersionsMatch(String serverVersionName, String clientVersionName) {
        // A missing version counts as a match
        if ((serverVersionName == null) || TextUtils.isEmpty(serverVersionName)
                || (clientVersionName == null) || TextUtils.isEmpty(clientVersionName)) {
            return true;
        }

        // Only the first two dot-separated parts are read; "1.2.3" and "1.2.9" match, "1.3" and
        // "1.2" do not.
        StringTokenizer server = new StringTokenizer(serverVersionName, ".");
        StringTokenizer client = new StringTokenizer(clientVersionName, ".");

        int serverMajor, serverMinor;
        int clientMajor, clientMinor;

        try {
            // A missing part counts as 0, so "2" matches "2.0".
            serverMajor = server.hasMoreTokens() ? Integer.parseInt(server.nextToken()) : 0;
            serverMinor = server.hasMoreTokens() ? Integer.parseInt(server.nextToken()) : 0;
            clientMajor = client.hasMoreTokens() ? Integer.parseInt(client.nextToken()) : 0;
            clientMinor = client.hasMoreTokens() ? Integer.parseInt(client.nextToken()) : 0;

        } catch (NumberFormatException ex) {
            Timber.e("Parsing failed while comparing client and server versions: sV=" + serverVersionName + ", cV=" + clientVersionName);
            // A non-numeric part, as in "1.x", is logged and treated as a match.
            return true;
        }


        return serverMajor == clientMajor && serverMinor == clientMinor;
    }
}
