/*
 * Exposes the views of the parameter_array_item_feature_list_header layout as typed final fields.
 * Both inflate overloads end in bind, which can also be called on a root inflated elsewhere; bind
 * walks the required ids in a fixed order, stops at the first one not found and throws with its
 * resource name, and otherwise builds the instance through the private constructor. The root view
 * appears twice, through getRoot and as parameterFeatureListHeader.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterArrayItemFeatureListHeaderBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind stores the same object as parameterFeatureListHeader.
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
  public final View frontFiller;

  /**
   * Filled by casting the root, not by a descendant lookup, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout parameterFeatureListHeader;

  @NonNull
  public final LinearLayout parameterFeatureListLayout;

  @NonNull
  public final TextView parameterFeatureListTitle;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final View topHorizontalLine1;

  @NonNull
  public final View topHorizontalLine2;

  @NonNull
  public final LinearLayout topHorizontalLines;

  @NonNull
  public final View verticalLine;

  private ParameterArrayItemFeatureListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomHorizontalLine1, @NonNull View bottomHorizontalLine2,
      @NonNull LinearLayout bottomHorizontalLines, @NonNull View frontFiller,
      @NonNull LinearLayout parameterFeatureListHeader,
      @NonNull LinearLayout parameterFeatureListLayout, @NonNull TextView parameterFeatureListTitle,
      @NonNull LinearLayout textViewContainer, @NonNull View topHorizontalLine1,
      @NonNull View topHorizontalLine2, @NonNull LinearLayout topHorizontalLines,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.bottomHorizontalLine1 = bottomHorizontalLine1;
    this.bottomHorizontalLine2 = bottomHorizontalLine2;
    this.bottomHorizontalLines = bottomHorizontalLines;
    this.frontFiller = frontFiller;
    this.parameterFeatureListHeader = parameterFeatureListHeader;
    this.parameterFeatureListLayout = parameterFeatureListLayout;
    this.parameterFeatureListTitle = parameterFeatureListTitle;
    this.textViewContainer = textViewContainer;
    this.topHorizontalLine1 = topHorizontalLine1;
    this.topHorizontalLine2 = topHorizontalLine2;
    this.topHorizontalLines = topHorizontalLines;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterArrayItemFeatureListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterArrayItemFeatureListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach, then
    // attaches below only on request, so bind always receives the new root.
    View root = inflater.inflate(R.layout.parameter_array_item_feature_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterArrayItemFeatureListHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_horizontal_line_1;
      // A null result means no descendant of the root has this id; the local's type decides the
      // cast applied to a found view.
      View bottomHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalLine1 == null) {
        // Breaking leaves the block past the return. Because lookups are ordered, missing
        // top_horizontal_line_1 and vertical_line together report top_horizontal_line_1.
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

      id = R.id.front_filler;
      View frontFiller = ViewBindings.findChildViewById(rootView, id);
      if (frontFiller == null) {
        break missingId;
      }

      // Cast, not looked up, so no break can occur here; a root that is not a LinearLayout throws
      // ClassCastException before later ids are tried.
      LinearLayout parameterFeatureListHeader = (LinearLayout) rootView;

      id = R.id.parameter_feature_list_layout;
      LinearLayout parameterFeatureListLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeatureListLayout == null) {
        break missingId;
      }

      id = R.id.parameter_feature_list_title;
      TextView parameterFeatureListTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeatureListTitle == null) {
        break missingId;
      }

      id = R.id.text_view_container;
      LinearLayout textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line_1;
      View topHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line_2;
      View topHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_lines;
      LinearLayout topHorizontalLines = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLines == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Only reached when each of the eleven lookups found a view.
      return new ParameterArrayItemFeatureListHeaderBinding((LinearLayout) rootView,
          bottomHorizontalLine1, bottomHorizontalLine2, bottomHorizontalLines, frontFiller,
          parameterFeatureListHeader, parameterFeatureListLayout, parameterFeatureListTitle,
          textViewContainer, topHorizontalLine1, topHorizontalLine2, topHorizontalLines,
          verticalLine);
    }
    // Converts the failing id to its full resource name; an id absent from these resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding never returns null; a layout lacking a required view fails here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
