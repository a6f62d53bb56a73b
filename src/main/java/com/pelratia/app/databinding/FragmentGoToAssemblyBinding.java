/*
 * Binds the fragment_go_to_assembly layout: a LinearLayout root containing an inner LinearLayout,
 * a Button, an ImageView, a GoToAssemblyFragmentSpinner and a TextView. bind finds those five
 * children by ID and throws a NullPointerException naming the first one missing. It reuses the
 * root itself as the tabview field, so the same object is reached through both getRoot and
 * tabview.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.GoToAssemblyFragmentSpinner;
import com.pelratia.app.R;

public final class FragmentGoToAssemblyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPartialPaneActions;

  @NonNull
  public final Button goToAssemblyButton;

  @NonNull
  public final ImageView goToAssemblyClear;

  @NonNull
  public final GoToAssemblyFragmentSpinner goToAssemblySpinner;

  @NonNull
  public final TextView goToAssemblyText;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout tabview;

  /**
   * Four of the six view parameters share a type with another (two LinearLayouts besides the
   * root), so argument order must match the field order.
   */
  private FragmentGoToAssemblyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPartialPaneActions, @NonNull Button goToAssemblyButton,
      @NonNull ImageView goToAssemblyClear, @NonNull GoToAssemblyFragmentSpinner goToAssemblySpinner,
      @NonNull TextView goToAssemblyText, @NonNull LinearLayout tabview) {
    this.rootView = rootView;
    this.containerPartialPaneActions = containerPartialPaneActions;
    this.goToAssemblyButton = goToAssemblyButton;
    this.goToAssemblyClear = goToAssemblyClear;
    this.goToAssemblySpinner = goToAssemblySpinner;
    this.goToAssemblyText = goToAssemblyText;
    this.tabview = tabview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoToAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoToAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root, which bind expects;
    // attaching happens below through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_go_to_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoToAssemblyBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each setting id first, so a break leaves the failing ID for the error message.
    missingId: {
      id = R.id.container_partial_pane_actions;
      LinearLayout containerPartialPaneActions = ViewBindings.findChildViewById(rootView, id);
      if (containerPartialPaneActions == null) {
        break missingId;
      }

      id = R.id.go_to_assembly_button;
      Button goToAssemblyButton = ViewBindings.findChildViewById(rootView, id);
      if (goToAssemblyButton == null) {
        break missingId;
      }

      id = R.id.go_to_assembly_clear;
      ImageView goToAssemblyClear = ViewBindings.findChildViewById(rootView, id);
      if (goToAssemblyClear == null) {
        break missingId;
      }

      id = R.id.go_to_assembly_spinner;
      // The generic result is cast to the spinner type, so a view of another class under this ID
      // throws ClassCastException here.
      GoToAssemblyFragmentSpinner goToAssemblySpinner = ViewBindings.findChildViewById(rootView, id);
      if (goToAssemblySpinner == null) {
        break missingId;
      }

      id = R.id.go_to_assembly_text;
      TextView goToAssemblyText = ViewBindings.findChildViewById(rootView, id);
      if (goToAssemblyText == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is cast directly instead, which
      // also requires the root to be a LinearLayout. No id is assigned for it, so it is never the
      // reported missing view.
      LinearLayout tabview = (LinearLayout) rootView;

      return new FragmentGoToAssemblyBinding((LinearLayout) rootView, containerPartialPaneActions,
          goToAssemblyButton, goToAssemblyClear, goToAssemblySpinner, goToAssemblyText, tabview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
