/*
 * Asks the user to confirm unsharing a followed item or trashing or permanently deleting a folder,
 * project or document, then sends the matching request. newInstance packs the item's name, id and
 * flags into the arguments; createDialog reads them back, picks the confirmation text and wires
 * the Yes button to one of six request methods. Each request method posts a TrashOrRemoveEvent on
 * BTApplication.bus before enqueueing its call and another from onSuccess or onFailure. The
 * fragment is retained across configuration changes, and onDestroyView stops that from closing the
 * dialog.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.ItemToMove;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class TrashOrRemoveDialogFragment extends BaseAlertDialogFragment {

    public static final String TAG = "TrashOrRemoveDialogFragment";
    /**
     * Argument keys written in newInstance and read back in createDialog; both sides must use the
     * same constants.
     */
    private static final String ARG_RESOURCE_TYPE = "resource_type";
    private static final String ARG_SEARCH_HIT_NAME = "search_hit_name";
    private static final String ARG_IS_FOLDER = "is_folder";
    private static final String ARG_IS_FOLLOWING = "is_following";
    private static final String ARG_IS_PUBLICATION = "is_publication";
    private static final String ARG_IS_PROJECT = "is_project";
    private static final String ARG_IS_TRASH = "is_trash";

    /**
     * Bus payload describing the progress of one request, keyed by the item's id. Being a
     * non-static inner class, each instance also holds a reference to the fragment that created
     * it. The start event is built as (id, true, false), so isSuccess only means something once
     * isInProgress is false.
     */
    public class TrashOrRemoveEvent {
        private String documentId;
        private boolean isInProgress;
        private boolean isSuccess;


        public TrashOrRemoveEvent(String documentId, boolean inProgress, boolean isSuccess) {
            this.documentId = documentId;
            isInProgress = inProgress;
            this.isSuccess = isSuccess;
        }

        public String getDocumentId() {
            return documentId;
        }

        public boolean isInProgress() {
            return isInProgress;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    /**
     * name and id are stored under ARG_NAME and ARG_ID, which createDialog reads
     * back, so both sides must change together. searchHitName and resourceType may be null.
     */
    public static TrashOrRemoveDialogFragment newInstance(String name, boolean isFolder, boolean isProject, boolean isPublication,
                                                          String id, boolean isTrash, boolean isFollowing, String resourceType,
                                                          String searchHitName) {
        TrashOrRemoveDialogFragment trashOrRemoveDialogFragment = new TrashOrRemoveDialogFragment();

        Bundle extras = new Bundle();
        extras.putString(ARG_NAME, name);
        extras.putString(ARG_ID, id);
        extras.putBoolean(ARG_IS_TRASH, isTrash);
        extras.putBoolean(ARG_IS_FOLLOWING, isFollowing);
        extras.putBoolean(ARG_IS_FOLDER, isFolder);
        extras.putBoolean(ARG_IS_PUBLICATION, isPublication);
        extras.putBoolean(ARG_IS_PROJECT, isProject);
        extras.putString(ARG_RESOURCE_TYPE, resourceType);
        extras.putString(ARG_SEARCH_HIT_NAME, searchHitName);
        trashOrRemoveDialogFragment.setArguments(extras);

        return trashOrRemoveDialogFragment;
    }

    @Override
    protected int getMandatoryEditTextId() {
        // Returns the base class's NOT_APPLICABLE marker, since this dialog shows only a message
        // and has no edit text.
        return NOT_APPLICABLE;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Arguments are expected to come from newInstance; a boolean key that is absent reads as
        // false.
        Bundle extras = getArguments();
        final boolean isFollowing = extras.getBoolean(ARG_IS_FOLLOWING);
        final String id = extras.getString(ARG_ID);
        final String name = extras.getString(ARG_NAME);
        final String resourceType = extras.getString(ARG_RESOURCE_TYPE);
        final String searchHitName = extras.getString(ARG_SEARCH_HIT_NAME);
        final boolean isTrash = extras.getBoolean(ARG_IS_TRASH);
        final boolean isFolder = extras.getBoolean(ARG_IS_FOLDER);
        final boolean isProject = extras.getBoolean(ARG_IS_PROJECT);
        final boolean isPublication = extras.getBoolean(ARG_IS_PUBLICATION);
        // Signed-in user id from the default preferences, null if the key is unset; only the
        // unshare calls for followed items use it.
        final String userId = PreferenceUtils.getDefaultPreference().getString("user_id", null);

        String message;
        // Both names are shortened through JavaUtils.ellipsizeIfNecessary with a limit of 100
        // before they go into the message.
        String ellipsizeName = JavaUtils.ellipsizeIfNecessary(name, 100);
        // Stays empty when no search hit name was given; only the non-document message uses it.
        String ellipsizeSearchHitName = "";
        if (searchHitName != null) {
            ellipsizeSearchHitName = JavaUtils.ellipsizeIfNecessary(searchHitName, 100);
        }

        // The message checks flags in a fixed order: following wins over folder, folder over
        // project, and the last branch handles documents and everything else. In each of the last
        // three, isTrash picks the permanent-delete text over the move-to-trash text.
        if (isFollowing) {
            message = getString(R.string.remove_dialog_message, ellipsizeName);
        } else if (isFolder) {
            message = getString(isTrash ? R.string.delete_folder_permanent
                        : R.string.delete_folder_trash, ellipsizeName);
        } else if (isProject) {
            message = getString(isTrash ? R.string.delete_project_permanent
                    : R.string.delete_project_trash, ellipsizeName);
        } else {
            message = getString(isTrash ? R.string.delete_document_permanent
                                : R.string.delete_document_trash, ellipsizeName);
            // Here resourceType decides the text: "document" together with isPublication gives the
            // publication text, any other non-null type gives the non-document text, and a null
            // type falls back to isPublication alone. For example, resourceType "document" with
            // isPublication false keeps the plain document text set just above.
            if (resourceType != null) {
                // Item is not a document so we need to show the search result name of the document
                // this element belongs to in the dialog.
                if (resourceType.equals("document")) {
                    if (isPublication) {
                        message = getString(isTrash ? R.string.delete_publication_permanent
                                            : R.string.delete_publication_trash, ellipsizeName);
                    }
                } else {
                    // This format takes two arguments, the search hit name first and the item name
                    // second.
                    message = getString(isTrash ? R.string.delete_non_document_permanent
                                        : R.string.delete_non_document_trash, ellipsizeSearchHitName,
                                        ellipsizeName);
                }
            } else if (isPublication) {
                message = getString(isTrash ? R.string.delete_publication_permanent
                                    : R.string.delete_publication_trash, ellipsizeName);
            }
        }

        // The buttons are wired in a different order from the message: isProject first, then
        // non-folder, then folder, so a project ignores isFollowing here although the message
        // checks isFollowing before isProject.
        if (isProject) {
            builder.setMessage(message).setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {

                            // For projects isTrash selects between two calls: set runs
                            // deleteProject, clear runs trashProject, matching the permanent and
                            // trash messages chosen above.
                            if (isTrash)
                                deleteProject(id);
                            else
                                trashProject(id);
                        }
                    }).setNegativeButton(android.R.string.no, null);

            // Keeps the fragment across configuration changes; onDestroyView checks this flag.
            setRetainInstance(true);
            return builder.create();
        } else if (!isFolder) {
            builder.setMessage(message).setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            // Followed documents are unshared for the current user; all others go
                            // to trashDocument with isTrash forwarded to the server call.
                            if (isFollowing) {
                                removeDocument(id, userId);
                            } else {
                                trashDocument(id, isTrash);
                            }
                        }
                    }).setNegativeButton(android.R.string.no, null);

            setRetainInstance(true);
            return builder.create();
        }

        // Only folders reach this point, because the project and non-folder branches have already
        // returned.
        builder.setMessage(message).setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        if (isFollowing) {
                            removeFolder(id, userId);
                        } else {
                            trashFolder(id, isTrash);
                        }
                    }
                }).setNegativeButton(android.R.string.no, null);

        setRetainInstance(true);
        return builder.create();
    }

    private void removeFolder(String folderId, String userId) {
        // The in-progress event goes out before the call is enqueued so listeners can show
        // activity at once; each callback then posts the finished event with the same id.
        BTApplication.bus.post(new TrashOrRemoveEvent(folderId, true, false));
        // Unshares the folder for userId under the "folders" type string; the trailing 0 is passed
        // as is.
        BTApiManager.getService().unshare("folders", folderId, userId, 0)
            .enqueue(new BTCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody ignored, Response response) {
                    BTApplication.bus.post(new TrashOrRemoveEvent(folderId, false, true));
                }

                @Override
                public void onFailure(RetrofitError error) {
                    // Unshare failures report through ErrorResponseHandler with the error
                    // attached, while the trash and delete paths add a fixed toast and log the
                    // error with Timber.
                    ErrorResponseHandler.showErrorToast(R.string.remove_error, error);
                    BTApplication.bus.post(new TrashOrRemoveEvent(folderId, false, false));
                }
        });

    }

    private void trashFolder(String folderId, boolean isTrash) {
        BTApplication.bus.post(new TrashOrRemoveEvent(folderId, true, false));

        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody ignored, Response response) {
                Timber.d("Got Reponse!");
                BTApplication.bus.post(new TrashOrRemoveEvent(folderId, false, true));
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.delete_folder_failure,BTToastMaster.ToastType.ERROR);
                Timber.e(error,"Error deleting file");
                BTApplication.bus.post(new TrashOrRemoveEvent(folderId, false, false));
            }
        };

        // isTrash is forwarded unchanged, so one server call serves both the trash and
        // permanent-delete cases for folders.
        BTApiManager.getService().trashFolder(folderId, isTrash).enqueue(callback);

    }

    private void removeDocument(String documentId, String userId) {
        BTApplication.bus.post(new TrashOrRemoveEvent(documentId, true, false));
        BTApiManager.getService().unshare("documents", documentId, userId, 0)
            .enqueue(new BTCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody ignored, Response response) {
                    BTApplication.bus.post(new TrashOrRemoveEvent(documentId, false, true));
                }

                @Override
                public void onFailure(RetrofitError error) {
                    ErrorResponseHandler.showErrorToast(R.string.remove_error, error);
                    BTApplication.bus.post(new TrashOrRemoveEvent(documentId, false, false));
                }
        });
    }

    private void trashDocument(String documentId, boolean isTrash) {
        BTApplication.bus.post(new TrashOrRemoveEvent(documentId, true, false));
        // Follows the same start and finish event pattern as folders; a failure toasts
        // delete_failure and logs the error.
        BTApiManager.getService().trash(documentId, isTrash).enqueue(new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody ignored, Response response) {
                Timber.d("Got Reponse!");
                BTApplication.bus.post(new TrashOrRemoveEvent(documentId, false, true));
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.delete_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error deleting file");
                BTApplication.bus.post(new TrashOrRemoveEvent(documentId, false, false));
            }
        });
    }

    private void trashProject(String projectId) {
        BTApplication.bus.post(new TrashOrRemoveEvent(projectId, true, false));
        // The project is wrapped as a single ItemToMove of type "project" inside an
        // ItemsToMoveRequest, the same shape deleteProject sends.
        ItemToMove destination = new ItemToMove(projectId, "project");
        ItemsToMoveRequest request =
                new ItemsToMoveRequest(new ItemToMove[] {destination});
        BTApiManager.getService().trashProject(4, request)
            .enqueue(new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody ignored, Response response) {
                Timber.d("Got Reponse!");
                BTApplication.bus.post(new TrashOrRemoveEvent(projectId, false, true));
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.delete_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error deleting file");
                BTApplication.bus.post(new TrashOrRemoveEvent(projectId, false, false));
            }
        });
    }

    private void deleteProject(String projectId) {
        BTApplication.bus.post(new TrashOrRemoveEvent(projectId, true, false));
        ItemToMove destination = new ItemToMove(projectId, "project");
        ItemsToMoveRequest request =
                new ItemsToMoveRequest(new ItemToMove[] {destination});
        // The permanent delete sends only the request body, with no leading number.
        BTApiManager.getService().deleteProject(request).enqueue(new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody ignored, Response response) {
                Timber.d("Got Reponse!");
                BTApplication.bus.post(new TrashOrRemoveEvent(projectId, false, true));
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.delete_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error deleting file");
                BTApplication.bus.post(new TrashOrRemoveEvent(projectId, false, false));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // With the instance retained, the dialog's view is torn down on a configuration change,
        // and its dismiss message would then close the dialog; clearing it first keeps the dialog
        // on screen after recreation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
