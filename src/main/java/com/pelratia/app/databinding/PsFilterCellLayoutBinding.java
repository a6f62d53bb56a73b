/*
 * Binds a filter cell layout: a LinearLayout root with a name TextView and an ImageView, both
 * looked up by id beneath the root. The inflate overloads create the view and pass it to bind.
 * bind either returns a binding that holds all three views or throws a NullPointerException naming
 * the first id it could not find.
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

public final class PsFilterCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView removeFilter;

  private PsFilterCellLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView filterName,
      @NonNull ImageView removeFilter) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.removeFilter = removeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFilterCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsFilterCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation rather than by the inflater, so a true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ps_filter_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFilterCellLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the missing view. For example, if filter_name is absent, remove_filter is never
    // searched and the message names filter_name.
    missingId: {
      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.remove_filter;
      ImageView removeFilter = ViewBindings.findChildViewById(rootView, id);
      if (removeFilter == null) {
        break missingId;
      }

      return new PsFilterCellLayoutBinding((LinearLayout) rootView, filterName, removeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
