/*
 * Binds the sliding_panel layout, whose root is the custom SlidingPanel view, to 31 typed fields:
 * three RecyclerViews, an EditText, a Spinner, a ProgressBar, a ConstraintLayout, and a number of
 * ImageViews, TextViews and layouts. inflate creates the tree unattached, optionally adds it to a
 * parent, and always finishes in bind. bind resolves 30 children by id and takes the remaining
 * field from the root itself. It returns only when every lookup succeeds, so an instance never
 * holds a null field, and otherwise it throws naming the first id not found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.SlidingPanel;
import com.pelratia.app.R;

/**
 * Generated binding for layout sliding_panel.
 */
public final class SlidingPanelBinding implements ViewBinding {
  /**
   * Typed as SlidingPanel, the layout's root class, so getRoot hands callers that type and they
   * need no cast of their own.
   */
  private final SlidingPanel rootView;

  public final LinearLayout configSummaryListContainer;

  public final TextView configSummaryListHeader;

  public final RecyclerView configSummaryRecycler;

  public final EditText etSearch;

  public final TextView featureErrorText;

  public final ImageView filterIcon;

  public final ImageView filterList;

  public final RelativeLayout filterListLayout;

  public final LinearLayout inContextListContainer;

  public final ImageView inContextListDropdown;

  public final TextView inContextListHeader;

  public final LinearLayout inContextListHeaderContainer;

  public final Spinner inContextListSpinner;

  public final LinearLayout inContextListSpinnerContainer;

  public final ImageView ivClear;

  public final ConstraintLayout listsContainer;

  public final ProgressBar loadProgressbar;

  public final ImageView primaryContainerResizer;

  public final LinearLayout primaryListContainer;

  public final TextView primaryListHeader;

  public final LinearLayout primaryListHeaderContainer;

  public final RecyclerView primaryRecycler;

  public final ImageView reorderButton;

  public final LinearLayout searchLayout;

  public final ImageView secondaryContainerResizer;

  public final LinearLayout secondaryListContainer;

  public final TextView secondaryListHeader;

  public final RecyclerView secondaryRecycler;

  public final ImageView slider;

  /**
   * The same reference as rootView, since bind fills both from the one root object; the two fields
   * differ only in name.
   */
  public final SlidingPanel slidingPanel;

  public final ImageView statusError;

  /**
   * Takes 32 positional references, many sharing a type, such as the ImageViews and LinearLayouts.
   * Swapping two of the same type here or in the call from bind would compile and silently bind
   * the wrong views.
   */
  private SlidingPanelBinding(SlidingPanel rootView, LinearLayout configSummaryListContainer,
      TextView configSummaryListHeader, RecyclerView configSummaryRecycler, EditText etSearch,
      TextView featureErrorText, ImageView filterIcon, ImageView filterList,
      RelativeLayout filterListLayout, LinearLayout inContextListContainer,
      ImageView inContextListDropdown, TextView inContextListHeader,
      LinearLayout inContextListHeaderContainer, Spinner inContextListSpinner,
      LinearLayout inContextListSpinnerContainer, ImageView ivClear,
      ConstraintLayout listsContainer, ProgressBar loadProgressbar,
      ImageView primaryContainerResizer, LinearLayout primaryListContainer,
      TextView primaryListHeader, LinearLayout primaryListHeaderContainer,
      RecyclerView primaryRecycler, ImageView reorderButton, LinearLayout searchLayout,
      ImageView secondaryContainerResizer, LinearLayout secondaryListContainer,
      TextView secondaryListHeader, RecyclerView secondaryRecycler, ImageView slider,
      SlidingPanel slidingPanel, ImageView statusError) {
    this.rootView = rootView;
    this.configSummaryListContainer = configSummaryListContainer;
    this.configSummaryListHeader = configSummaryListHeader;
    this.configSummaryRecycler = configSummaryRecycler;
    this.etSearch = etSearch;
    this.featureErrorText = featureErrorText;
    this.filterIcon = filterIcon;
    this.filterList = filterList;
    this.filterListLayout = filterListLayout;
    this.inContextListContainer = inContextListContainer;
    this.inContextListDropdown = inContextListDropdown;
    this.inContextListHeader = inContextListHeader;
    this.inContextListHeaderContainer = inContextListHeaderContainer;
    this.inContextListSpinner = inContextListSpinner;
    this.inContextListSpinnerContainer = inContextListSpinnerContainer;
    this.ivClear = ivClear;
    this.listsContainer = listsContainer;
    this.loadProgressbar = loadProgressbar;
    this.primaryContainerResizer = primaryContainerResizer;
    this.primaryListContainer = primaryListContainer;
    this.primaryListHeader = primaryListHeader;
    this.primaryListHeaderContainer = primaryListHeaderContainer;
    this.primaryRecycler = primaryRecycler;
    this.reorderButton = reorderButton;
    this.searchLayout = searchLayout;
    this.secondaryContainerResizer = secondaryContainerResizer;
    this.secondaryListContainer = secondaryListContainer;
    this.secondaryListHeader = secondaryListHeader;
    this.secondaryRecycler = secondaryRecycler;
    this.slider = slider;
    this.slidingPanel = slidingPanel;
    this.statusError = statusError;
  }

