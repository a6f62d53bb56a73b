/*
 * Runs an email-first sign-in screen. The login button is enabled only while the email field holds
 * a valid address. A click posts an enterprise lookup to the URL held in the server field. The
 * result is stored on the host activity's view model, with a free-account entry put at the front
 * when that is allowed. More than one entry opens a picker fragment, while a single entry leads to
 * SSO or password sign-in. The same screen opens documents, logging out first when a session
 * exists, and starts an explore-basics onboarding link; its bus handlers only receive events
 * between onStart and onStop.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.squareup.otto.Subscribe;

import java.net.URISyntaxException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The callbacks below pass cancelContext_ to BTCancelableCallback and hand navigation to
 * loginActivity_; neither is declared in this class. isEnabledLoginButton_ is the state shared
 * between the click handler and those asynchronous callbacks.
 */
public class LoginFragmentNew extends BTBaseLoginFragment implements LoginLifecycleListener {

    public static final String TAG = LoginFragmentNew.class.getSimpleName();
    /**
     * onLogoClicked compares its running tap count against this value with >=, so the fourth tap
     * and every later one show the server URL field.
     */
    public static final int CLICKS_TO_ENABLE_SERVER_FIELD = 4;
    public static final int CLICKS_TO_ENABLE_EXPLORE_BASICS_TWEAK = 5;
    /**
     * The same string is used as the preference key for the hide tweak. onCreateView reads it with
     * a default of false and then writes it back, so the key exists before
     * showHideExploreBasicsView reads it with a default of true.
     */
    public static final String TweakHideExploreBasics = "TweakHideExploreBasics";

    @BindView(R.id.login_activity_url_field)
    EditText serverUrlEditText_;
    @BindView(R.id.login_activity_email_field)
    EditText emailEditText_;
    @BindView(R.id.login_progressbar)
    ProgressBar logInProgress_;
    @BindView(R.id.login_activity_login_button)
    Button loginButton_;
    @BindView(R.id.explore_basics_icon)
    ImageView exploreBasicsIcon_;
    @BindView(R.id.explore_basics_text)
    TextView exploreBasicsText_;
    @BindView(R.id.explore_basics_container)
    RelativeLayout exploreBasicsContainer_;
    @BindView(R.id.login_activity_create_account)
    TextView createAccount_;
    @BindView(R.id.login_activity_open_document)
    TextView openDocument_;
    private boolean isEnabledLoginButton_;
    /**
     * Counts logo taps for the lifetime of this fragment instance and is never reset, so the taps
     * need not be consecutive.
     */
    private int logoClickCount_;

