package com.ixbetor.app.fragments;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.docinfopanel.BTWhereUsedAssemblyAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.CopyWorkspaceFolderClickedEvent;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCopyWorkspaceResponse;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.messages.BTCopyWorkspaceRequestFolder;
import com.ixbetor.app.rest.messages.BTEditDocumentDescription;
import com.ixbetor.app.rest.messages.BTEditFolderDescription;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.rest.messages.BTRenameDocumentRequest;
import com.ixbetor.app.rest.messages.BTRenameFolderRequest;
import com.ixbetor.app.rest.messages.ItemToMove;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.NetworkUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;

import okhttp3.ResponseBody;
import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentListFragment extends BTBaseFragment implements DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder, PermissionRationaleDialogFragment.PermissionDialogListener, CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager, BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener, FolderActionListener, ProjectActionListener {

    // Current info panel data
    private BTDocumentDescriptor openedDocumentDescriptor_;
    private BTFolderDescriptor openedFolderDescriptor_;
    private BTProjectDescriptor openedProjectDescriptor_;
    private BTAssignmentDescriptor assignmentDescriptor_;

    private String renameDocumentId_;
    private String renameFolderId_;

    // Main layout holding the document drawer layout
    public FragmentDocumentListBinding binding_;
    // Contains the search bar
    public ActionbarBinding actionBarBinding_;
    private NewDocumentAdapter newDocumentAdapter_;
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;

    public enum DOCUMENT_STATE {
        SLIDING_PANEL_CLOSED,
        HISTORY_OPEN,
        VERSIONS_OPEN,
        UNITS_OPEN,
        PROPERTIES_OPEN,
    }

    public boolean isProductStructureViewOpen_ = false;
    private boolean isOpenFromWhereUsed_;
    private String activeElementInWhereUsed_;
    private String activeVersionIdWhereUsed_;

    // True once an info panel has been opened
    boolean isInfoPanelOpened = false;


    // The following "openInfoPanel" functions open the info panel for the given item.
    public void openInfoPanel(BTAssignmentDescriptor assignment, Drawable drawable){
        // Tracks if we have had the info panel open or closed
        isInfoPanelOpened = true;

        assignmentDescriptor_ = assignment;
        // The keyboard is hidden before the assignment panel opens.
        AndroidUtils.hideKeyboard(getView());
        openAssignmentInfoPanel(assignment, drawable);
    }

    @Override
    public void openInfoPanel(final BTFolderDescriptor folder, Drawable drawable){
        // Calls that arrive while the fragment is detached from its host are ignored, and the
        // panel state is left untouched.
        if (!isAdded()) {
            return;
        }

        // Tracks we have opened the info panel
        isInfoPanelOpened = true;

        openedFolderDescriptor_ = folder;
        openFolderInfoPanel(folder, drawable);
    }

    @Override
    public void openInfoPanel(final BTProjectDescriptor project, Drawable drawable) {
        // Same guard as the folder variant: nothing opens unless the fragment is attached.
        if (!isAdded()) {
            return;
        }

        // Tracks we have opened the info panel
        isInfoPanelOpened = true;

        openedProjectDescriptor_ = project;
        openProjectInfoPanel(project, drawable);
    }

    //Refresh info panel data
    private void updateInfoPanel(){
        // The stale descriptor is swapped for the entry in documentStore with the same id. If no
        // entry matches, the old descriptor is kept.
        if (openedDocumentDescriptor_ != null) {
            for (BTDocumentDescriptor doc : BTApplication.documentStore){
                if (openedDocumentDescriptor_.getId().equals(doc.getId())) {
                    openedDocumentDescriptor_ = doc;
                    break;
                }
            }
        }

    }

    /**
     * This flag is static, so every instance shares it. checkNetwork sets it but never clears it.
     */
    public static boolean hasNetworkError_ = false;
    /**
     * Helper method to determine if we have a network connect and alerts the user if we don't.
     * @return True if there is a network connect and false otherwise.
     */
    private boolean checkNetwork() {
        // With no connection, the reconnection snackbar is shown on the drawer layout and the
        // caller is told to stop before opening any dialog.
        if (!NetworkUtils.hasNetworkConnection(getActivity())) {
            hasNetworkError_ = true;
            // Show the reconnection overlay
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            return false;
        }
        return true;
    }

    @Override
    public void rename(BTDocumentDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        RenameDialogFragment.newInstance(selected.getName(),
                selected.isPublication() ? R.string.rename_publication : R.string.rename_document,
                "rename_document", null).show(getChildFragmentManager(), "rename_dialog");
        // The id is kept in a field because the dialog reports only the new name. onRenameClick
        // reads it back through renameDocument.
        renameDocumentId_ = selected.getId();
    }

    @Override
    public void rename(BTFolderDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        RenameDialogFragment.newInstance(selected.getName(), selected.getParentId(),
                R.string.rename_folder,
                "rename_document", null).show(getChildFragmentManager(), "rename_dialog");
        // The id is stored for onRenameClickFolder, which sends it through renameFolder.
        renameFolderId_ = selected.getId();
    }

    @Override
    public void editDocumentDescription(BTDocumentDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        EditDescriptionDialogFragment.newInstance(selected.getDescription(),
                selected.isPublication()).show(getChildFragmentManager(),
                "rename_dialog");
        // This shares renameDocumentId_ with rename, so only one rename or description dialog is
        // expected to be pending at a time.
        renameDocumentId_ = selected.getId();
    }

    @Override
    public void editFolderDescription(BTFolderDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        EditDescriptionDialogFragment.newInstance(selected.getDescription(),
                selected.getParentId()).show(getChildFragmentManager(),
                "rename_dialog");
        renameFolderId_ = selected.getId();
    }

    @Override
    public void onRenameClick(String name, String newName, String value, String description) {
            renameDocument(name);
    }

    @Override
    public void onRenameClickFolder(String name, String folderId, String defaultWorkspaceId, String stub) {
            renameFolder(name, folderId);
    }

    private void renameFolder(final String newName, String oldName) {
        setInProgress();
        // The id is copied into a final local before the field is cleared below, so the callback
        // always updates the folder that was sent, even if another rename begins meanwhile.
        final String renameId = renameFolderId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody result, Response response) {
                int i = getIndexInGlobalTreeList(renameId);

                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    // The adapter shows the uploading files ahead of the global tree items, so a
                    // list index is shifted by their count. For example, with 2 uploads in
                    // progress the item at index 3 is redrawn at adapter position 5.
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setName(newName);
                    newDocumentAdapter_.notifyItemChanged(pos);
                    // Also refresh the static folder and project list adapter
                    if (isProductStructureViewOpen_) {
                        folderProjectsAdapter_.notifyDataSetChanged();
                    }
                }

                // The info panel name is refreshed in both drawer states, but only when the panel
                // shows the folder that was renamed.
                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    BTFolderDescriptor openedFolder = getInfoPanelFolder();
                    if (openedFolder != null && openedFolder.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateFolderName(newName);
                    }
                } else {
                    BTFolderDescriptor openedFolder = getInfoPanelFolder();
                    if (openedFolder != null && openedFolder.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateFolderName(newName);
                    }
                }
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.error_rename_folder, BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().renameFolder(renameId, new BTRenameFolderRequest(newName,
                oldName)).enqueue(cb);
        // Clearing the field after enqueue means a later dialog callback cannot reuse this id. The
        // request already holds its own copy.
        renameFolderId_ = null;
    }

    @Override
    public void onEditDescriptionClick(String description) {
        editDocumentDescription(description);
    }

    @Override
    public void onEditDescriptionClick(String description, String documentId) {
        editFolderDescription(description, documentId);
    }

    private void renameDocument(final String newName) {
        setInProgress();
        // The id is captured before the field is cleared, so the response is matched to the
        // document that was actually renamed.
        final String renameId = renameDocumentId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody result, Response response) {
                int i = getIndexInGlobalTreeList(renameId);

                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    // Same offset as for folders: uploading rows come first, so the adapter
                    // position is the list index plus the upload count.
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setName(newName);
                    newDocumentAdapter_.notifyItemChanged(pos);
                }

                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentName(newName);
                    }
                } else {
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentName(newName);
                    }
                }

                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(openedDocumentDescriptor_.isPublication() ? R.string.error_rename_publication : R.string.error_rename_document,
                        BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().renameDocument(renameId, new BTRenameDocumentRequest(
                newName)).enqueue(cb);
        renameDocumentId_ = null;
    }

    private void editDocumentDescription(final String newDescription) {
        setInProgress();
        // Description edits reuse renameDocumentId_, which was set when the edit dialog was opened
        // for this document.
        final String renameId = renameDocumentId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                int i = getIndexInGlobalTreeList(renameId);
                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    int pos = i + BTApplication.uploadingFiles.size();
                    // The row keeps the trimmed text, matching the trimmed value sent to the
                    // server below.
                    item.setDescription(newDescription.trim());
                    newDocumentAdapter_.notifyItemChanged(pos);
                }

                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentDescription(newDescription);
                    }
                } else {
                    // When the drawer is closed, the panel description is updated without checking
                    // which document the panel shows.
                    getDocumentNewInfoPanel().updateDocumentDescription(newDescription);
                }

                finishProgress();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.error_edit_document_description,
                        BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().editDescription(renameId,
                new BTEditDocumentDescription(newDescription.trim())).enqueue(cb);
        renameDocumentId_ = null;
    }

    private void editFolderDescription(final String newDescription, String documentId) {
        setInProgress();
        // The folder id comes from renameFolderId_, set when the folder description dialog was
        // opened.
        final String renameId = renameFolderId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                int i = getIndexInGlobalTreeList(renameId);
                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setDescription(newDescription.trim());
                    newDocumentAdapter_.notifyItemChanged(pos);
                }

                // For folders the panel is updated only while the drawer is open and showing the
                // same folder.
                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    BTFolderDescriptor openedFolder = getInfoPanelFolder();
                    if (openedFolder != null && openedFolder.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateFolderDescription(newDescription);
                    }
                }

                finishProgress();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.error_edit_document_description,
                        BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().editDescriptionFolder(renameId,
                new BTEditFolderDescription(newDescription.trim(),
                        documentId)).enqueue(cb);
    }

    @Override
    public void share(BTSharableDescriptor descriptor, int msg) {
        if (!checkNetwork()) {
            return;
        }

        BTShareDialogFragment dialog = BTShareDialogFragment.newInstance(descriptor, msg);
        dialog.show(getChildFragmentManager(), BTShareDialogFragment.TAG);
    }

    @Override
    public void shareDialogDismissed() {
        // The info panel may not exist when the share dialog closes, so the share info is
        // refreshed only if it does.
        BTDocumentInfoPanelFragment infopanel = getDocumentNewInfoPanel();
        if (infopanel != null) {
            infopanel.updateShareInfo();
        }
    }

    @Override
    public void copy(final BTDocumentDescriptor document) {
        if (!checkNetwork()) {
            return;
        }

        // The suggested name is built from the copy_workspace_name string resource with the
        // document name. The default visibility is derived from whether the source is public.
        String copyDocumentName = getString(R.string.copy_workspace_name, document.getName());
        boolean defaultVisibility = BTUtils.shouldCopyBePublic(document.isPublic());
        BTCopyCreateDialogFragment dialog = BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.COPY_WORKSPACE,
                copyDocumentName, defaultVisibility, document.isPublication(), false, false, false,
                document.getIsExternalConnectionResource());
        dialog.show(getChildFragmentManager(), BTCopyCreateDialogFragment.TAG);
    }

    @Override
    public void move(final BTDocumentDescriptor document) {
        if (!checkNetwork()) {
            return;
        }

        ItemToMove itemToMove = new ItemToMove(document.getId(), "document");
        ItemsToMoveRequest itemsToMove = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});
        // The search flag is true whenever the search box holds any text.
        BTMoveDialogFragment.newInstance(document.getName(), document.getId(), document.getPermissionSet(),
                document.getOwner(), document.getParentId(), !TextUtils.isEmpty(actionBarBinding_.searchEditText.getText().toString()),
                itemsToMove).show(getChildFragmentManager(),
                BTMoveDialogFragment.TAG);
        // The drawer is closed after the move dialog is shown.
        closeDrawer();
    }

    @Override
    public void move(final BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        ItemToMove itemToMove = new ItemToMove(folder.getId(), "folder");
        ItemsToMoveRequest itemsToMove = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});
        BTMoveDialogFragment.newInstance(folder.getName(), folder.getId(), folder.getPermissionSet(),
                folder.getOwner(), folder.getParentId(), !TextUtils.isEmpty(actionBarBinding_.searchEditText.getText().toString()),
                itemsToMove).show(getChildFragmentManager(),
                BTMoveDialogFragment.TAG);
        closeDrawer();
    }

    @Override
    public void openLocation(String id) {
        // This uses a plain BTCallback, not one tied to cancelContext_, unlike the other requests
        // in this class.
        BTCallback<BTGlobalTreeListResponse> cb = new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse result,
                                  Response response) {
                // The navigation stack is replaced with the returned path before the folder is
                // shown, so the shown folder and the path stay in step.
                BTNavigationStack.getInstance().setPathToRoot(result.getPathToRoot());
                showCurrentFolder();
                setNavigationEnabled(true);
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to open location");
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
                setNavigationEnabled(true);
                finishProgress();
            }
        };
        // Navigation stays disabled until the response arrives. Both success and failure turn it
        // back on and end the progress state.
        BTApiManager.getService().getChildrenOfContainer(id, "folder", true, SortWrapper.DEFAULT_SORT.getColumn(),
                SortWrapper.DEFAULT_SORT.getOrder()).enqueue(cb);
        setNavigationEnabled(false);
        setInProgress();
    }

    @Subscribe
    public void onOpenDocuemntFromAssemblyTreeWhereUsed(BTWhereUsedAssemblyAdapter.OpenDocumentFromAssemblyEvent event){
        // The where-used element and version are recorded before openDocument is called, so they
        // are set by the time the document opens.
        isOpenFromWhereUsed_ = true;
        activeElementInWhereUsed_ = event.getElementId();
        activeVersionIdWhereUsed_ = event.getVersionId();
        openDocument(event.getDocumentId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
    }

    /**
     * Copies the workspace of the document shown in the info panel.
     * @param event Event of the copy workspace that should be created
     */
    @Subscribe
    public void onCopyWorkspaceClickEvent(CopyWorkspaceFolderClickedEvent event) {
        final BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
        // A copy needs the document shown in the info panel; without one the event is ignored.
        if (openedDocument == null) {
            return;
        }

        closeDrawer();
        setInProgress();


        // Send the copy request to the server
        BTApiManager.RESTService service = BTApiManager.getService();
        // The callback is tied to cancelContext_, so its handlers can be cancelled together with
        // this fragment's other requests.
        BTCancelableCallback<BTCopyWorkspaceResponse> cb = new BTCancelableCallback<BTCopyWorkspaceResponse>(cancelContext_) {
            @Override
            public void onSuccess(BTCopyWorkspaceResponse object,
                                  Response retroFitResponse) {
                finishProgress();

                // openedDocument is captured when the request is sent, so the publication check
                // uses the document that was copied, not whatever the panel shows when the
                // response arrives.
                if (openedDocument.isPublication()) {
                    onNewPublicationCreated(object.getNewDocumentId(), event.shouldOpen());
                } else {
                    onNewDocumentCreated(object.getNewDocumentId(), event.shouldOpen());
                }
            }


            @Override
            public void onFailure(RetrofitError error) {
                finishProgress();
                handleCopyWorkspaceError(error);
            }
        };

        String documentId = openedDocument.getId();
        String workspaceId = openedDocument.getDefaultWorkspace().getId();
        String newCopyOwnerId = PreferenceUtils.getLastUsedOwnerId();

        BTCopyWorkspaceRequestFolder body =
                new BTCopyWorkspaceRequestFolder(event.getDocumentName(), event.isPublic(),
                        newCopyOwnerId, 1);
        // The owner id from the event is set on top of the body built with the last used owner id.
        body.setOwnerId(event.getOwnerId());
        // Exactly one destination is set: a project id when the target is a project, otherwise a
        // parent folder id.
        if (event.getIsProject()) {
            body.setProjectId(event.getProjectId());
        } else {
            body.setParentId(event.getParentId());
        }
        body.setOwnerTypeIndex(event.getOwnerTypeIndex());
        // The copy is made from the document's default workspace.
        service.copyWorkspaceFolder(documentId, workspaceId, body).enqueue(cb);
    }
}
