/*
 * Bound service that polls the server every 15 seconds on its own thread until an export's
 * translation result is found or polling is told to stop. onBind reads the connection id,
 * translation id and anonymous flag, then starts the thread. For a signed-in user each round first
 * checks the translation status and reads the notification list only when the status is DONE; for
 * an anonymous user each round reads the notification list directly. A found result posts
 * TranslationResultEvent with the file-download id and notification id on the application bus, and
 * failures post TranslationFailureEvent.
 */
package com.ixbetor.app.export;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.TranslationFailureEvent;
import com.ixbetor.app.events.TranslationResultEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTTranslationNotification;
import com.ixbetor.app.rest.data.BTTranslationStatusResponse;
import com.ixbetor.app.rest.messages.BTTranslationNotificationListResponse;
import com.ixbetor.app.utils.BTToastMaster;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

import timber.log.Timber;

public class BTTranslationResultPollingService extends Service {

    private static final String TAG = BTTranslationResultPollingService.class.getSimpleName();

    public static final String CONNECTION_ID = "CONNECTION_ID";
    public static final String TRANSLATION_ID = "TRANSLATION_ID";
    public static final String IS_ANONYMOUS = "IS_ANONYMOUS";

    /**
     * Set to true by stopServiceThread or onDestroy and read by the polling thread. It is created
     * in onBind, so both of those methods assume a bind has happened.
     */
    private AtomicBoolean shouldStopThread_;
    /**
     * Thread to do the polling of the notificaitons to check for the sucess of the request
     */
    private Thread thread_;
    private static final String POLLING_SERVICE_THREAD_NAME =
            "BTTranslationResultPollingServiceThread";
    /**
     * Combined with the connection id to form the prefix that identifies this export's
     * notification.
     */
    private static final String NOTIFICATIONS_DOWNLOAD_ID_PART = "Download:";

    private final IBinder binder_ = new BTranslationResultPollingServiceBinder();
    private String fileDownloadId_;
    private String notificationId_;
    private String connectionId_;
    private String translationId_;
    private boolean isAnonymous_;
    /**
     * Request-state strings compared against the status returned by the server.
     */
    private static final String TRANSLATION_FAILED = "FAILED";
    private static final String TRANSLATION_DONE= "DONE";

    /**
     * Returned from onBind so a bound client can reach this instance. getService is
     * package-private, so only classes in this package can call it.
     */
    public class BTranslationResultPollingServiceBinder extends Binder {
        BTTranslationResultPollingService getService() {
            return BTTranslationResultPollingService.this;
        }
    }

    public void stopServiceThread() {
        Timber.d("stopServiceThread called");
        shouldStopThread_.set(true);
    }

