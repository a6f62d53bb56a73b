/*
 * Inflates or wraps the layout R.layout.fragment_unit_of_measure and exposes its LinearLayout root
 * plus five child views as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the object only when all five are found; otherwise it
 * throws, naming the first missing id. A caller therefore gets either a fully populated instance
 * or none.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentUnitOfMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearUnits;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final RecyclerView recyclerViewUnitsOfMeasure;

  @NonNull
  public final TextView stateTitleText;

  @NonNull
  public final ImageButton unitsOfMeasureCloseButton;

  private FragmentUnitOfMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearUnits, @NonNull RelativeLayout permissionHeader,
      @NonNull RecyclerView recyclerViewUnitsOfMeasure, @NonNull TextView stateTitleText,
      @NonNull ImageButton unitsOfMeasureCloseButton) {
    this.rootView = rootView;
    this.clearUnits = clearUnits;
    this.permissionHeader = permissionHeader;
    this.recyclerViewUnitsOfMeasure = recyclerViewUnitsOfMeasure;
    this.stateTitleText = stateTitleText;
    this.unitsOfMeasureCloseButton = unitsOfMeasureCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitOfMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitOfMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value the layout's own root: with true,
    // LayoutInflater returns the parent instead. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_unit_of_measure, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitOfMeasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fixed lookup order decides which id is reported. With clear_units and state_title_text
    // both absent, the message names clear_units, because it is checked first.
    missingId: {
      id = R.id.clear_units;
      Button clearUnits = ViewBindings.findChildViewById(rootView, id);
      if (clearUnits == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_units_of_measure;
      RecyclerView recyclerViewUnitsOfMeasure = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnitsOfMeasure == null) {
        break missingId;
      }

      id = R.id.state_title_text;
      TextView stateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleText == null) {
        break missingId;
      }

      id = R.id.units_of_measure_close_button;
      ImageButton unitsOfMeasureCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfMeasureCloseButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentUnitOfMeasureBinding((LinearLayout) rootView, clearUnits,
          permissionHeader, recyclerViewUnitsOfMeasure, stateTitleText, unitsOfMeasureCloseButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
