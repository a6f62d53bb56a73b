/*
 * Runs file uploads as a started Android service. Each start intent carries either a new
 * UploadFileClickedEvent or the identifier of a stored event to retry. processIntent sends
 * in-document imports to processWithInDocument and everything else to processOutsideDocument. Each
 * builds multipart bodies that stream the content URI and enqueues an asynchronous request.
 * Tracked uploads go into the app-wide BTApplication.uploadingFiles, newest first, and into this
 * service's pendingTasks_. Their callbacks remove or flag the entry, post bus events, update
 * notifications, store failed events for retry, and stop the service once pendingTasks_ is empty.
 */
package com.ixbetor.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.FileUploadFailedEvent;
import com.ixbetor.app.events.FileUploadStartedEvent;
import com.ixbetor.app.events.FileUploadSucceededEvent;
import com.ixbetor.app.events.UploadFileClickedEvent;
import com.ixbetor.app.models.singletons.BTImportServiceVariables;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTDocumentUploadCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.FileUtils;
import com.ixbetor.app.utils.LocalNotificationHandler;
import com.ixbetor.app.utils.ProgressedTypedFile;
import com.pelratia.app.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Response;

import timber.log.Timber;

/**
 * A background service to do the document upload. The communication between
 * this service and the other acitivity is realized through intent and event bus
 * @see com.ixbetor.app.application.BTApplication
 */
public class BTUploadService extends Service {
    /**
     * Intent extra key for the parcelable UploadFileClickedEvent of a fresh upload.
     */
    public static final String UPLOAD_FILE_INFO = "upload_file_info";
    /**
     * Intent extra key for the unique identifier of an earlier upload whose event the failure
     * callbacks stored in BTImportServiceVariables; a start with this key resends that stored
     * event.
     */
    public static final String UPLOAD_RETRY = "upload_retry";

