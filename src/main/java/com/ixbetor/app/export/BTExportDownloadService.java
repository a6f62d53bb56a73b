/*
 * Downloads an exported file from the server into a document URI chosen through the Storage Access
 * Framework, reporting progress in a status-bar notification and through a local broadcast.
 * onHandleIntent posts a first notification, then uses a boolean extra to choose between download,
 * which asks for the file by document id and file-download id, and downloadURL, which fetches a
 * full URL. Both open the output URI for writing, run the Retrofit call synchronously, copy the
 * body in 1024-byte chunks and finish through onDownloadComplete or onDownloadError. The
 * notification manager, builder, file name and total size are fields that onHandleIntent sets
 * before either path reads them. After the download method returns, a server-side notification is
 * deleted asynchronously if its id was passed.
 */
package com.ixbetor.app.export;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTDeleteNotificationResponse;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * IntentService runs onHandleIntent on a single background worker thread, one intent at a time,
 * which is why the blocking execute() calls below can run directly.
 */
public class BTExportDownloadService extends IntentService {

    private static final String TAG = BTExportDownloadService.class.getSimpleName();
    private NotificationManager notificationManager_;
    private NotificationCompat.Builder notificationBuilder_;
    /**
     * Taken from the intent on each request and inserted into the completion and error
     * notification text.
     */
    private String exportedFileCompleteName_;
    /**
     * Total size in whole megabytes, truncated; for example 5,767,168 bytes / 1,048,576 = 5.5,
     * stored as 5. It is used as the denominator in the progress text.
     */
    private int totalFileSize_;

