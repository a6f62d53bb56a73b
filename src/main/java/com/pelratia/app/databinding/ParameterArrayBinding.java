/*
 * Binds the parameter_array layout: a RelativeLayout root with an ImageView, a LinearLayout and
 * two TextViews beneath it. inflate builds the layout and passes its root to bind, which finds the
 * four children by ID and builds the binding only when all are present. parameterArray and
 * rootView are the same object, so the binding exposes the root both through getRoot and as a
 * public field.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A view binding implementation for the parameter_array layout file.
 */
@SuppressWarnings("javadoc")
public final class ParameterArrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root in bind instead of through a lookup.
   */
  @NonNull
  public final RelativeLayout parameterArray;

  @NonNull
  public final ImageView parameterArrayExpand;

  @NonNull
  public final LinearLayout parameterArrayLayout;

  @NonNull
  public final TextView parameterArrayTitle;

  @NonNull
  public final TextView parameterArrayValue;

  private ParameterArrayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterArray, @NonNull ImageView parameterArrayExpand,
      @NonNull LinearLayout parameterArrayLayout, @NonNull TextView parameterArrayTitle,
      @NonNull TextView parameterArrayValue) {
    this.rootView = rootView;
    this.parameterArray = parameterArray;
    this.parameterArrayExpand = parameterArrayExpand;
    this.parameterArrayLayout = parameterArrayLayout;
    this.parameterArrayTitle = parameterArrayTitle;
    this.parameterArrayValue = parameterArrayValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, shapes only the root's layout params; the root is attached by addView below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parameter_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterArrayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the root itself, so it can never be reported missing; a root that is
      // not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout parameterArray = (RelativeLayout) rootView;

      id = R.id.parameter_array_expand;
      ImageView parameterArrayExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterArrayExpand == null) {
        break missingId;
      }

      id = R.id.parameter_array_layout;
      // A view with this ID whose type is not LinearLayout fails with ClassCastException at this
      // assignment rather than being reported missing.
      LinearLayout parameterArrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterArrayLayout == null) {
        break missingId;
      }

      id = R.id.parameter_array_title;
      TextView parameterArrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterArrayTitle == null) {
        break missingId;
      }

      id = R.id.parameter_array_value;
      TextView parameterArrayValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterArrayValue == null) {
        break missingId;
      }

      return new ParameterArrayBinding((RelativeLayout) rootView, parameterArray,
          parameterArrayExpand, parameterArrayLayout, parameterArrayTitle, parameterArrayValue);
    }
    // For example, a missing value view gives "Missing required view with ID:
    // com.pelratia.app:id/parameter_array_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
