/*
 * Binds the product_structure_header_cell_layout layout, a LinearLayout root used as the column
 * header container, to a header text view and a sort icon below it. bind reuses the root as the
 * container, then finds the text view and the icon by ID in that order. A missing view ends in a
 * NullPointerException carrying its resource name. columnHeaderContainer and getRoot() refer to
 * the same view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ProductStructureHeaderCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnHeaderContainer;

  @NonNull
  public final TextView columnHeaderTextView;

  @NonNull
  public final ImageView sortIcon;

  private ProductStructureHeaderCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnHeaderContainer, @NonNull TextView columnHeaderTextView,
      @NonNull ImageView sortIcon) {
    this.rootView = rootView;
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderTextView = columnHeaderTextView;
    this.sortIcon = sortIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStructureHeaderCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStructureHeaderCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_structure_header_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStructureHeaderCellLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. Only a root of another type
      // can fail here, with ClassCastException.
      LinearLayout columnHeaderContainer = (LinearLayout) rootView;

      // The ID name mixes case, column_header_textView, and this reference must match it exactly.
      // If the layout renames it, the R.id field no longer exists and the code stops compiling.
      id = R.id.column_header_textView;
      TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      // If the text view exists but the sort icon does not, the message names sort_icon and the
      // text view already found is discarded with the failed bind.
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      return new ProductStructureHeaderCellLayoutBinding((LinearLayout) rootView,
          columnHeaderContainer, columnHeaderTextView, sortIcon);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