  @Override
  @NonNull
  public SlidingPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and false keeps the next
    // overload from touching the parent at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and attaching happens on the next
    // line. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sliding_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingPanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // findChildViewById searches below rootView but not rootView itself, and returns null when
    // rootView is not a ViewGroup. A bare View therefore fails at the very first lookup, and the
    // message names config_summary_list_container.
    missingId: {
      id = R.id.config_summary_list_container;
      // The helper's result is generic and is cast on assignment. A view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      LinearLayout configSummaryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryListContainer == null) {
        break missingId;
      }

      id = R.id.config_summary_list_header;
      TextView configSummaryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryListHeader == null) {
        break missingId;
      }

      id = R.id.config_summary_recycler;
      // If two descendants share an id, the match in the earliest child subtree of the root, in
      // child order, is the one bound.
      RecyclerView configSummaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryRecycler == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.feature_error_text;
      TextView featureErrorText = ViewBindings.findChildViewById(rootView, id);
      if (featureErrorText == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_list;
      ImageView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_list_layout;
      RelativeLayout filterListLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterListLayout == null) {
        break missingId;
      }

      id = R.id.in_context_list_container;
      LinearLayout inContextListContainer = ViewBindings.findChildViewById(rootView, id);
      if (inContextListContainer == null) {
        break missingId;
      }

      id = R.id.in_context_list_dropdown;
      ImageView inContextListDropdown = ViewBindings.findChildViewById(rootView, id);
      if (inContextListDropdown == null) {
        break missingId;
      }

      id = R.id.in_context_list_header;
      TextView inContextListHeader = ViewBindings.findChildViewById(rootView, id);
      if (inContextListHeader == null) {
        break missingId;
      }

      id = R.id.in_context_list_header_container;
      LinearLayout inContextListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (inContextListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.in_context_list_spinner;
      Spinner inContextListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inContextListSpinner == null) {
        break missingId;
      }

      id = R.id.in_context_list_spinner_container;
      LinearLayout inContextListSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (inContextListSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lists_container;
      // listsContainer is the only ConstraintLayout here. A layout that gives lists_container
      // another class fails at this assignment with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.primary_container_resizer;
      ImageView primaryContainerResizer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainerResizer == null) {
        break missingId;
      }

      id = R.id.primary_list_container;
      LinearLayout primaryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryListContainer == null) {
        break missingId;
      }

      id = R.id.primary_list_header;
      TextView primaryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (primaryListHeader == null) {
        break missingId;
      }

      id = R.id.primary_list_header_container;
      LinearLayout primaryListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.primary_recycler;
      RecyclerView primaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecycler == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      ImageView reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.secondary_container_resizer;
      ImageView secondaryContainerResizer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainerResizer == null) {
        break missingId;
      }

      id = R.id.secondary_list_container;
      LinearLayout secondaryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryListContainer == null) {
        break missingId;
      }

      id = R.id.secondary_list_header;
      TextView secondaryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryListHeader == null) {
        break missingId;
      }

      id = R.id.secondary_recycler;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the helper never matches the root's own id.
      // The cast sits at the sliding_panel position in the alphabetical order, so a missing slider
      // or any earlier id is reported before a wrong root type is noticed.
      SlidingPanel slidingPanel = (SlidingPanel) rootView;

      // status_error is the last check; reaching the return means all 30 lookups passed and the
      // root cast succeeded.
      id = R.id.status_error;
      ImageView statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and slidingPanel end up as
      // the same reference.
      return new SlidingPanelBinding((SlidingPanel) rootView, configSummaryListContainer,
          configSummaryListHeader, configSummaryRecycler, etSearch, featureErrorText, filterIcon,
          filterList, filterListLayout, inContextListContainer, inContextListDropdown,
          inContextListHeader, inContextListHeaderContainer, inContextListSpinner,
          inContextListSpinnerContainer, ivClear, listsContainer, loadProgressbar,
          primaryContainerResizer, primaryListContainer, primaryListHeader,
          primaryListHeaderContainer, primaryRecycler, reorderButton, searchLayout,
          secondaryContainerResizer, secondaryListContainer, secondaryListHeader, secondaryRecycler,
          slider, slidingPanel, statusError);
    }
    // For example, a layout that has every id up to lists_container except iv_clear leaves id at
    // R.id.iv_clear. The message then ends with id/iv_clear, and later ids such as
    // primary_recycler are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
