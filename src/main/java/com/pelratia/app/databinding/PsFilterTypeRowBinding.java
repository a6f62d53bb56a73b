/*
 * Binds a row layout whose RelativeLayout root holds a title TextView, an arrow ImageView and a
 * RecyclerView, and exposes the root a second time as filterTypeContainer. inflate creates the row
 * and hands it to bind. bind casts the root, then looks up the three children in order and throws
 * on the first one that is absent, so a returned binding has every field set.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PsFilterTypeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same view as rootView, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout filterTypeContainer;

  @NonNull
  public final TextView filterTypeTitle;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Only the view itself is held here, and no adapter or layout manager is attached to it in this
   * class.
   */
  @NonNull
  public final RecyclerView selectedFilterTypeList;

  private PsFilterTypeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterTypeContainer, @NonNull TextView filterTypeTitle,
      @NonNull ImageView rightArrow, @NonNull RecyclerView selectedFilterTypeList) {
    this.rootView = rootView;
    this.filterTypeContainer = filterTypeContainer;
    this.filterTypeTitle = filterTypeTitle;
    this.rightArrow = rightArrow;
    this.selectedFilterTypeList = selectedFilterTypeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFilterTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsFilterTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params. Attachment happens separately
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_filter_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFilterTypeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout filterTypeContainer = (RelativeLayout) rootView;

      id = R.id.filter_type_title;
      TextView filterTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.selected_filter_type_list;
      RecyclerView selectedFilterTypeList = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterTypeList == null) {
        break missingId;
      }

      return new PsFilterTypeRowBinding((RelativeLayout) rootView, filterTypeContainer,
          filterTypeTitle, rightArrow, selectedFilterTypeList);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry. If the arrow is missing, for example, the message ends in id/right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
