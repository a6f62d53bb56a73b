/*
 * Binds a LoginFragment to its layout. The constructor finds the server URL, email and password
 * fields, the progress bar and four tappable views by id, and assigns eight fields on the
 * fragment. It also attaches debounced listeners that call the fragment's login, create-account,
 * enterprise sign-in, open-document and forgot-password handlers. Every listened view is also kept
 * here, so unbind can clear the eight fragment fields and detach all five listeners. The
 * constructor must run on a view tree that holds every id, and unbind may run once.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginButtonClickView;
  private View createAccountClickView;
  private View enterpriseSignInClickView;
  private View openDocumentClickView;
  private View forgotPasswordClickView;

  /**
   * Each lookup throws if its id is absent or the view has the wrong type, and the string passed
   * along names the field or method for that error message. Fields assigned before a failure stay
   * set.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.serverUrlEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_url_field, "field 'serverUrlEditText_'", EditText.class);
    target.emailEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_email_field, "field 'emailEditText_'", EditText.class);
    target.passwordEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_password_field, "field 'passwordEditText_'", EditText.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
    View view;
    // One lookup serves both the loginButton_ field and the onLoginClicked listener, and castView
    // checks that it is a Button before the field is set.
    view = Utils.findRequiredView(source, R.id.login_activity_login_button, "field 'loginButton_' and method 'onLoginClicked'");
    target.loginButton_ = Utils.castView(view, R.id.login_activity_login_button, "field 'loginButton_'", Button.class);
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity_create_account, "field 'createAccount_' and method 'onCreateAccountClicked'");
    target.createAccount_ = Utils.castView(view, R.id.login_activity_create_account, "field 'createAccount_'", TextView.class);
    createAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity_enterprise_signin, "field 'enterpriseSignIn_' and method 'onEnterpriseSignInClicked'");
    target.enterpriseSignIn_ = Utils.castView(view, R.id.login_activity_enterprise_signin, "field 'enterpriseSignIn_'", TextView.class);
    enterpriseSignInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterpriseSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity_open_document, "field 'openDocument_' and method 'onOpenDocumentClicked'");
    target.openDocument_ = Utils.castView(view, R.id.login_activity_open_document, "field 'openDocument_'", TextView.class);
    openDocumentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDocumentClicked();
      }
    });
    // Forgot-password gets only a listener and no fragment field, so the view is held solely in
    // forgotPasswordClickView.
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
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes a second unbind fail at the check above.
    this.target = null;

    target.serverUrlEditText_ = null;
    target.emailEditText_ = null;
    target.passwordEditText_ = null;
    target.logInProgress_ = null;
    target.loginButton_ = null;
    target.createAccount_ = null;
    target.enterpriseSignIn_ = null;
    target.openDocument_ = null;

    // Each anonymous listener captures the fragment, so removing it stops these views from keeping
    // the fragment reachable after the fragment drops them.
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    createAccountClickView.setOnClickListener(null);
    createAccountClickView = null;
    enterpriseSignInClickView.setOnClickListener(null);
    enterpriseSignInClickView = null;
    openDocumentClickView.setOnClickListener(null);
    openDocumentClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
  }
}
