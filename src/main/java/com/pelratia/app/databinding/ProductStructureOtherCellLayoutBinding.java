/*
 * Wraps an inflated cell layout whose root is a LinearLayout holding a TextView, and gives typed
 * access to both. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind checks that the text
 * view exists and throws at once if it does not.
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

public final class ProductStructureOtherCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root to get it rather than
   * searching by id.
   */
  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final TextView cellData;

  private ProductStructureOtherCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainer, @NonNull TextView cellData) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellData = cellData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStructureOtherCellLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStructureOtherCellLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the view is not attached, so the inflater can build layout
    // params that suit it. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_structure_other_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStructureOtherCellLayoutBinding bind(@NonNull View rootView) {
    LinearLayout cellContainer = (LinearLayout) rootView;

    int id = R.id.cell_data;
    TextView cellData = ViewBindings.findChildViewById(rootView, id);
    if (cellData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProductStructureOtherCellLayoutBinding((LinearLayout) rootView, cellContainer,
        cellData);
  }
}
