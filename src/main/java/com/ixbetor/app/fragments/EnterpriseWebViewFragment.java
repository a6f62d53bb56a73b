package com.ixbetor.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentWebviewBinding;

import java.lang.ref.WeakReference;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Hosts a WebView with JavaScript and DOM storage enabled. If the attached context implements
 * UrlLoadingProcessor, it decides how navigations are handled.
 */
public class EnterpriseWebViewFragment extends BTBaseFragment {

    public static final String TAG = EnterpriseWebViewFragment.class.getSimpleName();

    FragmentWebviewBinding binding_;

    public static final String ARG_URL = "url";
    private static final boolean CHROME_DEBUG_MODE = false;

    /**
     * Held weakly so the fragment does not keep the host alive. It is set only in onAttach when
     * the context implements the interface, and cleared in onDetach.
     */
    private WeakReference<UrlLoadingProcessor> urlLoadingProcessor_;

    public EnterpriseWebViewFragment() {}

    public static EnterpriseWebViewFragment newInstance(String url) {
        EnterpriseWebViewFragment fragment = new EnterpriseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set the default url when view is created
     * @param url
     */
    public void setUrl(String url) {
        // Only updates the stored argument and does not reload the page already shown. Requires
        // the arguments bundle that newInstance sets.
        this.getArguments().putString(ARG_URL, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentWebviewBinding.inflate(inflater, container, false);
        final View view = binding_.getRoot();

        final String url = getArguments().getString(ARG_URL);

        WebViewClient webViewClient = getWebViewClient();

        binding_.webview.setWebViewClient(webViewClient);
        binding_.webview.setWebChromeClient(new WebChromeClient());

        final WebSettings webSettings = binding_.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages are sent the same user agent as the API client.
        webSettings.setUserAgentString(BTApiManager.USER_AGENT_HEADER);

        webSettings.setDomStorageEnabled(true);
        // Load only on a fresh create. On re-creation the history saved in onSaveInstanceState is
        // restored in onActivityCreated instead.
        if(savedInstanceState == null) {
            binding_.webview.loadUrl(url);
        }

        return view;
    }

    public void loadUrl(String url) {
        if(binding_ != null && binding_.webview != null) {
            binding_.webview.loadUrl(url);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves urlLoadingProcessor_ null, so every navigation stays inside the
        // WebView.
        if (context instanceof UrlLoadingProcessor) {
            urlLoadingProcessor_ = new WeakReference<>((UrlLoadingProcessor) context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        urlLoadingProcessor_ = null;
    }

    /**
     * Store the state of what the page has loaded so we don't have to redo it.
     * @param savedInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Writes the WebView's back/forward history into the fragment's state bundle.
        binding_.webview.saveState(savedInstanceState);
    }

    /**
     * When the loading of the activity is complete and we can restore the webview to how
     * it looked before we call restoreState.
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the restored history stands in for the initial load skipped
        // there.
        binding_.webview.restoreState(savedInstanceState);
    }

    public boolean canGoBack() {
        return binding_.webview.canGoBack();
    }

    public void goBack() {
        binding_.webview.goBack();
    }

    protected WebViewClient getWebViewClient() {
        return new BTBaseWebClient();
    }

    protected class BTBaseWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself.
            return processUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, String url,
                final Bitmap favicon) {
            // The progress bar also serves as the busy flag read by isInProgress. A page load and
            // a release package request therefore block each other.
            binding_.loadProgressbar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding_.loadProgressbar.setVisibility(View.GONE);
        }
    }

    private boolean processUrlLoading(WebView view, String url) {
        if (urlLoadingProcessor_ != null) {
            return urlLoadingProcessor_.get().processUrlLoading(view, url);
        }
        // With no processor attached, the WebView loads the URL normally.
        return false;
    }

    public String getUrl() {
        return getArguments().getString(ARG_URL);
    }

    public interface UrlLoadingProcessor {
        boolean processUrlLoading(WebView view, String url);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(binding_.webview != null) {
            binding_.webview.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(binding_.webview != null) {
            binding_.webview.onResume();
        }
    }

    /**
     * This is called when the web view is up and something new gets set to its intent
     * Handles any notification links that we get while this view is open
     * @param intent
     */
    public void onNewIntentFromActivity(Intent intent) {

        // Handles deep linking for release packages
        handleOpenReleasePackageLinks(intent);
    }

    /**
     * Opens a release package dialog fragment if we get a package id from the intent
     * @param intent - should have a release package id on it
     */
    private void handleOpenReleasePackageLinks(Intent intent) {
        // Ignored while busy. The extra then stays on the intent, because it is only removed once
        // a request has started.
        if(isInProgress()) {
            return;
        }

        final String packageId = intent.getStringExtra("extra_release_package_id");
        // If we receive a package ID to load, begin the request and remove the notification from the intet.
        if (!TextUtils.isEmpty(packageId)) {
            // Marked busy before enqueueing, so a second intent arriving before the response is
            // ignored.
            setInProgress();
            BTApiManager.getService().getReleasePackage(packageId, false).enqueue(new BTCallback<BTReleasePackageInfo>() {
                @Override
                public void onSuccess(final BTReleasePackageInfo data, final Response response) {
                    data.setUpdateValues();
                    //Sets web page loading bar to disappear
                    finishProgress();
                    // Have the data we can use
                    BTReleasePackageDialogFragment fragment = BTReleasePackageDialogFragment.newInstance(data);
                    // The response can arrive after the fragment has left its activity, when there
                    // is no fragment manager.
                    if (fragment != null && getFragmentManager() != null) {
                        // The response may come after state was saved, and a plain commit would
                        // throw then.
                        getFragmentManager().beginTransaction().add(fragment, BTReleasePackageDialogFragment.TAG).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onFailure(final RetrofitError error) {
                    //In the event of error we should log it and allow the user to continue their loading
                    finishProgress();
                    Timber.e("Unable to fetch release package for : " + packageId);
                    BTToastMaster.addToast(R.string.error_loading_release_package,
                            BTToastMaster.ToastType.ERROR);
                }
            });
            // Removed so a later delivery of the same intent does not request the package again.
            intent.removeExtra("extra_release_package_id");
        }
    }

    public boolean isInProgress() {
        // Returns false before the view exists.
        return (binding_ != null && binding_.loadProgressbar.getVisibility() == View.VISIBLE);
    }

    /**
     * Called when a long process start and we want to tell the
     * user to wait.
     */
    public void setInProgress() {
        // Does nothing when there is no view.
        if (binding_ != null) {
            binding_.loadProgressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables progress indicator, user can now interact.
     */
    public void finishProgress() {
        if (binding_ != null) {
            binding_.loadProgressbar.setVisibility(View.GONE);
        }
    }
}
