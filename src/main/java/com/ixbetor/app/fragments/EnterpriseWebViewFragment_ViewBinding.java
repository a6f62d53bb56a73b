/*
 * Binds an EnterpriseWebViewFragment's web view and load progress bar from a root view, and unbind
 * clears both fields, once.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class EnterpriseWebViewFragment_ViewBinding implements Unbinder {
  private EnterpriseWebViewFragment target;

  public EnterpriseWebViewFragment_ViewBinding(EnterpriseWebViewFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or if the view there has another class.
    target.webview_ = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview_'", WebView.class);
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EnterpriseWebViewFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_ = null;
    target.loadProgressBar = null;
  }
}
