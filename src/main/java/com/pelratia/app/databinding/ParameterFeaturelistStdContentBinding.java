/*
 * Gives typed access to the views of the parameter_featurelist_std_content layout: an
 * AppCompatCheckBox plus the same root, expand image, inner layout, title and value views as the
 * plain feature-list row. Both inflate methods end in bind, which looks up each child by id and
 * builds the binding only when all are present. The root is passed to the constructor twice, once
 * as the private root and once as the public parameterFeaturelist field. A missing child stops
 * construction with a NullPointerException that names the missing id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterFeaturelistStdContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RelativeLayout parameterFeaturelist;

  @NonNull
  public final ImageView parameterFeaturelistExpand;

  @NonNull
  public final LinearLayout parameterFeaturelistLayout;

  @NonNull
  public final TextView parameterFeaturelistTitle;

  @NonNull
  public final TextView parameterFeaturelistValue;

  private ParameterFeaturelistStdContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RelativeLayout parameterFeaturelist,
      @NonNull ImageView parameterFeaturelistExpand,
      @NonNull LinearLayout parameterFeaturelistLayout, @NonNull TextView parameterFeaturelistTitle,
      @NonNull TextView parameterFeaturelistValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.parameterFeaturelist = parameterFeaturelist;
    this.parameterFeaturelistExpand = parameterFeaturelistExpand;
    this.parameterFeaturelistLayout = parameterFeaturelistLayout;
    this.parameterFeaturelistTitle = parameterFeaturelistTitle;
    this.parameterFeaturelistValue = parameterFeaturelistValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterFeaturelistStdContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterFeaturelistStdContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.parameter_featurelist_std_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterFeaturelistStdContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // that was not found.
    missingId: {
      // The checkbox is checked before every other child, so a layout missing both the checkbox
      // and the expand image reports the checkbox id.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast runs only after the checkbox is found, so a root of the wrong type with no
      // checkbox fails with the missing-view error, not a ClassCastException.
      RelativeLayout parameterFeaturelist = (RelativeLayout) rootView;

      id = R.id.parameter_featurelist_expand;
      ImageView parameterFeaturelistExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeaturelistExpand == null) {
        break missingId;
      }

      id = R.id.parameter_featurelist_layout;
      LinearLayout parameterFeaturelistLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeaturelistLayout == null) {
        break missingId;
      }

      id = R.id.parameter_featurelist_title;
      TextView parameterFeaturelistTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeaturelistTitle == null) {
        break missingId;
      }

      id = R.id.parameter_featurelist_value;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view of
      // another type under this id throws ClassCastException here.
      TextView parameterFeaturelistValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeaturelistValue == null) {
        break missingId;
      }

      return new ParameterFeaturelistStdContentBinding((RelativeLayout) rootView, checkbox,
          parameterFeaturelist, parameterFeaturelistExpand, parameterFeaturelistLayout,
          parameterFeaturelistTitle, parameterFeaturelistValue);
    }
    // Builds the message from the full resource name, for example package:id/checkbox, so the
    // missing view can be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
