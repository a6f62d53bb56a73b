/*
 * Wraps the LinearLayout root of fragment_select. It has no child views to look up, so every path
 * ends in a null check and a cast in bind.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class FragmentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the returned view; with true, LayoutInflater would
    // return the parent instead, which bind cannot cast.
    View root = inflater.inflate(R.layout.fragment_select, parent, false);
    // Attaching only when asked, and doing it through addView, requires parent to be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View rootView) {
    // A null rootView is the only error bind raises itself; a non-LinearLayout root surfaces as
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSelectBinding((LinearLayout) rootView);
  }
}
