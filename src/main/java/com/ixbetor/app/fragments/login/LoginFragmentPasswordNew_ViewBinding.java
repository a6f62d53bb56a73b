/*
 * Connects a LoginFragmentPasswordNew to views in its inflated layout. The constructor looks up
 * the password field, progress bar, login button and forgot-password control by resource id,
 * stores the first three on the fragment, and attaches click listeners that forward to
 * onLoginClicked and onForgotPasswordClicked. The two click views are kept here so unbind can
 * detach their listeners, and unbind must follow the constructor exactly once.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class LoginFragmentPasswordNew_ViewBinding implements Unbinder {
  private LoginFragmentPasswordNew target;

  private View loginButtonClickView;
  /**
   * The forgot-password control has no field on the fragment, so this reference is the only way
   * unbind can reach it to remove its listener.
   */
  private View forgotPasswordClickView;

  public LoginFragmentPasswordNew_ViewBinding(final LoginFragmentPasswordNew target, View source) {
    this.target = target;

    target.passwordEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_password_field, "field 'passwordEditText_'", EditText.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_activity_login_button, "field 'loginButton_' and method 'onLoginClicked'");
    target.loginButton_ = Utils.castView(view, R.id.login_activity_login_button, "field 'loginButton_'", Button.class);
    loginButtonClickView = view;
    // A second tap on any debounced view before the main thread re-enables clicks is ignored, so a
    // quick double tap gives one onLoginClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity_forgot_password, "method 'onForgotPasswordClicked'");
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragmentPasswordNew target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText_ = null;
    target.logInProgress_ = null;
    target.loginButton_ = null;

    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
  }
}
