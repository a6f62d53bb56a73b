package com.ixbetor.app.fragments;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTRestCallEndedEvent;
import com.ixbetor.app.events.BTRestCallEnqueuedEvent;
import com.ixbetor.app.events.BTRestCallEnqueuedSafetyEvent;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.edu.BTClassesViewModel;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.HeaderView;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentListFragment extends BTBaseFragment implements
        DocumentListCallback, RenameDialogFragment.OnRenameClickListener, RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener, CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager, BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder, EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener, FolderActionListener, ProjectActionListener {

    /**
     * Static, so the flag is shared by every instance. It is set on a network failure and cleared
     * on the next successful fetch.
     */
    public static boolean hasNetworkError_ = false;
    private BTBaseResourceInfo leftSideMenuListSelectedNode_ = null;
    private BTProductStructureViewFragment productStructureViewFragment_;
    public boolean isProductStructureViewOpen_ = false;
    public boolean isClassesViewOpen_ = false;
    BTClassListFragment classListFragment_;

    private NewDocumentAdapter newDocumentAdapter_;
    private int currentSelectedPosition_ = RecyclerView.NO_POSITION;
    //Member variables for folder projects
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;
    private List<BTGlobalTreeResponse> filterFolderProjects_;

    public FragmentDocumentListBinding binding_;
    Context context_;
    private boolean isNavigationIconClickEnabled_ = true;
    private boolean isResumeInProcess_ = false;
    private boolean folderProjectCollapsed_ = false;
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    /**
     * Holds the next-page query from the last accepted response. It is null from the moment a new
     * container is requested until that response arrives.
     */
    public String nextGlobalTreeNodesPageQuery_;

    /**
     * Rebuilds the shared list in place. It drops old header rows, sorts by resource type and then
     * by document type, and inserts a HeaderView at the start and wherever the type, or the
     * publication flag among documents, changes. The list is shared through BTApplication, so the
     * same instance is modified rather than replaced.
     */
    private void sortItems() {
        //Do not sort items if Search List is populated. Things are sorted by relevance
        if (BTApplication.globalTreeResponses.isEmpty()  || getSearchText().length() > 0) {
            return;
        }

        //Do not sort items if we're in Public collection and data is already sorted
        if (BTApplication.globalTreeResponses.size() > 0 && BTApplication.globalTreeResponses.get(0).isPublic()) {
            return;
        }

        // Header rows from an earlier pass are removed before sorting, so they are not sorted in
        // among the items.
        for (int i = 0; i < BTApplication.globalTreeResponses.size() - 1; i++) {
            if (BTApplication.globalTreeResponses.get(i) instanceof HeaderView) {
                BTApplication.globalTreeResponses.remove(BTApplication.globalTreeResponses.get(i));
            }
        }
        //Sorting documents by resourceType and then by documentType


        Collections.sort(BTApplication.globalTreeResponses, new Comparator<BTGlobalTreeResponse>() {
            @Override
            public int compare(BTGlobalTreeResponse b1, BTGlobalTreeResponse b2) {
                // Headers and null types compare equal to everything. Collections.sort is stable,
                // so such pairs keep their incoming order.
                if (b1 instanceof HeaderView || b2 instanceof HeaderView || b1 == null || b1.getResourceType() == null ||
                        b2 == null || b2.getResourceType() == null){
                    return 0;
                }
                // b2 is compared with b1, so types sort in descending string order. "project"
                // comes before "folder", which comes before "document", so projects are listed
                // first and documents last.
                int typeComparison = b2.getResourceType().compareTo(b1.getResourceType());

                // Within one resource type, the higher document type comes first. For types 2 and
                // 1, 2 - 1 = 1, so the item with type 2 sorts ahead.
                if(typeComparison == 0) return b2.getDocumentType()-b1.getDocumentType();

                return typeComparison;
            }
        });

        // The first section always gets a header matching the type of the first sorted item.
        if (BTApplication.globalTreeResponses.get(0).getResourceType() != null) {
            switch (BTApplication.globalTreeResponses.get(0).getResourceType()) {
                case "document":
                    if (BTApplication.globalTreeResponses.get(0).isPublication())
                        BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.publications)));
                    else
                        BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.documents)));
                    break;
                case "folder":
                    BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.folders)));
                    break;
                case "project":
                    BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.projects)));
                    break;
            }
        }

        // When a header is added at i, the current item moves to i + 1. The extra i++ skips past
        // it. For example, [H, P, F] at i = 2 becomes [H, P, H', F], and the next check starts at
        // index 4.
        for (int i = 1; i < BTApplication.globalTreeResponses.size(); i++) {
            if (!(BTApplication.globalTreeResponses.get(i - 1) instanceof HeaderView) &&
                    BTApplication.globalTreeResponses.get(i).getResourceType() != null &&
                    BTApplication.globalTreeResponses.get(i - 1).getResourceType() != null &&
                    !(BTApplication.globalTreeResponses.get(i).getResourceType().equals(BTApplication.globalTreeResponses.get(i - 1).getResourceType()))) {
                switch (BTApplication.globalTreeResponses.get(i).getResourceType()) {
                    case "document":
                        if (BTApplication.globalTreeResponses.get(i).isPublication())
                            BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.publications)));
                        else
                            BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.documents)));
                        break;
                    case "folder":
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.folders)));
                        break;
                    case "project":
                        BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.projects)));
                        break;
                }
                i++;
            } else if (!(BTApplication.globalTreeResponses.get(i - 1) instanceof HeaderView) && !(BTApplication.globalTreeResponses.get(i) instanceof HeaderView)) {
                ////Seperator Logic for Published Documents and Studio project drawings
                if (BTApplication.globalTreeResponses.get(i).isPublication() != BTApplication.globalTreeResponses.get(i - 1).isPublication()) {
                    if (BTApplication.globalTreeResponses.get(i).getResourceType() != null && BTApplication.globalTreeResponses.get(i).getResourceType().equals("document") && BTApplication.globalTreeResponses.get(i).isPublication()) {
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.publications)));
                    } else
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.documents)));
                    i++;
                }
            }
        }
    }

    //Function to block Actions while the network call is in progress.
    private void setNavigationEnabled(boolean isEnabled) {
        // Before a binding exists this returns without changing anything, including the icon click
        // flag and the navigation stack's blocking.
        if (binding_ == null){
            return;
        }
        // In test mode and in the classes view, the progress overlay is left as it is.
        if(!Constants.IN_TEST_MODE && !isClassesViewOpen()){
            binding_.progressIndicatorContainer.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        }
        if (newDocumentAdapter_ != null) {
            newDocumentAdapter_.setBlockActions(!isEnabled);
        }
        if(folderProjectsAdapter_ != null) {
            folderProjectsAdapter_.setBlockActions(!isEnabled);
        }
        isNavigationIconClickEnabled_ = isEnabled;
        BTNavigationStack.getInstance().setBlockActions(!isEnabled);
    }

    @Override
    public void setFooterViewHolder(NewDocumentAdapter.FooterViewHolder footerViewHolder) {
        footerViewHolder.setLoadMoreButtonVisibility(View.GONE);
        footerViewHolder.setProgressBarVisibility(View.GONE);
    }

    /**
     * Handles a successful fetch of the children of a container.
     * @param globalTreeNodes the list of BTGlobalTreeNodes fetched from backend
     * @param container the selected left navigation item
     */
    private void showChildrenSucceeded(BTGlobalTreeListResponse globalTreeNodes,
                                       BTBaseResourceInfo container) {
        BTDocumentListFragment.hasNetworkError_ = false;
        BTApplication.globalTreeResponses.clear();
        BTApplication.globalTreeResponses.addAll(globalTreeNodes.getItems());
        if (isClassesViewOpen_) {
            if (BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()) {
                closeInfoPanelDrawer();
                BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen( false);
                // commitAllowingStateLoss keeps the removal from throwing if the activity state
                // has already been saved.
                if (getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) != null) {
                    getChildFragmentManager()
                            .beginTransaction().remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG)).commitAllowingStateLoss();
                }
            }
            //Setting the Tab details when a Class is clicked
            classListFragment_.setTabsVisibility();
            if(!BTEduUtils.isAssignmentTab_ && !BTEduUtils.isMembersTab_) {
                //Fetching the categorized classes
                classListFragment_.getCategorizedClasses("1", false);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.classesContainer.setVisibility(View.VISIBLE);
            }
        }
        sortItems();
        //For Product Structure View
        if(isClassesViewOpen()
                || !shouldAllowStructureViewForUserAccount()
                || !shouldShowProductStructureView(container)){
            binding_.productStructureFilterView.setVisibility(View.GONE);
        } else if (container.getResourceType().equals("resourcecompanyowner")){
            binding_.productStructureFilterView.setVisibility(View.VISIBLE);
        }

        // While resuming, the previously selected row is restored before the data refresh is
        // drawn.
        if (isResumeInProcess_) {
            newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);
        }
        newDocumentAdapter_.notifyDataSetChanged();

        //Updating Folder Project Grid View
        updateFolderProjectGridView();

        List<BTBaseResourceInfo> pathToRoot = globalTreeNodes.getPathToRoot();
        if (pathToRoot != null) {
            // Owner nodes at the end of the path are left out of the navigation stack
            if ((pathToRoot.get(pathToRoot.size() - 1).getSubType() ==
                    11 || pathToRoot.get(pathToRoot.size() - 1).getSubType() ==
                    10)) {

                // The path is copied before its last entry is removed, so the response's own list
                // is left unchanged.
                List<BTBaseResourceInfo> temp = new ArrayList<>(pathToRoot);

                if (!temp.isEmpty()) {
                    temp.remove(temp.size() - 1);
                    pathToRoot = new ArrayList<>(temp);
                }
            }
            BTNavigationStack.getInstance().setPathToRoot(pathToRoot);
        }
        // The action bar and info panel are refreshed after the navigation stack is updated.
        // Actions are unblocked last.
        setupActionBar();
        showInfoPanel();
        finishProgress();
        setNavigationEnabled(true);
    }

    /**
     * Any node that is not a company owner always allows the view. A company owner is matched
     * against the company list by id.
     */
    private boolean shouldShowProductStructureView(BTBaseResourceInfo node) {
        if (node.getResourceType().equals("resourcecompanyowner")) {
            //A company node shows the product structure view only if it is in the company list
            for (BTCompanyInfo companyInfo : BTCompanyList.getInstance()) {
                if (companyInfo.getId().equals(node.getId())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * filterFolderProjects_ must be non-null here, because it is cleared before being replaced.
     * The section is hidden when there are no folders or projects, or when the structure view is
     * closed. The structure fragment is told both the visibility and the collapsed state.
     */
    private void updateFolderProjectGridView() {
        //Clear previous selection list.
        filterFolderProjects_.clear();
        //Updating Project Folder View.
        filterFolderProjects_ = BTUtils.filterFolderProjects(BTApplication.globalTreeResponses);

        if (filterFolderProjects_.size() == 0 || !isProductStructureViewOpen_) {
            binding_.folderCollapsibleTitle.setVisibility(View.GONE);
            binding_.folderView.setVisibility(View.GONE);
            productStructureViewFragment_.setFolderViewVisible(false);
            productStructureViewFragment_.setFolderViewCollapse(true);
        } else {
            if (BTUtils.isProjectInList(filterFolderProjects_)) {
                binding_.folderCollapsibleTitleText.setText(context_.getResources().getString(R.string.folders_and_project));
            } else {
                binding_.folderCollapsibleTitleText.setText(context_.getResources().getString(R.string.folders));
            }
            binding_.folderCollapsibleTitle.setVisibility(View.VISIBLE);
            productStructureViewFragment_.setFolderViewVisible(true);
            // When collapsed, the title stays visible with a right arrow and only the grid is
            // hidden.
            if(folderProjectCollapsed_) {
                binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_grey_arrow));
                binding_.folderView.setVisibility(View.GONE);
                productStructureViewFragment_.setFolderViewCollapse(true);
            } else {
                binding_.folderView.setVisibility(View.VISIBLE);
                productStructureViewFragment_.setFolderViewCollapse(false);
            }
        }

        // The adapter always gets the new list, even when the section is hidden, so it never keeps
        // the previous container's items.
        folderProjectsAdapter_.setGlobalTreeResponses(filterFolderProjects_);
        folderProjectsAdapter_.notifyDataSetChanged();
    }

    /**
     * Handles a failed fetch of the children of a container.
     * @param error the RetrofitError returned by the failed network request
     */
    private void showChildrenFailed(RetrofitError error) {
        setNavigationEnabled(true);
        // For network errors, we show the reconnection snackbar.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            hasNetworkError_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);

        } else {
            // For other errors we show an error toast and load home
            if (isLabelOrTeamSpecificError(error) && !BTNavigationStack.getInstance().isStackEmpty()) {
                // The message depends on whether the node on top of the stack is a label or a
                // team.
                ErrorResponseHandler.showErrorToast(BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("label") ?
                        getString(R.string.show_children_error_label_specific) :
                        getString(R.string.show_children_error_team_specific));
            } else {
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
            }
            loadHome();
            Timber.d( "Unable to fetch global nodes");
        }
    }

    /**
     * True only for a 404 while a label or team node is on top of the navigation stack.
     */
    private boolean isLabelOrTeamSpecificError(RetrofitError error) {
        return !BTNavigationStack.getInstance().isStackEmpty() &&
                BTNavigationStack.getInstance().peekIntoStack() != null &&
                BTNavigationStack.getInstance().peekIntoStack().getResourceType() != null &&
                (BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("label") ||
                BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("team")) &&
                error.getResponse().code() == 404;
    }

    /**
     * Shows the contents of a selected node when user taps on an item from the left side navigation.
     * @param container the company, account or team selected by the user
     */
    @Override
    public void showChildrenOfContainer(final BTBaseResourceInfo container) {
        if (container == null) {
            return;
        }
        setInProgress();
        setNavigationEnabled(false);
        // The paging query is reset so that loading more cannot continue the previous container's
        // pages before the new response arrives.
        nextGlobalTreeNodesPageQuery_ = null;
        BTApplication.bus.post(new BTRestCallEnqueuedEvent());
        Timber.d("DEBUG_TEST sending BTRestCallEnqueuedEvent");

        String column = sortWrapper_.getColumn();
        String order = sortWrapper_.getOrder();

        // A magic node of sub type 3 uses the public default sort, but only while the user has not
        // changed the sort away from the default.
        if (container.getResourceType().equals("magic") &&
                !sortWrapper_.isModified() && container.getSubType() == 3 &&
                sortWrapper_.getColumn().equals(SortWrapper.DEFAULT_SORT.getColumn()) &&
                sortWrapper_.getOrder().equals(SortWrapper.DEFAULT_SORT.getOrder())) {
            column = SortWrapper.DEFAULT_PUBLIC_SORT.getColumn();
            order = SortWrapper.DEFAULT_PUBLIC_SORT.getOrder();
        }
        // Classes use the class table's sort unless the assignment or members tab is showing. Any
        // other container clears both tab flags and the class list data.
        if (container.isClass()) {
            showProgressBar();
            isClassesViewOpen_ = true;
            if (!BTEduUtils.isAssignmentTab_ && !BTEduUtils.isMembersTab_) {
                SortWrapper classTableSortWrapper = classListFragment_.getClassTableSortWrapper();
                order = classTableSortWrapper.getOrder();
                column = classTableSortWrapper.getColumn();
            } else {
                order = BTClassesViewModel.Companion.getDefaultSortWrapper().getOrder();
                column = BTClassesViewModel.Companion.getDefaultSortWrapper().getColumn();
            }
        } else {
            isClassesViewOpen_ = false;
            BTEduUtils.isAssignmentTab_ = false;
            BTEduUtils.isMembersTab_ = false;
            classListFragment_.clearData();
        }
        if (!isClassesViewOpen_) {
            BTApiManager.getService().getChildrenOfContainer(container.getId(), container.getResourceType(), true, column, order).enqueue(new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                public void onSuccess(BTGlobalTreeListResponse globalTreeNodes, Response response) {
                    hideProgressBar();
                    // Only act if the response corresponds to the stored selected container.
                    if (container != null && leftSideMenuListSelectedNode_ != null &&
                            (TextUtils.equals(container.getId(), leftSideMenuListSelectedNode_.getId()) ||
                                    TextUtils.equals(container.getResourceType(), "folder")
                                    || TextUtils.equals(container.getResourceType(), "project"))) {
                        nextGlobalTreeNodesPageQuery_ = globalTreeNodes.getNext();
                        showChildrenSucceeded(globalTreeNodes, container);
                        loadProductStructureItems();
                        adjustActionItems();
                        Timber.d( "DEBUG_TEST sending " +
                                "BTRestCallEndedEvent");
                        isResumeInProcess_ = false;
                        if(getContext().getResources().getBoolean(R.bool.isTablet)){
                            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                        }
                    }
                    // These events are posted even when the response was dropped above, so every
                    // enqueued call is matched by an end event.
                    BTApplication.bus.post(new BTRestCallEnqueuedSafetyEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    isResumeInProcess_ = false;
                    showChildrenFailed(error);
                    Timber.d("DEBUG_TEST sending BTRestCallEndedEvent");
                    BTApplication.bus.post(new BTRestCallEnqueuedEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                    if(getContext().getResources().getBoolean(R.bool.isTablet)){
                        BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                    }
                }
            });
        } else {
            // On tablets, orientation is locked while the class request runs. It is set back to
            // full sensor on failure, and on success only when the response matches the selected
            // node.
            if(getContext().getResources().getBoolean(R.bool.isTablet)){
                BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, getActivity());
            }
            BTApiManager.getService().getChildrenOfClasses(container.getId(), container.getResourceType(), true, column, order, 50).enqueue(new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                public void onSuccess(BTGlobalTreeListResponse globalTreeNodes, Response response) {
                    hideProgressBar();
                    // Only act if the response corresponds to the stored selected container.
                    if (container != null && leftSideMenuListSelectedNode_ != null &&
                            (container.getId().equals(leftSideMenuListSelectedNode_.getId()) ||
                                    TextUtils.equals(container.getResourceType(), "folder")
                                    || TextUtils.equals(container.getResourceType(), "project"))) {
                        nextGlobalTreeNodesPageQuery_ = globalTreeNodes.getNext();
                        showChildrenSucceeded(globalTreeNodes, container);
                        adjustActionItems();
                        Timber.d( "DEBUG_TEST sending " +
                                "BTRestCallEndedEvent");
                        isResumeInProcess_ = false;

                        if(getContext().getResources().getBoolean(R.bool.isTablet)){
                            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                        }
                    }
                    BTApplication.bus.post(new BTRestCallEnqueuedSafetyEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    isResumeInProcess_ = false;
                    showChildrenFailed(error);
                    Timber.d("DEBUG_TEST sending BTRestCallEndedEvent");
                    BTApplication.bus.post(new BTRestCallEnqueuedEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                    if(getContext().getResources().getBoolean(R.bool.isTablet)){
                        BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                    }
                }
            });
        }

        // Runs on every call, whichever request branch was taken and before either response
        // arrives.
        fetchAndPopulateMagicNodes();
    }
}
