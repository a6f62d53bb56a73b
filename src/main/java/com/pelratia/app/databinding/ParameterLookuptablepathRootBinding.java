/*
 * Gives typed access to the parameter_lookuptablepath_root layout: a RelativeLayout root, exposed
 * both as row and through getRoot, and a LinearLayout child named container. Both inflate methods
 * end in bind, which needs only the container lookup to succeed before it builds the binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterLookuptablepathRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout row;

  private ParameterLookuptablepathRootBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout row) {
    this.rootView = rootView;
    this.container = container;
    this.row = row;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterLookuptablepathRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterLookuptablepathRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is handled below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.parameter_lookuptablepath_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterLookuptablepathRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the only required child, so it is the only id this method can report as
      // missing.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs after the container is found, so a wrongly typed root that has no container
      // reports the missing container first.
      RelativeLayout row = (RelativeLayout) rootView;

      return new ParameterLookuptablepathRootBinding((RelativeLayout) rootView, container, row);
    }
    // Builds the error text from a name such as package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
