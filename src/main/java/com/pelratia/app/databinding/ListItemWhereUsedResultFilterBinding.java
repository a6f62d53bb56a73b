/*
 * Binds the list_item_where_used_result_filter layout: two ImageViews, a TextView and a plain View
 * divider under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves the four children by id and returns them with the root, or throws for the first missing
 * one. The root is exposed twice, through getRoot and through filterItemLayout, and both hold the
 * same object.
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

public final class ListItemWhereUsedResultFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it from the root itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout filterItemLayout;

  @NonNull
  public final ImageView ivFilterSelected;

  @NonNull
  public final ImageView ivFilterTypeIcon;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Typed as plain View, so a view of any type with the vw_divider_1 id satisfies the lookup.
   */
  @NonNull
  public final View vwDivider1;

  private ListItemWhereUsedResultFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterItemLayout, @NonNull ImageView ivFilterSelected,
      @NonNull ImageView ivFilterTypeIcon, @NonNull TextView tvFilterName,
      @NonNull View vwDivider1) {
    this.rootView = rootView;
    this.filterItemLayout = filterItemLayout;
    this.ivFilterSelected = ivFilterSelected;
    this.ivFilterTypeIcon = ivFilterTypeIcon;
    this.tvFilterName = tvFilterName;
    this.vwDivider1 = vwDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedResultFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedResultFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachment is left to the addView
    // below.
    View root = inflater.inflate(R.layout.list_item_where_used_result_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedResultFilterBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout filterItemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_filter_selected;
      ImageView ivFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSelected == null) {
        break missingId;
      }

      id = R.id.iv_filter_type_icon;
      ImageView ivFilterTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // vw_divider_1 is checked last, so it is reported only when both ImageViews and the TextView
      // were found.
      id = R.id.vw_divider_1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      return new ListItemWhereUsedResultFilterBinding((ConstraintLayout) rootView, filterItemLayout,
          ivFilterSelected, ivFilterTypeIcon, tvFilterName, vwDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
