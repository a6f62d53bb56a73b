/*
 * Shows a server-provided welcome web page before login and lets the user continue with the server
 * URL, email and password passed in its arguments. While the view is built it sets up a WebView
 * with JavaScript, DOM storage and cookies, including third-party ones. After the view exists, it
 * points the API manager at the server URL, resets the login flags and asks the server for the
 * welcome link. A single returned href is cached in preferences and loaded; otherwise the cached
 * or built-in page is loaded. Tapping the proceed button hands credentials to the hosting
 * activity, which reports progress back through loginStarted and loginFinished.
 */
package com.ixbetor.app.fragments.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.utils.BTWebChromeClient;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentWelcomeBinding;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements LoginLifecycleListener so the login request sender can switch the button and progress
 * bar while a login runs.
 */
public class WelcomeFragment extends BTBaseLoginFragment implements LoginLifecycleListener {

    public static final String TAG = WelcomeFragment.class.getSimpleName();

    /**
     * Argument keys written by getInstance and read back in onCreate.
     */
    public static final String WELCOME_SERVERURL = "welcome_serverurl";
    public static final String WELCOME_EMAIL = "welcome_email";
    public static final String WELCOME_PASSWORD = "welcome_password";

    /**
     * Built-in page, used only while no fetched welcome URL has been cached under
     * WELCOME_PAGE_URL_KEY.
     */
    private static final String WELCOME_PAGE_URL = "https://www.vendor.example/m/welcome";
    /**
     * Preference key holding the last welcome URL fetched successfully; getFallbackWelcomePageUrl
     * reads it.
     */
    private static final String WELCOME_PAGE_URL_KEY = "welcome_url_key";

    /**
     * Serves both as the API endpoint for the welcome-link request and as the URL in the login
     * credentials.
     */
    private String url_;
    private String email_;
    private String password_;
    private BTWebChromeClient webChromeClient_;
    /**
     * Set only when the attached context implements LoginRequestSender, and cleared again in
     * onDetach.
     */
    private LoginRequestSender loginRequestSender_;

    FragmentWelcomeBinding binding_;

