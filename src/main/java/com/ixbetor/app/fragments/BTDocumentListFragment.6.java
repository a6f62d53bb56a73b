package com.ixbetor.app.fragments;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTDrawerCloseEvent;
import com.ixbetor.app.events.BTDrawerOpenEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchSearchApplyEvent;
import com.ixbetor.app.fragments.advancesearch.BTASDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTFilterProperty;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener,
        FolderActionListener,
        ProjectActionListener {

    private BTNavigationStack navigationStackAdapter_;
    public ActionbarBinding actionBarBinding_;

    private String searchQueryAfterAdvancedSearch="";
    /**
     * This is static, so it is shared by all instances and outlives a recreated fragment.
     */
    public static String searchQuery = null;
    private boolean shouldUpdateDocumentList_ = true;
    private boolean nextPageInProgress_;
    private boolean isNavigationIconClickEnabled_ = true;
    private boolean isFabMenuExpanded = false;
    /**
     * These are static flags read across instances. hasNetworkError_ stops list paging while it is
     * set.
     */
    public static boolean wasSearchCanceled_ = false;
    public static boolean hasNetworkError_ = false;

    Context context_;
    private int infoPanelType_;
    boolean isInfoPanelOpened = false;

    private ActionBarDrawerToggle drawerToggle_;
    public FragmentDocumentListBinding binding_;
    private NewDocumentAdapter newDocumentAdapter_;
    private LinearLayoutManager layoutManager_;
    private AdvancedSearchQueryModel advancedSearchQueryModel_;
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;
    private void setCustomActionBar()
    {

        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        actionBarBinding_.actionbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)actionBarBinding_.actionToolbar.getLayoutParams();
        marginLayoutParams.setMargins((int)BTApplication.getContext().getResources().getDimension(R.dimen.humbergur_view_margin),0,0,0);
        actionBarBinding_.actionToolbar.setLayoutParams(marginLayoutParams);
        ((BTBaseLeftsideNavigationActivity)context_).setSupportActionBar(actionBarBinding_.actionToolbar);
        ActionBar actionBar = ((BTBaseLeftsideNavigationActivity) context_).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // drawerToggle_ must already exist, so setupDrawer has to run before this method.
        drawerToggle_.setDrawerIndicatorEnabled(false);
        // The drawer indicator and navigation icon are removed, leaving the breadcrumb custom view
        // as the toolbar's navigation.
        actionBarBinding_.actionToolbar.setNavigationIcon(null);

        // The custom view is inflated only once. Later calls reuse it, so its adapter and divider
        // decoration are not added again.
        if(actionBar.getCustomView() == null) {
            actionBar.setCustomView(R.layout.actionbar_customview);
            View actionView = actionBar.getCustomView();
            RecyclerView actionBarRecyclerView = (RecyclerView)actionView.findViewById(R.id.action_bar_recycler_view);
            actionBarRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            navigationStackAdapter_ = BTNavigationStack.getInstance();
            actionBarRecyclerView.setAdapter(navigationStackAdapter_);
            actionBarRecyclerView.addItemDecoration(new BTNavigationStack.ActionBarItemDecoration(getActivity(), R.drawable.ic_chevron_right_black, R.dimen.navigation_separator));
        }

        actionBar.setDisplayShowCustomEnabled(true);
    }

    private void setupActionBar()
    {
        ActionBar actionBar = (((BTBaseLeftsideNavigationActivity)context_)).getSupportActionBar();

        // Returns early when the fragment is not visible or the activity has no action bar.
        if(!this.isVisible() || actionBar == null)
        return;

        if(actionBar.getCustomView() == null) {
            actionBar.setCustomView(R.layout.actionbar_customview);
        }

        View actionBarView = actionBar.getCustomView();

        navigationStackAdapter_ = BTNavigationStack.getInstance();
        navigationStackAdapter_.notifyDataSetChanged();

        RecyclerView actionBarRecyclerView = (RecyclerView)actionBarView.findViewById(R.id.action_bar_recycler_view);
        // Scrolls the breadcrumb bar to its last entry.
        actionBarRecyclerView.scrollToPosition(navigationStackAdapter_.getItemCount() -1);
        if(!BTNavigationStack.getInstance().isStackEmpty()){
            // The toolbar navigation click goes back only while the navigation stack has entries,
            // and it is ignored while navigation clicks are disabled.
            drawerToggle_.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isNavigationIconClickEnabled_)
                        return;
                    onBackPressed();
                }
            });
            if(isVisible()) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else if(isVisible()){
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        }


    @Override
    public void clearSearchForAdvancedSearch() {
        searchQuery = null;
        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setVisibility(View.VISIBLE);
        actionBarBinding_.searchEditText.setText("");
        AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
    }

    private void setupSearchView() {

        actionBarBinding_.searchBar.setNavigationIcon(R.drawable.ic_arrow_back_grey);
        actionBarBinding_.searchBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared query is cleared even when navigation clicks are disabled and the
                // handler returns early.
                searchQuery = null;
                if (!isNavigationIconClickEnabled_)
                    return;
                wasSearchCanceled_ = true;
                // With the FAB menu expanded, Back handling runs; otherwise only the search bar is
                // hidden.
                if(isFabMenuExpanded) {
                    onBackPressed();
                }
                else {
                    hideSearchBar();
                }
            }
        });

        // add text change listener to detect changes in edit text
        actionBarBinding_.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only when the field has text.
                actionBarBinding_.searchClearButton.setVisibility(actionBarBinding_.searchEditText.getText().toString().length() > 0 ?
                        View.VISIBLE : View.GONE);
            }
        });

        actionBarBinding_.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This accepts any IME action in the mask that is not zero, plus Done. A plain
                // Enter that reports action 0 is not handled here.
                if ((actionId & EditorInfo.IME_MASK_ACTION) > 0 || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!isNavigationIconClickEnabled_)
                        return false;
                    shouldUpdateDocumentList_ = true;
                    actionBarBinding_.searchClearButton.setVisibility(actionBarBinding_.searchEditText.getText().toString().length() > 0 ?
                            View.VISIBLE : View.GONE);
                    AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
                    actionBarBinding_.searchEditText.setCursorVisible(false);
                    // Any earlier advanced-search model is discarded before the new text is
                    // applied.
                    advancedSearchQueryModel_ = null;

                    searchQuery = actionBarBinding_.searchEditText.getText().toString();

                    // Only text containing a colon that parses as an advanced query takes the
                    // advanced path. Anything else is treated as a plain text search.
                    if (searchQuery.contains(":") && BTASDialogFragment.isQueryInstanceOfAdvancedSearch(actionBarBinding_.searchEditText.getText().toString()))
                    {
                        onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(1, true));
                    } else{

                        if (shouldUpdateDocumentList_) {
                            updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
                        }
                    }

                    return true;
                }
                else {
                    return false;
                }
            }
        });
    }

    private void updateQueryDisplayMapBasedOnSearchText() {
        String query = actionBarBinding_.searchEditText.getText().toString();

        // If the text is unchanged since the advanced search was applied, the display map is left
        // as it is and nothing is reparsed.
        if(searchQueryAfterAdvancedSearch.equals(query))
        {
            Timber.d("No need to update query - "+BTASDialogFragment.linkedHashMapQueryDisplay.toString());
        }
        else {
            //first removing the plain (non key:value) text from the search query
            String query_Clone = query.replaceFirst(BTASDialogFragment.getUpdatedQueryWithNonQueryText(query),"");
            List<String> listQuerySorted = new ArrayList<>();

            Iterator<Map.Entry<String, String>> it = BTASDialogFragment.linkedHashMapQueryDisplay.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pair = it.next();
                // Every known key is blanked first, so a key deleted from the search text does not
                // keep its old value.
                BTASDialogFragment.linkedHashMapQueryDisplay.put(pair.getKey() , "");
            }

            int end;
            int start;

            // Each pass takes one key:value pair. For "owner:me type:part": start is 6, the next
            // colon is at 13, and the last space before it is at 8, so key is "owner" and value is
            // "me". The prefix "owner:me" is then removed. On the next pass no colon follows, so
            // the rest gives key "type" and value "part".
            while (query_Clone.contains(":")) {
                start = query_Clone.indexOf(":") + 1;
                int tempNextQueryKeyValue = query_Clone.indexOf(":", start);

                int indexOfSpaceBeforeNextQueryKeyValue = -1;
                if (tempNextQueryKeyValue != -1) {
                    indexOfSpaceBeforeNextQueryKeyValue = query_Clone.substring(0, tempNextQueryKeyValue).lastIndexOf(" ");
                }

                String key = query_Clone.substring(0, start - 1).trim();
                listQuerySorted.add(key);
                String value;

                if (indexOfSpaceBeforeNextQueryKeyValue != -1) {
                    end = indexOfSpaceBeforeNextQueryKeyValue;

                    // no space between this key and the next colon, so the value is left empty
                    if(indexOfSpaceBeforeNextQueryKeyValue < start)
                    {
                        end = query_Clone.indexOf(":");
                        value="";
                    }
                    else
                    {
                        //Else query has key value both
                        value = query_Clone.substring(start, end).trim();
                    }

                } else {
                    // For the last pair, everything after the colon is the value, including any
                    // remaining text.
                    end = start;
                    value = query_Clone.substring(end).trim();
                }

                //now removing the handled part from the query
                query_Clone = query_Clone.replaceFirst(Pattern.quote(query_Clone.substring(0, end)), "");

                //now first we will check if key is present in map or not
                if (BTASDialogFragment.linkedHashMapQueryDisplay.containsKey(key))
                {
                    BTASDialogFragment.linkedHashMapQueryDisplay.put(key, value);
                    continue;
                }



                // now if key is not present in the map we will check if key is valid in built-in list or not
                if (BTASDialogFragment.keyIsValidBuiltInProperty(key))
                {
                    BTASDialogFragment.linkedHashMapQueryDisplay.put(key, value);
                }
                else
                {
                    // A non-built-in key is matched against each filter property's field name and
                    // stored under that property's id. A key that matches nothing is dropped.
                    for(BTFilterProperty tempField : BTASDialogFragment.globalFilterPropertiesList)
                    {
                        if(key.equals(tempField.getField())) {
                            BTASDialogFragment.linkedHashMapQueryDisplay.put(tempField.getId(), value);
                        }
                    }
                }
            }

            Timber.d("After updating query - "+ BTASDialogFragment.linkedHashMapQueryDisplay.toString());
        }
    }

    private boolean isValidTypeValue(String value) {
        // "All" must match exactly. Every other type counts if the value only contains its name.
        return value.equals(BTASDialogFragment.VALID_TYPE_PROPERTY_ALL) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_DOCUMENT) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PART) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PUBLICATION) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PART_STUDIO) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_ASSEMBLY) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_DRAWING) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_FOLDER) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PROJECT)
                ;
    }

    /**
     * Sets up the document list according to the adapter.
     */
    private void setupDocumentList() {
        newDocumentAdapter_ = new NewDocumentAdapter(getActivity(), BTApplication.globalTreeResponses, this
                , BTApplication.uploadingFiles);
        binding_.documentListActivityRecyclerview.setAdapter(newDocumentAdapter_);
        layoutManager_ = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.documentListActivityRecyclerview.setLayoutManager(layoutManager_);
        binding_.documentListActivityRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding_.refresh.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_purple, android.R.color.holo_green_dark, android.R.color.darker_gray);

        binding_.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            // The spinner is stopped at once, so it does not show loading progress. The refresh
            // below runs without it.
            if(binding_.refresh.isRefreshing())
                binding_.refresh.setRefreshing(false);

                VersionCheckerUtils.getMobileAppUpdateInfo(getActivity(),  cancelContext_, false);
                // A refresh reloads the list for the current search text and also refreshes the
                // user, the update check and the organizations.
                updateDocumentListAndRefreshUser(actionBarBinding_.searchEditText.getText().toString());
                BTUtils.loadOrganizations();
            }
        });

        final RecyclerView.OnScrollListener scrollListenerFolders = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager_.getChildCount();
                // Despite the name, this is the adapter position of the last visible row. For
                // example, first visible 20 with 8 children gives 27. With 32 items, 27 >= 32 - 5,
                // so the next page loads five rows early.
                int totalItemCount = layoutManager_.findFirstVisibleItemPosition() + visibleItemCount - 1;
                int itemCount = newDocumentAdapter_.getItemCount();

                // No new page is requested while one is still loading or after a network error.
                // The itemCount > 0 check keeps an empty list from paging.
                if (!nextPageInProgress_ && !hasNetworkError_) {
                    if (totalItemCount >= itemCount -5 && itemCount > 0){
                        // With search text present, the next page of search results is fetched;
                        // otherwise the next page of the global tree is fetched.
                        if(actionBarBinding_.searchEditText.getText().length()>0){
                            getNextDocumentsPage();
                        } else {
                            getNextGlobalTreeNodesPage();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // If the user starts to scroll hide the keyboard
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging the list hides the keyboard.
                    AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
                }
            }
        };

        binding_.documentListActivityRecyclerview.addOnScrollListener(scrollListenerFolders);

        // Attach listeners to folder view
        binding_.folderView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(totalItemCount == 0)
                    return;
                // This triggers only once the last row is visible; "- 0" means there is no early
                // margin. An empty list returns above without paging.
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 0) {
                    getNextGlobalTreeNodesPage();
                }
            }
        });
    }

    private void restoreSortOrder() {
        SharedPreferences defaultPreference = PreferenceUtils.getDefaultPreference();
        // The sort column and order persist in default preferences. Missing entries fall back to
        // the default sort.
        String column = defaultPreference.getString("doclist_sort_column", SortWrapper.DEFAULT_SORT.getColumn());
        String order = defaultPreference.getString("doclist_sort_order", SortWrapper.DEFAULT_SORT.getOrder());
        sortWrapper_ = new SortWrapper(column, order);
    }

    /**
     * Sets up the document list side drawer.
     */
    private void setupDrawer() {

        // Setup the drawer toggle.
        drawerToggle_ = new ActionBarDrawerToggle(
                getActivity(),                  /* Host activity */
                binding_.documentDrawerLayout,        /* DrawerLayout object */
                actionBarBinding_.actionToolbar,
                R.string.drawer_open,           /* "open drawer" description */
                R.string.drawer_close           /* "close drawer" description */
        ) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerToggle_.syncState();
                // While open, the end drawer is locked so a swipe cannot close it. onDrawerClosed
                // locks it closed again.
                binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);

                // hide fab when info panel opened
                hideCreateFabWithAnim();

                BTApplication.bus.post(new BTDrawerOpenEvent());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The flag is cleared before the close event is posted, so listeners already see
                // the panel as closed.
                isInfoPanelOpened = false;
                // show fab when info panel closed
                showCreateFabWithAnim();

                super.onDrawerClosed(drawerView);
                binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);

                BTApplication.bus.post(new BTDrawerCloseEvent());
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };

        binding_.documentDrawerLayout.setDrawerShadow(R.drawable.right_drawer_shadow, Gravity.END);
        binding_.documentDrawerLayout.setDrawerListener(drawerToggle_);
    }

    private BTDocumentInfoPanelFragment initilizeNewInfoPanelFragment() {
        BTDocumentInfoPanelFragment infoPanelFragment = (BTDocumentInfoPanelFragment) getChildFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);

        if (infoPanelFragment == null) {
            infoPanelFragment = BTDocumentInfoPanelFragment.newInstance(false, infoPanelType_, false);
        }

        // The existing panel is removed with commitNow so the removal finishes before the add
        // below reuses the same tag. If one was found above, that same instance is re-added.
        Fragment infoPaneLFragment = getChildFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);

        if(infoPaneLFragment != null)
        {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(infoPaneLFragment).commitNow();
        }

        // Tablets host the panel in info_panel_view; phones host it in the drawer's container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().add(context_.getResources().getBoolean(R.bool.isTablet) ? R.id.info_panel_view : R.id.document_info_panel_container, infoPanelFragment, BTDocumentInfoPanelFragment.TAG);
        // The panel goes on the back stack, so Back removes it.
        transaction.addToBackStack(BTDocumentInfoPanelFragment.TAG);
        transaction.commit();

        return infoPanelFragment;
    }

    private void setupDocumentInfoPanel() {
        boolean isTablet = context_.getResources().getBoolean(R.bool.isTablet);

        initilizeNewInfoPanelFragment();

        // On phones the end drawer is locked closed, so it cannot be swiped open. If it is already
        // open, it is left alone.
        if (!isTablet) {
            if(!binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                // Disable swipe from right for drawer
                binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle has to be told about configuration changes. This needs setupDrawer to have
        // run, or drawerToggle_ is null.
        drawerToggle_.onConfigurationChanged(newConfig);
    }
}
