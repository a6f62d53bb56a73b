/*
 * Wraps the array_item_parameter_generic layout, a RelativeLayout holding a title TextView and a
 * message TextView. The inflate overloads produce the root and pass it to bind. bind reuses the
 * root as parameterGeneric and then looks up the message before the title. Binding fails with a
 * NullPointerException on the first missing id, so a layout lacking both views reports only the
 * message view.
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

public final class ArrayItemParameterGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the root itself by a cast in bind, not found by id.
   */
  @NonNull
  public final RelativeLayout parameterGeneric;

  @NonNull
  public final TextView parameterGenericMessage;

  @NonNull
  public final TextView parameterGenericTitle;

  private ArrayItemParameterGenericBinding(@NonNull RelativeLayout rootView,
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
  public static ArrayItemParameterGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips addView, so the caller attaches the
    // returned root if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrayItemParameterGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of parent,
    // which bind expects. addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.array_item_parameter_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrayItemParameterGenericBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      RelativeLayout parameterGeneric = (RelativeLayout) rootView;

      // The message is looked up first; this order decides which id the error names when several
      // are absent.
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

      return new ArrayItemParameterGenericBinding((RelativeLayout) rootView, parameterGeneric,
          parameterGenericMessage, parameterGenericTitle);
    }
    // Example message: "Missing required view with ID:
    // com.pelratia.app:id/parameter_generic_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