    /**
     * Polling ends once fetchTranslationStatus returns true. The stop flag is checked only between
     * rounds, so stopping can take up to a 15-second sleep plus one request. An interrupt is only
     * logged, and the loop goes on.
     */
    private void pollNotifications() {
        Thread.currentThread().setName(POLLING_SERVICE_THREAD_NAME);
        while (!shouldStopThread_.get() && !fetchTranslationStatus()) {
            // sleep to mitigate network overhead
            try {
                Thread.sleep(15000L);
            } catch (InterruptedException e) {
                Timber.e(e, "Interrupted Exception");
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // These fields and the stop flag are written before thread_.start(), which makes them
        // visible to the polling thread.
        connectionId_ = intent.getStringExtra(CONNECTION_ID);
        translationId_ = intent.getStringExtra(TRANSLATION_ID);
        isAnonymous_ = intent.getBooleanExtra(IS_ANONYMOUS, false);

        thread_ = new Thread(new Runnable() {
            public void run() {
                pollNotifications();
            }
        });

        shouldStopThread_ = new AtomicBoolean(false);
        thread_.start();
        return binder_;
    }

    /**
     * Returns true to end polling. The cases are: null body or state keeps polling; DONE defers to
     * the notification list; FAILED toasts any reason and posts a failure; any other state keeps
     * polling; a non-success HTTP status or an IOException posts a failure.
     */
    private boolean fetchTranslationStatus() {
        // Starting at true means the FAILED and HTTP-error branches stop polling without setting
        // it again.
        boolean notificationSent = true;

        if (isAnonymous_) {
            notificationSent = sendAPINotifications();
        } else {
            try {
                final Response<BTTranslationStatusResponse> response =
                        BTApiManager.getService().getTranslationStatus(translationId_).execute();
                if (response.isSuccessful()) {
                    BTTranslationStatusResponse btTranslationStatusReponse = response.body();
                    if (btTranslationStatusReponse == null || btTranslationStatusReponse.getRequestState() == null) {
                        notificationSent = false;
                    } else if (btTranslationStatusReponse.getRequestState().equals(TRANSLATION_DONE)) {
                        notificationSent = sendAPINotifications();
                    } else if (btTranslationStatusReponse.getRequestState().equals(TRANSLATION_FAILED)) {
                        if (!TextUtils.isEmpty(btTranslationStatusReponse.getFailureReason())) {
                            Timber.e("Translation failure : " + btTranslationStatusReponse.getFailureReason());
                            BTToastMaster.addToast(btTranslationStatusReponse.getFailureReason(), BTToastMaster.ToastType.ERROR);
                        }
                        else
                            Timber.e("Translation failure!");

                        BTApplication.bus.post((new TranslationFailureEvent()));
                    }
                    else {
                        notificationSent = false;
                    }
                } else {

                    // The error body can only be read once
                    String errorMessage = response.errorBody().string();
                    Timber.e("Translation failure! %s", errorMessage);
                    BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.ERROR);
                    BTApplication.bus.post((new TranslationFailureEvent()));
                }
            } catch (IOException retrofitError) {
                notificationSent = true;
                Timber.e(retrofitError, "RetrofitError: /api/translations");
                BTApplication.bus.post((new TranslationFailureEvent()));
            }
        }
        return notificationSent;
    }

    /**
     * API request to retrieve notifications
     * @return true The result of the request was parsed
     */
    private boolean sendAPINotifications() {
        // A non-success HTTP status only logs and returns false, so polling continues. An
        // IOException posts a failure and returns true.
        boolean notificationSent = false;
        try {
            final Response<BTTranslationNotificationListResponse> response =
                    BTApiManager.getService().getNotifications().execute();
            if (response.isSuccessful()) {
                notificationSent = parseExportResultInNotificationResponse(response.body());
            } else {
                Timber.e("Failed to load notifications: %s",
                        response.errorBody().string());
            }
        } catch (IOException retrofitError) {
            Timber.e(retrofitError, "RetrofitError: /api/notifications");
            BTApplication.bus.post((new TranslationFailureEvent()));
            notificationSent = true;
        }
        return notificationSent;
    }

    /**
     * Matches the first notification whose event key starts with "Download:" plus the connection
     * id; for example, connection id abc matches the key Download:abc.... The text before the
     * first comma in its message becomes the file-download id, so f123,xyz gives f123. The event
     * is posted and true returned.
     */
    private
    boolean parseExportResultInNotificationResponse(BTTranslationNotificationListResponse translationResultResponse) {
        List<BTTranslationNotification> translationNotifications = translationResultResponse.getNotifications()
                .getNotifications();
        String translationResultEventKey = NOTIFICATIONS_DOWNLOAD_ID_PART + connectionId_;
        boolean notificationSent = false;
        for (BTTranslationNotification translationNotification : translationNotifications) {
            if (translationNotification.getEventKey() != null &&
                    translationNotification.getEventKey().startsWith(translationResultEventKey)) {
                String download = translationNotification.getMessage();
                notificationId_ = translationNotification.getId();
                String[] downloadInfoParts = download.split(",");
                if (downloadInfoParts[0] != null) {
                    fileDownloadId_ = downloadInfoParts[0];
                    notificationSent = true;
                    BTApplication.bus.post(new TranslationResultEvent(fileDownloadId_, notificationId_));
                    Timber.d(Thread.currentThread().getName() + " Dispatched" +
                            " TranslationResultEvent");
                    return notificationSent;
                } else {
                    notificationSent = true;
                }
            }
        }
        return notificationSent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polling thread is not interrupted; it exits after its current request or sleep.
        shouldStopThread_.set(true);
        Timber.d("Destroyed");
    }
}
