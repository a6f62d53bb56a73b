/*
 * Binds the two-view layout R.layout.fragment_webview. inflate builds it and passes the root to
 * bind, which finds a ProgressBar and a WebView by id. bind returns a binding holding both, or
 * throws naming the first id not found.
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

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadProgressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root. A true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_progressbar;
      // Checked before webview, so if both are absent the exception names load_progressbar.
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new FragmentWebviewBinding((FrameLayout) rootView, loadProgressbar, webview);
    }
    // id holds the failed lookup, rendered in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
