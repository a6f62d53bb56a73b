package com.ixbetor.app.fragments;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTCreateDocumentClickHandleEvent;
import com.ixbetor.app.events.BTCreatePublicationClickHandleEvent;
import com.ixbetor.app.events.BTOpenDocumentResponseHandleEvent;
import com.ixbetor.app.events.CreateDocumentForFolderClickedEvent;
import com.ixbetor.app.events.CreateFolderClickedEvent;
import com.ixbetor.app.events.CreatePublicationClickedEvent;
import com.ixbetor.app.events.OpenPublicationEvent;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.BTCreatePublicationRequestProject;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTFolderDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTPublicationDescriptor;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestProject;
import com.ixbetor.app.rest.messages.BTCreateFolderRequest;
import com.ixbetor.app.rest.messages.BTCreateFolderRequestProject;
import com.ixbetor.app.rest.messages.BTCreatePublicationRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTFeatureEditorSizeManager;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;
import retrofit2.Response;

public class BTDocumentListFragment extends BTBaseFragment implements
        DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener,

EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
EditDescriptionDialogFragment.OnEditDescriptionClickListener,
DocumentActionListener,
FolderActionListener,
ProjectActionListener

{
    public ActionbarBinding actionBarBinding_;
    public FragmentDocumentListBinding binding_;
    private boolean shouldRefreshOnStart_;
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;
    private boolean shouldUpdateDocumentList_ = true;
    /**
     * Static, so these flags are shared by every instance of this fragment.
     */
    public static boolean wasSearchCanceled_;
    public static boolean hasNetworkError_;
    private String activeElementInWhereUsed_;
    private String activeVersionIdWhereUsed_;
    private BTDocumentDescriptor openedDocumentDescriptor_;
    private BTGlobalTreeResponse btGlobalTreeResponse_;
    Intent intent;

    public static final String TAG;

    @Override
    public void openDocumentForReleaseItem(String documentId, String versionId, String workspaceId,
                                           String elementId, String configurationId) {
        // The refresh spinner doubles as a re-entry guard. A second open request while a
        // descriptor fetch is in flight is dropped. When binding_ is null this reports false, so
        // nothing is blocked.
        if (isInProgress()) {
            return;
        }
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(getActivity());
            return;
        }
        // This callback is tied to cancelContext_, and its result is handled here rather than
        // posted on the bus.
        BTCancelableCallback<BTDocumentDescriptorImpl> openDocumentCallback =
                new BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
                    @Override
                    protected void onSuccess(BTDocumentDescriptorImpl updatedDescriptor,
                                             Response response) {
                        hasNetworkError_ = false;
                        if (updatedDescriptor.isTrash()) {
                            hideOverlayAndUnlockDrawers();
                            if (updatedDescriptor.isPublication()) {
                                BTToastMaster.addToast(R.string.publication_was_trashed, BTToastMaster.ToastType.INFO);
                            } else {
                                BTToastMaster.addToast(R.string.document_was_trashed, BTToastMaster.ToastType.INFO);
                            }
                            updateDocumentList();
                        } else {
                            // Any open release package dialog is removed before the document
                            // screen starts.
                            Fragment dialogFrag = getFragmentManager().findFragmentByTag(BTReleasePackageDialogFragment.TAG);
                            if (dialogFrag != null) {
                                getFragmentManager().beginTransaction().remove(dialogFrag).commit();
                            }
                            Intent intent =
                                    new Intent(getActivity(), BTDocumentActivity.class);
                            intent.putExtra("document_descriptor",
                                    updatedDescriptor);

                            // A version takes precedence over a workspace
                            if (!TextUtils.isEmpty(versionId)) {
                                intent.putExtra("open_workspace", versionId);
                                intent.putExtra("open_version", true);
                            } else if (!TextUtils.isEmpty(workspaceId)) {
                                intent.putExtra("open_workspace", workspaceId);
                                intent.putExtra("open_version", false);
                            }
                            if (!TextUtils.isEmpty(elementId)) {
                                intent.putExtra("open_element", elementId);
                            }
                            if (!TextUtils.isEmpty(configurationId)) {
                                intent.putExtra("open_configuration", configurationId);
                            }

                            // Cleared before every document launch, so sizing from a previously
                            // opened document is not carried over.
                            BTFeatureEditorSizeManager.getInstance().clear();
                            startActivity(intent);
                            // Set after launching, so later start logic sees that a document was
                            // opened from this list.
                            shouldRefreshOnStart_ = true;
                            BTReconnectionSnackbar.hideReconnectionSnackbar(BTDocumentListFragment.this);
                            hideOverlayAndUnlockDrawers();
                            // Remove the loading screen
                            finishProgress();
                        }
                    }

                    @Override
                    protected void onFailure(RetrofitError retrofitError) {
                        // Remove the loading fragment
                        hideOverlayAndUnlockDrawers();
                        finishProgress();
                        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                            // flick up a snackbar to tell the user we are standing between them and their document.
                            hasNetworkError_ = true;
                            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                                    BTDocumentListFragment.this);
                        } else {
                            ErrorResponseHandler.showErrorToast(R.string.open_document_error,
                                    retrofitError);
                        }
                        updateDocumentList();
                    }
                };
        // Mark the request busy before enqueueing, so the guard above holds until finishProgress
        // on success or failure.
        setInProgress();
        // A transparent overlay with locked drawers blocks touches while loading. Every
        // non-guarded outcome calls hideOverlayAndUnlockDrawers to undo it.
        showOverlayAndLockDrawers(getResources().getColor(R.color.transparent));
        BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(openDocumentCallback);
    }

    /**
     * All three progress helpers are no-ops while the view binding is null.
     */
    public void setInProgress() {
        if (binding_ != null) {
            binding_.refresh.setRefreshing(true);
        }
    }

    public boolean isInProgress() {
        if (binding_ != null) {
            return binding_.refresh.isRefreshing();
        }
        return false;
    }

    public void finishProgress() {
        if (binding_ != null) {
            binding_.refresh.setRefreshing(false);
        }
    }

    /**
     * Search counts as enabled only while the search bar is visible. actionBarBinding_ must
     * already be bound.
     */
    public boolean isSearchEnabled() {
        return actionBarBinding_.searchBar.getVisibility() == View.VISIBLE;
    }

    @Subscribe
    public void onCreatePublicationClicked(final CreatePublicationClickedEvent event) {

        BTCallback createPublicationCallback = new BTCallback<BTPublicationDescriptor>() {
            @Override
            public void onSuccess(BTPublicationDescriptor updatedDocumentDescriptor, Response response) {
                // The subscriber always opens a new publication via onNewPublicationCreated(id,
                // true), whatever this flag says.
                BTApplication.bus.post(new BTCreatePublicationClickHandleEvent(true, updatedDocumentDescriptor.getId(), true, null));
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                BTApplication.bus.post(new BTCreatePublicationClickHandleEvent(false, null, false, retrofitError));
            }
        };

        // The two publication request classes take their arguments in different orders. The
        // project variant takes name before owner and items after owner type, while the other
        // takes items second. Swapping one call's order for the other would silently misassign
        // fields.
        if (event.isProject()) {
            // Project Context Menu Option
            BTCreatePublicationRequestProject request =
                    new BTCreatePublicationRequestProject(
                            event.getDescription(),
                            event.getPublicationName(),
                            event.getOwnerId(),
                            event.getOwnerType(),
                            event.getItems(),
                            event.getParentId());
            BTApiManager.getService().createPublication(request).enqueue(createPublicationCallback);
        } else {
            BTCreatePublicationRequest request =
                    new BTCreatePublicationRequest(
                            event.getDescription(),
                            event.getItems(),
                            event.getPublicationName(),
                            event.getOwnerId(),
                            event.getOwnerType(),
                            event.getParentId());
            BTApiManager.getService().createPublication(request).enqueue(createPublicationCallback);
        }
    }

    @Subscribe
    public void createPublicationClickResponse(BTCreatePublicationClickHandleEvent event) {

        if (event.isSuccess()) {

            hasNetworkError_ = false;
            onNewPublicationCreated(event.getPublicationDescriptorId(), true);
            String message = "User created new publication";
            BTUtils.logPublicationEvent("NEW_PUBLICATION_CREATED", message);
        } else {

            // The error is non-null only on this branch, because only onFailure posts it.
            RetrofitError retrofitError = event.getError();

            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                // flick up a snackbar to tell the user we are standing
                // between them and their new publication
                hasNetworkError_ = true;
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                        this);
            } else {
                ErrorResponseHandler.showErrorToast(R.string.create_publication_error,
                        retrofitError);
            }
            // Metrics are reloaded after a failed create as well as a successful one.
            updateUserMetrics();
        }

    }

    /**
     * With openDocument false the new publication is not opened. The list and metrics are
     * refreshed instead.
     */
    public void onNewPublicationCreated(String newPublicationId, boolean openDocument) {
        if (openDocument) {
            String title = BTApplication.getContext().getString(R.string.publication_opening);
            BTToastMaster.addToast(title, BTToastMaster.ToastType.INFO);
            openDocument(newPublicationId, DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
        } else {
            updateDocumentList();
            updateUserMetrics();
        }
    }

    @Subscribe
    public void onCreateDocumentClickedEvent(final CreateDocumentForFolderClickedEvent event) {

        BTCallback createDocumentCallback = new BTCallback<BTDocumentDescriptorImpl>() {
            @Override
            public void onSuccess(BTDocumentDescriptorImpl updatedDocumentDescriptor, Response response) {
                // shouldOpen comes from the click event. It decides whether the new document is
                // opened or the list is refreshed instead.
                BTApplication.bus.post(new BTCreateDocumentClickHandleEvent(true, updatedDocumentDescriptor.getId(), event.shouldOpen(), null));
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                BTApplication.bus.post(new BTCreateDocumentClickHandleEvent(false, null, false, retrofitError));
            }
        };

        if (event.isProject()) {
            // Project Context Menu Option
            BTCreateDocumentRequestProject request =
                    new BTCreateDocumentRequestProject(event.getDocumentName(), event.isPublic(), event.getProjectId());
            BTApiManager.getService().createDocument(request).enqueue(createDocumentCallback);
        } else {
            // Create Document Fab Option
            BTCreateDocumentRequestFolder request =
                    new BTCreateDocumentRequestFolder(event.getDocumentName(), event.isPublic());
            // Owner and parent are only sent when present. Otherwise the request carries just the
            // name and the public flag.
            if (event.getOwner() != null) {
                request.setOwnerId(event.getOwner().getId());
                request.setOwnerType(BTUtils.getOwnerType(event.getOwner()));
            }
            if (event.getParentId() != null) {
                request.setParentId(event.getParentId());
            }
            BTApiManager.getService().createDocument(request).enqueue(createDocumentCallback);
        }
    }

    @Subscribe
    public void createDocumentClickRepsonse(BTCreateDocumentClickHandleEvent event) {
        Log.d("Test open document", "Create doc click response");
        if (event.isSuccess()) {

            hasNetworkError_ = false;
            onNewDocumentCreated(event.getDocumentDescriptorId(), event.getShouldOpen());
            hideFABMenu();
            hideOverlayAndUnlockDrawers();
        } else {

            RetrofitError retrofitError = event.getError();

            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                // flick up a snackbar to tell the user we are standing
                // between them and their new document.
                hasNetworkError_ = true;
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                        this);
            } else {
                ErrorResponseHandler.showErrorToast(R.string.create_document_error,
                        retrofitError);
            }
            updateUserMetrics();
        }
    }

    @Subscribe
    public void onCreateFolderClicked(final CreateFolderClickedEvent event) {
        BTCancelableCallback<BTFolderDescriptorImpl> folderCallback = new BTCancelableCallback<BTFolderDescriptorImpl>(cancelContext_) {
            @Override
            public void onSuccess(BTFolderDescriptorImpl newFolder, Response response) {
                hasNetworkError_ = false;
                // Both flags are set before hideSearchBar runs, so code that reads them during
                // that call already sees the search as cancelled and the list update as handled
                // here.
                wasSearchCanceled_ = true;
                shouldUpdateDocumentList_ = false;
                hideSearchBar();
                hideOverlayAndUnlockDrawers();
                hideFABMenu();
                // The list is refreshed explicitly once the folder exists, because the response
                // itself is not inserted.
                updateDocumentList();
                BTToastMaster.addToast(R.string.create_folder_success, BTToastMaster.ToastType.INFO);
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                    // flick up a snackbar to tell the user we are standing
                    // between them and their new folder.
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                            BTDocumentListFragment.this);
                } else {
                    ErrorResponseHandler.showErrorToast(R.string.create_folder_error, retrofitError);
                }
                updateUserMetrics();
            }
        };

        if (event.isProject()) {
            // Project Context Menu Option
            BTCreateFolderRequestProject request =
                new BTCreateFolderRequestProject(event.getFolderName(), event.getProjectId());
            BTApiManager.getService().createFolder(request).enqueue(folderCallback);
        } else {
            // Create Folder Fab Option
            BTCreateFolderRequest request =
                new BTCreateFolderRequest(event.getFolderName(), event.getParentId());
            // Owner type is sent only together with an owner id.
            if (event.getOwnerId() != null) {
                request.setOwnerId(event.getOwnerId());
                request.setOwnerType(event.getOwnerType());
            }
            BTApiManager.getService().createFolder(request).enqueue(folderCallback);
        }
    }

    /**
     * With openDocument false the list and user metrics are refreshed instead of opening the new
     * document.
     */
    private void onNewDocumentCreated(String newDocumentId, boolean openDocument) {
        if (openDocument) {
            // The info panel is closed before the new document opens over the list.
            closeInfoPanelDrawer();
            String title = BTApplication.getContext().getString(R.string.document_opening);
            BTToastMaster.addToast(title, BTToastMaster.ToastType.INFO);
            openDocument(newDocumentId, DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
        } else {
            updateDocumentList();
            updateUserMetrics();
        }
    }

    public void updateSortOrder(int selectedSortId) {

        // In the classes view the sort goes to the active tab's view model and is not persisted.
        // The assignment flag is checked first, so it wins if both tab flags are set.
        if(isClassesViewOpen()) {
            if (BTEduUtils.isAssignmentTab_) {
                BTClassListFragment.Companion.getAssignmentViewModel_()
                        .setSortWrapper(SortWrapper.sortWrapperForRadioButtonId(selectedSortId));
            } else if (BTEduUtils.isMembersTab_) {
                BTClassListFragment.Companion.getMembersViewModel_()
                        .setSortWrapper(SortWrapper.sortWrapperForRadioButtonId(selectedSortId));
            } else {
                BTClassListFragment.Companion.getClassViewModel_()
                        .setSortWrapper(SortWrapper.sortWrapperForRadioButtonId(selectedSortId));
            }
           
        } else {
            // The document list sort is remembered under two preference keys. apply() writes
            // asynchronously and does not report failure.
            sortWrapper_ = SortWrapper.sortWrapperForRadioButtonId(selectedSortId);
            // Marked as modified so it is distinguishable from SortWrapper.DEFAULT_SORT.
            sortWrapper_.setModified(true);

            SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreference().edit();
            editor.putString("doclist_sort_column", sortWrapper_.getColumn());
            editor.putString("doclist_sort_order", sortWrapper_.getOrder());
            editor.apply();
        }
    }

    private void showDialog(DialogFragment dialogFragment) {
        showDialog(dialogFragment, "dialog");
    }

    private void showDialog(DialogFragment dialogFragment, String dialogName) {
        final FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Adding to the back stack lets Back pop the dialog transaction. Dialogs shown without a
        // name share the tag "dialog".
        ft.addToBackStack(null);
        dialogFragment.show(ft, dialogName);
    }

    /**
     * Publications open through the same path as documents, with the side panel closed.
     */
    @Subscribe
    public void openPublicationEvent(OpenPublicationEvent event) {
        String title = BTApplication.getContext().getString(R.string.publication_opening);
        BTToastMaster.addToast(title, BTToastMaster.ToastType.INFO);
        openDocument(event.getDocumentId_(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
    }

    @Override
    public void openDocument(final String documentId, final DOCUMENT_STATE state,
                             final BTGlobalTreeResponse response) {
        // This is the same spinner guard as openDocumentForReleaseItem, so the two open paths also
        // block each other.
        if (isInProgress()) {
            return;
        }
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(getActivity());
            return;
        }
        // Unlike openDocumentForReleaseItem, this result is not handled inline. It is posted on
        // the bus and handled in handleOpenDocumentResponseEvent by whichever subscribers are
        // registered when it arrives.
        BTCallback<BTDocumentDescriptorImpl> openDocumentCallback =
                new BTCallback<BTDocumentDescriptorImpl>() {
                    @Override
                    public void onSuccess(BTDocumentDescriptorImpl updatedDocumentDescriptor, Response response) {
                        BTApplication.bus.post(new BTOpenDocumentResponseHandleEvent(true, updatedDocumentDescriptor, documentId, state, null));
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        // A failure event carries only the error, so the handler must not read the
                        // descriptor, id or state on this branch.
                        BTApplication.bus.post(new BTOpenDocumentResponseHandleEvent(false, null, null, null, retrofitError));
                    }
                };
        setInProgress();
        showOverlayAndLockDrawers(getResources().getColor(R.color.transparent));

        BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(openDocumentCallback);

    }

    @Subscribe
    public void handleOpenDocumentResponseEvent(BTOpenDocumentResponseHandleEvent openDocumentResponseHandleEvent){
        Log.d("Test open document", "Before opening document");
        if (openDocumentResponseHandleEvent.isSuccess()) {
            BTDocumentDescriptorImpl updatedDocumentDescriptor = openDocumentResponseHandleEvent.getUpdatedDescriptor();
            String documentId = openDocumentResponseHandleEvent.getDocumentId();
            DOCUMENT_STATE state = openDocumentResponseHandleEvent.getState();

            hasNetworkError_ = false;
            // The anonymous flag is derived from the fetched permission set, not from the caller,
            // and is handed to the document screen.
            boolean isAnonymous = (BTUtils.isAnonymous(updatedDocumentDescriptor.getPermissionSet()));
            if (updatedDocumentDescriptor.isTrash()) {
                hideOverlayAndUnlockDrawers();
                if (updatedDocumentDescriptor.isPublication()) {
                    BTToastMaster.addToast(R.string.publication_was_trashed, BTToastMaster.ToastType.INFO);
                } else {
                    BTToastMaster.addToast(R.string.document_was_trashed, BTToastMaster.ToastType.INFO);
                }
                updateDocumentList();
            } else {
                Intent intent = new Intent(getActivity(), BTDocumentActivity.class);
                intent.putExtra("document_descriptor", updatedDocumentDescriptor);
                // PROPERTIES_OPEN sets both open_versions and open_properties.
                // SLIDING_PANEL_CLOSED, or a null state, leaves all four panel flags false.
                intent.putExtra("open_history", DOCUMENT_STATE.HISTORY_OPEN.equals(state));
                intent.putExtra("open_versions",
                        DOCUMENT_STATE.VERSIONS_OPEN.equals(state) || DOCUMENT_STATE.PROPERTIES_OPEN.equals(state));
                intent.putExtra("open_units", DOCUMENT_STATE.UNITS_OPEN.equals(state));
                intent.putExtra("open_properties", DOCUMENT_STATE.PROPERTIES_OPEN.equals(state));
                intent.putExtra("default_document_id", documentId);
                intent.putExtra("is_anonymous", isAnonymous);
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> openDocument, is Anonymous "+isAnonymous);

                // open_element is put even when activeElementInWhereUsed_ is null. open_workspace
                // is added only for a non-empty where-used version, and it is always flagged as a
                // version.
                intent.putExtra("open_element", activeElementInWhereUsed_);
                if (!TextUtils.isEmpty(activeVersionIdWhereUsed_)) {
                    intent.putExtra("open_workspace", activeVersionIdWhereUsed_);
                    intent.putExtra("open_version", true);
                }

                // Same launch sequence as openDocumentForReleaseItem: clear sizes, start, flag
                // refresh, hide snackbar and overlay, stop spinner.
                BTFeatureEditorSizeManager.getInstance().clear();
                startActivity(intent);
                shouldRefreshOnStart_ = true;
                BTReconnectionSnackbar.hideReconnectionSnackbar(BTDocumentListFragment.this);
                hideOverlayAndUnlockDrawers();
                // Remove the loading screen
                finishProgress();
            }

        } else {

            RetrofitError retrofitError = openDocumentResponseHandleEvent.getError();
            // Remove the loading fragment
            hideOverlayAndUnlockDrawers();
            finishProgress();
            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                // flick up a snackbar to tell the user we are standing between them and their document.
                hasNetworkError_ = true;
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                ErrorResponseHandler.showErrorToast(R.string.open_document_error, retrofitError);
            }
            updateDocumentList();
        }

    }

    boolean isInfoPanelOpened = false;
    @Override
    public void openInfoPanel(BTDocumentDescriptor document,
                              Drawable documentDrawable, BTGlobalTreeResponse response, String documentTypeLabel) {
        // Nothing is stored or drawn once the fragment is detached.
        if (!isAdded()) {
            return;
        }
        // The opened descriptor and tree response are kept for later panel actions on this item.
        isInfoPanelOpened = true;
        openedDocumentDescriptor_ = document;
        btGlobalTreeResponse_ = response;
        AndroidUtils.hideKeyboard(getView());

        // Draw the information into the panel
        openDocumentInfoPanel(document, documentDrawable, response, documentTypeLabel);
    }



    /**
     * Panel state to restore when a document opens. handleOpenDocumentResponseEvent maps each
     * value to intent extras.
     */
    public enum DOCUMENT_STATE {
        SLIDING_PANEL_CLOSED,
        HISTORY_OPEN,
        VERSIONS_OPEN,
        UNITS_OPEN,
        PROPERTIES_OPEN,
    }
}
