/*
 * Inflates or wraps a row layout made of a LinearLayout root with two TextViews and a LinearLayout
 * container. bind looks up the three children by id in the order tv_tag, tv_value,
 * value_container. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class VersionPropertiesDialogRightRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout valueContainer;

  private VersionPropertiesDialogRightRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTag, @NonNull TextView tvValue, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionPropertiesDialogRightRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionPropertiesDialogRightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.version_properties_dialog_right_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionPropertiesDialogRightRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_container;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-LinearLayout root fails here with
      // a ClassCastException.
      return new VersionPropertiesDialogRightRowBinding((LinearLayout) rootView, tvTag, tvValue,
          valueContainer);
    }
    // Example: if tv_value is missing, tv_tag passes, id is R.id.tv_value at the break, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
