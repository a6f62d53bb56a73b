/*
 * Binds the feature_collaborator_row layout, a LinearLayout root holding a CircularTextView and a
 * TextView: inflate creates the row and passes its root to bind, which resolves the two views by
 * id and throws naming the first one absent.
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

import com.ixbetor.app.views.CircularTextView;
import com.pelratia.app.R;

public final class FeatureCollaboratorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularTextView featureCollaboratorColor;

  @NonNull
  public final TextView featureCollaboratorName;

  private FeatureCollaboratorRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircularTextView featureCollaboratorColor,
      @NonNull TextView featureCollaboratorName) {
    this.rootView = rootView;
    this.featureCollaboratorColor = featureCollaboratorColor;
    this.featureCollaboratorName = featureCollaboratorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCollaboratorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCollaboratorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the row root; attachment is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_collaborator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCollaboratorRowBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // featureCollaboratorColor is checked first, so a row lacking both views reports
    // feature_collaborator_color.
    missingId: {
      id = R.id.feature_collaborator_color;
      // findChildViewById is generic, so the CircularTextView type comes from this assignment; a
      // view with this id but of another class fails with ClassCastException, not the missing-view
      // exception.
      CircularTextView featureCollaboratorColor = ViewBindings.findChildViewById(rootView, id);
      if (featureCollaboratorColor == null) {
        break missingId;
      }

      id = R.id.feature_collaborator_name;
      TextView featureCollaboratorName = ViewBindings.findChildViewById(rootView, id);
      if (featureCollaboratorName == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FeatureCollaboratorRowBinding((LinearLayout) rootView, featureCollaboratorColor,
          featureCollaboratorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
