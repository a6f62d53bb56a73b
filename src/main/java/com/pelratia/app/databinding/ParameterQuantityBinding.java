/*
 * Gives typed access to the views of the parameter_quantity layout: a LinearLayout root, title and
 * value TextViews, two ToggleButtons for tolerance, a ListView of tolerances, and a LinearLayout
 * that holds the tolerance list. Both inflate methods end in bind, which looks up the six children
 * in order and stops at the first absent one. The root is not exposed as a separate field and is
 * reached only through getRoot.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterQuantityBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, it has no public field, because bind does not alias
   * the root here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parameterQuantityTextview;

  @NonNull
  public final TextView parameterQuantityTitle;

  @NonNull
  public final ToggleButton parameterToleranceQuantityButton;

  @NonNull
  public final ToggleButton parameterToleranceQuantityExpand;

  @NonNull
  public final ListView toleranceList;

  @NonNull
  public final LinearLayout toleranceParameterList;

  private ParameterQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parameterQuantityTextview, @NonNull TextView parameterQuantityTitle,
      @NonNull ToggleButton parameterToleranceQuantityButton,
      @NonNull ToggleButton parameterToleranceQuantityExpand, @NonNull ListView toleranceList,
      @NonNull LinearLayout toleranceParameterList) {
    this.rootView = rootView;
    this.parameterQuantityTextview = parameterQuantityTextview;
    this.parameterQuantityTitle = parameterQuantityTitle;
    this.parameterToleranceQuantityButton = parameterToleranceQuantityButton;
    this.parameterToleranceQuantityExpand = parameterToleranceQuantityExpand;
    this.toleranceList = toleranceList;
    this.toleranceParameterList = toleranceParameterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params come only from the container the caller later adds
    // the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parameter_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterQuantityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the missing view's id. The order is text
    // view, title, button, expand, list and then container, so the earliest absent view in that
    // order is the one reported.
    missingId: {
      id = R.id.parameter_quantity_textview;
      TextView parameterQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuantityTextview == null) {
        break missingId;
      }

      id = R.id.parameter_quantity_title;
      TextView parameterQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuantityTitle == null) {
        break missingId;
      }

      id = R.id.parameter_tolerance_quantity_button;
      // Both tolerance fields are ToggleButtons found by separate ids; a view of another type
      // under either id throws ClassCastException on this assignment.
      ToggleButton parameterToleranceQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (parameterToleranceQuantityButton == null) {
        break missingId;
      }

      id = R.id.parameter_tolerance_quantity_expand;
      ToggleButton parameterToleranceQuantityExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterToleranceQuantityExpand == null) {
        break missingId;
      }

      id = R.id.tolerance_list;
      // The generic lookup casts to ListView, so a different widget under tolerance_list fails
      // here with ClassCastException.
      ListView toleranceList = ViewBindings.findChildViewById(rootView, id);
      if (toleranceList == null) {
        break missingId;
      }

      id = R.id.tolerance_parameter_list;
      LinearLayout toleranceParameterList = ViewBindings.findChildViewById(rootView, id);
      if (toleranceParameterList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found; any other root
      // type throws ClassCastException here.
      return new ParameterQuantityBinding((LinearLayout) rootView, parameterQuantityTextview,
          parameterQuantityTitle, parameterToleranceQuantityButton, parameterToleranceQuantityExpand,
          toleranceList, toleranceParameterList);
    }
    // Names the missing view in the form package:id/tolerance_list so the exception points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
