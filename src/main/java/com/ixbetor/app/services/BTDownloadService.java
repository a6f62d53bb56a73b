/*
 * Copies a file picked through a content URI into app storage, then hands the import on to
 * BTUploadService. onHandleIntent marks an upload as active, and handleUri reads the import event
 * and notification id from the intent. It then looks up the display name through the content
 * resolver, shows a preparing notification and streams the content into a local file. postExecute
 * finishes the work: it removes the notification, posts a DownloadFinishedEvent with the failure
 * flag, starts the upload on success and clears the shared BTImportServiceVariables flags.
 */
package com.ixbetor.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.DownloadFinishedEvent;
import com.ixbetor.app.events.UploadFileClickedEvent;
import com.ixbetor.app.models.singletons.BTImportServiceVariables;
import com.ixbetor.app.utils.FileUtils;
import com.ixbetor.app.utils.LocalNotificationHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class BTDownloadService extends IntentService {
    private static final String TAG = BTDownloadService.class.getSimpleName();
    /**
     * Intent extra keys; KEY_IMPORT_FILE_INFO carries the parcelable UploadFileClickedEvent that
     * is later forwarded to the upload service.
     */
    public static final String KEY_IMPORT_FILE_INFO = "import_file_info";
    public static final String KEY_NOTIFICATION_ID = "notification_id";
    private String fileName_;
    private String filePath_;
    /**
     * Kept in a field so that postExecute and onTaskRemoved cancel the same notification; when the
     * event is missing it still holds the value from an earlier intent, or 0.
     */
    private int notificationId_;
    private UploadFileClickedEvent event_;

    public BTDownloadService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Set before any work; postExecute clears it again at the end.
        BTImportServiceVariables.getInstance().setActiveUploadingTask(true);
        handleUri(intent);
    }

    private void handleUri(Intent intent) {
        UploadFileClickedEvent event = intent.getParcelableExtra(KEY_IMPORT_FILE_INFO);
        event_ = event;
        // Reports a failed import through postExecute for a missing event.
        if (event == null) {
            Timber.e("Upload event is null");
            postExecute(notificationId_, true);
            return;
        }

        Uri uri = event.getUri();
        // Defaults to 0 when the extra is absent.
        notificationId_ = intent.getIntExtra(KEY_NOTIFICATION_ID, 0);

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // moveToFirst must succeed before any column is read. A null or empty cursor skips the
        // copy and reports a failed import.
        if (cursor != null && cursor.moveToFirst()) {
            loadFileParamsFromUri(cursor, uri);

            boolean isTaskTerminated = false;
            try {
                String fileProviderName = getResources().getString(FileUtils.getDownloadFileProviderResId(uri));
                LocalNotificationHandler.publishNotificationWhilePreparing(fileName_, fileProviderName, notificationId_, BTDownloadService.this);

                // Any exception from opening or copying the stream marks the task as terminated,
                // not only a network error.
                writeToFile(getContentResolver().openInputStream(uri));

            } catch (Exception e) {
                Timber.e("BTDownloadItem task is terminated dut to network disconnection.");

                isTaskTerminated = true;

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                postExecute(notificationId_, isTaskTerminated);
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            postExecute(notificationId_, true);
        }
    }

    private void postExecute(int notificationId, boolean isTaskTerminated) {
        LocalNotificationHandler.cancelNotificationWithId(notificationId, BTDownloadService.this);
        BTApplication.bus.post(new DownloadFinishedEvent(isTaskTerminated));

        // The upload is started only when the copy completed and the task was not cancelled.
        if (!isTaskTerminated && !BTImportServiceVariables.getInstance().isCurrentTaskCancelled()) {
            Intent intent = new Intent(BTDownloadService.this, BTUploadService.class);
            // The same event is passed on under the key "upload_file_info".
            intent.putExtra("upload_file_info", event_);
            startService(intent);
        }

        BTImportServiceVariables.getInstance().setCurrentTaskStatus(false);
        BTImportServiceVariables.getInstance().setActiveUploadingTask(false);
    }

    private void loadFileParamsFromUri(Cursor cursor, Uri uri) {
        // Keep only the last path segment so the provider's name cannot leave the storage folder
        this.fileName_ = new File(cursor.getString(cursor.getColumnIndex("_display_name"))).getName();

        File storageFolder = FileUtils.getProperStorageFolder(BTDownloadService.this);
        filePath_ = new File(storageFolder, fileName_).getAbsolutePath();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Uses the last stored notification id.
        LocalNotificationHandler.cancelNotificationWithId(notificationId_, BTDownloadService.this);
        stopSelf();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; the nested finally blocks close the output
     * and then the input even when a write fails, and the IOException still reaches the caller.
     */
    private void writeToFile (InputStream in) throws IOException {
        byte[] buffer = new byte[1024];
        try {
            FileOutputStream fos = new FileOutputStream(filePath_);
            try {
                for (int len; (len = in.read(buffer)) != -1;)
                    fos.write(buffer, 0, len);
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            in.close();
        }
    }
}
