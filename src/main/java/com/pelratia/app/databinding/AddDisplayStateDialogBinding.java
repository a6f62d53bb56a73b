/*
 * Binds the add_display_state_dialog layout, a LinearLayout holding an error TextView and an
 * EditText for input. Either inflate overload builds the tree and forwards it to bind, which looks
 * up both children and throws a NullPointerException naming the first one that is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AddDisplayStateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText inputEditTextField;

  private AddDisplayStateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText, @NonNull EditText inputEditTextField) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputEditTextField = inputEditTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDisplayStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller attaches it
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDisplayStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it;
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.add_display_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDisplayStateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // error_text is checked before inputEditTextField, so when both are missing the message names
    // error_text.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.inputEditTextField;
      EditText inputEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextField == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a LinearLayout.
      return new AddDisplayStateDialogBinding((LinearLayout) rootView, errorText,
          inputEditTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
