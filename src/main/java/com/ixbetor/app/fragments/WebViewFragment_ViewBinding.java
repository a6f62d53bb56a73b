/*
 * Looks up the web view and progress bar of a WebViewFragment in a root view and stores them in
 * its fields; unbind nulls them again.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // error.
    target.webview_ = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview_'", WebView.class);
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so only the first unbind call succeeds and any later one
    // throws.
    this.target = null;

    target.webview_ = null;
    target.loadProgressBar = null;
  }
}
