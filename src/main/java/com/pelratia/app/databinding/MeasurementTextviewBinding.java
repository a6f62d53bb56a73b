/*
 * Binds a measurement display made of a LinearLayout root and one text view inside it; the root is
 * exposed a second time as measurementContainer. inflate loads the layout, optionally attaches it,
 * and calls bind. bind makes a single lookup.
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

public final class MeasurementTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout measurementContainer;

  @NonNull
  public final TextView measurements;

  private MeasurementTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout measurementContainer, @NonNull TextView measurements) {
    this.rootView = rootView;
    this.measurementContainer = measurementContainer;
    this.measurements = measurements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.measurement_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the measurements view is even searched for.
      LinearLayout measurementContainer = (LinearLayout) rootView;

      id = R.id.measurements;
      TextView measurements = ViewBindings.findChildViewById(rootView, id);
      if (measurements == null) {
        break missingId;
      }

      return new MeasurementTextviewBinding((LinearLayout) rootView, measurementContainer,
          measurements);
    }
    // Only one lookup can fail, so this message can only name the measurements id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
