/*
 * Wires a LoginEnterpriseCredentialsFragment to its inflated layout. The constructor looks up the
 * server URL, email and password fields, the progress bar and the login button by resource ID and
 * stores them in the fragment's fields. It also routes clicks on the login button and the
 * forgot-password view to the fragment's handlers. unbind undoes this once, clearing those fields
 * and both listeners so the views no longer call back into the fragment.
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

public class LoginEnterpriseCredentialsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginEnterpriseCredentialsFragment target;

  /**
   * Kept so unbind can detach the click listener, even though the same view is also stored in the
   * fragment's loginButton_ field, which unbind clears first.
   */
  private View loginButtonView;

  private View forgotPasswordView;

  public LoginEnterpriseCredentialsFragment_ViewBinding(
      final LoginEnterpriseCredentialsFragment target, View source) {
    this.target = target;

    View view;
    target.serverUrlEditText_ =
        Utils.findRequiredViewAsType(
            source, R.id.login_activity_domain_url_field, "field 'serverUrlEditText_'",
            EditText.class);
    target.emailEditText_ =
        Utils.findRequiredViewAsType(
            source, R.id.login_activity_email_field, "field 'emailEditText_'", EditText.class);
    target.passwordEditText_ =
        Utils.findRequiredViewAsType(
            source, R.id.login_activity_password_field, "field 'passwordEditText_'",
            EditText.class);
    target.logInProgress_ =
        Utils.findRequiredViewAsType(
            source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
    // Looked up as a plain View so one lookup serves both the cast into the field and the click
    // listener; the description names both so a missing-view error says which bindings depend on
    // it.
    view =
        Utils.findRequiredView(
            source, R.id.login_activity_login_button, "field 'loginButton_' and method "
                + "'onLoginClicked'");
    target.loginButton_ = Utils.castView(view, R.id.login_activity_login_button,
        "field 'loginButton_'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops a repeat click that arrives before an earlier one has been
    // handled, so a double tap starts one login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.login_activity_forgot_password, "method 'onForgotPasswordClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginEnterpriseCredentialsFragment target = this.target;
    // Fails loudly on a second unbind rather than dereferencing listener views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverUrlEditText_ = null;
    target.emailEditText_ = null;
    target.passwordEditText_ = null;
    target.logInProgress_ = null;
    target.loginButton_ = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
