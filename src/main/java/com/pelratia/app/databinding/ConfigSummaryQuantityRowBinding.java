/*
 * Binds the config_summary_quantity_row layout, a LinearLayout root containing a RelativeLayout
 * and three TextViews. Both inflate overloads pass the inflated root to bind. bind resolves each
 * child id in order and reuses the root as the container field. It then either returns the full
 * binding or throws NullPointerException naming the first absent id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ConfigSummaryQuantityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by id. It differs from configSummaryQuantityRowContainer, which
   * is the root, so the two similar names refer to different views.
   */
  @NonNull
  public final RelativeLayout configSummaryQuantityContainerRow;

  @NonNull
  public final TextView configSummaryQuantityRow;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout configSummaryQuantityRowContainer;

  @NonNull
  public final TextView configSummaryQuantityRowTitle;

  @NonNull
  public final TextView configSummaryQuantityUnitsRow;

  private ConfigSummaryQuantityRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout configSummaryQuantityContainerRow,
      @NonNull TextView configSummaryQuantityRow,
      @NonNull LinearLayout configSummaryQuantityRowContainer,
      @NonNull TextView configSummaryQuantityRowTitle,
      @NonNull TextView configSummaryQuantityUnitsRow) {
    this.rootView = rootView;
    this.configSummaryQuantityContainerRow = configSummaryQuantityContainerRow;
    this.configSummaryQuantityRow = configSummaryQuantityRow;
    this.configSummaryQuantityRowContainer = configSummaryQuantityRowContainer;
    this.configSummaryQuantityRowTitle = configSummaryQuantityRowTitle;
    this.configSummaryQuantityUnitsRow = configSummaryQuantityUnitsRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigSummaryQuantityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigSummaryQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this row's root, with LayoutParams from a non-null
    // parent. The addView below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.config_summary_quantity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigSummaryQuantityRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order of checks: container row, value row, title, then units. For example, if both the title
    // and the units were missing, the message would name config_summary_quantity_row_title.
    missingId: {
      id = R.id.config_summary_quantity_container_row;
      RelativeLayout configSummaryQuantityContainerRow = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryQuantityContainerRow == null) {
        break missingId;
      }

      id = R.id.config_summary_quantity_row;
      TextView configSummaryQuantityRow = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryQuantityRow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first two
      // lookups have passed.
      LinearLayout configSummaryQuantityRowContainer = (LinearLayout) rootView;

      id = R.id.config_summary_quantity_row_title;
      TextView configSummaryQuantityRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryQuantityRowTitle == null) {
        break missingId;
      }

      id = R.id.config_summary_quantity_units_row;
      TextView configSummaryQuantityUnitsRow = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryQuantityUnitsRow == null) {
        break missingId;
      }

      // The root goes in twice, so getRoot() and configSummaryQuantityRowContainer return the same
      // LinearLayout.
      return new ConfigSummaryQuantityRowBinding((LinearLayout) rootView,
          configSummaryQuantityContainerRow, configSummaryQuantityRow,
          configSummaryQuantityRowContainer, configSummaryQuantityRowTitle,
          configSummaryQuantityUnitsRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
