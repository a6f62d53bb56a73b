package com.ixbetor.app.fragments;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTCapabilityReceivedEvent;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterOptionsFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.utils.BTKeyboardShortcutManager;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.EnterpriseNavigationFooterBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentListFragment extends BTBaseFragment implements
        DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener, DocumentActionListener,
        FolderActionListener, ProjectActionListener {
    private int infoPanelCloseWidth_;
    /**
     * Static fields are shared by every instance of this fragment and survive its recreation.
     */
    public static boolean isUploadDialogShown_;
    public static boolean tryingToReconnect_;
    public ActionbarBinding actionBarBinding_;
    public FragmentDocumentListBinding binding_;
    private ActionBarDrawerToggle drawerToggle_;
    private EnterpriseNavigationFooterBinding enterpriseNavigationFooterBinding_;
    Animation fabBackwardRotateAnim_;
    Intent intent;
    public int magicSubType;
    private BTDocumentDescriptor openedDocumentDescriptor_;
    private BTFolderDescriptor openedFolderDescriptor_;
    private BTProjectDescriptor openedProjectDescriptor_;
    private boolean shouldRefreshOnStart_ = false;
    private AdvancedSearchQueryModel advancedSearchQueryModel_;
    private BTBaseResourceInfo leftSideMenuListSelectedNode_;
    private BTGlobalTreeResponse btGlobalTreeResponse_;
    /** This is the next_page_token used when making the next API request. */
    public String nextGlobalTreeNodesPageQuery_;
    /** This is the node information at the top of the tree. (The company) */
    private BTBaseResourceInfo globalTreeNode_;
    private String renameDocumentId_;
    private String renameFolderId_;
    private boolean shouldRestoreImportFragment_ = false;
    private boolean folderProjectCollapsed_ = false;
    /**
     * -1 means no folder or project tab has been selected yet.
     */
    private int folderProjectSelectedItemPosition_ = -1;
    public boolean isProductStructureViewOpen_ = false;
    public boolean isClassesViewOpen_ = false;
    private BTProductStructureViewFragment productStructureViewFragment_;
    private BTAssignmentDescriptor assignmentDescriptor_;
    BTClassListFragment classListFragment_;
    private BTProductStructureFilterOptionsFragment productStructurefilterOptionFragment_;
    private List<BTProductStructureFilterModel> productStructureFilterModelList_;
    private NewDocumentAdapter newDocumentAdapter_;
    List<BTLinkResponse> supportLinks_ = new ArrayList<>();
    boolean isInfoPanelOpened = false;
    private boolean isResizingPanel_;
    private int infoPanelType_;
    /**
     * -1 means no row is selected.
     */
    private int currentSelectedPosition_ = -1;
    private float initialPanelResizeX_;
    private float initialInfoPanelWidth_;
    Context context_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.i("DocumentListActivity %s created", getActivity());
        super.onCreate(savedInstanceState);
        // Registering on the bus lets onCapabilityReceived receive BTCapabilityReceivedEvent. That
        // handler touches binding_.
        BTApplication.bus.register(this);
        intent = ((BTBaseLeftsideNavigationActivity) getActivity()).getIntent();
        tryingToReconnect_ = intent.getBooleanExtra("try_to_reconnect", false);
        binding_ = FragmentDocumentListBinding.inflate(inflater, container, false);
        actionBarBinding_ = ActionbarBinding.bind(binding_.getRoot());
        enterpriseNavigationFooterBinding_ = EnterpriseNavigationFooterBinding.bind(binding_.getRoot());
        // context_ is dereferenced here, so it must already be non-null when onCreateView runs.
        infoPanelCloseWidth_ = context_.getResources().getDimensionPixelSize(R.dimen.info_panel_close_width);
        //Restore folder/project view previous selected tab position
        if (savedInstanceState != null) {
            folderProjectSelectedItemPosition_ = savedInstanceState
                    .getInt("folder_project_selected_position");
        }
        // we need to tell the toolbar that we have an options menu.  The options
        // menu is populated when the toolbar is populated
        setHasOptionsMenu(true);
        setupDrawer();
        setCustomActionBar();
        setupSearchView();
        initializeProductStructureFilterModel();
        setupDocumentList();
        setUpProductStructureView();
        setUpProductStructureFilterView();
        setUpFolderProjectGridViewList();
        setUpClassesAndAssignments();
        // This runs only on a fresh start, when a top tree node is known. On recreation, the
        // selected node and the container visibilities are restored from savedInstanceState
        // further down instead.
        if (savedInstanceState == null && globalTreeNode_ != null) {
            leftSideMenuListSelectedNode_ = globalTreeNode_;
            showChildrenOfContainer(leftSideMenuListSelectedNode_);
            // The product structure filter is offered only at a company owner node and only for
            // accounts that shouldAllowStructureViewForUserAccount permits.
            if (globalTreeNode_.getResourceType().equals("resourcecompanyowner") &&
                    shouldAllowStructureViewForUserAccount()) {
                binding_.productStructureFilterView.setVisibility(View.VISIBLE);
            } else {
                binding_.productStructureFilterView.setVisibility(View.GONE);
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.productStructureContainer.setVisibility(View.GONE);
            }
            // This check runs after the structure filter branch, so a classes node overrides the
            // visibilities set there and hides every other container.
            if(globalTreeNode_.getSubType() == 15) {
                isClassesViewOpen_ = true;
                binding_.classesContainer.setVisibility(View.VISIBLE);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.GONE);
                binding_.productStructureFilterView.setVisibility(View.GONE);
            } else {
                isClassesViewOpen_ = false;
                binding_.classesContainer.setVisibility(View.GONE);
                binding_.documentListContainer.setVisibility(View.VISIBLE);
            }
            //Show enterprise trash note only on admin account
            if(BTApiManager.isEnterpriseLogin() && globalTreeNode_.getSubType() == 4
                    && BTUserInfo.getInstance().getCompany().isAdmin()){
                binding_.enterpriseTrashNote.setVisibility(View.VISIBLE);
            } else {
                binding_.enterpriseTrashNote.setVisibility(View.GONE);
            }
        }
        // Phones only: show the close panel control and attach the hamburger click handling to the
        // action bar.
        if (!getActivity().getResources().getBoolean(R.bool.isTablet)) {
            actionBarBinding_.closePanel.setVisibility(View.VISIBLE);

            ((BTBaseLeftsideNavigationActivity) getActivity()).setupOnClickListnerOnHumbergur(actionBarBinding_);
        }

        restoreSortOrder();
        // Disable Buttons if user don't have permission to create documents on root
        if (BTUserInfo.getInstance().getGlobalPermissions() != null) {
            if (!BTUserInfo.getInstance().getGlobalPermissions().isCreateDocumentsInRoot()) {
                disableButtons();
                binding_.incCreateFabOptions.importFile.setVisibility(View.GONE);
            }
        }
        setupListeners();

        // Show FAB on create view
        binding_.createFab.show();
        BTUtils.setupSupportLinks(supportLinks_, cancelContext_, false);
        if (savedInstanceState != null) {
            leftSideMenuListSelectedNode_ = (BTBaseResourceInfo)
                    savedInstanceState.getSerializable("left_side_panel_selected_node");
            advancedSearchQueryModel_ = (AdvancedSearchQueryModel)
                    savedInstanceState.getSerializable("adv_search_filter_param");
            boolean isInSearchMode = savedInstanceState.getBoolean("is_in_search_mode", false);
            if (isInSearchMode) {
                showSearchBar();
            }
            // The FAB state is replayed in order: hidden, shown collapsed, or shown and expanded.
            // The expanded case also runs the FAB click operation.
            if (savedInstanceState.getBoolean("is_fab_visible")) {
                if (savedInstanceState.getBoolean("is_fab_expanded")) {
                    showFABMenu();
                    executeFabClickOp();
                } else {
                    hideFABMenu();
                }
            } else {
                hideCreateFabWithAnim();
            }

            renameDocumentId_ = savedInstanceState.getString("rename_document_id");
            renameFolderId_ = savedInstanceState.getString("rename_folder_id");
            shouldRefreshOnStart_ = savedInstanceState.getBoolean("should_refresh_on_start");
            isUploadDialogShown_ = savedInstanceState.getBoolean("is_upload_dialog_shown");
            shouldRestoreImportFragment_ = savedInstanceState.getBoolean("should_restore_import_fragment");
            openedDocumentDescriptor_ = (BTDocumentDescriptor)
                    savedInstanceState.getSerializable("saved_document_descriptor");
            btGlobalTreeResponse_ = (BTGlobalTreeResponse)
                    savedInstanceState.getSerializable("saved_global_tree");
            tryingToReconnect_ = savedInstanceState.getBoolean("try_to_reconnect");
            magicSubType = savedInstanceState.getInt("magic_sub_type");
            infoPanelType_ = savedInstanceState.getInt("info_panel_type");
            openedFolderDescriptor_ = (BTFolderDescriptor)
                    savedInstanceState.getSerializable("saved_folder_descriptor");
            openedProjectDescriptor_ = (BTProjectDescriptor)
                    savedInstanceState.getSerializable("saved_project_descriptor");
            assignmentDescriptor_ = (BTAssignmentDescriptor) savedInstanceState
                    .getSerializable("saved_assignment_descriptor");
            isInfoPanelOpened = savedInstanceState.getBoolean("is_info_panel_opened");
            Parcelable listState = savedInstanceState.getParcelable("recycler_state");
            // The layout manager's scroll state is restored, then the adapter's selected row.
            // currentSelectedPosition_ is -1 when the saved bundle has no row.
            binding_.documentListActivityRecyclerview.getLayoutManager().onRestoreInstanceState(listState);
            currentSelectedPosition_ = savedInstanceState.getInt("row_selected_position");
            newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);

            // When the left panel was closed before recreation, the close panel control is shown
            // again.
            if (((BTBaseLeftsideNavigationActivity) getActivity()).getIsLeftPanelClosed())
                actionBarBinding_.closePanel.setVisibility(View.VISIBLE);

            // The navigation stack and action bar are rebuilt only outside search mode. In search
            // mode the search bar shown above takes its place.
            if(!isInSearchMode) {
                ArrayList<BTBaseResourceInfo> navigationStack = (ArrayList<BTBaseResourceInfo>)
                        savedInstanceState.getSerializable("save_navigation_stack");
                Timber.d(" -- get navigationStack as list -- ");
                Stack<BTBaseResourceInfo> stack = new Stack<>();
                // The saved list is copied back to front, so its last element becomes the bottom
                // of the stack. For example, a saved list [A, B, C] becomes a stack whose get(0)
                // is C and whose top is A.
                for(int i= navigationStack.size() - 1 ; i >= 0 ; i--) {
                    stack.add(navigationStack.get(i));
                }
                Timber.d(" -- recovered navigationStack -- " + stack.toString());
                BTNavigationStack.getInstance().setNavigationStack(stack);
                setupActionBar();
            }
            isProductStructureViewOpen_ = savedInstanceState
                    .getBoolean("is_product_structure_view_open");
            isClassesViewOpen_ = savedInstanceState.getBoolean("is_classes_view_open");
            folderProjectCollapsed_ = savedInstanceState.getBoolean("folder_collapsed");
            // Stack.get(0) is the bottom of the navigation stack. After the reversal above, that
            // is the last element of the saved list. The filter view is shown only when that
            // bottom node is a company owner, the account type allows it, and
            // shouldShowProductStructureView accepts it.
            if(BTNavigationStack.getInstance().getNavigationStack().size() > 0 &&
                    ((BTBaseResourceInfo) BTNavigationStack.getInstance().getNavigationStack().get(0))
                            .getResourceType().equals("resourcecompanyowner") &&
                    shouldAllowStructureViewForUserAccount() && shouldShowProductStructureView(
                            BTNavigationStack.getInstance().getItem(0))) {
                binding_.productStructureFilterView.setVisibility(View.VISIBLE);
            } else {
                binding_.productStructureFilterView.setVisibility(View.GONE);
            }

            if (isProductStructureViewOpen_) {
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.VISIBLE);
                if (folderProjectCollapsed_) {
                    binding_.folderView.setVisibility(View.GONE);
                } else {
                    binding_.folderView.setVisibility(View.VISIBLE);
                }
                productStructureViewFragment_.setFolderViewCollapse(folderProjectCollapsed_);
                updateFolderProjectGridView();
                boolean isStructureViewOpen = savedInstanceState.getBoolean("is_structure_view_open");
                if (!isStructureViewOpen) {
                    binding_.filterOptionContainer.setVisibility(View.VISIBLE);
                }
                binding_.folderCollapsibleTitle.setVisibility(View.VISIBLE);
                if (isStructureViewOpen) {
                    binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                    binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                    binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                } else {
                    binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                    binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                    binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                }
                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));
            } else {
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.productStructureContainer.setVisibility(View.GONE);
                binding_.folderView.setVisibility(View.GONE);
                binding_.filterOptionContainer.setVisibility(View.GONE);
                binding_.folderCollapsibleTitle.setVisibility(View.GONE);
                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
            }
            // This is applied after the structure view branch, so an open classes view wins over
            // the document list visibility chosen above.
            if (savedInstanceState.getBoolean("is_classes_view_open")) {
                binding_.classesContainer.setVisibility(View.VISIBLE);
                binding_.documentListContainer.setVisibility(View.GONE);
            }
            productStructureFilterModelList_ = (List<BTProductStructureFilterModel>)
                    savedInstanceState.getSerializable("product_structure_filter_model_list");
        }
        // The document info panel is set up only on a fresh start. Its open state and type come
        // from savedInstanceState otherwise.
        if (savedInstanceState == null)
            setupDocumentInfoPanel();
        // With an empty navigation stack there is no item to describe, so both info panel views
        // are hidden.
        if (BTNavigationStack.getInstance().isStackEmpty())
        {
            binding_.infoPanelView.setVisibility(View.GONE);
            binding_.documentInfoContainer.setVisibility(View.GONE);
        }
        binding_.infoSliderHandle.setVisibility(View.GONE);

        // The next page token is taken back only while BTApplication.globalTreeResponses still
        // holds entries. Otherwise it stays unset and the create FAB is animated in.
        if (savedInstanceState != null && !BTApplication.globalTreeResponses.isEmpty()) {
            nextGlobalTreeNodesPageQuery_ = savedInstanceState
                    .getString("saved_next_global_tree_nodes_page_query", null);
        } else {
            showCreateFabWithAnim();
        }
        updateUserMetrics();

        VersionCheckerUtils.getServerInfo(getActivity(), cancelContext_);
        VersionCheckerUtils.getMobileAppUpdateInfo(getActivity(), cancelContext_, true);
        fabBackwardRotateAnim_ = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_rotate_backward);
        // Initialize the state of the drawer toggle
        drawerToggle_.syncState();

        actionBarBinding_.viewStatusbarOffset.setVisibility(View.GONE);
        if (!BTUserInfo.getInstance().isFreeOrEduAccount()) {
            binding_.incCreateFabOptions.createPublication.setVisibility(View.VISIBLE);
        }
        // The same check is repeated in onCapabilityReceived so that the tab options follow the
        // flag once capabilities arrive.
        if (BTUtils.getProductStructureTreeViewEnabled()) {
            binding_.oldListViewOptions.setVisibility(View.GONE);
            binding_.listViewTabOptions.setVisibility(View.VISIBLE);
        } else {
            binding_.oldListViewOptions.setVisibility(View.VISIBLE);
            binding_.listViewTabOptions.setVisibility(View.GONE);
        }
        // Panel resizing exists only on tablets. On phones the info container is hidden.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
                // Dragging the slider resizes the info panel
                binding_.infoSlider.setOnTouchListener((view, motionEvent) -> {
                    float x = motionEvent.getRawX();
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            isResizingPanel_ = true;
                            initialPanelResizeX_ = x;
                            initialInfoPanelWidth_ = binding_.documentInfoContainer.getWidth();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (isResizingPanel_) {
                                // A positive delta means the finger moved left of where it went
                                // down, which widens the panel. For example, going down at x=800
                                // with a 300px panel and moving to x=750 gives delta 50 and a
                                // requested width of 350 before getInfoPanelDesiredWidth adjusts
                                // it.
                                final int deltaX = (int) (initialPanelResizeX_ - x);
                                // Moves of less than 4px are ignored so that small jitter does not
                                // resize the panel. Those moves still fall through and are
                                // consumed while a resize is in progress.
                                if (Math.abs(deltaX) >= 4) {
                                    int panelWidth = (int) initialInfoPanelWidth_ + deltaX;
                                    panelWidth = (int) getInfoPanelDesiredWidth(panelWidth);
                                    setNewPanelWidth(panelWidth);
                                    return true;
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            isResizingPanel_ = false;
                            break;
                    }
                    // The listener consumes ACTION_DOWN and the rest of the gesture while
                    // resizing. After ACTION_UP it returns false.
                    return isResizingPanel_;
                });
        }
        else
            binding_.documentInfoContainer.setVisibility(View.GONE);
        getKeyboardShortcuts();
        return binding_.getRoot();
    }

    /**
     * Default shortcuts are mapped first (false). The user-specific request starts only from this
     * success callback, so user mappings (true) are always applied after the defaults. If this
     * call fails or returns null, user-specific shortcuts are never fetched.
     */
    private void getKeyboardShortcuts() {
        BTApiManager.getService().getKeyboardShortcutKeys().enqueue(
                new BTCallback<Map<String, Map<String, String>>>() {
                    @Override
                    public void onSuccess(Map<String, Map<String, String>> keyboardShortcutKeysMap, Response response) {
                        if (keyboardShortcutKeysMap != null) {
                            BTKeyboardShortcutManager.getInstance()
                                    .mapKeyboardShortcuts(keyboardShortcutKeysMap, false);
                            callUserSpecificKeyBoardShortcutsConflict();
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        if (retrofitError != null) {
                            Timber.e(retrofitError.getMessage());
                        }
                    }
                }
        );
    }

    private void callUserSpecificKeyBoardShortcutsConflict() {
        BTApiManager.getService().getUserSpecificKeyboardShortcutKeys(BTUserInfo.getInstance().getId()).enqueue(
                new BTCallback<Map<String, Map<String, String>>>() {
                    @Override
                    public void onSuccess(Map<String, Map<String, String>> keyboardShortcutKeysMap, Response response) {
                        if (keyboardShortcutKeysMap != null) {
                             BTKeyboardShortcutManager.getInstance()
                                    .mapKeyboardShortcuts(keyboardShortcutKeysMap, true);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        Timber.e(retrofitError.getMessage());
                    }
                }
        );
    }

    @Subscribe
    public void onCapabilityReceived(BTCapabilityReceivedEvent btCapabilityReceivedEvent) {
        if (BTUtils.getProductStructureTreeViewEnabled()) {
            binding_.oldListViewOptions.setVisibility(View.GONE);
            binding_.listViewTabOptions.setVisibility(View.VISIBLE);
        } else {
            binding_.oldListViewOptions.setVisibility(View.VISIBLE);
            binding_.listViewTabOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Looking up by tag first keeps a recreated fragment from adding a second class list into
     * classes_container. Unlike the filter fragment, this transaction is also added to the back
     * stack.
     */
    private void setUpClassesAndAssignments() {
        FragmentManager fragmentManager = getChildFragmentManager();
        classListFragment_ = (BTClassListFragment)
                fragmentManager.findFragmentByTag(BTClassListFragment.TAG);
        if(classListFragment_ == null) {
            classListFragment_ = new BTClassListFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.classes_container, classListFragment_ , BTClassListFragment.TAG)
                    .addToBackStack(BTClassListFragment.TAG).commit();
        }
    }

    /**
     * This runs before the saved filter model list is read back from savedInstanceState later in
     * onCreateView. A newly created instance therefore gets whatever
     * productStructureFilterModelList_ holds at this point. After recreation, the fragment found
     * by tag is reused and newInstance is not called.
     */
    private void setUpProductStructureFilterView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        productStructurefilterOptionFragment_ = (BTProductStructureFilterOptionsFragment)
                fragmentManager.findFragmentByTag(BTProductStructureFilterOptionsFragment.TAG);
        if (productStructurefilterOptionFragment_ == null ) {
            productStructurefilterOptionFragment_
                    = BTProductStructureFilterOptionsFragment.newInstance(productStructureFilterModelList_);
            fragmentManager.beginTransaction()
                    .add(R.id.filter_option_container, productStructurefilterOptionFragment_,
                            BTProductStructureFilterOptionsFragment.TAG).commit();
        }
    }

    /**
     * Educator accounts and free or edu accounts never get the product structure view.
     */
    private boolean shouldAllowStructureViewForUserAccount() {
        return !BTUserInfo.isEduEducatorAccount() &&
                !BTUserInfo.isFreeOrEduAccount();
    }
}