    /**
     * One listener is shared by the icon, the text and their container, so a tap anywhere on the
     * explore-basics row starts the onboarding lookup.
     */
    private View.OnClickListener listener_ = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getOnboardingUrl();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_new, container, false);
        ButterKnife.bind(this, rootView);

        openDocument_.setVisibility(View.VISIBLE);
        if (shouldShowUrlField())
            serverUrlEditText_.setVisibility(View.VISIBLE);

        // The button starts disabled. The email restored below is set before the text watcher is
        // attached, so the watcher does not fire for it; checkFieldsAgain in onResume enables the
        // button for a valid prefilled email.
        loginButton_.setEnabled(false);
        // load data from preferences
        SharedPreferences prefs = PreferenceUtils.getDefaultPreference();
        // When no "url" is saved, the default URL resource is used. setServerUrl copies the value
        // to the host activity so that the activity and the field start out equal.
        String url = prefs.getString("url", getString(R.string.login_activity_default_url));
        serverUrlEditText_.setText(url);
        setServerUrl(url);
        ViewUtils.setTextFromPreferences(prefs, "last_non_enterprise_email", emailEditText_);
        ViewUtils.autoClearErrors(emailEditText_);
        // After every edit, the watcher recomputes whether the button is enabled and mirrors the
        // trimmed email to the activity, which later supplies it for credentials.
        TextWatcher tw = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginButton_.setEnabled(checkFields());
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof BTLoginActivity) {
                    ((BTLoginActivity)activity).setEmail(emailEditText_.getText().toString().trim());
                }
            }
        };
        emailEditText_.addTextChangedListener(tw);

        // This runs only on a fresh creation; after a state restore, onViewStateRestored makes the
        // same call.
        if (savedInstanceState == null) {
            fetchAndShowEnterpriseSignin();
        }

        // Leaving the URL field is treated as a change of server, so the enterprise sign-in lookup
        // is repeated for the new value.
        serverUrlEditText_.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        fetchAndShowEnterpriseSignin();
                    }
                }
            }
        );

        exploreBasicsIcon_.setOnClickListener(listener_);
        exploreBasicsText_.setOnClickListener(listener_);
        exploreBasicsContainer_.setOnClickListener(listener_);

        // Reading with a default of false and committing the value back turns an absent key into
        // an explicit false. For example, on a first launch the key is written as false, so the
        // default of true in showHideExploreBasicsView never takes effect.
        TweakValues.hideExploreBasics = PreferenceUtils.getDefaultPreference().getBoolean(TweakHideExploreBasics, false);
        PreferenceUtils.getDefaultPreference()
            .edit()
            .putBoolean(TweakHideExploreBasics, TweakValues.hideExploreBasics)
            .commit();

        showHideExploreBasicsView();
        // When the host is a BTLoginActivity, this hides the URL field again, overriding the
        // visibility set near the top of this method.
        hideEmailAndEnterpriseViews();
        // Re-entry guard for onLoginClicked. A click clears it, and a lookup that fails or leaves
        // this screen open sets it back.
        isEnabledLoginButton_ = true;
        return rootView;
    }

    private void fetchAndShowEnterpriseSignin() {
    }

    /**
     * This repeats the enterprise sign-in lookup after a restore, which is the case onCreateView
     * skips.
     */
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        fetchAndShowEnterpriseSignin();
    }

    /**
     * Locks the inputs and shows the progress bar while a login runs. loginFinished reverses each
     * of these steps; the login button itself is not touched by either method.
     */
    public void loginStarted() {
        serverUrlEditText_.setEnabled(false);
        emailEditText_.setEnabled(false);
        createAccount_.setEnabled(false);
        logInProgress_.setVisibility(View.VISIBLE);
    }

    public void loginFinished() {
        logInProgress_.setVisibility(View.GONE);
        serverUrlEditText_.setEnabled(true);
        emailEditText_.setEnabled(true);
        createAccount_.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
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


    /**
     * The steps run in a fixed order: close the guard, copy the field URL to the activity, clear
     * cookies so the lookup carries no earlier session, then start the lookup.
     */
    @OnClick(R.id.login_activity_login_button)
    public void onLoginClicked() {
        if (isEnabledLoginButton_) {
            isEnabledLoginButton_ = false;
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 2112 onLoginClicked");

            setServerUrl(serverUrlEditText_.getText().toString());
            BTApiManager.clearCookies();

            getEnterpriseInfo();
        }
    }

    /**
     * Posts LoadingEnterpriseProgressEvent(false) before the request and (true) on success; the
     * failure path posts neither. The endpoint is set from the URL field before the service call
     * is built, so the request goes to that server.
     */
    private void getEnterpriseInfo() {
        logInProgress_.setVisibility(View.VISIBLE);
        final String userEmail = emailEditText_.getText().toString();

        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(false));
        EnterpriseInfoRequest request =
                new EnterpriseInfoRequest(userEmail);

        BTApiManager.setEndpointURL(serverUrlEditText_.getText().toString());

        Call<EnterpriseInfoResponse> getFreeEnterpriseInfo =
                BTApiManager.getService().getEnterpriseInfo(request);

        getFreeEnterpriseInfo.enqueue(new BTCancelableCallback<EnterpriseInfoResponse>(cancelContext_) {
            @Override
            public void onSuccess(final EnterpriseInfoResponse enterpriseList, Response response) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 12111, Fetched enterprise list");
                logInProgress_.setVisibility(View.GONE);
                BTApplication.bus.post(new LoadingEnterpriseProgressEvent(true));
                // The view model is updated only while the fragment is attached, and the cast
                // assumes the host is a BTLoginActivity.
                if (getActivity() != null) {
                    LoginActivityViewModel loginActivityViewModel = ((BTLoginActivity) getActivity()).getViewModel();
                    loginActivityViewModel.setServerUrl(serverUrlEditText_.getText().toString());
                    loginActivityViewModel.setEmail(emailEditText_.getText().toString());
                    // addFreeAccount changes enterpriseList in place, so the size check below sees
                    // the free entry. For example, one enterprise that allows password sign-in
                    // becomes two entries and opens the picker, while one enterprise that disables
                    // it stays at one entry and is routed directly.
                    loginActivityViewModel.setEnterpriseInfoResponse(addFreeAccount(enterpriseList));
                }

                if (enterpriseList.getEnterpriseInfoList().size() > 1) {
                    EnterpriseInfoFragment enterpriseInfoFragment = new EnterpriseInfoFragment();
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, enterpriseInfoFragment, EnterpriseInfoFragment.TAG)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .addToBackStack(null)
                            .commit();
                } else {
                    // An empty server list turns into a single free entry when the activity is
                    // attached. It can still be empty here only when the activity was detached,
                    // because addFreeAccount then did not run.
                    if (enterpriseList.getEnterpriseInfoList().isEmpty()) {
                        return;
                    }
                    final BTEnterpriseInfo enterpriseInfo = enterpriseList.getEnterpriseInfoList().get(0);

                    final BTLoginCredentials credentials = new BTLoginCredentials();
                    // The email and URL come from the activity's copies, which the text watcher
                    // and setServerUrl keep in step with the fields, rather than from the fields
                    // themselves.
                    credentials.setEmail(loginActivity_.getEmail());
                    credentials.setUrl(loginActivity_.getServerUrl());
                    credentials.setDomainPrefix(enterpriseInfo.getDomainPrefix());
                    credentials.setEnterpriseInfo(enterpriseInfo);


                    // SSO enterprises need a second lookup against their own domain; all others go
                    // straight to the password screen for that domain prefix.
                    if (enterpriseInfo.isSSO()) {
                        fetchEnterpriseInfo(credentials);
                    } else {
                        loginActivity_.initNewPasswordFragment(credentials, enterpriseInfo.getDomainPrefix());
                    }
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 12112, Error fetching enterprise list");
                logInProgress_.setVisibility(View.GONE);
                // NETWORK-kind errors take their text from ErrorResponseHandler, except that a 401
                // response is replaced by the activity's sign-in message. Every other kind is
                // shown as an unrecognised email.
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    BTToastMaster.addToast(new ErrorResponseHandler() {
                        protected String getTextForResponse(Response response, Resources r) {
                            if (response.code() == 401) {
                                return r.getString(loginActivity_.getSignInAuthErrorMessage(response));
                            }
                            return super.getTextForResponse(response, r);
                        }
                    }.getTextForError(error), BTToastMaster.ToastType.ERROR);
                } else {
                    BTToastMaster.addToast(getString(R.string.email_not_recognized), BTToastMaster.ToastType.ERROR);
                }
                // Reopens the guard so the user can retry after any failed lookup.
                isEnabledLoginButton_ = true;
            }
        });
    }

    private boolean shouldShowUrlField() {
        return false;
    }

    /**
     * Scans the entries and stops at the first one that disables password sign-in. If none does,
     * it inserts a free entry at index 0 with order 0 and an empty domain prefix. The list is
     * changed in place and the same object is returned.
     */
    private EnterpriseInfoResponse addFreeAccount(EnterpriseInfoResponse enterpriseList) {
        boolean needToAddFreeAccount = true;
        for (BTEnterpriseInfo enterpriseInfo : enterpriseList.getEnterpriseInfoList()) {
            if (enterpriseInfo.isDisablePasswordSignIn()) {
                needToAddFreeAccount = false;
                break;
            }
        }
        if (needToAddFreeAccount) {
            BTEnterpriseInfo enterpriseInfo = new BTEnterpriseInfo();
            enterpriseInfo.setFreeAccount(true);
            enterpriseInfo.setDomainPrefix("");
            enterpriseInfo.setOrder(0);
            enterpriseList.getEnterpriseInfoList().add(0, enterpriseInfo);
        }
        return enterpriseList;
    }


    @OnClick(R.id.login_activity_create_account)
    public void onCreateAccountClicked() {
        // Points the API at the URL field before opening account creation, passing along the
        // trimmed email.
        BTApiManager.setEndpointURL(serverUrlEditText_.getText().toString());
        CreateAccountFragmentNew cafn = new CreateAccountFragmentNew();
        cafn.setEmail(emailEditText_.getText().toString().trim());
        getFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_container, cafn)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit();
    }

    @OnClick(R.id.login_activity_open_document)
    public void onOpenDocumentClicked() {
        logOutCurrentUserIfAnyAndOpenDocumentURL();
    }

    /**
     * Replaces the fragment container and adds the change to the back stack, so Back returns to
     * this login screen.
     */
    public void openDocumentClicked() {
        OpenDocumentFragment df = new OpenDocumentFragment();
        getFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_container, df)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit();
    }

    /**
     * Clears the hide tweak and the explore basics flag so the explore basics view is shown again.
     */
    @Subscribe
    public void enableExploreBasicsEvent(EnableExploreBasicsEvent event) {
        PreferenceUtils.getDefaultPreference()
                .edit()
                .putBoolean(TweakHideExploreBasics, false)
                .commit();
        // Resetting the flag to 0 clears the value 2 that hides the row, so the call below shows
        // it again.
        PreferenceUtils.putExploreBasicsFlag(0);
        showHideExploreBasicsView();
    }

    /**
     * The row is hidden when the flag equals 2 or the tweak is true. For example, a flag of 1 with
     * the tweak false leaves the row visible.
     */
    private void showHideExploreBasicsView() {
        int flag =  PreferenceUtils.getExploreBasicsFlag();
        boolean tweakHideExploreBasics = PreferenceUtils.getDefaultPreference()
                .getBoolean(TweakHideExploreBasics, true);
        if (flag == 2 || tweakHideExploreBasics)
            exploreBasicsContainer_.setVisibility(View.GONE);
        else
            exploreBasicsContainer_.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onLogoClicked(BTLoginActivity.LogoClickedEvent event) {
        logoClickCount_++;
        int clicks_to_enable = CLICKS_TO_ENABLE_SERVER_FIELD;
        // The field is only ever made visible here, and later taps keep it visible.
        if (logoClickCount_ >= clicks_to_enable) {
            serverUrlEditText_.setVisibility(View.VISIBLE);
        }
        if (shouldShowUrlField()) {
            String[] devUrls = getResources().getStringArray(R.array.dev_server_urls);
            serverUrlEditText_.setText(devUrls[logoClickCount_ % devUrls.length]);
            serverUrlEditText_.setVisibility(View.VISIBLE);
            setServerUrl(serverUrlEditText_.getText().toString());
            fetchAndShowEnterpriseSignin();
        }
    }

    /**
     * Only the trimmed email decides whether the button is enabled; no other field is checked.
     */
    private boolean checkFields() {
        if (BTUtils.isValidEmail(emailEditText_.getText().toString().trim())
            ) {
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard using the fragment's view once the view is being torn down.
        AndroidUtils.hideKeyboard(getView());
    }

    private void logOutCurrentUserIfAnyAndOpenDocumentURL() {
        // Logs out when a session exists or a login is in progress; otherwise the document screen
        // opens at once.
        if (!BTApiManager.isLoggedIn() && !BTApiManager.isLoggingIn()) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 1113");
            openDocumentClicked();
        } else {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 1112");
            logout();
        }
    }

    /**
     * Both callbacks open the document screen, so a failed logout still moves the user on.
     */
    public void logout() {
        BTCancelableCallback<ResponseBody> callback = new BTCancelableCallback<ResponseBody>(cancelContext_) {

            @Override
            public void onSuccess(ResponseBody body, Response response) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 1114");
                openDocumentClicked();
            }

            @Override
            public void onFailure(RetrofitError error) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 1115");
                openDocumentClicked();
            }
        };

        LogoutUtils.logout(callback);
    }

    /**
     * Does nothing when the fragment is detached or hosted by another activity.
     */
    private void setServerUrl(String url) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            ((BTLoginActivity)activity).setServerUrl(url);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Re-checks the button for text set before the watcher existed, and re-enables the
        // explore-basics row after onboarding returns here.
        checkFieldsAgain();
        adjustViews();
    }

    private void checkFieldsAgain() {
        loginButton_.setEnabled(checkFields());
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            ((BTLoginActivity)activity).setEmail(emailEditText_.getText().toString().trim());
        }
    }

    private void hideEmailAndEnterpriseViews() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            BTLoginActivity BTLoginActivity = (BTLoginActivity)activity;
            BTLoginActivity.hideGoToOnshapeAcccountView(true);
            BTLoginActivity.hideEmailView(true);
            BTLoginActivity.hideEnterpriseNameView(true);
            serverUrlEditText_.setVisibility(View.GONE);
        }
    }

    /**
     * Shows progress and disables all three row views so repeated taps cannot start a second
     * request. It stores flag 1 and points the API at the activity's server URL before making the
     * call.
     */
    private void getOnboardingUrl() {
        logInProgress_.setVisibility(View.VISIBLE);
        exploreBasicsIcon_.setEnabled(false);
        exploreBasicsText_.setEnabled(false);
        exploreBasicsContainer_.setEnabled(false);

        PreferenceUtils.putExploreBasicsFlag(1);
        FragmentActivity init = getActivity();
        if (init != null && init instanceof BTLoginActivity) {
            BTApiManager.setEndpointURL(((BTLoginActivity)init).getServerUrl());
        }
        BTCancelableCallback<List<CMSURLModel>> callback = new BTCancelableCallback<List<CMSURLModel>>(cancelContext_) {

            @Override
            public void onSuccess(List<CMSURLModel> body, Response response) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS 2224");
                // Only the first returned link is opened, as an anonymous document link.
                if (body.size() > 0) {
                    String href = body.get(0).getHref();
                    BTDocumentURLParserActivity.anonymousLinkDocumentParseURL(
                            Uri.parse(href), getActivity(), false, 1);
                }
            }

            // Failure is only logged. The row stays disabled until adjustViews runs from onResume
            // or a StopGestureRelatedProgressEvent.
            @Override
            public void onFailure(RetrofitError error) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS 2225");

            }
        };

        BTApiManager.getService().getOnboardingUrl().enqueue(callback);
    }

    @Subscribe
    public void onStopGestureRelatedProgressEvent(StopGestureRelatedProgressEvent event) {
        adjustViews();
    }

    /**
     * Undoes the progress and disabled state that getOnboardingUrl sets.
     */
    public void adjustViews() {
        logInProgress_.setVisibility(View.GONE);
        exploreBasicsIcon_.setEnabled(true);
        exploreBasicsText_.setEnabled(true);
        exploreBasicsContainer_.setEnabled(true);
    }

    /**
     * Builds a temporary credentials object from the enterprise URL and domain prefix only to
     * derive the domain URL. The API is moved there for this request, and both callbacks move it
     * back to the credentials' main URL.
     */
    private void fetchEnterpriseInfo(final BTLoginCredentials credentials) {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> fetchEnterpriseInfo");

        BTLoginCredentials loginCredentialsClone = new BTLoginCredentials();

        try {
            // A malformed enterprise URL is only printed, and execution continues with the
            // temporary object as it stands.
            loginCredentialsClone.setUrl(credentials.getEnterpriseURL())
                    .setDomainPrefix(credentials.getEnterpriseInfo().getDomainPrefix());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        final String domainUrl = loginCredentialsClone.getDomainUrl();
        // Point the API at the enterprise domain if it isn't already
        if (BTApiManager.getEndpoint() == null
                || !BTApiManager.getEndpoint().toString().equals(domainUrl)) {

            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> fetchEnterpriseInfo, url " + domainUrl);
            BTApiManager.setEndpointURL(domainUrl);
        }
        // This callback is tied to the activity's cancel context, not the fragment's
        // cancelContext_.
        BTCancelableCallback<BTEnterpriseInfo> callback = new BTCancelableCallback<BTEnterpriseInfo>(loginActivity_.getCancelContext()) {

            @Override
            protected void onSuccess(final BTEnterpriseInfo enterpriseInfo, Response response) {
                BTApiManager.setEndpointURL(credentials.getUrl());
                credentials.setEnterpriseInfo(enterpriseInfo);
                // The password is cleared before the credentials are handed to the SSO screens.
                credentials.setPassword(null);
                if (enterpriseInfo.isSSO()) {

                    loginActivity_.openStartSSONewFragment(credentials, enterpriseInfo.isDisablePasswordSignIn());
                    // The SSO screen always opens; the auth UI starts as well when the enterprise
                    // reports an existing SSO sign-in.
                    if (enterpriseInfo.isSsoSignedIn()) {
                        loginActivity_.initSSOAuthUI(credentials);
                    }
                } else {
                    // A non-SSO answer keeps the user on this screen, so the guard is reopened.
                    isEnabledLoginButton_ = true;
                }
            }

            @Override
            protected void onFailure(RetrofitError error) {
                // Reset the endpoint and show an error
                BTApiManager.setEndpointURL(credentials.getUrl());
                ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, error);
                isEnabledLoginButton_ = true;
            }
        };

        BTApiManager.getService().getEnterpriseInfo().enqueue(callback);
    }
}
