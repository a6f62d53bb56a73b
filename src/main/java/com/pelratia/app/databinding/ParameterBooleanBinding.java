/*
 * Binds the parameter_boolean layout's seven child views to typed final fields, with inflate
 * feeding bind and bind usable on its own. bind looks up each required id in order, throws at the
 * first one missing and otherwise builds the binding; the LinearLayout root is kept for getRoot
 * but not exposed as a named field.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterBooleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout booleanChildContainer;

  /**
   * Held as the list view itself; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView booleanChildList;

  @NonNull
  public final ToggleButton parameterBooleanExpand;

  @NonNull
  public final SwitchCompat parameterBooleanSwitch;

  @NonNull
  public final RelativeLayout viewOnlyContainer;

  @NonNull
  public final TextView viewOnlyText;

  @NonNull
  public final TextView viewOnlyTextTitle;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ParameterBooleanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout booleanChildContainer, @NonNull RecyclerView booleanChildList,
      @NonNull ToggleButton parameterBooleanExpand, @NonNull SwitchCompat parameterBooleanSwitch,
      @NonNull RelativeLayout viewOnlyContainer, @NonNull TextView viewOnlyText,
      @NonNull TextView viewOnlyTextTitle) {
    this.rootView = rootView;
    this.booleanChildContainer = booleanChildContainer;
    this.booleanChildList = booleanChildList;
    this.parameterBooleanExpand = parameterBooleanExpand;
    this.parameterBooleanSwitch = parameterBooleanSwitch;
    this.viewOnlyContainer = viewOnlyContainer;
    this.viewOnlyText = viewOnlyText;
    this.viewOnlyTextTitle = viewOnlyTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from inflation and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater never adds the view; the explicit addView below does
    // so only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parameter_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterBooleanBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can report which id failed.
    int id;
    missingId: {
      id = R.id.boolean_child_container;
      LinearLayout booleanChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (booleanChildContainer == null) {
        break missingId;
      }

      id = R.id.boolean_child_list;
      // The RecyclerView is found like any other child: null if absent, ClassCastException if the
      // id names a different kind of view.
      RecyclerView booleanChildList = ViewBindings.findChildViewById(rootView, id);
      if (booleanChildList == null) {
        // Any break jumps past the return to the throw; for example, if boolean_child_list and
        // view_only_text were both missing, boolean_child_list is reported since it is checked
        // first.
        break missingId;
      }

      id = R.id.parameter_boolean_expand;
      ToggleButton parameterBooleanExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterBooleanExpand == null) {
        break missingId;
      }

      id = R.id.parameter_boolean_switch;
      SwitchCompat parameterBooleanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (parameterBooleanSwitch == null) {
        break missingId;
      }

      id = R.id.view_only_container;
      RelativeLayout viewOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyContainer == null) {
        break missingId;
      }

      id = R.id.view_only_text;
      TextView viewOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyText == null) {
        break missingId;
      }

      id = R.id.view_only_text_title;
      TextView viewOnlyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyTextTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails only after all seven
      // lookups passed.
      return new ParameterBooleanBinding((LinearLayout) rootView, booleanChildContainer,
          booleanChildList, parameterBooleanExpand, parameterBooleanSwitch, viewOnlyContainer,
          viewOnlyText, viewOnlyTextTitle);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
