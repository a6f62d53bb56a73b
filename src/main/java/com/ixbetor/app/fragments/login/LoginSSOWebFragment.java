/*
 * Runs single sign-on in an embedded WebView. It loads the enterprise's local login URL with
 * device and client query parameters and watches each navigation. When a custom-scheme connect URL
 * finishes loading, it takes the token from that URL's last path segment and sends the credentials
 * to the host's LoginRequestSender. Navigations back to the bare domain root, or a connect URL
 * ending in "failed", reload the login page with an error toast. Each page load posts loading
 * events on the application bus.
 */
package com.ixbetor.app.fragments.login;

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

import androidx.annotation.Nullable;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentSsoWebviewBinding;

import java.util.List;

public class LoginSSOWebFragment extends BTBaseLoginFragment implements LoginLifecycleListener {

    public static final String TAG = LoginSSOWebFragment.class.getSimpleName();
    FragmentSsoWebviewBinding binding_;
    public static final String SSO_CREDENTIALS = "sso_credentials";

    private LoginRequestSender loginRequestSender_;
    /**
     * Read from the arguments in onCreate; the token is written into this object before it is
     * sent.
     */
    private BTLoginCredentials loginCredentials_;

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment LoginSSOWebFragment.
     */
    public static LoginSSOWebFragment newInstance(BTLoginCredentials loginCredentials) {
        LoginSSOWebFragment fragment = new LoginSSOWebFragment();
        // Supply login credential input as an argument.
        Bundle args = new Bundle();
        args.putParcelable(SSO_CREDENTIALS, loginCredentials);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This updates only the arguments bundle. loginCredentials_ changes only when onCreate reads
     * the bundle again, and nothing happens if no arguments were set.
     */
    public void setCredentials(BTLoginCredentials loginCredentials) {
        if (getArguments() != null) {
            getArguments().putParcelable(SSO_CREDENTIALS, loginCredentials);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments, so a fragment built through it has this key.
        loginCredentials_ = getArguments().getParcelable(SSO_CREDENTIALS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding_ = FragmentSsoWebviewBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // Hides the host's logo and gradient when a login activity is attached.
        if(loginActivity_!=null) {
            loginActivity_.neverShowLogo();
            loginActivity_.removeGradient();
        }

        // The client is installed before any URL is loaded, so the first page's navigations are
        // already intercepted.
        binding_.ssoWebview.setWebViewClient(getWebViewClient());
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebSettings webSettings = binding_.ssoWebview.getSettings();
        // JavaScript and DOM storage are enabled for the login pages, and the user agent is set to
        // BTApiManager.USER_AGENT_HEADER.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(BTApiManager.USER_AGENT_HEADER);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        // A wide viewport combined with overview mode lays pages out at their own viewport width,
        // then scales them to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView, which login flows that set cookies
        // from another domain rely on.
        cookieManager.setAcceptThirdPartyCookies(binding_.ssoWebview, true);
        cookieManager.setAcceptCookie(true);

        // Loading starts only after the settings and cookie policy above are applied.
        loadCustomRedirectUrl();
    }

    // Loads the enterprise login page with the device and client parameters appended.
    private void loadCustomRedirectUrl() {
        // The base login URL gets four encoded query parameters, for example
        // ".../login?deviceId=<ANDROID_ID>&deviceName=&operatingSystem=ANDROID&clientType=ANDROID".
        // deviceId stays empty when no activity is attached.
        Uri uri = Uri.parse(loginCredentials_.getEnterpriseInfo().getIdmLocalLoginUrl());
        String deviceId = "";
        if (getActivity() != null) {
            deviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        String deviceName = "";
        String operatingSystem = "ANDROID";
        String clientType = "ANDROID";
        String finalUrl = uri.buildUpon()
                .appendQueryParameter("deviceId", deviceId)
                .appendQueryParameter("deviceName", deviceName)
                .appendQueryParameter("operatingSystem", operatingSystem)
                .appendQueryParameter("clientType", clientType)
                .build().toString();
        binding_.ssoWebview.loadUrl(finalUrl);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the password fragment, a host without LoginRequestSender is tolerated; the sender
        // stays null, so a finished SSO sends nothing.
        if (context instanceof LoginRequestSender)
            loginRequestSender_ = (LoginRequestSender) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginRequestSender_ = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume to the WebView so it tracks the fragment's lifecycle.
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
        // Shows progress and blocks the host's navigation while the login request runs;
        // loginFinished reverses both.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding_.ssoWebview != null) {
            // Saves the WebView's state into the fragment's bundle; onViewStateRestored hands it
            // back through restoreState.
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

    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                List<String> pathParts = uri.getPathSegments();
                if (uri.getHost() != null && (uri.getHost().equals(loginCredentials_.getDisplayDomainUrl()) || uri.toString().startsWith(loginCredentials_.getUrl())) && pathParts.size() == 0) {
                    if (uri.getHost().equals(loginCredentials_.getDisplayDomainUrl()) && loginActivity_ != null) {
                        Toast.makeText(getContext(), getString(R.string.signin_auth_error), Toast.LENGTH_LONG).show();
                    }
                    loadCustomRedirectUrl();
                    return true;
                } else if (uri.toString().startsWith("onshape:ssoConnect")) {
                    // The last path part tells whether the SSO login failed
                    String currPath = uri.toString().substring(uri.toString().lastIndexOf('/') + 1);
                    // The text after the last '/' marks failure, so ".../failed" and ".../failed#"
                    // both reload the login page. Any other connect URL returns false and loads,
                    // and onPageFinished then extracts its token.
                    if ("failed".equals(currPath) || "failed#".equals(currPath)) {
                        if (loginActivity_ != null) {
                            Toast.makeText(getContext(), getString(R.string.signin_auth_error), Toast.LENGTH_LONG).show();
                        }
                        loadCustomRedirectUrl();
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start posts a start-loading event that blocks the UI; onPageFinished
                // posts the matching stop.
                BTChangeLoadingEvent stopLoadBlockUiEvent = BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_data);
                BTApplication.bus.post(stopLoadBlockUiEvent);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BTChangeLoadingEvent stopLoadBlockUiEvent = BTChangeLoadingEvent.stopLoading(R.string.loading_data);
                BTApplication.bus.post(stopLoadBlockUiEvent);
                // Flushes cookies to persistent storage after each page so login session cookies
                // are not lost.
                CookieManager.getInstance().flush();
                if (url.startsWith("onshape:ssoConnect")) {
                    // On the connect URL the WebView is hidden, and the rest of the login
                    // continues through the request sender.
                    binding_.ssoWebview.setVisibility(View.GONE);
                    String randomToken = "";
                    // Strips a trailing '#': ".../abc123#" and ".../abc123" both yield the token
                    // "abc123".
                    if (url.endsWith("#")) {
                        randomToken = url.substring(url.lastIndexOf('/') + 1, url.length() - 1);
                    } else {
                        randomToken = url.substring(url.lastIndexOf('/') + 1);
                    }
                    loginCredentials_.setRandomToken(randomToken);
                    if (loginRequestSender_ != null) {
                        // Uses the two-argument overload, so no domain prefix is passed, and this
                        // fragment receives the lifecycle callbacks.
                        loginRequestSender_.sendLoginRequest(loginCredentials_, LoginSSOWebFragment.this);
                    }
                }
            }

        };
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
