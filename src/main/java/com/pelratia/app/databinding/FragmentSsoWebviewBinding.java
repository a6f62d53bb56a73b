/*
 * Binds a FrameLayout-rooted layout that holds a ProgressBar and a WebView, with the root also
 * exposed as welcomeLayout. Inflation through either overload ends in bind. bind looks up the
 * progress bar first and then the web view, and throws naming whichever one it failed to find
 * first.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentSsoWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final WebView ssoWebview;

  /**
   * Same object as rootView; bind assigns it from the root after both lookups succeed.
   */
  @NonNull
  public final FrameLayout welcomeLayout;

  private FragmentSsoWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loginProgressbar, @NonNull WebView ssoWebview,
      @NonNull FrameLayout welcomeLayout) {
    this.rootView = rootView;
    this.loginProgressbar = loginProgressbar;
    this.ssoWebview = ssoWebview;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the returned view, which bind needs; the parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_sso_webview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Checked before the web view, so if both are missing the message names login_progressbar.
      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.sso_webview;
      WebView ssoWebview = ViewBindings.findChildViewById(rootView, id);
      if (ssoWebview == null) {
        break missingId;
      }

      // The cast comes only after both lookups pass, so a root of the wrong type surfaces here as
      // ClassCastException rather than as a missing-view error.
      FrameLayout welcomeLayout = (FrameLayout) rootView;

      return new FragmentSsoWebviewBinding((FrameLayout) rootView, loginProgressbar, ssoWebview,
          welcomeLayout);
    }
    // id holds whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
