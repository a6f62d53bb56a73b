/*
 * Gives typed access to the views of the parameter_querylist layout: a LinearLayout root, exposed
 * as parameterQuerylist, an expand ImageView, an inner LinearLayout, and title and value
 * TextViews. Both inflate methods end in bind, which resolves the four children in order and
 * builds the binding only when all exist. A missing child stops bind with a NullPointerException
 * carrying the child's resource name.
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

public final class ParameterQuerylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout parameterQuerylist;

  @NonNull
  public final ImageView parameterQuerylistExpand;

  @NonNull
  public final LinearLayout parameterQuerylistLayout;

  @NonNull
  public final TextView parameterQuerylistTitle;

  @NonNull
  public final TextView parameterQuerylistValue;

  private ParameterQuerylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parameterQuerylist, @NonNull ImageView parameterQuerylistExpand,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater pick matching layout params, and attaching is done below. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.parameter_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterQuerylistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves the id of the first missing view
    // in the order expand, layout, title, value.
    missingId: {
      // Assumes a LinearLayout root; any other type throws ClassCastException before the children
      // are checked.
      LinearLayout parameterQuerylist = (LinearLayout) rootView;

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

      // The root is passed twice, once as the private root and once as parameterQuerylist, so both
      // refer to one view.
      return new ParameterQuerylistBinding((LinearLayout) rootView, parameterQuerylist,
          parameterQuerylistExpand, parameterQuerylistLayout, parameterQuerylistTitle,
          parameterQuerylistValue);
    }
    // The exception text uses the full resource name, for example
    // package:id/parameter_querylist_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
