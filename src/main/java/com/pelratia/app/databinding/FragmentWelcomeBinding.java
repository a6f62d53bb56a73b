/*
 * Binds R.layout.fragment_welcome. inflate builds the tree and passes its root to bind. bind looks
 * up a ProgressBar, a TextView, a FixedAspectRatioFrameLayout and a WebView by id, then either
 * returns a binding with all five public fields set or throws naming the first missing id. The
 * FrameLayout root appears twice, as getRoot's result and as welcomeLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.FixedAspectRatioFrameLayout;
import com.pelratia.app.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextView proceedToDocList;

  @NonNull
  public final FixedAspectRatioFrameLayout welcomeCustomViewContainer;

  /**
   * Same object as the root, taken by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout welcomeLayout;

  @NonNull
  public final WebView welcomeWebview;

  private FragmentWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loginProgressbar, @NonNull TextView proceedToDocList,
      @NonNull FixedAspectRatioFrameLayout welcomeCustomViewContainer,
      @NonNull FrameLayout welcomeLayout, @NonNull WebView welcomeWebview) {
    this.rootView = rootView;
    this.loginProgressbar = loginProgressbar;
    this.proceedToDocList = proceedToDocList;
    this.welcomeCustomViewContainer = welcomeCustomViewContainer;
    this.welcomeLayout = welcomeLayout;
    this.welcomeWebview = welcomeWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root. When attachToParent is true it is added on
    // the next line, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.proceed_to_doc_list;
      TextView proceedToDocList = ViewBindings.findChildViewById(rootView, id);
      if (proceedToDocList == null) {
        break missingId;
      }

      id = R.id.welcomeCustomViewContainer;
      FixedAspectRatioFrameLayout welcomeCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCustomViewContainer == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups. A root that is not a FrameLayout
      // throws ClassCastException before welcome_webview is checked, while a missing earlier child
      // is reported first.
      FrameLayout welcomeLayout = (FrameLayout) rootView;

      id = R.id.welcome_webview;
      WebView welcomeWebview = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWebview == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((FrameLayout) rootView, loginProgressbar, proceedToDocList,
          welcomeCustomViewContainer, welcomeLayout, welcomeWebview);
    }
    // id still holds the failed lookup. A missing proceed_to_doc_list yields a message ending in
    // :id/proceed_to_doc_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
