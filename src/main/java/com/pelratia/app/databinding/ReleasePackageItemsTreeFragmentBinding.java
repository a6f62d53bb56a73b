/*
 * Binds the views of the release package items tree fragment layout to typed fields: a header, a
 * list and a progress area. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up eight required children in a fixed order and either throws naming the first
 * missing id or builds the binding through the private constructor. The root must be a
 * LinearLayout, since bind casts it to one.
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

public final class ReleasePackageItemsTreeFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the fragment layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final ImageButton releasePackageItemsTreeCloseButton;

  @NonNull
  public final RelativeLayout releasePackageItemsTreeHeader;

  @NonNull
  public final RecyclerView releasePackageItemsTreeList;

  @NonNull
  public final TextView releasePackageItemsTreeTitleText;

  /**
   * Private; only bind calls it, after every lookup has returned a view, so no field is ever null.
   */
  private ReleasePackageItemsTreeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View headerDivider, @NonNull ProgressBar loadProgressbar,
      @NonNull TextView loadingInfo, @NonNull RelativeLayout progressIndicatorContainer,
      @NonNull ImageButton releasePackageItemsTreeCloseButton,
      @NonNull RelativeLayout releasePackageItemsTreeHeader,
      @NonNull RecyclerView releasePackageItemsTreeList,
      @NonNull TextView releasePackageItemsTreeTitleText) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.releasePackageItemsTreeCloseButton = releasePackageItemsTreeCloseButton;
    this.releasePackageItemsTreeHeader = releasePackageItemsTreeHeader;
    this.releasePackageItemsTreeList = releasePackageItemsTreeList;
    this.releasePackageItemsTreeTitleText = releasePackageItemsTreeTitleText;
  }

  @NonNull
  public static ReleasePackageItemsTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can shape the root's layout params; adding it
    // is left to the following branch.
    View root = inflater.inflate(R.layout.release_package_items_tree_fragment, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePackageItemsTreeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup overwrites id before searching, so after a break it holds exactly the id that
    // came back null.
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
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

      id = R.id.release_package_items_tree_close_button;
      ImageButton releasePackageItemsTreeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (releasePackageItemsTreeCloseButton == null) {
        break missingId;
      }

      id = R.id.release_package_items_tree_header;
      RelativeLayout releasePackageItemsTreeHeader = ViewBindings.findChildViewById(rootView, id);
      if (releasePackageItemsTreeHeader == null) {
        break missingId;
      }

      id = R.id.release_package_items_tree_list;
      RecyclerView releasePackageItemsTreeList = ViewBindings.findChildViewById(rootView, id);
      if (releasePackageItemsTreeList == null) {
        break missingId;
      }

      id = R.id.release_package_items_tree_title_text;
      TextView releasePackageItemsTreeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (releasePackageItemsTreeTitleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // eight lookups have succeeded.
      return new ReleasePackageItemsTreeFragmentBinding((LinearLayout) rootView, headerDivider,
          loadProgressbar, loadingInfo, progressIndicatorContainer,
          releasePackageItemsTreeCloseButton, releasePackageItemsTreeHeader,
          releasePackageItemsTreeList, releasePackageItemsTreeTitleText);
    }
    // For example, a missing progress bar reports "com.pelratia.app:id/load_progressbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ReleasePackageItemsTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }
}
