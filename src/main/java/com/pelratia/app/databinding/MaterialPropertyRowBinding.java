/*
 * Binds one table row that shows a material's name, units and value as three text views. The
 * inflate overloads load the row layout, optionally add it to a parent, and pass the root to bind.
 * bind requires all three children and casts the root to TableRow.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MaterialPropertyRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialUnits;

  @NonNull
  public final TextView materialValue;

  private MaterialPropertyRowBinding(@NonNull TableRow rootView, @NonNull TextView materialName,
      @NonNull TextView materialUnits, @NonNull TextView materialValue) {
    this.rootView = rootView;
    this.materialName = materialName;
    this.materialUnits = materialUnits;
    this.materialValue = materialValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row. To place it in a TableLayout, the caller adds getRoot to the table
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the root's layout params match that group without attaching it.
    // attachToParent true then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.material_property_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPropertyRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, units, value; the first null one leaves the block with id still set to
    // that child's id.
    missingId: {
      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_units;
      TextView materialUnits = ViewBindings.findChildViewById(rootView, id);
      if (materialUnits == null) {
        break missingId;
      }

      id = R.id.material_value;
      TextView materialValue = ViewBindings.findChildViewById(rootView, id);
      if (materialValue == null) {
        break missingId;
      }

      // The TableRow cast comes only after all three lookups succeed. A root of another type that
      // has every child still throws ClassCastException here.
      return new MaterialPropertyRowBinding((TableRow) rootView, materialName, materialUnits,
          materialValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
