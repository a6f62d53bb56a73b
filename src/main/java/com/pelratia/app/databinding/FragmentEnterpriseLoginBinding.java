/*
 * Binds the enterprise login layout and exposes its required views as typed, non-null fields: the
 * domain and email fields, the password field, the forgot-password text, the login button and the
 * progress bar. Both inflate overloads end in bind. bind looks up each view by ID and builds the
 * binding only when all six are present; otherwise it throws, naming the first missing ID. The
 * binding holds view references only and keeps no other state.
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

public final class FragmentEnterpriseLoginBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind casts the passed view to FrameLayout, so
   * the layout's root element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText loginActivityDomainUrlField;

  @NonNull
  public final EditText loginActivityEmailField;

  @NonNull
  public final TextView loginActivityForgotPassword;

  @NonNull
  public final Button loginActivityLoginButton;

  @NonNull
  public final EditText loginActivityPasswordField;

  @NonNull
  public final ProgressBar loginProgressbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentEnterpriseLoginBinding(@NonNull FrameLayout rootView,
      @NonNull EditText loginActivityDomainUrlField, @NonNull EditText loginActivityEmailField,
      @NonNull TextView loginActivityForgotPassword, @NonNull Button loginActivityLoginButton,
      @NonNull EditText loginActivityPasswordField, @NonNull ProgressBar loginProgressbar) {
    this.rootView = rootView;
    this.loginActivityDomainUrlField = loginActivityDomainUrlField;
    this.loginActivityEmailField = loginActivityEmailField;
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
  public static FragmentEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached; the caller adds
    // it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without adding the view yet. The view is then added here when attachToParent is true.
    // In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enterprise_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. When a lookup returns null and breaks out
    // of this labeled block, id still holds the missing view's ID. Lookups run in this order, so
    // if the email field is absent, the domain field passes and id holds the email ID.
    missingId: {
      id = R.id.login_activity_domain_url_field;
      EditText loginActivityDomainUrlField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityDomainUrlField == null) {
        break missingId;
      }

      id = R.id.login_activity_email_field;
      EditText loginActivityEmailField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityEmailField == null) {
        break missingId;
      }

      id = R.id.login_activity_forgot_password;
      TextView loginActivityForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_activity_login_button;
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

      return new FragmentEnterpriseLoginBinding((FrameLayout) rootView, loginActivityDomainUrlField,
          loginActivityEmailField, loginActivityForgotPassword, loginActivityLoginButton,
          loginActivityPasswordField, loginProgressbar);
    }
    // Converts the numeric ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
