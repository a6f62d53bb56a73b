/*
 * Binds the views of the parameter_lookuptablepath layout to typed fields. The inflate methods
 * build the layout and pass its root to bind, which looks up each required child by ID in a fixed
 * order. The first child that is not found stops the lookup with a NullPointerException naming
 * that ID. Both getRoot and the row field hold the root view itself.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterLookuptablepathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout parameterEnumListLayout;

  @NonNull
  public final ImageView parameterLookuptablepathExpand;

  @NonNull
  public final TextView parameterLookuptablepathMessage;

  @NonNull
  public final TextView parameterLookuptablepathTitle;

  /**
   * The root view cast to RelativeLayout rather than a looked-up child, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout row;

  private ParameterLookuptablepathBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout parameterEnumListLayout,
      @NonNull ImageView parameterLookuptablepathExpand,
      @NonNull TextView parameterLookuptablepathMessage,
      @NonNull TextView parameterLookuptablepathTitle, @NonNull RelativeLayout row) {
    this.rootView = rootView;
    this.parameterEnumListLayout = parameterEnumListLayout;
    this.parameterLookuptablepathExpand = parameterLookuptablepathExpand;
    this.parameterLookuptablepathMessage = parameterLookuptablepathMessage;
    this.parameterLookuptablepathTitle = parameterLookuptablepathTitle;
    this.row = row;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterLookuptablepathBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterLookuptablepathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns the layout root and not the
    // parent. It is then added by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parameter_lookuptablepath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterLookuptablepathBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves this labeled block and falls through to the error path below it. Only a
    // lookup that finds all four children reaches the return.
    missingId: {
      id = R.id.parameter_enum_list_layout;
      LinearLayout parameterEnumListLayout = ViewBindings.findChildViewById(rootView, R.id.parameter_enum_list_layout);
      if (parameterEnumListLayout == null) {
        break missingId;
      }

      id = R.id.parameter_lookuptablepath__expand;
      ImageView parameterLookuptablepathExpand = ViewBindings.findChildViewById(rootView, R.id.parameter_lookuptablepath__expand);
      if (parameterLookuptablepathExpand == null) {
        break missingId;
      }

      id = R.id.parameter_lookuptablepath_message;
      TextView parameterLookuptablepathMessage = ViewBindings.findChildViewById(rootView, R.id.parameter_lookuptablepath_message);
      if (parameterLookuptablepathMessage == null) {
        break missingId;
      }

      id = R.id.parameter_lookuptablepath_title;
      TextView parameterLookuptablepathTitle = ViewBindings.findChildViewById(rootView, R.id.parameter_lookuptablepath_title);
      if (parameterLookuptablepathTitle == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout row = (RelativeLayout) rootView;

      return new ParameterLookuptablepathBinding((RelativeLayout) rootView, parameterEnumListLayout,
          parameterLookuptablepathExpand, parameterLookuptablepathMessage,
          parameterLookuptablepathTitle, row);
    }
    // The int ID is turned into its full resource name, in package:type/entry form, so the error
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
