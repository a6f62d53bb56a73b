/*
 * Holds typed references to the views of the
 * inc_doc_info_panel_whereused_assembly_navigation_stack layout, whose root is a RelativeLayout
 * containing an EditText, three ImageViews, a RecyclerView and another RelativeLayout. Both
 * inflate methods end in bind, which resolves five children by id in a fixed order and throws on
 * the first one missing. The root serves twice: as the value of getRoot and as the rlBreadcrumbs
 * field.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class IncDocInfoPanelWhereusedAssemblyNavigationStackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rlAssembletreeBreadcrumbs;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout rlBreadcrumbs;

  @NonNull
  public final RelativeLayout rlSeachview;

  private IncDocInfoPanelWhereusedAssemblyNavigationStackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivHome,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rlAssembletreeBreadcrumbs,
      @NonNull RelativeLayout rlBreadcrumbs, @NonNull RelativeLayout rlSeachview) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivHome = ivHome;
    this.ivSearch = ivSearch;
    this.rlAssembletreeBreadcrumbs = rlAssembletreeBreadcrumbs;
    this.rlBreadcrumbs = rlBreadcrumbs;
    this.rlSeachview = rlSeachview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDocInfoPanelWhereusedAssemblyNavigationStackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDocInfoPanelWhereusedAssemblyNavigationStackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires. If a parent
    // is given, at this step it only supplies layout params.
    View root = inflater.inflate(R.layout.inc_doc_info_panel_whereused_assembly_navigation_stack, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDocInfoPanelWhereusedAssemblyNavigationStackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, id holds the failed lookup, and the code after the block turns it into the
    // error message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_assembletree_breadcrumbs;
      RecyclerView rlAssembletreeBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (rlAssembletreeBreadcrumbs == null) {
        break missingId;
      }

      // The breadcrumbs layout is the root itself, so it is taken by casting rootView, with no
      // lookup or null check. A root that is not a RelativeLayout throws ClassCastException here,
      // before rl_seachview is searched.
      RelativeLayout rlBreadcrumbs = (RelativeLayout) rootView;

      id = R.id.rl_seachview;
      RelativeLayout rlSeachview = ViewBindings.findChildViewById(rootView, id);
      if (rlSeachview == null) {
        break missingId;
      }

      return new IncDocInfoPanelWhereusedAssemblyNavigationStackBinding((RelativeLayout) rootView,
          etSearch, ivClose, ivHome, ivSearch, rlAssembletreeBreadcrumbs, rlBreadcrumbs,
          rlSeachview);
    }
    // Example: with every view present except rl_seachview, the break leaves id at
    // R.id.rl_seachview, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
