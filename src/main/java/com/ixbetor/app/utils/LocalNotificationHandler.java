/*
 * Posts and cancels upload notifications on one low-importance channel, which notify creates on
 * first use. The progress of the upload under way always uses fixed id 1 and the success summary
 * fixed id 2. Preparing and failure notifications use ids the caller supplies, so a caller must
 * pass the same id to cancel them. Success and failure both cancel the progress notification
 * first. The file-name list is static, shared by all callers, and grows with each success until
 * clearNotificationCache empties it.
 */
package com.ixbetor.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications of the device's own imports: preparing a picked file, uploading it and the
 * outcome. The names of the files uploaded so far are gathered in one notification until the
 * user opens it.
 */
public class LocalNotificationHandler {

    private static final String CHANNEL_ID = "uploads";
    private static final int UPLOAD_PROGRESS_NOTIFICATION_ID = 1;
    private static final int UPLOADED_FILES_NOTIFICATION_ID = 2;

    /**
     * Names are kept in order of success, duplicates included, so a file uploaded twice is listed
     * twice.
     */
    private static final List<String> uploadedFileNames_ = new ArrayList<>();

    public static void publishNotificationWhilePreparing(String fileName, String providerName, int notificationId, Context context) {
        // Ongoing, with an indeterminate bar (max and progress both zero), so the user can't swipe
        // it away while the file is prepared.
        notify(context, notificationId, builder(context, fileName, providerName).setOngoing(true).setProgress(0, 0, true));
    }

    public static void publishNotificationWhenUploadStart(Context context) {
        notify(context, UPLOAD_PROGRESS_NOTIFICATION_ID,
                builder(context, context.getString(R.string.document_uploading), null).setOngoing(true).setProgress(0, 0, true));
    }

    /**
     * Adds the document to the uploaded files notification, which opens the document list.
     */
    public static void publishNotificationWhenUploadSuccess(String documentName, Context context) {
        cancelNotificationWithId(UPLOAD_PROGRESS_NOTIFICATION_ID, context);
        uploadedFileNames_.add(documentName);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        // The whole list is rebuilt into the inbox style on each success, and setNumber shows its
        // size.
        for (String name : uploadedFileNames_) {
            style.addLine(name);
        }
        Intent intent = new Intent(context, BTBaseLeftsideNavigationActivity.class);
        intent.putExtra("clear_notification_array", true);
        // Reuses the activity instance already on top, or clears the activities above an existing
        // instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, and each success
        // replaces its extras. FLAG_IMMUTABLE keeps the intent from being filled in when it is
        // sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notify(context, UPLOADED_FILES_NOTIFICATION_ID,
                builder(context, context.getString(R.string.upload_succeed_toast), documentName)
                        .setStyle(style).setNumber(uploadedFileNames_.size()).setAutoCancel(true).setContentIntent(pendingIntent));
    }

    public static void publishNotificationWhenUploadFailed(String fileName, int notificationId, Context context, boolean cancelled) {
        cancelNotificationWithId(UPLOAD_PROGRESS_NOTIFICATION_ID, context);
        // The file name fills the format argument of whichever message applies.
        String text = context.getString(cancelled ? R.string.upload_cancelled : R.string.upload_failed, fileName);
        notify(context, notificationId,
                builder(context, context.getString(R.string.upload_failed_notification_title), text).setAutoCancel(true));
    }

    /**
     * The preparing notification of a download ends once its upload succeeded.
     */
    public static void cancelDownloadNotificationWhenUploadSucceed(int notificationId, Context context) {
        cancelNotificationWithId(notificationId, context);
    }

    public static void cancelNotificationWithId(int notificationId, Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    public static void clearNotificationCache() {
        uploadedFileNames_.clear();
    }

    private static NotificationCompat.Builder builder(Context context, String title, String text) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.on_logo)
                .setContentTitle(title)
                .setContentText(text);
    }

    private static void notify(Context context, int notificationId, NotificationCompat.Builder builder) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is made only when it is missing. Once it exists, the name and importance
        // given here are not applied again.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW));
        }
        // Posting with an id already shown replaces that notification, so the progress and summary
        // notifications update in place.
        notificationManager.notify(notificationId, builder.build());
    }
}
