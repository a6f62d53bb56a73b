/*
 * Binds the criteria_unitinput layout: a LinearLayout root with a title, a text for an enum
 * criteria value, and an ImageView named as a button for it. inflate builds the layout and hands
 * its root to bind. bind resolves the three children by id in order and stores them through the
 * private constructor.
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

public final class CriteriaUnitinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a Button, despite the name. Any click handling must be set on it by the
   * caller.
   */
  @NonNull
  public final ImageView buttonEnumCriteriaValue;

  @NonNull
  public final TextView textEnumCriteriaValue;

  @NonNull
  public final TextView txtTitle;

  private CriteriaUnitinputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonEnumCriteriaValue, @NonNull TextView textEnumCriteriaValue,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonEnumCriteriaValue = buttonEnumCriteriaValue;
    this.textEnumCriteriaValue = textEnumCriteriaValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaUnitinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaUnitinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the view returned is this layout's own root, as bind requires.
    View root = inflater.inflate(R.layout.criteria_unitinput, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaUnitinputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checked in the order button, value text, title. The first one not found ends the block with
    // id still set to it.
    missingId: {
      id = R.id.button_enum_criteria_value;
      ImageView buttonEnumCriteriaValue = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnumCriteriaValue == null) {
        break missingId;
      }

      id = R.id.text_enum_criteria_value;
      TextView textEnumCriteriaValue = ViewBindings.findChildViewById(rootView, id);
      if (textEnumCriteriaValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CriteriaUnitinputBinding((LinearLayout) rootView, buttonEnumCriteriaValue,
          textEnumCriteriaValue, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
