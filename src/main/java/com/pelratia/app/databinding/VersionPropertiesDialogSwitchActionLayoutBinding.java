/*
 * Inflates or wraps a layout whose LinearLayout root holds a Switch and a TextView label. The root
 * is exposed both as rootView and as switchContainer. bind casts the root first, then looks up
 * switch_is_check and tv_label, and throws a NullPointerException naming whichever one is missing
 * first.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class VersionPropertiesDialogSwitchActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it comes from the cast in bind, not from a lookup.
   */
  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final Switch switchIsCheck;

  @NonNull
  public final TextView tvLabel;

  private VersionPropertiesDialogSwitchActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout switchContainer, @NonNull Switch switchIsCheck,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.switchIsCheck = switchIsCheck;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionPropertiesDialogSwitchActionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionPropertiesDialogSwitchActionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.version_properties_dialog_switch_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionPropertiesDialogSwitchActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // even when both children exist. id is still unassigned here, but no break comes before its
      // first assignment.
      LinearLayout switchContainer = (LinearLayout) rootView;

      id = R.id.switch_is_check;
      Switch switchIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (switchIsCheck == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new VersionPropertiesDialogSwitchActionLayoutBinding((LinearLayout) rootView,
          switchContainer, switchIsCheck, tvLabel);
    }
    // Reached only by a break, with id naming the switch or the label, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
