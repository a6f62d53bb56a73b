/*
 * Binds the fragment_product_structure_filter_options layout: a LinearLayout root holding a
 * required RecyclerView, filterList, and a required ImageView, productStructureFilter. Either
 * inflate overload feeds the inflated root to bind, which looks both children up and constructs
 * the binding. The binding keeps only these three references.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentProductStructureFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ImageView productStructureFilter;

  private FragmentProductStructureFilterOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterList, @NonNull ImageView productStructureFilter) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.productStructureFilter = productStructureFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductStructureFilterOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductStructureFilterOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by addView below, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_product_structure_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductStructureFilterOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      // Reached only when filter_list was found, so a layout missing both views reports
      // filter_list first.
      id = R.id.product_structure_filter;
      ImageView productStructureFilter = ViewBindings.findChildViewById(rootView, id);
      if (productStructureFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other type throws
      // ClassCastException.
      return new FragmentProductStructureFilterOptionsBinding((LinearLayout) rootView, filterList,
          productStructureFilter);
    }
    // id still names the lookup that returned null, which getResourceName turns into the text of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
