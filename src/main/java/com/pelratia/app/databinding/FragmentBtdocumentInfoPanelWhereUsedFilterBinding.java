/*
 * Binds the where-used filter panel layout to typed view references. inflate builds
 * fragment_btdocument_info_panel_where_used_filter and passes the result to bind. bind casts the
 * root to RelativeLayout, finds the five required children by ID in a fixed order and hands them
 * to the private constructor. The root doubles as documentInfoPanelContainer. A missing child
 * stops binding with a NullPointerException naming its resource.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentBtdocumentInfoPanelWhereUsedFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private rootView, taken from the root itself rather than found
   * by ID.
   */
  @NonNull
  public final RelativeLayout documentInfoPanelContainer;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvWhereUsedFilter;

  @NonNull
  public final TextView tvWhereUsedFilterTitle;

  private FragmentBtdocumentInfoPanelWhereUsedFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout documentInfoPanelContainer,
      @NonNull ExpandableListView expandableListView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llHeader, @NonNull RecyclerView rvWhereUsedFilter,
      @NonNull TextView tvWhereUsedFilterTitle) {
    this.rootView = rootView;
    this.documentInfoPanelContainer = documentInfoPanelContainer;
    this.expandableListView = expandableListView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rvWhereUsedFilter = rvWhereUsedFilter;
    this.tvWhereUsedFilterTitle = tvWhereUsedFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtdocumentInfoPanelWhereUsedFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtdocumentInfoPanelWhereUsedFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is what gets bound.
    // The parent only supplies LayoutParams, and attaching follows manually when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_btdocument_info_panel_where_used_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtdocumentInfoPanelWhereUsedFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root of the wrong type throws
      // ClassCastException even when all five children exist.
      RelativeLayout documentInfoPanelContainer = (RelativeLayout) rootView;

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_where_used_filter;
      RecyclerView rvWhereUsedFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvWhereUsedFilter == null) {
        break missingId;
      }

      id = R.id.tv_where_used_filter_title;
      TextView tvWhereUsedFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereUsedFilterTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root returned by getRoot and as
      // documentInfoPanelContainer.
      return new FragmentBtdocumentInfoPanelWhereUsedFilterBinding((RelativeLayout) rootView,
          documentInfoPanelContainer, expandableListView, ivBack, llHeader, rvWhereUsedFilter,
          tvWhereUsedFilterTitle);
    }
    // id still holds the last ID tried. For example, if the layout lacks iv_back, the message ends
    // in id/iv_back and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
