/*
 * Binds the fragment_analytics_web_view layout, a FrameLayout root holding a required ProgressBar
 * and WebView. bind finds the two children in that order before building the instance. inflate
 * creates the tree and defers to bind, which throws NullPointerException naming the first id it
 * could not find.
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

public final class FragmentAnalyticsWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final WebView webview;

  private FragmentAnalyticsWebViewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAnalyticsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return is always the new FrameLayout;
    // parent, when given, provides layout params, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_analytics_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both children were found by this point; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentAnalyticsWebViewBinding((FrameLayout) rootView, loadProgressbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
