/*
 * Turns Firebase Cloud Messaging callbacks into app notifications. A new token is stored and
 * registration is requested again. A message is dropped unless the user is logged in and it
 * carries a body plus a document ID or release package ID. The numeric type string picks the
 * title, and the same string, parsed again in buildNotificationUrl, sets the flags for the
 * notification URL. Both paths test publication, folder, report and release package in the same
 * relative order, so a type falls in the same category in each.
 */
package com.ixbetor.app.services;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.utils.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelratia.app.R;

import timber.log.Timber;

public class BTFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * The body is read from the intent extras under this key, next to the data-payload keys below.
     */
    public static final String GCM_BODY_KEY = "gcm.notification.body";
    public static final String NOTIFICATION_ID_KEY = "nid";

    public static final String DOCUMENT_ID_KEY = "did";
    public static final String DOCUMENT_TYPE = "dt";
    public static final String WORKSPACE_ID_KEY = "wid";
    public static final String VERSION_ID_KEY = "vid";
    public static final String ELEMENT_ID_KEY = "eid";

    public static final String COMMENT_ID_KEY = "cid";
    public static final String ASSIGNMENT_ID_KEY = "asgn";

    public static final String RELEASE_PACKAGE_ID_KEY = "rpid";
    public static final String TYPE_ID_KEY = "type";

    @Override
    public void onNewToken(String token) {
        // The token is stored before registerForGcmIfNeeded runs, so that call runs after the new
        // value is saved.
        super.onNewToken(token);

        Timber.d("FCM=> New token: " + token);
        NotificationUtils.storeRegistrationId(getApplicationContext(), token);
        NotificationUtils.registerForGcmIfNeeded(getApplicationContext(), new BTCancelContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.i("Got FCM message!!");

        // A message that arrives while logged out is discarded, not queued, so it is never shown
        // later.
        if (!BTApiManager.isLoggedIn()) {
            Timber.i("Not logged in, ignoring FCM message.");
            return;
        }

        // toIntent is called again below; this check only guards against a null intent.
        if (remoteMessage.toIntent() == null) {
            Timber.i("FCM=> toIntent is null");
            return;
        }

        // Get the extras from the message intent. The key/value pairs in the data payload of the message.
        Bundle data = remoteMessage.toIntent().getExtras();
        // An empty extras bundle ends the method quietly, with no log and no notification.
        if (!data.isEmpty()) { // check if the map has at least one value
            Timber.i("FCM=> data: " + data);

            // Get the data from the extra bundle.
            String notificationId = data.getString(NOTIFICATION_ID_KEY);
            String documentId = data.getString(DOCUMENT_ID_KEY);
            String  documentType = data.getString(DOCUMENT_TYPE);
            String workspaceId = data.getString(WORKSPACE_ID_KEY);
            String versionId = data.getString(VERSION_ID_KEY);
            String elementId = data.getString(ELEMENT_ID_KEY);
            String commentId = data.getString(COMMENT_ID_KEY);
            String assigneeId = data.getString(ASSIGNMENT_ID_KEY);
            String releasePackageId = data.getString(RELEASE_PACKAGE_ID_KEY);
            String type = data.getString(TYPE_ID_KEY);

            String body = data.getString(GCM_BODY_KEY);
            // Only the release package branch sets this, and it is passed on to emitNotification.
            boolean isReleasePackage = false;

            // Some of the data is optional since we can generate different kinds of notifications. Only
            // the body and either the document ID or the release package ID are mandatory.
            if (documentId == null && releasePackageId == null) {
                Timber.e("FCM=> No document ID or release package ID in the cloud message");
                return;
            }

            // The ID check runs first, so a message missing both IDs and the body logs only the ID
            // error.
            if (body == null) {
                Timber.e("FCM=> Missing body in the cloud message");
                return;
            }

            // This generic title stays when the type is empty or not numeric.
            String title = getApplicationContext().getString(R.string.generic_notification_title);
            if (!TextUtils.isEmpty(type)) {
                try {
                    int typeId = Integer.parseInt(type);
                    // A non-numeric document type throws NumberFormatException where it is parsed,
                    // just as a bad type does. The catch below keeps the generic title and still
                    // sends the notification.
                    // Publication share is tested before plain document share because it is the
                    // only check that also uses the document type.
                    if (!TextUtils.isEmpty(documentType)
                            && NotificationUtils.isPublicationShareNotification(typeId, Integer.parseInt(documentType))) {
                        title = getApplicationContext().getString(R.string.publications_share_notification_title);
                    } else if (NotificationUtils.isDocumentShareNotification(typeId)) {
                        title = getApplicationContext().getString(R.string.share_notification_title);
                    } else if (NotificationUtils.isFolderShareNotification(typeId)) {
                        title = getApplicationContext().getString(R.string.folder_share_notification_title);
                    } else if (NotificationUtils.isReportShareNotification(typeId)) {
                        title = getApplicationContext().getString(R.string.report_share_notification_title);
                    } else if (NotificationUtils.isCommentNotification(typeId)) {

                        // A non-empty assignee ID picks the assignment title whatever the document
                        // type is.
                        if (TextUtils.isEmpty(assigneeId)) {
                            // Document type 6 marks a publication
                            if (6 == Integer.parseInt(documentType)) {
                                title = getApplicationContext().getString(R.string.publication_comment_notification_title);
                            } else {
                                title = getApplicationContext().getString(R.string.comment_notification_title);
                            }
                        } else {
                            title = getApplicationContext().getString(R.string.comment_assignment_title);
                        }
                    } else if (NotificationUtils.isChangeRevisionStateNotification(typeId)) {
                        // For these types the message body becomes the title and the body becomes
                        // the tap-to-view string.
                        title = body;
                        body = getApplicationContext().getString(R.string.tap_to_view);
                    } else if (NotificationUtils.isReleasePackageNotification(typeId)) {
                        isReleasePackage = true;
                        title = body;
                        body = getApplicationContext().getString(R.string.tap_to_view);
                    }
                    else {
                        // A numeric type that matches no branch drops the message. A non-numeric
                        // type still sends it with the generic title.
                        Timber.e("FCM=> Unknown type format");
                        return;
                    }
                } catch (NumberFormatException e) {
                    Timber.e(e, "Invalid type format");
                }
            }
            // The raw type string is passed here and parsed again inside buildNotificationUrl,
            // separately from the title choice above.
            String notificationUrl = buildNotificationUrl(type, notificationId, documentId, documentType,
                    workspaceId, versionId, elementId, commentId, releasePackageId);
            // Send the notification.
            NotificationUtils.emitNotification(getApplicationContext(), notificationUrl, type, title, body, isReleasePackage);
        }
    }
    /**
     * At most one flag is set, chosen by the first matching check. Document share, comment and
     * revision types leave all four flags false. With type "abc", parsing fails, every flag stays
     * false, and the URI is still assembled from the IDs.
     */
    public static String buildNotificationUrl(String type, String notificationId, String documentId,
                                       String documentType, String workspaceId, String versionId,
                                       String elementId, String commentId, String releasePackageId) {
        boolean isPublication = false;
        boolean isFolder = false;
        boolean isReleasePackage = false;
        boolean isReport = false;

        if (!TextUtils.isEmpty(type)) {
            try {
                int typeId = Integer.parseInt(type);

                // Publication share is tested first, so a type that would also match a later check
                // is marked only as a publication.
                if (!TextUtils.isEmpty(documentType)
                        && NotificationUtils.isPublicationShareNotification(typeId, Integer.parseInt(documentType))) {
                    isPublication = true;
                } else if (NotificationUtils.isFolderShareNotification(typeId)) {
                    isFolder = true;
                } else if (NotificationUtils.isReportShareNotification(typeId)) {
                    isReport = true;
                } else if (NotificationUtils.isReleasePackageNotification(typeId)) {
                    isReleasePackage = true;
                }

            } catch (NumberFormatException e) {
                Timber.e(e, "Invalid type format");
            }
        }

        return NotificationUtils.assembleNotificationUri(notificationId, documentId,
                workspaceId, versionId, elementId, commentId, releasePackageId, isPublication, isFolder, isReleasePackage, isReport);
    }

}
