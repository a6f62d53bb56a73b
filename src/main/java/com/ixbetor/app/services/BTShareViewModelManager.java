/*
 * Runs the share dialog for one document or folder. It keeps the dialog's mode, the descriptor
 * being shared and the server's share list, and it asks for a render after each state change.
 * setArgumentsInternal stores the descriptor and loads the share list. For documents it then loads
 * the document descriptor to read the link and export flags. Each later action (make public,
 * support share, link or export toggle, unshare, update, add) sends one request. Most actions turn
 * off their control until the reply arrives, and a successful reply triggers a fresh share-list
 * fetch, which turns the controls back on. The descriptor must be set before any request method
 * runs, because each request reads its id.
 */
package com.ixbetor.app.services;

import android.content.Context;
import android.os.Bundle;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTUpdateDocumentDescriptorEvent;
import com.ixbetor.app.events.RefreshDocumentListEvent;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment.ShareDialogViewModel;
import com.ixbetor.app.models.share.BTShareListEntryItem;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.messages.BTAllowLinkShareRequest;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.rest.messages.BTFolderShareRequest;
import com.ixbetor.app.rest.messages.BTMakePublicRequest;
import com.ixbetor.app.rest.messages.BTPermissionDisplayListResponse;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Owns the dialog state that outlives a single render: request-in-flight flags, the permission
 * lists being edited, the ids already shared with and the saved add-list UI state.
 */
public class BTShareViewModelManager extends ViewModelManager<BTShareDialogFragment.ShareDialogViewModel> {
    
    /**
     * The same instance is returned by getModel for the life of this manager, so setMode changes
     * are visible to whoever holds the model.
     */
    private ViewModel shareViewModel_;
    
    /**
     * Set only through enableShareCreation and read through isShareCreationEnabled; nothing else
     * in this class changes it.
     */
    private boolean shareCreationEnabled_ = false;

    /**
     * True from the moment a make-public request is enqueued until its failure callback runs or a
     * later share-list reply arrives.
     */
    private boolean publicToggleDisabled_ = false;

    /**
     * True while a share-with-support or unshare-with-support request is pending; cleared the same
     * way as the public flag.
     */
    private boolean supportShareToggleDisabled_ = false;

    /**
     * Only stored and returned through its accessors; no request here reads it.
     */
    private boolean denyContactRequest_ = false;

    /**
     * True while an unshare or permission-update request for the active entry is pending.
     */
    private boolean permissionsViewDisabled_ = false;

    /**
     * True while a createNewShare request is pending; cleared on its failure or by the share-list
     * reply that follows success.
     */
    private boolean addShareViewDisabled_ = false;

    /**
     * Holds the last value given to setCreateMode. isAddShareMode tests it to decide which
     * permission list edits go to, and closePermissionsView returns to it.
     */
    private int createMode_;
    
    /**
     * Taken from the first argument in setArgumentsInternal and cleared by invalidateArguments.
     * Its id and resource type drive every request.
     */
    private BTSharableDescriptor descriptor_;

    /**
     * Compared with the PUBLICATION ordinal to pick publication-specific toasts when sharing or
     * unsharing.
     */
    private int documentType_;

    /**
     * Permissions applied to shares created by createNewShare. Defaults are applied to this list
     * when it is built. It stays null until the descriptor's available permissions are known.
     */
    private List<BTPermissionDisplayInfo> permissionsForNewEntry_;

    /**
     * Unedited copy of the permissions of the active entry, compared against the mutable copy
     * to detect whether the selection has changed.
     */
    private List<BTPermissionDisplayInfo> immutablePermissionsForActiveEntry_;

    /**
     * Copy of the permissions from the active entry that the permissions view edits.
     */
    private List<BTPermissionDisplayInfo> mutablePermissionsForActiveEntry_ = new ArrayList<>();

    /**
     * Data structures for tracking who can't be added to the add selection list.
     */
    private Set<String> existingEmails_ = new HashSet<>();
    /**
     * Company and team entries both land in this set, keyed by entry id.
     */
    private Set<String> existingOrganizationIds_ = new HashSet<>();
    /**
     * Ids of connection entries, taken from direct and inherited entries alike.
     */
    private Set<String> existingConnectIds_ = new HashSet<>();
    /**
     * Cleared together with the other sets on every share-list reply.
     */
    private Set<String> existingMemberIds_ = new HashSet<>();

    /**
     * The access share response for the document we are trying to share.
     */
    private BTShareResponse shareResponse_;

