/*
 * Connects a BTWebApplicationElementFragment to the views inside a given root view and later
 * releases them. The constructor looks up each required view by id and stores it in the matching
 * fragment field. For the four buttons it also keeps the view locally and attaches a click
 * listener that calls a fragment method. unbind may run only once after the constructor; it nulls
 * every fragment field and then removes the four listeners through the locally kept views.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.FixedAspectRatioFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelratia.app.R;
import com.ortiz.touchview.TouchImageView;

public class BTWebApplicationElementFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BTWebApplicationElementFragment target;

  /**
   * The four button views are kept here, apart from the fragment's own fields, so unbind can still
   * reach them to remove their listeners after the fragment fields have been cleared.
   */
  private View prePageButtonView;
  private View nextPageButtonView;
  private View blobUpdateButtonView;
  private View blobDownloadButtonView;

  public BTWebApplicationElementFragment_ViewBinding(final BTWebApplicationElementFragment target,
      View source) {
    this.target = target;

    // Reused for each button: it is found as a plain View first, so the same object can be cast
    // into the fragment field and also given the click listener.
    View view;
    // Each lookup throws an exception naming the field from the description if the id is absent
    // from source or the view is not of the requested class, so a layout missing any of these
    // views stops binding here.
    target.webView_ = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView_'", WebView.class);
    target.customViewContainer_ = Utils.findRequiredViewAsType(source, R.id.customViewContainer, "field 'customViewContainer_'", FixedAspectRatioFrameLayout.class);
    target.customViewContainerWrapper_ = Utils.findRequiredViewAsType(source, R.id.customViewContainerWrapper, "field 'customViewContainerWrapper_'", RelativeLayout.class);
    target.fileSummaryContainer_ = Utils.findRequiredViewAsType(source, R.id.file_summary_container, "field 'fileSummaryContainer_'", ViewGroup.class);
    target.blobIcon_ = Utils.findRequiredViewAsType(source, R.id.blob_icon, "field 'blobIcon_'", ImageView.class);
    target.fileName_ = Utils.findRequiredViewAsType(source, R.id.filename_field, "field 'fileName_'", TextView.class);
    target.fileType_ = Utils.findRequiredViewAsType(source, R.id.fileType_field, "field 'fileType_'", TextView.class);
    target.fileSize_ = Utils.findRequiredViewAsType(source, R.id.fileSize_field, "field 'fileSize_'", TextView.class);
    target.uploadedAt_ = Utils.findRequiredViewAsType(source, R.id.uploaded_at_field, "field 'uploadedAt_'", TextView.class);
    target.appErrorMessageContainer_ = Utils.findRequiredViewAsType(source, R.id.app_error_message_container, "field 'appErrorMessageContainer_'", ViewGroup.class);
    target.errorText_ = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText_'", TextView.class);
    target.followModeIndicator_ = Utils.findRequiredViewAsType(source, R.id.follow_mode_indicator, "field 'followModeIndicator_'", TextView.class);
    target.pdfRenderContainer_ = Utils.findRequiredViewAsType(source, R.id.pdfRenderer_container, "field 'pdfRenderContainer_'", ViewGroup.class);
    target.imageViewPdf_ = Utils.findRequiredViewAsType(source, R.id.pdf_image, "field 'imageViewPdf_'", TouchImageView.class);
    view = Utils.findRequiredView(source, R.id.pre_page_button, "field 'prePageButton_' and method 'onPreviousDocClick'");
    target.prePageButton_ = Utils.castView(view, R.id.pre_page_button, "field 'prePageButton_'", FloatingActionButton.class);
    prePageButtonView = view;
    // The listener calls through the final constructor parameter, not this.target, so it does not
    // read the field that unbind clears; being debounced, it drops a click that arrives while an
    // earlier one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousDocClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_page_button, "field 'nextPageButton_' and method 'onNextDocClick'");
    target.nextPageButton_ = Utils.castView(view, R.id.next_page_button, "field 'nextPageButton_'", FloatingActionButton.class);
    nextPageButtonView = view;
    // Same pattern as the previous button, wired to onNextDocClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextDocClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blob_update_button, "field 'blobUpdateButton_' and method 'updateButton'");
    target.blobUpdateButton_ = Utils.castView(view, R.id.blob_update_button, "field 'blobUpdateButton_'", Button.class);
    blobUpdateButtonView = view;
    // Clicks on the update button reach the fragment's updateButton method, and clicks on the
    // download button reach buttonDownload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.blob_download_button, "field 'blobDownloadButton_' and method 'buttonDownload'");
    target.blobDownloadButton_ = Utils.castView(view, R.id.blob_download_button, "field 'blobDownloadButton_'", Button.class);
    blobDownloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonDownload();
      }
    });
    // The view pager and its container are bound after the buttons; the order of these lookups
    // does not matter, since each one only reads source.
    target.pdfViewPager_ = Utils.findRequiredViewAsType(source, R.id.pdf_view_pager, "field 'pdfViewPager_'", ViewPager.class);
    target.pdfViewPagerContainer_ = Utils.findRequiredViewAsType(source, R.id.pdfViewPager_container, "field 'pdfViewPagerContainer_'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BTWebApplicationElementFragment target = this.target;
    // Clearing this.target before anything else makes a repeated call throw here instead of
    // touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to these
    // views.
    target.webView_ = null;
    target.customViewContainer_ = null;
    target.customViewContainerWrapper_ = null;
    target.fileSummaryContainer_ = null;
    target.blobIcon_ = null;
    target.fileName_ = null;
    target.fileType_ = null;
    target.fileSize_ = null;
    target.uploadedAt_ = null;
    target.appErrorMessageContainer_ = null;
    target.errorText_ = null;
    target.followModeIndicator_ = null;
    target.pdfRenderContainer_ = null;
    target.imageViewPdf_ = null;
    target.prePageButton_ = null;
    target.nextPageButton_ = null;
    target.blobUpdateButton_ = null;
    target.blobDownloadButton_ = null;
    target.pdfViewPager_ = null;
    target.pdfViewPagerContainer_ = null;

    // Each listener captured the fragment, so removing it stops the button from calling into the
    // fragment after unbinding; each kept view field is nulled only after its listener is cleared,
    // because that call needs it.
    prePageButtonView.setOnClickListener(null);
    prePageButtonView = null;
    nextPageButtonView.setOnClickListener(null);
    nextPageButtonView = null;
    blobUpdateButtonView.setOnClickListener(null);
    blobUpdateButtonView = null;
    blobDownloadButtonView.setOnClickListener(null);
    blobDownloadButtonView = null;
  }
}
