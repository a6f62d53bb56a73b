/*
 * Binds a selection row holding a text value and a selected-state icon, with the row's
 * RelativeLayout root also exposed as selectedType. The inflate overloads load the row layout,
 * optionally add it to a parent, and delegate to bind. bind checks the two children and builds the
 * instance.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MeasurementMultipleSelectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listValue;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final RelativeLayout selectedType;

  private MeasurementMultipleSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listValue, @NonNull ImageView selectedIcon,
      @NonNull RelativeLayout selectedType) {
    this.rootView = rootView;
    this.listValue = listValue;
    this.selectedIcon = selectedIcon;
    this.selectedType = selectedType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementMultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementMultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens through addView when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.measurement_multiple_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementMultipleSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    // The text is looked up before the icon, so a row missing both reports list_value.
    missingId: {
      id = R.id.list_value;
      TextView listValue = ViewBindings.findChildViewById(rootView, id);
      if (listValue == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // selectedType is not a child lookup but the root cast to RelativeLayout. rootView and
      // selectedType therefore always refer to the same view.
      RelativeLayout selectedType = (RelativeLayout) rootView;

      return new MeasurementMultipleSelectionRowBinding((RelativeLayout) rootView, listValue,
          selectedIcon, selectedType);
    }
    // id names the first child that was not found, and the exception message is built from its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
