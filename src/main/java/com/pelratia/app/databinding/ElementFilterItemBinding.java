/*
 * Binds one filter row layout, made of a checkbox and a text label under a LinearLayout root, into
 * typed fields. The inflate overloads build the row and delegate to bind, which looks up both
 * children in order and throws on the first one that is absent, naming it by resource name.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ElementFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxFilterItem;

  @NonNull
  public final TextView tvElementFilterItem;

  private ElementFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxFilterItem, @NonNull TextView tvElementFilterItem) {
    this.rootView = rootView;
    this.checkboxFilterItem = checkboxFilterItem;
    this.tvElementFilterItem = tvElementFilterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the row itself even when a parent is given; a
    // non-null parent is required only if attachToParent is true.
    View root = inflater.inflate(R.layout.element_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The checkbox is looked up first, so when both views are absent, the exception names
      // checkbox_filter_item.
      id = R.id.checkbox_filter_item;
      CheckBox checkboxFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_element_filter_item;
      TextView tvElementFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvElementFilterItem == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before any wrong root type would throw ClassCastException.
      return new ElementFilterItemBinding((LinearLayout) rootView, checkboxFilterItem,
          tvElementFilterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
