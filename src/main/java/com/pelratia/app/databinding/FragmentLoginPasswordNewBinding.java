/*
 * Binds the fragment_login_password_new layout to a forgot-password TextView, a login Button, a
 * password EditText and a ProgressBar under a FrameLayout root. inflate creates the tree and hands
 * it to bind, which checks the four children in field order and builds the holder only if all are
 * found. Otherwise it throws with the name of the missing ID.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentLoginPasswordNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loginActivityForgotPassword;

  @NonNull
  public final Button loginActivityLoginButton;

  @NonNull
  public final EditText loginActivityPasswordField;

  @NonNull
  public final ProgressBar loginProgressbar;

  private FragmentLoginPasswordNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginActivityForgotPassword, @NonNull Button loginActivityLoginButton,
      @NonNull EditText loginActivityPasswordField, @NonNull ProgressBar loginProgressbar) {
    this.rootView = rootView;
    this.loginActivityForgotPassword = loginActivityForgotPassword;
    this.loginActivityLoginButton = loginActivityLoginButton;
    this.loginActivityPasswordField = loginActivityPasswordField;
    this.loginProgressbar = loginProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and no parent's layout params are applied; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    // Lookups run in field order and stop at the first null, so if login_activity_password_field
    // and login_progressbar are both absent the message names login_activity_password_field.
    missingId: {
      id = R.id.login_activity_forgot_password;
      TextView loginActivityForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_activity_login_button;
      // login_activity_login_button and login_progressbar are also IDs in fragment_login; each
      // binding searches only under its own root, so the shared IDs do not clash.
      Button loginActivityLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityLoginButton == null) {
        break missingId;
      }

      id = R.id.login_activity_password_field;
      EditText loginActivityPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityPasswordField == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      return new FragmentLoginPasswordNewBinding((FrameLayout) rootView, loginActivityForgotPassword,
          loginActivityLoginButton, loginActivityPasswordField, loginProgressbar);
    }
    // The NullPointerException is thrown deliberately here, so callers of inflate as well as bind
    // receive it when the layout lacks one of the four views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
