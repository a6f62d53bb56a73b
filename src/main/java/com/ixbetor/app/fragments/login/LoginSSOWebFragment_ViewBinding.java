/*
 * Looks up the SSO web view and the progress bar in a LoginSSOWebFragment's layout and assigns
 * them to the fragment, with no click handlers; unbind throws if called a second time and
 * otherwise sets both fields back to null.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class LoginSSOWebFragment_ViewBinding implements Unbinder {
  private LoginSSOWebFragment target;

  public LoginSSOWebFragment_ViewBinding(LoginSSOWebFragment target, View source) {
    this.target = target;

    target.webView_ = Utils.findRequiredViewAsType(source, R.id.sso_webview, "field 'webView_'", WebView.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginSSOWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView_ = null;
    target.logInProgress_ = null;
  }
}
