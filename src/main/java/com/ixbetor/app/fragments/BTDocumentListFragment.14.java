package com.ixbetor.app.fragments;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.DownloadProgressDialog;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.AppUpdateNotificationEvent;
import com.ixbetor.app.events.DownloadFinishedEvent;
import com.ixbetor.app.events.FileUploadFailedEvent;
import com.ixbetor.app.events.FileUploadStartedEvent;
import com.ixbetor.app.events.FileUploadSucceededEvent;
import com.ixbetor.app.fragments.advancesearch.BTASMainDialogFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoWhereUsedFilterFragment;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.fragments.workers.BTImportWorkerFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.PermissionUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentListFragment extends BTBaseFragment
        implements DocumentListCallback, RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener, FolderActionListener, ProjectActionListener {

    /**
     * Static, so the flag is shared by every instance of this fragment.
     */
    public static boolean isUploadDialogShown_;

    // Main binding for our fragment layout
    public FragmentDocumentListBinding binding_;

    // Header view binding for our fragment layout
    public ActionbarBinding actionBarBinding_;

    Context context_;

    BTASMainDialogFragment filterDialogFragment;

    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;

    private BTImportWorkerFragment importWorkerFragment_;

    private int infoPanelType_;

    private boolean isFabSubButtonsEnabled_;

    private NewDocumentAdapter newDocumentAdapter_;

    private Menu optionMenu_;

    private BTProductStructureViewFragment productStructureViewFragment_;

     // Set to true when the permission request with code 0 returns; the upload is then retried
    private boolean returningWithPermission_ = false;

    private boolean isFabMenuExpanded = false;

    public boolean isProductStructureViewOpen_ = false;

    /**
     * Replaced only through setSortWrapper.
     */
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    // Represents the fab close animation
    Animation fabBackwardRotateAnim_;

    boolean isInfoPanelOpened = false;

    private void openProjectInfoPanel(
            final BTProjectDescriptor btFolderDescriptor,
            Drawable img) {
        // The panel is reset to this type before any descriptor or drawable is set on it.
        infoPanelType_ = 2;
        BTDocumentInfoPanelFragment infoPanelFragment = getDocumentNewInfoPanel();
        infoPanelFragment.reset(infoPanelType_);
        infoPanelFragment.setThumbnailDrawable(img);
        infoPanelFragment.setProjectDescriptor(btFolderDescriptor);
        // The row-selection-change flag is set only when the adapter's selection differs from the
        // panel's. The product structure view reads the folder/project adapter and also refreshes
        // its own selection.
        if (isProductStructureViewOpen_) {
            if (infoPanelFragment.getSelectedRowPosition() != folderProjectsAdapter_.getSelectedPosition()) {
                infoPanelFragment.setRowSelectionChange(true);
                productStructureViewFragment_.updateStructureViewSelection();
            }
            infoPanelFragment.setSelectedRowPosition(folderProjectsAdapter_.getSelectedPosition());
        } else {
            if (infoPanelFragment.getSelectedRowPosition()
                    != newDocumentAdapter_.getSelectedRowPosition()) {
                infoPanelFragment.setRowSelectionChange(true);
            }
            infoPanelFragment.setSelectedRowPosition(newDocumentAdapter_.getSelectedRowPosition());
        }
        // Only non-tablet layouts open the end drawer here. The option is first set to -1 so the
        // following 0 counts as a new selection.
        if (!context_.getResources().getBoolean(R.bool.isTablet)) {
            infoPanelFragment.onInfoPanelOptionsSelection(-1);
            binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,
                Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
        infoPanelFragment.onInfoPanelOptionsSelection(0);
    }

    /**
     * Returns null when the fragment is detached or lookup/creation throws. Otherwise it reuses
     * the child fragment under the panel's tag, creating one if absent.
     */
    public BTDocumentInfoPanelFragment getDocumentNewInfoPanel() {
        if (getContext() == null) {
            return null;
        }

        BTDocumentInfoPanelFragment documentNewInfoPanelFragment = null;
        try {
            documentNewInfoPanelFragment = (BTDocumentInfoPanelFragment) getChildFragmentManager()
                    .findFragmentByTag(BTDocumentInfoPanelFragment.TAG);
            if (documentNewInfoPanelFragment == null) {
                documentNewInfoPanelFragment = initilizeNewInfoPanelFragment();
            }
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
        return documentNewInfoPanelFragment;
    }

    private BTDocumentDescriptor getInfoPanelDocumentDescriptor() {
        BTDocumentInfoPanelFragment documentNewInfoPanelFragment =
                getDocumentNewInfoPanel();
        return documentNewInfoPanelFragment == null ? null
                : documentNewInfoPanelFragment.getDocumentDescriptor();
    }

    private BTFolderDescriptor getInfoPanelFolder() {
        BTDocumentInfoPanelFragment documentNewInfoPanelFragment =
                getDocumentNewInfoPanel();
        return documentNewInfoPanelFragment == null ? null
                : documentNewInfoPanelFragment.getFolderDescriptor();
    }

    @Override
    public void closeDrawer() {
        // The FAB menu shares the overlay with the drawer, so it is collapsed before the drawer
        // closes.
        if (isFabMenuExpanded) {
            hideFABMenu();
        }
        FragmentManager fm = getFragmentManager();
        // One pop is queued for each back-stack entry named with the where-used filter tag.
        // popBackStack is asynchronous, so the entry count does not shrink while this loop runs.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (TextUtils.equals(fm.getBackStackEntryAt(i).getName(),
                BTDocumentInfoWhereUsedFilterFragment.TAG)) {
                fm.popBackStack();
            }
        }
        getDocumentNewInfoPanel().inWhereUsedTab = false;
        if (binding_.documentDrawerLayout != null) {
            binding_.documentDrawerLayout.closeDrawer(Gravity.END, true);
        }
    }

    /**
     * Launch the unit conversion drawer.
     */
    @Override
    public void setupUnits(BTDocumentDescriptor document) {
        openDocument(document.getId(), DOCUMENT_STATE.UNITS_OPEN, null);
    }

    /**
     * Returns -1 when no entry matches. elementId must be non-null because equals is called on it.
     */
    public int getIndexInGlobalTreeList(String elementId) {
        List<BTGlobalTreeResponse> documentList = BTApplication.globalTreeResponses;
        for (int i = 0; i < documentList.size(); i++) {
            if (elementId.equals(documentList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void removeDocumentFromList(String elementId) {
        // On tablets the selection and info panel are reset before the row goes, so the panel does
        // not keep showing the removed document.
        if (context_.getResources().getBoolean(R.bool.isTablet)
                && getDocumentNewInfoPanel() != null) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            getDocumentNewInfoPanel().resetToZeroState();
        }
        List<BTGlobalTreeResponse> documentList = BTApplication.globalTreeResponses;
        int indexToBeRemoved = -1;
        List<BTGlobalTreeResponse> searchDocumentToBeRemoved = new ArrayList<>();

        // A match without a search hit is removed alone and ends the scan. Matches that carry a
        // search hit are all collected, and they are dropped only if no plain match turns up.
        for (int i = 0; i < documentList.size(); i++) {
            BTGlobalTreeResponse globalRes = documentList.get(i);
            if (elementId.equals(globalRes.getId())) {
                if (globalRes.getCurrentSearchHit() == null) {
                    indexToBeRemoved = i;
                    break;
                } else {
                    searchDocumentToBeRemoved.add(documentList.get(i));
                }
            }
        }
        if (indexToBeRemoved >= 0) {
            BTApplication.globalTreeResponses.remove(indexToBeRemoved);
            // Adapter positions are shifted by the number of uploads in progress, so the removed
            // document's adapter row is its list index plus that count: index 2 with 3 uploads
            // notifies row 5.
            int position = indexToBeRemoved + BTApplication.uploadingFiles.size();
            newDocumentAdapter_.notifyItemRemoved(position);
        } else if (!searchDocumentToBeRemoved.isEmpty()) {
            BTApplication.globalTreeResponses.removeAll(searchDocumentToBeRemoved);
            newDocumentAdapter_.notifyDataSetChanged();
        }

        closeDrawer();
        updateUserMetrics();
        adjustCreateFab();
    }

    /**
     * Retrieve the user info.
     */
    public void refreshUserInfo(Callback<BTUserInfo> infoCallback) {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        // Without a user id no request is made and infoCallback is never called. The case is only
        // logged and reported.
        if (userInfo != null && userInfo.getId() != null) {
            BTApiManager.getService().getUserInfo(userInfo.getId()).enqueue(infoCallback);
        } else {
            String errMsg = "BTUserInfo is null in refreshUserInfo()";
            Timber.e(errMsg);
            CrashlyticsUtils.logException(new NullPointerException(errMsg));
        }
    }

    /**
     * Called when a new app version is detected, invalidate the option menu.
     *
     * @param event unused event.
     */
    @Subscribe
    public void onUpdateAppNotification(AppUpdateNotificationEvent event) {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void checkExternalStoragePermissionsAndUpload() {
        importWorkerFragment_.startImport();
    }

    public void requestContactPermissions() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_CONTACTS},
                0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Matches the request code used by requestContactPermissions.
            case 0:
                returningWithPermission_ = true;
                break;
            // Request code 2 only has its grant results checked.
            case 2:
                PermissionUtils.verifyPermissions(grantResults);
                break;
        }
    }

    @Override
    public void onDismissPermissionRationale(final String permission) {
        switch (permission) {
            // Only the "read_contacts" rationale leads to a new request. Other permissions are
            // ignored on dismiss.
            case "read_contacts":
                requestContactPermissions();
                break;
        }
    }

    @Subscribe
    public void onUploadStarted(FileUploadStartedEvent event) {
        newDocumentAdapter_.notifyDataSetChanged();
        hideFABMenu();
    }

    @Subscribe
    public void onUploadSucceeded(FileUploadSucceededEvent event) {
        // Uploads started from inside a document do not touch this list.
        if (event.isInDocument()) {
            return;
        }
        // The current search text is reused so the refreshed list keeps the active filter.
        updateDocumentListAndRefreshUser(actionBarBinding_.searchEditText.getText().toString());
        updateUserMetrics();
    }

    @Subscribe
    public void onUploadFailed(FileUploadFailedEvent event) {
        String toastString = "";
        Resources resources = getResources();
        // Forbidden takes precedence over cancelled. Only a plain failure refreshes the adapter,
        // so the failed upload row is redrawn.
        if (!event.isCancelled() && !event.isForbidden()) {
            toastString = resources.getString(R.string.upload_failed, event.getFileName());
            BTToastMaster.addToast(toastString, BTToastMaster.ToastType.INFO);
            newDocumentAdapter_.notifyDataSetChanged();
            Timber.d(toastString);
        } else if (event.isCancelled() && !event.isForbidden()) {
            toastString = resources.getString(R.string.upload_cancelled, event.getFileName());
            BTToastMaster.addToast(toastString, BTToastMaster.ToastType.INFO);
            Timber.d(toastString);
        } else if (event.isForbidden()) {
            toastString = resources.getString(R.string.upload_forbidden);
            BTToastMaster.addToast(toastString, BTToastMaster.ToastType.INFO);
            Timber.d(toastString);
        }
    }

    @Subscribe
    public void onDownloadFinished(DownloadFinishedEvent event) {
        // The tag must match the one the download progress dialog was shown with, or the dialog
        // stays open.
        Fragment fragment = getFragmentManager().findFragmentByTag(
                "download_progress_dialog");
        if (fragment != null) {
            DownloadProgressDialog dialog = (DownloadProgressDialog) fragment;
            // Marked finished before dismissal so the dialog can tell completion from a user
            // cancel.
            dialog.setDownloadFinished(true);
            dialog.dismiss();
        }
        if (event.isNetworkFailed()) {
            BTToastMaster.addToast(getString(R.string.download_failed_due_to_network_disconnection),
                    BTToastMaster.ToastType.ERROR);
        }
    }

    public void onUploadDialogShown(boolean isShown) {
        isUploadDialogShown_ = isShown;
    }

    @Override
    public void onReloadUserMetrics() {
        updateUserMetrics();
    }

    @Override
    public void showOverlayAndLockDrawers(int color) {
        binding_.overlay.setBackgroundColor(color);
        binding_.overlay.setVisibility(View.VISIBLE);
        // Locked closed so the end drawer cannot be swiped open under the overlay.
        binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.END);
    }

    @Override
    public void hideOverlayAndUnlockDrawers() {
        if (null == binding_) {
            return;
        }

        // While the FAB menu is expanded the overlay belongs to it and is left as is. Otherwise it
        // is hidden and its color goes back to 50% transparent black, undoing any color set by
        // showOverlayAndLockDrawers.
        if (!isFabMenuExpanded) {
            binding_.overlay.setVisibility(View.GONE);
            binding_.overlay.setBackgroundColor(Color.parseColor("#80000000"));
        }
    }

    public void loadHome() {
        // Clearing the stack makes the root the current folder.
        BTNavigationStack.getInstance().getNavigationStack().clear();
        showCurrentFolder();
    }

    /**
     * Inside a folder the create options depend on that folder's permissions, fetched from the
     * server. At the root, or under a non-folder such as a project, the user's global root
     * permission decides.
     */
    private void executeFabClickOp() {
        Stack<BTBaseResourceInfo> navigationStack = BTNavigationStack.getInstance()
                .getNavigationStack();
        if (!navigationStack.isEmpty()) {
            // Get top of stack
            BTBaseResourceInfo parentFolder = navigationStack.peek();
            if ("folder".equals(parentFolder.getResourceType())) {
                checkButtonEnabledStatus(parentFolder);
            } else {
                checkEnableButtonAllowed();
            }
        } else {
            checkEnableButtonAllowed();
        }
    }

    /**
     * Grey out the create and import options and make the create options not clickable.
     */
    private void disableButtons() {
        // Records the state for click handling. The views below only change look and clickability.
        isFabSubButtonsEnabled_ = false;
        int color = getResources().getColor(R.color.onshape_disabled_grey);
        binding_.incCreateFabOptions.createDocumentText.setTextColor(color);
        binding_.incCreateFabOptions.createDocument.setEnabled(false);
        binding_.incCreateFabOptions.fabCreateDocument.setAlpha(0.4f);

        binding_.incCreateFabOptions.createPublicationText.setTextColor(color);
        binding_.incCreateFabOptions.createPublication.setEnabled(false);
        binding_.incCreateFabOptions.fabCreatePublication.setAlpha(0.4f);

        binding_.incCreateFabOptions.createFolderText.setTextColor(color);
        binding_.incCreateFabOptions.createFolder.setEnabled(false);
        binding_.incCreateFabOptions.fabCreateFolder.setAlpha(0.4f);

        binding_.incCreateFabOptions.importFileText.setTextColor(color);
        binding_.incCreateFabOptions.importFile.setAlpha(0.4f);
    }

    /**
     * Enable the buttons unless the user's global permissions forbid creating documents
     * in the root folder.
     */
    private void checkEnableButtonAllowed() {
        // Missing global permissions count as allowed. Only an explicit refusal to create in root
        // disables the buttons.
        if (BTUserInfo.getInstance().getGlobalPermissions() != null
                && !BTUserInfo.getInstance().getGlobalPermissions().isCreateDocumentsInRoot()) {
            disableButtons();
        } else {
            enableButtons();
        }
    }

    /**
     * Show the create and import options at full opacity and make them clickable.
     */
    private void enableButtons() {
        isFabSubButtonsEnabled_ = true;

        int color = getResources().getColor(R.color.white);
        binding_.incCreateFabOptions.createDocument.setEnabled(true);
        binding_.incCreateFabOptions.createDocument.setAlpha(1.0f);
        binding_.incCreateFabOptions.fabCreateDocument.setAlpha(1.0f);
        binding_.incCreateFabOptions.createDocumentText.setTextColor(color);

        binding_.incCreateFabOptions.createPublication.setEnabled(true);
        binding_.incCreateFabOptions.createPublication.setAlpha(1.0f);
        binding_.incCreateFabOptions.fabCreatePublication.setAlpha(1.0f);
        binding_.incCreateFabOptions.createPublicationText.setTextColor(color);

        binding_.incCreateFabOptions.createFolder.setEnabled(true);
        binding_.incCreateFabOptions.createFolder.setAlpha(1.0f);
        binding_.incCreateFabOptions.fabCreateFolder.setAlpha(1.0f);
        binding_.incCreateFabOptions.createFolderText.setTextColor(color);

        binding_.incCreateFabOptions.importFileText.setTextColor(color);
        binding_.incCreateFabOptions.importFile.setAlpha(1.0f);
        binding_.incCreateFabOptions.importFile.setVisibility(View.VISIBLE);
        // Import is hidden whenever the bottom item of the navigation stack is an active external
        // enterprise.
        if (!BTNavigationStack.getInstance().isStackEmpty() &&
                BTUtils.isExternalEnterpriseActive(BTNavigationStack.getInstance().getItem(0))) {
            binding_.incCreateFabOptions.importFile.setVisibility(View.GONE);
        }
    }

    /**
     * Hit the server with a request to get folder descriptor, then if we have the permission
     * WRITE, enable button.
     */
    private void checkButtonEnabledStatus(BTBaseResourceInfo item) {
        // The cast requires context_ to be a BTBaseLeftsideNavigationActivity. Its cancel context
        // ties the request to that activity.
        BTApiManager.getService()
                .getFolderDescriptor(item.getId())
                .enqueue(new BTCancelableCallback<BTGlobalTreeResponse>(
                        ((BTBaseLeftsideNavigationActivity)context_).getCancelContext()) {
                    @Override
                    protected void onSuccess(BTGlobalTreeResponse globalTree, Response response) {
                        // Without WRITE the buttons keep whatever state they already had. They are
                        // not disabled here.
                        if (BTPermissionUtils.containsPermission("WRITE",
                                globalTree.getPermissionSet())) {
                            enableButtons();
                        }
                    }

                    @Override
                    protected void onFailure(RetrofitError error) {
                        Timber.e(error, "Failed to check the folder permissions");
                        ErrorResponseHandler.showErrorToast(R.string.folder_permissions_error, error);
                        // A failed permission check still enables the buttons after the error
                        // toast.
                        enableButtons();
                    }
                });
    }

    /**
     * Helper to show fab menu
     */
    private void showFABMenu() {
        // In portrait an open info panel re-applies its current option before the menu opens.
        if (isInfoPanelOpened
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getDocumentNewInfoPanel().onInfoPanelOptionsSelection(
                    getDocumentNewInfoPanel().optionSelectionPos_);
        }
        isFabMenuExpanded = true;
        Animation fabForwardRotateAnim = AnimationUtils.loadAnimation(getActivity(),
                R.anim.fab_rotate_forward);
        binding_.createFab.startAnimation(fabForwardRotateAnim);
        binding_.incCreateFabOptions.getRoot().setVisibility(View.VISIBLE);
        binding_.overlay.setVisibility(View.VISIBLE);
        // rotationBy adds to the current angle, so the end listener forces exactly 180 degrees.
        // hideFABMenu forces -180, so the next open starts from a known angle.
        binding_.createFab.animate().rotationBy(180f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // This also covers an animation cut short by a quick hide and show.
                if (binding_.createFab.getRotation() != 180f) {
                    binding_.createFab.setRotation(180f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Helper to hide fab menu
     */
    private void hideFABMenu() {
        // Any exception here, including one from a null binding_ after the view is gone, is logged
        // and not rethrown.
        try {
            isFabMenuExpanded = false;
            binding_.overlay.setVisibility(View.GONE);
            if (binding_.createFab.getRotation() != -180f) {
                binding_.createFab.setRotation(-180f);
            }
            binding_.incCreateFabOptions.getRoot().setVisibility(View.GONE);
            if (fabBackwardRotateAnim_ != null) {
                binding_.createFab.startAnimation(fabBackwardRotateAnim_);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Dismiss the advanced search dialog, or pop the back stack if there is none.
     */
    public void dismissAdvancedSearchDialog() {
        // With no advanced search dialog held, the top back-stack entry is popped instead.
        if (filterDialogFragment != null) {
            filterDialogFragment.dismiss();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    public void hideOverlay() {
        binding_.infoPanelOverlayButton.setVisibility(View.GONE);
    }

    public void showOverlay() {
        binding_.infoPanelOverlayButton.setVisibility(View.VISIBLE);
    }

    public void showProgressBar() {
        if (binding_ != null) {
            binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (binding_ != null) {
            binding_.progressIndicatorContainer.setVisibility(View.GONE);

        }
    }

    /**
     * Initial panel state passed to openDocument. setupUnits uses UNITS_OPEN.
     */
    public enum DOCUMENT_STATE {

        SLIDING_PANEL_CLOSED,
        HISTORY_OPEN,
        VERSIONS_OPEN,
        UNITS_OPEN,
        PROPERTIES_OPEN

    }

    @Override
    public void setSortWrapper(SortWrapper sortWrapper) {
        this.sortWrapper_ = sortWrapper;
    }

    public void setSortingOptionForEdu() {
        // Only phones change the sort item. It is hidden while the assignment submission view is
        // open and shown otherwise.
        if (optionMenu_ != null && !BTEduUtils.isTablet()) {
            if (BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()) {
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            } else {
                optionMenu_.findItem(R.id.action_sort).setVisible(true);
            }
        }
    }

    @Override
    public void notes(BTDocumentDescriptor document) {

    }
}
