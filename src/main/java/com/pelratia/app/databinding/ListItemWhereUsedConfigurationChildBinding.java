/*
 * Holds typed references to the views of the list_item_where_used_configuration_child layout,
 * which has two ImageViews and a RecyclerView under a ConstraintLayout root. Callers get an
 * instance only through inflate or bind. inflate builds the view tree and hands its root to bind,
 * which looks up each child by id and throws at once if one is absent. The references are final,
 * so a row holder can keep one instance for as long as it keeps the view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ListItemWhereUsedConfigurationChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterSelected;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final RecyclerView rvConfiguration;

  /**
   * Private, so every instance passes through bind's checks, which ensure that none of these
   * arguments is null.
   */
  private ListItemWhereUsedConfigurationChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterSelected, @NonNull ImageView ivPart,
      @NonNull RecyclerView rvConfiguration) {
    this.rootView = rootView;
    this.ivFilterSelected = ivFilterSelected;
    this.ivPart = ivPart;
    this.rvConfiguration = rvConfiguration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedConfigurationChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_where_used_configuration_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationChildBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Lookups run in the order shown, so when several children are absent only the first one is
    // reported.
    missingId: {
      id = R.id.iv_filter_selected;
      ImageView ivFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSelected == null) {
        break missingId;
      }

      id = R.id.iv_part;
      ImageView ivPart = ViewBindings.findChildViewById(rootView, id);
      if (ivPart == null) {
        break missingId;
      }

      id = R.id.rv_configuration;
      RecyclerView rvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvConfiguration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemWhereUsedConfigurationChildBinding((ConstraintLayout) rootView,
          ivFilterSelected, ivPart, rvConfiguration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
