/*
 * Binds the fragment_forgot_password layout, whose root must be a LinearLayout holding two
 * required children, an EditText and a Button. inflate builds the tree and hands its root to bind,
 * and bind returns an instance only when both ids are found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgotPasswordEmailField;

  @NonNull
  public final Button passwordResetButton;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText forgotPasswordEmailField, @NonNull Button passwordResetButton) {
    this.rootView = rootView;
    this.forgotPasswordEmailField = forgotPasswordEmailField;
    this.passwordResetButton = passwordResetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added to parent before bind
   * runs, so it stays attached even if bind throws.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // If neither view exists, only forgot_password_email_field is reported, because its lookup
      // runs first.
      id = R.id.forgot_password_email_field;
      EditText forgotPasswordEmailField = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailField == null) {
        break missingId;
      }

      id = R.id.password_reset_button;
      Button passwordResetButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, forgotPasswordEmailField,
          passwordResetButton);
    }
    // getResourceName yields the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
