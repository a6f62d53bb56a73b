/*
 * Connects LoginFragmentNew's bound fields and click handlers to views in its inflated layout, and
 * undoes that wiring in unbind. The constructor looks up each required view by id and casts it to
 * the field's type. Clicks on the login, create-account and open-document views go through
 * DebouncingOnClickListener, which filters rapid repeat clicks before calling the fragment's
 * handler. unbind may run only once on a binding.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class LoginFragmentNew_ViewBinding implements Unbinder {
  private LoginFragmentNew target;

  /**
   * These three views are kept so that unbind can detach the listeners they hold.
   */
  private View loginButtonClickView;
  private View createAccountClickView;
  private View openDocumentClickView;

  public LoginFragmentNew_ViewBinding(final LoginFragmentNew target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception naming the field when the id is absent from the layout or
    // the view has a different type.
    target.serverUrlEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_url_field, "field 'serverUrlEditText_'", EditText.class);
    target.emailEditText_ = Utils.findRequiredViewAsType(source, R.id.login_activity_email_field, "field 'emailEditText_'", EditText.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
    // The same view both fills loginButton_ and receives the click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.login_activity_login_button, "field 'loginButton_' and method 'onLoginClicked'");
    target.loginButton_ = Utils.castView(view, R.id.login_activity_login_button, "field 'loginButton_'", Button.class);
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.exploreBasicsIcon_ = Utils.findRequiredViewAsType(source, R.id.explore_basics_icon, "field 'exploreBasicsIcon_'", ImageView.class);
    target.exploreBasicsText_ = Utils.findRequiredViewAsType(source, R.id.explore_basics_text, "field 'exploreBasicsText_'", TextView.class);
    target.exploreBasicsContainer_ = Utils.findRequiredViewAsType(source, R.id.explore_basics_container, "field 'exploreBasicsContainer_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_activity_create_account, "field 'createAccount_' and method 'onCreateAccountClicked'");
    target.createAccount_ = Utils.castView(view, R.id.login_activity_create_account, "field 'createAccount_'", TextView.class);
    createAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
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
  }

  @Override
  public void unbind() {
    LoginFragmentNew target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views once they are unbound.
    target.serverUrlEditText_ = null;
    target.emailEditText_ = null;
    target.logInProgress_ = null;
    target.loginButton_ = null;
    target.exploreBasicsIcon_ = null;
    target.exploreBasicsText_ = null;
    target.exploreBasicsContainer_ = null;
    target.createAccount_ = null;
    target.openDocument_ = null;

    // Removing the listeners stops them holding a reference to the fragment, and after that the
    // stored views are released.
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    createAccountClickView.setOnClickListener(null);
    createAccountClickView = null;
    openDocumentClickView.setOnClickListener(null);
    openDocumentClickView = null;
  }
}
