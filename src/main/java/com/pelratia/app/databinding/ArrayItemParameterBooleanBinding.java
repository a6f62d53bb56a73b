/*
 * Exposes the switch of the array_item_parameter_boolean layout together with its RelativeLayout
 * root. Either inflate overload builds the view and calls bind. bind stores the root as
 * parameterBooleanContainer and finds the SwitchCompat below it, failing with a
 * NullPointerException that names the switch id when it is missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ArrayItemParameterBooleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; no child lookup backs this field.
   */
  @NonNull
  public final RelativeLayout parameterBooleanContainer;

  @NonNull
  public final SwitchCompat parameterBooleanSwitch;

  private ArrayItemParameterBooleanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterBooleanContainer,
      @NonNull SwitchCompat parameterBooleanSwitch) {
    this.rootView = rootView;
    this.parameterBooleanContainer = parameterBooleanContainer;
    this.parameterBooleanSwitch = parameterBooleanSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrayItemParameterBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrayItemParameterBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView, and inflation itself never attaches, so bind
    // always sees this layout's root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.array_item_parameter_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrayItemParameterBooleanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      RelativeLayout parameterBooleanContainer = (RelativeLayout) rootView;

      id = R.id.parameter_boolean_switch;
      SwitchCompat parameterBooleanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (parameterBooleanSwitch == null) {
        break missingId;
      }

      // rootView is cast a second time here, so parameterBooleanContainer and getRoot() return one
      // and the same view.
      return new ArrayItemParameterBooleanBinding((RelativeLayout) rootView,
          parameterBooleanContainer, parameterBooleanSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
