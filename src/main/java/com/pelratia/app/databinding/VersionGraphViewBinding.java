/*
 * Binds the version_graph_view panel to typed final fields: a header with title and close and
 * create buttons, active and all branch buttons, a graph view inside horizontal and vertical
 * scrollers, a list, a progress area and views for the no-version and create-version states. The
 * inflate overloads inflate the layout and pass it to bind, and callers may also call bind on a
 * view they inflated; bind finds every child by id in a fixed order and then calls the private
 * constructor. The root field and getRoot refer to the same RelativeLayout. If any lookup returns
 * null, bind stops there and throws with that view's resource name, so no object is built with a
 * missing child.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.VersionGraphView;
import com.pelratia.app.R;

public final class VersionGraphViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activeBranchButton;

  @NonNull
  public final Button allBranchesButton;

  @NonNull
  public final LinearLayout branchTypeSelector;

  @NonNull
  public final TextView changesSinceVersionChanged;

  @NonNull
  public final LinearLayout createVersion;

  @NonNull
  public final TextView createVersionInDocument;

  @NonNull
  public final LinearLayout headerSeparateLine;

  @NonNull
  public final LinearLayout noVersion;

  @NonNull
  public final TextView noVersionErrorTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarContainer;

  /**
   * Unlike the other fields this is the panel's root RelativeLayout, the same object getRoot()
   * returns, not a child.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The custom graph view type comes from the app's own views package; bind's generic lookup
   * infers this type from the variable it is assigned to.
   */
  @NonNull
  public final VersionGraphView versionGraphGraphview;

  @NonNull
  public final HorizontalScrollView versionGraphHorizontalScroller;

  @NonNull
  public final NestedScrollView versionGraphVerticalScroller;

  @NonNull
  public final ImageButton versionsCloseButton;

  @NonNull
  public final ImageButton versionsCreateButton;

  @NonNull
  public final RecyclerView versionsGraphListview;

  @NonNull
  public final LinearLayout versionsGraphView;

  @NonNull
  public final RelativeLayout versionsHeader;

  @NonNull
  public final TextView versionsTitleText;

  private VersionGraphViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activeBranchButton, @NonNull Button allBranchesButton,
      @NonNull LinearLayout branchTypeSelector, @NonNull TextView changesSinceVersionChanged,
      @NonNull LinearLayout createVersion, @NonNull TextView createVersionInDocument,
      @NonNull LinearLayout headerSeparateLine, @NonNull LinearLayout noVersion,
      @NonNull TextView noVersionErrorTextView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarContainer, @NonNull RelativeLayout root,
      @NonNull VersionGraphView versionGraphGraphview,
      @NonNull HorizontalScrollView versionGraphHorizontalScroller,
      @NonNull NestedScrollView versionGraphVerticalScroller,
      @NonNull ImageButton versionsCloseButton, @NonNull ImageButton versionsCreateButton,
      @NonNull RecyclerView versionsGraphListview, @NonNull LinearLayout versionsGraphView,
      @NonNull RelativeLayout versionsHeader, @NonNull TextView versionsTitleText) {
    this.rootView = rootView;
    this.activeBranchButton = activeBranchButton;
    this.allBranchesButton = allBranchesButton;
    this.branchTypeSelector = branchTypeSelector;
    this.changesSinceVersionChanged = changesSinceVersionChanged;
    this.createVersion = createVersion;
    this.createVersionInDocument = createVersionInDocument;
    this.headerSeparateLine = headerSeparateLine;
    this.noVersion = noVersion;
    this.noVersionErrorTextView = noVersionErrorTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.root = root;
    this.versionGraphGraphview = versionGraphGraphview;
    this.versionGraphHorizontalScroller = versionGraphHorizontalScroller;
    this.versionGraphVerticalScroller = versionGraphVerticalScroller;
    this.versionsCloseButton = versionsCloseButton;
    this.versionsCreateButton = versionsCreateButton;
    this.versionsGraphListview = versionsGraphListview;
    this.versionsGraphView = versionsGraphView;
    this.versionsHeader = versionsHeader;
    this.versionsTitleText = versionsTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so bind receives the panel root and not the
    // parent; addView attaches the panel only when attachToParent is true.
    View root = inflater.inflate(R.layout.version_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionGraphViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow the field order, active_branch_button first and versions_title_text last, and
    // each writes id before searching; if progress_bar and versions_header are both missing, the
    // block exits at progress_bar and only that id is reported.
    missingId: {
      id = R.id.active_branch_button;
      Button activeBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (activeBranchButton == null) {
        break missingId;
      }

      id = R.id.all_branches_button;
      Button allBranchesButton = ViewBindings.findChildViewById(rootView, id);
      if (allBranchesButton == null) {
        break missingId;
      }

      id = R.id.branch_type_selector;
      LinearLayout branchTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (branchTypeSelector == null) {
        break missingId;
      }

      id = R.id.changes_since_version_changed;
      TextView changesSinceVersionChanged = ViewBindings.findChildViewById(rootView, id);
      if (changesSinceVersionChanged == null) {
        break missingId;
      }

      id = R.id.create_version;
      LinearLayout createVersion = ViewBindings.findChildViewById(rootView, id);
      if (createVersion == null) {
        break missingId;
      }

      id = R.id.create_version_in_document;
      TextView createVersionInDocument = ViewBindings.findChildViewById(rootView, id);
      if (createVersionInDocument == null) {
        break missingId;
      }

      id = R.id.header_separate_line;
      LinearLayout headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.no_version;
      LinearLayout noVersion = ViewBindings.findChildViewById(rootView, id);
      if (noVersion == null) {
        break missingId;
      }

      id = R.id.no_version_error_text_view;
      TextView noVersionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (noVersionErrorTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The root view carries the root id itself, so it is taken by cast instead of being searched
      // for among the children; a root that is not a RelativeLayout throws ClassCastException
      // here, before the graph view is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      // This and the following lookups run only after the root cast has succeeded, so a wrong root
      // type is reported as a cast failure rather than as a missing view.
      id = R.id.version_graph_graphview;
      VersionGraphView versionGraphGraphview = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphGraphview == null) {
        break missingId;
      }

      id = R.id.version_graph_horizontal_scroller;
      HorizontalScrollView versionGraphHorizontalScroller = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphHorizontalScroller == null) {
        break missingId;
      }

      id = R.id.version_graph_vertical_scroller;
      NestedScrollView versionGraphVerticalScroller = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphVerticalScroller == null) {
        break missingId;
      }

      id = R.id.versions_close_button;
      ImageButton versionsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (versionsCloseButton == null) {
        break missingId;
      }

      id = R.id.versions_create_button;
      ImageButton versionsCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (versionsCreateButton == null) {
        break missingId;
      }

      id = R.id.versions_graph_listview;
      RecyclerView versionsGraphListview = ViewBindings.findChildViewById(rootView, id);
      if (versionsGraphListview == null) {
        break missingId;
      }

      id = R.id.versions_graph_view;
      LinearLayout versionsGraphView = ViewBindings.findChildViewById(rootView, id);
      if (versionsGraphView == null) {
        break missingId;
      }

      id = R.id.versions_header;
      RelativeLayout versionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionsHeader == null) {
        break missingId;
      }

      id = R.id.versions_title_text;
      TextView versionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (versionsTitleText == null) {
        break missingId;
      }

      // The first argument and root are both the same cast of rootView, so getRoot() and the root
      // field return one object.
      return new VersionGraphViewBinding((RelativeLayout) rootView, activeBranchButton,
          allBranchesButton, branchTypeSelector, changesSinceVersionChanged, createVersion,
          createVersionInDocument, headerSeparateLine, noVersion, noVersionErrorTextView,
          progressBar, progressBarContainer, root, versionGraphGraphview,
          versionGraphHorizontalScroller, versionGraphVerticalScroller, versionsCloseButton,
          versionsCreateButton, versionsGraphListview, versionsGraphView, versionsHeader,
          versionsTitleText);
    }
    // Reached only by a break; getResourceName turns the last id tried into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
