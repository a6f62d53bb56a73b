/*
 * Binds the product_structure_filter_list_cell layout, whose LinearLayout root doubles as the
 * filter container and holds the filter name and selected-count text views. bind takes the root as
 * the container without a lookup, then requires the two text views by ID. It throws a
 * NullPointerException with the first missing view's resource name. getRoot() and filterContainer
 * return the same object.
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

public final class ProductStructureFilterListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final TextView selectedCount;

  private ProductStructureFilterListCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull TextView filterName,
      @NonNull TextView selectedCount) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterName = filterName;
    this.selectedCount = selectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStructureFilterListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStructureFilterListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_structure_filter_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStructureFilterListCellBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before id is first assigned, which is legal because no break can occur
      // until id holds a value. A root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout filterContainer = (LinearLayout) rootView;

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // This point is reached only after filter_name was found. If selected_count is absent, id
      // now holds its ID and the message names it.
      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as filterContainer.
      return new ProductStructureFilterListCellBinding((LinearLayout) rootView, filterContainer,
          filterName, selectedCount);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
