/*
 * Turns the layout R.layout.fragment_version_graph_new into one immutable object whose public
 * final fields reference its views. Among them are a custom VersionGraphView and a nested
 * VersionGraphBottomViewBinding for the sub-layout at bottom_view. Both inflate overloads inflate
 * the layout unattached and pass its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each id under the root in a fixed order and, at the first miss, throws
 * NullPointerException with that id's resource name, so a caller gets every field set or no
 * instance at all. The root LinearLayout is reachable both through getRoot and through the root
 * field.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.VersionGraphView;
import com.pelratia.app.R;

public final class FragmentVersionGraphNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activeBranchButton;

  @NonNull
  public final Button allBranchesButton;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Holds a binding for the sub-layout found at R.id.bottom_view rather than the View itself.
   * Views inside that sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final VersionGraphBottomViewBinding bottomView;

  @NonNull
  public final LinearLayout branchTypeSelector;

  @NonNull
  public final TextView changesSinceVersionChanged;

  @NonNull
  public final LinearLayout createVersion;

  @NonNull
  public final TextView createVersionInDocument;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its class. The
   * same holds for seperator and slidingViewDragger.
   */
  @NonNull
  public final View graphVersionDivider;

  @NonNull
  public final RelativeLayout graphVersionDividerContainer;

  @NonNull
  public final LinearLayout headerSeparateLine;

  @NonNull
  public final RelativeLayout mainContianer;

  @NonNull
  public final LinearLayout noVersion;

  @NonNull
  public final TextView noVersionErrorTextView;

  /**
   * Same object as rootView and getRoot(). bind takes it from the root itself instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View seperator;

  @NonNull
  public final View slidingViewDragger;

  @NonNull
  public final RelativeLayout slidingViewDraggerContainer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout topActionsContainer;

  /**
   * Of the custom type VersionGraphView, so a view with this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final VersionGraphView versionGraphGraphview;

  @NonNull
  public final HorizontalScrollView versionGraphHorizontalScroller;

  @NonNull
  public final RelativeLayout versionGraphListviewContainer;

  @NonNull
  public final ScrollView versionGraphVerticalScroller;

  @NonNull
  public final ProgressBar versionLoadingProgressbar;

  @NonNull
  public final ImageButton versionsCloseButton;

  @NonNull
  public final ImageButton versionsCreateButton;

  @NonNull
  public final ExpandableListView versionsGraphListview;

  @NonNull
  public final LinearLayout versionsGraphView;

  @NonNull
  public final LinearLayout versionsHeader;

  @NonNull
  public final TextView versionsTitleText;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * LinearLayout, RelativeLayout and View. Swapping two of them would still compile, so argument
   * order must match this list exactly.
   */
  private FragmentVersionGraphNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button activeBranchButton, @NonNull Button allBranchesButton,
      @NonNull LinearLayout bottomContainer, @NonNull VersionGraphBottomViewBinding bottomView,
      @NonNull LinearLayout branchTypeSelector, @NonNull TextView changesSinceVersionChanged,
      @NonNull LinearLayout createVersion, @NonNull TextView createVersionInDocument,
      @NonNull View graphVersionDivider, @NonNull RelativeLayout graphVersionDividerContainer,
      @NonNull LinearLayout headerSeparateLine, @NonNull RelativeLayout mainContianer,
      @NonNull LinearLayout noVersion, @NonNull TextView noVersionErrorTextView,
      @NonNull LinearLayout root, @NonNull View seperator, @NonNull View slidingViewDragger,
      @NonNull RelativeLayout slidingViewDraggerContainer, @NonNull Space spacer,
      @NonNull LinearLayout topActionsContainer, @NonNull VersionGraphView versionGraphGraphview,
      @NonNull HorizontalScrollView versionGraphHorizontalScroller,
      @NonNull RelativeLayout versionGraphListviewContainer,
      @NonNull ScrollView versionGraphVerticalScroller, @NonNull ProgressBar versionLoadingProgressbar,
      @NonNull ImageButton versionsCloseButton, @NonNull ImageButton versionsCreateButton,
      @NonNull ExpandableListView versionsGraphListview, @NonNull LinearLayout versionsGraphView,
      @NonNull LinearLayout versionsHeader, @NonNull TextView versionsTitleText) {
    this.rootView = rootView;
    this.activeBranchButton = activeBranchButton;
    this.allBranchesButton = allBranchesButton;
    this.bottomContainer = bottomContainer;
    this.bottomView = bottomView;
    this.branchTypeSelector = branchTypeSelector;
    this.changesSinceVersionChanged = changesSinceVersionChanged;
    this.createVersion = createVersion;
    this.createVersionInDocument = createVersionInDocument;
    this.graphVersionDivider = graphVersionDivider;
    this.graphVersionDividerContainer = graphVersionDividerContainer;
    this.headerSeparateLine = headerSeparateLine;
    this.mainContianer = mainContianer;
    this.noVersion = noVersion;
    this.noVersionErrorTextView = noVersionErrorTextView;
    this.root = root;
    this.seperator = seperator;
    this.slidingViewDragger = slidingViewDragger;
    this.slidingViewDraggerContainer = slidingViewDraggerContainer;
    this.spacer = spacer;
    this.topActionsContainer = topActionsContainer;
    this.versionGraphGraphview = versionGraphGraphview;
    this.versionGraphHorizontalScroller = versionGraphHorizontalScroller;
    this.versionGraphListviewContainer = versionGraphListviewContainer;
    this.versionGraphVerticalScroller = versionGraphVerticalScroller;
    this.versionLoadingProgressbar = versionLoadingProgressbar;
    this.versionsCloseButton = versionsCloseButton;
    this.versionsCreateButton = versionsCreateButton;
    this.versionsGraphListview = versionsGraphListview;
    this.versionsGraphView = versionsGraphView;
    this.versionsHeader = versionsHeader;
    this.versionsTitleText = versionsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionGraphNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionGraphNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's own root, which bind needs. With
    // true, LayoutInflater would return the parent; the parent is still used to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_version_graph_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionGraphNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when several are absent. If both spacer
    // and versions_title_text were missing, the message would name spacer, since it is checked
    // first.
    missingId: {
      id = R.id.active_branch_button;
      // findChildViewById is generic and infers its return type from the variable, so a view found
      // under this id but of a different class fails with ClassCastException at the assignment.
      // That failure is not turned into the missing-id message.
      Button activeBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (activeBranchButton == null) {
        break missingId;
      }

      id = R.id.all_branches_button;
      Button allBranchesButton = ViewBindings.findChildViewById(rootView, id);
      if (allBranchesButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Looked up as a plain View because only the nested binding needs its exact type. The null
      // check comes first so that the nested bind is never handed null.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown by the nested bind leaves this
      // method unchanged. The raw bottom View itself is not kept.
      VersionGraphBottomViewBinding bottomViewBinding = VersionGraphBottomViewBinding.bind(bottomView);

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

      id = R.id.graph_version_divider;
      View graphVersionDivider = ViewBindings.findChildViewById(rootView, id);
      if (graphVersionDivider == null) {
        break missingId;
      }

      id = R.id.graph_version_divider_container;
      RelativeLayout graphVersionDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphVersionDividerContainer == null) {
        break missingId;
      }

      id = R.id.header_separate_line;
      LinearLayout headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.main_contianer;
      RelativeLayout mainContianer = ViewBindings.findChildViewById(rootView, id);
      if (mainContianer == null) {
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

      // The root itself, cast rather than searched for, so it never reaches the missing-id path. A
      // root that is not a LinearLayout fails with ClassCastException here, after the earlier
      // lookups have already succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.sliding_view_dragger;
      View slidingViewDragger = ViewBindings.findChildViewById(rootView, id);
      if (slidingViewDragger == null) {
        break missingId;
      }

      id = R.id.sliding_view_dragger_container;
      RelativeLayout slidingViewDraggerContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingViewDraggerContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.top_actions_container;
      LinearLayout topActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topActionsContainer == null) {
        break missingId;
      }

      id = R.id.version_graph_graphview;
      // Must resolve to a VersionGraphView; a view of another class under this id fails at this
      // assignment rather than through the missing-id check.
      VersionGraphView versionGraphGraphview = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphGraphview == null) {
        break missingId;
      }

      id = R.id.version_graph_horizontal_scroller;
      HorizontalScrollView versionGraphHorizontalScroller = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphHorizontalScroller == null) {
        break missingId;
      }

      id = R.id.version_graph_listview_container;
      RelativeLayout versionGraphListviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphListviewContainer == null) {
        break missingId;
      }

      id = R.id.version_graph_vertical_scroller;
      ScrollView versionGraphVerticalScroller = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphVerticalScroller == null) {
        break missingId;
      }

      id = R.id.version_loading_progressbar;
      ProgressBar versionLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (versionLoadingProgressbar == null) {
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
      ExpandableListView versionsGraphListview = ViewBindings.findChildViewById(rootView, id);
      if (versionsGraphListview == null) {
        break missingId;
      }

      id = R.id.versions_graph_view;
      LinearLayout versionsGraphView = ViewBindings.findChildViewById(rootView, id);
      if (versionsGraphView == null) {
        break missingId;
      }

      id = R.id.versions_header;
      LinearLayout versionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionsHeader == null) {
        break missingId;
      }

      id = R.id.versions_title_text;
      TextView versionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (versionsTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. It passes bottomViewBinding, not the raw
      // bottom View, and supplies the cast root both as rootView and as the root field. Positions
      // must follow the constructor's parameter order exactly.
      return new FragmentVersionGraphNewBinding((LinearLayout) rootView, activeBranchButton,
          allBranchesButton, bottomContainer, bottomViewBinding, branchTypeSelector,
          changesSinceVersionChanged, createVersion, createVersionInDocument, graphVersionDivider,
          graphVersionDividerContainer, headerSeparateLine, mainContianer, noVersion,
          noVersionErrorTextView, root, seperator, slidingViewDragger, slidingViewDraggerContainer,
          spacer, topActionsContainer, versionGraphGraphview, versionGraphHorizontalScroller,
          versionGraphListviewContainer, versionGraphVerticalScroller, versionLoadingProgressbar,
          versionsCloseButton, versionsCreateButton, versionsGraphListview, versionsGraphView,
          versionsHeader, versionsTitleText);
    }
    // id still holds the resource whose lookup just returned null; getResourceName gives its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
