/*
 * Gives typed access to the views of the parameter_lookuptablepath_child layout: the root
 * RelativeLayout as the field layout, a LinearLayout for an enum list, an expand ImageView, and
 * message and title TextViews. Both inflate methods end in bind, which looks up the four children
 * in a fixed order and builds the binding only if all exist. A missing child stops bind with a
 * NullPointerException that names its resource id.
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

public final class ParameterLookuptablepathChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout parameterEnumListLayout;

  @NonNull
  public final ImageView parameterLookuptablepathExpand;

  @NonNull
  public final TextView parameterLookuptablepathMessage;

  @NonNull
  public final TextView parameterLookuptablepathTitle;

  private ParameterLookuptablepathChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout parameterEnumListLayout,
      @NonNull ImageView parameterLookuptablepathExpand,
      @NonNull TextView parameterLookuptablepathMessage,
      @NonNull TextView parameterLookuptablepathTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.parameterEnumListLayout = parameterEnumListLayout;
    this.parameterLookuptablepathExpand = parameterLookuptablepathExpand;
    this.parameterLookuptablepathMessage = parameterLookuptablepathMessage;
    this.parameterLookuptablepathTitle = parameterLookuptablepathTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterLookuptablepathChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterLookuptablepathChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, and false defers attaching to the
    // check below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parameter_lookuptablepath_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterLookuptablepathChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the first missing view in the order enum
    // list, expand, message, title.
    missingId: {
      // Requires a RelativeLayout root; other root types throw ClassCastException before any child
      // lookup.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.parameter_enum_list_layout;
      LinearLayout parameterEnumListLayout = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumListLayout == null) {
        break missingId;
      }

      // The id constant is written with two underscores, unlike the field name, so a search by the
      // field name will not find it in the layout.
      id = R.id.parameter_lookuptablepath__expand;
      ImageView parameterLookuptablepathExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterLookuptablepathExpand == null) {
        break missingId;
      }

      id = R.id.parameter_lookuptablepath_message;
      TextView parameterLookuptablepathMessage = ViewBindings.findChildViewById(rootView, id);
      if (parameterLookuptablepathMessage == null) {
        break missingId;
      }

      id = R.id.parameter_lookuptablepath_title;
      TextView parameterLookuptablepathTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterLookuptablepathTitle == null) {
        break missingId;
      }

      return new ParameterLookuptablepathChildBinding((RelativeLayout) rootView, layout,
          parameterEnumListLayout, parameterLookuptablepathExpand, parameterLookuptablepathMessage,
          parameterLookuptablepathTitle);
    }
    // The message carries the full resource name, for example
    // package:id/parameter_lookuptablepath_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
