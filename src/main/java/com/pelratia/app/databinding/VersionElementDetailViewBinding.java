/*
 * Gives typed access to the nine required child views of the version_element_detail_view layout,
 * so callers need no id lookups of their own. Both inflate overloads build the layout and pass its
 * root to bind. bind can also be called directly on a root that is already inflated. bind looks up
 * each child by id in a fixed order and constructs the holder only when every lookup succeeds;
 * otherwise it throws and names the first id it could not find.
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

public final class VersionElementDetailViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose covariant return type gives callers the
   * concrete RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerSeparateLine;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final LinearLayout versionElementDetailsView;

  @NonNull
  public final RecyclerView versionPartsListview;

  @NonNull
  public final ImageButton versionsBackButton;

  @NonNull
  public final RelativeLayout versionsHeader;

  @NonNull
  public final TextView versionsTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private VersionElementDetailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerSeparateLine, @NonNull ProgressBar loadProgressbar,
      @NonNull TextView loadingInfo, @NonNull RelativeLayout progressIndicatorContainer,
      @NonNull LinearLayout versionElementDetailsView, @NonNull RecyclerView versionPartsListview,
      @NonNull ImageButton versionsBackButton, @NonNull RelativeLayout versionsHeader,
      @NonNull TextView versionsTitleText) {
    this.rootView = rootView;
    this.headerSeparateLine = headerSeparateLine;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.versionElementDetailsView = versionElementDetailsView;
    this.versionPartsListview = versionPartsListview;
    this.versionsBackButton = versionsBackButton;
    this.versionsHeader = versionsHeader;
    this.versionsTitleText = versionsTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionElementDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params on the layout's root element, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionElementDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, and bind needs that root. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.version_element_detail_view, parent, false);
    // A true attachToParent needs a non-null parent, because the root is then added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionElementDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before searching, so a break always leaves the id of the view just
    // looked for. The lookups run in alphabetical order of id name, which decides the id reported
    // when several views are absent.
    missingId: {
      id = R.id.header_separate_line;
      // findChildViewById returns null when no view with this id lies below the root; that is the
      // only way the block ends without returning a binding.
      LinearLayout headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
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

      id = R.id.version_element_details_view;
      LinearLayout versionElementDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (versionElementDetailsView == null) {
        break missingId;
      }

      id = R.id.version_parts_listview;
      // The generic return type is checked by a cast on assignment, so a view with this id that is
      // not a RecyclerView fails with ClassCastException, not with the missing-view error.
      RecyclerView versionPartsListview = ViewBindings.findChildViewById(rootView, id);
      if (versionPartsListview == null) {
        break missingId;
      }

      id = R.id.versions_back_button;
      ImageButton versionsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (versionsBackButton == null) {
        break missingId;
      }

      id = R.id.versions_header;
      RelativeLayout versionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionsHeader == null) {
        break missingId;
      }

      id = R.id.versions_title_text;
      TextView versionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (versionsTitleText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast still throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new VersionElementDetailViewBinding((RelativeLayout) rootView, headerSeparateLine,
          loadProgressbar, loadingInfo, progressIndicatorContainer, versionElementDetailsView,
          versionPartsListview, versionsBackButton, versionsHeader, versionsTitleText);
    }
    // The message carries the full resource name, e.g. "com.pelratia.app:id/loading_info" when
    // loading_info is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; one missing view means no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
