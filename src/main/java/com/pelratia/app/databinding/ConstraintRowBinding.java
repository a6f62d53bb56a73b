/*
 * Wraps a constraint_row layout, a LinearLayout holding two image views and three text views.
 * These give a constraint's icon, its driven text, its error text, its name and a remove control.
 * Instances come from inflate, which inflates the layout and delegates to bind, or from bind on an
 * existing view. bind resolves the five children in turn and either returns a binding with all of
 * them set or throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ConstraintRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView constraintDrawable;

  @NonNull
  public final TextView constraintDriven;

  @NonNull
  public final TextView constraintError;

  @NonNull
  public final TextView constraintName;

  @NonNull
  public final ImageView constraintRemove;

  private ConstraintRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView constraintDrawable, @NonNull TextView constraintDriven,
      @NonNull TextView constraintError, @NonNull TextView constraintName,
      @NonNull ImageView constraintRemove) {
    this.rootView = rootView;
    this.constraintDrawable = constraintDrawable;
    this.constraintDriven = constraintDriven;
    this.constraintError = constraintError;
    this.constraintName = constraintName;
    this.constraintRemove = constraintRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters
    // while the attach step stays under the caller's flag; a true flag with a null parent cannot
    // reach addView safely.
    View root = inflater.inflate(R.layout.constraint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Worked case: if constraint_drawable and constraint_driven resolve but constraint_error does
    // not, id holds constraint_error's id at the break, constraint_name and constraint_remove are
    // never looked up, and the thrown message names constraint_error.
    missingId: {
      id = R.id.constraint_drawable;
      ImageView constraintDrawable = ViewBindings.findChildViewById(rootView, id);
      if (constraintDrawable == null) {
        break missingId;
      }

      id = R.id.constraint_driven;
      TextView constraintDriven = ViewBindings.findChildViewById(rootView, id);
      if (constraintDriven == null) {
        break missingId;
      }

      id = R.id.constraint_error;
      TextView constraintError = ViewBindings.findChildViewById(rootView, id);
      if (constraintError == null) {
        break missingId;
      }

      id = R.id.constraint_name;
      TextView constraintName = ViewBindings.findChildViewById(rootView, id);
      if (constraintName == null) {
        break missingId;
      }

      id = R.id.constraint_remove;
      ImageView constraintRemove = ViewBindings.findChildViewById(rootView, id);
      if (constraintRemove == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout surfaces as a ClassCastException rather than as a missing-view error.
      return new ConstraintRowBinding((LinearLayout) rootView, constraintDrawable, constraintDriven,
          constraintError, constraintName, constraintRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
