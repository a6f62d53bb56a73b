/*
 * Hosts the bottom-navigation screen. A tab index in selection_ decides which fragment fills
 * fragment_container, whether the shared toolbar shows and what its title is. Tab changes come
 * from the navigation listener, onNewIntent or saved state, and all of them pass through
 * doFragmentTransaction. For enterprise logins on the reports tab it first checks the
 * WEB.SHARE_REPORTS capability and may fall back to the activity tab before
 * doFragmentTransactionAfterCheck swaps fragments. The two web tabs load a URL built from the API
 * endpoint or taken once from the intent's data, and processUrlLoading decides which links open
 * native screens, an external viewer or the login screen.
 */
package com.ixbetor.app.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.adapters.ReleasePackagePropertiesAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.InviteFriendDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.UploadDialogFragment;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.BTNotificationsFragment;
import com.ixbetor.app.fragments.BTSettingsFragment;
import com.ixbetor.app.fragments.EnterpriseWebViewFragment;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.NotificationUtils;
import com.ixbetor.app.utils.PermissionUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.ActivityBtbaseBottomNavBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import timber.log.Timber;

/**
 * Also serves as the web view's URL handler and the permission rationale listener, and forwards
 * upload and release package callbacks to the visible document list fragment.
 */
public class BTBaseBottomNavActivity extends BTBaseNavigationActivity implements
        EnterpriseWebViewFragment.UrlLoadingProcessor,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        UploadDialogFragment.UploadDialogShownListener,
        ReleasePackagePropertiesAdapter.ReleasePackageActionListener {

    public static final String TAG = "BTBaseBottomNavActivity";
    /**
     * Tab indices stored in selection_; getItemId maps each of them to its bottom navigation item
     * id.
     */
    public final static int TAB_ACTIVITY = 0;
    public final static int TAB_DOCUMENTS = 1;
    public final static int TAB_REPORTS_ANALYTICS = 2;
    public final static int TAB_NOTIFICATIONS = 3;
    public final static int TAB_SETTINGS = 4;
    /**
     * No case in doFragmentTransactionAfterCheck handles this value, so selecting it loads no
     * fragment, and getItemId maps it to the activity item.
     */
    public final static int TAB_DEFAULT = 100;

    public static final String INTENT_FROM = "INTENT_FROM";
    public static final String INTENT_TAB_SELECTION = "tab_selection";
    /**
     * Bundle key under which onSaveInstanceState keeps the link URI consumed by getWebviewUrl, so
     * onCreate can put it back as intent data.
     */
    private final String INTENT_URI = "INTENT_URI";
    /**
     * Appended as the query string of every default web tab URL built in getWebviewUrl.
     */
    protected static final String CLIENT_IDENTIFIER = "client=android";

    /**
     * Static, so every instance of this class and its subclasses shares one selected tab instead
     * of each activity keeping its own.
     */
    public static int selection_;
    /**
     * Set to 0 when the activity tab loads and 1 when the reports tab loads.
     */
    int navigationEntityType_;
    /**
     * Path appended to the endpoint for the default web tab URL; each web tab sets it from a
     * string resource just before calling getWebviewUrl.
     */
    String webviewUrlSuffix_ = "";
    /**
     * Toolbar title for the current tab, applied after the tab loads; it is empty on the documents
     * tab.
     */
    String titleResource_;

    /**
     * Hidden when the menu is created; onPrepareOptionsMenu shows them according to the visible
     * notifications fragment.
     */
    MenuItem menuItemNotiDelete_;
    MenuItem menuItemNotiRead_;

    /**
     * Help menu entries, filled by BTUtils.setupSupportLinks in onCreate and written to
     * preferences in onStop.
     */
    List<BTLinkResponse> supportLinks_ = new ArrayList<>();
    /**
     * Set when the contacts permission request returns; onPostResume opens the invite dialog and
     * then clears it.
     */
    private boolean returningWithPermission_ = false;
    /**
     * The link URI most recently taken from the intent by getWebviewUrl, or null when the default
     * tab URL was built instead.
     */
    Uri uriDataFromURLParser_ = null;

    private ActivityBtbaseBottomNavBinding binding_;
    private ActionbarBinding actionBarBinding_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the tab and any pending link URI from saved state, or else reads the tab from
        // the intent extra with the activity tab as default. It then builds the navigation,
        // toolbar and first tab in that order. The navigation listener is attached only in
        // setBottomNavigationOptions.
        super.onCreate(savedInstanceState);
        // Using viewBinding instead of findViewById to initialise the elements
        binding_ = ActivityBtbaseBottomNavBinding.inflate(getLayoutInflater());
        // The action bar binding is bound to the same root view, so both bindings refer to views
        // of a single inflated layout.
        actionBarBinding_ = ActionbarBinding.bind(binding_.getRoot());
        setContentView(binding_.getRoot());
        if (savedInstanceState != null) {
            selection_ = savedInstanceState.getInt(INTENT_TAB_SELECTION);
            if (savedInstanceState.getString(INTENT_URI) != null) {
                uriDataFromURLParser_ = Uri.parse(savedInstanceState.getString(INTENT_URI));
                // Putting the saved URI back into the intent lets getWebviewUrl load the same link
                // again after recreation instead of the default tab URL.
                getIntent().setData(uriDataFromURLParser_);
            }
        } else {
            //selection_ represents selected tab
            selection_ = getIntent().getIntExtra(INTENT_TAB_SELECTION, TAB_ACTIVITY);
        }

        NotificationUtils.registerForGcmIfNeeded(this, cancelContext_);

        setupBottomNavigationView();

        // Setup the Toolbar.
        setupToolbar();

        // Create and load first tab.
        doFragmentTransaction();

        // load help menu items
        BTUtils.setupSupportLinks(supportLinks_, cancelContext_, false);
    }

    /**
     * Installs the toolbar as the support action bar and hides the status bar offset view;
     * doFragmentTransactionAfterCheck sets the title again once each tab has loaded.
     */
    private void setupToolbar() {
        setSupportActionBar(actionBarBinding_.actionToolbar);
        actionBarBinding_.viewStatusbarOffset.setVisibility(View.GONE);
        getSupportActionBar().setTitle(titleResource_);
    }

    /**
     * Sets up the bottom navigation view off of enterprise settings
     */
    private void setupBottomNavigationView() {
        // Enterprise users get the activity tab; the analytics tab needs the share reports
        // capability or the reports permission.
        if (BTApiManager.isEnterpriseLogin()) {
            // onFailure reuses onCapability(false), so a failed check still shows the reports tab
            // when the user has the reports permission. Example: a capability of false with
            // hasReportsPermission() true gives setBottomNavigationOptions(true, true).
            BTCapabilityInfo.performCapabilityAction("WEB.SHARE_REPORTS", new CapabilityCallback() {
                @Override
                public void onCapability(boolean hasAnalyticsPermission) {
                    if (hasAnalyticsPermission) {
                        setBottomNavigationOptions(true, true);
                    } else {
                        setBottomNavigationOptions(true, hasReportsPermission());
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    onCapability(false);
                }

                @Override
                public BTCancelContext getCancelContext() {
                    return cancelContext_;
                }
            });
        } else {
            // Non-enterprise logins lose both the activity tab and the reports tab.
            setBottomNavigationOptions(false, false);
        }
    }

    /**
     * Configures the bottom navigation items
     * @param webhooksEnabled Whether the activity tab is shown
     * @param analyticsEnabled Whether the reports and analytics tab is shown
     */
    protected void setBottomNavigationOptions(boolean webhooksEnabled, boolean analyticsEnabled) {
        // This method only removes items and never adds any, so a later call cannot bring back a
        // tab removed earlier.
        if (!webhooksEnabled) {
            binding_.bottomNavView.getMenu().removeItem(R.id.navigation_activity);
        }
        if (!analyticsEnabled) {
            binding_.bottomNavView.getMenu().removeItem(R.id.navigation_reports_analytics);
        }
        // Tab taps reach doFragmentTransaction only after this listener is attached.
        binding_.bottomNavView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        binding_.bottomNavView.setVisibility(View.VISIBLE);
    }

    // Create the fragment for the webview. Can be overridden in subclasses for different behavior.
    protected EnterpriseWebViewFragment createWebViewFragment(String url) {
        return EnterpriseWebViewFragment.newInstance(url);
    }

    // Returns the webview fragment currently added, if any.
    protected EnterpriseWebViewFragment getWebViewFragment() {
        // Looks the fragment up by tag, so it returns null once another tab's fragment has
        // replaced it in the container.
        return (EnterpriseWebViewFragment) getSupportFragmentManager().findFragmentByTag(EnterpriseWebViewFragment.TAG);
    }

    // Create the webview fragment for the given url. If that fragment is already showing, it will do nothing.
    protected void setupWebViewFragment(String url) {
        EnterpriseWebViewFragment currentWebViewFrag = getWebViewFragment();
        // Comparing URLs keeps the current page and its history when the same tab is reselected. A
        // different URL, as when switching from activity to reports, replaces the fragment.
        if (currentWebViewFrag == null || !currentWebViewFrag.getUrl().equals(url)) {
            EnterpriseWebViewFragment newWebViewFragment = createWebViewFragment(url);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, newWebViewFragment, EnterpriseWebViewFragment.TAG).commit();
        }
    }

    // Webviewurl is generated for two enterprise urls
    // 1. Activity  2. Analytics
    public String getWebviewUrl() {
        //if a webview is opened when separate url was clicked, webViewURL would contain that
        if (getIntent().getData() != null) {
            // The intent data is read once and then cleared, so the next call, such as a later tab
            // switch, builds the default URL. The URI is kept in uriDataFromURLParser_ so that it
            // survives saved state.
            String webViewUrl = BTUtils.getWebUrlFromUri(getIntent().getData());
            uriDataFromURLParser_ = getIntent().getData();
            getIntent().setData(null);
            return webViewUrl;
        } else {
            uriDataFromURLParser_ = null;
            String endpoint = BTApiManager.getEndpoint().toString();
            // Example: an endpoint E without a trailing slash and a suffix S give
            // E/S?client=android; an endpoint already ending in a slash gets no extra slash.
            endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
            return endpoint +  this.webviewUrlSuffix_ + "?" + CLIENT_IDENTIFIER;
        }
    }

    /**
     * Every tab load passes through here. Only an enterprise login on the reports tab waits for
     * the capability check; every other case loads at once.
     */
    private void doFragmentTransaction() {
        // Check if capability is supported for WEB.SHARE_REPORTS and add option accordingly
        if (BTApiManager.isEnterpriseLogin() && selection_ == TAB_REPORTS_ANALYTICS) {
            BTCapabilityInfo.performCapabilityAction("WEB.SHARE_REPORTS", new CapabilityCallback() {
                @Override
                public void onCapability(boolean hasAnalyticsPermission) {
                    if (hasAnalyticsPermission) {
                        doFragmentTransactionAfterCheck();
                    } else {
                        // Show activity & toast error, only if they have no reports permission
                        if (!hasReportsPermission()) {
                            // Falls back to the activity tab with an error toast. Users who hold
                            // the reports permission stay on the reports tab even without the
                            // capability.
                            selection_ = TAB_ACTIVITY;
                            BTToastMaster.addToast(getString(R.string.analytics_permission_error),
                                    BTToastMaster.ToastType.ERROR);
                        }
                        doFragmentTransactionAfterCheck();
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    onCapability(false);
                }

                @Override
                public BTCancelContext getCancelContext() {
                    return cancelContext_;
                }
            });
        } else {
            doFragmentTransactionAfterCheck();
        }
    }

    /**
     * Loads the fragment for selection_, sets the toolbar title and spinner visibility, then
     * checks the matching navigation item. Web tabs set webviewUrlSuffix_ before calling
     * getWebviewUrl because that call builds its default URL from the suffix.
     */
    private void doFragmentTransactionAfterCheck() {
        // Flag to know whether currently selected tab is successfully loaded. If true, then tab is
        // switched basically and the tab is set as checked item in bottom navigation
        boolean tabChange = true;
        switch (selection_) {
            case TAB_ACTIVITY:
                actionBarBinding_.actionBarNotificationSpinner.setVisibility(View.GONE);
                navigationEntityType_ = 0;
                webviewUrlSuffix_ = BTApplication.getContext().getString(R.string.enterprise_activity_suffix);
                titleResource_ = getString(R.string.enterprise_activity);
                String webViewUrl = getWebviewUrl();
                // The else branch is reached only when BTUtils.getWebUrlFromUri returns null,
                // since the default URL is never null. The navigation item is then not checked and
                // the title is not updated.
                if (webViewUrl != null) {
                    setupWebViewFragment(webViewUrl);
                } else {
                    BTToastMaster.addToast(R.string.error_something_went_wrong, BTToastMaster.ToastType.ERROR);
                    tabChange = false;
                }
                break;
            case TAB_DOCUMENTS:
                actionBarBinding_.actionBarNotificationSpinner.setVisibility(View.GONE);
                titleResource_ = "";
                // For tab change, only if fragment is not currently selected do fragment transaction
                if (getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG) == null) {
                    Fragment declistFrag = BTDocumentListFragment.getInstance(null);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, declistFrag, BTDocumentListFragment.TAG).commit();
                }
                break;
            case TAB_REPORTS_ANALYTICS:
                actionBarBinding_.actionBarNotificationSpinner.setVisibility(View.GONE);
                navigationEntityType_ = 1;
                webviewUrlSuffix_ = BTApplication.getContext().getString(R.string.enteprise_reports_suffix);
                titleResource_ = getString(R.string.enterprise_reports);
                String webViewReportsUrl = getWebviewUrl();
                if (webViewReportsUrl != null) {
                    setupWebViewFragment(webViewReportsUrl);
                } else {
                    BTToastMaster.addToast(R.string.error_something_went_wrong, BTToastMaster.ToastType.ERROR);
                    tabChange = false;
                }
                break;
            case TAB_NOTIFICATIONS:
                // For tab change, only if fragment is not currently selected do fragment transaction
                if (getSupportFragmentManager().findFragmentByTag(BTNotificationsFragment.TAG) == null) {

                    BTNotificationsFragment notfragment = BTNotificationsFragment.newInstance();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, notfragment, BTNotificationsFragment.TAG).commit();

                }
                actionBarBinding_.actionBarNotificationSpinner.setVisibility(View.VISIBLE);
                // The spinner made visible above holds the notification filter options.
                titleResource_ = getString(R.string.notifications) + "  - ";
                break;
            case TAB_SETTINGS:
                actionBarBinding_.actionBarNotificationSpinner.setVisibility(View.GONE);
                titleResource_ = getString(R.string.settings);
                // Unlike the other native tabs, settings is replaced on every selection, even when
                // it is already showing.
                Fragment settingsFragment = BTSettingsFragment.getInstance(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, settingsFragment, BTSettingsFragment.TAG).commit();
                break;
            default:
                break;
        }

        if (getSupportFragmentManager() != null) {
            // Running the commits now makes the new fragment findable by tag or by container id at
            // once, which onNewIntent and getDocListFragment rely on.
            getSupportFragmentManager().executePendingTransactions();
        }
        if (tabChange) {
            // The lookup can return null when the item for this tab was removed from the menu, for
            // example the activity tab on a non-enterprise login.
            MenuItem tabItem = binding_.bottomNavView.getMenu().findItem(getItemId(selection_));
            if (tabItem != null) {
                tabItem.setChecked(true);
            }

            if (getSupportActionBar() != null) {
                if (selection_ == TAB_DOCUMENTS) {
                    // Hide the toolbar as documents tab has its own toolbar
                    binding_.llActionbar.setVisibility(View.GONE);
                } else {
                    // Close any already open keyboards
                    AndroidUtils.hideKeyboard(this);
                    // Show the toolbar
                    binding_.llActionbar.setVisibility(View.VISIBLE);
                    // Reinstalling the toolbar here makes it the action bar again each time a tab
                    // other than documents is shown.
                    setSupportActionBar(actionBarBinding_.actionToolbar);
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                }
                getSupportActionBar().setTitle(titleResource_);
            }
        }
    }

    /**
     * Sets a new spinner adapter for showing notification filter options
     */
    public void setNotificationSpinnerData() {
        // Each call installs a fresh adapter and listener on the notification filter spinner.
        String[] notificationOptions = NotificationUtils.getNotificationSpinnerOptions(BTBaseBottomNavActivity.this);
        final ArrayAdapter adapter = new ArrayAdapter<>(BTBaseBottomNavActivity.this,
                R.layout.notification_spinner_item, notificationOptions);
        actionBarBinding_.actionBarNotificationSpinner.setAdapter(adapter);
        // Index 0 is selected without animation before the new listener is attached.
        actionBarBinding_.actionBarNotificationSpinner.setSelection(0, false);
        actionBarBinding_.actionBarNotificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (getNotificationFragment() != null) {
                    // Spinner positions are zero-based while filter modes start at 1: position 0
                    // sets mode 1 and position 2 sets mode 3.
                    getNotificationFragment().setModelMangerFilterMode(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Persists the help links under the support_links preference key each time the activity
        // stops.
        JsonUtils.writeToPreference("support_links", supportLinks_);
    }

    @Override
    public boolean processUrlLoading(WebView view, String url) {
        // Returning true means the URL was handled here and the web view should not load it; false
        // lets the web view load it. A URL counts as one of ours only when it begins with the
        // endpoint text exactly.
        String endpoint = BTApiManager.getEndpoint().toString();
        // Document and publication links on our endpoint open natively; links to other hosts
        // are handed to an external viewer.
        if (url.startsWith(endpoint)) {
            // If the session timed out, try to log the user back in right away.
            if (url.contains(BTApplication.getContext().getString(R.string.enterprise_session_timedout))) {
                // The relogin replaces the task, so the timeout page is not loaded in the web
                // view.
                attemptRelogin();
                return true;
            }
            String enterpriseRelativeUrl = url.substring(endpoint.length());
            // Tokens are split on slash, and any query string stays in the last token. Example:
            // the relative path documents/abc?x=1 gives two tokens, documents and abc?x=1.
            StringTokenizer tokenizer = new StringTokenizer(enterpriseRelativeUrl, "/");
            if (tokenizer.countTokens() >= 2) {
                String firstComponent = tokenizer.nextToken();
                if (firstComponent.equals("documents")) {
                    Intent intent = new Intent(this, BTDocumentURLParserActivity.class);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (firstComponent.equals("publications")) {
                    Intent intent = new Intent(this, BTDocumentURLParserActivity.class);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (firstComponent.equals("classes")) {
                    // Class links are absorbed: they neither load in the web view nor open
                    // anything.
                    return true;
                } else if (firstComponent.equals("c") && tokenizer.nextToken().startsWith("activity")) {
                    Uri parsedUrl = Uri.parse(url);
                    String releasePackageId = parsedUrl.getQueryParameter("releasepackage");
                    if (releasePackageId != null) {
                        openReleasePackage(releasePackageId);
                        return true;
                    }
                }
            }

            // countTokens counts only the tokens not yet read, so this test sees what the block
            // above left over. Example: the relative URL documents?nodeId=5&resourceType=f is a
            // single token starting with documents, so it skips the block above and is handled
            // here.
            if (tokenizer.countTokens() == 1 && tokenizer.nextToken().startsWith("documents")) {
                Uri parsedUrl = Uri.parse(url);
                String nodeIdUrlParam = parsedUrl.getQueryParameter("nodeId");
                String resourceTypeUrlParam = parsedUrl.getQueryParameter("resourceType");
                String filterUrlParam = parsedUrl.getQueryParameter("filter");
                String labelIdUrlParam = parsedUrl.getQueryParameter("labelId");
                // A node id together with a resource type takes precedence over a label filter;
                // column and sortOrder may be null and are passed on unchanged.
                if (nodeIdUrlParam != null && resourceTypeUrlParam != null) {
                    String columnUrlParam = parsedUrl.getQueryParameter("column");
                    String sortOrderUrlParam = parsedUrl.getQueryParameter("sortOrder");
                    openResourceInDocumentList(resourceTypeUrlParam, nodeIdUrlParam, columnUrlParam, sortOrderUrlParam);
                    return true;
                } else if (filterUrlParam != null && filterUrlParam.equals("label")) {
                    if (labelIdUrlParam != null) {
                        openLabelInDocumentList(labelIdUrlParam);
                        return true;
                    }
                }
            }

            // Endpoint links not matched above load inside the web view itself.
            return false;
        }

        // Any link outside the endpoint opens through an ACTION_VIEW intent and never loads inside
        // the web view.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        return true;
    }

    // Do a relogin. Generally called when the webview gets a response telling us the session has timed out.
    private void attemptRelogin() {
        Timber.w("Session time out in the web view. Attempting to sign in again");
        // Logs out first, then starts the login screen from the application context.
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity context, and
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, this activity included.
        BTApiManager.onLoggedOut(true);
        Intent loginIntent = new Intent(getApplication(), BTLoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(loginIntent);
    }

    @Override
    public void onBackPressed() {
        // On enterprise web tabs, back walks the web view history and finishes the activity when
        // there is none left; it never falls through to the default handling.
        if (BTApiManager.isEnterpriseLogin() &&
            (selection_ == TAB_ACTIVITY || selection_ == TAB_REPORTS_ANALYTICS)) {
            EnterpriseWebViewFragment fragment = getWebViewFragment();
            if (fragment != null && fragment.canGoBack()) {
                fragment.goBack();
            } else {
                finish();
            }
        } else if (selection_ == TAB_DOCUMENTS) {
            BTDocumentListFragment fragment = (BTDocumentListFragment) getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG);
            // The documents fragment handles back only while it is visible; otherwise the default
            // back handling runs.
            if (fragment != null && fragment.isVisible()) {
                fragment.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Read by the base class; true only for the activity tab and false for every other selection,
     * TAB_DEFAULT included.
     */
    @Override
    protected boolean shouldExtendToStatusBar() {
        // toggle status bar offset based on tab selection
        return selection_ == TAB_ACTIVITY;
    }

    /**
     * Each known item sets selection_ and goes through doFragmentTransaction, so the reports
     * capability check applies to taps too. Returning true lets the item show as selected, while
     * unknown ids return false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_activity:
                    selection_ = TAB_ACTIVITY;
                    doFragmentTransaction();
                    return true;
                case R.id.navigation_documents:
                    selection_ = TAB_DOCUMENTS;
                    doFragmentTransaction();
                    return true;
                case R.id.navigation_reports_analytics:
                    selection_ = TAB_REPORTS_ANALYTICS;
                    doFragmentTransaction();
                    return true;
                case R.id.navigation_notifications:
                    selection_ = TAB_NOTIFICATIONS;
                    doFragmentTransaction();
                    return true;
                case R.id.navigation_settings:
                    selection_ = TAB_SETTINGS;
                    doFragmentTransaction();
                    return true;
            }
            return false;
        }
    };

    /**
     * The Subscribe annotation on this override registers it with the Otto event bus; the event
     * itself is handled by the base class.
     */
    @Override
    @Subscribe
    public void onToast(BTToastMaster.BTToastEvent event) {
        super.onToast(event);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        if (newIntent != null) {
            // Intents without the tab extra are ignored. For tabs other than reports and documents
            // only selection_ changes, and no fragment is loaded.
            if (newIntent.hasExtra(INTENT_TAB_SELECTION)) {
                selection_ = newIntent.getIntExtra(INTENT_TAB_SELECTION, TAB_ACTIVITY);
                // Process the new intent in the existing fragment.
                if (selection_ == TAB_REPORTS_ANALYTICS) {
                    // setIntent makes the new data visible to getWebviewUrl, which reads it
                    // through getIntent().
                    setIntent(newIntent);
                    //In case the intent was not received by webview, load url accordingly
                    doFragmentTransaction();
                } else if (selection_ == TAB_DOCUMENTS) {
                    // Loads or keeps the documents fragment before the intent is handed to it.
                    doFragmentTransaction();
                    // Execute all pending transactions before new notification transaction are called on documents tab
                    getSupportFragmentManager().executePendingTransactions();
                    // Check if opened fragment is a document fragment and send the new intent
                    BTDocumentListFragment documentFragment =
                            (BTDocumentListFragment) getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG);
                    // The intent is forwarded only when the fragment is visible; otherwise it is
                    // dropped.
                    if (documentFragment != null && documentFragment.isVisible()) {
                        documentFragment.onNewIntentFromActivity(newIntent);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both notification actions start hidden, and onPrepareOptionsMenu decides their
        // visibility each time the menu is prepared.
        getMenuInflater().inflate(R.menu.document_list_actionbar, menu);
        menuItemNotiDelete_ = menu.findItem(R.id.action_notification_delete);
        menuItemNotiRead_ = menu.findItem(R.id.action_notification_read);
        menuItemNotiDelete_.setVisible(false);
        menuItemNotiRead_.setVisible(false);
        menu.findItem(R.id.action_invite_friends);
        MenuItem help_item = menu.findItem(R.id.action_help);
        View helpIcon = help_item.getActionView();
        // The help item uses an action view, so its clicks arrive through this listener rather
        // than through onOptionsItemSelected.
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the documents tab the main action bar is hidden, so the help menu is anchored
                // to the visible document list fragment's toolbar instead.
                Toolbar toolbar = getDocListFragment() != null
                        ? getDocListFragment().getDocListFragToolbar() : actionBarBinding_.actionToolbar;
                BTUtils.openHelpMenu(supportLinks_, toolbar, BTBaseBottomNavActivity.this,
                        null, cancelContext_);
            }
        });
        helpIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ViewUtils.showToolTip(v, R.string.actionbar_help);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Update the help icon.
        int dotVisibility = VersionCheckerUtils.showUpdateReminder() ? View.VISIBLE : View.GONE;
        // The dot on the help icon is shown while VersionCheckerUtils reports an update reminder.
        View helpIcon = menu.findItem(R.id.action_help).getActionView();
        ImageView dotImage = helpIcon.findViewById(R.id.notification_dot);
        dotImage.setVisibility(dotVisibility);
        // Update the notification icons;
        if (getNotificationFragment() != null) {
            // The notification icons change only while that fragment is visible; otherwise they
            // keep their last state.
            if (getNotificationFragment().isVisible()) {
                menuItemNotiRead_.setVisible(getNotificationFragment().getMenuItemReadVisibility());
                menuItemNotiDelete_.setVisible(getNotificationFragment().getMenuItemDeleteVisibility());
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back. The notification actions run only when that fragment exists and is
        // visible, yet they are reported as handled either way.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_help:
                BTUtils.openHelpMenu(supportLinks_, actionBarBinding_.actionToolbar, this,
                        null, cancelContext_);
                return true;
            case R.id.action_invite_friends:
                checkContactsPermissionAndOpenShare();
                return true;
            case R.id.action_notification_delete:
                if (getNotificationFragment() != null) {
                    if (getNotificationFragment().isVisible()) {
                        getNotificationFragment().performDeleteNotifcationAction();
                    }
                }
                return true;
            case R.id.action_notification_read:
                if (getNotificationFragment() != null) {
                    if (getNotificationFragment().isVisible()) {
                        getNotificationFragment().performReadNotificationAction();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public BTNotificationsFragment getNotificationFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BTNotificationsFragment.TAG);
        // Returns null when no fragment has the tag or the tagged fragment is of another type.
        if (fragment instanceof BTNotificationsFragment) {
            return (BTNotificationsFragment) fragment;
        }
        return null;
    }

    public BTDocumentListFragment getDocumentsFragment() {
        // Unlike getDocListFragment, this looks the fragment up by tag and does not check
        // visibility.
        BTDocumentListFragment docFragment =
                (BTDocumentListFragment) getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG);
        return docFragment;
    }

    private void checkContactsPermissionAndOpenShare() {
        // When the runtime check is needed, Android's rationale flag decides between explaining
        // first and requesting right away; otherwise the invite dialog opens at once.
        if (PermissionUtils.shouldDoRuntimePermissionCheck(this, Manifest.permission.READ_CONTACTS)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
                PermissionRationaleDialogFragment permRationaleDialog = PermissionRationaleDialogFragment.newInstance(getString(R.string.permission_rationale_contacts_title),
                        getString(R.string.permission_rationale_read_contacts), "read_contacts");
                permRationaleDialog.show(getSupportFragmentManager(), "permission_rationale_dialog");
            } else {
                requestContactPermissions();
            }
        } else {
            showDialog(new InviteFriendDialogFragment());
        }
    }

    private void showDialog(DialogFragment dialog) {
        showDialog(dialog, "dialog");
    }

    private void showDialog(DialogFragment dialog, String tag) {
        FragmentTransaction dialogTransaction = getSupportFragmentManager().beginTransaction();
        // Adding the transaction to the back stack lets back dismiss the dialog by popping it.
        dialogTransaction.addToBackStack(null);
        dialog.show(dialogTransaction, tag);
    }

    public void requestContactPermissions() {
        // Request code 0 is the code onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release the view binding.
        binding_ = null;
    }

    @Override
    public void onDismissPermissionRationale(String mode) {
        // Only the read_contacts mode is acted on; any other mode is ignored.
        switch (mode) {
            case "read_contacts":
                requestContactPermissions();
                break;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Showing the dialog here rather than in onRequestPermissionsResult waits until the
        // activity has resumed, when fragment transactions can be committed without state loss.
        if (returningWithPermission_) {
            showDialog(new InviteFriendDialogFragment());
            returningWithPermission_ = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index and any consumed link URI are saved so that onCreate can restore both.
        outState.putInt(INTENT_TAB_SELECTION, selection_);
        if (uriDataFromURLParser_ != null) {
            outState.putString(INTENT_URI, uriDataFromURLParser_.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The flag is set whatever grantResults holds.
            case 0:
                // The invite dialog is shown in onPostResume once the permission dialog has returned.
                returningWithPermission_ = true;
                break;
        }
    }

    private BTDocumentListFragment getDocListFragment() {
        // Inspects whatever occupies the container and returns the document list only when it is
        // there and visible; callers skip their work on null.
        Fragment docListFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (docListFrag instanceof BTDocumentListFragment) {
            BTDocumentListFragment documentListFragment = (BTDocumentListFragment) docListFrag;
            if (documentListFragment.isVisible()) {
                return documentListFragment;
            }
        }
        return null;
    }

    @Override
    public void onUploadDialogShown(boolean isDocListFull) {
        // Upload and release package callbacks are dropped when no visible document list fragment
        // is in the container.
        if (getDocListFragment() != null) {
            getDocListFragment().onUploadDialogShown(isDocListFull);
        }
    }

    @Override
    public void openDocumentForReleaseItem(String documentId,
                                           String workspaceId, String branchId, String elementId,
                                           String folderId) {
        if (getDocListFragment() != null) {
            getDocListFragment().openDocumentForReleaseItem(documentId, workspaceId, branchId,
                    elementId, folderId);
        }
    }

    /**
     * Maps a tab index to its navigation item id; any other value, TAB_DEFAULT included, maps to
     * the activity item.
     */
    private int getItemId(int selection) {
        switch (selection) {
            case TAB_SETTINGS:
                return R.id.navigation_settings;
            case TAB_NOTIFICATIONS:
                return R.id.navigation_notifications;
            case TAB_REPORTS_ANALYTICS:
                return R.id.navigation_reports_analytics;
            case TAB_DOCUMENTS:
                return R.id.navigation_documents;
            default:
                return R.id.navigation_activity;
        }
    }
}
