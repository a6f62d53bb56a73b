/*
 * Binds a cell layout with a LinearLayout root that holds an ImageView and a TextView, and exposes
 * the root again as moreFilterCell. The inflate overloads hand the new view to bind. bind searches
 * for the two children in order, casts the root last, and throws naming the first child it cannot
 * find.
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

public final class PsMoreFilterCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFilter;

  @NonNull
  public final TextView filterName;

  /**
   * This is the same object as rootView, taken by casting the root rather than by looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout moreFilterCell;

  private PsMoreFilterCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFilter, @NonNull TextView filterName,
      @NonNull LinearLayout moreFilterCell) {
    this.rootView = rootView;
    this.addFilter = addFilter;
    this.filterName = filterName;
    this.moreFilterCell = moreFilterCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsMoreFilterCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsMoreFilterCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attachment, if requested, happens
    // afterwards through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ps_more_filter_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsMoreFilterCellLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_filter;
      ImageView addFilter = ViewBindings.findChildViewById(rootView, id);
      if (addFilter == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The cast is made only after both children are found, so a missing child is reported before
      // a wrong root type would be. The same cast is repeated in the constructor call below.
      LinearLayout moreFilterCell = (LinearLayout) rootView;

      return new PsMoreFilterCellLayoutBinding((LinearLayout) rootView, addFilter, filterName,
          moreFilterCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
