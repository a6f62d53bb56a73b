/*
 * Binds the assembly_feature_footer layout, exposing its two ImageViews and its Button as typed
 * fields. inflate creates the view and delegates to bind. bind finds the three children in the
 * order flip, reorient, solve and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AssemblyFeatureFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flipDirectionButton;

  @NonNull
  public final ImageView reorientAxesButton;

  @NonNull
  public final Button solveButton;

  private AssemblyFeatureFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flipDirectionButton, @NonNull ImageView reorientAxesButton,
      @NonNull Button solveButton) {
    this.rootView = rootView;
    this.flipDirectionButton = flipDirectionButton;
    this.reorientAxesButton = reorientAxesButton;
    this.solveButton = solveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssemblyFeatureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssemblyFeatureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is done separately so that the inflated
    // root, not the parent, is bound. Passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.assembly_feature_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssemblyFeatureFooterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.flip_direction_button;
      // findChildViewById returns the view already typed as ImageView. A child of another type
      // with this id therefore fails with ClassCastException here rather than being reported as
      // missing.
      ImageView flipDirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (flipDirectionButton == null) {
        break missingId;
      }

      id = R.id.reorient_axes_button;
      ImageView reorientAxesButton = ViewBindings.findChildViewById(rootView, id);
      if (reorientAxesButton == null) {
        break missingId;
      }

      id = R.id.solve_button;
      Button solveButton = ViewBindings.findChildViewById(rootView, id);
      if (solveButton == null) {
        break missingId;
      }

      // The root is cast here, so a layout root other than a LinearLayout throws
      // ClassCastException only after all three lookups have succeeded.
      return new AssemblyFeatureFooterBinding((LinearLayout) rootView, flipDirectionButton,
          reorientAxesButton, solveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
