/*
 * Binds a material picker whose layout is inflated straight into a parent the caller supplies, so
 * that parent becomes the binding's root. The single inflate method attaches the layout and then
 * runs bind on the parent, which finds the properties table and the material spinner beneath it.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MaterialPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TableLayout materialPropertiesTable;

  @NonNull
  public final Spinner materialSpinner;

  private MaterialPickerBinding(@NonNull View rootView,
      @NonNull TableLayout materialPropertiesTable, @NonNull Spinner materialSpinner) {
    this.rootView = rootView;
    this.materialPropertiesTable = materialPropertiesTable;
    this.materialSpinner = materialSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with message "parent"
    // before any inflation. No detached inflate overload is offered.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is run on
    // parent and not on a separate layout root.
    inflater.inflate(R.layout.material_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static MaterialPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.material_properties_table;
      TableLayout materialPropertiesTable = ViewBindings.findChildViewById(rootView, id);
      if (materialPropertiesTable == null) {
        break missingId;
      }

      id = R.id.material_spinner;
      Spinner materialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (materialSpinner == null) {
        break missingId;
      }

      // Unlike the row bindings, rootView is stored without a cast, so any View containing both
      // children is accepted.
      return new MaterialPickerBinding(rootView, materialPropertiesTable, materialSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
