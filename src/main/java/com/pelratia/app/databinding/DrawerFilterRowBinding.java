/*
 * Wraps the drawer filter row layout, whose root is a single TextView with no children, in a typed
 * holder. Both inflate overloads inflate the layout and pass it to bind, which casts the root and
 * exposes it through getRoot and through filterName.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class DrawerFilterRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterName;

  private DrawerFilterRowBinding(@NonNull TextView rootView, @NonNull TextView filterName) {
    this.rootView = rootView;
    // filterName and rootView hold the same TextView object, because the layout has nothing below
    // its root to look up.
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own TextView rather than parent, which bind
    // needs for its cast. Parent only supplies layout parameters here, and attaching is left to
    // the addView branch.
    View root = inflater.inflate(R.layout.drawer_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFilterRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the view handed to bind is not a TextView, this cast throws ClassCastException.
    TextView filterName = (TextView) rootView;

    return new DrawerFilterRowBinding((TextView) rootView, filterName);
  }
}
