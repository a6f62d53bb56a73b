/*
 * Runs a file import through the system document picker, using a retained fragment with no UI.
 * startImport launches the picker, and onActivityResult takes the chosen Uri and sorts it as local
 * or remote. The file's extension then decides between showing an upload dialog and uploading
 * directly. The upload itself goes to either the upload service or the download service, the
 * latter followed by a progress popup. The in-document flag and its document and workspace ids
 * must be set by startImport(documentId, workspaceId) before the picker returns, because the
 * dialog and upload-event builders read them.
 */
package com.ixbetor.app.fragments.workers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.dialogs.DownloadProgressDialog;
import com.ixbetor.app.dialogs.UploadDialogFragment;
import com.ixbetor.app.events.UploadFileClickedEvent;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTImportServiceVariables;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.services.BTDownloadService;
import com.ixbetor.app.services.BTUploadService;
import com.ixbetor.app.utils.BTImportUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashTrackerException;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.FileUtils;
import com.ixbetor.app.utils.NotificationIDUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.UriUtils;
import com.pelratia.app.R;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * A Fragment without a UI that handles logic common to importing a file
 * using the document manager provided by the system
 */
public class BTImportWorkerFragment extends Fragment {
    public static final String TAG = "BTImportWorkerFragment";
    public final static String ACTIVE_GROUP_ID = "active_group_id";

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the picker's answer.
     */
    private static final int OPEN_DOCUMENT_RESULT = 200;
    private static final String IMPORT_FILE_DIALOG_TAG = "import_file_dialog";

    /**
     * fileName_ and provider_ are filled only by downloadThenUpload, as the labels for the
     * download progress popup.
     */
    private String fileName_;
    private String provider_;
    /**
     * Must be true for a picker result to be processed at all.
     */
    private boolean confirmUpload_ = true;
    /**
     * Read in onResume, where it shows the connectivity toast once and is then cleared.
     */
    private boolean showNetworkWarning_ = false;
    /**
     * When true, dialogs and upload events carry documentId_, workspaceId_ and activeGroupId_, and
     * part or non-geometric files skip the dialog.
     */
    private boolean isImportWithInDocument_;
    private String documentId_;
    private String workspaceId_;
    private String activeGroupId_;

    /**
     * The bundle is attached only for a non-null id, so a null id leaves activeGroupId_ null
     * unless setActiveGroupId is called later.
     */
    public static BTImportWorkerFragment newInstance(String activeGroupId) {
        BTImportWorkerFragment fragment = new BTImportWorkerFragment();

        if (activeGroupId != null) {
            Bundle args = new Bundle();
            args.putString(ACTIVE_GROUP_ID, activeGroupId);
            fragment.setArguments(args);
        }

        return fragment;
    }

