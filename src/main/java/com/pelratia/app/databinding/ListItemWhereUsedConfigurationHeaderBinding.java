/*
 * Binds the list_item_where_used_configuration_header layout and gives typed access to eight child
 * views under a ConstraintLayout root: two containers, three ImageViews, two RecyclerViews and a
 * TextView. inflate builds the tree and hands it to bind. bind resolves every child by id in a
 * fixed order before it constructs the instance, so a returned binding never has a missing field.
 * Nested lists are reached through rvConfiguration and rvVersions, and this class sets nothing on
 * them.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ListItemWhereUsedConfigurationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfigDetails;

  /**
   * Declared as a RelativeLayout. If a view of another type carries the cl_header id, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout clHeader;

  @NonNull
  public final ImageView ivFilterSelected;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final ImageView ivPartThumbnail;

  @NonNull
  public final RecyclerView rvConfiguration;

  @NonNull
  public final RecyclerView rvVersions;

  @NonNull
  public final TextView tvPartName;

  /**
   * Private, and bind is its only caller, so every argument has already been checked as non-null.
   */
  private ListItemWhereUsedConfigurationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfigDetails, @NonNull RelativeLayout clHeader,
      @NonNull ImageView ivFilterSelected, @NonNull ImageView ivPart,
      @NonNull ImageView ivPartThumbnail, @NonNull RecyclerView rvConfiguration,
      @NonNull RecyclerView rvVersions, @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.clConfigDetails = clConfigDetails;
    this.clHeader = clHeader;
    this.ivFilterSelected = ivFilterSelected;
    this.ivPart = ivPart;
    this.ivPartThumbnail = ivPartThumbnail;
    this.rvConfiguration = rvConfiguration;
    this.rvVersions = rvVersions;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedConfigurationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens by hand below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_where_used_configuration_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationHeaderBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // The eight lookups run in declaration order. If both iv_part and tv_part_name are absent, the
    // sequence stops at iv_part and only that name appears in the exception.
    missingId: {
      id = R.id.cl_config_details;
      ConstraintLayout clConfigDetails = ViewBindings.findChildViewById(rootView, id);
      if (clConfigDetails == null) {
        break missingId;
      }

      id = R.id.cl_header;
      RelativeLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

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

      id = R.id.iv_part_thumbnail;
      ImageView ivPartThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPartThumbnail == null) {
        break missingId;
      }

      id = R.id.rv_configuration;
      RecyclerView rvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvConfiguration == null) {
        break missingId;
      }

      id = R.id.rv_versions;
      RecyclerView rvVersions = ViewBindings.findChildViewById(rootView, id);
      if (rvVersions == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      return new ListItemWhereUsedConfigurationHeaderBinding((ConstraintLayout) rootView,
          clConfigDetails, clHeader, ivFilterSelected, ivPart, ivPartThumbnail, rvConfiguration,
          rvVersions, tvPartName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
