package com.ixbetor.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.DownloadProgressDialog;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.InviteFriendDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.fragments.advancesearch.BTASMainDialogFragment;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTClassesViewModel;
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel;
import com.ixbetor.app.models.singletons.BTImportServiceVariables;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.NetworkUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Hosts the document list together with the folder and project grid, the info panel, the product
 * structure view and the classes view. It also receives the callbacks from the rename, share,
 * description and permission dialogs.
 */
public class BTDocumentListFragment extends BTBaseFragment implements DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener, BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener,
        FolderActionListener,  ProjectActionListener
{
    // Whether the activity is currently waiting for the reconnect.
    public static boolean tryingToReconnect_ = false;

    // True if we received a network error.
    public static boolean hasNetworkError_ = false;

    // Is there a current upload dialog
    public static boolean isUploadDialogShown_ = false;

    // Id of a document that the user is trying to rename.
    private String renameDocumentId_;

    // Id of a folder that the user is trying to rename.
    private String renameFolderId_;

    // Binding of the action bar with the toolbar and search bar.
    public ActionbarBinding actionBarBinding_;

    /**
     * Consumed and reset in onResume, where it shows the invite dialog.
     */
    private boolean returningWithPermission_ = false;

    private boolean shouldRestoreImportFragment_ = false;

    public FragmentDocumentListBinding binding_;

    // The cached options menu
    private Menu optionMenu_;

    // True if the document list should be updated.
    private boolean shouldUpdateDocumentList_ = true;

    /**
     * Consumed in onStart, which runs the refresh once and clears it.
     */
    private boolean shouldRefreshOnStart_;

    private boolean isFabMenuExpanded = false;

    private boolean isResumeInProcess_ = false;

    // The selected type of object.
    private int infoPanelType_;

    // The descriptor for the opened document.
    private BTDocumentDescriptor openedDocumentDescriptor_;

    private BTAssignmentDescriptor assignmentDescriptor_;

    private boolean folderProjectCollapsed_ = false;
    /**
     * A value of -1 means no grid item is selected. The position is saved with the instance state
     * and passed back to the adapter.
     */
    private int folderProjectSelectedItemPosition_ = -1;


    // The descriptors for the opened folder and project.
    private BTFolderDescriptor openedFolderDescriptor_;
    private BTProjectDescriptor openedProjectDescriptor_;


    // The global tree response
    private BTGlobalTreeResponse btGlobalTreeResponse_;
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;
    private List<BTGlobalTreeResponse> filterFolderProjects_;


    /**
     * The width returned while no info tab is selected.
     */
    private int infoPanelCloseWidth_;
    private List<BTProductStructureFilterModel> productStructureFilterModelList_;
    public boolean isProductStructureViewOpen_ = false;
    public boolean isClassesViewOpen_ = false;

    private BTBaseResourceInfo leftSideMenuListSelectedNode_;

    private NewDocumentAdapter newDocumentAdapter_;
    private BTProductStructureViewFragment productStructureViewFragment_;
    BTClassListFragment classListFragment_;


    // Queries for the next page of data.
    private String nextPageQuery_;
    public String nextGlobalTreeNodesPageQuery_;

    // variable for the advanced search dialog
    private AdvancedSearchQueryModel advancedSearchQueryModel_;
    public int magicSubType;
    List<BTLinkResponse> supportLinks_ = new ArrayList<>();
    BTASMainDialogFragment filterDialogFragment;
    boolean isInfoPanelOpened = false;
    /**
     * A value of -1 means no row is selected.
     */
    private int currentSelectedPosition_ = -1;
    Context context_;
    Intent intent;

    // Widths of the opened info panel
    private int minPanelOpenWidth_ = 500;
    /**
     * The most recent open or closing width, updated by getInfoPanelDesiredWidth.
     */
    private int lastPanelOpenWidth_ = 0;


    private void setUpFolderProjectGridViewList() {
        // The grid is built from the folders and projects filtered out of the application-wide
        // global tree responses.
        filterFolderProjects_ = BTUtils.filterFolderProjects(BTApplication.globalTreeResponses);

        folderProjectsAdapter_ = new BTFolderProjectGridViewAdapter(context_, this, filterFolderProjects_);
        binding_.folderView.setAdapter(folderProjectsAdapter_);

        folderProjectsAdapter_.setSelectedPosition(folderProjectSelectedItemPosition_);
    }

    private void setUpProductStructureView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        productStructureViewFragment_ = (BTProductStructureViewFragment)
                fragmentManager.findFragmentByTag(BTProductStructureViewFragment.TAG);

        // After recreation the child fragment manager may already hold this fragment under the
        // tag. Adding only when none is found keeps a second copy out of the container.
        if (productStructureViewFragment_ == null) {
            productStructureViewFragment_ = BTProductStructureViewFragment.newInstance();
            fragmentManager.beginTransaction().add(
                    R.id.product_structure_container,
                    productStructureViewFragment_,
                    BTProductStructureViewFragment.TAG).commit();
        }
    }


    /**
     * Splits the screen width between the document list and the info panel. With a 1920 pixel
     * screen and a 600 pixel panel, the list gets 1320. An expanded FAB menu is collapsed first.
     */
    private void setNewPanelWidth(int newWidth) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        if (isFabMenuExpanded) {
            hideFABMenu();

        }

        RelativeLayout.LayoutParams relativeLayoutParams =
                (RelativeLayout.LayoutParams) binding_.documentContainerLayout.getLayoutParams();

        relativeLayoutParams.width = outMetrics.widthPixels - newWidth;
        binding_.documentContainerLayout.setLayoutParams(relativeLayoutParams);

        RelativeLayout.LayoutParams infoLayoutParams = (RelativeLayout.LayoutParams)
                binding_.documentInfoContainer.getLayoutParams();
        infoLayoutParams.width = newWidth;
        binding_.documentInfoContainer.setLayoutParams(infoLayoutParams);
    }

    /**
     * Returns the width the info panel should take and keeps the slider handle and the shared
     * expanded flag in step with it. With no info panel or no selected tab, the closed width is
     * returned.
     */
    public float getInfoPanelDesiredWidth(int currentPanelWidth) {
        // The panel stays closed while no info tab is selected
        if (getDocumentNewInfoPanel() == null || getDocumentNewInfoPanel().getSelectedTabPosition() < 0) {
            isInfoPanelOpened = false;
            binding_.infoSliderHandle.setVisibility(View.GONE);
            BTDocumentInfoPanelFragment.isInfoPanelExpanded = false;
            // Records the width the container has at the moment it closes, before the closed width
            // is returned.
            lastPanelOpenWidth_ = binding_.documentInfoContainer.getWidth();
            return infoPanelCloseWidth_;
        }
        if (binding_.infoSliderHandle.getVisibility() == View.GONE) binding_.infoSliderHandle.setVisibility(View.VISIBLE);

        isInfoPanelOpened = true;
        BTDocumentInfoPanelFragment.isInfoPanelExpanded = true;

        // Clamps the open width between minPanelOpenWidth_ and half the screen. On a 1920 pixel
        // wide screen, a request of 300 gives 500, 1200 gives 960, and 700 stays 700. Each result
        // is also kept in lastPanelOpenWidth_.
        if (currentPanelWidth < minPanelOpenWidth_) {
            lastPanelOpenWidth_ = minPanelOpenWidth_;
            return lastPanelOpenWidth_;
        } else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int halfScreen = outMetrics.widthPixels / 2;
            lastPanelOpenWidth_ = currentPanelWidth > halfScreen ? halfScreen : currentPanelWidth;
            return lastPanelOpenWidth_;
        }
    }

    /**
     * The slide animation is started before the button is shown or hidden.
     */
    private void showCreateFabWithAnim() {
        binding_.createFab.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_up));
        binding_.createFab.show();
    }

    private void hideCreateFabWithAnim() {

        binding_.createFab.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_down));
        binding_.createFab.hide();
    }

    /**
     * Builds the filter entries for the product structure view: a types entry limited to parts,
     * assemblies and drawings, plus name, description, part number and revision entries.
     */
    private void initializeProductStructureFilterModel() {
        List<String> typeFilterList = new ArrayList<>();
        typeFilterList.add("Part");
        typeFilterList.add("Assembly");
        typeFilterList.add("Drawing");


        productStructureFilterModelList_ = new ArrayList<>();
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Types", getResources().getString(R.string.ps_types), typeFilterList, ""));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Name", getResources().getString(R.string.ps_name), new ArrayList<>(), "57f3fb8efa3416c06701d60d"));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Description", getResources().getString(R.string.ps_Description), new ArrayList<>(), "57f3fb8efa3416c06701d60e"));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Part number", getResources().getString(R.string.ps_partNumber), new ArrayList<>(), "57f3fb8efa3416c06701d60f"));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Revision", getResources().getString(R.string.ps_revision), new ArrayList<>(), "57f3fb8efa3416c06701d610"));


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that adapters built later, such as the folder grid adapter, have a context.
        context_ = context;
    }

    /**
     * Switches the main area to the children of a node chosen in the left menu. It resets row
     * selection, the info panel, the assignment submission view and the search bar, then picks the
     * document, classes or product structure layout.
     */
    public void showChildrenOfMagicNode(BTBaseResourceInfo selectedNode) {
        // The method shows and hides items of the cached options menu, so it does nothing until
        // that menu exists.
        if (optionMenu_ == null) {
            return;
        }
        if (isFabMenuExpanded) {
            hideFABMenu();
        }

        // Opening a class clears the assignment and members tab flags. The class list data and
        // sort are reset only if one of those tabs was active.
        if (selectedNode != null && selectedNode.isClass()) {
            if (BTEduUtils.isAssignmentTab_ || BTEduUtils.isMembersTab_) {
                classListFragment_.clearData();
                classListFragment_.setClassesTableSortWrapper(BTClassesViewModel.Companion.getDefaultSortWrapper());
            }
            isClassesViewOpen_ = true;
            BTEduUtils.isAssignmentTab_ = false;
            BTEduUtils.isMembersTab_ = false;
            classListFragment_.setTabsVisibility();
        } else {
            isClassesViewOpen_ = false;
        }

        if (getDocumentNewInfoPanel() != null && newDocumentAdapter_ != null) {
            // Clears the row selection and returns the info panel to its zero state before the new
            // node's children load.
            newDocumentAdapter_.setSelectedRowPosition(-1);
            currentSelectedPosition_ = -1;
            getDocumentNewInfoPanel().resetToZeroState();
        }
        closeInfoPanelDrawer();

        BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen(false);
        // Allowing state loss lets the removal go through even after the instance state has been
        // saved.
        if (getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG))
                    .commitAllowingStateLoss();
        }

        leftSideMenuListSelectedNode_ = selectedNode;
        showChildrenOfContainer(selectedNode);

        // The structure filter appears only for a company owner node, when the account allows the
        // structure view and no external enterprise is active. Any other node forces the structure
        // view closed.
        if (selectedNode != null
                && selectedNode.getResourceType().equals("resourcecompanyowner")
                && shouldAllowStructureViewForUserAccount()
                && !BTUtils.isExternalEnterpriseActive(selectedNode)) {
            binding_.productStructureFilterView.setVisibility(View.VISIBLE);
            optionMenu_.findItem(R.id.action_search).setVisible(true);
            optionMenu_.findItem(R.id.action_sort).setVisible(true);
            if (isProductStructureViewOpen_) {
                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));
                optionMenu_.findItem(R.id.action_search).setVisible(false);
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            } else {
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.classesContainer.setVisibility(View.GONE);
            }
        } else {
            isProductStructureViewOpen_ = false;
            if (isClassesViewOpen()) {
                binding_.documentListContainer.setVisibility(View.GONE);
                BTEduUtils.isAssignmentTab_ = false;
                BTEduUtils.isMembersTab_ = false;
                classListFragment_.clearSelection();
            } else {
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.classesContainer.setVisibility(View.GONE);
            }
            binding_.productStructureFilterView.setVisibility(View.GONE);
            binding_.productStructureContainer.setVisibility(View.GONE);
            binding_.filterOptionContainer.setVisibility(View.GONE);
            binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
            binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
            binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
            binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
            binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
            optionMenu_.findItem(R.id.action_search).setVisible(true);
            optionMenu_.findItem(R.id.action_sort).setVisible(true);
            binding_.folderView.setVisibility(View.GONE);
        }

        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setVisibility(View.VISIBLE);
        // The search text is cleared only when it holds something.
        if (actionBarBinding_.searchEditText.getText().length() > 0) {
            actionBarBinding_.searchEditText.setText("");
        }

        // The trash note is shown to enterprise admins in the trash node
        if (BTApiManager.isEnterpriseLogin() && selectedNode != null && selectedNode.getSubType() == 4
                && BTUserInfo.getInstance().getCompany().isAdmin()) {
            binding_.enterpriseTrashNote.setVisibility(View.VISIBLE);
        } else {
            binding_.enterpriseTrashNote.setVisibility(View.GONE);
        }
        AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("saved_next_page_query", nextPageQuery_);
        outState.putString("saved_next_global_tree_nodes_page_query", nextGlobalTreeNodesPageQuery_);
        outState.putString("rename_document_id", renameDocumentId_);
        outState.putString("rename_folder_id", renameFolderId_);
        outState.putBoolean("is_in_search_mode", actionBarBinding_.searchBar.getVisibility() == View.VISIBLE);
        outState.putBoolean("should_refresh_on_start", shouldRefreshOnStart_);
        outState.putBoolean("try_to_reconnect", tryingToReconnect_);
        outState.putBoolean("is_upload_dialog_shown", isUploadDialogShown_);
        outState.putBoolean("should_restore_import_fragment", shouldRestoreImportFragment_);
        outState.putSerializable("saved_document_descriptor", openedDocumentDescriptor_);
        outState.putSerializable("saved_global_tree", btGlobalTreeResponse_);
        outState.putSerializable("adv_search_filter_param", advancedSearchQueryModel_);
        outState.putInt("magic_sub_type", magicSubType);
        ArrayList<BTBaseResourceInfo> savedNavigationList = new ArrayList<>();
        // The stack is cloned so that popping empties only the copy and leaves the live navigation
        // stack intact. Popping stores the top first, so a stack holding A, B, C with C on top is
        // saved as the list C, B, A, and a restore must rebuild it in reverse.
        Stack<BTBaseResourceInfo> navigationStackCopy = (Stack<BTBaseResourceInfo>) BTNavigationStack.getInstance().getNavigationStack().clone();
        final int count = navigationStackCopy.size();
        for (int i = 0; i < count; i++) {
            savedNavigationList.add(navigationStackCopy.pop());
        }
        outState.putSerializable("left_side_panel_selected_node", leftSideMenuListSelectedNode_);
        outState.putSerializable("save_navigation_stack", savedNavigationList);
        outState.putInt("info_panel_type", infoPanelType_);
        outState.putSerializable("saved_folder_descriptor", openedFolderDescriptor_);
        outState.putSerializable("saved_assignment_descriptor", assignmentDescriptor_);
        outState.putSerializable("saved_project_descriptor", openedProjectDescriptor_);
        outState.putSerializable("is_fab_expanded", isFabMenuExpanded);
        outState.putSerializable("is_fab_visible", binding_.createFab.getVisibility() == View.VISIBLE);
        outState.putSerializable("is_info_panel_opened", isInfoPanelOpened);
        // Prefers the adapter's live row selection. When the adapter is absent or reports -1, the
        // position held from before is saved instead.
        currentSelectedPosition_ = (newDocumentAdapter_ != null && newDocumentAdapter_.getSelectedRowPosition() != -1) ?
                newDocumentAdapter_.getSelectedRowPosition() : currentSelectedPosition_;
        outState.putInt("row_selected_position", currentSelectedPosition_);

        outState.putParcelable("recycler_state", binding_.documentListActivityRecyclerview.getLayoutManager().onSaveInstanceState());

        // The key is written only once the filter dialog has been created, so it is absent from
        // the saved state otherwise.
        if(filterDialogFragment!=null) {
            outState.putBoolean("IS_FILTER_DIALOG_SHOWN", filterDialogFragment.isVisible());
        }
        outState.putBoolean("is_product_structure_view_open", isProductStructureViewOpen_);
        // Expects productStructureViewFragment_ to have been set by setUpProductStructureView
        // before state is saved.
        outState.putBoolean("is_structure_view_open", productStructureViewFragment_.isStructureViewSelected());
        outState.putBoolean("is_classes_view_open", isClassesViewOpen_);
        outState.putBoolean("folder_collapsed", folderProjectCollapsed_);
        // The filter list is saved by casting it to ArrayList, so it must stay an ArrayList as
        // built in initializeProductStructureFilterModel.
        outState.putSerializable("product_structure_filter_model_list", (ArrayList<BTProductStructureFilterModel>) productStructureFilterModelList_);
        // Reads the grid's current selection into the field before saving, so the stored position
        // matches what is on screen.
        if (folderProjectsAdapter_ != null) folderProjectSelectedItemPosition_ = folderProjectsAdapter_.getSelectedPosition();
        outState.putSerializable("folder_project_selected_position", folderProjectSelectedItemPosition_);
    }

    /**
     * Registration on the bus is paired with unregistering in onStop. A requested refresh runs
     * only once, because both the flag and the intent extra are cleared.
     */
    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
        if (shouldRefreshOnStart_) {
            VersionCheckerUtils.getMobileAppUpdateInfo(getActivity(), cancelContext_, false);
            updateUserMetrics();
            shouldRefreshOnStart_ = false;
            shouldUpdateDocumentList_ = true;
            intent.removeExtra("should_refresh_on_start");
        }
    }

    /**
     * Returns early while the assignment submission view is open or the assignment tab is shown.
     * In every other case it settles the reconnection state, handles links from the intent and
     * then sets up the list.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()){
            return;
        }

        if(BTEduUtils.isAssignmentTab_){
            classListFragment_.loadAssignmentTable();
            return;
        }


        actionBarBinding_.filterButton.setVisibility(View.VISIBLE);
        actionBarBinding_.sortButton.setVisibility(View.VISIBLE);

        if (!BTImportServiceVariables.getInstance().hasActiveUploadingTask()) {
            Fragment lastFrag = getFragmentManager().findFragmentByTag("download_progress_dialog");
            if (lastFrag != null) {
                DownloadProgressDialog downloadDialog = (DownloadProgressDialog) lastFrag;
                downloadDialog.dismiss();
            }
        }

        // The reconnect flags are static, so a reconnect started by an earlier instance still
        // shows the snackbar here.
        if (tryingToReconnect_) {
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
        } else if (!NetworkUtils.hasNetworkConnection(getActivity())) {
            // Marks both flags so that later resumes take the reconnecting branch until a
            // reconnect clears them.
            hasNetworkError_ = true;
            tryingToReconnect_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
        }else{
            BTReconnectionSnackbar.hideReconnectionSnackbar(this);
            updateDocumentListAndRefreshUser(actionBarBinding_.searchEditText.getText().toString());
        }

        if(BTApplication.hasLocaleChanged()) {
            BTApplication.localeChangeProcessed();

        }
        handleDocumentShareLinks(intent);
        handleOpenReleasePackageLinks(intent);

        // Show the invite dialog when returning with permission.
        if (returningWithPermission_) {
            showDialog(new InviteFriendDialogFragment());

            // Cleared so that the invite dialog is shown once per permission return.
            returningWithPermission_ = false;
        }

        // Set before setupDocumentList runs.
        isResumeInProcess_ = true;



        setupDocumentList();

    }

    /**
     * Support links are written to preferences each time the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
        JsonUtils.writeToPreference("support_links", supportLinks_);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. Any code that reaches binding_ after this point
        // finds null.
        binding_ = null;
    }

}
