/*
 * Binds the dialog_units layout, whose root is itself a ListView, so both fields point to that one
 * view. bind checks only that the root is non-null and casts it; no child lookup is made, so the
 * missing-view exception used elsewhere cannot occur here.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class DialogUnitsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * The same object as rootView, because the list with this id is the layout's root.
   */
  @NonNull
  public final ListView unitTypeListview;

  private DialogUnitsBinding(@NonNull ListView rootView, @NonNull ListView unitTypeListview) {
    this.rootView = rootView;
    this.unitTypeListview = unitTypeListview;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitsBinding bind(@NonNull View rootView) {
    // An explicit check here, since the casts below would not reject null and no child lookup
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException at this cast.
    ListView unitTypeListview = (ListView) rootView;

    return new DialogUnitsBinding((ListView) rootView, unitTypeListview);
  }
}
