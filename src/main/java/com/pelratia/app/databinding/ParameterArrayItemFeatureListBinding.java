/*
 * Gives typed, final references to the views of the parameter_array_item_feature_list layout so
 * callers skip repeated id lookups. Control enters through either inflate overload, which inflates
 * the layout and hands the root to bind, or through bind directly on a root inflated elsewhere.
 * bind resolves the required children in a fixed order and constructs the binding only when every
 * one is found; otherwise it throws, naming the first id that failed. The fields are set once in
 * the private constructor and are not reassigned.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterArrayItemFeatureListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object that it also stores as
   * parameterFeatureList.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomHorizontalLine1;

  @NonNull
  public final View bottomHorizontalLine2;

  @NonNull
  public final LinearLayout bottomHorizontalLines;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final View frontFiller;

  @NonNull
  public final RelativeLayout parameterContainer;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout parameterFeatureList;

  @NonNull
  public final LinearLayout parameterFeatureListLayout;

  @NonNull
  public final TextView parameterFeatureListValue;

  @NonNull
  public final LinearLayout queryListItemContainer2;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine1;

  /**
   * Private so that instances only come from bind, which has already rejected every null view
   * before calling here.
   */
  private ParameterArrayItemFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomHorizontalLine1, @NonNull View bottomHorizontalLine2,
      @NonNull LinearLayout bottomHorizontalLines, @NonNull ImageButton deleteButton,
      @NonNull LinearLayout deleteLayout, @NonNull View frontFiller,
      @NonNull RelativeLayout parameterContainer, @NonNull LinearLayout parameterFeatureList,
      @NonNull LinearLayout parameterFeatureListLayout, @NonNull TextView parameterFeatureListValue,
      @NonNull LinearLayout queryListItemContainer2, @NonNull LinearLayout textViewContainer,
      @NonNull View verticalLine, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.bottomHorizontalLine1 = bottomHorizontalLine1;
    this.bottomHorizontalLine2 = bottomHorizontalLine2;
    this.bottomHorizontalLines = bottomHorizontalLines;
    this.deleteButton = deleteButton;
    this.deleteLayout = deleteLayout;
    this.frontFiller = frontFiller;
    this.parameterContainer = parameterContainer;
    this.parameterFeatureList = parameterFeatureList;
    this.parameterFeatureListLayout = parameterFeatureListLayout;
    this.parameterFeatureListValue = parameterFeatureListValue;
    this.queryListItemContainer2 = queryListItemContainer2;
    this.textViewContainer = textViewContainer;
    this.verticalLine = verticalLine;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterArrayItemFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterArrayItemFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params are built from it, but attach is always false here;
    // attaching is done by hand below so the same bind call follows in both cases.
    View root = inflater.inflate(R.layout.parameter_array_item_feature_list, parent, false);
    if (attachToParent) {
      // With attachToParent true this relies on parent being non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterArrayItemFeatureListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the throw below reports.
    int id;
    missingId: {
      id = R.id.bottom_horizontal_line_1;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id; the declared local type fixes the cast, so a view of another class fails with
      // ClassCastException instead.
      View bottomHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalLine1 == null) {
        // Each break skips the return and lands on the throw. Checks run top to bottom, so if
        // delete_button and vertical_line were both absent, the message would name delete_button.
        break missingId;
      }

      id = R.id.bottom_horizontal_line_2;
      View bottomHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_horizontal_lines;
      LinearLayout bottomHorizontalLines = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalLines == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.front_filler;
      View frontFiller = ViewBindings.findChildViewById(rootView, id);
      if (frontFiller == null) {
        break missingId;
      }

      id = R.id.parameter_container;
      RelativeLayout parameterContainer = ViewBindings.findChildViewById(rootView, id);
      if (parameterContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, so no null check follows; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout parameterFeatureList = (LinearLayout) rootView;

      id = R.id.parameter_feature_list_layout;
      LinearLayout parameterFeatureListLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeatureListLayout == null) {
        break missingId;
      }

      id = R.id.parameter_feature_list_value;
      TextView parameterFeatureListValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeatureListValue == null) {
        break missingId;
      }

      id = R.id.query_list_item_container2;
      LinearLayout queryListItemContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (queryListItemContainer2 == null) {
        break missingId;
      }

      id = R.id.text_view_container;
      LinearLayout textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new ParameterArrayItemFeatureListBinding((LinearLayout) rootView,
          bottomHorizontalLine1, bottomHorizontalLine2, bottomHorizontalLines, deleteButton,
          deleteLayout, frontFiller, parameterContainer, parameterFeatureList,
          parameterFeatureListLayout, parameterFeatureListValue, queryListItemContainer2,
          textViewContainer, verticalLine, verticalLine1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never need to null-check a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
