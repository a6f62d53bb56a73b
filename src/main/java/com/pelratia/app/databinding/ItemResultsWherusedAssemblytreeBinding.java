/*
 * Binds a ConstraintLayout-rooted row that holds an arrow ImageView and a name TextView. inflate
 * produces the view and bind resolves both children by id, so callers reach them through the
 * public final fields. Any failed lookup ends bind with an exception instead of a partly filled
 * binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ItemResultsWherusedAssemblytreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAssemblyName;

  private ItemResultsWherusedAssemblytreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvAssemblyName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAssemblyName = tvAssemblyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsWherusedAssemblytreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsWherusedAssemblytreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but it is not attached here. The root is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_results_wherused_assemblytree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsWherusedAssemblytreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // id is set before each search so the error path can report it. tv_assembly_name is searched
      // only after iv_arrow was found.
      id = R.id.tv_assembly_name;
      TextView tvAssemblyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssemblyName == null) {
        break missingId;
      }

      return new ItemResultsWherusedAssemblytreeBinding((ConstraintLayout) rootView, ivArrow,
          tvAssemblyName);
    }
    // Example: if iv_arrow is found but tv_assembly_name is not, id equals R.id.tv_assembly_name
    // at the break. The NullPointerException message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
