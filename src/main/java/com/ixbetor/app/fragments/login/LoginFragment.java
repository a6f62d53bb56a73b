/*
 * Drives the first sign-in screen: the user types an email, and a tap on the sign-in button asks
 * the server in the URL field which enterprise accounts match that email. The reply decides the
 * next screen. It is stored in the login activity's view model; with more than one account the
 * chooser fragment is pushed, otherwise the lone account goes to an SSO domain check or to the
 * password screen. Email and server URL are copied into BTLoginActivity, and the activity's copies
 * later build the credentials. Bus events arrive only between onStart and onStop. The screen also
 * opens document links, logging out first when a session exists, and an onboarding document.
 */
package com.ixbetor.app.fragments.login;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTDocumentURLParserActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.LoginActivityViewModel;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.EnableExploreBasicsEvent;
import com.ixbetor.app.events.LoadingEnterpriseProgressEvent;
import com.ixbetor.app.events.StopGestureRelatedProgressEvent;
import com.ixbetor.app.models.CMSURLModel;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.rest.messages.EnterpriseInfoRequest;
import com.ixbetor.app.rest.messages.EnterpriseInfoResponse;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.LogoutUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentLoginBinding;
import com.squareup.otto.Subscribe;

import java.net.URISyntaxException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LoginFragment extends BTBaseLoginFragment implements
        LoginLifecycleListener {

    public static final String TAG = "LoginFragment";
    
    /**
     * Preference key for the tweak that hides the explore-basics option; onCreateView writes it
     * back so the key exists, and enableExploreBasicsEvent clears it.
     */
    public static final String TweakHideExploreBasics = "TweakHideExploreBasics";

    /**
     * Logo taps needed before the server URL field becomes visible; with 4, the fourth tap counted
     * in onLogoClicked reveals it.
     */
    public static final int CLICKS_TO_ENABLE_SERVER_FIELD = 4;

    public static final int CLICKS_TO_ENABLE_EXPLORE_BASICS_TWEAK = 5;

    /**
     * Counts logo taps for the life of this fragment instance; nothing in this class resets it.
     */
    private int logoClickCount_;

    private boolean isEnabledLoginButton_;

    /**
     * Shared by the explore-basics icon, text and container, so a tap on any of them starts the
     * onboarding request.
     */
    private View.OnClickListener listener_ = view -> {
        getOnboardingUrl();
    };

    /**
     * Set in onCreateView; the listeners and network callbacks below read it without a null check.
     */
    FragmentLoginBinding binding_;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding_ = FragmentLoginBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // always show open document option
        binding_.loginActivityOpenDocument.setVisibility(View.VISIBLE);
        // only show url option depending on configuration
        if (shouldShowUrlField()) {
            binding_.loginActivityUrlField.setVisibility(View.VISIBLE);
        }

        // Starts in the inactive look and disabled; checkFieldsAndUpdateButtonState switches both
        // once the email is valid.
        binding_.loginActivityLoginButton.setBackgroundResource(R.drawable.signin_btn);
        binding_.loginActivityLoginButton.setEnabled(false);

        SharedPreferences prefs = PreferenceUtils.getDefaultPreference();

        // The last server URL comes from the "url" preference, falling back to the default string
        // resource, and is pushed to the activity at once so its copy matches the field before any
        // tap.
        String savedUrl = prefs.getString("url",getString(R.string.login_activity_default_url));
        binding_.loginActivityUrlField.setText(savedUrl);
        setServerUrl(savedUrl);

        // The stored email is filled in before the watcher below is attached, so this fill does
        // not reach the activity; onResume's checkFieldsAgain copies it there.
        ViewUtils.setTextFromPreferences(prefs, "last_non_enterprise_email", binding_.loginActivityEmailField);
        ViewUtils.autoClearErrors(binding_.loginActivityEmailField);

        final TextWatcher textChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-validates the email for the button and copies the trimmed email to
                // the activity, whose getEmail later feeds the credentials.
                checkFieldsAndUpdateButtonState();
                FragmentActivity activity = getActivity();
                if (activity != null && (activity instanceof BTLoginActivity)) {
                    ((BTLoginActivity) activity).setEmail(binding_.loginActivityEmailField.getText().toString().trim());
                }
            }
        };
        binding_.loginActivityEmailField.addTextChangedListener(textChangeListener);

        // Only on a fresh creation; after recreation onViewStateRestored makes the same call.
        if (savedInstanceState == null) {
            fetchAndShowEnterpriseSignin();
        }

        binding_.loginActivityUrlField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs when the URL field loses focus, so a server change is picked up once
                // editing ends.
                if (!hasFocus) {
                    fetchAndShowEnterpriseSignin();
                }
            }
        });

        binding_.exploreBasicsIcon.setOnClickListener(listener_);
        binding_.exploreBasicsText.setOnClickListener(listener_);
        binding_.exploreBasicsContainer.setOnClickListener(listener_);

        // Reads the tweak with default false and writes it straight back, so the key exists before
        // showHideExploreBasicsView reads it with a default of true; without this write a first
        // launch would hide the option.
        TweakValues.hideExploreBasics = PreferenceUtils.getDefaultPreference().
                getBoolean(TweakHideExploreBasics, false);
        PreferenceUtils.getDefaultPreference().edit().
                putBoolean(TweakHideExploreBasics, TweakValues.hideExploreBasics).commit();
        showHideExploreBasicsView();

        // Hides the URL field again after the visibility set above, along with the activity's
        // email, enterprise name and account views; none of this happens when the host is not a
        // BTLoginActivity.
        hideEmailAndEnterpriseViews();

        // This guard blocks repeated login taps. Only a lookup that fails or leaves this screen
        // open, or a fresh view, sets it back to true.
        isEnabledLoginButton_ = true;

        setUpListeners();
        return binding_.getRoot();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        fetchAndShowEnterpriseSignin();
    }

    /**
     * Locks the inputs and shows the spinner while a login runs; loginFinished reverses exactly
     * these views, and the sign-in button is left to the isEnabledLoginButton_ guard.
     */
    @Override
    public void loginStarted() {
        binding_.loginActivityUrlField.setEnabled(false);
        binding_.loginActivityEmailField.setEnabled(false);
        binding_.loginActivityCreateAccount.setEnabled(false);

        binding_.loginProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginFinished() {
        binding_.loginProgressbar.setVisibility(View.GONE);

        binding_.loginActivityUrlField.setEnabled(true);
        binding_.loginActivityEmailField.setEnabled(true);
        binding_.loginActivityCreateAccount.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows the started state, so logo, explore-basics and progress events
        // posted while stopped are not delivered here.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setUpListeners() {
        binding_.loginActivityLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one enterprise lookup can be started per guard cycle. Further taps do
                // nothing until a failed or screen-keeping lookup re-arms the guard.
                if(isEnabledLoginButton_) {
                    isEnabledLoginButton_ = false;
                    DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 2112 onLoginClicked");
                    // The activity's server URL is updated and cookies are cleared before the
                    // lookup, so credentials built from the reply use the URL now in the field.
                    setServerUrl(binding_.loginActivityUrlField.getText().toString());
                    BTApiManager.clearCookies();
                    getEnterpriseInfo();
                }
            }
        });

        binding_.loginActivityOpenDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOutCurrentUserIfAnyAndOpenDocumentURL();
            }
        });

        binding_.loginActivityCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points the API at the typed server before the account-creation screen, which is
                // pushed on the back stack so Back returns here.
                BTApiManager.setEndpointURL(binding_.loginActivityUrlField.getText().toString());
                Fragment newFragment = new BTFragmentUserInterest();
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    /**
     * Changes the response's list in place and returns the same object. If any entry disables
     * password sign-in, the list is left as is; otherwise a free-account entry with an empty
     * domain prefix and order 0 is inserted at index 0. Example: one password-based enterprise
     * becomes two entries, free account first; an empty list becomes one free entry.
     */
    private EnterpriseInfoResponse addFreeAccount(EnterpriseInfoResponse response) {
        for(BTEnterpriseInfo info : response.getEnterpriseInfoList()) {
            // lets not add free account, if any non password based account exists.
            if(info.isDisablePasswordSignIn()) {
                return response;
            }
        }
        BTEnterpriseInfo info = new BTEnterpriseInfo();
        info.setFreeAccount(true);
        info.setDomainPrefix("");
        info.setOrder(0);
        response.getEnterpriseInfoList().add(0, info);
        return response;
    }

    private void getEnterpriseInfo() {
        // Shows the local spinner and posts a loading event with false; each callback posts it
        // again with true, so listeners see a start and an end for every lookup.
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        String email = binding_.loginActivityEmailField.getText().toString().trim();
        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(false));
        EnterpriseInfoRequest request = new EnterpriseInfoRequest(email);
        // The endpoint is set from the field again right before the call, because
        // fetchEnterpriseInfo and other screens move the shared endpoint.
        BTApiManager.setEndpointURL(binding_.loginActivityUrlField.getText().toString());
        BTApiManager.getService().getEnterpriseInfo(request).enqueue(
                new BTCancelableCallback<EnterpriseInfoResponse>(cancelContext_) {
                    @Override
                    public void onSuccess(EnterpriseInfoResponse order, retrofit2.Response response) {
                        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 12111, Fetched enterprise list");
                        binding_.loginProgressbar.setVisibility(View.GONE);
                        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(true));
                        // Stores server, email and the response in the activity's view model for
                        // the chooser screen. addFreeAccount runs only here, so the size test
                        // below sees the free entry only when an activity is attached.
                        if(getActivity() != null) {
                            LoginActivityViewModel viewModel = ((BTLoginActivity) getActivity()).getViewModel();
                            viewModel.setServerUrl(binding_.loginActivityUrlField.getText().toString());
                            viewModel.setEmail(binding_.loginActivityEmailField.getText().toString().trim());
                            viewModel.setEnterpriseInfoResponse(addFreeAccount(order));
                        }
                        // Worked case: the server returns one password-based enterprise; with the
                        // free entry added the list holds 2, so the chooser is pushed. A single
                        // entry remains only when that entry disables password sign-in, when the
                        // server list was empty, or when no activity was attached.
                        if (order.getEnterpriseInfoList().size() > 1) {
                            Fragment newFragment = new EnterpriseInfoFragment();
                            getFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.fragment_container, newFragment,
                                            EnterpriseInfoFragment.TAG)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                    .addToBackStack(null)
                                    .commit();
                        } else {
                            // A lone entry is used directly: credentials take email and URL from
                            // the activity's copies; SSO entries have their enterprise domain
                            // checked first, others go straight to the password screen.
                            BTEnterpriseInfo enterpriseInfo = order.getEnterpriseInfoList().get(0);
                            BTLoginCredentials credentials = new BTLoginCredentials();
                            credentials.setEmail(loginActivity_.getEmail());
                            credentials.setUrl(loginActivity_.getServerUrl());
                            credentials.setDomainPrefix(enterpriseInfo.getDomainPrefix());
                            credentials.setEnterpriseInfo(enterpriseInfo);
                            if (enterpriseInfo.isSSO()) {
                                fetchEnterpriseInfo(credentials);
                            } else {
                                loginActivity_.initNewPasswordFragment(credentials, enterpriseInfo.getDomainPrefix());
                            }
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 12112, Error fetching enterprise list");
                        binding_.loginProgressbar.setVisibility(View.GONE);
                        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(true));
                        // Network-kind errors get their toast text from ErrorResponseHandler, with
                        // a 401 mapped to the activity's sign-in auth message; any other kind is
                        // shown as an unrecognized email.
                        if (error.getKind() == RetrofitError.Kind.NETWORK) {
                            BTToastMaster.addToast(new ErrorResponseHandler() {
                                @Override
                                protected String getTextForResponse(Response response, Resources resources) {
                                    if (response.code() == 401) {
                                        return resources.getString(
                                                loginActivity_.getSignInAuthErrorMessage(response));
                                    }
                                    return super.getTextForResponse(response, resources);
                                }
                            }.getTextForError(error), BTToastMaster.ToastType.ERROR);
                        } else {
                            BTToastMaster.addToast(getString(R.string.email_not_recognized), BTToastMaster.ToastType.ERROR);
                        }
                        isEnabledLoginButton_ = true;
                    }
                });
    }

    /**
     * Pushes the open-document screen onto the back stack; reached directly or after a logout
     * attempt.
     */
    public void openDocumentClicked() {
        Fragment newFragment = new OpenDocumentFragment();
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, newFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Clears the hide tweak and sets the explore-basics flag to 0, so both conditions in
     * showHideExploreBasicsView are false and the container becomes visible.
     */
    @Subscribe
    public void enableExploreBasicsEvent(EnableExploreBasicsEvent event) {

        PreferenceUtils.getDefaultPreference().edit().
                putBoolean(TweakHideExploreBasics, false).commit();
        PreferenceUtils.putExploreBasicsFlag(0);
        showHideExploreBasicsView();
    }

    @Subscribe
    public void onLogoClicked(BTLoginActivity.LogoClickedEvent event) {
        // Example: taps 1 to 3 change nothing visible and tap 4 reveals the field. When
        // shouldShowUrlField allows the branch below, it picks urls[count % length]; with a
        // three-entry array, tap 4 selects index 1 and tap 5 index 2.
        ++logoClickCount_;
        if (logoClickCount_ >= CLICKS_TO_ENABLE_SERVER_FIELD) {
            binding_.loginActivityUrlField.setVisibility(View.VISIBLE);
        }
        if (shouldShowUrlField()) {
            String[] urls = getResources().getStringArray(R.array.dev_server_urls);
            binding_.loginActivityUrlField.setText(urls[logoClickCount_ % urls.length]);
            binding_.loginActivityUrlField.setVisibility(View.VISIBLE);
            BTApiManager.setEndpointURL(binding_.loginActivityUrlField.getText().toString());
            BTApplication.checkAwsWafCapability();
            // on changing the URL refresh Enterprise signIns.
            setServerUrl(binding_.loginActivityUrlField.getText().toString());
            fetchAndShowEnterpriseSignin();
        }
    }

    /**
     * Valid only when the trimmed email passes BTUtils.isValidEmail; the server field is not
     * checked.
     */
    private boolean checkFields() {
        String email = binding_.loginActivityEmailField.getText().toString();
        return BTUtils.isValidEmail(email.trim());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AndroidUtils.hideKeyboard(getView());
    }

    /**
     * With a session or a login in progress, logs out first; both the success and the failure of
     * that logout open the document screen, so a failed logout does not block it.
     */
    private void logOutCurrentUserIfAnyAndOpenDocumentURL()
    {
        if (BTApiManager.isLoggedIn() || BTApiManager.isLoggingIn()) {
            DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 1112");
            logout();
        } else {
            DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 1113");
            openDocumentClicked();
        }
    }

    public void logout() {
        LogoutUtils.logout(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody responseBody, Response response) {
                DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 1114");
                openDocumentClicked();
            }

            @Override
            public void onFailure(RetrofitError error) {
                DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> 1115");
                openDocumentClicked();
            }
        });
    }

    /**
     * Only a BTLoginActivity host keeps the URL; with no activity or another host the value is
     * dropped.
     */
    private void setServerUrl(String url) {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof BTLoginActivity)) {
            ((BTLoginActivity) activity).setServerUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the button state and the activity's email, then hides the spinner and re-enables
        // the explore-basics controls, which clears any disabled state left by an onboarding
        // request before the pause.
        checkFieldsAgain();
        adjustViews();
    }

    private void checkFieldsAgain() {
        checkFieldsAndUpdateButtonState();
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof BTLoginActivity)) {
            ((BTLoginActivity) activity).setEmail(binding_.loginActivityEmailField.getText().toString().trim());
        }
    }

    private void showHideExploreBasicsView() {
        // Flag values used in this class: getOnboardingUrl stores 1, enableExploreBasicsEvent
        // stores 0, and 2 hides the option.
        int flag = PreferenceUtils.getExploreBasicsFlag();
        // Show explore basics option if :
        // 1) The explore basics option hasn't been interacted with or is in progress AND
        // 2) Due to tweak menu the local developer decides to show it
        boolean shouldHideExploreBasicTweak = PreferenceUtils.getDefaultPreference().getBoolean(
                TweakHideExploreBasics, true);
        if (
                2 == flag
                        || shouldHideExploreBasicTweak
        ) {
            binding_.exploreBasicsContainer.setVisibility(View.GONE);
        } else {
            binding_.exploreBasicsContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmailAndEnterpriseViews() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof BTLoginActivity)) {
            BTLoginActivity btLoginActivity = (BTLoginActivity) activity;
            btLoginActivity.hideGoToOnshapeAcccountView(true);
            btLoginActivity.hideEmailView(true);
            btLoginActivity.hideEnterpriseNameView(true);
            binding_.loginActivityUrlField.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the onboarding URL and, if the response contains one, opens it
     * as an anonymous document link.
     */
    private void getOnboardingUrl() {

        // Disables the three tap targets so the request cannot be started twice; they come back
        // only through adjustViews, on resume or on a StopGestureRelatedProgressEvent, not through
        // the callbacks below.
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        binding_.exploreBasicsIcon.setEnabled(false);
        binding_.exploreBasicsText.setEnabled(false);
        binding_.exploreBasicsContainer.setEnabled(false);
        PreferenceUtils.putExploreBasicsFlag(1);
        FragmentActivity activity = getActivity();

        if (activity != null && (activity instanceof BTLoginActivity)) {
            // Uses the activity's stored URL, which can differ from the field text when the field
            // was edited without a sign-in tap.
            BTApiManager.setEndpointURL(((BTLoginActivity) activity).getServerUrl());
        }

        BTCancelableCallback<List<CMSURLModel>> callback =
                new BTCancelableCallback<List<CMSURLModel>>(cancelContext_) {

                    @Override
                    public void onSuccess(List<CMSURLModel> responseObj, retrofit2.Response response) {
                        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_EXPLORE_THE_BASICS 2224");
                        // Only the first entry's href is opened, as an anonymous document link; an
                        // empty list or a failure just logs, leaving the spinner and disabled
                        // controls to adjustViews.
                        if (responseObj.size() > 0) {
                            String url = responseObj.get(0).getHref();
                            // The response is correct and URL is available
                            BTDocumentURLParserActivity.anonymousLinkDocumentParseURL(
                                    Uri.parse(url), getActivity(), false, 1);
                        }
                    }
                    @Override
                    public void onFailure(RetrofitError error) {
                DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_EXPLORE_THE_BASICS 2225");
                    }
                };
        BTApiManager.getService().getOnboardingUrl().enqueue(callback);
    }

    @Subscribe
    public void onStopGestureRelatedProgressEvent(StopGestureRelatedProgressEvent progressEvent) {
        // Resets the spinner and re-enables the explore-basics controls when the activity reports
        // that gesture-related progress ended.
        adjustViews();
    }

    public void adjustViews() {
        binding_.loginProgressbar.setVisibility(View.GONE);
        binding_.exploreBasicsIcon.setEnabled(true);
        binding_.exploreBasicsText.setEnabled(true);
        binding_.exploreBasicsContainer.setEnabled(true);
    }

    /**
     * Fetch enterprise info from the enterprise domain and start SSO sign-in if required
     */
    private void fetchEnterpriseInfo(final BTLoginCredentials credentials) {
        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> fetchEnterpriseInfo");
        // A separate credential points at the enterprise URL so the original credentials keep the
        // main server URL; if that URL cannot be parsed, the exception is only printed and cred is
        // used without a URL set.
        BTLoginCredentials cred = new BTLoginCredentials();
        try {
            String enterpriseURL = credentials.getEnterpriseURL();
            cred.setUrl(enterpriseURL)
                    .setDomainPrefix(credentials.getEnterpriseInfo().getDomainPrefix());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        String url = cred.getDomainUrl();
        // The shared endpoint is switched to the enterprise domain only when it differs, and both
        // callbacks switch it back to credentials.getUrl() so later requests go to the main
        // server.
        if (BTApiManager.getEndpoint() == null || !BTApiManager.getEndpoint().toString().equals(url)) {
            DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_LOGIN_LOGS>>> fetchEnterpriseInfo, url " + url);
            BTApiManager.setEndpointURL(url);
        }
        // Bound to the activity's cancel context rather than this fragment's.
        BTApiManager.getService().getEnterpriseInfo().enqueue(new BTCancelableCallback<BTEnterpriseInfo>(
                loginActivity_.getCancelContext()) {
            @Override
            protected void onSuccess(BTEnterpriseInfo btEnterpriseInfo, Response response) {
                BTApiManager.setEndpointURL(credentials.getUrl());
                credentials.setEnterpriseInfo(btEnterpriseInfo);
                // The password is cleared before the SSO screens receive the credentials.
                credentials.setPassword(null);
                // Show Enterprise SSO Fragment if SSO authentication is required
                if (btEnterpriseInfo.isSSO()) {
                    loginActivity_.openStartSSONewFragment(credentials, btEnterpriseInfo.isDisablePasswordSignIn());
                    if (btEnterpriseInfo.isSsoSignedIn()) {
                        loginActivity_.initSSOAuthUI(credentials);
                    }
                } else {
                    isEnabledLoginButton_ = true;
                }
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTApiManager.setEndpointURL(credentials.getUrl());
                ErrorResponseHandler.showErrorToast(
                        R.string.enterprise_domain_invalid_error, error);
                isEnabledLoginButton_ = true;
            }
        });
    }

    /**
     * Button look and enabled state move together, so a disabled button never shows the active
     * drawable.
     */
    private void checkFieldsAndUpdateButtonState() {
        if (checkFields()) {
            binding_.loginActivityLoginButton.setBackgroundResource(R.drawable.signin_btn_active);
            binding_.loginActivityLoginButton.setEnabled(true);
        } else {
            binding_.loginActivityLoginButton.setBackgroundResource(R.drawable.signin_btn);
            binding_.loginActivityLoginButton.setEnabled(false);
        }
    }

    private void fetchAndShowEnterpriseSignin() {
    }

    private boolean shouldShowUrlField() {
        return false;
    }

}
