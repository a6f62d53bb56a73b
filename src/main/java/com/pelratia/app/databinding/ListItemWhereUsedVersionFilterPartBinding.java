/*
 * Binds the list_item_where_used_version_filter_part layout: two ImageViews, two TextViews and a
 * divider View under a ConstraintLayout root that also serves as filterItemLayout. inflate builds
 * the view tree and hands its root to bind. bind casts the root, resolves the five children by id
 * in a fixed order, and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ListItemWhereUsedVersionFilterPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so this field and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout filterItemLayout;

  @NonNull
  public final ImageView ivFilterSelected;

  @NonNull
  public final ImageView ivPartThumbnail;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvPartNo;

  @NonNull
  public final View vwDivider1;

  /**
   * Private, and bind is its only caller. bind has already checked every argument, so none of
   * these final fields is null.
   */
  private ListItemWhereUsedVersionFilterPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterItemLayout, @NonNull ImageView ivFilterSelected,
      @NonNull ImageView ivPartThumbnail, @NonNull TextView tvFilterName, @NonNull TextView tvPartNo,
      @NonNull View vwDivider1) {
    this.rootView = rootView;
    this.filterItemLayout = filterItemLayout;
    this.ivFilterSelected = ivFilterSelected;
    this.ivPartThumbnail = ivPartThumbnail;
    this.tvFilterName = tvFilterName;
    this.tvPartNo = tvPartNo;
    this.vwDivider1 = vwDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedVersionFilterPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedVersionFilterPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the parent is passed so the root's layout params
    // match it. attachToParent true requires a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.list_item_where_used_version_filter_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedVersionFilterPartBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
      // before any missing-id message.
      ConstraintLayout filterItemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_filter_selected;
      ImageView ivFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSelected == null) {
        break missingId;
      }

      id = R.id.iv_part_thumbnail;
      ImageView ivPartThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPartThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Example: if tv_part_no is absent but the three earlier children are present, the block
      // breaks here and vw_divider_1 is never checked.
      id = R.id.tv_part_no;
      TextView tvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNo == null) {
        break missingId;
      }

      id = R.id.vw_divider_1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      return new ListItemWhereUsedVersionFilterPartBinding((ConstraintLayout) rootView,
          filterItemLayout, ivFilterSelected, ivPartThumbnail, tvFilterName, tvPartNo, vwDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
