/*
 * Binds R.layout.fragment_web_element, a layout holding a WebView, a ViewPager, two floating
 * action buttons, image views, Buttons, several TextViews and nested containers. inflate builds
 * the tree and passes its root to bind. bind resolves twenty-four children by id in a fixed order
 * and wraps one included layout in ViewOnlyBannerLayoutBinding. It then either constructs the
 * binding with all twenty-four public fields set or throws, naming the first absent id. The
 * FrameLayout root is held privately and reached only through getRoot.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.views.FixedAspectRatioFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelratia.app.R;
import com.ortiz.touchview.TouchImageView;

/**
 * Implements ViewBinding, whose only required member is getRoot. Everything else is static
 * factories plus final fields.
 */
public final class FragmentWebElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appErrorMessageContainer;

  @NonNull
  public final LinearLayout blobButtonContainer;

  @NonNull
  public final Button blobDownloadButton;

  @NonNull
  public final ImageView blobIcon;

  @NonNull
  public final Button blobUpdateButton;

  @NonNull
  public final FixedAspectRatioFrameLayout customViewContainer;

  @NonNull
  public final RelativeLayout customViewContainerWrapper;

  @NonNull
  public final TextView errorText;

  /**
   * Field names come from ids with underscores removed and the next letter capitalised. So
   * fileSize_field becomes fileSizeField and pdfRenderer_container becomes pdfRendererContainer.
   */
  @NonNull
  public final TextView fileSizeField;

  @NonNull
  public final RelativeLayout fileSummaryContainer;

  @NonNull
  public final TextView fileTypeField;

  @NonNull
  public final TextView filenameField;

  @NonNull
  public final TextView followModeIndicator;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final FloatingActionButton nextPageButton;

  @NonNull
  public final TouchImageView pdfImage;

  @NonNull
  public final RelativeLayout pdfRendererContainer;

  @NonNull
  public final ViewPager pdfViewPager;

  @NonNull
  public final LinearLayout pdfViewPagerContainer;

  @NonNull
  public final FloatingActionButton prePageButton;

  @NonNull
  public final TextView uploadedAtField;

  /**
   * A nested binding over the included banner layout. Its children are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final ViewOnlyBannerLayoutBinding versionWorkspaceViewOnlyContainer;

  @NonNull
  public final RelativeLayout viewOnlyBannerContainer;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to build an instance and no field can be null.
   */
  private FragmentWebElementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appErrorMessageContainer, @NonNull LinearLayout blobButtonContainer,
      @NonNull Button blobDownloadButton, @NonNull ImageView blobIcon,
      @NonNull Button blobUpdateButton, @NonNull FixedAspectRatioFrameLayout customViewContainer,
      @NonNull RelativeLayout customViewContainerWrapper, @NonNull TextView errorText,
      @NonNull TextView fileSizeField, @NonNull RelativeLayout fileSummaryContainer,
      @NonNull TextView fileTypeField, @NonNull TextView filenameField,
      @NonNull TextView followModeIndicator, @NonNull ProgressBar loadProgressbar,
      @NonNull FloatingActionButton nextPageButton, @NonNull TouchImageView pdfImage,
      @NonNull RelativeLayout pdfRendererContainer, @NonNull ViewPager pdfViewPager,
      @NonNull LinearLayout pdfViewPagerContainer, @NonNull FloatingActionButton prePageButton,
      @NonNull TextView uploadedAtField,
      @NonNull ViewOnlyBannerLayoutBinding versionWorkspaceViewOnlyContainer,
      @NonNull RelativeLayout viewOnlyBannerContainer, @NonNull WebView webview) {
    // Plain assignments that touch no view, so building an instance has no side effect on the
    // tree.
    this.rootView = rootView;
    this.appErrorMessageContainer = appErrorMessageContainer;
    this.blobButtonContainer = blobButtonContainer;
    this.blobDownloadButton = blobDownloadButton;
    this.blobIcon = blobIcon;
    this.blobUpdateButton = blobUpdateButton;
    this.customViewContainer = customViewContainer;
    this.customViewContainerWrapper = customViewContainerWrapper;
    this.errorText = errorText;
    this.fileSizeField = fileSizeField;
    this.fileSummaryContainer = fileSummaryContainer;
    this.fileTypeField = fileTypeField;
    this.filenameField = filenameField;
    this.followModeIndicator = followModeIndicator;
    this.loadProgressbar = loadProgressbar;
    this.nextPageButton = nextPageButton;
    this.pdfImage = pdfImage;
    this.pdfRendererContainer = pdfRendererContainer;
    this.pdfViewPager = pdfViewPager;
    this.pdfViewPagerContainer = pdfViewPagerContainer;
    this.prePageButton = prePageButton;
    this.uploadedAtField = uploadedAtField;
    this.versionWorkspaceViewOnlyContainer = versionWorkspaceViewOnlyContainer;
    this.viewOnlyBannerContainer = viewOnlyBannerContainer;
    this.webview = webview;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebElementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so its layout_ attributes
    // have no effect until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent. Attachment is done
    // by the following addView instead, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_web_element, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate. The root must be a
   * FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentWebElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this fixed order. With blob_icon and webview both absent, only blob_icon is
      // named in the exception.
      id = R.id.app_error_message_container;
      // findChildViewById searches the root's descendants by id. The type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException at the
      // assignment.
      LinearLayout appErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (appErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.blob_button_container;
      LinearLayout blobButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (blobButtonContainer == null) {
        break missingId;
      }

      id = R.id.blob_download_button;
      Button blobDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (blobDownloadButton == null) {
        break missingId;
      }

      id = R.id.blob_icon;
      ImageView blobIcon = ViewBindings.findChildViewById(rootView, id);
      if (blobIcon == null) {
        break missingId;
      }

      id = R.id.blob_update_button;
      Button blobUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (blobUpdateButton == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      FixedAspectRatioFrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.customViewContainerWrapper;
      RelativeLayout customViewContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainerWrapper == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fileSize_field;
      TextView fileSizeField = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeField == null) {
        break missingId;
      }

      id = R.id.file_summary_container;
      RelativeLayout fileSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileSummaryContainer == null) {
        break missingId;
      }

      id = R.id.fileType_field;
      TextView fileTypeField = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeField == null) {
        break missingId;
      }

      id = R.id.filename_field;
      TextView filenameField = ViewBindings.findChildViewById(rootView, id);
      if (filenameField == null) {
        break missingId;
      }

      id = R.id.follow_mode_indicator;
      TextView followModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (followModeIndicator == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      FloatingActionButton nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.pdf_image;
      TouchImageView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      id = R.id.pdfRenderer_container;
      RelativeLayout pdfRendererContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfRendererContainer == null) {
        break missingId;
      }

      id = R.id.pdf_view_pager;
      ViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.pdfViewPager_container;
      LinearLayout pdfViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.pre_page_button;
      FloatingActionButton prePageButton = ViewBindings.findChildViewById(rootView, id);
      if (prePageButton == null) {
        break missingId;
      }

      id = R.id.uploaded_at_field;
      TextView uploadedAtField = ViewBindings.findChildViewById(rootView, id);
      if (uploadedAtField == null) {
        break missingId;
      }

      id = R.id.version_workspace_view_only_container;
      // Fetched as a plain View because only the nested binding below uses it.
      View versionWorkspaceViewOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionWorkspaceViewOnlyContainer == null) {
        break missingId;
      }
      // Bound between the uploaded_at_field and view_only_banner_container checks. Anything this
      // nested bind throws surfaces before those later ids are checked.
      ViewOnlyBannerLayoutBinding binding_versionWorkspaceViewOnlyContainer = ViewOnlyBannerLayoutBinding.bind(versionWorkspaceViewOnlyContainer);

      id = R.id.view_only_banner_container;
      RelativeLayout viewOnlyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyBannerContainer == null) {
        break missingId;
      }

      // This is the last check. A layout missing only webview still runs all earlier lookups and
      // the nested bind before failing.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root that
      // is not a FrameLayout would raise ClassCastException.
      return new FragmentWebElementBinding((FrameLayout) rootView, appErrorMessageContainer,
          blobButtonContainer, blobDownloadButton, blobIcon, blobUpdateButton, customViewContainer,
          customViewContainerWrapper, errorText, fileSizeField, fileSummaryContainer, fileTypeField,
          filenameField, followModeIndicator, loadProgressbar, nextPageButton, pdfImage,
          pdfRendererContainer, pdfViewPager, pdfViewPagerContainer, prePageButton, uploadedAtField,
          binding_versionWorkspaceViewOnlyContainer, viewOnlyBannerContainer, webview);
    }
    // id holds the failed lookup. For a missing pdf_view_pager, the message is the prefix followed
    // by the package name and :id/pdf_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
