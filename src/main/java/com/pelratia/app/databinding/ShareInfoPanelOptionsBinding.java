/*
 * Binds the share_info_panel_options layout: a ConstraintLayout root with an ImageView and a plain
 * View. The inflate overloads create the tree and pass it to bind, which looks up iv_options and
 * then vw_selection_border and returns a holder only when both exist. getRoot() exposes the root
 * as a ConstraintLayout, so constraint-specific calls need no further cast.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareInfoPanelOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptions;

  /**
   * Kept as a plain View; bind does not cast it, so a widget of any class with this id is
   * accepted.
   */
  @NonNull
  public final View vwSelectionBorder;

  private ShareInfoPanelOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptions, @NonNull View vwSelectionBorder) {
    this.rootView = rootView;
    this.ivOptions = ivOptions;
    this.vwSelectionBorder = vwSelectionBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoPanelOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoPanelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_info_panel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoPanelOptionsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_options;
      ImageView ivOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.vw_selection_border;
      View vwSelectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwSelectionBorder == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails at this cast with ClassCastException.
      return new ShareInfoPanelOptionsBinding((ConstraintLayout) rootView, ivOptions,
          vwSelectionBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
