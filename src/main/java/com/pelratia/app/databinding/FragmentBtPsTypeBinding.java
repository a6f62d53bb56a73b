/*
 * Binds the fragment_bt_ps_type layout: three Switch filters, a close control, a header and a
 * title. bind looks up each of the six IDs in a fixed order and throws naming the first one
 * absent; otherwise it builds the binding through the private constructor. Both inflate overloads
 * end in bind. The object holds view references only, and reading or setting the switch states is
 * left to the caller.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentBtPsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch assemblySwitchFilter;

  @NonNull
  public final Switch drawingSwitchFilter;

  /**
   * A LinearLayout rather than a button widget; a click listener can still be set on it, since any
   * View accepts one.
   */
  @NonNull
  public final LinearLayout filterTypeCloseButton;

  @NonNull
  public final Switch partSwitchFilter;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final TextView typeTitleText;

  /**
   * Private; called only from bind once every view has been found.
   */
  private FragmentBtPsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Switch assemblySwitchFilter, @NonNull Switch drawingSwitchFilter,
      @NonNull LinearLayout filterTypeCloseButton, @NonNull Switch partSwitchFilter,
      @NonNull RelativeLayout permissionHeader, @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.assemblySwitchFilter = assemblySwitchFilter;
    this.drawingSwitchFilter = drawingSwitchFilter;
    this.filterTypeCloseButton = filterTypeCloseButton;
    this.partSwitchFilter = partSwitchFilter;
    this.permissionHeader = permissionHeader;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtPsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtPsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bt_ps_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtPsTypeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // id holds the lookup in progress, so the error path below names the first missing view in
    // this order.
    missingId: {
      id = R.id.assembly_switch_filter;
      // The result is cast to Switch, so a view of another class under this ID throws
      // ClassCastException rather than reaching the null check.
      Switch assemblySwitchFilter = ViewBindings.findChildViewById(rootView, id);
      if (assemblySwitchFilter == null) {
        break missingId;
      }

      id = R.id.drawing_switch_filter;
      Switch drawingSwitchFilter = ViewBindings.findChildViewById(rootView, id);
      if (drawingSwitchFilter == null) {
        break missingId;
      }

      id = R.id.filter_type_close_button;
      LinearLayout filterTypeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeCloseButton == null) {
        break missingId;
      }

      id = R.id.part_switch_filter;
      Switch partSwitchFilter = ViewBindings.findChildViewById(rootView, id);
      if (partSwitchFilter == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.type_title_text;
      TextView typeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass.
      return new FragmentBtPsTypeBinding((LinearLayout) rootView, assemblySwitchFilter,
          drawingSwitchFilter, filterTypeCloseButton, partSwitchFilter, permissionHeader,
          typeTitleText);
    }
    // Converts the numeric ID into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
