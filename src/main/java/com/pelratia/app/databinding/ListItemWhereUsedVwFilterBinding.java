/*
 * Binds the list_item_where_used_vw_filter layout: an ImageView, a TextView and a divider View
 * beneath a ConstraintLayout root that is exposed again as filterItemLayout. inflate creates the
 * tree and passes its root to bind. bind resolves each child by id and returns an instance with
 * every field set, or throws naming the first absent id.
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

public final class ListItemWhereUsedVwFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root. bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout filterItemLayout;

  @NonNull
  public final ImageView ivFilterTypeIcon;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final View vwDivider1;

  private ListItemWhereUsedVwFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterItemLayout, @NonNull ImageView ivFilterTypeIcon,
      @NonNull TextView tvFilterName, @NonNull View vwDivider1) {
    this.rootView = rootView;
    this.filterItemLayout = filterItemLayout;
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
  public static ListItemWhereUsedVwFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedVwFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. A true attachToParent adds
    // the root below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_where_used_vw_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedVwFilterBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout filterItemLayout = (ConstraintLayout) rootView;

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

      id = R.id.vw_divider_1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      return new ListItemWhereUsedVwFilterBinding((ConstraintLayout) rootView, filterItemLayout,
          ivFilterTypeIcon, tvFilterName, vwDivider1);
    }
    // getResourceName maps the id to its full name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
