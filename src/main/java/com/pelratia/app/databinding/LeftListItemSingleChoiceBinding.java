/*
 * Binds a layout whose root is a CheckedTextView and exposes that root both through getRoot and as
 * text1. bind does no child lookups, so it cannot fail on a missing id. It fails only on a null
 * view or a view of the wrong type.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class LeftListItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LeftListItemSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftListItemSingleChoiceBinding bind(@NonNull View rootView) {
    // No id lookup exists here that could fail with a named id, so a null root is rejected with
    // this fixed message instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so text1 and getRoot() return the same object. Changes through
    // either one affect a single view, and a root that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LeftListItemSingleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
