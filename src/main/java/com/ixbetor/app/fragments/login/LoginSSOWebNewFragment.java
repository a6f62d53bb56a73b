/*
 * Runs the enterprise single sign-on login inside an embedded WebView and turns the identity
 * provider's final callback into a login request. onViewCreated configures the WebView and loads
 * the provider's local login URL, with device query parameters added. The client from
 * getWebViewClient watches navigation: a return to the bare domain root, or a callback ending in
 * "failed", reloads that login URL. When a callback page finishes loading, its last path segment
 * is stored as the random token on the shared loginCredentials_ and passed to the attached
 * LoginRequestSender. loginStarted and loginFinished then toggle the progress bar and navigation.
 * Credentials must be in the arguments before onCreate, because every later step reads the field
 * set there.
 */
package com.ixbetor.app.fragments.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentSsoWebviewBinding;

import java.util.List;

public class LoginSSOWebNewFragment extends BTBaseLoginFragment implements LoginLifecycleListener {
    public static final String TAG = "LoginSSOWebNewFragment";
    public static final String SSO_CREDENTIALS = "sso_credentials";
    FragmentSsoWebviewBinding binding_;
    /**
     * Read once from the arguments in onCreate; the callback token is later written into this same
     * object before it is sent.
     */
    private BTLoginCredentials loginCredentials_;
    /**
     * Set only when the host activity implements LoginRequestSender and cleared on detach; while
     * it is null, a finished callback is still parsed but no login request is sent.
     */
    private LoginRequestSender loginRequestSender_;
    public static LoginSSOWebNewFragment newInstance(BTLoginCredentials credentials) {
        LoginSSOWebNewFragment fragment = new LoginSSOWebNewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SSO_CREDENTIALS, credentials);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only updates the arguments bundle, and does nothing if there are none; loginCredentials_
     * picks up the new value only the next time onCreate runs.
     */
    public void setCredentials(BTLoginCredentials credentials) {
        if (getArguments() != null) {
            getArguments().putParcelable(SSO_CREDENTIALS, credentials);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments this line throws
        // before any view exists.
        loginCredentials_ = getArguments().getParcelable(SSO_CREDENTIALS);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentSsoWebviewBinding.inflate(LayoutInflater.from(getContext()), container, false);
        if (loginActivity_ != null) {
            loginActivity_.neverShowLogo();
            loginActivity_.removeGradient();
        }
        // The client is installed here, before onViewCreated starts the first load, so the very
        // first navigation is already intercepted.
        binding_.ssoWebview.setWebViewClient(getWebViewClient());
        setEnterpriseNameView(loginCredentials_.getEnterpriseInfo());
        adjustLoginActivity(false);
        return binding_.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = binding_.ssoWebview.getSettings();
        // The provider's login pages are loaded with script and DOM storage enabled, and the
        // header user agent replaces the WebView default.
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(BTApiManager.USER_AGENT_HEADER);
        settings.setDisplayZoomControls(false);
        // Pages are laid out at viewport width and zoomed out to fit, with built-in zoom switched
        // on but support for zooming off and the on-screen controls hidden.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies, including third-party ones set on this WebView, are accepted so the provider's
        // session can span its redirects.
        cookieManager.setAcceptThirdPartyCookies(binding_.ssoWebview, true);
        cookieManager.setAcceptCookie(true);
        loadCustomRedirectUrl();
    }

    private void loadCustomRedirectUrl() {
        // Always rebuilt from the enterprise local-login URL rather than the current page, so each
        // reload after a rejection starts the flow again.
        Uri ssoUrl = Uri.parse(loginCredentials_.getEnterpriseInfo().getIdmLocalLoginUrl());
        String deviceId = "";
        if (getActivity() != null) {
            deviceId = android.provider.Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // For example, a base URL ending in /login with device id A1 becomes
        // /login?deviceId=A1&deviceName=&operatingSystem=ANDROID&clientType=ANDROID.
        String url = ssoUrl.buildUpon()
                .appendQueryParameter("deviceId", deviceId)
                .appendQueryParameter("deviceName", "")
                .appendQueryParameter("operatingSystem", "ANDROID")
                .appendQueryParameter("clientType", "ANDROID")
                .build().toString();
        binding_.ssoWebview.loadUrl(url);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host activity that implements the interface is kept; any other host leaves the
        // sender null.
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
        // The WebView's own pause and resume follow the fragment's, so page work stops while the
        // fragment is not resumed.
        if (binding_.ssoWebview != null) {
            binding_.ssoWebview.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding_.ssoWebview != null) {
            binding_.ssoWebview.onResume();
        }
    }

    @Override
    public void loginStarted() {
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        if (loginActivity_ != null) {
            loginActivity_.disableNavigationActions();
        }
    }

    @Override
    public void loginFinished() {
        binding_.loginProgressbar.setVisibility(View.GONE);
        if (loginActivity_ != null) {
            loginActivity_.enableNavigationActions();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding_.ssoWebview != null) {
            // The WebView's history is written into the fragment's saved bundle and read back in
            // onViewStateRestored.
            binding_.ssoWebview.saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (binding_.ssoWebview != null) {
            binding_.ssoWebview.restoreState(savedInstanceState);
        }
    }

    @Override
    public boolean showBack() {
        return true;
    }


    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the URL and lets this code
                // redirect it; returning false lets the load proceed.
                Uri uri = request.getUrl();
                List<String> paths = uri.getPathSegments();
                // Matches a navigation to the root of the enterprise site, meaning a host equal to
                // the display domain or a URL starting with the credentials URL, with no path
                // segments.
                if ((uri.getHost() != null && (uri.getHost().equals(loginCredentials_.getDisplayDomainUrl()) ||
                                                uri.toString().startsWith(loginCredentials_.getUrl()))) &&
                        paths.isEmpty()) {
                    //reject the login, we don't suppose to get to normal url
                    if (uri.getHost().equals(loginCredentials_.getDisplayDomainUrl())) {
                        // The error toast is shown only for the display-domain host; a match on
                        // the URL prefix alone reloads without one.
                        if (loginActivity_ != null) {
                            Toast.makeText(getContext(), getString(R.string.signin_auth_error), Toast.LENGTH_LONG).show();
                        }
                    }
                    loadCustomRedirectUrl();
                    return true;
                } else if (uri.toString().startsWith("onshape:ssoConnect")) {
                    // Takes the text after the last '/', so a URL ending in /failed# gives
                    // "failed#"; with no '/' at all the index is -1 and the whole URL is kept.
                    String returnStr = uri.toString().substring(uri.toString().lastIndexOf('/') + 1);
                    if ("failed".equals(returnStr) || "failed#".equals(returnStr)) {
                        if (loginActivity_ != null) {
                            Toast.makeText(getContext(), getString(R.string.signin_auth_error), Toast.LENGTH_LONG).show();
                        }
                        loadCustomRedirectUrl();
                        return true;
                    }
                }
                // A successful callback also falls through here, so it is handled in
                // onPageFinished once the load ends.
                return false;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page load posts a UI-blocking loading event, and onPageFinished posts the
                // matching stop.
                BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_data));
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
                // Persists the cookies gathered so far to storage after every finished page.
                CookieManager.getInstance().flush();
                if (url.startsWith("onshape:ssoConnect")) {
                    // The WebView is hidden once the callback arrives, while the token is handed
                    // to the login request.
                    binding_.ssoWebview.setVisibility(View.GONE);
                    // The token is the last path segment, without a trailing '#'
                    String randomToken;
                    if (url.endsWith("#")) {
                        // For x:y/abc123# the substring runs from just after the last '/' to one
                        // before the end, giving "abc123"; without the '#', it runs to the end.
                        randomToken = url.substring(url.lastIndexOf('/') + 1, url.length() - 1);
                    } else {
                        randomToken = url.substring(url.lastIndexOf('/') + 1);
                    }
                    loginCredentials_.setRandomToken(randomToken);
                    if (loginRequestSender_ != null) {
                        loginRequestSender_.sendLoginRequest(loginCredentials_, LoginSSOWebNewFragment.this);
                    }
                }
            }
        };
    }

    private void setEnterpriseNameView(BTEnterpriseInfo enterpriseInfo) {
        if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
            loginActivity_.setEnterpriseNameView(enterpriseInfo);
        }
    }

    private void adjustLoginActivity(boolean forClose) {
        loginActivity_.adjustLoginActivity(forClose);
    }
}