    /**
     * The values go into the arguments bundle rather than fields, so a fragment the framework
     * recreates still gets them in onCreate.
     */
    public static WelcomeFragment getInstance(String url, String email, String password) {
        WelcomeFragment welcomeFragment = new WelcomeFragment();
        Bundle parameters = new Bundle();
        parameters.putString(WELCOME_SERVERURL, url);
        parameters.putString(WELCOME_EMAIL, email);
        parameters.putString(WELCOME_PASSWORD, password);
        welcomeFragment.setArguments(parameters);
        return welcomeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through getInstance.
        url_ = getArguments().getString(WELCOME_SERVERURL);
        email_ = getArguments().getString(WELCOME_EMAIL);
        password_ = getArguments().getString(WELCOME_PASSWORD);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding_ = FragmentWelcomeBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // loginActivity_ comes from the base class and may be null, so the logo and gradient
        // changes are skipped then.
        if (loginActivity_ != null) {
            loginActivity_.neverShowLogo();
            loginActivity_.removeGradient();
        }
        // ORs in the underline flag, so paint flags already set on the text stay in place.
        binding_.proceedToDocList.setPaintFlags(binding_.proceedToDocList.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        WebView webView = binding_.welcomeWebview;
        webView.setWebViewClient(getWebViewClient());
        // The chrome client is kept in a field so inCustomView and hideCustomView can reach it
        // later.
        webChromeClient_ = new BTWebChromeClient(webView, binding_.welcomeCustomViewContainer, null);
        webView.setWebChromeClient(webChromeClient_);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(BTApiManager.USER_AGENT_HEADER);
        webSettings.setDisplayZoomControls(false);
        // Built-in zoom is on but zoom support is off, and the on-screen controls are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        // The page is laid out at its viewport width and then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookie acceptance is set per WebView, so this call is needed in addition to
        // the global setAcceptCookie.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setAcceptCookie(true);

        binding_.proceedToDocList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Credentials are built at click time from the argument values read in onCreate.
                BTLoginCredentials credentials = new BTLoginCredentials();
                credentials.setUrl(url_).setEmail(email_).setPassword(password_);
                loginRequestSender_.sendLoginRequest(credentials, WelcomeFragment.this);
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only here because both callback paths write into
        // binding_.welcomeWebview, which must already exist.
        loadWelcomePageUrl();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement LoginRequestSender leave the field null.
        if (context instanceof LoginRequestSender) {
            loginRequestSender_ = (LoginRequestSender) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginRequestSender_ = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause on to the WebView so it can suspend work while hidden;
        // onResume reverses it.
        if (binding_.welcomeWebview != null) {
            binding_.welcomeWebview.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding_.welcomeWebview != null) {
            binding_.welcomeWebview.onResume();
        }
    }

    /**
     * True while the chrome client holds a custom view shown on behalf of the page.
     */
    public boolean inCustomView() {
        return (webChromeClient_ != null && webChromeClient_.getCustomView() != null);
    }

    public void hideCustomView() {
        webChromeClient_.onHideCustomView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaves any custom view when the fragment stops, so it is not kept on screen.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    @Override
    public void loginStarted() {
        // Disables the button while a login is running, so a second tap cannot send a duplicate
        // request.
        binding_.proceedToDocList.setEnabled(false);
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginFinished() {
        binding_.proceedToDocList.setEnabled(true);
        binding_.loginProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding_.welcomeWebview != null) {
            // WebView history is saved into the fragment's own bundle and restored in
            // onViewStateRestored.
            binding_.welcomeWebview.saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (binding_.welcomeWebview != null) {
            binding_.welcomeWebview.restoreState(savedInstanceState);
        }
    }

    private void loadWelcomePageUrl() {
        // Make a request to get the welcome url from the server
        BTApiManager.setEndpointURL(url_);
        // Both login flags are reset before the request, and the endpoint is set just above, so
        // getService builds the call against url_.
        BTApiManager.setLoggedIn(false, false, null);
        BTApiManager.setLoggingIn(false);

        // The call is asynchronous, so the page loads only when one of the callbacks below runs.
        BTApiManager.getService().getWelcomeLink().enqueue(new BTCallback<List<BTLinkResponse>>() {
            @Override
            public void onSuccess(List<BTLinkResponse> linkResponse, Response response) {
                // Only a list of exactly one non-null element is accepted; for example, an empty
                // list or a list with two links takes the fallback branch.
                if (linkResponse != null &&
                        linkResponse.size() == 1 &&
                        linkResponse.get(0) != null) {
                    String fetchedWelcomePageUrl = linkResponse.get(0).getHref();
                    // Caches the href so later failed or malformed responses reuse it; apply
                    // writes to storage asynchronously.
                    PreferenceUtils.getDefaultPreference().edit().putString(WELCOME_PAGE_URL_KEY, fetchedWelcomePageUrl).apply();
                    binding_.welcomeWebview.loadUrl(fetchedWelcomePageUrl);
                } else {
                    // The log message includes the response list to show why it was rejected.
                    Timber.w("Loading fallback welcome url because there were problems in the response. " + linkResponse);
                    // Didn't get a valid url, just fall back on the most recent
                    binding_.welcomeWebview.loadUrl(getFallbackWelcomePageUrl());
                }
            }

            @Override
            public void onFailure(RetrofitError errorResponse) {
                Timber.w("Loading fallback welcome url because the call failed");
                // The call failed, load the most recent good url or the default one
                binding_.welcomeWebview.loadUrl(getFallbackWelcomePageUrl());
            }
        });
    }

    /**
     * Returns the cached URL from the last good response, or the built-in page if none was ever
     * stored.
     */
    private String getFallbackWelcomePageUrl() {
        String fallbackUrl = PreferenceUtils.getDefaultPreference().getString(WELCOME_PAGE_URL_KEY, null);
        if (fallbackUrl == null) {
            return WELCOME_PAGE_URL;
        } else {
            return fallbackUrl;
        }
    }

    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                // Posts a UI-blocking loading event on each page start; onPageFinished posts the
                // matching stop event.
                BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_data));
                super.onPageStarted(view, url, facIcon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the link, it is only logged; the WebView still stays on
                    // the current page.
                    Timber.w(e, "No activity found to open welcome page link");
                }
                return true;
            }
        };
    }
}