    /**
     * The entry shown in the permission view. unshare and update requests use its entry id, type
     * and connection id, so it must be set before those run.
     */
    private BTShareListEntryItem activeShareEntry_;

    /** Search string used to filter the list of items displayed in the add list */
    private String searchString_;
    /** Cursor position in the string used to filter the list of items displayed in the add list */
    private int cursorPositionOfSearchString_;

    /** Saves the contact adapter state when we leave the add list view */
    private Bundle contactAdapterState_;
    /** Saves the organization adapter state when we leave the add list view */
    private Bundle organizationAdapterState_;
    /** Saves the member adapter state when we leave the add list view */
    private Bundle memberAdapterState_;
    /** Tracks if the add list is expanded */
    private boolean addListExpanded_;
    
    /** Track if any changes have been made to the permission list */
    private boolean updatePermissionsEnabled_;
    
    /**
     * The manager starts in SHARE_LIST mode and registers itself on the application bus as soon as
     * it is built.
     */
    public BTShareViewModelManager(Context context) {
        super(context);
        shareViewModel_ = new ViewModel();
        BTApplication.bus.register(this);
    }

    @Override
    public BTShareDialogFragment.ShareDialogViewModel getModel() {
        return shareViewModel_;
    }

    /**
     * Holds nothing but the current mode, which the dialog reads to decide which screen to show.
     */
    public static class ViewModel implements BTShareDialogFragment.ShareDialogViewModel {
        /**
         * SHARE_LIST is the main view and PERMISSION_VIEW the permission view; closePermissionsView
         * also sets the add modes ADD_INDIVIDUAL_VIEW to ADD_CONNECTION_VIEW here.
         */
        private int mode_ = SHARE_LIST;
        
        @Override
        public int getMode() {
            return mode_;
        }

        @Override
        public void setMode(int mode) {
            this.mode_ = mode;
        }
    }
    
    /**
     * The first argument must be a BTSharableDescriptor, or the cast throws. The share list is
     * fetched only when no response is held, so repeated calls reuse the loaded one until
     * invalidateArguments clears it.
     */
    @Override
    protected void setArgumentsInternal(Object... arguments) {
        descriptor_ = (BTSharableDescriptor) arguments[0];
        if (shareResponse_ == null) {
            fetchShareResponse();
        }
    }
    
    @Override
    public void invalidateArguments() {
        // Dropping the response as well as the descriptor makes the next setArgumentsInternal
        // fetch again. A link-flag reply that arrives in between is ignored by its null check.
        super.invalidateArguments();
        descriptor_ = null;
        shareResponse_ = null;
    }

    public String getSearchString() {
        return searchString_;
    }

    /**
     * Renders straight away so the add list can refilter on every keystroke.
     */
    public void setSearchString(String searchString) {
        searchString_ = searchString;
        startRender();
    }

    public void setDocumentType(int documentType) {
        documentType_ = documentType;
    }

    /**
     * The three adapter-state bundles are stored and handed back unchanged; this class never looks
     * inside them.
     */
    public Bundle getContactAdapterState() {
        return contactAdapterState_;
    }

    public void setContactAdapterState(Bundle contactAdapterState) {
        contactAdapterState_ = contactAdapterState;
    }

    public Bundle getOrganizationAdapterState() {
        return organizationAdapterState_;
    }

    public void setOrganizationAdapterState(Bundle organizationAdapterState) {
        organizationAdapterState_ = organizationAdapterState;
    }

    public Bundle getMemberAdapterState() {
        return memberAdapterState_;
    }

    public void setMemberAdapterState(Bundle memberAdapterState) {
        memberAdapterState_ = memberAdapterState;
    }
        
    /**
     * Enables or disables the view that allows the user to create share entries.
     * @param enabled true to enable the view, false otherwise
     */
    public void enableShareCreation(boolean enabled) {
        shareCreationEnabled_ = enabled;
        startRender();
    }
    
    /**
     * Determines if the view for allowing the user to select new share entries is enabled.
     * @return true if the view is enabled, false otherwise
     */
    public boolean isShareCreationEnabled() {
        return shareCreationEnabled_;
    }

    /**
     * These getters return the live sets, not copies. They are cleared and refilled in place on
     * each share-list reply, so a caller holding a set sees the new contents.
     */
    public Set<String> getExistingEmails() {
        return existingEmails_;
    }

    public Set<String> getExistingOrganizationIds() {
        return existingOrganizationIds_;
    }

    public Set<String> getExistingConnectIds() {
        return existingConnectIds_;
    }

    public Set<String> getExistingMemberIds() {
        return existingMemberIds_;
    }

