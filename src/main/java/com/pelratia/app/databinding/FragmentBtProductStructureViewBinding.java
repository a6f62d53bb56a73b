/*
 * Binds the fragment_bt_product_structure_view layout, whose two required children are ComposeView
 * hosts for Compose content. The inflate overloads inflate without attaching and pass the root to
 * bind, which requires both views and throws naming the first missing one.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentBtProductStructureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds Compose content; the binding only keeps the view reference, and setting content is left
   * to the caller.
   */
  @NonNull
  public final ComposeView listViewTable;

  @NonNull
  public final ComposeView structureView;

  private FragmentBtProductStructureViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView listViewTable, @NonNull ComposeView structureView) {
    this.rootView = rootView;
    this.listViewTable = listViewTable;
    this.structureView = structureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtProductStructureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtProductStructureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the parent is added to by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bt_product_structure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtProductStructureViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // list_view_table is checked first, so if both views are absent the error names it.
    missingId: {
      id = R.id.list_view_table;
      ComposeView listViewTable = ViewBindings.findChildViewById(rootView, id);
      if (listViewTable == null) {
        break missingId;
      }

      id = R.id.structure_view;
      ComposeView structureView = ViewBindings.findChildViewById(rootView, id);
      if (structureView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentBtProductStructureViewBinding((LinearLayout) rootView, listViewTable,
          structureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
