/*
 * Binds the fontlist_row layout's root and its two required children to typed fields. inflate
 * creates the tree and hands its root to bind. bind checks the children and builds the instance,
 * or throws naming the first id it could not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FontlistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout fontlistRow;

  @NonNull
  public final ImageButton fontlistRowSelectedButton;

  @NonNull
  public final TextView fontlistRowValue;

  private FontlistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fontlistRow,
      @NonNull ImageButton fontlistRowSelectedButton,
      @NonNull TextView fontlistRowValue) {
    this.rootView = rootView;
    this.fontlistRow = fontlistRow;
    this.fontlistRowSelectedButton = fontlistRowSelectedButton;
    this.fontlistRowValue = fontlistRowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the row itself with layout params taken
    // from parent; attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fontlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontlistRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      RelativeLayout fontlistRow = (RelativeLayout) rootView;

      id = R.id.fontlist_row_selected_button;
      ImageButton fontlistRowSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (fontlistRowSelectedButton == null) {
        break missingId;
      }

      id = R.id.fontlist_row_value;
      TextView fontlistRowValue = ViewBindings.findChildViewById(rootView, id);
      if (fontlistRowValue == null) {
        break missingId;
      }

      return new FontlistRowBinding((RelativeLayout) rootView, fontlistRow,
          fontlistRowSelectedButton, fontlistRowValue);
    }
    // getResourceName turns the last tried id into its package:type/entry name for the message;
    // when only the value text view is missing, that is the name of R.id.fontlist_row_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
