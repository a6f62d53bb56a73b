package com.ixbetor.app.fragments;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.dialogs.SortDialogFragment;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.events.RefreshDocumentListEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchSearchApplyEvent;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.fragments.workers.BTImportWorkerFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTCurrentDocumentFilter;
import com.ixbetor.app.models.singletons.BTDocumentFilterList;
import com.ixbetor.app.models.singletons.BTLabelList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTTeamInfo;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;
import java.util.List;
import java.util.Stack;
import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentListFragment extends BTBaseFragment implements DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener, RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener, BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener, EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener, DocumentActionListener,
        FolderActionListener, ProjectActionListener {

    private boolean isNavigationIconClickEnabled_ = true;
    private boolean isResumeInProcess_ = false;
    public boolean isProductStructureViewOpen_ = false;
    public boolean isClassesViewOpen_ = false;

    public int magicSubType;

    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    public String nextGlobalTreeNodesPageQuery_;

    public ActionbarBinding actionBarBinding_;

    private MenuItem sortItem_;
    String searchHint = "";

    private int infoPanelType_;

    private int lastPanelOpenWidth_ = 0;

    private Menu optionMenu_;
    private NewDocumentAdapter newDocumentAdapter_;
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;
    BTClassListFragment classListFragment_;
    public FragmentDocumentListBinding binding_;

    private int infoPanelCloseWidth_;

    Intent intent;
    Context context_;

    private BTImportWorkerFragment importWorkerFragment_;

    /**
     * Static, so the flag is shared by every instance of this fragment.
     */
    public static boolean hasNetworkError_ = false;

    /**
     * The hint names the root of the navigation stack. For team (11) and label (10) subtypes it
     * names the top entry instead, but only when that name matches a known team or label.
     */
    private void updateSearchHint() {
        Stack<BTBaseResourceInfo> navigationStack = BTNavigationStack.getInstance().getNavigationStack();
        if (navigationStack.isEmpty()) {
            searchHint = getString(R.string.search);
        } else {
            // Get the first BTBaseResourceInfo object in the stack
            BTBaseResourceInfo firstInfo = navigationStack.get(0);
            String peekInfoName = navigationStack.peek().getName();
            switch (firstInfo.getResourceType()) {
                case ("resourceuserowner"):
                case ("team"):
                case ("label"):
                case ("resourcecompanyowner"):
                    searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                    break;
                case ("folder"):
                case ("project"):
                    searchHint = getString(R.string.search_in_filter, getString(R.string.my_onshape));
                    break;
                case ("magic"):
                    switch (firstInfo.getSubType()) {
                        case 11:
                            List<BTTeamInfo> teamList = BTTeamList.getInstance();
                            // With no team list loaded, the hint falls back to the root's name.
                            if (teamList == null) {
                                searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                            } else {
                                boolean found = false;
                                for (BTTeamInfo teamInfo : teamList) {
                                    if (teamInfo.getName().equals(peekInfoName)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    searchHint = getString(R.string.search_in_filter, peekInfoName);
                                } else {
                                    searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                                }
                            }
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 12:
                            searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                            break;
                        case 10:
                            // Get List of Labels
                            boolean found = false;
                            for (BTBaseInfo label : BTLabelList.getInstance()) {
                                if (label.getName().equals(peekInfoName)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                searchHint = getString(R.string.search_in_filter, peekInfoName);
                            } else {
                                searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                            }
                            break;
                        // searchHint is a field, so for any type or subtype not listed the
                        // previous hint stays and is set again below.
                        default:
                            // other sub types keep the current hint
                            break;
                    }
                    break;
                default:
                    //ignore other cases
                    break;
            }
        }
        actionBarBinding_.searchEditText.setHint(searchHint);

    }

    /**
     * Picks the filter from the bottom of the navigation stack, get(0), which is the root the user
     * started from, not the folder currently shown. With an empty stack it returns default filter
     * 1.
     */
    private BTDocumentFilter getCurrentDocumentFilter() {
        if (BTNavigationStack.getInstance().isStackEmpty()) {
            return BTDocumentFilterList.defaultFilters.get(1);
        } else {
            BTBaseResourceInfo searchDomain = BTNavigationStack.getInstance().getNavigationStack().get(0);
            if ("resourcecompanyowner".equals(searchDomain.getResourceType())) {
                String companyId = BTNavigationStack.getInstance().getNavigationStack().get(0).getId();
                BTCompanyInfo companyInfo = null;
                for (BTCompanyInfo company : BTCompanyList.getInstance()) {
                    if (company.getId().equals(companyId)) {
                        companyInfo = company;
                        break;
                    }
                }
                if (companyInfo != null) {
                    return BTDocumentFilter.fromCompany(7, companyInfo);
                } else if (!TextUtils.isEmpty(companyId) && BTUtils.isEnterpriseExternalConnection(searchDomain)) {
                    return BTDocumentFilter.fromExternalConnection(7, searchDomain);
                }
                // A company root that is neither in BTCompanyList nor an enterprise external
                // connection with a non-empty id yields null, so callers must handle a null
                // filter.
                return null;
            } else if ("resourceuserowner".equals(searchDomain.getResourceType())) {
                return BTDocumentFilter.fromUserOwned(6,
                        BTNavigationStack.getInstance().getNavigationStack().get(0).getId(),
                        getString(R.string.document_filter_owned_by_me));
            } else if ("team".equals(searchDomain.getResourceType())) {
                return BTDocumentFilter.fromTeam(9, searchDomain);
            } else if ("label".equals(searchDomain.getResourceType())) {
                return BTDocumentFilter.fromLabel(10, searchDomain);
            }

            // Reached for every root type not handled above, including folder, project and magic
            // roots. The choice follows the magicSubType field, not the root's own subtype.
            // Subtype 12 maps to default filter 6, not 12.
            switch (magicSubType) {
                case 0:
                    return BTDocumentFilterList.defaultFilters.get(0);
                case 1:
                    return BTDocumentFilterList.defaultFilters.get(1);
                case 2:
                    return BTDocumentFilterList.defaultFilters.get(2);
                case 3:
                    return BTDocumentFilterList.defaultFilters.get(3);
                case 4:
                    return BTDocumentFilterList.defaultFilters.get(4);
                case 10:
                    // Labels and teams are matched by the name on top of the stack, not by id.
                    // With no match the method returns null instead of falling back to the current
                    // filter.
                    String labelName = BTNavigationStack.getInstance().getNavigationStack().peek().getName();
                    BTBaseInfo labelInfo = null;
                    for (BTBaseInfo label : BTLabelList.getInstance()) {
                        if (label.getName().equals(labelName)) {
                            labelInfo = label;
                            break;
                        }
                    }
                    if (labelInfo != null) {
                        return BTDocumentFilter.fromLabel(10, labelInfo);
                    } else {
                        return null;
                    }
                case 11:
                    String teamName = BTNavigationStack.getInstance().getNavigationStack().peek().getName();
                    BTTeamInfo teamInfo = null;
                    for (BTTeamInfo team : BTTeamList.getInstance()) {
                        if (team.getName().equals(teamName)) {
                            teamInfo = team;
                            break;
                        }
                    }

                    if (teamInfo != null) {
                        return BTDocumentFilter.fromOrganization(9, teamInfo);
                    } else {
                        return null;
                    }
                case 12:
                    return BTDocumentFilterList.defaultFilters.get(6);
            }
        }
        return BTCurrentDocumentFilter.getInstance();
    }

    private void createOrRestoreImportWorkerFragment() {
        String tag = BTImportWorkerFragment.TAG;
        FragmentManager fm = getFragmentManager();

        if (importWorkerFragment_ == null) {
            importWorkerFragment_ = BTImportWorkerFragment.newInstance(null);
            // Create and add the fragment to the activity, then run the transaction right away
            fm.beginTransaction().add(importWorkerFragment_, tag).commit();
            // Executing now makes the worker findable by its tag at once, before this method
            // returns.
            fm.executePendingTransactions();
        } else {
            // The field is replaced by whatever the manager holds under the tag, which is null if
            // nothing is registered.
            importWorkerFragment_ = (BTImportWorkerFragment) fm.findFragmentByTag(tag);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Kept so that onPrepareOptionsMenu can toggle the search and sort items.
        optionMenu_ = menu;
        inflater.inflate(R.menu.document_list_actionbar_frag, menu);

        menu.findItem(R.id.action_search).setIcon(getResources().getDrawable(R.drawable.ic_search_grey));
        menu.findItem(R.id.action_sort).setIcon(getResources().getDrawable(R.drawable.ic_sort_black));
        sortItem_ = menu.findItem(R.id.action_sort);
        adjustActionItems();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (VersionCheckerUtils.showUpdateReminder())
            menu.findItem(R.id.action_help).getActionView().findViewById(R.id.notification_dot).setVisibility(View.VISIBLE);
        else
            menu.findItem(R.id.action_help).getActionView().findViewById(R.id.notification_dot).setVisibility(View.GONE);
        // && binds tighter than ||, so an open product structure view always hides search and
        // sort, while an open classes view hides them only on a tablet or on the members tab.
        if (isProductStructureViewOpen_
                || isClassesViewOpen_ && (BTEduUtils.isTablet() || BTEduUtils.isMembersTab_)) {
            optionMenu_.findItem(R.id.action_search).setVisible(false);
            optionMenu_.findItem(R.id.action_sort).setVisible(false);
        } else {
            optionMenu_.findItem(R.id.action_search).setVisible(true);
            optionMenu_.findItem(R.id.action_sort).setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (!isNavigationIconClickEnabled_) {
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_search:
                showSearchBar();
                return true;
            case R.id.action_sort:
                showDialog(SortDialogFragment.newInstance(sortWrapper_));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Refresh myInfo, check network error and update user metrics
    public void updateDocumentListAndRefreshUser(final String searchQuery) {
        // Navigation stays disabled until the callback runs; both success and failure turn it back
        // on.
        setNavigationEnabled(false);
        final BTCancelableCallback<BTUserInfo> cb = new BTCancelableCallback<BTUserInfo>(cancelContext_) {
            @Override
            public void onSuccess(BTUserInfo userInfo, Response response) {
                hasNetworkError_ = false;
                // The shared user instance is replaced before enterprises, the list and the
                // billing header are refreshed.
                BTUserInfo.updateInstance(userInfo);
                BTUtils.refreshEnterprises(BTDocumentListFragment.this.cancelContext_);

                BTUtils.getUserEnterprises();
                setNavigationEnabled(true);
                checkSearchTypeAndUpdateList();
                setUpBillingsLimitsHeader();
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError networkError) {
                setNavigationEnabled(true);
                // Only a network failure sets the static flag and offers reconnection. An HTTP
                // error sends the user to login with try_to_reconnect and finishes this activity;
                // any other error only shows a toast.
                if (networkError.getKind() == RetrofitError.Kind.NETWORK) {
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                            BTDocumentListFragment.this);
                } else if (networkError.getKind() == RetrofitError.Kind.HTTP) {
                    // Send the user back to the login screen
                    Intent intent = new Intent(context_, BTLoginActivity.class);
                    intent.putExtra("try_to_reconnect", true);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    BTToastMaster.addToast(getString(R.string.get_user_info_error),
                            BTToastMaster.ToastType.ERROR);
                }
                // Progress is finished on every failure path as well as on success.
                finishProgress();
                Timber.e(networkError, "Error fetching user info");
            }
        };
        // Listen for response to refresh myInfo
        refreshUserInfo(cb);
        //update user metrics to grab latest information
        updateUserMetrics();
    }

    public void resetNewInfoPanel() {
        if (context_.getResources().getBoolean(R.bool.isTablet)) {

            BTDocumentInfoPanelFragment infoPannelFragment = BTDocumentInfoPanelFragment.newInstance(false, infoPanelType_, false);
            infoPannelFragment.setSelectedRowPosition(-1);
            Fragment existingInfoPanel = getChildFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);
            if (existingInfoPanel != null) {
                // commitNow removes the old panel before the new one is added, so two panels never
                // share the tag.
                getChildFragmentManager().beginTransaction().remove(existingInfoPanel).commitNow();
            }
            // The new panel goes on the child back stack, so Back pops it.
            getChildFragmentManager().beginTransaction().add(R.id.info_panel_view, infoPannelFragment, BTDocumentInfoPanelFragment.TAG).addToBackStack(BTDocumentInfoPanelFragment.TAG).commit();
        }
    }

    @Override
    public void closeInfoPanel() {
        // Clears the selection in both adapters and the class list, then collapses the panel to
        // zero width and gives the list the full width.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            folderProjectsAdapter_.setSelectedPosition(-1);
            classListFragment_.clearSelection();

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) binding_.documentInfoContainer.getLayoutParams();
            params.width = 0;
            binding_.documentInfoContainer.setLayoutParams(params);
            binding_.infoPanelView.setVisibility(View.GONE);
            binding_.documentInfoContainer.setVisibility(View.GONE);

            RelativeLayout.LayoutParams docListLayoutParams =
                    (RelativeLayout.LayoutParams) binding_.documentContainerLayout.getLayoutParams();
            docListLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding_.documentContainerLayout.setLayoutParams(docListLayoutParams);
        }
    }

    @Override
    public void closeInfoPanelDrawer() {

        // Unlike closeInfoPanel, the panel keeps its size; only the selection and the panel
        // contents are reset.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            if (getDocumentNewInfoPanel() != null) {
                newDocumentAdapter_.setSelectedRowPosition(-1);
                folderProjectsAdapter_.setSelectedPosition(-1);
                if (classListFragment_ != null)
                    classListFragment_.clearSelection();
                getDocumentNewInfoPanel().resetToZeroState();
            }
        }
    }

    public void showInfoPanel() {

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding_.documentInfoContainer.getLayoutParams();
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            // Use the last opened width; if there is none, fall back to infoPanelCloseWidth_.
            params.width = (int) getInfoPanelDesiredWidth(lastPanelOpenWidth_ > 0 ? lastPanelOpenWidth_ : infoPanelCloseWidth_);
            binding_.documentInfoContainer.setLayoutParams(params);
            binding_.infoPanelView.setVisibility(View.VISIBLE);
            binding_.documentInfoContainer.setVisibility(View.VISIBLE);

            // The panel is reset to its zero state only when no row is selected and neither the
            // product structure view nor the classes view is open, so an existing selection keeps
            // its details.
            if (getDocumentNewInfoPanel() != null
                    && newDocumentAdapter_.getSelectedRowPosition() < 0
                    && !isProductStructureViewOpen_
                    && !isClassesViewOpen()) {
                newDocumentAdapter_.setSelectedRowPosition(-1);
                folderProjectsAdapter_.setSelectedPosition(-1);
                getDocumentNewInfoPanel().resetToZeroState();
            }
        }
        // Cleared on every call, on phones as well as tablets.
        isResumeInProcess_ = false;
    }

    private void showCurrentFolder() {

        if (!BTNavigationStack.getInstance().isStackEmpty()) {

            BTBaseResourceInfo resourceInfo = BTNavigationStack.getInstance().peekIntoStack();
            // Containers show their children. For other entries only the classes view reacts: the
            // assignment tab drops any submission screen and reloads the table, and the members
            // tab reloads members.
            if (resourceInfo.getIsContainer()) {
                showChildrenOfContainer(resourceInfo);
            } else {
                if (isClassesViewOpen() && BTEduUtils.isAssignmentTab_) {
                    if (getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) !=
                            null) {
                        // commitAllowingStateLoss lets the removal proceed even after the fragment
                        // state has been saved.
                        getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG)
                        ).commitAllowingStateLoss();
                    }
                    showInfoPanel();
                    classListFragment_.loadAssignmentTable();
                } else if (isClassesViewOpen() && BTEduUtils.isMembersTab_) {
                    classListFragment_.loadMembersTabel();
                }
            }
        }
    }

    @Subscribe
    public void onRefresh(RefreshDocumentListEvent event) {

        // On tablets the selection is cleared before reloading, so the panel does not describe a
        // row that may be gone.
        if (context_.getResources().getBoolean(R.bool.isTablet) && getDocumentNewInfoPanel() != null) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            getDocumentNewInfoPanel().resetToZeroState();
        }
        checkSearchTypeAndUpdateList();
        updateUserMetrics();
    }

    private void checkSearchTypeAndUpdateList() {
        if (actionBarBinding_.searchBar.getVisibility() == View.VISIBLE) {
            // With the search bar open, a query containing ':' goes through advanced search; plain
            // text filters the list directly.
            if (actionBarBinding_.searchEditText.getText().toString().contains(":")) {
                onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(1, false));
            } else {
                updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
            }
        } else {
            // A hidden search bar means an unfiltered list.
            updateDocumentList(null);
        }
    }

    @Subscribe
    public void onBreadCrumbClick(BreadCrumbClickEvent event) {

        // Crumb clicks are ignored entirely while the copy or create dialog is open.
        if (!BTCopyCreateDialogFragment.Companion.isCopyCreateDialogOpen()) {
            // Clearing the stored next-page query keeps the new location from continuing the
            // previous page sequence.
            nextGlobalTreeNodesPageQuery_ = null;


            // The selection is cleared only when the event carries a resource type that differs
            // from the type on top of the stack. peekIntoStack needs a non-empty stack here.
            if (!TextUtils.equals(event.getCurrentPeakNodeResourceType(),
                    BTNavigationStack.getInstance().peekIntoStack().getResourceType()) &&
                    event.getCurrentPeakNodeResourceType() != null) {
                // The clicked crumb differs in type from the top of the stack: clear the selection
                getDocumentNewInfoPanel().resetToZeroState();
                classListFragment_.clearSelection();
            }

            // Here a null event type also counts as different, so the class data is dropped and
            // the tabs are reset.
            if (isClassesViewOpen()
                    && !TextUtils.equals(event.getCurrentPeakNodeResourceType(),
                    BTNavigationStack.getInstance().peekIntoStack().getResourceType())) {
                classListFragment_.clearData();
                classListFragment_.setTabsVisibility();
            }

            updateDocumentList();
        }
    }

    public void updateDocumentList() {
        updateDocumentList(null);
    }

    public void refreshDocumentList() {
        // Keeps the current search text, while updateDocumentList() reloads with no query.
        updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
    }
}