    /**
     * The four disabled flags below are all reset to false whenever a share-list reply or failure
     * arrives.
     */
    public boolean isPublicToggleDisabled() {
        return publicToggleDisabled_;
    }

    public boolean isSupportShareToggleDisabled() {
        return supportShareToggleDisabled_;
    }

    public boolean isAddShareViewDisabled() {
        return addShareViewDisabled_;
    }

    public boolean isPermissionsViewDisabled() {
        return permissionsViewDisabled_;
    }

    public boolean isAddListExpanded() {
        return addListExpanded_;
    }

    /**
     * Unlike most setters here, this one does not ask for a render.
     */
    public void setAddListExpanded(boolean addListExpanded) {
        addListExpanded_ = addListExpanded;
    }

    /**
     * Null until the first share-list reply and again after invalidateArguments. The toggle
     * methods return early while it is null.
     */
    public BTShareResponse getShareResponse() {
        return shareResponse_;
    }

    public boolean isDenyContactsRequest() {
        return denyContactRequest_;
    }

    public void setDenyContactsRequest(boolean denyContactRequest) {
        denyContactRequest_ = denyContactRequest;
    }

    /**
     * Rebuilds both permission lists for the new entry, so the descriptor's available permissions
     * should already be loaded. A null entry leaves the lists without any entry-specific
     * selection.
     */
    public void setActiveShareEntry(BTShareListEntryItem shareEntry) {
        activeShareEntry_ = shareEntry;
        createPermissionDisplayInfo();
    }

    /**
     * Switches to the different add share views
     * @return false if the permission display information has to be loaded first, true otherwise
     */
    public boolean setCreateMode(int createMode) {
        // createMode_ is assigned before the check, so isAddShareMode reflects the new mode even
        // when false is returned. In an add mode with no available permissions on the descriptor,
        // the list comes back null: a load starts, false is returned, and the callback builds the
        // list and renders later. Any other mode returns true and leaves the new-entry list alone.
        createMode_ = createMode;
        if (isAddShareMode()) {
            permissionsForNewEntry_ = BTPermissionUtils.getPermissionTypesAvailableToShare(descriptor_);
            if (permissionsForNewEntry_ == null) {
                loadPermissionDisplayInfo();
                return false;
            }
            BTPermissionUtils.applyDefaultPermissions(permissionsForNewEntry_);
            // The search filter starts empty each time an add view opens.
            searchString_ = "";
        }
        return true;
    }
    