    /**
     * IntentService's constructor takes the name of its worker thread, here the simple class name.
     */
    public BTExportDownloadService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager_ =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A new builder is made for each intent, so a download does not inherit the red color or
        // progress text left by an earlier one.
        notificationBuilder_ = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.on_logo)
                .setContentTitle(getApplicationContext().getString(R.string.export_download_notification_title))
                .setAutoCancel(true);
        // Every later update, cancel and onTaskRemoved uses notification id 0, so progress,
        // completion and error replace each other in one entry.
        notificationManager_.notify(0, notificationBuilder_.build());

        // Without the type extra, only the first notification is shown and nothing is downloaded
        // or deleted.
        if (!intent.hasExtra(BTExportDialogFragment.EXPORT_TYPE_REGULAR)) {
            return;
        }
        // true selects the direct-URL path and false selects the document and file-id path.
        boolean isExportTypeURL = intent.getBooleanExtra(BTExportDialogFragment.EXPORT_TYPE_REGULAR, false);
        exportedFileCompleteName_ = intent.getStringExtra(BTExportDialogFragment.EXPORTED_FILE_COMPLETE_NAME);
        if (!isExportTypeURL) {
            download(intent);
        } else {
            downloadURL(intent);
        }

        // This runs once either download method has returned, whether the download succeeded or
        // failed.
        String notificationId = intent.getStringExtra(BTExportDialogFragment.NOTIFICATION_ID);
        if (!TextUtils.isEmpty(notificationId)) {
            deleteNotification(notificationId);
        }
    }

    /**
     * The SAF_URI extra must name a document that can be opened for writing; FILE_DONWLOAD_URL is
     * the address that is fetched.
     */
    private void downloadURL(Intent intent) {
        // The start time anchors the once-per-second progress throttle in the copy loop.
        final long startTime = System.currentTimeMillis();
        if (intent == null) {
            return;
        }
        Uri outputUri = intent.getParcelableExtra(BTExportDialogFragment.SAF_URI);
        String fileDownloadUrl = intent.getStringExtra(BTExportDialogFragment.FILE_DONWLOAD_URL);
        try {
            // A FileNotFoundException thrown here goes to the outer catch, which reports the
            // error; no streams are open yet at that point.
            ParcelFileDescriptor pfd =
                    this.getContentResolver()
                            .openFileDescriptor(outputUri, "w");
            FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            Response<ResponseBody> response = null;
            try {
                // execute() blocks the worker thread until the response arrives. Any failure
                // reports the error, closes the output and returns without writing anything.
                response =
                        BTApiManager.getService().getFileFromURL(fileDownloadUrl).execute();
            } catch (RetrofitError retrofitError) {
                onDownloadError();
                Timber.e(retrofitError, "Retrofit Error in exported URL file download");
                closeQuietly(bufferedOutputStream, fileOutputStream, pfd);
                return;
            } catch (Exception e) {
                onDownloadError();
                Timber.e(e, "Exception in exported URL file download");
                closeQuietly(bufferedOutputStream, fileOutputStream, pfd);
                return;
            }

            // When the response or its body is null, this path shows an error toast and closes the
            // output without calling onDownloadError.
            if (response != null && response.body() != null) {
                InputStream input = response.body().byteStream();
                // contentLength is -1 when the size is unknown. In that case totalFileSize_
                // truncates to 0 and the fileSize > 0 guard keeps the percentage at 0.
                long fileSize = response.body().contentLength();
                totalFileSize_ = (int) (fileSize / Math.pow(1024, 2));
                if (input != null) {
                    try {
                        byte[] bytes = new byte[1024];
                        long progress = 0;
                        int i;
                        int notifyCount = 1;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((i = input.read(bytes)) > 0) {
                            progress += i;

                            // Megabytes copied, rounded to the nearest whole number; for example
                            // 1,572,864 bytes is 1.5 MB, and Math.round gives 2.
                            double megaBytesCopied = Math.round((progress / Math.pow(1024, 2)));
                            // The percentage is computed in long arithmetic; for example 2,000,000
                            // of 4,000,000 bytes gives 100 * 2,000,000 / 4,000,000 = 50.
                            int currentProgress = fileSize > 0 ? (int) (100 * progress / fileSize) : 0;
                            long notifyTime = System.currentTimeMillis() - startTime;
                            BTDownloadItem downloadItem = new BTDownloadItem();
                            downloadItem.setTotalFileSize(totalFileSize_);
                            // The n-th update is sent only after n seconds have passed since the
                            // start. For example, a chunk finishing at 2.3 s with notifyCount 2
                            // sends an update and raises notifyCount to 3. A stall of several
                            // seconds lets the following chunks each send an update until
                            // notifyCount catches up.
                            if (notifyTime > 1000 * notifyCount) {
                                downloadItem.setCurrentFileSize((int) megaBytesCopied);
                                downloadItem.setProgress(currentProgress);
                                sendNotification(downloadItem);
                                ++notifyCount;
                            }
                            bufferedOutputStream.write(bytes, 0, i);
                        }
                        // The completion notification and broadcast are sent after the streams
                        // are flushed and closed.
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        fileOutputStream.close();
                        if (pfd != null) {
                            pfd.close();
                        }
                        input.close();
                        // This is reached only after every stream and the descriptor have closed
                        // without an exception.
                        onDownloadComplete();
                    } catch (Exception e) {
                        // Any read, write or close failure in the copy lands here, and the input
                        // stream is closed as well as the output.
                        Timber.e(e, "Exception copying input stream to output stream");
                        onDownloadError();
                        closeQuietly(input, bufferedOutputStream, fileOutputStream, pfd);
                    }
                }
            } else {
                Timber.e("Got an empty response from the server");
                BTToastMaster.addToast(R.string.export_fail_err_msg,
                        BTToastMaster.ToastType.ERROR);
                closeQuietly(bufferedOutputStream, fileOutputStream, pfd);
            }
        } catch (FileNotFoundException e) {
            onDownloadError();
            Timber.e(e, "Error in export- SAF uri exception");
        }
    }


    /**
     * Same flow as downloadURL, but the file is requested by the DOCUMENT_ID and FILE_DOWNLOAD_ID
     * extras instead of a URL.
     */
    private void download(Intent intent) {
        final long startTime = System.currentTimeMillis();
        if (intent == null) {
            return;
        }
        Uri outputUri = intent.getParcelableExtra(BTExportDialogFragment.SAF_URI);
        String documentId = intent.getStringExtra(BTExportDialogFragment.DOCUMENT_ID);
        String fileDownloadId = intent.getStringExtra(BTExportDialogFragment.FILE_DOWNLOAD_ID);
        try {
            ParcelFileDescriptor pfd =
                    this.getContentResolver()
                            .openFileDescriptor(outputUri, "w");
            FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            Response<ResponseBody> response = null;
            try {
                response =
                        BTApiManager.getService().getFile(documentId, fileDownloadId).execute();
            } catch (RetrofitError retrofitError) {
                onDownloadError();
                Timber.e(retrofitError, "Retrofit Error in exported file download, documentId: %s fileDownloadId: %s", documentId, fileDownloadId);
                closeQuietly(bufferedOutputStream, fileOutputStream, pfd);
                return;
            } catch (Exception e) {
                onDownloadError();
                Timber.e(e, "Exception in exported file download");
                closeQuietly(bufferedOutputStream, fileOutputStream, pfd);
                return;
            }

            if (response != null && response.body() != null) {
                InputStream input = response.body().byteStream();
                long fileSize = response.body().contentLength();
                // Same truncated megabyte total as in downloadURL; an unknown length of -1 gives
                // 0.
                totalFileSize_ = (int) (fileSize / Math.pow(1024, 2));
                if (input != null) {
                    try {
                        byte[] bytes = new byte[1024];
                        long progress = 0;
                        int i;
                        int notifyCount = 1;
                        while ((i = input.read(bytes)) > 0) {
                            progress += i;
                            double megaBytesCopied = Math.round((progress / Math.pow(1024, 2)));
                            int currentProgress = fileSize > 0 ? (int) (100 * progress / fileSize) : 0;
                            long notifyTime = System.currentTimeMillis() - startTime;
                            BTDownloadItem downloadItem = new BTDownloadItem();
                            downloadItem.setTotalFileSize(totalFileSize_);
                            if (notifyTime > 1000 * notifyCount) {
                                downloadItem.setCurrentFileSize((int) megaBytesCopied);
                                downloadItem.setProgress(currentProgress);
                                sendNotification(downloadItem);
                                ++notifyCount;
                            }
                            bufferedOutputStream.write(bytes, 0, i);
                        }
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        fileOutputStream.close();
                        if (pfd != null) {
                            pfd.close();
                        }
                        input.close();
                        onDownloadComplete();
                    } catch (Exception e) {
                        Timber.e(e, "Exception copying input stream to output stream");
                        onDownloadError();
                        closeQuietly(input, bufferedOutputStream, fileOutputStream, pfd);
                    }
                }
            } else {
                Timber.e("Got an empty response from the server");
                BTToastMaster.addToast(R.string.export_fail_err_msg,
                        BTToastMaster.ToastType.ERROR);
                closeQuietly(bufferedOutputStream, fileOutputStream, pfd);
            }
        } catch (FileNotFoundException e) {
            onDownloadError();
            Timber.e(e, "Error in export- SAF uri exception");
        }
    }

    /**
     * Send an API request to delete the specified notification.
     * @param notificationId ID of the notification to delete.
     */
    public static void deleteNotification(final String notificationId) {

        // The call is enqueued and returns at once. Its outcome is only logged, so the download
        // result never depends on it. The catch handles a RetrofitError thrown while building or
        // enqueuing the call.
        try {
            BTApiManager.getService().deleteNotification(notificationId)
                    .enqueue(new BTCallback<BTDeleteNotificationResponse>() {
                        @Override
                        public void onSuccess(BTDeleteNotificationResponse btDeleteNotifResponse, Response response) {
                            Timber.d("Delete notification succeeded: %s", notificationId);
                        }

                        @Override
                        public void onFailure(RetrofitError retrofitError) {
                            Timber.d("Delete notification failed: %s", notificationId);
                        }
                    });

        } catch (RetrofitError retrofitError) {
            Timber.e(retrofitError, "Delete notification failed: %s", notificationId);
        }

    }

    /**
     * Broadcasts the item first, then sets a determinate bar out of 100 and text built from the
     * copied megabytes over totalFileSize_.
     */
    private void sendNotification(BTDownloadItem downloadItem) {
        sendIntent(downloadItem);
        notificationBuilder_.setProgress(100, downloadItem.getProgress(), false);
        String downloadInfoText =
                String.format(getApplicationContext().getString(R.string.downloading_notification_progress),
                        downloadItem.getCurrentFileSize(), totalFileSize_);
        notificationBuilder_.setContentText(downloadInfoText);
        notificationManager_.notify(0, notificationBuilder_.build());
    }

    private void sendIntent(BTDownloadItem downloadItem) {
        // Receivers must register for the action "message_progress" with LocalBroadcastManager and
        // read the BTDownloadItem from the "Download" extra.
        Intent intent = new Intent("message_progress");
        intent.putExtra("Download", downloadItem);
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
    }

    private void onDownloadError() {
        // Does nothing if the notification manager was never created.
        if (null == notificationManager_) {
            return;
        }
        // Progress 0 is broadcast to listeners as the failure signal. The progress entry is then
        // cancelled and reposted with no bar, red color and error text naming the file.
        BTDownloadItem downloadItemError = new BTDownloadItem();
        downloadItemError.setProgress(0);
        sendIntent(downloadItemError);
        notificationManager_.cancel(0);
        notificationBuilder_.setProgress(0, 0, false);
        String erroredNotificationText =
                String.format(getApplicationContext().getString(R.string.downloaded_notification_error_text),
                        exportedFileCompleteName_);
        notificationBuilder_.setContentText(erroredNotificationText);
        notificationBuilder_.setColor(getResources().getColor(R.color.onshape_red));
        notificationManager_.notify(0, notificationBuilder_.build());
    }

    private void onDownloadComplete() {
        // Broadcasts progress 100, then replaces the progress entry with completion text naming
        // the file and no bar.
        BTDownloadItem downloadItem = new BTDownloadItem();
        downloadItem.setProgress(100);
        sendIntent(downloadItem);
        notificationManager_.cancel(0);
        notificationBuilder_.setProgress(0, 0, false);
        String downloadCompleteBody =
                String.format(getApplicationContext().getString(R.string.downloaded_notification_text),
                        exportedFileCompleteName_);
        notificationBuilder_.setContentText(downloadCompleteBody);
        notificationManager_.notify(0, notificationBuilder_.build());
    }

    /**
     * Closes each non-null argument in the order given, logging an IOException and moving on, so
     * one failed close does not skip the rest.
     */
    private static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                Timber.e(e, "Error closing export stream");
            }
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Clears the id-0 notification through the manager created in onHandleIntent, then stops
        // the service.
        notificationManager_.cancel(0);

        stopSelf();
    }
}
