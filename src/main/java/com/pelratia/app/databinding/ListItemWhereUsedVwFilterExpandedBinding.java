/*
 * Binds the list_item_where_used_vw_filter_expanded layout: an ImageView, a LinearLayout, a
 * RecyclerView and a TextView under a ConstraintLayout root that is also exposed as
 * filterItemLayout. inflate builds the tree and passes its root to bind. bind casts the root,
 * looks up the four children by id in a fixed order, and builds the instance only when all are
 * found. rvWhereUsedVersionSublist is only held here; this class sets no adapter or layout manager
 * on it.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ListItemWhereUsedVwFilterExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so getRoot and this field return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout filterItemLayout;

  @NonNull
  public final ImageView ivFilterTypeIcon;

  @NonNull
  public final LinearLayout llVersionHeader;

  @NonNull
  public final RecyclerView rvWhereUsedVersionSublist;

  @NonNull
  public final TextView tvFilterName;

  private ListItemWhereUsedVwFilterExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterItemLayout, @NonNull ImageView ivFilterTypeIcon,
      @NonNull LinearLayout llVersionHeader, @NonNull RecyclerView rvWhereUsedVersionSublist,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.filterItemLayout = filterItemLayout;
    this.ivFilterTypeIcon = ivFilterTypeIcon;
    this.llVersionHeader = llVersionHeader;
    this.rvWhereUsedVersionSublist = rvWhereUsedVersionSublist;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedVwFilterExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedVwFilterExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params during inflation. Attaching is done by the addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_where_used_vw_filter_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedVwFilterExpandedBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout filterItemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_filter_type_icon;
      ImageView ivFilterTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_version_header;
      LinearLayout llVersionHeader = ViewBindings.findChildViewById(rootView, id);
      if (llVersionHeader == null) {
        break missingId;
      }

      // Example: if ll_version_header is found but rv_where_used_version_sublist is absent, the
      // block exits here. tv_filter_name is never checked, and the exception names
      // rv_where_used_version_sublist.
      id = R.id.rv_where_used_version_sublist;
      RecyclerView rvWhereUsedVersionSublist = ViewBindings.findChildViewById(rootView, id);
      if (rvWhereUsedVersionSublist == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ListItemWhereUsedVwFilterExpandedBinding((ConstraintLayout) rootView,
          filterItemLayout, ivFilterTypeIcon, llVersionHeader, rvWhereUsedVersionSublist,
          tvFilterName);
    }
    // The message is built from whichever id was assigned last before the break, which is the
    // first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
