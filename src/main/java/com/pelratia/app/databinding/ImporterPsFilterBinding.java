/*
 * Binds the importer_ps_filter layout to typed fields: six ImageViews and an inner LinearLayout
 * under a root LinearLayout. bind resolves the seven ids in a fixed order and throws with the
 * resource name of the first one it cannot find. Both inflate methods build the tree and hand it
 * to bind. Only bind calls the private constructor, so each instance has every field set.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ImporterPsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compositeFilter;

  /**
   * Found by id below the root, so it is a separate view from rootView, and getRoot never returns
   * it.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView insertPpsIcon;

  @NonNull
  public final ImageView partFilter;

  @NonNull
  public final ImageView sheetFilter;

  @NonNull
  public final ImageView sketchFilter;

  @NonNull
  public final ImageView surfaceFilter;

  private ImporterPsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView compositeFilter, @NonNull LinearLayout filterLayout,
      @NonNull ImageView insertPpsIcon, @NonNull ImageView partFilter,
      @NonNull ImageView sheetFilter, @NonNull ImageView sketchFilter,
      @NonNull ImageView surfaceFilter) {
    this.rootView = rootView;
    this.compositeFilter = compositeFilter;
    this.filterLayout = filterLayout;
    this.insertPpsIcon = insertPpsIcon;
    this.partFilter = partFilter;
    this.sheetFilter = sheetFilter;
    this.sketchFilter = sketchFilter;
    this.surfaceFilter = surfaceFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImporterPsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImporterPsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.importer_ps_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImporterPsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run as composite, filter layout, icon, then part, sheet, sketch and surface; if both
    // part_filter and surface_filter are missing, the message names part_filter.
    missingId: {
      id = R.id.composite_filter;
      ImageView compositeFilter = ViewBindings.findChildViewById(rootView, id);
      if (compositeFilter == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.insert_pps_icon;
      ImageView insertPpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (insertPpsIcon == null) {
        break missingId;
      }

      id = R.id.part_filter;
      ImageView partFilter = ViewBindings.findChildViewById(rootView, id);
      if (partFilter == null) {
        break missingId;
      }

      id = R.id.sheet_filter;
      ImageView sheetFilter = ViewBindings.findChildViewById(rootView, id);
      if (sheetFilter == null) {
        break missingId;
      }

      id = R.id.sketch_filter;
      ImageView sketchFilter = ViewBindings.findChildViewById(rootView, id);
      if (sketchFilter == null) {
        break missingId;
      }

      id = R.id.surface_filter;
      ImageView surfaceFilter = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFilter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast to LinearLayout can still throw
      // ClassCastException.
      return new ImporterPsFilterBinding((LinearLayout) rootView, compositeFilter, filterLayout,
          insertPpsIcon, partFilter, sheetFilter, sketchFilter, surfaceFilter);
    }
    // id holds the last id tried, which is the missing one, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
