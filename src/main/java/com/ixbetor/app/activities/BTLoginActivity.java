/*
 * Runs the app's sign-in screen, from restoring or reading stored credentials to opening the next
 * activity. onCreate restores saved state or checks the enterprise-load extras, then beginLogin
 * either sends a login request at once, fetches enterprise info for a domain prefix, or shows the
 * login or signup screens. sendLoginRequest points the shared BTApiManager endpoint at the right
 * server and sends failures to OTP, SSO, offline-reconnect or toast handling, while onLoginSuccess
 * stores the credentials, starts the capability checks, fetches user settings and leads to
 * openNextActivityAndFinish. Several methods switch the global endpoint to an enterprise domain
 * for one request and set it back in both callbacks. initView must run before anything touches
 * binding_, and most flows that build a screen sequence start with openLoginFragment so that back
 * steps through them in order.
 */
package com.ixbetor.app.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.ixbetor.app.Constants;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCapabilityReceivedEvent;
import com.ixbetor.app.fragments.login.BTBaseLoginFragment;
import com.ixbetor.app.fragments.login.BTEulaFragment;
import com.ixbetor.app.fragments.login.BTFragmentUserInterest;
import com.ixbetor.app.fragments.login.CreatePasswordFragment;
import com.ixbetor.app.fragments.login.EnterpriseInfoFragment;
import com.ixbetor.app.fragments.login.LoginEnterpriseCredentialsFragment;
import com.ixbetor.app.fragments.login.LoginEnterpriseDomainFragment;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.ixbetor.app.fragments.login.LoginFragment;
import com.ixbetor.app.fragments.login.LoginFragmentPasswordNew;
import com.ixbetor.app.fragments.login.LoginLifecycleListener;
import com.ixbetor.app.fragments.login.LoginRequestSender;
import com.ixbetor.app.fragments.login.LoginSSOWebFragment;
import com.ixbetor.app.fragments.login.LoginStartSSOFragment;
import com.ixbetor.app.fragments.login.LoginStartSSONewFragment;
import com.ixbetor.app.fragments.login.OtpLoginFragment;
import com.ixbetor.app.fragments.login.WelcomeFragment;
import com.ixbetor.app.interfaces.AsyncCapabilityCallback;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.rest.data.BTEulaInfo;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.messages.BTInviteInfo;
import com.ixbetor.app.rest.messages.BTLoginRequest;
import com.ixbetor.app.rest.messages.EnterpriseInfo;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.NotificationUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActivityLoginBinding;
import com.squareup.otto.Subscribe;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The login activity.
 * <p>
 * It logs in with stored credentials when they are sufficient, otherwise it
 * shows the login, enterprise or signup screens. After login it opens the
 * next activity.
 */
