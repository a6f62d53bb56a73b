/*
 * Wraps a configured_parameter_querylist layout whose root is a RelativeLayout, exposing the
 * expand icon, the inner linear layout, the title text and the value text as non-null fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind casts the root, then looks
 * up the four children in a fixed order. It builds the binding only once all four are found, and
 * otherwise throws a NullPointerException naming the first one that is missing.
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

public final class ConfiguredParameterQuerylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parameterQuerylist;

  @NonNull
  public final ImageView parameterQuerylistExpand;

  @NonNull
  public final LinearLayout parameterQuerylistLayout;

  @NonNull
  public final TextView parameterQuerylistTitle;

  @NonNull
  public final TextView parameterQuerylistValue;

  private ConfiguredParameterQuerylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterQuerylist, @NonNull ImageView parameterQuerylistExpand,
      @NonNull LinearLayout parameterQuerylistLayout, @NonNull TextView parameterQuerylistTitle,
      @NonNull TextView parameterQuerylistValue) {
    this.rootView = rootView;
    this.parameterQuerylist = parameterQuerylist;
    this.parameterQuerylistExpand = parameterQuerylistExpand;
    this.parameterQuerylistLayout = parameterQuerylistLayout;
    this.parameterQuerylistTitle = parameterQuerylistTitle;
    this.parameterQuerylistValue = parameterQuerylistValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfiguredParameterQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfiguredParameterQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent only by the
    // addView call below, and only when the flag is true.
    View root = inflater.inflate(R.layout.configured_parameter_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfiguredParameterQuerylistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // This field is the root itself rather than a child, so it is taken by a cast before any
      // lookup and is never reported as missing; a root of another type throws ClassCastException
      // here.
      RelativeLayout parameterQuerylist = (RelativeLayout) rootView;

      // Lookups run expand, layout, title, value; when several children are missing only the first
      // in this order is reported, because the break skips every later lookup.
      id = R.id.parameter_querylist_expand;
      ImageView parameterQuerylistExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylistExpand == null) {
        break missingId;
      }

      id = R.id.parameter_querylist_layout;
      LinearLayout parameterQuerylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylistLayout == null) {
        break missingId;
      }

      id = R.id.parameter_querylist_title;
      TextView parameterQuerylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylistTitle == null) {
        break missingId;
      }

      id = R.id.parameter_querylist_value;
      TextView parameterQuerylistValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylistValue == null) {
        break missingId;
      }

      return new ConfiguredParameterQuerylistBinding((RelativeLayout) rootView, parameterQuerylist,
          parameterQuerylistExpand, parameterQuerylistLayout, parameterQuerylistTitle,
          parameterQuerylistValue);
    }
    // For example, if only parameter_querylist_value is absent, the first three lookups succeed,
    // id ends as that value's resource id, and the exception message ends with
    // id/parameter_querylist_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
