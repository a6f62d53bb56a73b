/*
 * Binds a LoginStartSSOFragment to its layout. The domain field, SSO button, SSO and Google texts,
 * Google sign-in button, SSO image, disabled-SSO warning and progress bar are found by id and
 * assigned to the fragment. Three of them, the SSO button, the Google button and the SSO image,
 * get debounced listeners that all call the same onSSOSigninClicked, so the call does not tell the
 * fragment which one was tapped. The three click views are kept here for unbind, which runs once,
 * clears all eight fields and detaches the listeners.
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
import com.pelratia.app.R;

public class LoginStartSSOFragment_ViewBinding implements Unbinder {
  private LoginStartSSOFragment target;

  /**
   * There is one reference per listened view, because without them unbind could not remove the
   * listeners, each of which captures the fragment.
   */
  private View ssoSignInButtonClickView;
  private View googleSignInButtonClickView;
  private View ssoSignInImageClickView;

  public LoginStartSSOFragment_ViewBinding(final LoginStartSSOFragment target, View source) {
    this.target = target;

    target.domainEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_domain_url_field, "field 'domainEditText_'", EditText.class);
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
    // castView requires this view to be the Play services SignInButton type, not a plain Button,
    // so a layout using another class fails here with IllegalStateException.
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
    // The lookups come before and after the listener setup, so a missing warning or progress bar
    // id throws only after the three listeners are already attached.
    target.ssoDisabledMessage_ = Utils.findRequiredViewAsType(source, R.id.login_activity_sso_warning, "field 'ssoDisabledMessage_'", TextView.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginStartSSOFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into the exception above.
    this.target = null;

    target.domainEditText_ = null;
    target.ssoSignInButton_ = null;
    target.ssoSignInText_ = null;
    target.googleSignInText_ = null;
    target.googleSignInButton_ = null;
    target.ssoSignInImage_ = null;
    target.ssoDisabledMessage_ = null;
    target.logInProgress_ = null;

    ssoSignInButtonClickView.setOnClickListener(null);
    ssoSignInButtonClickView = null;
    googleSignInButtonClickView.setOnClickListener(null);
    googleSignInButtonClickView = null;
    ssoSignInImageClickView.setOnClickListener(null);
    ssoSignInImageClickView = null;
  }
}
