/*
 * Binds the parameter_enum_std_content layout with the same field set, types and lookup order as
 * ParameterEnumBinding, differing only in the layout resource inflated. The root RelativeLayout
 * doubles as parameterEnumLayout; bind checks five descendants in order and either builds the
 * binding or throws naming the first id not found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterEnumStdContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases the root view; no separate id lookup backs it.
   */
  @NonNull
  public final RelativeLayout parameterEnumLayout;

  @NonNull
  public final ImageView parameterEnumListExpand;

  @NonNull
  public final LinearLayout parameterEnumListLayout;

  @NonNull
  public final TextView parameterEnumListName;

  @NonNull
  public final RadioGroup parameterEnumRadioGroup;

  @NonNull
  public final TextView parameterEnumTitle;

  private ParameterEnumStdContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterEnumLayout, @NonNull ImageView parameterEnumListExpand,
      @NonNull LinearLayout parameterEnumListLayout, @NonNull TextView parameterEnumListName,
      @NonNull RadioGroup parameterEnumRadioGroup, @NonNull TextView parameterEnumTitle) {
    this.rootView = rootView;
    this.parameterEnumLayout = parameterEnumLayout;
    this.parameterEnumListExpand = parameterEnumListExpand;
    this.parameterEnumListLayout = parameterEnumListLayout;
    this.parameterEnumListName = parameterEnumListName;
    this.parameterEnumRadioGroup = parameterEnumRadioGroup;
    this.parameterEnumTitle = parameterEnumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterEnumStdContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterEnumStdContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below handles that when requested, so one
    // bind call covers both paths. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.parameter_enum_std_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterEnumStdContentBinding bind(@NonNull View rootView) {
    // After a break this still names the id that failed, which the throw uses.
    int id;
    missingId: {
      // Cast before id is set; it cannot break out, only throw ClassCastException for a
      // non-RelativeLayout root.
      RelativeLayout parameterEnumLayout = (RelativeLayout) rootView;

      id = R.id.parameter_enum_list_expand;
      // Returns null if no descendant has the id; the local's declared type fixes the cast.
      ImageView parameterEnumListExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumListExpand == null) {
        // Checks run in declaration order, so the first missing id is the one reported; for
        // example, missing parameter_enum_radio_group and parameter_enum_title reports the radio
        // group.
        break missingId;
      }

      id = R.id.parameter_enum_list_layout;
      LinearLayout parameterEnumListLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumListLayout == null) {
        break missingId;
      }

      id = R.id.parameter_enum_list_name;
      TextView parameterEnumListName = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumListName == null) {
        break missingId;
      }

      id = R.id.parameter_enum_radio_group;
      RadioGroup parameterEnumRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumRadioGroup == null) {
        break missingId;
      }

      id = R.id.parameter_enum_title;
      TextView parameterEnumTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumTitle == null) {
        break missingId;
      }

      return new ParameterEnumStdContentBinding((RelativeLayout) rootView, parameterEnumLayout,
          parameterEnumListExpand, parameterEnumListLayout, parameterEnumListName,
          parameterEnumRadioGroup, parameterEnumTitle);
    }
    // The full resource name makes the message readable; an unknown id would instead raise
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
