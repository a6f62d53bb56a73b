package com.ixbetor.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTDocumentURLParserActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTTokenRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pelratia.app.R;

import java.util.Date;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Manages notifications and push information.
 */
public class NotificationUtils {

    /**
     * Posted notifications are keyed by this tag plus a numeric id, so a repeated tag and id pair
     * replaces the earlier notification.
     */
    public static final String NOTIFICATION_TAG = "onshape_share_notification";

    /**
     * Check the device for the right version of play services to use push
     * notifications from Onshape. If the device has Google Play Services then do
     * nothing and return true.
     *
     * @param onResolveErrorActivity activity to display a dialog to install
     *                               the correct version of google services if it is not installed.
     * @return True if the device can use Google Play services.
     */
    public static boolean checkPlayServices(Activity onResolveErrorActivity) {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS makes this method return false, even when a resolution
        // dialog is shown.
        int status = googleAPI.isGooglePlayServicesAvailable(onResolveErrorActivity);

        if (status != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(status)) {
                // In test mode the resolution dialog is never shown, so automated runs are not
                // blocked by a system dialog; the status is only logged.
                if (Constants.IN_TEST_MODE) {
                    Timber.d("FCM=> install play services. Result code %d", status);
                } else {
                    @SuppressWarnings("deprecation")
                    Dialog d = googleAPI.getErrorDialog(onResolveErrorActivity, status, PLAY_SERVICES_RESOLUTION_REQUEST);
                    d.show();
                }
            } else {
                Timber.d("FCM=> No play services, no recoverable error.  Result code %d", status);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same thing as the other checkPlayServices with context as the arg
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // A plain Context cannot host a resolution dialog, so every non-success status only logs
        // and returns false.
        int status = googleAPI.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            Timber.d("FCM=> No play services, no recoverable error.  Result code %d", status);
            return false;
        } else {
            return true;
        }
    }

    // Constants for notification types
    // Various share notifications
    public static final int SHARE_DOCUMENT = 6;
    public static final int SHARE_DOCUMENT_WITH_COMPANY_USER = 69;
    public static final int SHARE_DOCUMENT_WITH_TEAM_MEMBER = 1106;
    // Publication is shared by someone else
    public static final int SHARE_PUBLICATION = 6;
    // Various shared folder notifications
    public static final int SHARE_FOLDER = 3301;
    public static final int SHARE_FOLDER_WITH_COMPANY_OR_TEAM = 3306;
    public static final int SHARE_FOLDER_WITH_COMPANY_USER = 3307;
    public static final int SHARE_FOLDER_WITH_TEAM_MEMBER = 3308;
    // Various release package notifications
    public static final int RELEASE_PACKAGE_TRANSITION = 3400;
    public static final int RELEASE_PACKAGE_NEW_WORKFLOW = 3401;
    public static final int CHANGE_REVISION_STATE = 154;
    // Comment notifications
    public static final int NEW_COMMENT = 80;
    public static final int UPDATE_COMMENT = 82;
    // Various share report notifications
    public static final int SHARE_REPORT = 3331;
    public static final int SHARE_REPORT_PERMISSION_CHANGE_TEAM = 3332;
    public static final int SHARE_REPORT_PERMISSION_CHANGE_USER = 3330;
    public static final int SHARE_REPORT_WITH_COMPANY_OR_TEAM = 3335;
    public static final int SHARE_REPORT_WITH_TEAM_MEMBER = 3333;
    public static final int UNSHARE_REPORT = 3334;


