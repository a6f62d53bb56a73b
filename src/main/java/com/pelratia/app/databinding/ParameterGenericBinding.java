/*
 * Gives typed access to the views of the parameter_generic layout: the root RelativeLayout and two
 * TextViews for a title and a message. Both inflate methods end in bind, which looks up the two
 * children by id and returns a binding only when both exist. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parameterGeneric;

  @NonNull
  public final TextView parameterGenericMessage;

  @NonNull
  public final TextView parameterGenericTitle;

  private ParameterGenericBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterGeneric, @NonNull TextView parameterGenericMessage,
      @NonNull TextView parameterGenericTitle) {
    this.rootView = rootView;
    this.parameterGeneric = parameterGeneric;
    this.parameterGenericMessage = parameterGenericMessage;
    this.parameterGenericTitle = parameterGenericTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parameter_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterGenericBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view, and the
    // message is checked before the title.
    missingId: {
      // Assumes a RelativeLayout root; any other type throws ClassCastException before either
      // child is checked.
      RelativeLayout parameterGeneric = (RelativeLayout) rootView;

      id = R.id.parameter_generic_message;
      TextView parameterGenericMessage = ViewBindings.findChildViewById(rootView, id);
      if (parameterGenericMessage == null) {
        break missingId;
      }

      id = R.id.parameter_generic_title;
      TextView parameterGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterGenericTitle == null) {
        break missingId;
      }

      return new ParameterGenericBinding((RelativeLayout) rootView, parameterGeneric,
          parameterGenericMessage, parameterGenericTitle);
    }
    // Resolves the id to a name such as package:id/parameter_generic_title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