    /**
     * Uploads whose request is enqueued and whose response has not arrived; entries are removed by
     * object in the callbacks, emptiness decides whether the service stops, and onDestroy reports
     * whatever is left as failed.
     */
    private List<ProgressedTypedFile> pendingTasks_ = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * Registers the notification channels and processes the upload request carried by the intent.
     * With a null intent the service only checks whether it can stop.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may recreate the service with a null intent; there is
        // nothing to upload then, so the only work is deciding whether to stop.
        if (intent == null) {
            return shutDownIfThereArentAnyPendingTasks();
        } else {
            // Register the notification channels used by this service
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // Registering a channel id that already exists does not add a second channel, so
            // repeating this on every start is harmless; the channels must exist before
            // processIntent posts notifications to them.
            NotificationChannel serviceChannel = new NotificationChannel(
                    "Onshape",
                    "App Service",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            NotificationChannel uploadChannel = new NotificationChannel(
                    "Upload",
                    "Upload Info",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(serviceChannel);
            notificationManager.createNotificationChannel(uploadChannel);
            Timber.d("BTUploadService goes into foreground");
            processIntent(intent);
            // START_STICKY asks the system to recreate the service after it is killed, which leads
            // back to the null-intent branch above.
            return START_STICKY;
        }
    }

    /**
     * when there aren't any pending upload task to be done, shut down the service
     */
    private int shutDownIfThereArentAnyPendingTasks() {
        // Called from onStartCommand and after every response; the returned start mode only
        // matters for the onStartCommand call, the callbacks ignore it. stopForeground(true) also
        // removes the service's notification.
        if (pendingTasks_.isEmpty()) {
            stopForeground(true);
            stopSelf();
            Timber.d("BTUploadService is stopped since there are no more pending tasks");
            return START_NOT_STICKY;
        } else {
            return START_STICKY;
        }
    }

    /**
     * Removes the upload task with the given identifier from the list of uploading files
     * @param uniqueIdentifier the unique identifier for an upload request, that we used to compare in a list
     */
    private void removeUploadTaskFromList(String uniqueIdentifier) {
        // Linear scan of the shared static list that removes only the first matching entry; an
        // unknown identifier is logged, not thrown.
        for (int i = 0; i < BTApplication.uploadingFiles.size(); i++) {
            if (TextUtils.equals(uniqueIdentifier, BTApplication.uploadingFiles.get(i).getUniqueIdentifier())) {
                BTApplication.uploadingFiles.remove(i);
                return;
            }
        }
        Timber.e("No such active uploading task");
    }

    /**
     * Unlike removeUploadTaskFromList, this keeps the entry in the shared list and only flags it
     * failed, so the failed upload stays listed.
     */
    private void updateFailedUploadTask(String uniqueIdentifier) {
        for (int i = 0; i < BTApplication.uploadingFiles.size(); i++) {
            if (TextUtils.equals(uniqueIdentifier, BTApplication.uploadingFiles.get(i).getUniqueIdentifier())) {
                BTApplication.uploadingFiles.get(i).setFailed(true);
                return;
            }
        }
        Timber.e("No such active uploading task");
    }

    /**
     * We decide which code path to use based on where to import the file.
     */
    private void processIntent(Intent intent) {

        // A fresh upload carries the event itself; a retry carries only the identifier under which
        // a failure callback stored it.
        UploadFileClickedEvent uploadEvent = intent.getParcelableExtra(UPLOAD_FILE_INFO);

        String uniqueIdentifier = intent.getStringExtra(UPLOAD_RETRY);
        // This lookup only picks the branch; the chosen method reads the intent again, repeats the
        // lookup and then removes the stored event.
        if (uploadEvent == null && !TextUtils.isEmpty(uniqueIdentifier)) {
            uploadEvent = BTImportServiceVariables.getInstance().getUploadingEvent(uniqueIdentifier);
        }

        if (uploadEvent != null) {
            if (uploadEvent.isImportWithinDocument()) {
                processWithInDocument(intent);
            } else {
                processOutsideDocument(intent);
            }
        } else {
            // uploadEvent is always null on this branch, so the log shows null.
            Timber.w("Failed to upload as no intent data is available %s", uploadEvent);
        }
    }

    /**
     * Imports into an existing document. With a location element id it replaces that element
     * through a plain BTCallback that is never added to uploadingFiles or pendingTasks_; otherwise
     * it uploads through updateFile with a tracked callback.
     */
    private void processWithInDocument(Intent intent) {

        UploadFileClickedEvent uploadEvent = intent.getParcelableExtra(UPLOAD_FILE_INFO);

        String uniqueIdentifier = intent.getStringExtra(UPLOAD_RETRY);
        // The retry identifier is consumed here and the stored event is dropped below, so one
        // stored event serves at most one start; a non-cancelled failure stores it again.
        intent.removeExtra(UPLOAD_RETRY);
        if (uploadEvent == null) {
            uploadEvent = BTImportServiceVariables.getInstance().getUploadingEvent(uniqueIdentifier);
        }
        BTImportServiceVariables.getInstance().removeUploadingEvent(uniqueIdentifier);


        if (uploadEvent == null) {
            Timber.e("Failed to retrieve the upload file info in BTUpload Service.");
            return;
        }

        final UploadFileClickedEvent event = uploadEvent;
        // The size comes from FileUtils.getFileSize on the content URI and is used both as the
        // size form field and as the streamed body's Content-Length.
        final ProgressedTypedFile fileToUpload = new ProgressedTypedFile(uploadEvent.getDocumentName(), FileUtils.getFileSize(this, uploadEvent.getUri()),
                uploadEvent.isPublic(), uploadEvent.getNotificationId());

        try {
            // Form encoding turns spaces into plus signs, e.g. "My Part.step" becomes
            // "My+Part.step". UTF-8 is a charset every JVM supports, so the catch at the end is
            // not expected to run.
            String documentName = URLEncoder.encode(uploadEvent.getDocumentName(), "UTF-8");

            // A null media type makes OkHttp send the string as UTF-8 text; every scalar form
            // field below is built this way.
            RequestBody sizeBody = RequestBody.create(null, Long.toString(fileToUpload.length()));
            RequestBody nameBody = RequestBody.create(null, documentName);

            // Streams the file instead of loading it into memory: a fresh input stream is opened
            // on each writeTo call, so the content is read only when OkHttp writes the request.
            RequestBody requestFile = new RequestBody()
            {
                @Override
                public MediaType contentType() {
                    // The MIME type is whatever the ContentResolver reports for the URI.
                    return MediaType.parse(getContentResolver().getType(event.getUri()));
                }

                @Override
                public long contentLength() {
                    // OkHttp frames the part with this length, so it has to match the number of
                    // bytes writeTo copies from the URI.
                    return fileToUpload.length(); // 文件大小的个字节数
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    Source source = null;
                    try {
                        source = Okio.source(getContentResolver().openInputStream(event.getUri()));
                        sink.writeAll(source);
                    } finally {
                        // closeQuietly also copes with a null source, which is the case when
                        // openInputStream threw before the assignment.
                        Util.closeQuietly(source);
                    }
                }
            };
            // 添加到MultipartBody中
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(fileToUpload.fileName(), "utf-8"), requestFile);
            RequestBody elementId = null;
            RequestBody newTabId = null;

            if (uploadEvent.getParentId() != null) {
                elementId = RequestBody.create(null, uploadEvent.getParentId());
            }

            if (uploadEvent.getActiveGroupId() != null) {
                newTabId = RequestBody.create(null, uploadEvent.getActiveGroupId());
            }

            // The unit is passed as a plain String and stays null when the event has none.
            String unit = null;
            if (uploadEvent.getUnit() != null) {
                unit = uploadEvent.getUnit();
            }

            RequestBody flattenAssemblies;
            // Position 0 honours the user's flatten choice; any other position sends "true", e.g.
            // position 1 with the choice off still sends "true".
            if(uploadEvent.getPosition() == 0) {
                flattenAssemblies = RequestBody.create(null, Boolean.toString(uploadEvent.getIsImportToPartStudiosFlatten()));
            }else{
                flattenAssemblies = RequestBody.create(null, Boolean.toString(true));
            }

            // These three bodies, together with translate, feed both the element-replace request
            // and the plain update request.
            RequestBody yAxisIsUp = RequestBody.create(null, Boolean.toString(uploadEvent.isYAxisUp()));
            RequestBody joinAdjacentSurfaces = RequestBody.create(null, Boolean.toString(uploadEvent.joinAdjacentSurfaces()));
            // translate is sent as "true" on both in-document requests.
            RequestBody translate = RequestBody.create(null, Boolean.toString(true));

            // A location element id means an existing element is replaced rather than a new import
            // being added.
            if(uploadEvent.getLocationElementId() != null){

                DebugUtils.TimberLog(false,Log.VERBOSE,"TAG_10393_LOGSprocessWithInDocument getLocationElementId 220");
                RequestBody replaceElementId = RequestBody.create(null, uploadEvent.getLocationElementId());
                // The values go in the order updateFileRepalceWithElementId takes them.
                String documentId = uploadEvent.getDocumentId();
                String workspaceId = uploadEvent.getWorkspaceId();
                String targetElementId = uploadEvent.getElementId();
                // This callback only toasts, posts a bus event and checks for shutdown; the upload
                // was never recorded in either list, so there is nothing to remove.
                BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
                    @Override
                    public void onSuccess(final BTDocumentDescriptorImpl documentDescriptor, Response response) {
                        // The second argument is true only here, marking a replacement; every
                        // other success event passes false.
                        BTApplication.bus.post(new FileUploadSucceededEvent(documentDescriptor.getId(),true));
                        BTToastMaster.addToast(R.string.update_succeeded, BTToastMaster.ToastType.INFO);
                        // This request is not in pendingTasks_, so the service stops only if no
                        // tracked upload is still waiting.
                        shutDownIfThereArentAnyPendingTasks();
                    }

                    @Override
                    public void onFailure(final RetrofitError error) {
                        // getResponse is null when no HTTP response arrived (for example a network
                        // error), and that case falls through to the generic failure toast.
                        if(error.getResponse() != null && error.getResponse().code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            BTToastMaster.addToast(R.string.update_failed_bad_request_2, BTToastMaster.ToastType.INFO);
                        }
                        else {
                            BTToastMaster.addToast(R.string.update_failed, BTToastMaster.ToastType.INFO);
                        }

                        shutDownIfThereArentAnyPendingTasks();
                    }
                };

                // enqueue returns at once and the outcome arrives later through the callback.
                BTApiManager.getService().updateFileRepalceWithElementId(documentId, workspaceId, targetElementId, filePart,
                        nameBody, translate, flattenAssemblies,yAxisIsUp, replaceElementId, sizeBody).enqueue(callback);
            }else{
            // No element to replace: the file is imported into the document's workspace and
            // tracked like any other upload.
            DebugUtils.TimberLog(false,Log.VERBOSE,"TAG_10393_LOGSprocessWithInDocument getLocationElementId is null 256");


            RequestBody createCompositePart = RequestBody.create(null, Boolean.toString(uploadEvent.isPublic()));
            RequestBody extractConstruction = RequestBody.create(null, Boolean.toString(true));

            RequestBody flattenAssembliesBody;
            // Same position rule as flattenAssemblies above: position 0 sends the user's choice,
            // other positions send "true".
            if(uploadEvent.getPosition() == 0) {
                flattenAssembliesBody = RequestBody.create(null, Boolean.toString(uploadEvent.getIsImportToPartStudiosFlatten()));
            }else{
                flattenAssembliesBody = RequestBody.create(null, Boolean.toString(true));
            }

            RequestBody yAxisIsUpBody = RequestBody.create(null, Boolean.toString(uploadEvent.isYAxisUp()));

            RequestBody showAdvanced = RequestBody.create(null, Boolean.toString(uploadEvent.isCreateComposite()));

            RequestBody chooseSpaceDiglog = RequestBody.create(null, Boolean.toString(false));

                // The callback carries the file's unique identifier and notification id so it can
                // find the shared list entry and the matching notification.
                BTDocumentUploadCallback<BTDocumentDescriptorImpl> callback =  new BTDocumentUploadCallback<BTDocumentDescriptorImpl>(fileToUpload.getUniqueIdentifier(), fileToUpload.getNotificationId()) {
                    @Override
                    public void onSuccess(final BTDocumentDescriptorImpl documentDescriptor, Response response) {
                        // A success drops the entry from the shared list entirely instead of
                        // flagging it.
                        removeUploadTaskFromList(this.getUniqueIndentifier());
                        BTApplication.bus.post(new FileUploadSucceededEvent(documentDescriptor.getId(),false));
                        LocalNotificationHandler.publishNotificationWhenUploadSuccess(documentDescriptor.getName(),
                                BTUploadService.this);
                        // Clears the notification that was tied to this upload's id now that the
                        // success notice is shown.
                        LocalNotificationHandler.cancelDownloadNotificationWhenUploadSucceed(getNotificationId(), BTUploadService.this);
                        // remove returns false if the file is not in the list; that is only
                        // logged.
                        if (!pendingTasks_.remove(fileToUpload)) {
                            Timber.e("Failed to remove file %s in BTUploadService after receiving response.", fileToUpload.fileName());
                        }
                        BTToastMaster.addToast(getString(R.string.upload_succeed_toast_content_with_in_document, fileToUpload.fileName()), BTToastMaster.ToastType.INFO);
                        // Runs after the removal above, so the last upload to finish is what stops
                        // the service.
                        shutDownIfThereArentAnyPendingTasks();
                    }

                    @Override
                    public void onFailure(final RetrofitError error) {
                        // A cancelled upload is simply dropped; any other failure stays listed as
                        // failed and its event is stored under the identifier, where a start with
                        // UPLOAD_RETRY can pick it up again.
                        boolean cancelled = fileToUpload.isCancelled();
                        if (!cancelled) {
                            updateFailedUploadTask(this.getUniqueIndentifier());
                            BTImportServiceVariables.getInstance().putUploadingEvent(this.getUniqueIndentifier(), event);
                        } else {
                            removeUploadTaskFromList(this.getUniqueIndentifier());
                        }
                        BTApplication.bus.post(new FileUploadFailedEvent(fileToUpload.fileName(), cancelled));
                        LocalNotificationHandler.publishNotificationWhenUploadFailed(
                                fileToUpload.fileName(), getNotificationId(), BTUploadService.this, cancelled);
                        // The removal must come before the shutdown check, or the service would
                        // see this task as still pending.
                        if (!pendingTasks_.remove(fileToUpload)) {
                            Timber.e("Failed to remove file %s in BTUploadService after receiving response.", fileToUpload.fileName());
                        }
                        shutDownIfThereArentAnyPendingTasks();
                    }
                };
                // Both branches make the same updateFile call; only the verbose log line differs.
                if(uploadEvent.getPosition() == 0) {
                    DebugUtils.TimberLog(false,Log.VERBOSE,"TAG_10393_LOGSprocessWithInDocument pos is 0");
                    BTApiManager.getService().updateFile(event.getDocumentId(), event.getWorkspaceId(),
                            filePart, unit, nameBody, translate, flattenAssembliesBody,yAxisIsUpBody, joinAdjacentSurfaces).enqueue(callback);
                }else {
                    DebugUtils.TimberLog(false,Log.VERBOSE,"TAG_10393_LOGSprocessWithInDocument pos is " + uploadEvent.getPosition());
                    BTApiManager.getService().updateFile(event.getDocumentId(), event.getWorkspaceId(),
                            filePart, unit, nameBody, translate, flattenAssembliesBody,yAxisIsUpBody, joinAdjacentSurfaces).enqueue(callback);
                }

            // Index 0 keeps the shared list newest first; pendingTasks_ is what keeps the service
            // alive until the callback runs.
            BTApplication.uploadingFiles.add(0, fileToUpload);
            pendingTasks_.add(fileToUpload);

            // For a retry, the file reuses the event's notification id, so this clears the failure
            // notice posted under that id by the earlier attempt.
            LocalNotificationHandler.publishNotificationWhenUploadStart(BTUploadService.this);
            LocalNotificationHandler.cancelNotificationWithId(fileToUpload.getNotificationId(),BTUploadService.this);
            // Tells bus subscribers that an upload has begun.
            BTApplication.bus.post(new FileUploadStartedEvent());
        }

        } catch (UnsupportedEncodingException e1) {
            // Nothing has been enqueued or recorded when this is reached.
            e1.printStackTrace();
        }

    }

    /**
     * Creates new documents outside any open document. The callback is built first because every
     * request variant below shares it; request selection depends on the parent id and the event's
     * position.
     */
    private void processOutsideDocument(Intent intent) {

        UploadFileClickedEvent uploadEvent = intent.getParcelableExtra(UPLOAD_FILE_INFO);

        // The retry identifier is consumed the same way as for in-document imports: the extra is
        // cleared and the stored event removed.
        String uniqueIdentifier = intent.getStringExtra(UPLOAD_RETRY);
        intent.removeExtra(UPLOAD_RETRY);
        if(uploadEvent == null){
            uploadEvent = BTImportServiceVariables.getInstance().getUploadingEvent(uniqueIdentifier);
        }
        BTImportServiceVariables.getInstance().removeUploadingEvent(uniqueIdentifier);

        if (uploadEvent == null) {
            Timber.e("Failed to retrieve the upload file info in BTUpload Service.");
            return;
        }

        final UploadFileClickedEvent event = uploadEvent;
        final ProgressedTypedFile fileToUpload = new ProgressedTypedFile(uploadEvent.getDocumentName(), FileUtils.getFileSize(this, uploadEvent.getUri()),
                uploadEvent.isPublic(), uploadEvent.getNotificationId());

        // Same bookkeeping as the tracked in-document callback, except that the success toast
        // names the current folder and an HTTP 403 is treated like a cancellation.
        BTDocumentUploadCallback<BTDocumentDescriptorImpl> callback =  new BTDocumentUploadCallback<BTDocumentDescriptorImpl>(fileToUpload.getUniqueIdentifier(), fileToUpload.getNotificationId()) {
            @Override
            public void onSuccess(final BTDocumentDescriptorImpl documentDescriptor, Response response) {
                removeUploadTaskFromList(this.getUniqueIndentifier());
                BTApplication.bus.post(new FileUploadSucceededEvent(documentDescriptor.getId(),false));
                LocalNotificationHandler.publishNotificationWhenUploadSuccess(documentDescriptor.getName(), BTUploadService.this);
                LocalNotificationHandler.cancelDownloadNotificationWhenUploadSucceed(getNotificationId(), BTUploadService.this);
                if (!pendingTasks_.remove(fileToUpload)) {
                    Timber.e("Failed to remove file %s in BTUploadService after receiving response.", fileToUpload.fileName());
                }
                // Picks the toast from the top of the navigation stack. If the top entry is a
                // folder or project named "Parts", the toast names "Parts"; any other resource
                // type, or an empty stack, gets the generic toast.
                String currentFolderName = null;
                // peek needs a non-empty stack, which this size check ensures.
                if (BTNavigationStack.getInstance().getNavigationStack().size() >= 1) {
                    BTBaseResourceInfo currentFolderOrProject = BTNavigationStack.getInstance().getNavigationStack().peek();
                    if ("folder".equals(currentFolderOrProject.getResourceType()) || "project".equals(currentFolderOrProject.getResourceType())) {
                        currentFolderName = currentFolderOrProject.getName();
                    }
                }
                if (currentFolderName == null) {
                    BTToastMaster.addToast(getString(R.string.upload_succeed_toast), BTToastMaster.ToastType.INFO);
                } else {
                    BTToastMaster.addToast(getString(R.string.upload_succeed_toast_content_folder, fileToUpload.fileName(), currentFolderName), BTToastMaster.ToastType.INFO);
                }
                shutDownIfThereArentAnyPendingTasks();
            }

            @Override
            public void onFailure(final RetrofitError error) {
                boolean cancelled = fileToUpload.isCancelled();
                // A 403 response is not worth retrying, so, like a cancellation, it removes the
                // entry instead of storing the event. A failure with no response, such as a
                // network error, counts as not forbidden and stays retryable.
                boolean isForbidden = error.getResponse() != null && error.getResponse().code() == HttpURLConnection.HTTP_FORBIDDEN;
                if (!cancelled && !isForbidden) {
                    updateFailedUploadTask(this.getUniqueIndentifier());
                    BTImportServiceVariables.getInstance().putUploadingEvent(this.getUniqueIndentifier(), event);
                } else {
                    removeUploadTaskFromList(this.getUniqueIndentifier());
                }
                // The cancelled state goes in the constructor and the forbidden state is set
                // separately, so listeners can tell the two apart.
                final FileUploadFailedEvent fileUploadFailedEvent = new FileUploadFailedEvent(fileToUpload.fileName(), cancelled);
                fileUploadFailedEvent.setForbidden(isForbidden);
                BTApplication.bus.post(fileUploadFailedEvent);
                LocalNotificationHandler.publishNotificationWhenUploadFailed(
                        fileToUpload.fileName(), getNotificationId(), BTUploadService.this, cancelled);
                if (!pendingTasks_.remove(fileToUpload)) {
                    Timber.e("Failed to remove file %s in BTUploadService after receiving response.", fileToUpload.fileName());
                }
                shutDownIfThereArentAnyPendingTasks();
            }
        };


        try {
            String documentName = URLEncoder.encode(event.getDocumentName(), "UTF-8");

            // isPublic follows the event; allowFaultyParts is sent as "true" on every variant.
            RequestBody isPublic = RequestBody.create(null, Boolean.toString(event.isPublic()));
            RequestBody allowFaultyParts = RequestBody.create(null, Boolean.toString(true));

            // The owner type is sent as a decimal string of the event's integer.
            RequestBody ownerId = RequestBody.create(null, event.getOwnerId());
            RequestBody ownerType = RequestBody.create(null, Integer.toString(event.getOwnerType()));
            RequestBody sizeBody = RequestBody.create(null, Long.toString(fileToUpload.length()));
            RequestBody nameBody = RequestBody.create(null, documentName);

            // Here flatten comes straight from isFlatten, unlike the position rule used for
            // in-document imports.
            RequestBody flattenAssemblies = RequestBody.create(null, Boolean.toString(event.isFlatten()));
            RequestBody yAxisIsUp = RequestBody.create(null, Boolean.toString(event.isYAxisUp()));
            RequestBody joinAdjacentSurfaces = RequestBody.create(null, Boolean.toString(event.joinAdjacentSurfaces()));
            RequestBody splitAssembliesIntoMultipleDocuments = RequestBody.create(null, Boolean.toString(event.isMultipleDocs()));
            RequestBody createComposite = RequestBody.create(null, Boolean.toString(event.isCreateComposite()));

            String unit = null;
            if (event.getUnit() != null) {
                unit = event.getUnit();
            }

            // parentId is built only when the event has one, and the same null check picks the
            // request family below.
            RequestBody parentId = null;
            if (event.getParentId() != null) {
                parentId = RequestBody.create(null, event.getParentId());
            }

            // Same streaming body as for in-document imports: the URI is opened on each writeTo
            // and closed afterwards.
            RequestBody requestFile = new RequestBody()
            {
                @Override
                public MediaType contentType() {
                    return MediaType.parse(getContentResolver().getType(event.getUri()));
                }

                @Override
                public long contentLength() {
                    return fileToUpload.length(); // 文件大小的个字节数
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    Source source = null;
                    try {
                        source = Okio.source(getContentResolver().openInputStream(event.getUri()));
                        sink.writeAll(source);
                    } finally {
                        Util.closeQuietly(source);
                    }
                }
            };
            // 添加到MultipartBody中
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(fileToUpload.fileName(), "utf-8"), requestFile);

            // 分发事件
            if (event.getParentId() != null) {
                // With a parent id, position 2 uses uploadFile4 with the three extra split and
                // one-part fields all false. Every other position uses uploadFile1.
                if (event.getPosition() == 2) {
                    // Position 2 under a parent sends the same split fields as the top-level
                    // position-2 upload.
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGS upload file 4");
                    RequestBody splitAssembliesIntoMultipleDocuments2 = RequestBody.create(null, Boolean.toString(false));
                    RequestBody splitAssembliesIntoElements = RequestBody.create(null, Boolean.toString(false));
                    RequestBody onePartPerDoc = RequestBody.create(null, Boolean.toString(false));

                    // Arguments are positional and must follow the order the service method
                    // declares; here joinAdjacentSurfaces comes last.
                    BTApiManager.getService().uploadFile4(isPublic, allowFaultyParts, ownerId, ownerType,
                            unit, parentId, sizeBody, nameBody, flattenAssemblies, yAxisIsUp, splitAssembliesIntoMultipleDocuments,
                            filePart, createComposite, splitAssembliesIntoMultipleDocuments2, splitAssembliesIntoElements,
                            onePartPerDoc, joinAdjacentSurfaces).enqueue(callback);
                } else {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGS upload file 1");
                    // uploadFile1 takes no joinAdjacentSurfaces field and no extra split fields.
                    BTApiManager.getService().uploadFile1(isPublic, allowFaultyParts, ownerId, ownerType, unit,
                            parentId, sizeBody, nameBody, flattenAssemblies, yAxisIsUp, splitAssembliesIntoMultipleDocuments, filePart, createComposite)
                            .enqueue(callback);
                }
            } else {
                // Without a parent, position 0 uses uploadFile2 and positions 1 and 2 use
                // uploadFile5.
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGS upload file 2");
                if (event.getPosition() == 0) {
                    // uploadFile2 takes joinAdjacentSurfaces before the split flag, a different
                    // order from the other variants.
                    BTApiManager.getService().uploadFile2(isPublic, allowFaultyParts, ownerId, ownerType, unit,
                            sizeBody, nameBody, flattenAssemblies, yAxisIsUp, joinAdjacentSurfaces, splitAssembliesIntoMultipleDocuments, filePart, createComposite)
                            .enqueue(callback);
                } else if (event.getPosition() == 2) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGSuploadFile5 isFlatten= " + event.isFlatten());
                    RequestBody splitAssembliesIntoMultipleDocuments2 = RequestBody.create(null, Boolean.toString(false));
                    RequestBody splitAssembliesIntoElements = RequestBody.create(null, Boolean.toString(false));
                    RequestBody onePartPerDoc = RequestBody.create(null, Boolean.toString(false));

                    BTApiManager.getService().uploadFile5(isPublic, allowFaultyParts, ownerId, ownerType, unit,
                            sizeBody, nameBody, flattenAssemblies, yAxisIsUp, splitAssembliesIntoMultipleDocuments, filePart,
                            createComposite, splitAssembliesIntoMultipleDocuments2, splitAssembliesIntoElements, onePartPerDoc, joinAdjacentSurfaces)
                            .enqueue(callback);
                } else if (event.getPosition() == 1) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGSuploadFile5 isFlatten= " + event.isFlatten());
                    RequestBody splitAssembliesIntoMultipleDocuments2 = RequestBody.create(null, Boolean.toString(false));
                    RequestBody splitAssembliesIntoElements = RequestBody.create(null, Boolean.toString(false));
                    // Position 1 differs from position 2 only here. If the user asked for one part
                    // or assembly per document, this sends "true" while both split fields stay
                    // "false".
                    RequestBody onePartPerDoc = RequestBody.create(null, Boolean.toString(event.isOnePartOrAssemblyPerDocument()));

                    BTApiManager.getService().uploadFile5(isPublic, allowFaultyParts, ownerId, ownerType, unit,
                            sizeBody, nameBody, flattenAssemblies, yAxisIsUp, splitAssembliesIntoMultipleDocuments, filePart,
                            createComposite, splitAssembliesIntoMultipleDocuments2, splitAssembliesIntoElements, onePartPerDoc, joinAdjacentSurfaces)
                            .enqueue(callback);
                }

            }

            // Recording happens only after the request is enqueued; a failed encoding above skips
            // it.
            BTApplication.uploadingFiles.add(0, fileToUpload);
            pendingTasks_.add(fileToUpload);
            // Posts the start notice and, for a retry, clears the old failure notice that shares
            // this file's notification id.
            LocalNotificationHandler.publishNotificationWhenUploadStart(BTUploadService.this);
            LocalNotificationHandler.cancelNotificationWithId(fileToUpload.getNotificationId(),BTUploadService.this);
            BTApplication.bus.post(new FileUploadStartedEvent());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * In the case the service is being destroyed, it marks all the pending upload task as failed
     * by publishing a failure notification for each of them
     */
    @Override
    public void onDestroy() {
        // pendingTasks_ is not cleared and the shared list entries are left as they are; each task
        // still waiting only gets a failure notification marked as not cancelled.
        super.onDestroy();
        if (pendingTasks_.size() != 0) {
            Timber.d("BTUploadService gets killed when there are %d tasks waiting for response.", pendingTasks_.size());
        }
        for (final ProgressedTypedFile fileToUpload : pendingTasks_) {
            LocalNotificationHandler.publishNotificationWhenUploadFailed(fileToUpload.fileName(),
                    fileToUpload.getNotificationId(), this, false /* canceled */);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers reach the service through start intents and the event
        // bus.
        return null;
    }
}