    public void setActiveGroupId(@Nullable String activeGroupId) {
        activeGroupId_ = activeGroupId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the in-document flag and ids alive across a configuration
        // change while the picker activity is in front.
        setRetainInstance(true);

        Bundle args = getArguments();
        if (args != null) {
            activeGroupId_ = args.getString(ACTIVE_GROUP_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == OPEN_DOCUMENT_RESULT
                && resultCode == Activity.RESULT_OK
                && resultData != null
                && confirmUpload_) {
            // The Uri for the doc
            final Uri originalUri = resultData.getData();
            // A result without a Uri is shown to the user, logged and reported to the crash
            // tracker, and the import stops.
            if (originalUri == null) {
                BTToastMaster.addToast(R.string.document_uri_issue,
                        BTToastMaster.ToastType.INFO,
                        Toast.LENGTH_LONG);
                Timber.e(getString(R.string.document_uri_issue) + ": " + resultData.getDataString());
                CrashlyticsUtils.logException(new CrashTrackerException(getString(R.string.document_uri_issue) + ": " + resultData.getDataString()));
                return;
            }

            // A persistable grant lets the Uri be opened again later, for example by the services
            // started below. Providers that refuse it throw SecurityException, which is only
            // logged so the import still goes on.
            try {
                final ContentResolver resolver = getActivity().getContentResolver();
                resolver.takePersistableUriPermission(originalUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                Timber.w(e);
            }

            // Type 1 is treated as local and 2 as remote, and 0 falls back to the remote path. Any
            // other value matches no case and nothing is imported.
            switch (FileUtils.getContentUriType(originalUri)) {
                case 1: {
                    handleLocalDocumentUri(originalUri);
                    break;
                }
                case 2: {
                    handleRemoteDocumentUri(originalUri);
                    break;
                }
                case 0: {
                    // Unknown content type: handle it as a remote document by default
                    handleRemoteDocumentUri(originalUri);
                    break;
                }
            }
        } else {
            Timber.e("Can't resolve the content uri");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (showNetworkWarning_) {
            BTToastMaster.addToast(getResources().getString(R.string.connectivity_warning_message),
                    BTToastMaster.ToastType.INFO);
            showNetworkWarning_ = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void startImport() {
        BTImportServiceVariables btImportUtils = BTImportServiceVariables.getInstance();

        // Only one upload may run at a time, so a new pick is refused while the singleton reports
        // an active task.
        if (btImportUtils.hasActiveUploadingTask()) {
            BTToastMaster.addToast(getResources().getString(R.string.wait_for_previous_download_to_finish_warning),
                    BTToastMaster.ToastType.INFO);
        } else {
            // The storage-access hint is shown at most once, because the singleton's flag is
            // cleared right after.
            if (btImportUtils.showToastMessage()) {
                BTToastMaster.addToast(R.string.update_saf,
                        BTToastMaster.ToastType.INFO,
                        Toast.LENGTH_LONG);
                btImportUtils.setShowToastMessage(false);
            }

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any MIME type is allowed here; supported formats are filtered later by extension.
            intent.setType("*/*");
            startActivityForResult(intent, OPEN_DOCUMENT_RESULT);
        }
    }

    /**
     * Stores the target document before opening the picker, so the result path builds in-document
     * dialogs and events.
     */
    public void startImport(@NonNull String documentId, @NonNull String workspaceId) {
        isImportWithInDocument_ = true;
        documentId_ = documentId;
        workspaceId_ = workspaceId;
        startImport();
    }

    private void handleLocalDocumentUri(Uri originalUri) {
        String filename = FileUtils.getFileName(getActivity(), originalUri);
        String mimeType = FileUtils.getMimeTypeFromName(filename);
        // Local documents are readable in place, so they are never downloaded first.
        final boolean downloadFirst = false;

        if (isShowDialog(filename)) {
            showUploadDialog(originalUri, filename, mimeType, downloadFirst);
        } else {
            directUpload(originalUri, filename, mimeType, downloadFirst);
        }
    }

    private void handleRemoteDocumentUri(Uri originalUri) {
        String filename = FileUtils.getFileName(getActivity(), originalUri);
        File cachePath = FileUtils.getProperStorageFolder(getActivity());
        File targetFile = new File(cachePath, filename);
        // For remote documents the MIME type comes from the provider, unlike the local path, which
        // derives it from the file name.
        String mimeType = getActivity().getContentResolver().getType(originalUri);
        // A download is needed only when no cached copy matching this Uri exists in the storage
        // folder.
        final boolean downloadFirst = !FileUtils.isFileInCache(targetFile, originalUri, getActivity());

        if (isShowDialog(filename)) {
            showUploadDialog(originalUri, filename, mimeType, downloadFirst);
        } else {
            directUpload(originalUri, filename, mimeType, downloadFirst);
        }
    }

    /**
     * Compares only the text after the last dot, ignoring case: "Bracket.STEP" is tested as
     * "STEP". Names with no dot return false, and so does "file.", since split drops the trailing
     * empty segment.
     */
    public static boolean checkIfSupportedCADFormat(String filename) {
        String[] nameSegments = filename.split("\\.");
        if (nameSegments.length < 2) {
            return false;
        }

        for (String format : BTImportUtils.getSupportedCADFileFormats()) {
            if (nameSegments[nameSegments.length - 1].equalsIgnoreCase(format)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkIfSupportPartFormat(String filename) {
        String[] nameSegments = filename.split("\\.");
        // The extension is lowercased and looked up with contains, so matching depends on the
        // supported list holding lowercase entries.
        return nameSegments.length >= 2 && BTImportUtils.getSupportedPartFileFormats()
                .contains(nameSegments[nameSegments.length - 1].toLowerCase());
    }

    public static boolean isYAxisUp(String filename) {
        if (checkIfSupportPartFormat(filename)) {
            String[] nameSegments = filename.split("\\.");
            // True only for an "ipt" extension, and only if that extension is also in the
            // supported part list.
            if (nameSegments[nameSegments.length - 1].equalsIgnoreCase("ipt")) {
                return true;
            }
        }
        return false;
    }

    public static boolean joinAdjacentSurfaces(String filename) {
        if (checkIfSupportPartFormat(filename)) {
            String[] nameSegments = filename.split("\\.");
            // Uses the same rule as isYAxisUp, so both flags are set together for "ipt" files.
            if (nameSegments[nameSegments.length - 1].equalsIgnoreCase("ipt")) {
                return true;
            }
        }
        return false;
    }

    private static boolean isOneOwner() {
        List<BTCompanyInfo> companyList = BTCompanyList.getInstance();

        // One owner means an enterprise login with exactly one company; failing that, it is one
        // owner when the owner-choice folders are not shown for the current parent folder.
        if ((BTApiManager.isEnterpriseLogin() && companyList != null && companyList.size() == 1)) {
            return true;
        } else return !BTUtils.shouldShowOwnersChoiceFolders(BTUtils.getParentIdFromStack());
    }

    private boolean isShowDialog(String filename) {
        boolean isPartOrAssembly = checkIfSupportPartFormat(filename);
        // The dialog is shown only for supported CAD files, and never for a part format when there
        // is one owner or the import targets a document. For example, a part file imported into a
        // document, or any non-geometric file imported into a document, goes straight to
        // directUpload.
        if (isImportWithInDocument_ && checkIfNonGeometricFormat(filename)) return false;
        return (checkIfSupportedCADFormat(filename)
                && !(isPartOrAssembly && isOneOwner())
                && !(isPartOrAssembly && isImportWithInDocument_));
    }

    private boolean checkIfNonGeometricFormat(String filename) {
        String[] nameSegments = filename.split("\\.");
        if (nameSegments.length < 2) {
            return false;
        }

        for (String format : BTImportUtils.getSupportedNonGeomaticsFormats()) {
            if (nameSegments[nameSegments.length - 1].equalsIgnoreCase(format)) {
                return true;
            }
        }
        return false;
    }

    public BTBaseInfo findOwner() {
        List<BTCompanyInfo> companyList = BTCompanyList.getInstance();

        // Both the enterprise branch and the next branch return the single company. With zero or
        // several companies, the owner becomes the current user's id under the "self" label.
        if ((BTApiManager.isEnterpriseLogin() && companyList != null && companyList.size() == 1)) {
            return companyList.get(0);
        } else if (BTCompanyList.getInstance() != null && BTCompanyList.getInstance().size() == 1) {
            return BTCompanyList.getInstance().get(0);
        } else {
            BTBaseInfo owner = new BTBaseInfo();
            owner.setName(getResources().getString(R.string.document_owner_self));
            owner.setId(BTUserInfo.getInstance().getId());
            return owner;
        }
    }

    private void directUpload(Uri uri, String filename, String mimeType, boolean downloadFirst) {
        BTBaseInfo info = findOwner();
        // The chosen owner's id is stored as the last used owner.
        PreferenceUtils.setLastUsedOwnerId(info.getId());

        UploadFileClickedEvent uploadFileInfo;
        // The in-document event passes true plus the document, workspace and group ids; the other
        // event uses the shorter constructor. Each event gets a fresh notification id.
        if (isImportWithInDocument_) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGS directUpload 296");
            uploadFileInfo = new UploadFileClickedEvent(uri, filename, mimeType, info.getId(),
                    BTUtils.getOwnerType(info), true, BTUtils.getParentIdFromStack(), 0, null,
                    BTUserInfo.isAccountTypePublicOnlyFree(), downloadFirst, isYAxisUp(filename),
                    joinAdjacentSurfaces(filename), NotificationIDUtils.getUniqueNotificationID(),
                    documentId_, workspaceId_, activeGroupId_, false);
        } else {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGS directUpload 322");
            uploadFileInfo = new UploadFileClickedEvent(uri, filename, mimeType, info.getId(),
                    BTUtils.getOwnerType(info), BTUtils.getParentIdFromStack(), 0, null,
                    BTUserInfo.isAccountTypePublicOnlyFree(), downloadFirst, isYAxisUp(filename),
                    joinAdjacentSurfaces(filename), NotificationIDUtils.getUniqueNotificationID(), false);
        }

        // Files not yet cached go through the download service first; others go straight to the
        // upload service.
        if (downloadFirst) {
            downloadThenUpload(uploadFileInfo);
        } else {
            upload(uploadFileInfo);
        }
    }

    public void showUploadDialog(Uri uri, String filename, String mimeType, boolean downloadFirst) {
        // A file that is not downloaded first is checked against shouldPreventUpload and rejected
        // with a toast; a file that will be downloaded skips this check.
        if (FileUtils.shouldPreventUpload(getContext(), uri) && !downloadFirst) {
            Toast.makeText(getContext(), R.string.cant_upload_invalid_file, Toast.LENGTH_SHORT).show();
            return;
        }

        UploadDialogFragment uploadDialog;
        if (isImportWithInDocument_) {
            uploadDialog = UploadDialogFragment.newInstance(
                    UriUtils.uriToString(uri), filename, mimeType, NotificationIDUtils.getUniqueNotificationID(),
                    downloadFirst, documentId_, workspaceId_, activeGroupId_);
        } else {
            uploadDialog = UploadDialogFragment.newInstance(
                    UriUtils.uriToString(uri), filename, mimeType, NotificationIDUtils.getUniqueNotificationID(), downloadFirst);
        }

        // isShowDialog is checked again because this method is public; when it returns false, the
        // dialog built above is not shown and the file uploads directly.
        if (isShowDialog(filename)) {
            showDialog(uploadDialog, IMPORT_FILE_DIALOG_TAG);
        } else {
            directUpload(uri, filename, mimeType, downloadFirst);
        }
    }

    private void showDialog(DialogFragment dialogFragment, String dialogName) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Adding the transaction to the back stack lets the back button dismiss the dialog by
        // popping it.
        ft.addToBackStack(null);
        dialogFragment.show(ft, dialogName);
    }

    /**
     * Hands the event to the upload service under the key "upload_file_info"; this needs the
     * fragment to be attached, since getActivity supplies the context.
     */
    public void upload(UploadFileClickedEvent uploadFileInfo) {
        Activity activity = getActivity();
        Intent uploadIntent = new Intent(activity, BTUploadService.class);
        uploadIntent.putExtra("upload_file_info", uploadFileInfo);
        activity.startService(uploadIntent);
    }

    public void downloadThenUpload(UploadFileClickedEvent uploadFileInfo) {
        // The download service gets its own notification id, separate from the one already stored
        // in the event.
        int notificationID = NotificationIDUtils.getUniqueNotificationID();
        Intent downloadIntent = new Intent(getActivity(), BTDownloadService.class);
        downloadIntent.putExtra("import_file_info", uploadFileInfo);
        downloadIntent.putExtra("notification_id", notificationID);
        getActivity().startService(downloadIntent);

        // Shows a non-interactive progress popup while the file is downloaded
        fileName_ = uploadFileInfo.getDocumentName();
        // The provider label is a string resource chosen from the Uri, and it is shown next to the
        // file name in the progress popup.
        provider_ = getResources().getString(FileUtils.getDownloadFileProviderResId(uploadFileInfo.getUri()));
        DownloadProgressDialog downloadProgressDialog = DownloadProgressDialog.newInstance(fileName_, provider_);
        downloadProgressDialog.show(getActivity().getSupportFragmentManager(), "download_progress_dialog");
    }
}
