/*
 * Binds a WelcomeFragment to its web view, start control, custom view container and progress bar,
 * and makes taps on the start control call proceedToDocumentList. The container must be a
 * FixedAspectRatioFrameLayout or the lookup throws. unbind may run once and clears all four fields
 * and the one listener.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.FixedAspectRatioFrameLayout;
import com.pelratia.app.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * This is kept apart from the fragment's startView_ field so unbind can still remove the
   * listener after that field is nulled.
   */
  private View startViewClickView;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    target.webView_ = Utils.findRequiredViewAsType(source, R.id.welcome_webview, "field 'webView_'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.proceed_to_doc_list, "field 'startView_' and method 'proceedToDocumentList'");
    target.startView_ = Utils.castView(view, R.id.proceed_to_doc_list, "field 'startView_'", TextView.class);
    startViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedToDocumentList();
      }
    });
    target.customViewContainer_ = Utils.findRequiredViewAsType(source, R.id.welcomeCustomViewContainer, "field 'customViewContainer_'", FixedAspectRatioFrameLayout.class);
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView_ = null;
    target.startView_ = null;
    target.customViewContainer_ = null;
    target.logInProgress_ = null;

    // Removing the listener breaks the view's reference to the fragment, which the anonymous class
    // captures.
    startViewClickView.setOnClickListener(null);
    startViewClickView = null;
  }
}