public class BTLoginActivity extends BTBaseActivity implements LoginRequestSender,
        OtpLoginFragment.LoginSuccessListener {
    public static final String TAG = "BTLoginActivity";

    /**
     * Key for the server url both in saved instance state and in the EnterpriseInfoFragment
     * arguments bundle.
     */
    public static final String SERVER_URL = "server_url";

    /**
     * Saved-state key for email_, which fragments set through setEmail.
     */
    public static final String EMAIL = "email";

    /**
     * Extras for a request to open one enterprise's login directly: a flag plus a base url and a
     * domain prefix. They are checked in onCreate and onNewIntent, and onResume uses them once
     * before clearLoadEnterprise drops them.
     */
    public static final String INTENT_LOAD_ENTERPRISE = "intent_load_enterprise";
    public static final String INTENT_BASE_URL = "intent_base_url";
    public static final String INTENT_DOMAIN = "intent_domain";
    /**
     * Passed as the domain prefix by the two-argument sendLoginRequest, and stored in the view
     * model on success in place of a real prefix.
     */
    public static final String DOMAIN_IGNORE_FOR_ORDERING_ENTERPRISES = "domain_ignore_for_ordering_enterprises";
    /**
     * Extra read and removed by beginLogin to open a given enterprise's login. It is also the
     * argument key for the domain passed to EnterpriseInfoFragment.
     */
    public static final String TARGET_DOMAIN = "target_enterprise_domain";
    /**
     * When present, its value replaces the email in the credentials that beginLogin builds; the
     * extra is then removed so it is applied once.
     */
    public static final String TARGET_EMAIL = "target_enterprise_email";

    /**
     * Stays null until initView inflates the layout, so every method that uses it relies on
     * initView having run first.
     */
    ActivityLoginBinding binding_;

    /**
     * Link that opened the app for signup or SSO sign-in. It is kept here so it survives leaving
     * and coming back to the screen and is saved in instance state; clearSignupData resets it.
     */
    private Uri data_;

    private EnterpriseInfo enterpriseInfo_;

    /**
     * Set by fragments through the setters and kept across activity recreation in saved state.
     */
    private String serverUrl_;
    private String email_;

    /**
     * True only from the receipt of a valid enterprise-load intent until the next onResume uses
     * it; invalid extras leave it false.
     */
    private boolean loadEnterprise_ = false;
    private String loadEnterpriseBaseUrl_;
    private String loadEnterpriseDomain_;

    // True if the user is in the midst of logging in.  False otherwise
    boolean loginInProgress_;
    // Passed on to the document list so that it refreshes on start
    boolean refreshOnLogin_;
    // True if the user is trying to reconnect when going from offline to online
    boolean tryingToReconnect_;
    /**
     * Guards initView so the layout is inflated only once; saved as HAS_FRAGMENT_TO_ATTACH so
     * onCreate can rebuild the UI after recreation.
     */
    private boolean viewInitialized_;
    /**
     * Set by beginLogin and cleared in onStop. onStart calls beginLogin only while it is false, so
     * the first start after onCreate does not run it twice. The failure handler also reads it to
     * hold back toasts for automatic attempts.
     */
    private boolean beginningLogin_;

    private static final String HAS_DATA = "has_data";
    private static final String REFRESH_LOGIN = "refresh_login";
    private static final String LOGIN_IN_PROGRESS = "login_in_progress";
    private static final String HAS_FRAGMENT_TO_ATTACH = "hasFragmentToAttach";

    // Back stack name for the OTP fragment.
    private static final String BACKSTACK_OTP = "otp";

    //OTP header value.
    private static final String OTP_HEADER = "WWW-Authenticate";
    /**
     * Value of the WWW-Authenticate header that isOtpError looks for to decide that a one-time
     * password is needed.
     */
    private static final String OTP_HEADER_VALUE = "OTP";

    /**
     * Holds the credentials and last enterprise prefix across configuration changes, so beginLogin
     * prefers them over the stored preferences.
     */
    private LoginActivityViewModel viewModel_;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation path: state comes from the bundle that onSaveInstanceState filled, and the
        // enterprise url and domain are read only while the flag is set, so stale values are not
        // brought back.
        if (savedInstanceState != null) {
            data_ = savedInstanceState.getParcelable(HAS_DATA);
            refreshOnLogin_ = savedInstanceState.getBoolean(REFRESH_LOGIN);
            tryingToReconnect_ = savedInstanceState.getBoolean("try_to_reconnect");
            loginInProgress_ = savedInstanceState.getBoolean(LOGIN_IN_PROGRESS);
            loadEnterprise_ = savedInstanceState.getBoolean(INTENT_LOAD_ENTERPRISE);
            serverUrl_ = savedInstanceState.getString(SERVER_URL);
            email_ = savedInstanceState.getString(EMAIL);
            if (loadEnterprise_) {
                loadEnterpriseBaseUrl_ = savedInstanceState.getString(INTENT_BASE_URL);
                loadEnterpriseDomain_ = savedInstanceState.getString(INTENT_DOMAIN);
            } else {
                loadEnterpriseBaseUrl_ = null;
                loadEnterpriseDomain_ = null;
            }
            // If the fragment had been initialized before the state restore,
            // reinitialize the UI now
            if (savedInstanceState.getBoolean(HAS_FRAGMENT_TO_ATTACH) == true &&
                    data_ != null) {
                initUI();
            }
        } else {
            // Fresh start: the enterprise-load extras are checked before use. A base url or domain
            // that fails its check is logged, and the task is finished and the process exited.
            loadEnterprise_ = getIntent().getBooleanExtra(INTENT_LOAD_ENTERPRISE, false);
            if (loadEnterprise_) {
                // Verify that the loadEnterpriseBaseUrl_ is valid
                String loadEnterpriseBaseUrl = getIntent().getStringExtra(INTENT_BASE_URL);
                if (isValidBaseUrl(loadEnterpriseBaseUrl)) {
                    loadEnterpriseBaseUrl_ = loadEnterpriseBaseUrl;
                } else {
                    CrashlyticsUtils.logException(new IllegalArgumentException("Invalid base url: " + loadEnterpriseBaseUrl));
                    finishAndRemoveTask();
                    System.exit(0);
                }

                // Verify that the loadEnterpriseDomain_ is valid
                String loadEnterpriseDomain = getIntent().getStringExtra(INTENT_DOMAIN);
                if (isValidDomainName(loadEnterpriseDomain)) {
                    loadEnterpriseDomain_ = loadEnterpriseDomain;
                } else {
                    CrashlyticsUtils.logException(new IllegalArgumentException("Invalid domain: " + loadEnterpriseDomain));
                    finishAndRemoveTask();
                    System.exit(0);
                }
            }
        }
        // Read from the intent on both paths, so the intent value replaces the one restored from
        // the bundle.
        tryingToReconnect_ = getIntent().getBooleanExtra(
                "try_to_reconnect", false);

        // The view model must exist before beginLogin, which reads credentials from it.
        viewModel_ = ViewModelProviders.of(this).get(LoginActivityViewModel.class);
        beginLogin();
        // Comes after beginLogin because every branch of beginLogin calls initView, which creates
        // binding_ that the toolbar setup reads.
        setUpToolbar();
    }

    /**
     * Check if the given base Url is valid.
     */
    private boolean isValidBaseUrl(String baseUrl) {
        // Null and empty strings are rejected before parsing.
        if (TextUtils.isEmpty(baseUrl))
            return false;

        // A string with no scheme, such as a bare word, parses to a Uri with no host and is
        // rejected.
        Uri uri = Uri.parse(baseUrl);
        if (uri == null || uri.getHost() == null) {
            return  false;
        }

        // Only hosts that end with the production suffix constant pass; any other ending fails.
        return uri.getHost().endsWith(BTDocumentURLParserActivity.PROD_ONSHAPE_SUFFIX);
    }

    /**
     * Check if the given domain name is valid. Domain name should not contain dot(.)
     */
    private boolean isValidDomainName(String domainName) {
        // For example "team" passes, while "team.example", null and "" fail.
        return !TextUtils.isEmpty(domainName) && !domainName.contains(".");
    }

    private void setUpToolbar() {
        // The title is turned off; the toolbar serves for the up arrow that
        // updateBackButtonVisibility switches on and off.
        setSupportActionBar(binding_.toolbarLogin);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Restore the stored login credentials and, depending on them and the
     * intent, log in directly, open the enterprise login or show the login UI.
     */
    private void beginLogin() {
        // Marks that a login attempt began from here; onStop resets it.
        beginningLogin_ = true;
        SharedPreferences preferences = PreferenceUtils.getDefaultPreference();
        // Credentials already held by the view model, for example after a configuration change,
        // are used as they are; only without them is a fresh set built from the default
        // preferences.
        BTLoginCredentials loginCreds = viewModel_.getCredentials();
        if (loginCreds == null) {
            loginCreds = new BTLoginCredentials();
            loginCreds.setUrl(preferences.getString("url", null));
            loginCreds.setEmail(preferences.getString("email", null));
            loginCreds.setRandomToken(PreferenceUtils.getRandomToken());
            loginCreds.setDomainPrefix(
                    preferences.getString("domain_prefix", null));
            // Enterprise details are rebuilt from the stored keys only for an enterprise login.
            // provider_type falls back to 0 and sso_signed_in to false when absent.
            if (loginCreds.isEnterpriseLogin()) {
                BTEnterpriseInfo enterpriseInfo = new BTEnterpriseInfo();
                enterpriseInfo.setDomainPrefix(
                        preferences.getString("domain_prefix", null));
                loginCreds.setEnterpriseInfo(enterpriseInfo);
                loginCreds.getEnterpriseInfo()
                        .setCompanyName(preferences.getString("enterprise_name", null));
                loginCreds.getEnterpriseInfo()
                        .setIdmRedirectUrl(preferences.getString("redirect_url", null));
                loginCreds.getEnterpriseInfo()
                        .setSsoSignedIn(preferences.getBoolean("sso_signed_in", false));
                loginCreds.getEnterpriseInfo()
                        .setIdmLogo(preferences.getString("idm_logo", null));
                loginCreds.getEnterpriseInfo()
                        .setIdmName(preferences.getString("idm_name", null));
                loginCreds.getEnterpriseInfo().setBaseCadUrl(
                        preferences.getString("base_cad_url", null));
                loginCreds.getEnterpriseInfo()
                        .setProviderType(preferences.getInt("provider_type", 0));
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Check for a passed in enterprise login prefix.  If there is one,
        // instantiate an enterprise login fragment.
        Intent intent = getIntent();
        String initialEnterpriseLoginPrefix = null;
        // A target domain from the intent takes priority. Both target extras are removed after
        // reading so a later beginLogin, for example from onStart after onStop, does not apply
        // them again.
        if (intent.getExtras() != null) {
            initialEnterpriseLoginPrefix = intent.getExtras().getString(TARGET_DOMAIN, null);
            if (intent.getExtras().containsKey(TARGET_EMAIL)) {
                String targetEmail = intent.getExtras().getString(TARGET_EMAIL, "");
                loginCreds.setEmail(targetEmail);
                intent.removeExtra(TARGET_EMAIL);
            }
            intent.removeExtra(TARGET_DOMAIN);
        }

        // With no target domain, the stored enterprise prefix is used so a restart shows the
        // enterprise login again.
        if (initialEnterpriseLoginPrefix == null
                && loginCreds != null
                && loginCreds.getEnterpriseInfo() != null) {
            // on restart we want to make sure that we display the enterprise
            // login view
            initialEnterpriseLoginPrefix = loginCreds.getEnterpriseInfo().getDomainPrefix();
        }

        // Three cases. Sufficient stored credentials log in at once; otherwise a non-empty prefix
        // such as "team" opens that enterprise's login; otherwise initUI shows the plain login or
        // signup screen.
        if (loginCreds != null && loginCreds.isSufficient()) {
            initView();
            // There are sufficient credentials to immediately log in
            LoginFragment loginFragment = (LoginFragment) fragmentManager.findFragmentByTag(LoginFragment.TAG);
            // Only a visible LoginFragment is told that a login started.
            if (loginFragment != null && loginFragment.isVisible()) {
                loginFragment.loginStarted();
            }
            // Send the login request
            sendLoginRequest(loginCreds, null);
        } else if (!TextUtils.isEmpty(initialEnterpriseLoginPrefix)) {
            initEnterpriseLoginNewFragment(initialEnterpriseLoginPrefix, loginCreds);
        } else {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS init UI");
            //Set up the PreLogIn screen.
            initUI();
        }
    }

    /**
     * Switches the endpoint to the enterprise's domain url for one enterprise-info request, then
     * sets it back to the base url and stacks the screens: login, enterprise info, then SSO start
     * (and the SSO web view if already signed in) or the new password screen. It reads
     * loginCreds.getUrl(), so callers pass non-null credentials.
     */
    private void initEnterpriseLoginNewFragment(@Nullable final String initialEnterpriseLoginPrefix,
                                                @Nullable final BTLoginCredentials loginCreds) {
        initView();

        final FragmentManager fragmentManager = getSupportFragmentManager();
        LoginEnterpriseDomainFragment loginEnterpriseDomainFragment =
                (LoginEnterpriseDomainFragment)
                        fragmentManager.findFragmentByTag(LoginEnterpriseDomainFragment.TAG);

        // if there is a enterprise fragment on the back stack already, we should just show that screen and not try to reset the creds
        if (loginEnterpriseDomainFragment != null) {
            return;
        }
        // Inflate an enterprise views and fetch the enterprise info to get
        // IDM information

        final BTLoginCredentials creds = new BTLoginCredentials();
        creds.setUrl(loginCreds.getUrl()).setDomainPrefix(initialEnterpriseLoginPrefix);

        // Change the endpoint url to fetch the idm type and idm name
        final String targetServerURL = creds.getDomainUrl();
        // The endpoint is changed only when it differs from the target, so a matching endpoint is
        // not reset.
        if (BTApiManager.getEndpoint() == null ||
                !BTApiManager.getEndpoint().toString().equals(targetServerURL)) {
            BTApiManager.setEndpointURL(targetServerURL);
        }

        BTApiManager.getService().getEnterpriseInfo()
                .enqueue(new BTCancelableCallback<BTEnterpriseInfo>(cancelContext_) {
                    /**
                     * Restore the saved url. Open the SSO screens if the enterprise
                     * requires SSO login, otherwise open the password fragment.
                     */
                    @Override
                    protected void onSuccess(BTEnterpriseInfo enterpriseInfo, Response response) {
                        // The base url comes back before any fragment opens, so later requests do
                        // not go to the enterprise domain.
                        BTApiManager.setEndpointURL(loginCreds.getUrl());
                        // The fetched info replaces the stored one, so the stored SSO signed-in
                        // flag is copied onto it first; it is false when nothing was stored.
                        enterpriseInfo.setSsoSignedIn(
                                loginCreds.getEnterpriseInfo() != null ? loginCreds.getEnterpriseInfo().isSsoSignedIn() : false);
                        loginCreds.setEnterpriseInfo(enterpriseInfo);
                        loginCreds.setPassword(null);
                        // openLoginFragment clears the back stack and sets the base screen; each
                        // screen opened after it is pushed in turn, so back walks through them in
                        // reverse.
                        openLoginFragment();
                        openEnterpriseInfoFragment(targetServerURL, initialEnterpriseLoginPrefix);

                        // For SSO the start screen is shown, and a user already SSO signed in goes
                        // straight on to the web sign-in.
                        if (enterpriseInfo.isSSO()) {
                            openStartSSONewFragment(loginCreds, enterpriseInfo.isDisablePasswordSignIn());
                            if (enterpriseInfo.isSsoSignedIn()) {
                                initSSOAuthUI(loginCreds);
                            }
                        } else {
                            initNewPasswordFragment(loginCreds, loginCreds.getDomainPrefix());
                        }
                    }

                    /**
                     * Restore the saved url and open the normal login page.
                     */
                    @Override
                    protected void onFailure(RetrofitError retrofitError) {
                        // On failure the base url is set back as well, and the plain login screen
                        // is shown with an invalid-domain toast.
                        BTApiManager.setEndpointURL(loginCreds.getUrl());
                        ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, retrofitError);
                        initUI();
                    }
                });

    }

    /**
     * Same request and endpoint handling as initEnterpriseLoginNewFragment, but the stack is
     * login, enterprise domain, then SSO start or the enterprise credentials screen. onResume uses
     * it for enterprise-load intents.
     */
    private void initEnterpriseLoginFragment(@Nullable final String initialEnterpriseLoginPrefix,
            @Nullable final BTLoginCredentials loginCreds) {
        initView();

        final FragmentManager fragmentManager = getSupportFragmentManager();
        LoginEnterpriseDomainFragment loginEnterpriseDomainFragment =
                (LoginEnterpriseDomainFragment)
                        fragmentManager.findFragmentByTag(LoginEnterpriseDomainFragment.TAG);

        // if there is a enterprise fragment on the back stack already, we should just show that screen and not try to reset the creds
        if (loginEnterpriseDomainFragment != null) {
            return;
        }
        // Inflate an enterprise views and fetch the enterprise info to get
        // IDM information

        BTLoginCredentials creds = new BTLoginCredentials();
        // The temporary credentials only yield the domain url for the enterprise-info request.
        creds.setUrl(loginCreds.getUrl()).setDomainPrefix(initialEnterpriseLoginPrefix);

        // Change the endpoint url to fetch the idm type and idm name
        String targetServerURL = creds.getDomainUrl();
        if (BTApiManager.getEndpoint() == null ||
                !BTApiManager.getEndpoint().toString().equals(targetServerURL)) {
            BTApiManager.setEndpointURL(targetServerURL);
        }

        BTApiManager.getService().getEnterpriseInfo()
                .enqueue(new BTCancelableCallback<BTEnterpriseInfo>(cancelContext_) {
                    /**
                     * Restore the saved url. Open the SSO screens if the enterprise
                     * requires SSO login, otherwise open the enterprise credentials fragment.
                     */
                    @Override
                    protected void onSuccess(BTEnterpriseInfo enterpriseInfo, Response response) {
                        // Sets the base url back before opening fragments; the fetched info
                        // replaces the stored info and keeps the stored SSO signed-in flag.
                        BTApiManager.setEndpointURL(loginCreds.getUrl());
                        enterpriseInfo.setSsoSignedIn(
                                loginCreds.getEnterpriseInfo() != null ? loginCreds.getEnterpriseInfo().isSsoSignedIn() : false);
                        loginCreds.setEnterpriseInfo(enterpriseInfo);
                        loginCreds.setPassword(null);
                        openLoginFragment();
                        openEnterpriseDomainFragment(loginCreds.getUrl(), initialEnterpriseLoginPrefix);

                        if (enterpriseInfo.isSSO()) {
                            openStartSSOFragment(loginCreds);
                            if (enterpriseInfo.isSsoSignedIn()) {
                                initSSOAuthUI(loginCreds);
                            }
                        } else {
                            // Enterprises without SSO get the username and password screen.
                            openEnterpriseCredentialsFragment(loginCreds);
                        }
                    }

                    /**
                     * Restore the saved url and open the normal login page.
                     */
                    @Override
                    protected void onFailure(RetrofitError retrofitError) {
                        // Failure sets the endpoint back and falls back to the plain login screen.
                        BTApiManager.setEndpointURL(loginCreds.getUrl());
                        ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, retrofitError);
                        initUI();
                    }
                });

    }

    /**
     * Handles a new intent delivered to the running activity: keeps its data
     * and enterprise load request and updates the login screens accordingly.
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps the new intent's link and enterprise-load request; onResume then acts on them.
        super.onNewIntent(intent);
        // Capture the uri data here in case we want to navigate to another screen and back
        if (intent.getData() != null) {
            this.data_ = intent.getData();
        }
        loadEnterprise_ = intent.getBooleanExtra(INTENT_LOAD_ENTERPRISE, false);
        // Unlike onCreate, invalid extras here only log and reset all three enterprise-load
        // fields, so onResume does nothing for them.
        if (loadEnterprise_) {
            String loadEnterpriseBaseUrl = intent.getStringExtra(INTENT_BASE_URL);
            String loadEnterpriseDomain = intent.getStringExtra(INTENT_DOMAIN);
            if (!isValidBaseUrl(loadEnterpriseBaseUrl)) {
                CrashlyticsUtils.logException(new IllegalArgumentException("Invalid base url: " + loadEnterpriseBaseUrl));
                loadEnterprise_ = false;
                loadEnterpriseBaseUrl_ = null;
                loadEnterpriseDomain_ = null;
            } else if (!isValidDomainName(loadEnterpriseDomain)) {
                CrashlyticsUtils.logException(new IllegalArgumentException("Invalid domain: " + loadEnterpriseDomain));
                loadEnterprise_ = false;
                loadEnterpriseBaseUrl_ = null;
                loadEnterpriseDomain_ = null;
            } else {
                loadEnterpriseBaseUrl_ = loadEnterpriseBaseUrl;
                loadEnterpriseDomain_ = loadEnterpriseDomain;
            }
        } else {
            loadEnterpriseBaseUrl_ = null;
            loadEnterpriseDomain_ = null;
        }

        tryingToReconnect_ = intent.getBooleanExtra(
                "try_to_reconnect", false);

        // Opens the account-creation screen when the new intent asks for it.
        if (intent.getBooleanExtra("create_account", false)) {
            initCreateAccountFragment();
        }

        // Detaching and reattaching forces LoginFragment to rebuild its view. The detach is
        // committed at once so the later attach sees the fragment already detached.
        if (intent.getBooleanExtra("login_redraw_flag", false)) {
            LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);
            if (loginFragment != null) {
                getSupportFragmentManager().beginTransaction().detach(loginFragment).commitNowAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().attach(loginFragment).commitAllowingStateLoss();
            }
        }

        // Shows the progress view of an existing explore-basics screen.
        if (intent.getBooleanExtra("login_remove_explore_basics", false)) {
            LoginExploreBasicsOptions loginExploreBasicsOptionsFragment =
                    (LoginExploreBasicsOptions) getSupportFragmentManager().findFragmentByTag(LoginExploreBasicsOptions.TAG);
            if (loginExploreBasicsOptionsFragment != null) {
                loginExploreBasicsOptionsFragment.getLogInProgress().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Keeps the toolbar above the fragment container, which the fragment transactions may
        // redraw on top of it.
        binding_.toolbarLogin.bringToFront();

        NotificationUtils.checkPlayServices(this);

        // The stored link wins over the intent's data, matching initUI.
        Uri uri = data_;
        if (uri == null) {
            uri = getIntent().getData();
        }

        // Properly handle the signup links that open the app
        if (uri != null && viewInitialized_ &&
                getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG) == null) {
            initSignupFragment(uri);
        }

        // Mark a pending locale change as processed
        if (BTApplication.hasLocaleChanged()) {
            BTApplication.localeChangeProcessed();
        }


        // Enterprise-load request: the endpoint goes to the given base url first, and
        // initEnterpriseLoginFragment then switches to the domain url for its request.
        if (loadEnterprise_) {
            BTLoginCredentials creds = new BTLoginCredentials();
            creds.setDomainPrefix(loadEnterpriseDomain_);
            creds.setUrl(loadEnterpriseBaseUrl_);
            BTApiManager.setEndpointURL(loadEnterpriseBaseUrl_);

            initEnterpriseLoginFragment(loadEnterpriseDomain_, creds);

            // loadEnterprise_ is used in onResume() to only execute the enterprise login fragment on first creation, clear
            // that state
            clearLoadEnterprise();
        }
    }

    /**
     * Clears the fields and also the intent extras, so code that reads getIntent later does not
     * find the request again.
     */
    private void clearLoadEnterprise() {
        loadEnterprise_ = false;
        loadEnterpriseBaseUrl_ = null;
        loadEnterpriseDomain_ = null;

        getIntent().removeExtra(INTENT_LOAD_ENTERPRISE);
        getIntent().removeExtra(INTENT_BASE_URL);
        getIntent().removeExtra(INTENT_DOMAIN);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Lets the next onStart run beginLogin again; the bus unregister pairs with the register
        // in onStart.
        beginningLogin_ = false;
        BTApplication.bus.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped on the first start after onCreate, which already called beginLogin.
        if (beginningLogin_ == false) {
            beginLogin();
        }
        // Registered while started, so toast and enterprise-check events reach this activity only
        // in that window.
        BTApplication.bus.register(this);
    }

    /**
     * Each login fragment reports when its view is created; the activity shows the go-to-account
     * button and the up arrow as that fragment asks.
     */
    public void fragmentViewCreated(BTBaseLoginFragment loginFragment) {
        binding_.loginGoToOnshapeAccount.setVisibility(loginFragment.showGotoOnshapeAccount() ? View.VISIBLE : View.GONE);
        updateBackButtonVisibility(loginFragment.showBack());
    }

    /**
     * Used while a request is in flight so the user cannot leave the current screen;
     * enableNavigationActions undoes it.
     */
    public void disableNavigationActions() {
        binding_.loginGoToOnshapeAccount.setEnabled(false);
        updateBackButtonVisibility(false);
    }

    public void enableNavigationActions() {
        binding_.loginGoToOnshapeAccount.setEnabled(true);
        updateBackButtonVisibility(true);
    }
    
    private void updateBackButtonVisibility(boolean isEnabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isEnabled);
        }
    }

    /**
     * Initialize the views on the login screen and start the LoginFragment.
     */
    private void initUI() {
        // Calls initView first, since the code after it, and the fragments it opens, use the
        // layout.
        initView();
        Uri uri = data_;
        if (uri == null) {
            uri = getIntent().getData();
        }
        // Check if there is an url opened from the signup and other pages on the
        // website while the app is open
        if (uri != null) {
            if (getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG) == null)
                initSignupFragment(uri);
        } else if (getIntent().getBooleanExtra("create_account", false) == true) {
            initCreateAccountFragment();
        } else if (getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG) == null) {
            initLoginFragment();
        }
    }

    /**
     * Pushed on the back stack, so back returns to the screen that was showing.
     */
    public void initCreateAccountFragment() {
        BTFragmentUserInterest fragmentUserInterest = new BTFragmentUserInterest();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragmentUserInterest)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit();
    }

    private void initView() {
        // Returns at once on repeat calls, so listeners and visibility are set only once.
        if (viewInitialized_) return;
        binding_ = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding_.getRoot();
        setContentView(view);
        // In test mode the soft keyboard starts hidden.
        if (Constants.IN_TEST_MODE){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        viewInitialized_ = true;

        binding_.email.setVisibility(View.GONE);
        binding_.enterpriseName.setVisibility(View.GONE);
        // The logo click is posted on the bus from here; the click can happen before the
        // fragment's onCreate.
        binding_.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post the event here instead of inside the fragment because sometimes onClick happens before fragment onCreate
                BTApplication.bus.post(new LogoClickedEvent());
            }
        });
        // Back to the plain login: logo shown, pending signup link dropped, and the back stack
        // cleared by openLoginFragment.
        binding_.loginGoToOnshapeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogo(true);
                clearSignupData();
                openLoginFragment();
            }
        });
    }

    /**
     * Points the endpoint at the domain url for enterprise logins or the base url otherwise, marks
     * the client as logging in and sends the request with the device id. The result goes to the
     * callback below. Credentials are dereferenced, so callers pass non-null ones; domainPrefix is
     * only stored in the view model on success.
     */
    @Override
    public void sendLoginRequest(@Nullable final BTLoginCredentials loginCredentials,
        @Nullable final LoginLifecycleListener lifecycleListener,
        @Nullable final String domainPrefix
    ) {
        String TAG = "TAG_LOGIN_LOGS";
        DebugUtils.TimberLog(false, Log.VERBOSE, TAG + ">>> 111 Sending login request with domainPrefix " + domainPrefix);
        if (loginCredentials.isEnterpriseLogin()) {
            DebugUtils.TimberLog(false, Log.VERBOSE, TAG + ">>> 222 " + loginCredentials.getDomainUrl());
            BTApiManager.setEndpointURL(loginCredentials.getDomainUrl());
        } else {
            // Only the plain path catches a rejected url: it shows a toast, returns to the login
            // screen and sends nothing.
            try {
                DebugUtils.TimberLog(false, Log.VERBOSE, TAG + ">>> 333" + loginCredentials.getUrl());
                BTApiManager.setEndpointURL(loginCredentials.getUrl());
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Inavlid url : " + loginCredentials.getUrl());
                BTToastMaster.addToast(R.string.invalid_url, BTToastMaster.ToastType.ERROR);
                loginInProgress_ = false;
                initUI();
                return;
            }
            // A plain login drops any target-domain extra so a later beginLogin does not switch to
            // an enterprise.
            getIntent().removeExtra(TARGET_DOMAIN);
        }
        // The client is marked logged out and logging in before the request; onLoginSuccess later
        // flips both.
        BTApiManager.setLoggedIn(
                false,
                loginCredentials.isEnterpriseLogin(),
                loginCredentials.getEnterpriseInfo());
        BTApiManager.setLoggingIn(true);

        BTCancelableCallback<BTUserInfo> loginCallback =
                new BTCancelableCallback<BTUserInfo>(cancelContext_) {
                    @Override
                    public void onSuccess(BTUserInfo userInfo, Response response) {
                        // Flags are reset before onLoginSuccess, which may open another activity
                        // and finish this one.
                        tryingToReconnect_ = false;
                        loginInProgress_ = false;
                        onLoginSuccess(userInfo, loginCredentials, true);
                        // The prefix and credentials go to the view model so beginLogin can reuse
                        // them if the activity is recreated.
                        viewModel_.setLastEnterpriseDomainPrefix_(domainPrefix);
                        viewModel_.setCredentials(loginCredentials);
                        DebugUtils.TimberLog(false, Log.VERBOSE, TAG + ">>> 343 setting last entered domain as: " + domainPrefix);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // The listener is told first so its fragment can stop its progress state
                        // before the screens change.
                        loginInProgress_ = false;
                        LoginLifecycleListener tempLifecycleListener = lifecycleListener;
                        if (tempLifecycleListener != null)
                            tempLifecycleListener.loginFinished();

                        // Each branch shows the login base screen via initUI; the specific
                        // handling below then builds on top of it.
                        if (loginCredentials.isEnterpriseLogin()) {
                            if (!isOtpError(error) &&
                                    !isSSOLoginFailure(error, loginCredentials)) {
                                initUI();
                            } else {
                                initUI();
                            }
                        } else {
                            // open pre login screen
                            initUI();
                        }

                        // Network failure: with stored documents the user continues offline in the
                        // document list with the reconnect flag set; with none, a toast is shown.
                        if (error.getKind() == RetrofitError.Kind.NETWORK) {
                            // We got some kind of networking error. If there are stored
                            // documents, open the document list and try to reconnect
                            if (!BTApplication.documentStore.isEmpty()) {
                                tryingToReconnect_ = true;
                                openDocumentListActivity();
                            } else {
                                DebugUtils.TimberLog(false, Log.VERBOSE, TAG + ">>> 1111, tryingToReconnect = " + tryingToReconnect_);
                                // Something went wrong, show a toast
                                BTToastMaster.addToast(new ErrorResponseHandler() {
                                    @Override
                                    protected String getTextForResponse(Response response,
                                            Resources resources) {
                                        // A 401 is mapped by getSignInPassErrorMessage; other
                                        // codes use the default handler text.
                                        if (response.code() == 401) {
                                            int errorMessageId = getSignInPassErrorMessage(response);
                                            return resources.getString(errorMessageId);
                                        }

                                        return super.getTextForResponse(response, resources);
                                    }
                                }.getTextForError(error), BTToastMaster.ToastType.ERROR);
                            }
                        } else if (isOtpError(error)) {
                            tryingToReconnect_ = false;
                            Timber.d("Need One Time Password (two-factor authentication is enabled)");
                            OtpLoginFragment fragment = OtpLoginFragment.newInstance(loginCredentials);

                            try {
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.fragment_container, fragment, OtpLoginFragment.TAG)
                                        .addToBackStack(BACKSTACK_OTP)
                                        .commit();
                            } catch (IllegalStateException e) {
                                Timber.e("error illegal state: %s", e.getMessage());
                            }
                            return;

                        } else if (isSSOLoginFailure(error, loginCredentials)) {
                            tryingToReconnect_ = false;
                            // Clear any stray WebView Cookie that could have SAML auth info
                            CookieManager.getInstance().removeAllCookies(null);
                            openLoginFragment();
                            openEnterpriseDomainFragment(loginCredentials.getUrl(),
                                    loginCredentials.getDomainPrefix());
                            openStartSSOFragment(loginCredentials);
                            initSSOAuthUI(loginCredentials);
                        } else {
                            tryingToReconnect_ = false;
                            // Something went wrong, show a toast unless we just began a login
                            // attempt but don't have credentials
                            if (!beginningLogin_ || (loginCredentials.getEmail() != null &&
                                    loginCredentials.getPassword() != null)) {
                                // Something went wrong, show a toast
                                BTToastMaster.addToast(new ErrorResponseHandler() {
                                    @Override
                                    protected String getTextForResponse(Response response,
                                            Resources resources) {
                                        if (response.code() == 401) {
                                            int errorMessageId = getSignInPassErrorMessage(response);
                                            return resources.getString(errorMessageId);
                                        }
                                        return super.getTextForResponse(response, resources);
                                    }
                                }.getTextForError(error), BTToastMaster.ToastType.ERROR);
                            }
                        }
                        Timber.e(error, "Login Failed");
                        // Makes the activity container visible again after any failure that
                        // reaches here.
                        binding_.loginActivityContainer.setVisibility(View.VISIBLE);
                    }
                };

        // The device ID is sent with the login request
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Timber.d("Device ID: %s", deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            Timber.e("Couldn't log in. Device ID was empty.");
        } else {
            if (lifecycleListener != null) {
                lifecycleListener.loginStarted();
            }
            DebugUtils.TimberLog(false, Log.VERBOSE, TAG + ">>> 444 " + loginCredentials.getDomainUrl());
            // Credentials are stored before the request as well, so a recreation during the
            // request can resume with them.
            viewModel_.setCredentials(loginCredentials);
            BTApiManager.getService().login(BTLoginRequest.create(loginCredentials, deviceId))
                    .enqueue(loginCallback);
            // Set only after the request is enqueued; both callbacks clear it.
            loginInProgress_ = true;
        }
    }

    @Override
    public void sendLoginRequest(@Nullable final BTLoginCredentials loginCredentials,
            @Nullable final LoginLifecycleListener lifecycleListener) {
        // Callers that do not track an enterprise prefix use the ordering sentinel.
        sendLoginRequest(loginCredentials, lifecycleListener, DOMAIN_IGNORE_FOR_ORDERING_ENTERPRISES);
    }

    private boolean isSSOLoginFailure(RetrofitError error,
            BTLoginCredentials loginCredentials) {
        // All three must hold, for example a conversion error from an SSO enterprise login. It
        // reads the enterprise info for an enterprise login, so that info is expected to be set.
        return error.getKind() == RetrofitError.Kind.CONVERSION &&
                loginCredentials.isEnterpriseLogin() &&
                loginCredentials.getEnterpriseInfo().isSSO();
    }

    /**
     * Get header OTP from the login response.
     *
     * @param error RetroFit error
     * @return boolean if the login response contains the header OTP*/
    private boolean isOtpError(RetrofitError error) {
        // Null-safe through the response and headers. For example "WWW-Authenticate: OTP" gives
        // true, while "OTP_SETUP" or a missing header gives false.
        return (error != null) && (error.getResponse() != null) && (error.getResponse().headers() != null)
                && OTP_HEADER_VALUE.equals(error.getResponse().headers().get(OTP_HEADER));
    }

    public int getSignInAuthErrorMessage(Response response){
        // The header value OTP_SETUP selects the two-factor message; anything else gives the
        // generic auth error.
        if (response.headers() != null
                && OTP_SETUP_HEADER_VALUE.equals(response.headers().get(OTP_HEADER))) {
            return R.string.signin_auth_2fa_error;
        }
        return R.string.signin_auth_error;
    }

    public int getSignInPassErrorMessage(Response response){
        // For example WWW-Authenticate OTP_SETUP gives the two-factor message, RECAPTCHA-V2 the
        // throttled message, and any other value or no headers the wrong-password message.
        if (response.headers() != null
                && OTP_SETUP_HEADER_VALUE.equals(response.headers().get(OTP_HEADER))) {
            return R.string.signin_auth_2fa_error;
        }else if(response.headers() != null
                && RECAPTCHA_V2.equals(response.headers().get(OTP_HEADER))){
            return R.string.sign_in_attempt_throttled;
        }
       return  R.string.signin_pass_error;
    }

    private static final String OTP_SETUP_HEADER_VALUE = "OTP_SETUP";

    private static final String RECAPTCHA_V2 = "RECAPTCHA-V2";

    public String getEmail() {
        return this.email_;
    }

    public void setEmail(String email) {
        this.email_ = email;
    }

    /**
     * Open the signup fragment for the code that is sent to the user over email.
     *
     * @param uri signup uri
     */
    private void initSignupFragment(Uri uri) {
        // If the user is already in a signup flow, don't call finishSignup
        if (getSupportFragmentManager()
                .findFragmentByTag(CreatePasswordFragment.TAG) == null) {
            // An open password-creation screen means signup is already under way, so the link is
            // not handled again.
            finishSignup(uri);
        }
    }

    private void initLoginExploreBasicsOptions(@Nullable BTLoginCredentials loginCredentials, @Nullable String documentUri) {
        // An existing instance is reused and gets a fresh arguments bundle with the new
        // credentials and document uri; a missing one is created through newInstance.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        LoginExploreBasicsOptions loginExploreBasicsOptionsFragment = (LoginExploreBasicsOptions)
                fragmentManager.findFragmentByTag(LoginExploreBasicsOptions.TAG);

        if (loginExploreBasicsOptionsFragment == null)
            loginExploreBasicsOptionsFragment = LoginExploreBasicsOptions.newInstance(loginCredentials, documentUri);
        else {
            // Set arguments if using a previous instance of the fragment
            Bundle arguments = new Bundle();
            arguments.putParcelable("ARG_LOGIN_EXPLORE_BASICS_OPTIONS_LOGIN_CREDS", loginCredentials);
            arguments.putString("ARG_DOCUMENT_URI", documentUri);
            loginExploreBasicsOptionsFragment.setArguments(arguments);
        }

        // Replaces the current screen and is pushed on the back stack.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, loginExploreBasicsOptionsFragment, LoginExploreBasicsOptions.TAG)
                .addToBackStack(null)
                .commit();
    }

    // Show the default login fragment
    private void initLoginFragment() {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 2111 initLoginFragment");
        // Added without a back stack entry, so the login screen becomes the base that back returns
        // to.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        LoginFragment loginFragment = (LoginFragment) fragmentManager.findFragmentByTag(LoginFragment.TAG);
        if (loginFragment == null) {
            loginFragment = new LoginFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, loginFragment, LoginFragment.TAG)
                    .commit();
        }
    }


    /**
     * Shows the password screen once; an existing one is left as it is.
     */
    public void initNewPasswordFragment(BTLoginCredentials credentials, String prefix) {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 2116 initNewPasswordFragment");
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(LoginFragmentPasswordNew.TAG);
        if (fragment == null) {
            fragment = LoginFragmentPasswordNew.getInstance(credentials, prefix);
            // Commits even if state was already saved, since this runs from a network callback,
            // and runs the transaction at once so later tag lookups find the fragment.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, LoginFragmentPasswordNew.TAG)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    public void initSSOAuthUI(BTLoginCredentials credentials) {
        // Reuses an existing web sign-in screen with new credentials, or creates one, and pushes
        // it on the back stack.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> initSSOAuthUI, SSOWebFragment start");
        LoginSSOWebFragment fragment = (LoginSSOWebFragment) fragmentManager.findFragmentByTag(LoginSSOWebFragment.TAG);
        if (fragment == null) {
            fragment = LoginSSOWebFragment.newInstance(credentials);
        } else {
            fragment.setCredentials(credentials);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, LoginSSOWebFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Finishes the user signup if the code in uri is chosen.
     * It invokes the sign up fragment to complete the sign up.
     */
    private void finishSignup(final Uri uri) {
        // The signup code first comes from the "id" query parameter.
        String signupCode = uri.getQueryParameter("id");

        // Check for both old path structure and new one
        if (signupCode == null) {
            // Without it the path is searched: for "/signup/invite/abc" the segment after "invite"
            // is "abc". The pre-increment means a trailing "invite" with nothing after it does not
            // match.
            List<String> pathSegments = uri.getPathSegments();
            int index = pathSegments.indexOf("invite");
            if (index != -1 && pathSegments.size() > ++index) {
                signupCode = pathSegments.get(index);
            } else if (pathSegments.contains("c") &&
                    pathSegments.contains("sso") &&
                    pathSegments.contains("signin")) {
                // This is an SSO sign in link so open the sign in screen
                openSSOSignInScreen(uri);
                // Abort the old signup flow
                return;
            }
        }

        String stringUri = uri.toString();
        final String serverUrl = stringUri.substring(0, stringUri.indexOf("signup") - 1);
        BTApiManager.setEndpointURL(serverUrl);
        final String finalId = signupCode;
        BTApiManager.getService().getInviteInfo(signupCode)
                .enqueue(new BTCancelableCallback<BTInviteInfo>(cancelContext_) {
                    @Override
                    public void onSuccess(BTInviteInfo inviteInfo, Response response) {
                        // The state is compared with enum ordinals. An approved user gets the
                        // password-creation screen after the current screen is popped; expired or
                        // other states get a toast and the login screen.
                        if (inviteInfo.getState() ==
                                BTInviteInfo.BTUserState.BTUserStateApproved.ordinal()) {
                            final FragmentManager fragmentManager = getSupportFragmentManager();
                            final Fragment fragment = CreatePasswordFragment.getInstance(inviteInfo.getEmail(),
                                    inviteInfo.getFirstName(), inviteInfo.getLastName(),
                                    inviteInfo.getRole(), finalId, serverUrl,
                                    inviteInfo.isFirstNameRequired(), fragmentManager);

                            //Pop the current fragment off the stack
                            fragmentManager.popBackStack();

                            //Load the password creation ui
                            fragmentManager.beginTransaction()
                                    .replace(R.id.fragment_container, fragment, CreatePasswordFragment.TAG)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                    .commit();

                        } else if (inviteInfo.getState() ==
                                BTInviteInfo.BTUserState.BTUserStateRequestExpired.ordinal()) {
                            BTToastMaster.addToast(getString
                                    (R.string.login_activity_expired_activation), BTToastMaster.ToastType.ERROR);
                            initLoginFragment();
                        } else {
                            BTToastMaster.addToast(getString
                                    (R.string.login_activity_invalid_activation), BTToastMaster.ToastType.ERROR);
                            initLoginFragment();
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // Network errors get a network toast and others an invalid-activation
                        // toast; both return to the login screen.
                        if (error != null && error.getKind() == RetrofitError.Kind.NETWORK) {
                            BTToastMaster.addToast(R.string.http_error_network, BTToastMaster.ToastType.ERROR);
                        } else {
                            ErrorResponseHandler.showErrorToast(getString
                                    (R.string.login_activity_invalid_activation), error);
                        }
                        initLoginFragment();
                    }
                });
    }

    /**
     * Leaves signup by dropping the link and rebuilding the plain login stack.
     */
    public void cancelSignup() {
        clearSignupData();
        openLoginFragment();
    }

    public void clearSignupData() {
        // The intent data is cleared too, since onResume and initUI fall back to it when data_ is
        // null.
        data_ = null;
        getIntent().setData(null);
    }

    private void openSSOSignInScreen(Uri uri) {
        // Derives the base url and domain prefix from the link host. A host made of a prefix plus
        // the dev or production suffix, other than the listed shared hosts, gives that prefix. Any
        // other host leaves the credentials empty.
        final BTLoginCredentials tempCreds = new BTLoginCredentials();

        String host = uri.getHost();
        if (host != null) {
            if (host.endsWith(BTDocumentURLParserActivity.DEV_ONSHAPE_SUFFIX)) {
                // This is a dev server url - the demo and staging hosts themselves
                // are left unset
                if (!host.equals(BTDocumentURLParserActivity.DEMOC_ONSHAPE_SERVER_HOST) && !host.equals(BTDocumentURLParserActivity.STAGING_ONSHAPE_SERVER_HOST)) {
                    tempCreds.setUrl(BTDocumentURLParserActivity.DEV_ONSHAPE_SERVER_URL);
                    tempCreds.setDomainPrefix(host.substring(0, host.indexOf(BTDocumentURLParserActivity.DEV_ONSHAPE_SUFFIX)));
                }
            } else if (host.endsWith(BTDocumentURLParserActivity.PROD_ONSHAPE_SUFFIX)) {
                if (!host.equals(BTDocumentURLParserActivity.PROD_ONSHAPE_SERVER_HOST)) {
                    tempCreds.setUrl(BTDocumentURLParserActivity.PROD_ONSHAPE_SERVER_URL);
                    tempCreds.setDomainPrefix(host.substring(0, host.indexOf(BTDocumentURLParserActivity.PROD_ONSHAPE_SUFFIX)));
                }
            }
        }
        String targetEndPointUrl = tempCreds.getDomainUrl();

        // Change the endpoint url to fetch the idm type and idm name
        if (BTApiManager.getEndpoint().toString().equals(targetEndPointUrl) == false) {
            try {
                BTApiManager.setEndpointURL(targetEndPointUrl);
            } catch (IllegalArgumentException e) {
                BTApiManager.setEndpointURL(tempCreds.getUrl());
                openLoginFragment();
                BTToastMaster.addToast(R.string.enterprise_domain_invalid_error, BTToastMaster.ToastType.ERROR);
                return;
            }
        }

        BTApiManager.getService().getEnterpriseInfo()
                .enqueue(new BTCancelableCallback<BTEnterpriseInfo>(cancelContext_) {
                    @Override
                    protected void onSuccess(
                            BTEnterpriseInfo btEnterpriseInfo, Response response) {
                        // The base url comes back first; new credentials hold that url and the
                        // fetched enterprise info, and the screens are stacked down to the SSO web
                        // sign-in.
                        BTApiManager.setEndpointURL(tempCreds.getUrl());
                        BTLoginCredentials creds = new BTLoginCredentials();
                        creds.setUrl(tempCreds.getUrl());
                        creds.setEnterpriseInfo(btEnterpriseInfo);
                        openLoginFragment();
                        openEnterpriseDomainFragment(creds.getUrl(), creds.getDomainPrefix());
                        openStartSSOFragment(creds);
                        initSSOAuthUI(creds);
                    }

                    @Override
                    protected void onFailure(RetrofitError retrofitError) {
                        // Return the backend url to the previous one
                        BTApiManager.setEndpointURL(tempCreds.getUrl());
                        openLoginFragment();
                        ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, retrofitError);
                    }
                });
    }

    private void openLoginFragment() {
        // Pops the whole back stack, then makes LoginFragment, reused if present, the root screen
        // without a back stack entry. Flows that build screen sequences call this first.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Pop backstack so that the signup flow doesn't stay on the backstack
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment fragment = fragmentManager.findFragmentByTag(LoginFragment.TAG);
        if (fragment == null) {
            fragment = new LoginFragment();
        }
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, LoginFragment.TAG)
                .commit();
    }

    public void openWelcomeFragment(String serverUrl, String email, String password) {
        // Builds plain credentials from the url, email and password and logs in with them; no
        // fragment is opened here.
        BTLoginCredentials loginCredentials = new BTLoginCredentials();
        loginCredentials.setUrl(serverUrl).setEmail(email).setPassword(password);
        sendLoginRequest(loginCredentials, null);
    }

    /**
     * @param eulaInfo eula fragment from URL
     * @param userInfo user info
     * @param loginCredentials login credentials object
     */
    private void openEulaFragment(BTEulaInfo eulaInfo, BTUserInfo userInfo, BTLoginCredentials loginCredentials) {
        // Reuses an existing EULA screen and commits only when it is not both added and visible,
        // so repeat calls do not stack copies.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        BTEulaFragment eulaFragment = (BTEulaFragment)
                fragmentManager.findFragmentByTag(BTEulaFragment.TAG);
        if (eulaFragment == null) {
            eulaFragment = BTEulaFragment.getInstance(
                    eulaInfo,
                    userInfo,
                    loginCredentials);
        }
        if (!eulaFragment.isAdded() || !eulaFragment.isVisible()) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, eulaFragment, BTEulaFragment.TAG)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Called by the login callback with showEULA true and also by the OTP screen. A null user info
     * on an SSO enterprise restarts the SSO web sign-in instead of finishing.
     */
    @Override // Call back for otp fragment
    public void onLoginSuccess(@Nullable BTUserInfo userInfo,
                               @NonNull BTLoginCredentials loginCredentials, boolean showEULA) {
        if (userInfo == null && loginCredentials.isEnterpriseLogin() &&
                loginCredentials.getEnterpriseInfo().isSSO()) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> onLoginSuccess, SSO and enterprise login");
            tryingToReconnect_ = false;
            // Clear any stray WebView Cookie that could have SAML auth info
            CookieManager.getInstance().removeAllCookies(null);
            openLoginFragment();
            openEnterpriseDomainFragment(loginCredentials.getUrl(), loginCredentials.getDomainPrefix());
            openStartSSOFragment(loginCredentials);
            initSSOAuthUI(loginCredentials);
            binding_.loginActivityContainer.setVisibility(View.VISIBLE);
            return;
        }
        // When a EULA must be accepted, it is fetched and shown, and the method returns before the
        // client is marked logged in or the credentials are stored.
        if (showEULA && userInfo.isEulaRequired()) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> onLoginSuccess, eula required");
            // If the user needs to accept the eula, fetch the eula from here and present the
            // eula screen to the user
            BTApiManager.getService().getEula(userInfo.getEulaId())
                    .enqueue(new BTCallback<BTEulaInfo>() {
                        @Override
                        public void onSuccess(BTEulaInfo eulaInfo, Response response) {
                            openEulaFragment(eulaInfo, userInfo, loginCredentials);
                        }

                        @Override
                        public void onFailure(RetrofitError error) {
                            BTToastMaster.addToast(R.string.error_fetching_eula, BTToastMaster.ToastType.ERROR);
                            Timber.e("Unable to get Eula info");
                        }
                    });
            // Return so we don't do the remaining work
            return;
        }

        Timber.d("Successfully logged in.");
        // Only from here is the client marked logged in and no longer logging in.
        BTApiManager.setLoggingIn(false);
        BTApiManager.setLoggedIn(true, loginCredentials.isEnterpriseLogin(),
                loginCredentials.getEnterpriseInfo());

        // Records that the SSO sign-in step is done before the credentials are stored.
        if (loginCredentials.getEnterpriseInfo() != null &&
                loginCredentials.getEnterpriseInfo().isSSO()) {
            // No longer on SSO sign in step
            loginCredentials.getEnterpriseInfo().setSsoSignedIn(true);
        }

        BTUserInfo.updateInstance(userInfo);

        // The random token from the device info, when present, replaces the one in the credentials
        // before they are saved.
        if (userInfo.getDeviceInfo() != null) {
            loginCredentials.setRandomToken(userInfo.getDeviceInfo().getRandomToken());
        }
        loginCredentials.setUserId(userInfo.getId());
        loginCredentials.setEmail(userInfo.getEmail());

        // Stored after the token, user id and email are filled in.
        PreferenceUtils.storeUserCredentials(loginCredentials);

        CrashlyticsUtils.setUserInfo(loginCredentials);

        // Check to see if we should show the product structure tree view
        checkProductStructureTreeViewCapability();

        // Check to see if release management is enabled
        checkReleaseManagementCapability();

        BTUtils.checkDebugCapability(new BTCancelContext());

        // Check if public documents can be accessed in the enterprise
        checkPublicDocumentsCapability();

        // Check here if they are allowed to publish single revisioned Part
        checkSingleRevisionedPublicationPartCapability();

        // Check if the user is allowed to do mixed mode modeling
        checkMixedModelingCapability();

        // Check if the user has access to the simulation feature
        checkSimulationCapability();

        // Check if the user has access to the externalConnections feature
        checkExternalConnectionCapability();

        //Check if the user has access to unify version and revision dependency
        checkUnifyVersionAndRevisionReferencesCapability();

        // Check if the user has access to MBD features
        checkMBDCapability();

        // Company policy is loaded only for enterprise logins.
        if (BTApiManager.isEnterpriseLogin()) {
            BTUtils.loadCompanyPolicy();
        }

        String docUrl = getIntent().getStringExtra("document_uri");
        // Enterprise path: explore basics if enabled, otherwise an anonymous document link on this
        // domain is opened, then settings are fetched and the enterprises refreshed. This branch
        // does not open the next activity itself; that happens when an EnterpriseDomainCheck event
        // reaches enterpriseRefreshExecuted over the bus.
        if (loginCredentials.isEnterpriseLogin()) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> onLoginSuccess, isEnterpriseLogin");

            // Keep track of last enterprise server url used to login to
            if (viewModel_ != null) {
                viewModel_.setLastEnterpriseDomainPrefix_(loginCredentials.getDomainPrefix());
            }
            if (showExploreBasicsView()) {
                initLoginExploreBasicsOptions(loginCredentials, docUrl);
            } else {
                // Open the anonymous document url if it belongs to this domain
                if (docUrl != null && getIntent().getBooleanExtra("is_anonymous", false)
                        && docUrl.startsWith(loginCredentials.getDomainUrl())) {
                    BTDocumentURLParserActivity
                            .processUrl(Uri.parse(loginCredentials.getDomainUrl()), Uri.parse(docUrl),
                                    this, false, 0);
                }
                //Fetch the user settings, then refresh the enterprises.
                BTApiManager.getService().getUserSettings(loginCredentials.getUserId())
                        .enqueue(new BTCallback<BTUserSettingsModel>() {
                            @Override
                            public void onSuccess(BTUserSettingsModel settings, Response response) {
                                BTUserSettings.getInstance().updateModel(settings);
                                BTUtils.refreshEnterprises(cancelContext_);
                                BTUtils.getUserEnterprises();
                            }

                            @Override
                            public void onFailure(RetrofitError retrofitError) {
                                Timber.e(retrofitError, "Unable to get StartUpPage settings.");
                                BTUtils.refreshEnterprises(cancelContext_);
                                BTUtils.getUserEnterprises();
                            }
                        });
            }
        } else {
            // Plain path: explore basics if enabled, otherwise the anonymous document is handled
            // and the next activity opens once settings are fetched.
            if (showExploreBasicsView()) {
                initLoginExploreBasicsOptions(loginCredentials, docUrl);
            } else {
              DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> onLoginSuccess, enterpriseRefreshExecuted");
              if (docUrl != null && getIntent().getBooleanExtra("is_anonymous", false)
                  && docUrl.startsWith(loginCredentials.getUrl())) {
                    BTDocumentURLParserActivity.processUrl(Uri.parse(loginCredentials.getDomainUrl()),
                        Uri.parse(docUrl), this, false, 0);
              }

              //Fetch the user settings, then open the next activity.
              BTApiManager.getService().getUserSettings(loginCredentials.getUserId())
                      .enqueue(new BTCallback<BTUserSettingsModel>() {
                          @Override
                          public void onSuccess(BTUserSettingsModel settings, Response response) {
                              BTUserSettings.getInstance().updateModel(settings);
                              // Called directly on both success and failure, so a settings error
                              // does not block leaving the login screen.
                              enterpriseRefreshExecuted(new EnterpriseDomainCheck());
                          }

                          @Override
                          public void onFailure(RetrofitError retrofitError) {
                              Timber.e(retrofitError, "Unable to get StartUpPage settings.");
                              enterpriseRefreshExecuted(new EnterpriseDomainCheck());
                          }
                      });
            }
        }
    }

    /**
     * Returns true if the explore basics flag is 0 and the hide tweak is turned off.
     */
    private boolean showExploreBasicsView() {
        // The tweak defaults to true, so without that preference the view stays hidden; for
        // example flag 0 with the tweak set to false gives true.
        return PreferenceUtils.getExploreBasicsFlag() == 0
            && !PreferenceUtils.getDefaultPreference()
            .getBoolean("TweakHideExploreBasics", true);
    }

    // Bus event that triggers opening the next activity
    public static class EnterpriseDomainCheck {
    }

    /**
     * Reached from the bus while the activity is registered, or called directly after the settings
     * request.
     */
    @Subscribe
    public void enterpriseRefreshExecuted(EnterpriseDomainCheck event) {
        // Open the right activity and finish the login activity.
        openNextActivityAndFinish();
    }

    // Bus event posted when the logo is clicked
    public static class LogoClickedEvent {
    }

    private void checkPublicDocumentsCapability() {
        // A failed check counts as no capability, so the feature stays off.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.ACCESS_PUBLIC_DOCS_IN_ENT",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setPublicDocumentsVisible(hasCapability);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkSingleRevisionedPublicationPartCapability() {
        // Same pattern: failure sets single-revision part publishing to off.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.PUBLICATIONS_SINGLE_REVISIONED_PART",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setSingleRevisionedPartPublication(hasCapability);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkSimulationCapability() {
        // Failure turns simulation off through the same callback.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.FGS_SIMULATION",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setSimulationEnabled(hasCapability);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkProductStructureTreeViewCapability() {
        // Besides the flag, a BTCapabilityReceivedEvent is posted so listeners can update once the
        // result arrives.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.PRODUCT_STRUCTURE_TREE_VIEW",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setProductStructureTreeViewEnabled(hasCapability);
                        BTApplication.bus.post(new BTCapabilityReceivedEvent());
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkExternalConnectionCapability() {
        // Posts BTCapabilityReceivedEvent after setting the flag; failure counts as disabled.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.EXTERNAL_CONNECTIONS",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setExternalConnectionEnabled(hasCapability);
                        BTApplication.bus.post(new BTCapabilityReceivedEvent());
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkMBDCapability() {
        // Same as the other checks that post an event: flag first, then BTCapabilityReceivedEvent.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.ENABLE_MBD",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setMBDEnabled(hasCapability);
                        BTApplication.bus.post(new BTCapabilityReceivedEvent());
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkUnifyVersionAndRevisionReferencesCapability() {
        // Failure disables the feature and still posts the event through onCapability.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.UNIFY_VERSION_AND_REVISION_REFERENCES",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setUnifyVersionAndRevisionReferenceEnabled(hasCapability);
                        BTApplication.bus.post(new BTCapabilityReceivedEvent());
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkReleaseManagementCapability() {
        // Sets the flag only, without a bus event.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.COMPANY_RELEASE_PROCESS",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setReleaseManagementEnabled(hasCapability);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void checkMixedModelingCapability() {
        // Failure counts as no mixed modeling.
        BTCapabilityInfo.performCapabilityActionAsync("WEB.MIXED_MODELING",
                new AsyncCapabilityCallback() {
                    @Override
                    public void onCapability(boolean hasCapability) {
                        BTUtils.setMixedModelingEnabled(hasCapability);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        onCapability(false);
                    }
                });
    }

    private void openNextActivityAndFinish() {
        // When BTDocumentActivity started this for a result, it only gets RESULT_OK. Otherwise a
        // stored document descriptor opens that document, and without one an enterprise login
        // opens the stream view and a plain login the document list.
        ComponentName callingActivity = getCallingActivity();
        if (callingActivity != null &&
                callingActivity.getClassName()
                        .equals(BTDocumentActivity.class.getCanonicalName())) {
            setResult(BTDocumentActivity.RESULT_OK);
        } else {
            String documentDescriptorJson = PreferenceUtils.getDefaultPreference()
                    .getString("document_descriptor", null);
            if (documentDescriptorJson == null) {
                if (BTApiManager.isEnterpriseLogin())
                    openEnterpriseStreamActivity();
                else
                    openDocumentListActivity();
            } else {
                openDocumentActivity(documentDescriptorJson);
            }
        }

        // Finishes in every case, so the login screen leaves the stack.
        finish();
    }

    /**
     * Start the document list activity. We don't need the login activity in the
     * stack anymore, so finish it.
     */
    private void openDocumentListActivity() {
        Timber.d("Starting DocumentListActivity");
        // The tab comes from getTabSelection, and the refresh and reconnect flags are passed on.
        final Intent intent = new Intent(this, BTBaseLeftsideNavigationActivity.class);
        int startingTab = getTabSelection(BTBaseLeftsideNavigationActivity.TAB_DOCUMENTS);
        intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, startingTab);
        intent.putExtra("should_refresh_on_start", refreshOnLogin_);
        intent.putExtra("try_to_reconnect", tryingToReconnect_);
        startActivity(intent);
        finish();
    }

    private int getTabSelection(int defaultTab) {
        // The tab from the intent is used only when the intent came from the reconnection snackbar
        // and carries a tab. For example, tab 2 from the snackbar gives 2, while any other source
        // gives defaultTab.
        if (!getIntent().hasExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM)) {
            return defaultTab;
        }
        String tagFrom = getIntent().getStringExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM);
        if (!tagFrom.equals(BTReconnectionSnackbar.TAG)) {
            return defaultTab;
        }
        if (!getIntent().hasExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION)) {
            return defaultTab;
        } else {
            return getIntent().getIntExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, 0);
        }
    }

    private void openEnterpriseStreamActivity() {
        Timber.d("Starting enterprise activity view");
        final Intent intent = new Intent(this, BTBaseLeftsideNavigationActivity.class);
        // The start tab is the startup page from the user settings that onLoginSuccess fetched.
        int startupPage = BTUserSettings.getInstance().getStartupPage();
        intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, startupPage);
        startActivity(intent);
        finish();
    }

    private void openDocumentActivity(String documentDescriptorJson) {
        BTDocumentDescriptor descriptor = null;
        try {
            // The JSON is parsed as a BTGlobalTreeResponse. A parse error is logged, the stored
            // descriptor is removed, and the document list opens instead.
            descriptor = BTUtils.createGsonConverter()
                    .fromJson(documentDescriptorJson, BTGlobalTreeResponse.class);
        } catch (RuntimeException e) {
            Timber.e("Error while trying to deserialize the document descriptor: %s",
                    documentDescriptorJson);
            CrashlyticsUtils.logException(e);
            // In this case there was a serialization error somewhere so
            // clear the stored descriptor and open the document list activity.
            PreferenceUtils.getDefaultPreference().edit()
                    .remove("document_descriptor").apply();
            openDocumentListActivity();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("document_descriptor", descriptor);

        // Clear the document descriptor from shared preferences
        PreferenceUtils.getDefaultPreference().edit()
                .remove("document_descriptor").apply();

        // The list is started below the document, so back from the document returns to the list.
        Intent[] intentArray = new Intent[2];

        final Intent documentListIntent =  new Intent(this, BTBaseLeftsideNavigationActivity.class);
        intentArray[0] = documentListIntent;
        documentListIntent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_DOCUMENTS);
        documentListIntent.putExtra("should_refresh_on_start", refreshOnLogin_);

        final Intent documentIntent = new Intent(this, BTDocumentActivity.class);
        intentArray[1] = documentIntent;

        // Open the DocumentListActivity first so that the back button works
        documentIntent.putExtras(bundle);
        startActivities(intentArray);
    }

    /**
     * If an enterprise requires a username and password for login instantiate
     * the LoginEnterpriseCredentialsFragment.
     */
    public void openEnterpriseCredentialsFragment(BTLoginCredentials loginCredentials) {
        // Reuses an existing credentials screen with new credentials, or creates one, and pushes
        // it on the back stack.
        FragmentManager fragmentManager = getSupportFragmentManager();
        LoginEnterpriseCredentialsFragment credentialsFragment = (LoginEnterpriseCredentialsFragment)
                fragmentManager.findFragmentByTag(LoginEnterpriseCredentialsFragment.TAG);
        if (credentialsFragment == null) {
            credentialsFragment = LoginEnterpriseCredentialsFragment
                    .newInstance(loginCredentials);
        } else {
            // Update the view on the already instantiated fragment
            credentialsFragment.setCredentials(loginCredentials);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, credentialsFragment,
                        LoginEnterpriseCredentialsFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit();
    }

    /**
     * If the enterprise requires SSO login instantiate the
     * LoginStartSSOFragment.
     */
    public void openStartSSOFragment(BTLoginCredentials loginCredentials) {
        // Reuses an existing SSO start screen with updated credentials, or creates one, and pushes
        // it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        LoginStartSSOFragment startSSOFragment = (LoginStartSSOFragment)
                fragmentManager.findFragmentByTag(LoginStartSSOFragment.TAG);
        if (startSSOFragment == null) {
            startSSOFragment = LoginStartSSOFragment.newInstance(loginCredentials);
        } else {
            // Update the view on the already instantiated fragment
            startSSOFragment.setCredentials(loginCredentials);
        }

        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, startSSOFragment,
                        LoginStartSSOFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * If the enterprise requires SSO login instantiate the
     * LoginStartSSONewFragment.
     */
    public void openStartSSONewFragment(BTLoginCredentials loginCredentials, boolean disablePasswordSignIn) {
        // On an existing instance only the credentials are updated; disablePasswordSignIn applies
        // only when a new instance is created.
        FragmentManager fragmentManager = getSupportFragmentManager();
        LoginStartSSONewFragment startSSOFragment = (LoginStartSSONewFragment)
                fragmentManager.findFragmentByTag(LoginStartSSONewFragment.TAG);
        if (startSSOFragment == null) {
            startSSOFragment = LoginStartSSONewFragment.newInstance(loginCredentials, disablePasswordSignIn);
        } else {
            // Update the view on the already instantiated fragment
            startSSOFragment.setCredentials(loginCredentials);
        }

        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, startSSOFragment,
                        LoginStartSSONewFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * If the a non default server url is going to be used instantiate the
     * LoginEnterpriseDomainFragment.
     */
    public void openEnterpriseDomainFragment(String serverUrl, String domainPrefix) {
        // A new instance is created on every call, and the logo is shown afterwards.
        LoginEnterpriseDomainFragment currentFragment =
                LoginEnterpriseDomainFragment.newInstance(serverUrl, domainPrefix);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, currentFragment,
                        LoginEnterpriseDomainFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit();
        showLogo(true);
    }

    /** Instantiate the EnterpriseInfoFragment for the given enterprise.
     *
     * @param serverUrl Url redirected server.
     * @param targetEnterpriseDomain Enterprise name.
     */
    public void openEnterpriseInfoFragment(String serverUrl, String targetEnterpriseDomain){
        // Existing or new, the screen gets a fresh bundle with the domain and server url before it
        // is pushed on the back stack.
        EnterpriseInfoFragment enterpriseInfoFragment =
                (EnterpriseInfoFragment)getSupportFragmentManager()
                        .findFragmentByTag(EnterpriseInfoFragment.TAG);

        Bundle arguments = new Bundle();
        arguments.putString(TARGET_DOMAIN,targetEnterpriseDomain);
        arguments.putString(SERVER_URL,serverUrl);

        if(enterpriseInfoFragment == null){
            // This is the first time we are trying to enter to enterprise login
            enterpriseInfoFragment = new EnterpriseInfoFragment();
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> No existing enterprise fragment");
        }else {
            // This is the second or more time we are trying to enter to enterprise login
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> Existing enterprise fragment");
        }

        enterpriseInfoFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, enterpriseInfoFragment,
                        EnterpriseInfoFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit();
        showLogo(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled as a back press.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Override back press to go back to start-up view
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous, so the count read next still includes the entry being
            // popped. A count of 1 means the stack is about to empty, and a LoginFragment is added
            // if none exists.
            clearSignupData();
            fragmentManager.popBackStack();
            if (fragmentManager.getBackStackEntryCount() == 1 &&
                    getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG) == null) {
                initLoginFragment();
            }
            showLogo(true);
        } else {
            // With nothing to pop, the task moves to the background instead of finishing the
            // activity.
            moveTaskToBack(true);
        }
    }

    public void showLogo(boolean doShow) {
        // Depends on initView having created binding_.
        if (binding_.loginLogoFrame != null) {
            binding_.loginLogoFrame.setVisibility(doShow ? View.VISIBLE : View.GONE);
        }
    }

    public void neverShowLogo(){
        if(binding_.loginLogoFrame != null) {
            binding_.loginLogoFrame.setVisibility(View.GONE);
        }
    }

    public void removeGradient(){
        // INVISIBLE keeps the gradient's space in the layout.
        binding_.loginGradient.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // viewInitialized_ is saved under HAS_FRAGMENT_TO_ATTACH; onCreate rebuilds the UI when it
        // is true and a link was saved.
        outState.putBoolean(HAS_FRAGMENT_TO_ATTACH, viewInitialized_);
        outState.putParcelable(HAS_DATA, data_);
        outState.putBoolean(REFRESH_LOGIN, refreshOnLogin_);
        outState.putBoolean(LOGIN_IN_PROGRESS, loginInProgress_);
        outState.putBoolean("try_to_reconnect", tryingToReconnect_);
        outState.putBoolean(INTENT_LOAD_ENTERPRISE, loadEnterprise_);
        outState.putString(SERVER_URL, serverUrl_);
        outState.putString(EMAIL, email_);
        // The enterprise url and domain are saved only while the request is still pending.
        if (loadEnterprise_) {
            outState.putString(INTENT_BASE_URL, loadEnterpriseBaseUrl_);
            outState.putString(INTENT_DOMAIN, loadEnterpriseDomain_);
        } else {
            outState.remove(INTENT_BASE_URL);
            outState.remove(INTENT_DOMAIN);
        }
    }

    @Subscribe
    @Override
    public void onToast(BTToastMaster.BTToastEvent event) {
        super.onToast(event);
    }

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo_;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl_ = serverUrl;
    }

    public String getServerUrl()  {
        return this.serverUrl_;
    }

    public void setEmailView(String email) {
        binding_.email.setText(email);
        binding_.email.setVisibility(View.VISIBLE);
    }

    public void setEnterpriseNameView(BTEnterpriseInfo enterpriseInfo){
        // A null company name hides the label rather than leaving old text.
        if(enterpriseInfo.getCompanyName() != null) {
            binding_.enterpriseName.setText(enterpriseInfo.getCompanyName());
            binding_.enterpriseName.setVisibility(View.VISIBLE);
        } else{
            binding_.enterpriseName.setVisibility(View.GONE);
        }
    }

    public void hideGoToOnshapeAcccountView(boolean doHide){
        if(doHide){
            binding_.loginGoToOnshapeAccount.setVisibility(View.GONE);
        }else{
            binding_.loginGoToOnshapeAccount.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmailView(boolean doHide){
        if(doHide){
            binding_.email.setVisibility(View.GONE);
        }else{
            binding_.email.setVisibility(View.VISIBLE);
        }
    }

    public void hideEnterpriseNameView(boolean doHide){
        if(doHide){
            binding_.enterpriseName.setVisibility(View.GONE);
        }else{
            binding_.enterpriseName.setVisibility(View.VISIBLE);
        }
    }

    public LoginActivityViewModel getViewModel(){
        return viewModel_;
    }

    public void adjustLoginActivity(boolean doAdjustData){
        // True shows both the enterprise name and email labels; false hides both.
        if(doAdjustData){
            hideEnterpriseNameView(false);
            hideEmailView(false);
        } else {
            hideEnterpriseNameView(true);
            hideEmailView(true);
        }
    }
}