    /**
     * Loads the permission information used to create the permission list view for a permission set.
     */
    public void loadPermissionDisplayInfo() {
        // The callback first stores the fetched items on the descriptor. That way this and every
        // later getPermissionTypesAvailableToShare call, including createPermissionDisplayInfo,
        // find them without another request.
        BTCallback<BTPermissionDisplayListResponse> callback = new BTCallback<BTPermissionDisplayListResponse>() {
            @Override
            public void onSuccess(BTPermissionDisplayListResponse permissionDisplayListResponse, Response response) {
                descriptor_.setAvailablePermissions(permissionDisplayListResponse.getItems());
                permissionsForNewEntry_ = BTPermissionUtils.getPermissionTypesAvailableToShare(descriptor_);
                // If the list still cannot be built, nothing renders and permissionsForNewEntry_
                // stays null.
                if (permissionsForNewEntry_ != null) {
                    BTPermissionUtils.applyDefaultPermissions(permissionsForNewEntry_);
                    searchString_ = "";
                    startRender();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // No retry is made. The new-entry list stays null and the add view keeps waiting.
                Timber.e(error, "Unable to load the permission display information for the document");
                BTToastMaster.addToast(R.string.error_loading_permissions, BTToastMaster.ToastType.ERROR);
            }
        };

        // This endpoint takes single-letter type keys, while the share-list, unshare and share
        // calls below use "documents" or "folders".
        String resourceTypeKey;
        if (isShowingDocument()) {
            resourceTypeKey = "d";
        }
        else {
            resourceTypeKey = "f";
        }

        BTApiManager.getService().getPermissionDisplayTypes(resourceTypeKey, descriptor_.getId()).enqueue(callback);
    }

    /**
     * Only the exact value "document" counts as a document. Any other resource type, null
     * included, is handled as a folder by the type-key choices here.
     */
    public boolean isShowingDocument() {
        return "document".equals(descriptor_.getResourceType());
    }

    /**
     * The returned list is the mutable copy, so views edit these very objects through
     * updatePermission.
     */
    public List<BTPermissionDisplayInfo> getPermissionsForActiveEntry() {
        return mutablePermissionsForActiveEntry_;
    }

    public List<BTPermissionDisplayInfo> getNewSharePermissions() {
        return permissionsForNewEntry_;
    }

    public boolean isUpdatePermissionsEnabled() {
        return updatePermissionsEnabled_;
    }

    public BTShareListEntryItem getActiveShareEntry() {
        return activeShareEntry_;
    }

    public void setMode(int mode) {
        shareViewModel_.setMode(mode);
    }

    /**
     * Decides which list changeTopLevelPermission and findSiblingPermission work on: the new-entry
     * list in add modes, otherwise the active entry's copy.
     */
    public boolean isAddShareMode() {
        // Create modes ADD_INDIVIDUAL_VIEW to ADD_CONNECTION_VIEW are the add share views
        return createMode_ == ShareDialogViewModel.ADD_INDIVIDUAL_VIEW
                || createMode_ == ShareDialogViewModel.ADD_TEAM_VIEW
                || createMode_ == ShareDialogViewModel.ADD_COMPANY_VIEW
                || createMode_ == ShareDialogViewModel.ADD_CONNECTION_VIEW;
    }

    /**
     * Both view checks read the view model's mode, not createMode_.
     */
    public boolean isMainView() {
        return shareViewModel_.getMode() == ShareDialogViewModel.SHARE_LIST;
    }

    public boolean isPermissionView() {
        return shareViewModel_.getMode() == ShareDialogViewModel.PERMISSION_VIEW;
    }

    /**
     * Creates the list of {@link BTPermissionDisplayInfo} objects for the activeShareEntry
     * from the permissions available on the descriptor.
     */
    private void createPermissionDisplayInfo() {
        // A fresh list comes from the descriptor each time. The entry's current permission set is
        // applied only when there is an active entry and the list is not empty; otherwise the list
        // keeps its untouched selection.
        mutablePermissionsForActiveEntry_ = BTPermissionUtils.getPermissionTypesAvailableToShare(descriptor_);
        if (activeShareEntry_ != null && !mutablePermissionsForActiveEntry_.isEmpty()) {
            mutablePermissionsForActiveEntry_ = BTPermissionUtils.applyShareInfo(mutablePermissionsForActiveEntry_,
                    activeShareEntry_.getEntry().getPermissionSet());
        }
        // The snapshot is taken after the entry's permissions are applied. updateActiveShare
        // compares against it, so an unedited view reports no change.
        immutablePermissionsForActiveEntry_ = BTPermissionUtils.clone(mutablePermissionsForActiveEntry_);
        // A freshly built list counts as unchanged, even if updatePermission had marked the
        // previous one.
        updatePermissionsEnabled_ = false;
    }

    /**
     * Looks up the named permission next to the given one in the list currently being edited.
     */
    private BTPermissionDisplayInfo findSiblingPermission(BTPermissionDisplayInfo info, String permission) {
        // Searches the same list that updatePermission is editing, so a forced sibling always sits
        // in the list the edit came from.
        return BTPermissionUtils.findSiblingPermission(isAddShareMode() ? permissionsForNewEntry_
                : mutablePermissionsForActiveEntry_, info, permission);
    }

    /**
     * Rebuilds the existing-member sets and the disabled flags from a fresh share list. On the
     * first load it goes on to fetchShareLinkResponse; after that it only renders.
     */
    private void fetchShareResponse() {
        String resourceTypeKey;
        if (isShowingDocument()) {
            resourceTypeKey = "documents";
        }
        else {
            resourceTypeKey = "folders";
        }

        BTCallback<BTShareResponse> callback = new BTCallback<BTShareResponse>() {
            @Override
            public void onSuccess(BTShareResponse shareResponse, Response response) {
                // The sets are rebuilt from scratch on every reply so that removed entries become
                // addable again. Company and team entries both go into the organization set, and
                // entries of any other type than email, company, team and connection are not
                // tracked.
                existingEmails_.clear();
                existingOrganizationIds_.clear();
                existingConnectIds_.clear();
                existingMemberIds_.clear();

                // Either entry list may be absent from the reply, and each is checked on its own.
                if (shareResponse.getEntries() != null) {
                    for (BTShareResponse.Entry entry : shareResponse.getEntries()) {
                        switch (entry.getEntryType()) {
                            case BTShareResponse.Entry.ENTRY_TYPE_EMAIL:
                                existingEmails_.add(entry.getEmail());
                                break;
                            case BTShareResponse.Entry.ENTRY_TYPE_COMPANY:
                            case BTShareResponse.Entry.ENTRY_TYPE_TEAM:
                                existingOrganizationIds_.add(entry.getEntryId());
                                break;
                            case BTShareResponse.Entry.ENTRY_TYPE_CONNECTION:
                                existingConnectIds_.add(entry.getEntryId());
                                break;
                        }
                    }
                }
                // Inherited entries are added too, so people who already have access through a
                // parent also drop out of the add list.
                if (shareResponse.getInheritedAclEntries() != null) {
                    for (BTShareResponse.Entry entry : shareResponse.getInheritedAclEntries()) {
                        switch (entry.getEntryType()) {
                            case BTShareResponse.Entry.ENTRY_TYPE_EMAIL:
                                existingEmails_.add(entry.getEmail());
                                break;
                            case BTShareResponse.Entry.ENTRY_TYPE_COMPANY:
                            case BTShareResponse.Entry.ENTRY_TYPE_TEAM:
                                existingOrganizationIds_.add(entry.getEntryId());
                                break;
                            case BTShareResponse.Entry.ENTRY_TYPE_CONNECTION:
                                existingConnectIds_.add(entry.getEntryId());
                                break;
                        }
                    }
                }

                // Any reply re-enables all four controls, whichever action started this fetch.
                publicToggleDisabled_ = false;
                supportShareToggleDisabled_ = false;
                permissionsViewDisabled_ = false;
                addShareViewDisabled_ = false;

                // Once a response is known, keep its link and export flags instead of fetching
                // the document descriptor again.
                if (shareResponse_ != null) {
                    boolean sharingEnabled = shareResponse_.isAllowedSharingLink();
                    boolean exportEnabled = shareResponse_.isAllowedExport();
                    // Example: the old response allows links but not export. The new share-list
                    // reply replaces it, yet keeps links on and export off. Those two flags change
                    // only in fetchShareLinkResponse.
                    shareResponse_ = shareResponse;
                    shareResponse_.setAllowedSharingLink(sharingEnabled);
                    shareResponse_.setAllowedExport(exportEnabled);
                    startRender();
                }
                else {
                    // On the first reply the render is left to fetchShareLinkResponse, which fills
                    // in the link and export flags first.
                    shareResponse_ = shareResponse;
                    fetchShareLinkResponse();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // shareResponse_ keeps its previous value (still null on a first load), but every
                // control is enabled again.
                Timber.e(error, "Unable to get the share list");
                publicToggleDisabled_ = false;
                supportShareToggleDisabled_ = false;
                permissionsViewDisabled_ = false;
                addShareViewDisabled_ = false;
                startRender();
            }
        };

        BTApiManager.getService().getShareList(resourceTypeKey, descriptor_.getId()).enqueue(callback);
    }

    private void fetchShareLinkResponse() {
        // Folders skip the descriptor request; their link and export flags stay as the share-list
        // reply set them.
        if ("folder".equals(descriptor_.getResourceType())) {
            startRender();
        }
        else {
            BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
                @Override
                public void onSuccess(BTDocumentDescriptorImpl documentDescriptorImpl, Response response) {
                    // A reply with no body, or one arriving after invalidateArguments cleared the
                    // response, is dropped without rendering.
                    if (response == null || response.body() == null || shareResponse_ == null) {
                        return;
                    }
                    // The flags are read from the response body and copied onto the held share
                    // response that the toggles read.
                    boolean sharingEnabled = ((BTDocumentDescriptorImpl) response.body()).isAllowedSharingLink();
                    boolean exportEnabled = ((BTDocumentDescriptorImpl) response.body()).isAllowedExport();

                    shareResponse_.setAllowedSharingLink(sharingEnabled);
                    shareResponse_.setAllowedExport(exportEnabled);
                    // When the fetched descriptor lacks available permissions, the current
                    // descriptor's list is carried over so event listeners don't lose them.
                    if (documentDescriptorImpl.getAvailablePermissions() == null) {
                        documentDescriptorImpl.setAvailablePermissions(descriptor_.getAvailablePermissions());
                    }

                    // Notify listeners of the updated document descriptor.
                    BTApplication.bus.post(new BTUpdateDocumentDescriptorEvent(documentDescriptorImpl));
                    startRender();
                }

                @Override
                public void onFailure(RetrofitError error) {
                    // On failure the flags keep their previous values, and the render still runs.
                    ErrorResponseHandler.showErrorToast(R.string.share_link_response_error, error);
                    startRender();
                }
            };

            BTApiManager.getService().getDocumentDescriptor(descriptor_.getId()).enqueue(callback);
        }
    }

    /**
     * Index 0 is taken as the top-level permission, so the list in use must be non-empty. Only
     * edits to an existing entry mark it as changed.
     */
    public void changeTopLevelPermission(boolean isSelected) {
        if (isAddShareMode()) {
            permissionsForNewEntry_.get(0).setSelected(isSelected);
        }
        else {
            mutablePermissionsForActiveEntry_.get(0).setSelected(isSelected);
            updatePermissionsEnabled_ = true;
        }
        startRender();
    }

    /**
     * Sets the selection, marks a change and, for the LINK permission, forces or releases the
     * EXPORT sibling.
     */
    public void updatePermission(BTPermissionDisplayInfo info, boolean isSelected) {
        // The permission info objects will either point to our mutable state or the list the add view is
        // bound to.
        info.setSelected(isSelected);

        // Set in add modes too; createPermissionDisplayInfo resets it when a new active entry is
        // chosen.
        updatePermissionsEnabled_ = true;
        // Example: EXPORT starts unselected and not forced. Selecting LINK records false, forces
        // EXPORT on and disables it. Deselecting LINK restores EXPORT to false, unforces it and
        // enables it again.
        if ("LINK".equals(info.getPermission())) {
            // If the download permission exists, force it to be selected while this permission is selected.
            BTPermissionDisplayInfo downloadPermission = findSiblingPermission(info,
                    "EXPORT");
            if (downloadPermission != null) {
                if (info.isSelected()) {
                    // The prior state is recorded only on the first forcing, so selecting LINK
                    // twice cannot overwrite it with the forced value.
                    if (!downloadPermission.isForced()) {
                        downloadPermission.setWasSelectedWhenNotForced(downloadPermission.isSelected());
                        downloadPermission.setForced(true);
                    }
                    downloadPermission.setSelected(true);
                    downloadPermission.setDependentDisabled(true);
                }
                else {
                    if (downloadPermission.isForced()) {
                        // Re-enable the download permission and restore it to its prior state.
                        downloadPermission.setSelected(downloadPermission.wasSelectedWhenNotForced());
                        downloadPermission.setForced(false);
                    }
                    downloadPermission.setDependentDisabled(false);
                }
            }
        }
        startRender();
    }
    
    /**
     * Asks for the opposite of the current public state. The control stays disabled until the
     * failure callback or the share-list fetch after success clears it. No render is requested
     * here.
     */
    public void togglePublic() {
        if (shareResponse_ == null) {
            return;
        }
        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody makePublicResponse, Response response) {
                // The document list elsewhere is told to refresh, since the public state shown
                // there has changed.
                BTApplication.bus.post(new RefreshDocumentListEvent());
                fetchShareResponse();
            }
            
            @Override
            public void onFailure(RetrofitError error) {
                // A 409 reply gets a toast chosen by the user's account plan; every other failure
                // gets the generic public-switch error.
                if (error.getResponse() != null && error.getResponse().code() == HttpURLConnection.HTTP_CONFLICT) {
                    if (BTUserInfo.getInstance().isAccountTypePublicOnlyFree()) {
                        BTToastMaster.addToast(R.string.make_public_error_plan_type, BTToastMaster.ToastType.ERROR);
                    }
                    else {
                        BTToastMaster.addToast(R.string.make_public_error_conflict, BTToastMaster.ToastType.ERROR);
                    }
                }
                else {
                    ErrorResponseHandler.showErrorToast(R.string.public_switch_error, error);
                }
                publicToggleDisabled_ = false;
                startRender();
            }
        };
        BTApiManager.getService().makePublic(descriptor_.getId(), new BTMakePublicRequest(descriptor_.getId(), !shareResponse_.isPublic())).enqueue(callback);
        publicToggleDisabled_ = true;
    }
    
    /**
     * Unshares with support when the response says it is shared, otherwise shares. Success
     * re-fetches the share list, which re-enables the control.
     */
    public void toggleSupportShare() {
        if (shareResponse_ == null) {
            return;
        }
        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody shareWithSupportResponse, Response response) {
                fetchShareResponse();
            }
            
            @Override
            public void onFailure(RetrofitError error) {
                ErrorResponseHandler.showErrorToast(R.string.share_support_error, error);
                supportShareToggleDisabled_ = false;
                startRender();
            }
        };
        String documentId = descriptor_.getId();
        if (shareResponse_.isSharedWithSupport()) {
            BTApiManager.getService().unshareWithSupport(documentId).enqueue(callback);
        }
        else {
            BTApiManager.getService().shareWithSupport(documentId, "").enqueue(callback);
        }
        supportShareToggleDisabled_ = true;
    }
    
    /**
     * Flips the link flag. Export is kept only while links are currently on. Example: links on and
     * export on sends links off with export true; links off and export on sends links on with
     * export false. Success refreshes only the link flags, not the share list.
     */
    public void toggleLinkShare() {
        if (shareResponse_ == null) {
            return;
        }
        final boolean sharingEnabled = shareResponse_.isAllowedSharingLink();
        final boolean exportEnabled = sharingEnabled && shareResponse_.isAllowedExport();

        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody allowLinkShareResponse, Response response) {
                fetchShareLinkResponse();
            }
            
            @Override
            public void onFailure(RetrofitError error) {
                ErrorResponseHandler.showErrorToast(R.string.share_link_error, error);
                startRender();
            }
        };
        BTApiManager.getService().allowLinkShare(
                descriptor_.getId(),
                new BTAllowLinkShareRequest(
                        descriptor_.getId(),
                        !sharingEnabled,
                        exportEnabled,
                        true)).enqueue(callback);
    }
    
    /**
     * Keeps the link flag and flips export. No control is disabled, and it renders at once, before
     * the reply.
     */
    public void toggleExportShare() {
        if (shareResponse_ == null) {
            return;
        }
        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody allowLinkShareResponse, Response response) {
                fetchShareLinkResponse();
            }
            
            @Override
            public void onFailure(RetrofitError error) {
                ErrorResponseHandler.showErrorToast(R.string.share_export_error, error);
                startRender();
            }
        };
        BTApiManager.getService().allowLinkShare(
                descriptor_.getId(),
                new BTAllowLinkShareRequest(
                        descriptor_.getId(),
                        shareResponse_.isAllowedSharingLink(),
                        !shareResponse_.isAllowedExport(),
                        false)).enqueue(callback);
        
        startRender();
    }
    
    /**
     * Removes the active entry from the share list, so activeShareEntry_ must be set. The
     * permission view stays disabled until failure or the share-list fetch after success.
     */
    public void removeActiveShare() {
        String resourceTypeKey;
        if (isShowingDocument()) {
            resourceTypeKey = "documents";
        }
        else {
            resourceTypeKey = "folders";
        }
        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody shareResponse, Response response) {
                // Returns to the main list before re-fetching, so the removed entry's view is not
                // left open.
                setMode(ShareDialogViewModel.SHARE_LIST);
                fetchShareResponse();
            }

            @Override
            public void onFailure(RetrofitError error) {
                if (isShowingDocument()) {
                    // Publications get an info toast without the server error; other documents and
                    // folders get an error toast built from the reply.
                    if (documentType_ == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) {
                        BTToastMaster.addToast(R.string.publication_unshare_error, BTToastMaster.ToastType.INFO);
                    } else {
                        ErrorResponseHandler.showErrorToast(R.string.document_unshare_error, error);
                    }
                }
                else {
                    ErrorResponseHandler.showErrorToast(R.string.folder_unshare_error, error);
                }
                permissionsViewDisabled_ = false;
                startRender();
            }
        };
        
        BTApiManager.getService().unshare(
                resourceTypeKey, 
                descriptor_.getId(), 
                activeShareEntry_.getEntry().getEntryId(), 
                activeShareEntry_.getEntry().getEntryType()).enqueue(callback);
        
        permissionsViewDisabled_ = true;
        startRender();
    }
    
    /**
     * Does nothing beyond an info toast when the edited selection matches the snapshot. Otherwise
     * it sends the edited permissions in server form for the active entry.
     */
    public void updateActiveShare() {
        if (BTPermissionUtils.selectionMatches(mutablePermissionsForActiveEntry_, immutablePermissionsForActiveEntry_)) {
            BTToastMaster.addToast(R.string.share_update_error_no_change, BTToastMaster.ToastType.INFO);
            return;
        }
        // Built from the entry as the server returned it, so its identity matches the existing
        // share being changed.
        BTDocumentShareRequest.Entry shareEntry =
                BTDocumentShareRequest.Entry.newEntryFromResponse(activeShareEntry_.getEntry());

        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody shareResponse, Response response) {
                setMode(ShareDialogViewModel.SHARE_LIST);
                fetchShareResponse();
            }

            @Override
            public void onFailure(RetrofitError error) {
                ErrorResponseHandler.showErrorToast(R.string.share_update_error, error);
                permissionsViewDisabled_ = false;
                startRender();
            }
        };
        if (isShowingDocument()) {
            // Document requests carry the entry's connection id; the folder request below has no
            // such argument.
            BTDocumentShareRequest setSharingRequest = BTDocumentShareRequest.updateShareRequest(descriptor_.getId(),
                    activeShareEntry_.getEntry().getConnectionId(), shareEntry, "",
                    BTPermissionUtils.getServerPresentation(mutablePermissionsForActiveEntry_));
            BTApiManager.getService().shareDocument(descriptor_.getId(), setSharingRequest).enqueue(callback);
        }
        else {
            BTFolderShareRequest setSharingRequest = BTFolderShareRequest.updateShareRequest(descriptor_.getId(),
                    shareEntry, "", BTPermissionUtils.getServerPresentation(mutablePermissionsForActiveEntry_));
            BTApiManager.getService().shareFolder(descriptor_.getId(), setSharingRequest).enqueue(callback);
        }
        // Set after enqueueing; a failure clears it, and a success clears it through the
        // share-list reply.
        permissionsViewDisabled_ = true;
        startRender();
    }

    /**
     * Shares with every entry in one request, using the new-entry permissions, so setCreateMode
     * must have built that list first. An empty list sends nothing.
     */
    public void createNewShare(String connectionId, List<BTDocumentShareRequest.Entry> entries) {
        if (entries.isEmpty()) {
            return;
        }

        // Each entry is given the same connection id, replacing whatever it held.
        for (BTDocumentShareRequest.Entry entry : entries) {
            entry.setConnectionId(connectionId);
        }

        if (isShowingDocument()) {
            BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody shareResponse, Response response) {
                    // Publications get their own success message; folders use a folder message in
                    // the branch below.
                    if (documentType_ == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) {
                        BTToastMaster.addToast(R.string.publication_share_success, BTToastMaster.ToastType.INFO);
                    } else {
                        BTToastMaster.addToast(R.string.document_share_success, BTToastMaster.ToastType.INFO);
                    }
                    setMode(ShareDialogViewModel.SHARE_LIST);
                    fetchShareResponse();
                }

                @Override
                public void onFailure(RetrofitError error) {
                    if (documentType_ == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) {
                        BTToastMaster.addToast(R.string.publication_share_error, BTToastMaster.ToastType.INFO);
                    } else {
                        ErrorResponseHandler.showErrorToast(R.string.document_share_error, error);
                    }
                    addShareViewDisabled_ = false;
                    startRender();
                }
            };
            BTDocumentShareRequest addRequest = BTDocumentShareRequest.addShareRequest(descriptor_.getId(), connectionId, entries,
                    "", BTPermissionUtils.getServerPresentation(permissionsForNewEntry_));
            BTApiManager.getService().shareDocument(descriptor_.getId(), addRequest).enqueue(callback);
        }
        else {
            BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody shareResponse, Response response) {
                    BTToastMaster.addToast(R.string.folder_share_success, BTToastMaster.ToastType.INFO);
                    setMode(ShareDialogViewModel.SHARE_LIST);
                    fetchShareResponse();
                }

                @Override
                public void onFailure(RetrofitError error) {
                    ErrorResponseHandler.showErrorToast(R.string.folder_share_error, error);
                    addShareViewDisabled_ = false;
                    startRender();
                }
            };
            BTFolderShareRequest addRequest = BTFolderShareRequest.addShareRequest(descriptor_.getId(), entries,
                    "", BTPermissionUtils.getServerPresentation(permissionsForNewEntry_));
            BTApiManager.getService().shareFolder(descriptor_.getId(), addRequest).enqueue(callback);
        }
        // The add view stays disabled until the failure callback or the post-success share-list
        // reply re-enables it.
        addShareViewDisabled_ = true;
        startRender();
    }

    /**
     * Re-fetching refreshes the existing-member sets and flags in case shares changed while the
     * add view was open.
     */
    public void cancelNewShareView() {
        setMode(ShareDialogViewModel.SHARE_LIST);
        fetchShareResponse();
    }

    /**
     * From an add flow the dialog goes back to that add view; otherwise it goes back to the main
     * list. Either way the share list is reloaded.
     */
    public void closePermissionsView() {
        if (isAddShareMode()) {
            setMode(createMode_);
        }
        else {
            setMode(ShareDialogViewModel.SHARE_LIST);
        }
        fetchShareResponse();
    }

    /**
     * Only stored for restoring the cursor later; no render is requested.
     */
    public void setSearchStringCursorPosition(int selStart) {
        cursorPositionOfSearchString_ = selStart;
    }

    public int getCursorPositionInSearchString() {
        return cursorPositionOfSearchString_;
    }
}
