/*
 * Runs a full-screen sharing dialog for one sharable descriptor, showing one of six child screens
 * in a single container according to a mode kept by a cached BTShareViewModelManager. newInstance
 * packs the descriptor and document type into the arguments, and onCreate reads them back and
 * passes them to the manager. renderModel, the Presenter callback, maps the view model's mode to a
 * show method that reuses or creates the matching child fragment. Children drive the dialog
 * through the public methods, nearly all of which forward to the manager; each open method sets a
 * mode and then asks the manager to render. Event bus registration spans onStart to onStop, and
 * every delegating method needs manager_ from onCreate.
 */
package com.ixbetor.app.fragments.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.FullScreenDialogFragment;
import com.ixbetor.app.events.UpdateShare;
import com.ixbetor.app.models.share.BTShareListEntryItem;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.services.BTShareViewModelManager;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ShareFragmentContainerBinding;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

/**
 * Dialog for sharing the item described by descriptor_.
 */

public class BTShareDialogFragment extends FullScreenDialogFragment implements Presenter<BTShareDialogFragment.ShareDialogViewModel> {

    /**
     * Key for the Serializable descriptor; newInstance writes it and onCreate casts it back to
     * BTSharableDescriptor.
     */
    public final static String ARG_SHARABLE_DESCRIPTOR = "share_descriptor";

    /**
     * Simple class name, so it reads "BTShareDialogFragment".
     */
    public static final String TAG = BTShareDialogFragment.class.getSimpleName();

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private ShareFragmentContainerBinding binding_;

    /**
     * Looked up in BTApplication.cache with its class in onCreate; it holds the mode, share data
     * and search state behind the methods below.
     */
    private BTShareViewModelManager manager_;
    /**
     * Read from the arguments in onCreate; reload hands the same descriptor to the manager again.
     */
    private BTSharableDescriptor descriptor_;

    // Children fragments of share container
    private BTShareListFragment shareListFragment_;
    /**
     * Each of these points at the last instance of its screen that a show method placed or found
     * by tag, and is reassigned on every show call.
     */
    private BTPermissionFragment permissionFragment_;
    private BTAddIndividualShareFragment addIndivudalShareFragment_;
    private BTAddTeamShareFragment addTeamShareFragment_;
    private BTAddCompanyShareFragment addCompanyShareFragment_;
    private BTAddExternalConnectionShareFragment addExternalConnectionShareFragment_;
    /**
     * Key for the document type int; getInt yields 0 if the key is missing.
     */
    private static final String ARG_DOCUMENT_TYPE = "document_type";

    /**
     * Stored in the arguments, so each instance keeps its own value across recreation.
     */
    private int documentType_;

    /**
     * Public no-argument constructor so the framework can recreate the fragment; all inputs come
     * from the arguments.
     */
    public BTShareDialogFragment() {
    }

