/*
 * Binds a LoginStartSSONewFragment, which puts the SSO entry controls and a password sign-in form
 * on one layout. The constructor finds twelve views by id, stores each on the fragment, and
 * attaches debounced listeners to five of them. The SSO button, Google button and SSO image all
 * route to onSSOSigninClicked, the login button routes to onLoginClicked, and the forgot-password
 * view routes to onForgotPasswordClicked. Unbind, allowed once, nulls the twelve fields and
 * detaches the five listeners through the click views held here.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public class LoginStartSSONewFragment_ViewBinding implements Unbinder {
  private LoginStartSSONewFragment target;

  /**
   * These are held as plain View so unbind can detach the listeners without the fragment's typed
   * fields, which it clears first.
   */
  private View ssoSignInButtonClickView;
  private View googleSignInButtonClickView;
  private View ssoSignInImageClickView;
  private View loginButtonClickView;
  private View forgotPasswordClickView;

  public LoginStartSSONewFragment_ViewBinding(final LoginStartSSONewFragment target, View source) {
    this.target = target;

    // Unlike LoginStartSSOFragment_ViewBinding there is no domain field lookup, and the first
    // required view is the SSO button, so a layout missing it fails before any field is set.
    View view;
    view = Utils.findRequiredView(source, R.id.login_activity_sso_button, "field 'ssoSignInButton_' and method 'onSSOSigninClicked'");
    target.ssoSignInButton_ = Utils.castView(view, R.id.login_activity_sso_button, "field 'ssoSignInButton_'", Button.class);
    ssoSignInButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSSOSigninClicked();
      }
    });
    target.ssoSignInText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_sso_text, "field 'ssoSignInText_'", TextView.class);
    target.googleSignInText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_google_sso_text, "field 'googleSignInText_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_activity_google_sso_button, "field 'googleSignInButton_' and method 'onSSOSigninClicked'");
    target.googleSignInButton_ = Utils.castView(view, R.id.login_activity_google_sso_button, "field 'googleSignInButton_'", SignInButton.class);
    googleSignInButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSSOSigninClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity_sso_image, "field 'ssoSignInImage_' and method 'onSSOSigninClicked'");
    target.ssoSignInImage_ = Utils.castView(view, R.id.login_activity_sso_image, "field 'ssoSignInImage_'", ImageView.class);
    ssoSignInImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSSOSigninClicked();
      }
    });
    target.ssoDisabledMessage_ = Utils.findRequiredViewAsType(source, R.id.login_activity_sso_warning, "field 'ssoDisabledMessage_'", TextView.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
    target.enterCredentialsText_ = Utils.findRequiredViewAsType(source, R.id.enter_credentials_text, "field 'enterCredentialsText_'", TextView.class);
    // The password input is bound as this TextInputLayout and, on the next line, as the EditText
    // with id login_activity_password_field, so the fragment receives both views.
    target.loginActivityPasswordFieldContainer_ = Utils.findRequiredViewAsType(source, R.id.login_activity_password_field_container, "field 'loginActivityPasswordFieldContainer_'", TextInputLayout.class);
    target.passwordView_ = Utils.findRequiredViewAsType(source, R.id.login_activity_password_field, "field 'passwordView_'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_activity_login_button, "field 'loginButton_' and method 'onLoginClicked'");
    target.loginButton_ = Utils.castView(view, R.id.login_activity_login_button, "field 'loginButton_'", Button.class);
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    // Here the forgot-password view is also stored as the TextView field forgotPasswordView,
    // whereas the LoginFragment and LoginFragmentPasswordNew bindings only attach a listener to
    // the same id.
    view = Utils.findRequiredView(source, R.id.login_activity_forgot_password, "field 'forgotPasswordView' and method 'onForgotPasswordClicked'");
    target.forgotPasswordView = Utils.castView(view, R.id.login_activity_forgot_password, "field 'forgotPasswordView'", TextView.class);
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
    LoginStartSSONewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind throws instead of nulling the views
    // again.
    this.target = null;

    target.ssoSignInButton_ = null;
    target.ssoSignInText_ = null;
    target.googleSignInText_ = null;
    target.googleSignInButton_ = null;
    target.ssoSignInImage_ = null;
    target.ssoDisabledMessage_ = null;
    target.logInProgress_ = null;
    target.enterCredentialsText_ = null;
    target.loginActivityPasswordFieldContainer_ = null;
    target.passwordView_ = null;
    target.loginButton_ = null;
    target.forgotPasswordView = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so these
    // views no longer reference it.
    ssoSignInButtonClickView.setOnClickListener(null);
    ssoSignInButtonClickView = null;
    googleSignInButtonClickView.setOnClickListener(null);
    googleSignInButtonClickView = null;
    ssoSignInImageClickView.setOnClickListener(null);
    ssoSignInImageClickView = null;
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
  }
}
