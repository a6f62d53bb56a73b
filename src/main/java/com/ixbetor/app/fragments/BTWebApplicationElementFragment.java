/*
 * Displays one document element in a fragment. Drawings load as a URL in a WebView, and the
 * fragment talks to the page through postMessage calls and a JavaScript interface. PDFs are
 * downloaded into the app's files directory and paged with PdfRenderer in a ViewPager, while other
 * files show a file-summary panel or an error panel. Element data comes from the hosting
 * BTDocumentActivity and Otto bus events: updateElementResponse feeds onElementResponseUpdated,
 * which either requests the edit lock over the web socket or renders. Lock replies drive the
 * lockStatus_ state machine, which gates renderPage and raises a take-control dialog, and panel
 * flags, lock state and PDF page are saved so a re-created fragment restores the same panel.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BaseAlertDialogFragment;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTElementResponseReceivedEvent;
import com.ixbetor.app.events.BTReceivedDrawingImageEvent;
import com.ixbetor.app.events.BTRecursiveExternalReferencesEvent;
import com.ixbetor.app.events.BTUpdateViewOnlyBannerEvent;
import com.ixbetor.app.interfaces.BTCollaboratorSource;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.externalreferences.BTRecursiveExternalReferences;
import com.ixbetor.app.rest.messages.BTElementExtraInfoResponse;
import com.ixbetor.app.rest.messages.BTElementResponse;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.BTWebChromeClient;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockNotify;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse;
import com.ixbetor.serialize.ui.document.BTUiElementChangeRegistration;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentMicroversionMessage;
import com.google.common.io.Files;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentWebElementBinding;
import com.ortiz.touchview.TouchImageView;
import com.squareup.otto.Subscribe;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * A Fragment that shows a web application element (a drawing, a PDF or another file) in a webview.
 */
public class BTWebApplicationElementFragment extends BTElementFragment {

    /**
     * View binding for the fragment layout, set in onCreateView; the lifecycle and rendering
     * methods use it without checking binding_ itself for null, so they assume the view exists.
     */
    FragmentWebElementBinding binding_;

    /**
     * Latest element metadata from the activity. Its data type picks the renderer and its foreign
     * data id names the cached PDF file. It is null until updateElementResponse finds a response,
     * and isPdf, isTutorial and isApplication assume it is set.
     */
    private BTElementResponse elementResponse_;
    /**
     * Optional extra metadata (file name, size, upload time, media type) for the file-summary
     * panel. It keeps the last non-null value because updateElementResponse overwrites it only
     * when the activity returns one.
     */
    private BTElementExtraInfoResponse elementExtraInfoResponse_;

    // Whether the webview content is already loaded.
    private boolean alreadyLoaded_;
    /**
     * fileInfoVisible_, pdfVisible_ and errorInfoVisible_ record which panel is on screen.
     * showFileInfo, showError and renderAsPdf each set one and clear the others, and
     * onElementResponseUpdated re-shows the recorded panel when the content is already loaded.
     */
    private boolean fileInfoVisible_;
    private boolean pdfVisible_;
    private boolean errorInfoVisible_;
    /**
     * Index of the last page shown, written by updateUi and onPause and saved under PDF_PAGE.
     */
    private int currentPageIndex_;
    /**
     * Page the pager opens on in the next renderAsPdf; restored from PDF_PAGE, copied from
     * currentPageIndex_ in onPause, and reset to 0 after a fresh download.
     */
    private int pageIndex_;
    /**
     * Message of the error panel, kept so it can be saved and shown again after re-creation.
     */
    private String errorInfoText_;

    /**
     * The renderer and the descriptor it reads are opened together in openRenderer and closed
     * together in closeRenderer, the descriptor last.
     */
    private PdfRenderer pdfRenderer_;
    private ParcelFileDescriptor parcelFileDescriptor_;
    /**
     * The one open PdfRenderer page, shared by showPage and PdfPageAdapter; each closes it before
     * opening another, since a renderer allows only one open page at a time.
     */
    private PdfRenderer.Page currentPage_;

    /**
     * Edit-lock state for drawings; null until onElementResponseUpdated first sets UNKNOWN or a
     * saved value is restored.
     */
    private Status lockStatus_;
    /**
     * Connection id that held the element lock according to the last lock response or notify; may
     * be null or empty when no one holds it.
     */
    private String userWithLock_;

    /**
     * Host activity cached in onAttach; the cast requires this fragment to live in a
     * BTDocumentActivity.
     */
    private BTDocumentActivity documentActivity_;
    /**
     * Built once for an opened PDF with that PDF's page count; onPostExecute drops it after a
     * download so the next renderAsPdf builds one for the new file.
     */
    private PdfPageAdapter pdfAdapter_;

    /**
     * Bundle keys for the values onSaveInstanceState writes and onCreate reads back.
     */
    private static final String USER_WITH_LOCK = "user_with_lock";
    private static final String ALREADY_LOADED = "already_loaded";
    private static final String LOCK_STATUS = "lock_status";
    private static final String FILE_INFO_VISIBLE = "file_info_visible";
    private static final String PDF_VISIBLE = "pdf_visible";
    private static final String ERROR_INFO_VISIBLE = "error_info_visible";
    private static final String ERROR_INFO_TEXT = "error_info_text";
    private static final String PDF_PAGE = "pdf_page";

    /**
     * Fragment-manager tag of EditPermissionDialog; isShowingLockMessage and renderPage find the
     * dialog by this tag.
     */
    public static final String EDIT_PERMISSION_DIALOG_TAG = "take_edit_permission";
    public long downloadId_;

    public static final String GOOGLE_DOCS_PREFIX = "http://drive.google.com/viewerng/viewer?embedded=true&url=";

    /**
     * Data type that marks an element as a drawing; isDrawing compares it exactly.
     */
    public static final String DRAWING_DATA_TYPE = "onshape-app/drawing";
    public static final String IMAGE_DATA_TYPE = "image/";
    /**
     * Data type that isPdf compares exactly to choose the PdfRenderer path.
     */
    public static final String PDF_DATA_TYPE = "application/pdf";

    public static final String TUTORIAL_BASE_HREF = "https://www.vendor.example/";
    public static final String TUTORIAL_SUBELEMENT_ID = "url-end";

    // If web view chrome debug mode is turned on.
    private static final boolean CHROME_DEBUG_MODE = false;

    // The maximum allowed age of a locally stored file.
    private static final long MAX_FILE_AGE = 1000 * 60 * 3;

    // Chrome client for view switch for video content display
    private BTWebChromeClient webChromeClient_;

    // Interface for drawing javascript
    private static final String DRAWING_INTERFACE = "OnshapeMobileInterface";

    // Message names for javascript communication with the drawing
    private static final String DRAWING_REFERENCE_MESSAGE = "outOfDateReferenceData";

    // File names of the PDF downloads that are currently running
    private static List<String> currentlyRunningPDFDownloads_ = new ArrayList<>();

