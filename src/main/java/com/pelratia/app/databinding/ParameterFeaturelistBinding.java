/*
 * Gives typed access to the views of the parameter_featurelist layout: the root RelativeLayout, an
 * expand ImageView, an inner LinearLayout, and title and value TextViews. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves each child once and throws if any is absent, so a
 * binding that is returned never holds a null view.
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

public final class ParameterFeaturelistBinding implements ViewBinding {
  /**
   * Holds the same object as parameterFeaturelist, because bind passes the root view for both, so
   * getRoot and that field reach one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private ParameterFeaturelistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterFeaturelist, @NonNull ImageView parameterFeaturelistExpand,
      @NonNull LinearLayout parameterFeaturelistLayout, @NonNull TextView parameterFeaturelistTitle,
      @NonNull TextView parameterFeaturelistValue) {
    this.rootView = rootView;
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
  public static ParameterFeaturelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterFeaturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, and false stops
    // the inflater from attaching; attaching happens on the next lines instead. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.parameter_featurelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterFeaturelistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was not
    // found. Lookups run in the order below, so if title and value are both absent, the title's id
    // is the one reported.
    missingId: {
      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error at the end.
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
      TextView parameterFeaturelistValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterFeaturelistValue == null) {
        break missingId;
      }

      return new ParameterFeaturelistBinding((RelativeLayout) rootView, parameterFeaturelist,
          parameterFeaturelistExpand, parameterFeaturelistLayout, parameterFeaturelistTitle,
          parameterFeaturelistValue);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/parameter_featurelist_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
