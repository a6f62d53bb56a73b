/*
 * Shows analytics reports either as a grouped list, when the group is "All", or as a flat list for
 * one group, and opens a chosen report in a child web view. Report data comes from the newInstance
 * arguments or from saved state, and setReportItemList passes it to the two list adapters. The
 * shared BTAnalyticsNavigationStack singleton decides which list, breadcrumb and back behaviour
 * are shown. A report id in the host activity's intent is opened through getWebviewUrl, which
 * fetches an SSO embed URL; if the global BTApplication.reportsItem cache is still empty, the id
 * waits in pendingReportId_ until fetchReports completes. Breadcrumb clicks arrive over the
 * application bus only between onStart and onStop.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.adapters.BTAnalyticsReportAllListAdapter;
import com.ixbetor.app.adapters.BTAnalyticsReportsListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.models.singletons.BTAnalyticsNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseReportInfo;
import com.ixbetor.app.rest.data.BTReportItem;
import com.ixbetor.app.rest.data.BTReportsNode;
import com.ixbetor.app.rest.data.BTReportsResponse;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.ActionbarCustomviewBinding;
import com.pelratia.app.databinding.FragmentAnalyticsReportsFragmentsBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Casts both getActivity() and context_ to BTBaseLeftsideNavigationActivity, so this fragment must
 * be hosted by that activity or a ClassCastException follows.
 */
public class BTAnalyticsReportsFragments extends BTBaseFragment {

    public static final String TAG = BTAnalyticsReportsFragments.class.getSimpleName();

    private FragmentAnalyticsReportsFragmentsBinding binding_;
    public ActionbarBinding actionBarBinding_;
    private ActionbarCustomviewBinding customActionBar;
    private static final String REPORTS_GROUPS = "reports_group";
    private static final String IS_WEB_VIEW_OPEN  = "is_web_view_open";
    public static final String REPORTS_LIST = "REPORTS_LIST";
    private static final String GROUP = "group";
    /**
     * Group value that selects the grouped list (reportsAllList) over the flat detail list; it is
     * also the group of the root node built for external links.
     */
    private static final String ALL = "All";
    /**
     * Theme argument sent with every SSO URL request.
     */
    private static final String LIGHT_THEME = "light";
    private BTAnalyticsNavigationStack navigationStackAdapter_;
    private String webUrl = "";
    /**
     * Flat list for the current group; updateReportList and setReportItemList assume it is
     * non-null.
     */
    private List<BTReportItem> reportItems_;
    /**
     * Groups keyed by name; TreeMap keeps the keys in sorted order for the grouped adapter.
     */
    private TreeMap<String, List<BTReportItem>> reportGroups_;
    private String group_;
    /**
     * Saved in onSaveInstanceState so that recreation can show the web view container again
     * instead of the table.
     */
    private boolean isWebViewOpen;
    private BTAnalyticsReportsListAdapter reportsListAdapter_;
    private BTAnalyticsReportAllListAdapter reportGroupsListAdapter_;
    /**
     * The host activity's intent by default, replaceable through setIntent; its report id extra is
     * blanked after use so that the same report is not opened twice.
     */
    private Intent intent;
    private Context context_;
    /**
     * Report id that arrived before the report cache was loaded; openPendingReport consumes it
     * once.
     */
    private String pendingReportId_;

