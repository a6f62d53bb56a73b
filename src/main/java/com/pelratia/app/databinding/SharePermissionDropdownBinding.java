/*
 * Wraps the share_permission_dropdown layout, whose root is itself a single CheckedTextView. bind
 * therefore performs no child lookup and can only fail on a null or wrongly typed root.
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

public final class SharePermissionDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView sharePermissionText;

  private SharePermissionDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView sharePermissionText) {
    this.rootView = rootView;
    this.sharePermissionText = sharePermissionText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePermissionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePermissionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_permission_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePermissionDropdownBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException with the message rootView before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so sharePermissionText and the root field hold the same object. A
    // root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView sharePermissionText = (CheckedTextView) rootView;

    return new SharePermissionDropdownBinding((CheckedTextView) rootView, sharePermissionText);
  }
}