    /**
     * Callers should use this instead of the constructor, so the descriptor and document type
     * survive recreation in the arguments. It also starts loading organizations, which onCreate
     * starts again.
     */
    public static BTShareDialogFragment newInstance(BTSharableDescriptor sharableDescriptor,
        int documentType) {
        BTShareDialogFragment fragment = new BTShareDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHARABLE_DESCRIPTOR, sharableDescriptor);
        args.putInt(ARG_DOCUMENT_TYPE, documentType);
        fragment.setArguments(args);
        BTUtils.loadOrganizations();
        return fragment;
    }

    /**
     * Returns true to ask the base dialog to hide the soft keyboard when it starts.
     */
    @Override
    protected boolean shouldHideKeyboardOnStart() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be read before the manager is configured, since setArguments and
        // setDocumentType take these fields; the manager gets this presenter first through
        // onCreate(this).
        descriptor_ = (BTSharableDescriptor) getArguments().getSerializable(ARG_SHARABLE_DESCRIPTOR);
        documentType_ = getArguments().getInt(ARG_DOCUMENT_TYPE);
        manager_ = (BTShareViewModelManager) BTApplication.cache.getModel(BTShareViewModelManager.class);
        manager_.onCreate(this);
        manager_.setArguments(descriptor_);
        manager_.setDocumentType(documentType_);
        // Load organizations data
        BTUtils.loadOrganizations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        binding_ = ShareFragmentContainerBinding.inflate(inflater, container, false);
        return binding_.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so this fragment does not keep the destroyed view hierarchy.
        binding_ = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The manager is started before bus registration, and onStop undoes both, so updateShare
        // events reach this dialog only while it is started.
        manager_.onStart(this);
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        manager_.onStop(this);
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager gets the activity as well as this presenter; getActivity can be null here if
        // the fragment is already detached.
        manager_.onDestroy(getActivity(), this);
    }

    @Override
    public void onSaveInstanceState (Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void renderModel(ShareDialogViewModel model) {
        // Only the six listed modes have a case; any other value leaves the container as it is.
        @ShareDialogViewModel.ShareFragmentMode int mode = model.getMode();
        switch (mode) {
            case ShareDialogViewModel.SHARE_LIST:
                showShareList();
                break;
            case ShareDialogViewModel.PERMISSION_VIEW:
                showPermissionsFragment();
                break;
            case ShareDialogViewModel.ADD_INDIVIDUAL_VIEW:
                showAddIndividualShareFragment();
                break;
            case ShareDialogViewModel.ADD_TEAM_VIEW:
                showAddTeamShareFragment();
                break;
            case ShareDialogViewModel.ADD_COMPANY_VIEW:
                showAddCompanyShareFragment();
                break;
            case ShareDialogViewModel.ADD_CONNECTION_VIEW:
                showAddConnectionShareFragment();
                break;
        }
    }

    /**
     * Children call this once their view exists, so the manager can render again. On that pass the
     * show methods can find the child by tag and push data into it.
     */
    public void childViewIsCreated(Fragment child) {
        manager_.startRender();
    }

    @Subscribe
    public void updateShare(UpdateShare update) {
        reload();
    }

    private void showShareList() {
        // Looks up the child by tag. A new child is only added, and gets data later through
        // childViewIsCreated. An existing child is put back into the container and gets the
        // manager's share response and add-list state right away.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTShareListFragment.TAG);
        if (fragment == null) {
            shareListFragment_ = BTShareListFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, shareListFragment_,
                            BTShareListFragment.TAG).commit();
        } else {
            shareListFragment_ = (BTShareListFragment) fragment;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, fragment,
                            BTShareListFragment.TAG).commit();
            shareListFragment_.renderViewModels(manager_.getShareResponse(),
                    manager_.isAddListExpanded());
        }
    }


    /**
     * Follows the same reuse-or-create pattern as showShareList, adding a choice of data for the
     * permission screen.
     */
    private void showPermissionsFragment() {

        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTPermissionFragment.TAG);
        if (fragment == null) {
            permissionFragment_ = BTPermissionFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, permissionFragment_,
                            BTPermissionFragment.TAG).commit();
        } else {
            permissionFragment_ = (BTPermissionFragment) fragment;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, fragment,
                            BTPermissionFragment.TAG).commit();
            // In add-share mode there is no existing entry, so null is passed with the permissions
            // for the new share. Otherwise the selected entry and its own permissions are shown.
            if(manager_.isAddShareMode()) {
                permissionFragment_.renderViewModels(null, manager_.getNewSharePermissions());
            } else {
                permissionFragment_.renderViewModels(manager_.getActiveShareEntry(), manager_.getPermissionsForActiveEntry());
            }
        }

    }

    /**
     * The add screens use the same tag lookup, but a reused child reloads with renderViewModels
     * and no arguments, taking its data from this dialog's getters.
     */
    private void showAddIndividualShareFragment() {

        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTAddIndividualShareFragment.TAG);
        if (fragment == null) {
            addIndivudalShareFragment_ = BTAddIndividualShareFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, addIndivudalShareFragment_,
                            BTAddIndividualShareFragment.TAG).commit();
        } else {
            addIndivudalShareFragment_ = (BTAddIndividualShareFragment) fragment;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, fragment,
                            BTAddIndividualShareFragment.TAG).commit();
            addIndivudalShareFragment_.renderViewModels();
        }

    }

    private void showAddTeamShareFragment() {

        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTAddTeamShareFragment.TAG);
        if (fragment == null) {
            addTeamShareFragment_ = BTAddTeamShareFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, addTeamShareFragment_,
                            BTAddTeamShareFragment.TAG).commit();
        } else {
            addTeamShareFragment_ = (BTAddTeamShareFragment) fragment;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, fragment,
                            BTAddTeamShareFragment.TAG).commit();
            addTeamShareFragment_.renderViewModels();
        }
    }

    private void showAddCompanyShareFragment() {

        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTAddCompanyShareFragment.TAG);
        if (fragment == null) {
            addCompanyShareFragment_ = BTAddCompanyShareFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, addCompanyShareFragment_,
                            BTAddCompanyShareFragment.TAG).commit();
        } else {
            addCompanyShareFragment_ = (BTAddCompanyShareFragment) fragment;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, fragment,
                            BTAddCompanyShareFragment.TAG).commit();
            addCompanyShareFragment_.renderViewModels();
        }
    }

    private void showAddConnectionShareFragment() {

        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTAddExternalConnectionShareFragment.TAG);
        if (fragment == null) {
            addExternalConnectionShareFragment_ = BTAddExternalConnectionShareFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, addExternalConnectionShareFragment_,
                            BTAddExternalConnectionShareFragment.TAG).commit();
        } else {
            addExternalConnectionShareFragment_ = (BTAddExternalConnectionShareFragment) fragment;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.share_fragment_container, fragment,
                            BTAddExternalConnectionShareFragment.TAG).commit();
            addExternalConnectionShareFragment_.renderViewModels();
        }
    }

    /**
     * Opens permissions for an existing entry: the create mode is reset to SHARE_LIST and the
     * entry becomes active before rendering, so showPermissionsFragment takes the non-add branch.
     */
    public void openPermissionsFragment(BTShareListEntryItem item) {
        manager_.setMode(ShareDialogViewModel.PERMISSION_VIEW);
        manager_.setCreateMode(ShareDialogViewModel.SHARE_LIST);
        manager_.setActiveShareEntry(item);
        manager_.startRender();
    }

    /**
     * Unlike the overload above, this keeps the current create mode and active entry, so the
     * permission screen shows whatever the manager already holds.
     */
    public void openPermissionsFragment() {
        manager_.setMode(ShareDialogViewModel.PERMISSION_VIEW);
        manager_.startRender();
    }

    public void openAddIndividualShareFragment() {
        manager_.setMode(ShareDialogViewModel.ADD_INDIVIDUAL_VIEW);
        // Rendering happens only when setCreateMode returns true; otherwise the new mode is stored
        // but nothing is redrawn here.
        if(manager_.setCreateMode(ShareDialogViewModel.ADD_INDIVIDUAL_VIEW)) {
            manager_.startRender();
        }
    }

    public void openAddTeamShareFragment() {
        manager_.setMode(ShareDialogViewModel.ADD_TEAM_VIEW);
        if(manager_.setCreateMode(ShareDialogViewModel.ADD_TEAM_VIEW)) {
            manager_.startRender();
        }
    }

    public void openAddCompanyShareFragment() {
        manager_.setMode(ShareDialogViewModel.ADD_COMPANY_VIEW);
        if(manager_.setCreateMode(ShareDialogViewModel.ADD_COMPANY_VIEW)) {
            manager_.startRender();
        }
    }

    public void openAddConnectionShareFragment() {
        manager_.setMode(ShareDialogViewModel.ADD_CONNECTION_VIEW);
        if(manager_.setCreateMode(ShareDialogViewModel.ADD_CONNECTION_VIEW)) {
            manager_.startRender();
        }
    }

    /**
     * Clears the manager's argument state and then passes the same descriptor again, so the share
     * data is loaded anew from it.
     */
    public void reload() {
        manager_.invalidateArguments();
        manager_.setArguments(descriptor_);
    }

    /**
     * addLink goes straight to the manager's top-level permission change.
     */
    public void changeTopLevelPermission(boolean addLink) {
        manager_.changeTopLevelPermission(addLink);
    }

    public String getActiveShareName() {
        // Needs an active share entry, set through openPermissionsFragment(item); with none,
        // getEntry would be called on null.
        return manager_.getActiveShareEntry().getEntry().getDisplayName();
    }

    public void removeActiveShare() {
        manager_.removeActiveShare();
    }

    public void updateActiveShare() {
        manager_.updateActiveShare();
    }

    public List<BTPermissionDisplayInfo> getNewSharePermissions() {
        return manager_.getNewSharePermissions();
    }

    public void updatePermission(BTPermissionDisplayInfo info, boolean enabled) {
        manager_.updatePermission(info, enabled);
    }

    public void createNewShare(String emailTemplate,
                                       List<BTDocumentShareRequest.Entry> permissions) {
        manager_.createNewShare(emailTemplate, permissions);
    }

    public boolean isUpdatePermissionsEnabled() {
        return manager_.isUpdatePermissionsEnabled();
    }

    /**
     * The manager reports disabled states, so this getter and the three below negate them to
     * answer "enabled".
     */
    public boolean isPublicEnabled() {
        return !manager_.isPublicToggleDisabled();
    }

    public boolean isSupportShareEnabled() {
        return !manager_.isSupportShareToggleDisabled();
    }

    public boolean isAddShareViewEnabled() {
        return !manager_.isAddShareViewDisabled();
    }

    public boolean isPermissionsViewEnabled() {
        return !manager_.isPermissionsViewDisabled();
    }

    public boolean isAddShareMode() {
        return manager_.isAddShareMode();
    }

    public void togglePublic() {
        manager_.togglePublic();
    }

    public void toggleSupportShare() {
        manager_.toggleSupportShare();
    }

    public void toggleLinkShare() {
        manager_.toggleLinkShare();
    }

    public void toggleExportShare() {
        manager_.toggleExportShare();
    }

    public void cancelNewShare() {
        manager_.cancelNewShareView();
    }

    public void closePermissions() {
        manager_.closePermissionsView();
    }

    /**
     * The adapter state Bundles are kept in the manager rather than in the children, so their
     * contents outlive a child being replaced in the container.
     */
    public Bundle getContactAdapterState() {
        return manager_.getContactAdapterState();
    }

    public void setContactAdapterState(Bundle bundle) {
        manager_.setContactAdapterState(bundle);
    }

    public Bundle getOrganizationAdapterState() {
        return manager_.getOrganizationAdapterState();
    }

    public void setOrganizationAdapterState(Bundle bundle) {
        manager_.setOrganizationAdapterState(bundle);
    }

    public Bundle getMemberAdapterState() {
        return manager_.getMemberAdapterState();
    }

    public void setMemberAdapterState(Bundle bundle) {
        manager_.setMemberAdapterState(bundle);
    }

    public void enableShareCreation(boolean enable) {
        manager_.enableShareCreation(enable);
    }

    public boolean isShareCreationEnabled() {
        return manager_.isShareCreationEnabled();
    }

    /**
     * The search text and cursor position are stored in the manager, so an add screen can restore
     * both when it is shown again.
     */
    public String getSearchString() {
        return manager_.getSearchString();
    }

    public void setSearchString(String search) {
        manager_.setSearchString(search);
    }

    public void setSearchStringCursorPosition(int position) {
        manager_.setSearchStringCursorPosition(position);
    }

    public int getCursorPositionInSearchString() {
        return manager_.getCursorPositionInSearchString();
    }

    /**
     * These sets of emails and ids already in use come from the manager, for the add screens to
     * check new entries against.
     */
    public Set<String> getExistingEmails() {
        return manager_.getExistingEmails();
    }

    public Set<String> getExistingOrganizationIds() {
        return manager_.getExistingOrganizationIds();
    }

    public Set<String> getExistingConnectionIds() {
        // The manager method is named getExistingConnectIds; this getter only renames it.
        return manager_.getExistingConnectIds();
    }

    public Set<String> getExistingMemberIds() {
        return manager_.getExistingMemberIds();
    }

    /**
     * Holds the contacts-request denial in the manager across child screens.
     */
    public boolean isDenyContactsRequest() {
        return manager_.isDenyContactsRequest();
    }

    public void setDenyContactsRequest(boolean denied) {
        manager_.setDenyContactsRequest(denied);
    }

    /**
     * Returns false, leaving back handling to the default, when the manager is not yet set or the
     * main view is showing. Any other view is closed here and the press is consumed.
     */
    @Override
    public boolean handleBackPressed() {
        if (manager_ == null || manager_.isMainView()) {
            return false;
        }
        // Leave the permissions view if it is shown, otherwise cancel the new share view.
        if (manager_.isPermissionView()) {
            closePermissions();
        } else {
            cancelNewShare();
        }
        return true;
    }

    /**
     * Dismissing triggers onDismiss, which notifies the hosting activity.
     */
    public void onExitPressed() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null activity fails the instanceof test, so no listener is called after the fragment
        // is detached.
        FragmentActivity activity = getActivity();
        if (activity instanceof ShareDialogListener) {
            ShareDialogListener listener = (ShareDialogListener) activity;
            listener.shareDialogDismissed();
        }
    }

    /**
     * Implemented by a hosting activity that wants to hear when this dialog is dismissed.
     */
    public interface ShareDialogListener {
        void shareDialogDismissed();
    }

    public String getDocumentId() {
        // Needs descriptor_, which is set in onCreate.
        return descriptor_.getId();
    }

    public BTSharableDescriptor getDescriptor() {
        return descriptor_;
    }

    /**
     * Forwarded to the manager; showShareList reads it back through isAddListExpanded when it
     * reuses the list screen.
     */
    public void setAddListExpanded(boolean expanded) {
        manager_.setAddListExpanded(expanded);
    }

    /**
     * Mode values 1 to 6 that renderModel switches on; each open method passes one to the
     * manager's setMode.
     */
    public interface ShareDialogViewModel {
        int SHARE_LIST = 1;
        int PERMISSION_VIEW = 2;
        int ADD_INDIVIDUAL_VIEW = 3;
        int ADD_TEAM_VIEW = 4;
        int ADD_COMPANY_VIEW = 5;
        int ADD_CONNECTION_VIEW = 6;

        @ShareFragmentMode int getMode();
        void setMode(@ShareFragmentMode int mode);

        /**
         * IntDef with SOURCE retention restricts getMode and setMode to these six constants for
         * lint checks only, with no runtime checking.
         */
        @IntDef({
                SHARE_LIST, PERMISSION_VIEW,
                ADD_INDIVIDUAL_VIEW, ADD_TEAM_VIEW,
                ADD_COMPANY_VIEW, ADD_CONNECTION_VIEW })
        @Retention(RetentionPolicy.SOURCE)
        @interface ShareFragmentMode {}
    };
}
