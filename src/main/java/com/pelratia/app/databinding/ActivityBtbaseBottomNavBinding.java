/*
 * Binds the activity_btbase_bottom_nav layout to typed references for its bottom navigation bar,
 * fragment container and action-bar row. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id and throws on the first one that is
 * absent. The resulting object keeps the root and the three children for callers to use.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelratia.app.R;

/**
 * All references are found once, at bind time, so callers never repeat id lookups, and the final
 * fields always point into the one tree they were bound from.
 */
public final class ActivityBtbaseBottomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llActionbar;

  private ActivityBtbaseBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llActionbar) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.fragmentContainer = fragmentContainer;
    this.llActionbar = llActionbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtbaseBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtbaseBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the add
    // happens below; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_btbase_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtbaseBottomNavBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      LinearLayout llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityBtbaseBottomNavBinding((ConstraintLayout) rootView, bottomNavView,
          fragmentContainer, llActionbar);
    }
    // getResourceName returns the full name; if only ll_actionbar is absent, the message ends with
    // com.pelratia.app:id/ll_actionbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