    /**
     * Emits an Android notification with the given parameters. Respects the user's notification
     * preferences unless forceDisplay is true.
     */
    public static void emitNotification(Context context, String intentData, String type, String title,
                                        String message, boolean forceDisplay) {

        // Decide whether or not to display notification
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Unparseable types are treated as share notifications
        boolean shareNotification = true;
        // A non-numeric type keeps the share default, so it is gated by the share preference
        // rather than the comment one.
        try {
            // Share notification section
            shareNotification = !isCommentNotification(Integer.parseInt(type));
        } catch (NumberFormatException nfe) {
            Timber.e(nfe, "Invalid type format");
        }
        // forceDisplay bypasses both preferences. A preference that was never set reads as true,
        // so notifications show by default.
        if (!forceDisplay &&
            ((shareNotification && !sp.getBoolean(context.getString(R.string.key_share_notifications), true)) ||
            (!shareNotification && !sp.getBoolean(context.getString(R.string.key_comment_notifications), true)))) {
            return;
        }

        // Only null is rejected here. The check runs after the preference gate, so suppressed
        // notifications with no target are never reported.
        if (intentData == null) {
            CrashlyticsUtils.logException(new IllegalArgumentException("Empty notification Uri. type = " + type + " title = " + title));
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id is attached just before posting, which the channel-based notification
        // system requires.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.on_logo)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setContentText(message)
                        .setTicker(message)
                        .setColor(context.getResources().getColor(R.color.onshape_grey_dark));

        // Build an intent that launches the document URL parser
        Intent intent = new Intent(context, BTDocumentURLParserActivity.class);
        intent.setData(Uri.parse(intentData));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The declared parent activities are put beneath the parser activity, so Back from the
        // opened screen returns into the app instead of exiting.
        stackBuilder.addParentStack(BTDocumentURLParserActivity.class);
        stackBuilder.addNextIntent(intent);
        // Every notification uses request code 0. Intents with different data URIs still yield
        // separate PendingIntents, while an identical URI reuses and updates the existing one.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        // Android Oreo and above IDs notifications by a tag String and Channel, we are going to register it and use an ID appended to it
        int id = (int) ((new Date().getTime()/1000L) % Integer.MAX_VALUE);
        // Register channel for Android Oreo and above
        String channelId = "onshape_generic";
        // The channel is created only when absent, so importance changes the user makes in system
        // settings are left alone.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            // This name is what users see in system settings. Changing channelId creates a second
            // channel and leaves the old one in place.
            CharSequence name = "Miscellaneous";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            notificationManager.createNotificationChannel(channel);
        }
        builder.setChannelId(channelId);
        // The id is whole seconds since the epoch, e.g. 1,700,000,000,123 ms gives id
        // 1,700,000,000. Two notifications posted within the same second therefore replace each
        // other.
        notificationManager.notify(NOTIFICATION_TAG, id, builder.build());
    }

    //////////////////////////////////////////
    //
    // Start of push notification stuff
    //
    //////////////////////////////////////////

    /**
     * If this device has a stored registration id for push notifications from Onshape,
     * send it to the server.
     */
    public static void registerForGcmIfNeeded(final Context context, BTCancelContext cancelContext) {
        if (!checkPlayServices(context)) {
            return;
        }

        // Never null; "" means no id is stored.
        String regid = getRegistrationId(context);
        if (!regid.isEmpty()) {
            Timber.i("FCM=> Got reg id!");
            // This still sends nothing while logged out, since that check happens in the callee.
            sendRegistrationIdToServerIfNeeded(regid, cancelContext);
        }
    }