    public static BTAnalyticsReportsFragments newInstance(List<BTReportItem> reportItems, TreeMap<String,
            List<BTReportItem>> reportItemsGroups, String group) {
        BTAnalyticsReportsFragments reportsFragment = new BTAnalyticsReportsFragments();
        Bundle args = new Bundle();
        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        args.putSerializable(REPORTS_LIST, (ArrayList<BTReportItem>) reportItems);
        args.putSerializable(REPORTS_GROUPS, reportItemsGroups);
        args.putString(GROUP, group);
        reportsFragment.setArguments(args);
        return reportsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; on recreation onCreateView restores the same
        // fields from saved state instead.
        if (savedInstanceState == null) {
            reportItems_ = (List<BTReportItem>) getArguments().
                    getSerializable(REPORTS_LIST);
            reportGroups_ = (TreeMap<String,
                    List<BTReportItem>>) getArguments().getSerializable(REPORTS_GROUPS);
            group_ = getArguments().getString(GROUP);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding_ = FragmentAnalyticsReportsFragmentsBinding.inflate(inflater, container, false);
        actionBarBinding_ = ActionbarBinding.bind(binding_.getRoot());
        intent = ((BTBaseLeftsideNavigationActivity) getActivity()).getIntent();
        // Starts the cache download before the views are configured; its callback may later open a
        // report deferred by handleOpenReport.
        fetchReports();

        // Binds customActionBar, which handleOpenReport and setVisibilityOfBackBtn dereference, so
        // it has to run before them.
        setCustomActionBar();

        if (savedInstanceState != null) {
            reportItems_ = (List<BTReportItem>) savedInstanceState.getSerializable(REPORTS_LIST);
            // Copying into a new TreeMap keeps the field's type and sorted keys whatever concrete
            // Map the Bundle returns.
            reportGroups_ = new TreeMap<String, List<BTReportItem>>((Map<String, List<BTReportItem>>)
                    savedInstanceState.getSerializable(REPORTS_GROUPS));
            group_ = savedInstanceState.getString(GROUP);
            isWebViewOpen = savedInstanceState.getBoolean(IS_WEB_VIEW_OPEN);
            // Restores the open web view layout: container shown, table and empty view hidden.
            if (isWebViewOpen) {
                binding_.reportsWebviewContainer.setVisibility(View.VISIBLE);
                binding_.reportsTable.setVisibility(View.GONE);
                binding_.noDashboardView.setVisibility(View.GONE);
            }
        }
        // The adapters are still null on the first pass, so this call only sets visibility; the
        // adapters built below take the same lists directly.
        setReportItemList(reportItems_, reportGroups_, group_);
        actionBarBinding_.closePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BTBaseLeftsideNavigationActivity) getActivity()).setUpActionOnHumbergur();
            }
        });
        // When restoring with the left panel closed, the button to reopen it must be shown; on
        // phones it is always shown.
        if (savedInstanceState != null &&
                ((BTBaseLeftsideNavigationActivity) getActivity()).getIsLeftPanelClosed()) {
            actionBarBinding_.closePanel.setVisibility(View.VISIBLE);
        }
        if (!getResources().getBoolean(R.bool.isTablet))
            actionBarBinding_.closePanel.setVisibility(View.VISIBLE);
        binding_.access.setTypeface(Typeface.DEFAULT_BOLD);
        binding_.createdBy.setTypeface(Typeface.DEFAULT_BOLD);
        binding_.name.setTypeface(Typeface.DEFAULT_BOLD);

        reportsListAdapter_ = new BTAnalyticsReportsListAdapter(this, reportItems_);
        binding_.reportsDetailsList.setAdapter(reportsListAdapter_);

        reportGroupsListAdapter_ = new BTAnalyticsReportAllListAdapter(this, reportGroups_);
        binding_.reportsAllList.setAdapter(reportGroupsListAdapter_);

        binding_.reportsAllList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        binding_.reportsDetailsList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));

        // For the "All" group, the grouped list replaces the flat one.
        if (ALL.equals(group_)) {
            binding_.reportsDetailsList.setVisibility(View.GONE);
            binding_.reportsAllList.setVisibility(View.VISIBLE);

        }
        // Runs last, once views, adapters and customActionBar exist, because opening a report
        // changes their visibility.
        handleOpenReport(intent);
        return binding_.getRoot();

    }

    /**
     * A null or empty extra does nothing. Otherwise it clears the breadcrumb stack, shows back,
     * and either requests the report URL or defers it. It then blanks the extra so later calls
     * ignore it.
     */
    private void handleOpenReport(Intent intent) {
        String reportId = intent.getStringExtra(BTBaseLeftsideNavigationActivity.INTENT_REPORT_ID);
        if (!TextUtils.isEmpty(reportId)) {
            BTAnalyticsNavigationStack.getInstance().getNavigationStack().clear();
            customActionBar.back.setVisibility(View.VISIBLE);
            // Example: the app is opened from a link before reports are cached, so the size is 0;
            // the id is stored and fetchReports' callback opens it through openPendingReport.
            if (BTApplication.reportsItem.size() == 0) {
                pendingReportId_ = reportId;
            } else {
                getWebviewUrl(reportId);
            }
            intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_REPORT_ID, "");
        }
    }

    /**
     * Makes this fragment's toolbar the activity's support action bar with a left margin and no
     * title or home icon, then installs the breadcrumb custom view.
     */
    private void setCustomActionBar() {
        actionBarBinding_.searchBar.setVisibility(View.GONE);

        actionBarBinding_.actionToolbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        actionBarBinding_.actionbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));

        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) actionBarBinding_.actionToolbar.getLayoutParams();
        marginLayoutParams.setMargins((int) BTApplication.getContext().getResources().
                getDimension(R.dimen.analytics_nav_left_margin), 0, 0, 0);
        actionBarBinding_.actionToolbar.setLayoutParams(marginLayoutParams);
        ((BTBaseLeftsideNavigationActivity) context_).setSupportActionBar(actionBarBinding_.actionToolbar);
        ActionBar actionbar = ((BTBaseLeftsideNavigationActivity) context_).getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(false);
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayShowTitleEnabled(false);
        actionBarBinding_.actionToolbar.setNavigationIcon(null);

        // The breadcrumb RecyclerView and customActionBar are set up only when the action bar has
        // no custom view yet; an existing custom view is left as it is.
        if (actionbar.getCustomView() == null) {
            actionbar.setCustomView(R.layout.actionbar_customview);
            customActionBar = ActionbarCustomviewBinding.bind(actionbar.getCustomView());
            RecyclerView actionBarRecyclerView = customActionBar.actionBarRecyclerView;

            actionBarRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The navigation stack singleton doubles as the breadcrumb adapter, so any push or pop
            // is reflected in the action bar.
            navigationStackAdapter_ = BTAnalyticsNavigationStack.getInstance();
            actionBarRecyclerView.setAdapter(navigationStackAdapter_);
            actionBarRecyclerView.addItemDecoration(new BTAnalyticsNavigationStack.ActionBarItemDecoration
                    (getActivity(), R.drawable.ic_chevron_right_black, R.dimen.navigation_separator));

            customActionBar.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back is delegated to the activity, which in turn can reach this fragment's
                    // onBackPressed.
                    getActivity().onBackPressed();
                }
            });
        }
        actionbar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Refreshes the breadcrumbs and scrolls to the last one; for example, with three entries on
     * the stack it scrolls to position 2. It returns early when the fragment is not visible or
     * there is no action bar.
     */
    private void setupActionBar() {
        ActionBar actionBar = ((BTBaseLeftsideNavigationActivity) context_).getSupportActionBar();

        if (!isVisible() || actionBar == null) {
            return;
        }
        if (actionBar.getCustomView() == null) {
            actionBar.setCustomView(R.layout.actionbar_customview);
        }
        View customView = actionBar.getCustomView();
        navigationStackAdapter_ = BTAnalyticsNavigationStack.getInstance();
        navigationStackAdapter_.notifyDataSetChanged();
        RecyclerView recyclerView = customView.findViewById(R.id.action_bar_recycler_view);
        recyclerView.scrollToPosition(navigationStackAdapter_.getItemCount() - 1);

        // Hide the home button in the app bar
        if (!BTAnalyticsNavigationStack.getInstance().isStackEmpty()) {
            if (isVisible() && BTAnalyticsNavigationStack.getInstance().
                    getNavigationStack().size() > 1) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                return;
            }
        } else if (isVisible()) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            return;
        }
    }

    /**
     * Stores the lists and group, then decides in turn the empty view, the root refresh, the web
     * view restore, which list is shown, and the adapter contents. Example: with group "All" and
     * an empty map, or group "Sales" with zero items, the empty view is shown.
     */
    public void setReportItemList(List<BTReportItem> reportItems,
                                  TreeMap<String, List<BTReportItem>> reportGroups, String group) {
        reportItems_ = reportItems;
        reportGroups_ = reportGroups;
        group_ = group;
        if (ALL.equals(group_) && reportGroups_.size() == 0) {
            showNoDashboardView(true);
        } else if (!ALL.equals(group_) && reportItems_.size() == 0) {
            showNoDashboardView(true);
        } else {
            showNoDashboardView(false);
        }

        // A single entry means the root level, so any open web view is hidden and updateReportList
        // chooses the list from the root node.
        if (BTAnalyticsNavigationStack.getInstance().getNavigationStack().size() == 1) {
            showWebView(false);
            updateReportList();
        }

        if (!BTAnalyticsNavigationStack.getInstance().isStackEmpty()) {
            BTBaseReportInfo reportInfo = (BTBaseReportInfo) BTAnalyticsNavigationStack.
                    getInstance().getNavigationStack().peek();
            // The web view is reopened only if it was open before and the top of the stack is a
            // report whose resource type is exactly "report".
            if (isWebViewOpen && reportInfo != null && reportInfo instanceof BTReportItem) {
                BTReportItem reportItem = (BTReportItem) reportInfo;
                if (reportItem.getResourceType() != null)
                    if (reportItem.getResourceType().equals("report"))
                        showWebView(true);
            }
        }

        // With no groups and no items, neither branch runs and the list visibility stays as it
        // was.
        if (ALL.equals(group_) && reportGroups_.size() > 0) {
            binding_.reportsDetailsList.setVisibility(View.GONE);
            binding_.reportsAllList.setVisibility(View.VISIBLE);
            binding_.access.setVisibility(View.GONE);
            binding_.createdBy.setVisibility(View.GONE);
        } else if (reportItems_.size() > 0) {
            binding_.reportsDetailsList.setVisibility(View.VISIBLE);
            binding_.reportsAllList.setVisibility(View.GONE);
            binding_.access.setVisibility(View.VISIBLE);
            binding_.createdBy.setVisibility(View.VISIBLE);
        }

        // Both adapters are null during the first onCreateView, so this block only takes effect on
        // later calls.
        if (reportGroupsListAdapter_ != null) {
            reportGroupsListAdapter_.updateReportItems(reportGroups_);
            reportGroupsListAdapter_.notifyDataSetChanged();
        }
        if (reportsListAdapter_ != null) {
            reportsListAdapter_.updateReportItems(reportItems_);
            reportsListAdapter_.notifyDataSetChanged();
            setupActionBar();
            // Clears the navigation stack's block-actions flag only after the flat adapter has
            // been refreshed.
            BTAnalyticsNavigationStack.getInstance().setBlockActions(false);
        }
        setVisibilityOfBackBtn();
    }

    /**
     * The table and the web view container are always toggled as a pair, so one of them is visible
     * at a time.
     */
    public void showWebView(boolean isVisible) {
        if (isVisible) {
            binding_.reportsTable.setVisibility(View.GONE);
            binding_.reportsWebviewContainer.setVisibility(View.VISIBLE);
        } else {
            binding_.reportsTable.setVisibility(View.VISIBLE);
            binding_.reportsWebviewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while the navigation stack is empty, so the views keep their current
     * visibility.
     */
    public void showNoDashboardView(boolean isVisible) {
        if (!BTAnalyticsNavigationStack.getInstance().isStackEmpty()) {
            if (isVisible) {
                binding_.noDashboardView.setVisibility(View.VISIBLE);
                binding_.reportsTable.setVisibility(View.GONE);
            } else {
                binding_.noDashboardView.setVisibility(View.GONE);
                binding_.reportsTable.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Pops one breadcrumb when more than one exists; either way it returns false, so the host
        // goes on with its own back handling, and the base class check of child fragments is not
        // used.
        if (BTAnalyticsNavigationStack.getInstance().getNavigationStack().size() > 1) {
            BTAnalyticsNavigationStack.getInstance().popFromStack();
            return false;
        }
        return false;
    }

    // Handle breadcrumb click events here
    @Subscribe
    public void onBreadCrumbClick(BreadCrumbClickEvent breadCrumbClickEvent) {
        // Closes any report view, then takes the group from the top stack entry, which must be a
        // BTReportsNode for the cast below to work.
        showWebView(false);
        isWebViewOpen = false;
        BTReportsNode reportNode = (BTReportsNode) BTAnalyticsNavigationStack.getInstance().
                getNavigationStack().peek();
        group_ = reportNode.getGroup();
        // A magic root that is the only entry stands for the grouped "All" level; otherwise the
        // flat list shows the clicked node's subitems.
        if (BTAnalyticsNavigationStack.getInstance().getNavigationStack().get(0).getIsMagic()
                && BTAnalyticsNavigationStack.getInstance().getNavigationStack().size() == 1) {
            if (reportGroupsListAdapter_ != null) {
                reportGroupsListAdapter_.updateReportItems(reportGroups_);
            }
        } else {
            if (reportsListAdapter_ != null) {
                reportItems_ = reportNode.getSubitem();
                reportsListAdapter_.updateReportItems(reportNode.getSubitem());
            }
        }
        ((BTBaseLeftsideNavigationActivity) context_).setReportNode(reportNode);
        // Blanks the report id so that a later handleOpenReport does not reopen the report the
        // user just left.
        intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_REPORT_ID, "");
        updateReportList();
    }

    /**
     * Chooses the list from the shape of the stack rather than from group_, and assumes the stack
     * has at least one entry.
     */
    private void updateReportList() {
        setVisibilityOfBackBtn();
        if (BTAnalyticsNavigationStack.getInstance().getNavigationStack().get(0).getIsMagic()
                && BTAnalyticsNavigationStack.getInstance().getNavigationStack().size() == 1) {
            binding_.reportsDetailsList.setVisibility(View.GONE);
            binding_.reportsAllList.setVisibility(View.VISIBLE);
            binding_.access.setVisibility(View.GONE);
            binding_.createdBy.setVisibility(View.GONE);
        } else {
            binding_.reportsDetailsList.setVisibility(View.VISIBLE);
            binding_.reportsAllList.setVisibility(View.GONE);
            binding_.access.setVisibility(View.VISIBLE);
            binding_.createdBy.setVisibility(View.VISIBLE);
        }

        if (reportItems_.size() == 0) {
            showNoDashboardView(true);
        } else {
            showNoDashboardView(false);
        }

        // This second check overrides the first one. Example: group "All", 3 groups, 0 items: the
        // first check shows the empty view, and this one hides it again.
        if (ALL.equals(group_) && reportGroups_.size() == 0) {
            showNoDashboardView(true);
        } else if (!ALL.equals(group_) && reportItems_.size() == 0) {
            showNoDashboardView(true);
        } else {
            showNoDashboardView(false);
        }
    }

    /**
     * The back button is shown only when the screen was opened from the notifications fragment.
     */
    private void setVisibilityOfBackBtn() {
        if (intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM) != null
                && intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM).equals(
                        BTNotificationsFragment.TAG)) {
            customActionBar.back.setVisibility(View.VISIBLE);
        } else {
            customActionBar.back.setVisibility(View.GONE);
        }
    }

    /**
     * Hook used by setupWebViewFragment to build the web view fragment for a URL.
     */
    protected AnalyticsWebViewFragment createWebViewFragment(final String url) {
        return AnalyticsWebViewFragment.newInstance(url);
    }

    /**
     * Looks up the fragment in getFragmentManager() under its TAG, the same manager and tag that
     * setupWebViewFragment uses to commit it.
     */
    protected AnalyticsWebViewFragment getWebViewFragment() {
        return (AnalyticsWebViewFragment) getFragmentManager().findFragmentByTag(
                AnalyticsWebViewFragment.TAG);
    }

    /**
     * Reveals the web container, and replaces its fragment only when none exists or its URL
     * differs; requesting the same URL again keeps the loaded page.
     */
    protected void setupWebViewFragment(final String url) {
        binding_.reportsWebviewContainer.setVisibility(View.VISIBLE);
        isWebViewOpen = true;
        binding_.reportsTable.setVisibility(View.GONE);
        binding_.noDashboardView.setVisibility(View.GONE);
        final AnalyticsWebViewFragment webViewFragment = getWebViewFragment();
        if (webViewFragment == null || !webViewFragment.getUrl().equals(url)) {
            AnalyticsWebViewFragment fragment = createWebViewFragment(url);
            getFragmentManager().beginTransaction()
                    .replace(R.id.reports_webview_container, fragment, AnalyticsWebViewFragment.TAG)
                    .commit();
            binding_.reportsTable.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches only while the global cache is empty. The callback is tied to cancelContext_, which
     * the base class cancels on detach.
     */
    public void fetchReports() {
        if (BTApplication.reportsItem.size() == 0) {
            Call<BTReportsResponse> call = BTApiManager.getService().getReports(true);
            call.enqueue(new BTCancelableCallback<BTReportsResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTReportsResponse results, Response response) {
                    // The cache is cleared first so that a response arriving twice does not
                    // duplicate items.
                    BTApplication.reportsItem.clear();
                    BTApplication.reportsItem.addAll(results.getItems());
                    Collections.sort(BTApplication.reportsItem, new Comparator<BTReportItem>() {
                        @Override
                        public int compare(BTReportItem currentItem, BTReportItem nextItem) {
                            // String.compareTo is case-sensitive, so "Zed" sorts before "apple"
                            // because uppercase letters come first.
                            return currentItem.getName().compareTo(nextItem.getName());
                        }
                    });
                    openPendingReport();
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    // The deferred report is still requested on failure, because getWebviewUrl
                    // fetches by id and does not need the cache.
                    openPendingReport();
                }
            });
        }
    }

    private void openPendingReport() {
        if (pendingReportId_ != null) {
            String reportId = pendingReportId_;
            // The field is cleared before the request so that the deferred id is opened at most
            // once.
            pendingReportId_ = null;
            getWebviewUrl(reportId);
        }
    }

    /**
     * Exact, case-sensitive match on the group name; the result keeps the cache's sorted order and
     * is empty if the cache is not loaded.
     */
    public List<BTReportItem> getSubItemOfGroup(String groupName) {
        List<BTReportItem> reportSubItems = new ArrayList<>();
        for (BTReportItem reportItem : BTApplication.reportsItem) {
            if (reportItem.getGroupName().equals(groupName)) {
                reportSubItems.add(reportItem);
            }
        }
        return reportSubItems;
    }

    /**
     * Hides the table and empty view, then requests the SSO embed URL. On success it updates the
     * stack according to INTENT_FROM and loads the URL into the web view; on failure it restores
     * the table and shows an error toast.
     */
    public void getWebviewUrl(String reportId) {

        if (intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM) != null && (intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM)).equals(BTNotificationsFragment.TAG)) {
            BTAnalyticsNavigationStack.getInstance().getNavigationStack().clear();
            customActionBar.back.setVisibility(View.VISIBLE);
        }
        binding_.reportsTable.setVisibility(View.GONE);
        binding_.noDashboardView.setVisibility(View.GONE);
        Call<BTReportItem> fetchReportUrl = BTApiManager.getService().getSSOURLForReports(reportId, LIGHT_THEME);
        fetchReportUrl.enqueue(new BTCancelableCallback<BTReportItem>(cancelContext_) {
                                   @Override
                                   protected void onSuccess(BTReportItem result, Response response) {
                                       if (intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM) != null && intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM).equals(
                                               BTBaseLeftsideNavigationActivity.IS_OPEN_FROM_EXTERNAL_LINK)) {
                                           BTAnalyticsNavigationStack.getInstance().getNavigationStack().clear();
                                           // For external links the stack is rebuilt as "All"
                                           // root, then the report's group, then the report, so
                                           // the breadcrumbs lead back through the hierarchy.
                                           BTReportsNode reportNode = new BTReportsNode(result.getGroupName(), true,
                                                   result.getGroupName(), getSubItemOfGroup(result.getGroupName()));
                                           BTReportsNode allNode = new BTReportsNode(getResources().getString(R.string.standard_reports),
                                                   true, ALL, new ArrayList<>());
                                           BTAnalyticsNavigationStack.getInstance().pushIntoStack(allNode);
                                           BTAnalyticsNavigationStack.getInstance().pushIntoStack(reportNode);
                                           // In the default case the report is pushed on top of
                                           // the current stack, which setReportItemList later
                                           // checks to restore the web view.
                                           BTAnalyticsNavigationStack.getInstance().pushIntoStack((BTBaseReportInfo) result);
                                           customActionBar.back.setVisibility(View.GONE);
                                       } else if (intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM) != null
                                       && (intent.getSerializableExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM)).equals(BTNotificationsFragment.TAG)) {
                                           BTAnalyticsNavigationStack.getInstance().getNavigationStack().clear();
                                       } else {
                                           BTAnalyticsNavigationStack.getInstance().pushIntoStack((BTBaseReportInfo) result);
                                       }
                                       webUrl = result.getSsoEmbedUrl();
                                       setupWebViewFragment(webUrl);

                                   }

                                   @Override
                                   protected void onFailure(RetrofitError error) {
                                       // Clears isWebViewOpen as well, so a later recreation does
                                       // not reopen a report that failed to load.
                                       binding_.reportsWebviewContainer.setVisibility(View.GONE);
                                       isWebViewOpen = false;
                                       binding_.reportsTable.setVisibility(View.VISIBLE);
                                       BTToastMaster.addToast(getResources().
                                               getString(R.string.error_to_load_reports),
                                               BTToastMaster.ToastType.ERROR);
                                   }
                               }
        );
    }

    /**
     * Exposes the toolbar so that callers outside this fragment can reach the action bar view.
     */
    public Toolbar getAnalyticsFragToolbar() {
        return actionBarBinding_.actionToolbar;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same ArrayList cast as in newInstance applies to the current list.
        outState.putSerializable(REPORTS_LIST, (ArrayList<BTReportItem>) reportItems_);
        outState.putSerializable(REPORTS_GROUPS, reportGroups_);
        outState.putString(GROUP, group_);
        outState.putBoolean(IS_WEB_VIEW_OPEN, isWebViewOpen);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the action bar calls, which cast it to the host activity.
        this.context_ = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means breadcrumb events are not delivered to a stopped
        // fragment.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    /**
     * Later back button checks and report URL requests read this intent, but it does not open a
     * report by itself.
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
