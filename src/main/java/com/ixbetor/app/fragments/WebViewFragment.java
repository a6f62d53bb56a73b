/*
 * Hosts a WebView that opens the URL passed in its arguments, with JavaScript on and the app's
 * user agent. The web client shows the progress bar while a page loads. When the web client sees a
 * URL ending in the feedback-complete suffix, it shows a toast and finishes the host activity. The
 * chrome client hands file-chooser requests to a system activity and keeps the WebView's callback
 * until onActivityResult delivers the picked URIs. Browsing history goes into the fragment's saved
 * state and is restored after the activity is created, so the first load happens only when there
 * is no saved state.
 */
package com.ixbetor.app.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentWebviewBinding;

import timber.log.Timber;

public class WebViewFragment extends Fragment {

    public static final String TAG = WebViewFragment.class.getSimpleName();

    /**
     * Set in onCreateView and never cleared; canGoBack, goBack and the state methods dereference
     * it without a check, so they need the view to exist.
     */
    FragmentWebviewBinding binding_;

    public static final String ARG_URL = "url";
    private static final boolean CHROME_DEBUG_MODE = false;
    /**
     * Lets onActivityResult tell the file-chooser result apart from other activity results.
     */
    private static final int FILE_UPLOAD_REQUEST_CODE = 1;

    private static final String FEEDBACK_COMPLETE_URL_SUFFIX = "feedbackcomplete.html";

    /**
     * The WebView's pending upload callback, held from onShowFileChooser until onActivityResult
     * answers it once and clears it.
     */
    private ValueCallback<Uri[]> filePathCallback_;

    public WebViewFragment() {}

    /**
     * The URL goes into the arguments because onCreateView reads it from there; an instance made
     * with the bare constructor has no arguments to read.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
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
        binding_.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                final Intent intent;
                // The callback is stored only after startActivityForResult succeeds, and returning
                // true tells the WebView a result will come back; on any exception nothing is
                // stored and false is returned.
                try {
                    intent = fileChooserParams.createIntent();
                    startActivityForResult(intent, FILE_UPLOAD_REQUEST_CODE);
                    filePathCallback_ = filePathCallback;
                    return true;
                } catch (Exception e) {
                    Timber.e(e, "Error showing file chooser for upload");
                }
                return false;
            }
        });

        final WebSettings webSettings = binding_.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(BTApiManager.USER_AGENT_HEADER);
        // With saved state present, onActivityCreated restores the previous history, and loading
        // the URL here would replace it.
        if(savedInstanceState == null) {
            binding_.webview.loadUrl(url);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseResult yields null when the chooser was cancelled or returned no data, and that
        // null is still delivered so the WebView's request completes.
        if (requestCode == FILE_UPLOAD_REQUEST_CODE) {
            if (null == filePathCallback_) {
                return;
            }
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            filePathCallback_.onReceiveValue(result);
            filePathCallback_ = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        binding_.webview.saveState(savedInstanceState);
    }

    /**
     * Runs after onCreateView, so the binding exists when the history saved by onSaveInstanceState
     * is restored.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
            // A URL such as ".../feedbackcomplete.html" ends the flow: returning true keeps the
            // WebView from loading it. Every other URL returns false, so the WebView loads it
            // itself.
            if (url.endsWith(FEEDBACK_COMPLETE_URL_SUFFIX)) {
                BTToastMaster.addToast(R.string.feedback_submitted,
                        BTToastMaster.ToastType.INFO);
                // Close the activity and return to the app.
                getActivity().finish();
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(final WebView view, String url,
                                  final Bitmap favicon) {
            // The bar stays visible from page start until onPageFinished hides it.
            binding_.loadProgressbar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding_.loadProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView together with the fragment.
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
}