    /**
     * Stores the registration ID and the app versionCode in the application's {@code
     * SharedPreferences}.
     *
     * @param regId registration ID
     */
    public static void storeRegistrationId(Context context, String regId) {
        SharedPreferences prefs = getGCMPreferences(context);
        // The version code is stored with the id so a later read can tell whether the app was
        // updated since registration.
        int appVersion = getAppVersion(context);
        Timber.i("FCM=> Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // apply() writes asynchronously, but an immediate read in this process already sees the
        // new values.
        editor.apply();
    }

    /**
     * Try to get member variable regid from the application's {@code
     * SharedPreferences}. If regid not found, return empty string.
     */
    public static String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGCMPreferences(context);
        // This reads the "BTApplication" preferences file, not the default preferences that hold
        // the notification toggles.
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Timber.i("FCM=> Registration not found.");
            return "";
        }
        // Check if app was updated; only logged, the stored id is still returned
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Timber.i("FCM=> App version changed.");
            //TODO should we do something if the app version changed?
        }
        return registrationId;
    }

    /**
     * Send registration to the Onshape Servers.
     */
    public static void sendRegistrationIdToServerIfNeeded(final String regid, BTCancelContext cancelContext) {
        // Logged-out calls are dropped without any queueing.
        if (!BTApiManager.isLoggedIn()) {
            // Just return, we will register once we login
            Timber.d("FCM=> Not sending registration id while logged out.");
            return;
        }

        Timber.v("FCM=> Sending reg id to server");
        BTApiManager.getService().registerGcm(new BTTokenRequest(regid)).enqueue(new BTCancelableCallback<okhttp3.ResponseBody>(cancelContext) {
            @Override
            public void onSuccess(okhttp3.ResponseBody body, Response response) {
                Timber.d("FCM=> SUCCESS.");
                // The id is recorded as confirmed only on success. A failure just logs and does
                // not retry here.
                PreferenceUtils.setLastConfirmedRegId(regid);
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "FCM=> FAILED!");
                Timber.e(error,"FCM=> " + error.toString());
                Timber.e(error,"FCM=> " + error.getResponse());
            }
        });
    }

    public static final String PROPERTY_REG_ID = "gcm_registration_id";
    public static final String PROPERTY_APP_VERSION = "stored_app_version";
    /**
     * Request code handed to the Play Services error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final int NOTIFICATION_ID = 1;

    /**
     * @return Application's {@code SharedPreferences}.
     */
    private static SharedPreferences getGCMPreferences(Context context) {
        // Renaming this file orphans the stored registration id and app version.
        return context.getSharedPreferences("BTApplication",
                Context.MODE_PRIVATE);
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // The int versionCode from the package info is what gets stored and compared.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Tell if the notification is for sharing.
     */
    public static boolean isSharedNotification(int layoutId, int iconId) {
        // Only the publication check uses iconId; the other checks look at layoutId alone.
        return isFolderShareNotification(layoutId) || isDocumentShareNotification(layoutId)
                || isPublicationShareNotification(layoutId, iconId) || isReportShareNotification(layoutId);
    }

    /**
     * Assemble the notification URI
     */
    public static String assembleNotificationUri(String currentNotificationId, String documentId,
                                                 String workspaceId, String versionPathId, String microVersionPathId,
                                                 String elementPathId, String releasePackageId,
                                                 boolean isPublication, boolean isFolder,
                                                 boolean isReleasePackage, boolean isReport) {
        String uriString;
        // Flags are checked in the order folder, report, release package, publication, then
        // document, so the first true flag wins.
        if (isFolder) {
            uriString = "onshape://folders/" + documentId + "/n/" + currentNotificationId;
        } else if (isReport) {
            uriString = "onshape://report/" + documentId + "/n/" + currentNotificationId;
        } else if (isReleasePackage) {
            // Release packages are addressed by releasePackageId; documentId is ignored.
            uriString = "onshape://releasepackage/" + releasePackageId + "/n/" + currentNotificationId;
        } else if (isPublication) {
            uriString = "onshape://publications/" + documentId;
            if (workspaceId != null) uriString += "/w/" + workspaceId;
            if (versionPathId != null) uriString += "/v/" + versionPathId;
            if (microVersionPathId != null) uriString += "/e/" + microVersionPathId;
            if (elementPathId != null) uriString += "/c/" + elementPathId;
            uriString += "/n/" + currentNotificationId;
        } else {
            uriString = "onshape://documents/" + documentId;
            if (workspaceId != null) uriString += "/w/" + workspaceId;
            if (versionPathId != null) uriString += "/v/" + versionPathId;
            if (microVersionPathId != null) uriString += "/e/" + microVersionPathId;
            if (elementPathId != null) uriString += "/c/" + elementPathId;
            uriString += "/n/" + currentNotificationId;
        }
        return uriString;
    }

    /**
     * This decides whether emitNotification applies the comment preference or the share
     * preference.
     */
    public static boolean isCommentNotification(int id) {
        return NEW_COMMENT == id || UPDATE_COMMENT == id;
    }

    public static boolean isFolderShareNotification(int id) {
        return SHARE_FOLDER == id || SHARE_FOLDER_WITH_COMPANY_OR_TEAM == id
                || SHARE_FOLDER_WITH_COMPANY_USER == id
                || SHARE_FOLDER_WITH_TEAM_MEMBER == id;
    }

    public static boolean isDocumentShareNotification(int id) {
        return SHARE_DOCUMENT == id || SHARE_DOCUMENT_WITH_COMPANY_USER == id
                || SHARE_DOCUMENT_WITH_TEAM_MEMBER == id;
    }

    public static boolean isReportShareNotification(int id) {
        return SHARE_REPORT == id || SHARE_REPORT_PERMISSION_CHANGE_TEAM == id
                || SHARE_REPORT_PERMISSION_CHANGE_USER == id
                || SHARE_REPORT_WITH_COMPANY_OR_TEAM == id
                || SHARE_REPORT_WITH_TEAM_MEMBER == id
                || UNSHARE_REPORT == id;
    }

    public static boolean isPublicationShareNotification(int sharedObjId, int elementType) {
        // Both constants are 6, but they are compared against different fields: the shared object
        // id and the element type.
        return SHARE_DOCUMENT == sharedObjId
                && SHARE_PUBLICATION == elementType;
    }

    public static boolean isReleasePackageNotification(int id) {
        return RELEASE_PACKAGE_TRANSITION == id || RELEASE_PACKAGE_NEW_WORKFLOW == id;
    }

    public static boolean isChangeRevisionStateNotification(int id) {
        return CHANGE_REVISION_STATE == id;
    }

    /**
     * Get the array of notification spinner options given the context
     *
     * @param context - the fragment context
     * @return a string array of notification spinner options for the notification fragment
     */
    public static String[] getNotificationSpinnerOptions(Context context) {
        // Entry order fixes each option's position: all, share, comment, release.
        String[] notificationFilterOptions = new String[4];
        Resources resources = context.getResources();
        notificationFilterOptions[0] = resources.getString(R.string.notification_filter_all);
        notificationFilterOptions[1] = resources.getString(R.string.notification_filter_share);
        notificationFilterOptions[2] = resources.getString(R.string.notification_filter_comment);
        notificationFilterOptions[3] = resources.getString(R.string.notification_filter_release);
        return notificationFilterOptions;
    }
}
