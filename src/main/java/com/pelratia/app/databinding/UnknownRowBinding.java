/*
 * Binds the unknown_row layout, whose RelativeLayout root has no child views exposed through
 * fields. Both inflate overloads inflate the layout and pass it to bind, which only checks and
 * casts the root before building the object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class UnknownRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UnknownRowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the row root as the result, so bind receives the row and not the parent.
    View root = inflater.inflate(R.layout.unknown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what reports a null root, using the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new UnknownRowBinding((RelativeLayout) rootView);
  }
}
