/*
 * Binds the level-two quantity item layout, a RelativeLayout root holding a title text and a value
 * text. inflate builds the tree and passes its root to bind, which treats the root as
 * parameterQuantity and looks up the two TextViews by id. If either is missing, bind throws naming
 * it, so the binding exists only with both texts present.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MultiLevelQuantityItemLayoutLevel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind casts rather than looks it up.
   */
  @NonNull
  public final RelativeLayout parameterQuantity;

  @NonNull
  public final TextView parameterQuantityTitle;

  @NonNull
  public final TextView parameterQuantityValue;

  private MultiLevelQuantityItemLayoutLevel2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterQuantity, @NonNull TextView parameterQuantityTitle,
      @NonNull TextView parameterQuantityValue) {
    this.rootView = rootView;
    this.parameterQuantity = parameterQuantity;
    this.parameterQuantityTitle = parameterQuantityTitle;
    this.parameterQuantityValue = parameterQuantityValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLevelQuantityItemLayoutLevel2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root receives no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLevelQuantityItemLayoutLevel2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when asked. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.multi_level_quantity_item_layout_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLevelQuantityItemLayoutLevel2Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // Cast, not lookup, so this cannot trigger the missing-view path; a root of another type
      // throws ClassCastException instead.
      RelativeLayout parameterQuantity = (RelativeLayout) rootView;

      // The title is searched first; if it is absent, id stays on parameter_quantity_title and the
      // value lookup never runs, so the message names the title.
      id = R.id.parameter_quantity_title;
      TextView parameterQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuantityTitle == null) {
        break missingId;
      }

      id = R.id.parameter_quantity_value;
      TextView parameterQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuantityValue == null) {
        break missingId;
      }

      return new MultiLevelQuantityItemLayoutLevel2Binding((RelativeLayout) rootView,
          parameterQuantity, parameterQuantityTitle, parameterQuantityValue);
    }
    // Turns the failed id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
