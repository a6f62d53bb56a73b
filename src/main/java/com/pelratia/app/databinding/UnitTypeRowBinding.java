/*
 * Binds the unit_type_row layout, a LinearLayout row pairing a Spinner with its label TextView, to
 * typed final fields. The inflate overloads inflate the layout and pass the view to bind; bind
 * finds the spinner and then the label by id and builds the object through the private
 * constructor. If either child is absent, bind throws with that child's resource name instead of
 * returning.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class UnitTypeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final TextView unitSpinnerLabel;

  private UnitTypeRowBinding(@NonNull LinearLayout rootView, @NonNull Spinner unitSpinner,
      @NonNull TextView unitSpinnerLabel) {
    this.rootView = rootView;
    this.unitSpinner = unitSpinner;
    this.unitSpinnerLabel = unitSpinnerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view handed to bind is always the row
    // root, with or without a parent.
    View root = inflater.inflate(R.layout.unit_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitTypeRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The spinner is checked first and the label second; with both absent the reported id is
    // unit_spinner, since the block exits at the first null.
    missingId: {
      id = R.id.unit_spinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      id = R.id.unit_spinner_label;
      TextView unitSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinnerLabel == null) {
        break missingId;
      }

      // Only a root that is a LinearLayout works here; any other root type throws
      // ClassCastException.
      return new UnitTypeRowBinding((LinearLayout) rootView, unitSpinner, unitSpinnerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
