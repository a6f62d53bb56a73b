/*
 * Binds the view-only tools layout. inflate builds R.layout.fragment_view_only_tools and passes
 * its root to bind. bind resolves nine ImageViews and one inner LinearLayout by id in a fixed
 * order, then returns an instance with every field set or throws naming the first id it could not
 * find. The root LinearLayout is exposed twice, through getRoot and as viewOnlyToolsView.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentViewOnlyToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bomTable;

  @NonNull
  public final ImageView comments;

  @NonNull
  public final ImageView configTable;

  @NonNull
  public final LinearLayout containerPartialPaneActions;

  @NonNull
  public final ImageView displayStatesView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView massProperties;

  @NonNull
  public final ImageView measurement;

  @NonNull
  public final ImageView notes;

  @NonNull
  public final ImageView sectionView;

  /**
   * Same object as rootView. It needs no lookup, so it can never be the cause of the missing-id
   * exception.
   */
  @NonNull
  public final LinearLayout viewOnlyToolsView;

  /**
   * Private, so only bind builds instances, and every field arrives already checked as present.
   */
  private FragmentViewOnlyToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bomTable,
      @NonNull ImageView comments, @NonNull ImageView configTable,
      @NonNull LinearLayout containerPartialPaneActions, @NonNull ImageView displayStatesView,
      @NonNull ImageView home, @NonNull ImageView massProperties, @NonNull ImageView measurement,
      @NonNull ImageView notes, @NonNull ImageView sectionView,
      @NonNull LinearLayout viewOnlyToolsView) {
    this.rootView = rootView;
    this.bomTable = bomTable;
    this.comments = comments;
    this.configTable = configTable;
    this.containerPartialPaneActions = containerPartialPaneActions;
    this.displayStatesView = displayStatesView;
    this.home = home;
    this.massProperties = massProperties;
    this.measurement = measurement;
    this.notes = notes;
    this.sectionView = sectionView;
    this.viewOnlyToolsView = viewOnlyToolsView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewOnlyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so its layout_ attributes
    // are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewOnlyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root rather than the parent. Attaching,
    // when asked for, happens on the next lines and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_view_only_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewOnlyToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absence. If both comments and notes were
      // missing, only comments would be reported.
      id = R.id.bom_table;
      ImageView bomTable = ViewBindings.findChildViewById(rootView, id);
      if (bomTable == null) {
        break missingId;
      }

      id = R.id.comments;
      ImageView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.config_table;
      ImageView configTable = ViewBindings.findChildViewById(rootView, id);
      if (configTable == null) {
        break missingId;
      }

      id = R.id.container_partial_pane_actions;
      LinearLayout containerPartialPaneActions = ViewBindings.findChildViewById(rootView, id);
      if (containerPartialPaneActions == null) {
        break missingId;
      }

      id = R.id.display_states_view;
      ImageView displayStatesView = ViewBindings.findChildViewById(rootView, id);
      if (displayStatesView == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.mass_properties;
      ImageView massProperties = ViewBindings.findChildViewById(rootView, id);
      if (massProperties == null) {
        break missingId;
      }

      id = R.id.measurement;
      ImageView measurement = ViewBindings.findChildViewById(rootView, id);
      if (measurement == null) {
        break missingId;
      }

      id = R.id.notes;
      ImageView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.section_view;
      ImageView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      // Here the root cast comes after all lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout viewOnlyToolsView = (LinearLayout) rootView;

      return new FragmentViewOnlyToolsBinding((LinearLayout) rootView, bomTable, comments,
          configTable, containerPartialPaneActions, displayStatesView, home, massProperties,
          measurement, notes, sectionView, viewOnlyToolsView);
    }
    // id still holds the failed lookup, which getResourceName turns into the package:id/name text
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
