/*
 * Binds the part studio feature footer, whose root LinearLayout also serves as the footer field,
 * to a seek bar and two buttons found beneath it. bind casts the root first, then looks up the
 * three children in order, throwing with the first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PartstudioFeatureFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind obtains it by casting rather than by id.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatSeekBar previewAdjuster;

  @NonNull
  public final Button previewFinalButton;

  @NonNull
  public final Button showConstraintButton;

  private PartstudioFeatureFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footer, @NonNull AppCompatSeekBar previewAdjuster,
      @NonNull Button previewFinalButton, @NonNull Button showConstraintButton) {
    this.rootView = rootView;
    this.footer = footer;
    this.previewAdjuster = previewAdjuster;
    this.previewFinalButton = previewFinalButton;
    this.showConstraintButton = showConstraintButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartstudioFeatureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartstudioFeatureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.partstudio_feature_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartstudioFeatureFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists. id is not yet set here, but no break can come before its
      // first assignment.
      LinearLayout footer = (LinearLayout) rootView;

      id = R.id.preview_adjuster;
      AppCompatSeekBar previewAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (previewAdjuster == null) {
        break missingId;
      }

      id = R.id.preview_final_button;
      Button previewFinalButton = ViewBindings.findChildViewById(rootView, id);
      if (previewFinalButton == null) {
        break missingId;
      }

      id = R.id.show_constraint_button;
      Button showConstraintButton = ViewBindings.findChildViewById(rootView, id);
      if (showConstraintButton == null) {
        break missingId;
      }

      // footer and the cast root are passed as two arguments but are the same view.
      return new PartstudioFeatureFooterBinding((LinearLayout) rootView, footer, previewAdjuster,
          previewFinalButton, showConstraintButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
