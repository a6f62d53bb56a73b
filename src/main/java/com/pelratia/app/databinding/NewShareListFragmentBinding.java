/*
 * Holds typed references to the new_share_list_fragment layout: a RelativeLayout root with a back
 * button, title text, header, banner and banner text, a message TextView, a progress container,
 * progress bar and loading text, and a RecyclerView. Both inflate overloads end in bind, which
 * looks up the ten children by ID. bind constructs the holder only when each one is found;
 * otherwise it throws naming the first missing ID. Fields are final and assigned only in the
 * private constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class NewShareListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView eduCoppaMessage;

  @NonNull
  public final LinearLayout enterpriseBanner;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  /**
   * Unlike the document row's container, this RelativeLayout is a child found by ID, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final ImageButton shareBackButton;

  @NonNull
  public final RelativeLayout shareHeader;

  @NonNull
  public final RecyclerView shareListRecyclerView;

  @NonNull
  public final TextView shareTitleText;

  /**
   * Only bind calls this, after checking every view, so the constructor itself does no validation.
   */
  private NewShareListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerText, @NonNull TextView eduCoppaMessage,
      @NonNull LinearLayout enterpriseBanner, @NonNull ProgressBar loadProgressbar,
      @NonNull TextView loadingInfo, @NonNull RelativeLayout progressIndicatorContainer,
      @NonNull ImageButton shareBackButton, @NonNull RelativeLayout shareHeader,
      @NonNull RecyclerView shareListRecyclerView, @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.eduCoppaMessage = eduCoppaMessage;
    this.enterpriseBanner = enterpriseBanner;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.shareBackButton = shareBackButton;
    this.shareHeader = shareHeader;
    this.shareListRecyclerView = shareListRecyclerView;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, the top of the inflated fragment layout.
    return rootView;
  }

  @NonNull
  public static NewShareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root; attaching here would return
    // parent, and bind would search parent's children instead.
    View root = inflater.inflate(R.layout.new_share_list_fragment, parent, false);
    // Needs a non-null parent whenever the flag is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The lookup order follows the fields; the first absent ID stops the search and is the one
      // reported.
      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.edu_coppa_message;
      TextView eduCoppaMessage = ViewBindings.findChildViewById(rootView, id);
      if (eduCoppaMessage == null) {
        break missingId;
      }

      id = R.id.enterprise_banner;
      LinearLayout enterpriseBanner = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBanner == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      // The declared local fixes the expected type, so a view under load_progressbar that is not a
      // ProgressBar throws ClassCastException rather than being reported as missing.
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.share_back_button;
      ImageButton shareBackButton = ViewBindings.findChildViewById(rootView, id);
      if (shareBackButton == null) {
        break missingId;
      }

      id = R.id.share_header;
      RelativeLayout shareHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareHeader == null) {
        break missingId;
      }

      id = R.id.share_list_recycler_view;
      RecyclerView shareListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareListRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      // Last lookup, so a missing share_title_text is reported only if the nine views before it
      // were found.
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all ten lookups succeeded.
      return new NewShareListFragmentBinding((RelativeLayout) rootView, bannerText,
          eduCoppaMessage, enterpriseBanner, loadProgressbar, loadingInfo,
          progressIndicatorContainer, shareBackButton, shareHeader, shareListRecyclerView,
          shareTitleText);
    }
    // Example: if share_header and share_title_text are both absent, the search stops at
    // share_header. Its resource name, such as com.pelratia.app:id/share_header, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