    /**
     * The bundle becomes the fragment's arguments, which Android keeps when it re-creates the
     * fragment.
     */
    public static BTWebApplicationElementFragment newInstance(Bundle bundle) {
        BTWebApplicationElementFragment fragment = new BTWebApplicationElementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Android re-creates fragments through this public no-argument constructor, so state must come
     * from arguments or the saved bundle.
     */
    public BTWebApplicationElementFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here so callbacks such as openDocument and InternalDownload can reach the
        // activity; the cast throws ClassCastException for any other host type.
        documentActivity_ = (BTDocumentActivity)getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The panel flags default to false and are overwritten only from a saved bundle.
        fileInfoVisible_ = false;
        pdfVisible_ = false;
        errorInfoVisible_ = false;
        if (savedInstanceState != null) {
            lockStatus_ = (Status) savedInstanceState.getSerializable(LOCK_STATUS);
            userWithLock_ = savedInstanceState.getString(USER_WITH_LOCK);
            alreadyLoaded_ = savedInstanceState.getBoolean(ALREADY_LOADED);
            fileInfoVisible_ = savedInstanceState.getBoolean(FILE_INFO_VISIBLE);
            pdfVisible_ = savedInstanceState.getBoolean(PDF_VISIBLE);
            errorInfoVisible_ = savedInstanceState.getBoolean(ERROR_INFO_VISIBLE);
            errorInfoText_ = savedInstanceState.getString(ERROR_INFO_TEXT);
        }
        // pdfVisible_ can only be true here when it was restored, so savedInstanceState is
        // non-null at this point; the index becomes the pager's start page in renderAsPdf.
        if(pdfVisible_) {
            pageIndex_ = savedInstanceState.getInt(PDF_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding_ = FragmentWebElementBinding.inflate(inflater, container, false);
        View rootView = binding_.getRoot();

        // Page errors, loading-spinner events and in-app document links all go through the client
        // built in getWebViewClient.
        binding_.webview.setWebViewClient(getWebViewClient());
        // Fires when the webview receives content it would download rather than display. For
        // non-tutorial elements this switches to the file-summary panel and ends the data spinner
        // that onPageStarted started.
        binding_.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                if(binding_.webview != null && getActivity() != null) {
                    if (!isTutorial()) {
                        showFileInfo();
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
                    }
                }
            }

        });
        setViewListeners();
        // The chrome client swaps the webview for customViewContainer while a page shows
        // full-screen content; inCustomView and hideCustomView depend on this.
        webChromeClient_ = new BTWebChromeClient(binding_.webview, binding_.customViewContainer, binding_.customViewContainerWrapper);
        binding_.webview.setWebChromeClient(webChromeClient_);
        WebSettings webSettings = binding_.webview.getSettings();
        // JavaScript is needed for the drawing page and for the evaluateJavascript calls in
        // postExternalReferences and sendMessageToGetDrawingImage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(BTApiManager.USER_AGENT_HEADER);
        // Disable the browser zoom controls.
        webSettings.setDisplayZoomControls(false);
        // Pinch zoom stays enabled even though the on-screen buttons are hidden; renderAsDrawing
        // later turns zoom support off for drawings.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Wide viewport with overview mode fits wide pages to the screen width on first load.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        CookieManager cookieManager;
        cookieManager = CookieManager.getInstance();
        // Cookies, including third-party cookies for this webview, are accepted for the loaded
        // pages.
        cookieManager.setAcceptThirdPartyCookies(binding_.webview, true);
        cookieManager.setAcceptCookie(true);
        // Exposes every @JavascriptInterface method of this fragment to page scripts under
        // DRAWING_INTERFACE. Those methods run on a webview background thread, not the UI thread.
        binding_.webview.addJavascriptInterface(this, DRAWING_INTERFACE);
        // Pages loaded from file URLs may not read other file or network origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        initializeNonGraphicsElement();
        return rootView;
    }

    private void setViewListeners() {
        // Update and download both look up this fragment's element in the activity and hand it to
        // the activity.
        binding_.blobUpdateButton.setOnClickListener(v -> {
            String elementId = getElementId();
            BTAbstractDocumentComponent element = getDocumentActivity().getElementWithId(elementId);
            getDocumentActivity().updateElement(element);
        });
        binding_.blobDownloadButton.setOnClickListener(v -> {
            String elementId = getElementId();
            BTAbstractDocumentComponent element = getDocumentActivity().getElementWithId(elementId);
            getDocumentActivity().checkExternalStoragePermissionsAndDownload(element, false);
        });
        // The page buttons step from the open page. showPage ignores indexes at or past the page
        // count, and updateUi disables the previous button on the first page.
        binding_.prePageButton.setOnClickListener(v -> showPage(currentPage_.getIndex() - 1));
        binding_.nextPageButton.setOnClickListener(v -> showPage(currentPage_.getIndex() + 1));
    }

    /**
     * Called by drawing scripts; it only logs, since renderAsDrawing already starts the native
     * spinner.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @JavascriptInterface
    public void startLoadingSpinner(String elementId) {
        Timber.d("Drawing load started for %s", elementId);
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @JavascriptInterface
    public void startLoadingSpinner(String elementId, String message) {
        Timber.d("Drawing load started for %s with message = %s", elementId, message);
    }

    /**
     * The one-argument form forwards an empty message so both forms share the element-id check.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @JavascriptInterface
    public void stopLoadingSpinner(String elementId) {
        stopLoadingSpinner(elementId, "");
    }

    /**
     * Receives the base64 image the drawing produces in reply to sendMessageToGetDrawingImage.
     * Only the image data is posted on the bus; the window and origin arguments are dropped.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @JavascriptInterface
    public void iFrameImageCompleted(String targetWindow, String targetOrigin, String imageDataB64) {
        BTApplication.bus.post(new BTReceivedDrawingImageEvent(imageDataB64));
    }


    /**
     * Runs on the webview's JavaScript thread, so the reference push and bus post are moved to the
     * UI thread. Calls for another element id are ignored, and elementId_ must be non-null for the
     * comparison.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @JavascriptInterface
    public void stopLoadingSpinner(String id, String message) {
        Timber.d("Drawing load stopped for %s with message = %s", id, message);
        if (!elementId_.equals(id)) {
            return;
        }
        if (getDocumentActivity() != null) {
            getDocumentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Notify the drawing about the current external references.
                    sendExternalReferencesToDrawing();
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_drawing));
                }
            });
        }
    }

    /**
     * Shows or hides the follow-mode indicator according to the activity's following state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
            if (documentActivity.isFollowing()) {
                documentActivity.setupFollowModeIndicator();
            } else {
                documentActivity.disableFollowModeIndicator();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the panel flags, lock state and last shown PDF page, plus the webview's own state,
        // which onViewStateRestored hands back to the webview.
        super.onSaveInstanceState(outState);
        outState.putString(USER_WITH_LOCK, userWithLock_);
        outState.putSerializable(LOCK_STATUS, lockStatus_);
        outState.putBoolean(ALREADY_LOADED, alreadyLoaded_);
        outState.putBoolean(FILE_INFO_VISIBLE, fileInfoVisible_);
        outState.putBoolean(PDF_VISIBLE, pdfVisible_);
        outState.putBoolean(ERROR_INFO_VISIBLE, errorInfoVisible_);
        outState.putString(ERROR_INFO_TEXT, errorInfoText_);
        outState.putInt(PDF_PAGE, currentPageIndex_);
        if (binding_ != null && binding_.webview != null) {
            binding_.webview.saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // restoreState receives the bundle written in onSaveInstanceState. setViewOnlyBanner is
        // then called directly with a null event, which it does not read.
        binding_.webview.restoreState(savedInstanceState);
        setViewOnlyBanner(null);
    }

    @Override
    public void onSwitchingToAnotherElement() {
        // Clearing alreadyLoaded_ makes the next onElementResponseUpdated render from scratch
        // instead of re-showing old panels. A drawing's spinner is also stopped so it does not
        // outlive the switch.
        alreadyLoaded_ = false;
        if (elementResponse_ != null && isDrawing() && getDocumentActivity() != null) {
            getDocumentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_drawing));

                }
            });
        }
    }

    // If the webview has been switched with a custom view (full screen video for example) this returns true.
    public boolean inCustomView() {
        return webChromeClient_ != null && webChromeClient_.getCustomView() != null;
    }

    // Hides the custom view causing the webview to go back to normal.
    public void hideCustomView() {
        // Requires webChromeClient_, which exists only after onCreateView.
        webChromeClient_.onHideCustomView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a web-socket manager, start neither registers for changes nor renders.
        BTWebSocketManager webSocketManager = BTModelService
                .getWebSocketManager();
        if (webSocketManager == null) {
            Timber.i("Document service was null. Returning to the document list.");
            return;
        }

        // Registers for change messages about this element only, then marks it active and pulls
        // the current response, which may trigger the first render.
        final BTUiElementChangeRegistration changeRequest = new BTUiElementChangeRegistration();
        changeRequest.setElementIds(Collections.singletonList(elementId_));
        webSocketManager.send(changeRequest);

        BTModelService.setActiveElementId(getDocumentActivity(), elementId_);
        updateElementResponse();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Full-screen web content is closed before the fragment leaves the screen.
        if (inCustomView()) {
            hideCustomView();
        }
        //Close pdf renderer
        if (pdfRenderer_ != null) {
            try {
                // closeRenderer needs pdfRenderer_ and parcelFileDescriptor_, which openRenderer
                // sets together; currentPage_ is cleared so a closed page is not reused.
                closeRenderer();
                currentPage_ = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view must load its content again, so the next element response renders instead of
        // re-showing panels.
        alreadyLoaded_ = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding_.webview != null) {
            // The webview pauses with the fragment and resumes in onResume.
            binding_.webview.onPause();
        }
        if (binding_.pdfViewPager != null) {
            // Remembers the pager page so a save, or the next renderAsPdf, opens on the same page.
            currentPageIndex_ = binding_.pdfViewPager.getCurrentItem();
        }
        pageIndex_ = currentPageIndex_;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding_.webview != null) {
            binding_.webview.onResume();
        }
        // The activity's view-only tools are set up each time the fragment resumes.
        getDocumentActivity().setupViewOnlyToolsFragment(false);
    }

    /**
     * Reloads the webview.
     */
    public void refresh() {
        if (binding_.webview != null) {
            binding_.webview.reload();
        }
    }

    @Subscribe
    public void setViewOnlyBanner(BTUpdateViewOnlyBannerEvent event) {
        if (((BTDocumentActivity)getActivity()) != null && !((BTDocumentActivity)getActivity()).canEditTab()) {
            if (((BTDocumentActivity) getActivity()).getViewOnlyVersionHistoryInstance().getVersion() != null) {
                binding_.versionWorkspaceViewOnlyContainer.getRoot().setVisibility(View.VISIBLE);
            }
            ((BTDocumentActivity) getActivity()).setViewOnlyBanner(binding_.versionWorkspaceViewOnlyContainer);
        } else {
            binding_.versionWorkspaceViewOnlyContainer.getRoot().setVisibility(View.GONE);
        }
    }

    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if(binding_.webview != null) {
                    if (isDrawing()) {
                        showError(description);
                    } else {
                        showFileInfo();
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if(binding_.webview != null) {
                    if (isDrawing()) {
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_drawing));
                        showError(errorResponse.getReasonPhrase());
                    } else if (!isTutorial() && !isBlobImage()) {
                        showFileInfo();
                    }
                }
            }

            @Override
            public void onPageStarted(WebView pageView, String url,
                                      Bitmap favicon) {
                // Blocks the UI with the data spinner for each page load; onPageFinished, the
                // download listener or the PDF path in renderPage stops it.
                BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_data));
                super.onPageStarted(pageView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView pageView, String url) {
                super.onPageFinished(pageView, url);
                // Both spinners stop here. A drawing's spinner is also stopped by
                // stopLoadingSpinner once the drawing script reports that it has loaded.
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
                if (isDrawing()) {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_drawing));
                }

            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Check if the url should be handled internally via the document activity
                if(url.startsWith(BTApiManager.getEndpoint().toString())) {
                    final List<String> segments = Uri.parse(url).getPathSegments();
                    if (segments.size() > 1 && "documents".equals(segments.get(0))
                            && !TextUtils.isEmpty(segments.get(1))) {
                        openDocument(segments);
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Fetches the descriptor for segment 1 and, on success, asks the activity to open it at the
     * optional workspace and element. On failure, a toast distinguishes a network failure (no
     * response), a 403, and any other error.
     */
    private void openDocument(final List<String> segments) {
        final String documentId = segments.get(1);
        BTCancelableCallback<BTDocumentDescriptorImpl> callback = new BTCancelableCallback<BTDocumentDescriptorImpl>(documentActivity_.getCancelContext()) {
            @Override
            public void onSuccess(BTDocumentDescriptorImpl document, Response response) {
                // Get the workspace and element ids if they exist.
                String workspaceId = segments.size() > 3 && "w".equals(segments.get(2)) ? segments.get(3) : null;
                // The element id is read only when segment 4 is e; a link to just documents/D
                // opens the document with both ids null.
                String elementId = segments.size() > 5 && "e".equals(segments.get(4)) ? segments.get(5) : null;
                documentActivity_.openDocument(document, workspaceId, elementId, null, false);
            }

            @Override
            public void onFailure(RetrofitError error) {
                if (error.getResponse() == null) {
                    BTToastMaster.addToast(getString(R.string.http_error_network), BTToastMaster.ToastType.ERROR);
                } else if (error.getResponse().code() == 403) {
                    BTToastMaster.addToast(getString(R.string.link_error_forbidden), BTToastMaster.ToastType.ERROR);
                } else {
                    BTToastMaster.addToast(getString(R.string.unknown_network_error), BTToastMaster.ToastType.ERROR);
                }
            }
        };
        // Runs asynchronously; the callback is tied to the activity's cancel context.
        BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
    }

    /**
     * @param event BTElementResponseReceivedEvent object
     */
    @Subscribe
    public void onElementResponseReceived(BTElementResponseReceivedEvent event){
        // Any element-response event re-reads this element's response from the activity.
        updateElementResponse();
    }

    /**
     * @param event BTRecursiveExternalReferencesEvent object
     */
    @Subscribe
    public void onRecursiveExternalReferencesReceived(BTRecursiveExternalReferencesEvent event){
        // if we aren't a drawing, we don't care
        if (elementResponse_ != null && isDrawing() && getDocumentActivity() != null) {
            // The event is dropped until the activity's references are loaded, even though
            // anonymous pushes use their own cache.
            if (getDocumentActivity().getRecursiveExternalReferences() == null) {
                Timber.e("Got a references event, but references not loaded");
                return;
            }

            if (binding_.webview == null) {
                Timber.e("Got a references event, but drawing does not have a webview");
                return;
            }

            sendExternalReferencesToDrawing();
        }
    }

    /**
     * Sends the drawing page its external references. Anonymous viewers use a per-element cache in
     * the activity and fetch on a miss; other users get the activity's shared references. Called
     * after the drawing reports it has loaded and on each references event.
     */
    public void sendExternalReferencesToDrawing() {
        if (binding_.webview == null) {
            return;
        }
        if (getDocumentActivity().isAnonymous()) {
            BTRecursiveExternalReferences externalReferences =
                    getDocumentActivity().getAnonymousExternalReferencesMap().get(elementId_);
            if (externalReferences == null) {
                fetchAndPostAnonymousExternalReferences();
            } else {
                postExternalReferences(externalReferences);
            }
        } else {
            postExternalReferences(getDocumentActivity().getRecursiveExternalReferences());
        }
    }

    private void postExternalReferences(BTRecursiveExternalReferences externalReferences) {
        if (externalReferences != null && binding_.webview != null) {
            // The message name labels the payload. The JSON becomes the first postMessage argument
            // and the drawing URL the target-origin argument.
            externalReferences.setMessageName(DRAWING_REFERENCE_MESSAGE);
            String externalReferencesJson = externalReferences.toJSon();
            String drawingUrl = getDrawingUrl();
            binding_.webview.evaluateJavascript("postMessage(" + externalReferencesJson + ", \"" +
                    drawingUrl + "\");", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Timber.d("Got a javascript callback with value %s", s);
                }
            });
        }
    }

    /**
     * Asks the drawing page to render an image of the given size; the reply arrives through
     * iFrameImageCompleted. The target is the base href with /editor replaced by /, and the layout
     * field is sent empty. Does nothing unless a drawing is loaded in a webview.
     */
    public void sendMessageToGetDrawingImage(int width, int height) {
        if (elementResponse_ != null && isDrawing() && binding_.webview != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("messageName", "generateIFrameImage");
                json.put("width", width);
                json.put("height", height);
                json.put("layout", "");
                String messageJson = json.toString();

                String message = String.format("postMessage(%s, \"%s\");",
                    messageJson, elementResponse_.getBaseHref().replace("/editor", "/"));
                binding_.webview.evaluateJavascript(message, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Timber.d("Got a javascript callback with value %s", s);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchAndPostAnonymousExternalReferences() {
        // Anonymous references are fetched for this document, workspace and element and cached in
        // the activity map under the element id, so a later push for the same element skips the
        // request. A failure is only logged, and the drawing gets no references.
        BTApiManager.getService().getAnonymousDrawingExternalReferences(
                documentActivity_.getDocumentId(),
                documentActivity_.getWorkspaceId(),
                elementId_).enqueue(new BTCancelableCallback<BTRecursiveExternalReferences>(documentActivity_.getCancelContext()) {

            @Override
            protected void onSuccess(BTRecursiveExternalReferences externalReferences, Response response) {
                documentActivity_.getAnonymousExternalReferencesMap().put(elementId_, externalReferences);
                postExternalReferences(externalReferences);
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.w("Unable to fetch anonymous external references for %s:%s:%s", documentActivity_.getDocumentId(), documentActivity_.getWorkspaceId(), elementId_);
            }
        });
    }

    @Subscribe
    public void onElementLockResponse(BTUiElementLockResponse lockResponse) {
        Timber.v("got element lock response, granted:%b, element:%s, user:%s, connection:%s", lockResponse.getLockGranted(), lockResponse.getElementId(), lockResponse.getLockerUserId(), lockResponse.getLockerConnectionId());
        // Lock responses for other elements are ignored.
        if(lockResponse.getElementId().equals(elementId_)) {
            handleLockUpdate(lockResponse.getLockerUserId(), lockResponse.getLockerConnectionId());
        }
    }

    @Subscribe
    public void onDocumentMicroversionUpdated(BTUiUpdateDocumentMicroversionMessage message) {
        // Every document microversion update asks the activity to re-request this element's info.
        getDocumentActivity().sendGetElementInfoRequest(elementId_);
    }

    @Subscribe
    public void onElementLockNotify(BTUiElementLockNotify lockNotify) {
        Timber.v("got element lock notify, element:%s, user:%s, connection:%s", lockNotify.getElementId(), lockNotify.getLockerUserId(), lockNotify.getLockerConnectionId());
        // Lock notifies for other elements are ignored.
        if(lockNotify.getElementId().equals(elementId_)) {
            handleLockUpdate(lockNotify.getLockerUserId(), lockNotify.getLockerConnectionId());
        }
    }

    /**
     * 1). Current user connectionId != the one how has lock
     * 2). Current user connectionId == userWithLock_
     * 3). Other user has the lock
     * 4). No one has the lock
     * @param userId
     * @param connectionId
     */
    private void handleLockUpdate(String userId, String connectionId) {
        // Extract the current user connection.
        String userConnectionId = BTModelService.getWebSocketManager().getConnectionId();

        // The reported holder is stored first so showLockMessage can name it and
        // takeEditPermission can steal from it. BTModelService must have a web-socket manager at
        // this point.
        userWithLock_ = connectionId;
        Timber.v("updating lock state");
            // Trace: after checkEditPermission the state is WAITING_FOR_SERVER. A reply naming
            // this connection moves it to HAVE_LOCK and renders; a reply naming another connection
            // moves it to DONT_HAVE_LOCK and shows the dialog. A notify with no holder while the
            // dialog is open retakes the lock. With UNKNOWN, or DONT_HAVE_LOCK and no dialog, a
            // foreign holder changes nothing.
            if(userConnectionId.equals(connectionId)) {
                if (lockStatus_ == Status.WAITING_FOR_SERVER) {
                    lockStatus_ = Status.HAVE_LOCK;
                    // only update the rendering when the lock status is released, after taking control
                    renderPage();
                }
            } else if (lockStatus_ == Status.HAVE_LOCK && !userConnectionId.equals(connectionId)) {
                // The user lost permission.
                lockStatus_ = Status.DONT_HAVE_LOCK;
                alreadyLoaded_ = false;
                showLockMessage();
            } else if (connectionId != null && !connectionId.isEmpty()) {
                // Another user or possibly another client for this user has the lock.
                if (isShowingLockMessage() || lockStatus_ == Status.WAITING_FOR_SERVER) {
                    lockStatus_ = Status.DONT_HAVE_LOCK;
                    showLockMessage();
                }
            } else if (isShowingLockMessage()){
                // No one has the lock while the lock message is showing, so take it.
                takeEditPermission();
            }
    }

    /**
     * UNKNOWN before the first check, WAITING_FOR_SERVER while a lock request is out (renderPage
     * draws nothing), HAVE_LOCK when this connection holds the lock, DONT_HAVE_LOCK when another
     * connection does.
     */
    private enum Status{
        UNKNOWN,
        WAITING_FOR_SERVER,
        HAVE_LOCK,
        DONT_HAVE_LOCK
    }

    /**
     * Steals from the last known holder; used by the dialog's take-control button and when the
     * holder clears while the dialog is showing.
     */
    private void takeEditPermission() {
        takeEditPermission(userWithLock_);
    }

    /**
     * Requests the lock without a steal target; onElementResponseUpdated uses it for the first
     * check.
     */
    private void checkEditPermission() {
        takeEditPermission(null);
    }

    /**
     * Sets WAITING_FOR_SERVER before sending, so renderPage stays idle until a lock response or
     * notify arrives. Requires a web-socket manager.
     */
    private void takeEditPermission(String stealFromConnectionId) {
        BTWebSocketManager webSocketManager = BTModelService.getWebSocketManager();
        lockStatus_ = Status.WAITING_FOR_SERVER;
        // Send a request to take the lock on the element.
        BTUiElementLockRequest request = new BTUiElementLockRequest();
        request.setElementId(elementId_);
        if(stealFromConnectionId != null) {
            request.setStealFromConnectionId(stealFromConnectionId);
        }
        webSocketManager.send(request);

    }

    /**
     * Updates elementResponse_ from documentActivity_.
     */
    private void updateElementResponse(){
        // Reads the activity's current response; if there is none, nothing changes. A changed
        // foreign data id, such as after a version switch, clears the loaded state through
        // reloadInfo so the new content renders instead of the old panels.
        BTElementResponse elementResponse = documentActivity_.getElementResponse(elementId_);
        BTElementExtraInfoResponse elementExtraInfoResponse = documentActivity_.getElementExtraInfoResponse(elementId_);
        if(elementResponse != null) {
            if(elementResponse_ != null && elementResponse.getForeignDataId() != null && !elementResponse_.getForeignDataId().equals(elementResponse.getForeignDataId())){
                reloadInfo();
            }
            elementResponse_ = elementResponse;
            if(elementExtraInfoResponse != null) {
                elementExtraInfoResponse_ = elementExtraInfoResponse;
            }
            onElementResponseUpdated();
        }
    }

    /**
     * Reload the info if user updates/switches the version.
     */
    private void reloadInfo() {
        // Clearing alreadyLoaded_ sends the next onElementResponseUpdated down the full render
        // path.
        alreadyLoaded_ = false;
        if (pdfVisible_) {
            binding_.pdfRendererContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Determines if we need to check for edit permissions or render the element.
     */
    private void onElementResponseUpdated() {
        // When already loaded, re-shows the panel recorded by the flags, then reconciles the lock.
        // If the state is HAVE_LOCK but the recorded holder is unknown or another connection, the
        // lock is taken; with DONT_HAVE_LOCK, a drawing re-renders unless the dialog is up.
        if (alreadyLoaded_) {
            Timber.d("web element already loaded");
            if (fileInfoVisible_) {
                showFileInfo();
            } else if (pdfVisible_) {
                renderAsPdf();
            } else if (errorInfoVisible_) {
                showError(errorInfoText_);
            }
            if(lockStatus_ == Status.HAVE_LOCK ) {
                String userConnectionId = BTModelService.getWebSocketManager().getConnectionId();
                if(userWithLock_ == null || !userWithLock_.equals(userConnectionId)) {
                    takeEditPermission();
                }
            } else if(lockStatus_ == Status.DONT_HAVE_LOCK) {
                if (isDrawing() && !isShowingLockMessage()) {
                    renderPage();
                }
            }
            setViewOnlyBanner(null);
            return;
        }

        // On first load the lock is requested only for an editable drawing outside a publication.
        // The request sets WAITING_FOR_SERVER, so the renderPage call below returns early and the
        // drawing loads once handleLockUpdate gets the reply.
        lockStatus_ = Status.UNKNOWN;
        if (isDrawing() && documentActivity_.getDocumentDescriptor().canEdit() &&
                !documentActivity_.isPublication() &&
                lockStatus_ == Status.UNKNOWN) {
            // Only check for edit permission if we don't already have permission/not have permission.
            checkEditPermission();
        }

        // A dialog still up from before keeps waiting for the user's choice; showLockMessage
        // returns at once when it is already showing.
        if (isShowingLockMessage()) {
            showLockMessage();
        } else {
            renderPage();
        }
        // Set even when rendering was deferred, so later element responses take the re-show path
        // above.
        alreadyLoaded_ = true;
    }

    /**
     * Renders the page if conditions in onElementResponseUpdated are met.
     */
    private void renderPage() {
        // While a lock request is out nothing renders; handleLockUpdate calls renderPage again
        // when the reply arrives.
        if(lockStatus_ == Status.WAITING_FOR_SERVER) {
            // You are waiting for permission.  Don't render anything!
            return;
        }

        // If we are rendering the page we dismiss the edit permission dialog if showing.
        DialogFragment editPermissionDialog = (DialogFragment) getFragmentManager().findFragmentByTag(EDIT_PERMISSION_DIALOG_TAG);

        if(editPermissionDialog != null) {
            editPermissionDialog.dismiss();
        }

        // Order matters: drawings are checked before isSafeToShow, and the application-type prefix
        // before PDF. A tutorial, whose type also has that prefix, therefore reaches
        // renderAsGenericApplication.
        if (isDrawing()) {
            renderAsDrawing();
        } else if(!elementResponse_.isSafeToShow()) {
                showFileInfo();
        } else if (isApplication()) {
            renderAsGenericApplication();
        } else if (isPdf()) {
            renderAsPdf();
            // The data spinner stops here even when renderAsPdf has started a download with its
            // own loading_file spinner.
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
        } else {
            renderAsNormalPage();
        }
    }

    private boolean isShowingLockMessage() {
        // The dialog counts as showing only when the fragment exists, has created its Dialog, and
        // that Dialog is visible.
        DialogFragment dialog = (DialogFragment) getFragmentManager().findFragmentByTag(EDIT_PERMISSION_DIALOG_TAG);
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    private void showLockMessage() {
        if (isShowingLockMessage()) {
            return;
        }
        Timber.v("showing lock message");
        // Falls back to a generic name when no holder is known or no collaborator's connection id
        // matches; the host activity must implement BTCollaboratorSource.
        String collaboratorName = getString(R.string.another_user);
        if(userWithLock_ != null) {
            List<BTUiClientEntry> collaborators = ((BTCollaboratorSource) getActivity()).getCollaborators();
            for(BTUiClientEntry collaborator : collaborators) {
                if (userWithLock_.equals(collaborator.getConnectionId())) {
                    collaboratorName = collaborator.getUserName();
                }
            }
        }
        EditPermissionDialog.newInstance(collaboratorName)
                            .show(getFragmentManager(), EDIT_PERMISSION_DIALOG_TAG);
    }

    /**
     * Loads the drawing URL, turns zoom support off and blocks the UI with the drawing spinner,
     * which stops when the page finishes or the script calls stopLoadingSpinner. A null URL shows
     * the render error instead.
     */
    private void renderAsDrawing() {
        String drawingUrl = getDrawingUrl();
        if (drawingUrl != null) {
            binding_.webview.loadUrl(drawingUrl);
            binding_.webview.getSettings().setSupportZoom(false);
            BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_drawing));
        } else {
            showError(getString(R.string.drawing_render_error));
        }
    }

    /**
     * First trims storage, then opens the cached file if it exists and no download of it is
     * running. A running download shows the pending message, and a missing file starts
     * downloadPdf, whose completion calls renderAsPdf again.
     */
    private void renderAsPdf() {
        String foreignDataId = elementResponse_.getForeignDataId();
        fileInfoVisible_ = false;
        binding_.fileSummaryContainer.setVisibility(View.INVISIBLE);
        if(getContext() != null) {
            checkFolderStorage(getContext().getFilesDir());
        }
        if(isFileInFolder(foreignDataId)) {
            // Skips the file while InternalDownload is still writing it; the name list is static
            // and shared by all instances of this fragment.
            if (!currentlyRunningPDFDownloads_.contains(getString(R.string.download_pdf_file_name_format, foreignDataId))) {

                pdfVisible_ = true;
                try {
                    openRenderer(getDocumentActivity().getApplicationContext());
                } catch (IOException e) {
                    Timber.e(e, "Unable to render PDF");
                    showError(getString(R.string.open_pdf_error));
                    return;
                }
                if(pdfAdapter_ == null) {
                    // The page count is captured when the adapter is built.
                    pdfAdapter_ = new PdfPageAdapter(getDocumentActivity().getApplicationContext(), pdfRenderer_.getPageCount());
                }
                binding_.pdfViewPager.setAdapter(pdfAdapter_);
                // Opens on the saved page; an offscreen limit of 5 keeps up to five pages rendered
                // on each side of the current one.
                binding_.pdfViewPager.setCurrentItem(pageIndex_);
                binding_.pdfViewPager.setOffscreenPageLimit(5);
                binding_.pdfRendererContainer.setVisibility(View.GONE);
                binding_.pdfViewPagerContainer.setVisibility(View.VISIBLE);
            } else {
                pdfVisible_ = false;
                showError(getString(R.string.pending_pdf_error));
            }
        } else {
            pdfVisible_ = false;
            downloadPdf();
        }
    }

    private boolean isFileInFolder(String foreignDataId) {
        // The cached name comes from download_pdf_file_name_format and the foreign data id, the
        // same name that InternalDownload writes and openRenderer reads.
        String fileName = getResources().getString(R.string.download_pdf_file_name_format, foreignDataId);
        File file = new File(getContext().getFilesDir(), fileName);
        return file.exists();
    }

    /**
     * Recursive byte total of a file or a directory tree; a plain file contributes its own length.
     */
    private long getFolderSize(File f) {
        long size = 0;
        if (f.isDirectory()) {
            for (File file : f.listFiles()) {
                size += getFolderSize(file);
            }
        } else {
            size = f.length();
        }
        return size;
    }

    /**
     * Limit the max storage use up to 100 MB by checking the folder size:
     * if over 100 MB, delete all other stored files to keep only one file
     * @param folder folder File object in App's private space
     */
    private void checkFolderStorage(File folder) {
        // 104857600 bytes is 100 × 1024 × 1024. Above that, every other .pdf file in the folder is
        // deleted so only this element's cached file remains; non-PDF files are left alone.
        long folderLength = getFolderSize(folder);
        String keepFileName = getString(R.string.download_pdf_file_name_format, elementResponse_.getForeignDataId());
        if (folderLength > 104857600L) {
            deleteOtherFilesInDirectory(folder, keepFileName);
        }
    }

    /**
     * Hides both PDF containers and runs InternalDownload as an AsyncTask; the loading_file
     * spinner stops in onPostExecute.
     */
    private void downloadPdf() {
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.loading_file));
        binding_.pdfViewPagerContainer.setVisibility(View.GONE);
        binding_.pdfRendererContainer.setVisibility(View.GONE);
        InternalDownload pdfDownloadTask = new InternalDownload();
        pdfDownloadTask.execute();
    }

    /**
     * Opens the cached file read-only and wraps it in a PdfRenderer, throwing IOException if the
     * file cannot be opened. It also shows the page image and the previous and next buttons.
     */
    private void openRenderer(Context context) throws IOException {
        String fileName = getResources().getString(R.string.download_pdf_file_name_format, elementResponse_.getForeignDataId());
        File file = new File(getContext().getFilesDir(), fileName);
        parcelFileDescriptor_ = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // This is the PdfRenderer we use to render the PDF.
        if (parcelFileDescriptor_ != null) {
            pdfRenderer_ = new PdfRenderer(parcelFileDescriptor_);
        }
        binding_.pdfImage.setVisibility(View.VISIBLE);

        binding_.prePageButton.show();
        binding_.nextPageButton.show();
    }

    /**
     * The page must be closed before its renderer, and the renderer before the descriptor it reads
     * from.
     */
    private void closeRenderer() throws IOException {
        if (currentPage_ != null) {
            currentPage_.close();
        }
        pdfRenderer_.close();
        parcelFileDescriptor_.close();
    }

    /**
     * Renders one page into pdfImage, scaled to fit the screen. Example: a 600×800 page on a
     * 1200×2000 screen gives min(2.0, 2.5) = 2.0, so the bitmap is 1200×1600.
     */
    private void showPage(int index) {
        if (pdfRenderer_.getPageCount() <= index) {
            return;
        }
        // Close the current page before opening another one.
        if (currentPage_ != null) {
            currentPage_.close();
        }

        // Use `openPage` to open a specific page in PDF.
        currentPage_ = pdfRenderer_.openPage(index);

        int CR_SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
        int CR_SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels;
        int pageWidth = currentPage_.getWidth();
        int pageHeight = currentPage_.getHeight();

        //Get scale factor
        float scaleFactor = Math.min(CR_SCREEN_WIDTH / (float) pageWidth, CR_SCREEN_HEIGHT / (float) pageHeight);

        // Important: the destination bitmap must be ARGB (not RGB).
        Bitmap bitmap = Bitmap.createBitmap((int) (pageWidth * scaleFactor), (int) (pageHeight * scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getResources().getColor(R.color.white));
        canvas.drawBitmap(bitmap, 0, 0, null);

        // Pass bitmap and rendering mode to render.
        currentPage_.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        // Display the page
        binding_.pdfImage.setImageBitmap(bitmap);

        // Update the pager buttons' status
        updateUi();

    }

    /**
     * Updates the state of 2 control buttons in response to the current page index.
     */
    private void updateUi() {
        // Records the shown page as currentPageIndex_, then greys out and disables previous on the
        // first page and next on the last. Example: with 3 pages at index 2, next is disabled
        // because 2 + 1 >= 3.
        int index = currentPage_.getIndex();
        currentPageIndex_ = currentPage_.getIndex();
        int pageCount = pdfRenderer_.getPageCount();

        if (index <= 0) {
            binding_.prePageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey_light)));
        } else {
            binding_.prePageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.onshape_green_medium)));
        }
        if (index+1 >= pageCount) {
            binding_.nextPageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey_light)));
        } else {
            binding_.nextPageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.onshape_green_medium)));
        }
        binding_.prePageButton.setEnabled(0 != index);
        binding_.nextPageButton.setEnabled(index + 1 < pageCount);
    }

    /**
     * Gets the number of pages in the PDF.
     */
    public int getPageCount() {
        // Requires an open renderer, which exists only after openRenderer.
        return pdfRenderer_.getPageCount();
    }

    /**
     * Deletes only names ending in .pdf other than keepFileName; subdirectories are not entered.
     */
    private void deleteOtherFilesInDirectory(File folder, String keepFileName) {
        if (folder.isDirectory()) {
            String[] children = folder.list();
            for (String filename : children) {
                if(!filename.equals(keepFileName) && filename.endsWith(".pdf")) {
                    new File(folder, filename).delete();
                }
            }
        }
    }

    private void renderAsGenericApplication() {
        showError(getString(R.string.app_element_error_not_supported_message));
    }

    private void renderAsNormalPage() {
        // Loads the element's download URI in the webview; content it cannot display fires the
        // download listener, which switches to the file summary.
        Uri downloadUri = BTUtils.getDownloadUri(documentActivity_.getDocumentId(), documentActivity_.getWorkspaceId(), elementId_);
        if (downloadUri == null) {
            showError(getString(R.string.app_element_error));
        } else {
            binding_.webview.loadUrl(downloadUri.toString());
        }
    }

    private String getDrawingUrl() {
        String baseUrl;
        // When TweakValues enables a custom drawings server with a non-empty value, that server is
        // used and a toast shows it each time the URL is built; otherwise the element's base href
        // is used.
        if (TweakValues.useCustomDrawingsServer && !TextUtils.isEmpty(TweakValues.drawingsServer)) {
            baseUrl = TweakValues.drawingsServer;
            BTToastMaster.addToast(documentActivity_.getString(R.string.custom_server, baseUrl), BTToastMaster.ToastType.INFO);
        } else {
            baseUrl = elementResponse_.getBaseHref();
        }

        // Access is edit only when this connection holds the lock and the user can edit the
        // document; anonymous viewing overrides both.
        String access = "view";
        if (lockStatus_ == Status.HAVE_LOCK) {
            if (documentActivity_.canEditDocument()) {
                access = "edit";
            }
        }
        if(documentActivity_.isAnonymous()) {
            access = "anonymous";
        }

        // Example: an editable drawing with the lock in a read-only version workspace gets
        // documentId, elementId, server, access=edit, mobile=true, versionId and workspaceId
        // appended in that order. Returns null for non-drawings or an empty base.
        if (isDrawing() && !TextUtils.isEmpty(baseUrl)) {
            Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
            builder.appendQueryParameter("documentId",
                    documentActivity_.getDocumentId());
            builder.appendQueryParameter("elementId", elementId_);
            builder.appendQueryParameter("server", getAbsoluteBaseUrl());
            builder.appendQueryParameter("access", access);
            builder.appendQueryParameter("mobile", "true");
            boolean isReadOnly = documentActivity_.getCurrentWorkspace().isIsReadOnly();
            String versionId = documentActivity_.getCurrentWorkspace().getTrueWorkspaceId();
            // Read-only workspaces also pass their version id.
            if (isReadOnly && versionId != null) {
                builder.appendQueryParameter("versionId", versionId);
            }
            builder.appendQueryParameter("workspaceId",
                    documentActivity_.getWorkspaceId());
            return builder.build().toString();
        }
        return null;
    }


    private String getPdfUrl(Uri downloadUri) {
        String baseUrl;
        if (!TextUtils.isEmpty(downloadUri.toString())) {
            baseUrl = downloadUri.toString();
            return GOOGLE_DOCS_PREFIX + baseUrl;
        }
        return null;
    }

    private String getAbsoluteBaseUrl() {
        // Only the scheme and host of the element href are kept, so any port or path is dropped.
        Uri elementUri = Uri.parse(elementResponse_.getHref());
        return String.format("%s://%s", elementUri.getScheme(),
                elementUri.getHost());
    }

    public boolean isDrawing() {
        // Null-safe; the other type checks below assume elementResponse_ and its data type are
        // non-null.
        return elementResponse_ != null && TextUtils.equals(elementResponse_.getDataType(), DRAWING_DATA_TYPE);
    }

    private boolean isPdf() {
        return elementResponse_.getDataType().equals(PDF_DATA_TYPE);
    }

    private boolean isTutorial() {
        return elementResponse_.getDataType().equals("onshape-app/tutorial");
    }

    private boolean isApplication() {
        return elementResponse_.getDataType().startsWith("onshape-app/");
    }

    private boolean isBlobImage() {
        // Image types recognised by BTUtils, plus the two SVG type strings, count as blob images;
        // null-safe.
        return elementResponse_ != null &&
                elementResponse_.getDataType() != null &&
                (BTUtils.isImageDataType(elementResponse_.getDataType())|| elementResponse_.getDataType().equals("image/svg") || elementResponse_.getDataType().equals("image/svg+xml"));
    }

    private void showError(String message) {
        // Switches to the error panel and records the message so onSaveInstanceState and
        // onElementResponseUpdated can show it again.
        errorInfoVisible_ = true;
        fileInfoVisible_ = false;
        pdfVisible_ = false;
        errorInfoText_ = message;
        binding_.webview.setVisibility(View.GONE);
        binding_.fileSummaryContainer.setVisibility(View.GONE);
        binding_.appErrorMessageContainer.setVisibility(View.VISIBLE);
        binding_.errorText.setText(message);
    }

    private void showFileInfo() {
        // Switches to the file-summary panel, filled from elementResponse_ and, when present, the
        // extra info; without extra info, size and upload time are blanked and hidden.
        fileInfoVisible_ = true;
        pdfVisible_ = false;
        errorInfoVisible_ = false;
        binding_.webview.setVisibility(View.GONE);
        binding_.appErrorMessageContainer.setVisibility(View.GONE);
        binding_.fileSummaryContainer.setVisibility(View.VISIBLE);
        binding_.blobIcon.setBackgroundResource(getFileIcon());
        binding_.filenameField.setText(elementResponse_.getFilename());
        // The type label is hidden when getFileType finds no mapping and returns the unknown-type
        // string.
        if (getString(R.string.unknown_file_type).equals(getFileType())) {
            binding_.fileTypeField.setVisibility(View.GONE);
        } else {
            binding_.fileTypeField.setText(getFileType());
            binding_.fileTypeField.setVisibility(View.VISIBLE);
        }
        if (elementExtraInfoResponse_ == null) {
            binding_.fileSizeField.setText("");
            binding_.uploadedAtField.setText("");
            binding_.fileSizeField.setVisibility(View.GONE);
            binding_.uploadedAtField.setVisibility(View.GONE);
        } else {
            binding_.fileSizeField.setText(setFileSizeFormat(this.elementExtraInfoResponse_.getFileSize()));
            binding_.uploadedAtField.setText(setTimeFormat(this.elementExtraInfoResponse_.getUploadedAt()));
        }
        isUpdateButtonShown();
        // Anonymous viewers without export permission lose the download button.
        if ( getActivity() != null && ((BTDocumentActivity)getActivity()).isAnonymous() && !((BTDocumentActivity) getActivity()).canExport() ) {
            binding_.blobDownloadButton.setVisibility(View.GONE);
        }
    }

    private void isUpdateButtonShown() {
        // The update button shows only for users who can edit, on elements that allow updating.
        if(getDocumentActivity().canEditDocument() && !elementResponse_.isUnupdatable()) {
            binding_.blobUpdateButton.setVisibility(View.VISIBLE);
        }
        else {
            binding_.blobUpdateButton.setVisibility(View.GONE);
        }
    }

    private String getFileExtension(String fileName) {
        if(fileName == null) {
            return null;
        }
        // Guava returns the text after the last dot, or an empty string when there is none; for
        // example, part.obj gives obj.
        return Files.getFileExtension(fileName);
    }

    private int getFileIcon() {
        // Generic binary files take an OBJ or DAE icon from the extra-info file name, or, without
        // extra info, a DAE icon when the element file name ends with dae. Types without a
        // large-icon entry get the generic blob icon.
        String dataType = elementResponse_.getDataType();
        if (Constants.ELEMENT_DRAWABLE_MAP_LARGE.containsKey(dataType)) {
            if (dataType.equals("application/octet-stream")) {
                // Use different file icon for different obj and dae extension file
                if (elementExtraInfoResponse_ != null) {
                    String extension = getFileExtension(elementExtraInfoResponse_.getFilename());
                    if (extension.equals("obj")) {
                        return R.drawable.element_obj_300;
                    }
                    if (extension.equals("dae")) {
                        return R.drawable.element_dae_300;
                    }
                } else {
                    if (elementResponse_.getFilename().endsWith("dae")) {
                        return R.drawable.element_dae_300;
                    }
                }
            }
            return Constants.ELEMENT_DRAWABLE_MAP_LARGE.get(dataType);
        } else {
            return R.drawable.element_blob_icon;
        }
    }

    private String getFileType() {
        // Generic binary types without a map entry are labelled from the extra-info file
        // extension, or as unknown. A zip whose extra info reports another media type is labelled
        // by that media type, and STL labels add the specified unit in parentheses.
        String dataType = elementResponse_.getDataType();
        if (!Constants.ELEMENT_FILE_TYPE_MAP.containsKey(dataType) && dataType.equals("application/octet-stream")) {
                if (elementExtraInfoResponse_ != null) {
                    String extension = getFileExtension(elementExtraInfoResponse_.getFilename());
                    if (Constants.ELEMENT_FILE_EXTENTION_MAP.containsKey(extension)) {
                        return getString(Constants.ELEMENT_FILE_EXTENTION_MAP.get(extension));
                    }
                }
                return getString(R.string.unknown_file_type);
        } else {
            if (dataType.equals("application/zip") &&
                    elementExtraInfoResponse_ != null &&
                    !TextUtils.equals(elementExtraInfoResponse_.getMediaType(), dataType)) {
                dataType = elementExtraInfoResponse_.getMediaType();
            }
            if (dataType.equals("application/stl")) {
                return Constants.ELEMENT_FILE_TYPE_MAP.get(dataType) + " (" + elementResponse_.getSpecifiedUnit() + ")";
            } else {
                return Constants.ELEMENT_FILE_TYPE_MAP.get(dataType);
            }
        }
    }

    // Formats a byte count with a 1024-based unit.
    private String setFileSizeFormat(long size) {
        // Zero is handled first because log(0) is negative infinity. Otherwise the unit index is
        // floor(log base 1024 of size): 1536 bytes gives 1.06, so index 1, and 1536/1024 = 1.5
        // rounds to 2, giving 2 KB; 500 bytes gives index 0 and 500 Bytes.
        if (size == 0) {
            return "0 KB";
        }
        final String[] units = new String[] { "Bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB" };
        int digitGroups = (int) Math.floor(Math.log(size)/Math.log(1024));
        return getString(R.string.file_size, Long.toString(Math.round(size/Math.pow(1024, digitGroups))), units[digitGroups]);
    }

    private String setTimeFormat(String uploadedAt) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
        Calendar calendar = Calendar.getInstance();
        try {
            // The 'T' separator is replaced with a space to match the pattern; if parsing fails,
            // the calendar keeps the current time.
            uploadedAt = uploadedAt.replace('T', ' ');
            calendar.setTime(dateFormat.parse(uploadedAt));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        String monthName = simpleDateFormat.format(calendar.getTime());
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.HOUR is the 12-hour field from 0 to 11, so noon and midnight show hour 0; an
        // AM_PM value of 0 selects the AM string.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int amPmIndicator = calendar.get(Calendar.AM_PM);
        if (amPmIndicator == 0) {
            return getString(R.string.uploaded, getString(R.string.uploaded_hour_minute, hour, String.format("%02d", minute)), getString(R.string.am_time), getString(R.string.uploaded_date, monthName, date));
        } else {
            return getString(R.string.uploaded, getString(R.string.uploaded_hour_minute, hour, String.format("%02d", minute)), getString(R.string.pm_time), getString(R.string.uploaded_date, monthName, date));
        }
    }

    @Subscribe
    public void onTakeEditPermissionEvent(TakeEditPermissionEvent event) {
        // Posted by the dialog's take-control button; steals the lock from the last known holder.
        takeEditPermission();
    }

    @Subscribe
    public void onRenderPageEvent(RenderPageEvent event) {
        // Posted by the dialog's view-only button; renderPage dismisses the dialog and, with the
        // lock held elsewhere, loads the drawing with view access.
        renderPage();
    }

    /**
     * A dialog fragment to display an edit permission message.
     */
    public static class EditPermissionDialog extends BaseAlertDialogFragment {

        /**
         * Bundle key for the holder's name, which newInstance sets directly and
         * onSaveInstanceState keeps across re-creation.
         */
        private static final String COLLABORATOR_NAME = "collaborator_name";

        private String collaboratorName_;

        public EditPermissionDialog() { }

        public static EditPermissionDialog newInstance(String collabortatorName) {
            EditPermissionDialog dialog = new EditPermissionDialog();
            dialog.collaboratorName_ = collabortatorName;
            return dialog;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            // The dialog cannot be dismissed by touching outside it or pressing back, so the user
            // must choose take control or view only.
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
            return view;
        }

        @Override
        protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
            // After re-creation the name comes from the saved bundle, because the no-argument
            // constructor leaves it null.
            if (savedInstanceState != null) {
                collaboratorName_ = savedInstanceState.getString(COLLABORATOR_NAME);
            }
            return builder
                   .setTitle(R.string.take_control_title)
                   .setMessage(getString(R.string.take_editing_message, collaboratorName_))
                   .setPositiveButton(R.string.take_control, new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           Timber.v("clicked on take control");
                           BTApplication.bus.post(new TakeEditPermissionEvent());
                       }
                   }).setNegativeButton(R.string.view_only, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Timber.v("clicked on view only");
                        BTApplication.bus.post(new RenderPageEvent());
                    }
                }).create();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString(COLLABORATOR_NAME, collaboratorName_);
        }
    }

    /**
     * Empty marker events posted by EditPermissionDialog.
     */
    public static class TakeEditPermissionEvent {}
    public static class RenderPageEvent {}

    /**
     * Outcome of InternalDownload: succeeded is true only after the whole body was written and the
     * streams closed; otherwise an exception may describe the failure.
     */
    class DownloadResult {
        private boolean downloadSucceeded_ = false;
        private Exception exception_;

        public boolean isDownloadSucceeded() {
            return downloadSucceeded_;
        }

        public void setDownloadSucceeded(boolean downloadSucceeded) {
            this.downloadSucceeded_ = downloadSucceeded;
        }

        public Exception getException() {
            return exception_;
        }

        public void setException(Exception exception) {
            this.exception_ = exception;
        }
    }

    /**
     * Downloads this element's PDF into the files directory off the main thread. The file name
     * stays in the running list for the duration, so renderAsPdf does not open a partial file.
     */
    class InternalDownload extends AsyncTask<String, Void, DownloadResult> {
        private String fileName_;

        @Override
        protected DownloadResult doInBackground(String... data) {
            DownloadResult downloadResult = new DownloadResult();

            FileOutputStream fos = null;
            BufferedOutputStream bos = null;
            boolean fileCreated = false;
            File targetFile = null;

            try {

                String fileName = getResources().getString(R.string.download_pdf_file_name_format, elementResponse_.getForeignDataId());
                targetFile = new File(getContext().getFilesDir(), fileName);
                // createNewFile returns false when the file already exists; fileCreated limits
                // cleanup to a file this call created.
                fileCreated = targetFile.createNewFile();
                fileName_ = fileName;
                currentlyRunningPDFDownloads_.add(fileName_);
                fos = new FileOutputStream(targetFile);
                bos = new BufferedOutputStream(fos);
            } catch ( Exception e ) {
                // clean up file since it was probably unfinished or broken
                if(fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ioe) {
                        Timber.e(ioe);
                    }
                }
                if(fileCreated && targetFile != null && targetFile.exists()) {
                    targetFile.delete();
                }
                downloadResult.setException(e);
                return downloadResult;
            }

            Response<ResponseBody> response;
            try {
                // A synchronous request on the background thread; any failure deletes the
                // still-empty target file.
                response = BTApiManager.getService().getPDFFile(documentActivity_.getDocumentId(), elementId_, documentActivity_.getWorkspaceId()).execute();
            } catch( RetrofitError e ) {
                targetFile.delete();
                downloadResult.setException(e);
                return downloadResult;
            } catch( Exception e ) {
                targetFile.delete();
                downloadResult.setException(e);
                return downloadResult;
            }

            if(response == null || response.body() == null) {
                downloadResult.setException(new Exception("Got an empty response from the server"));
            } else {
                InputStream stream = response.body().byteStream();
                if (stream != null) {
                    byte[] buffer = new byte[1024];
                    int length;
                    //Write data to file.
                    try {
                        // Copies in 1 KB chunks until read returns -1 at the end of the body.
                        while ((length = stream.read(buffer)) > 0) {
                            bos.write(buffer, 0, length);
                        }
                        // Success is recorded once the streams are flushed and closed.
                        bos.flush();
                        bos.close();
                        fos.close();
                        stream.close();
                        downloadResult.setDownloadSucceeded(true);
                    } catch ( Exception e ) {
                        downloadResult.setException(e);
                    }
                }
            }
            // A download that did not complete leaves no partial file for renderAsPdf to open.
            if (!downloadResult.isDownloadSucceeded()) {
                targetFile.delete();
            }

            return downloadResult;
        }

        @Override
        protected void onPostExecute(DownloadResult downloadResult) {
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_file));
            // The running-list entry is removed on the main thread before any UI work, so a later
            // renderAsPdf can open the file.
            currentlyRunningPDFDownloads_.remove(fileName_);
            // The fragment may be removed or detached, or its view gone, by the time the download
            // ends, and then the UI is left alone.
            if (!isAdded() || binding_.fileSummaryContainer == null) {
                Timber.i("PDF loaded but the fragment is no longer attached. Doing nothing.");
                return;
            }
            // Success renders the new file from page 0 with a fresh adapter; a failure only logs
            // and shows a toast, leaving the panels as they were.
            if (downloadResult.isDownloadSucceeded()) {
                // Reset the page index to 0.
                pageIndex_ = 0;

                if (pdfAdapter_ != null) {
                    pdfAdapter_ = null;
                }
                //Render PDF page.
                renderAsPdf();
            } else if (downloadResult.getException() != null) {
                Timber.e(downloadResult.getException());
                BTToastMaster.addToast(R.string.open_pdf_error, BTToastMaster.ToastType.ERROR);
            }
        }
    }

    /**
     * Pager adapter that renders each page as a bitmap fitted to the screen size captured at
     * construction.
     */
    class PdfPageAdapter extends PagerAdapter {

        private Context context_;
        private LayoutInflater layoutInflater_;
        private int pageCounts_;
        private TouchImageView pdfImage_;
        private int containerWidth_;
        private int containerHeight_;

        public PdfPageAdapter(Context context,int pageCounts) {
            this.context_ = context;
            layoutInflater_ = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            pageCounts_ = pageCounts;
            containerWidth_ = getResources().getDisplayMetrics().widthPixels;
            containerHeight_ = getResources().getDisplayMetrics().heightPixels;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each item reuses the fragment's single currentPage_, closing the previous page
            // first, because a PdfRenderer allows only one open page at a time.
            View itemView = layoutInflater_.inflate(R.layout.pdf_single_page, container, false);
            pdfImage_ = (TouchImageView)itemView.findViewById(R.id.pdf_image);
            if(position >=0 && position <= getCount()){
                // Close the current page before preparing another one.
                if (currentPage_ != null) {
                    currentPage_.close();
                }
               
                // Use `openPage` to open a specific page in PDF.
                currentPage_ = pdfRenderer_.openPage(position);
                int pageWidth = currentPage_.getWidth();
                int pageHeight = currentPage_.getHeight();
                float scaleFactor = Math.min(containerWidth_ / (float) pageWidth, containerHeight_ / (float) pageHeight);

                // Important: the destination bitmap must be ARGB (not RGB).
                Bitmap bitmap = Bitmap.createBitmap((int) (pageWidth * scaleFactor), (int) (pageHeight * scaleFactor), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(getResources().getColor(R.color.white));
                canvas.drawBitmap(bitmap, 0, 0, null);
                
                // Pass bitmap and rendering mode to render.
                currentPage_.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pdfImage_.setImageBitmap(bitmap);
                pdfImage_.setVisibility(View.VISIBLE);
                container.addView(itemView);
                return itemView;
            } else {
                return null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Items are the inflated pdf_single_page roots, which these casts assume are
            // LinearLayouts.
            return view == ((LinearLayout) object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object mobRef) {
            container.removeView((LinearLayout)mobRef);
        }

        @Override
        public int getCount() {
            return pageCounts_;
        }
    }

    /**
     * Exposes the follow-mode indicator view; valid only while the view binding exists.
     */
    public TextView getFollowModeIndicator() {
        return binding_.followModeIndicator;
    }
}
