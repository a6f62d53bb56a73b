/*
 * Binds the licence-agreement layout, exposing its accept button, a WebView for content, a
 * RecyclerView list, a title, a controls container, a progress bar and the root itself as non-null
 * fields. inflate delegates to bind, which looks up six children by ID and throws naming the first
 * one missing. The seventh field needs no lookup because it is the root view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentEulaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as welcomeLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button eulaAcceptButton;

  @NonNull
  public final WebView eulaContent;

  @NonNull
  public final RelativeLayout eulaControls;

  @NonNull
  public final RecyclerView eulaList;

  @NonNull
  public final TextView eulaTitle;

  @NonNull
  public final ProgressBar loginProgressbar;

  /**
   * Holds the root view itself, not a child. The layout's root carries this name, so the binding
   * exposes it as a field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout welcomeLayout;

  private FragmentEulaBinding(@NonNull FrameLayout rootView, @NonNull Button eulaAcceptButton,
      @NonNull WebView eulaContent, @NonNull RelativeLayout eulaControls,
      @NonNull RecyclerView eulaList, @NonNull TextView eulaTitle,
      @NonNull ProgressBar loginProgressbar, @NonNull FrameLayout welcomeLayout) {
    this.rootView = rootView;
    this.eulaAcceptButton = eulaAcceptButton;
    this.eulaContent = eulaContent;
    this.eulaControls = eulaControls;
    this.eulaList = eulaList;
    this.eulaTitle = eulaTitle;
    this.loginProgressbar = loginProgressbar;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is attached afterwards, and only when
    // attachToParent is true; a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEulaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break from this block leaves it on the failing view's ID.
    // The first absent view stops the search.
    missingId: {
      id = R.id.eula_accept_button;
      Button eulaAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (eulaAcceptButton == null) {
        break missingId;
      }

      id = R.id.eula_content;
      WebView eulaContent = ViewBindings.findChildViewById(rootView, id);
      if (eulaContent == null) {
        break missingId;
      }

      id = R.id.eula_controls;
      RelativeLayout eulaControls = ViewBindings.findChildViewById(rootView, id);
      if (eulaControls == null) {
        break missingId;
      }

      id = R.id.eula_list;
      RecyclerView eulaList = ViewBindings.findChildViewById(rootView, id);
      if (eulaList == null) {
        break missingId;
      }

      id = R.id.eula_title;
      TextView eulaTitle = ViewBindings.findChildViewById(rootView, id);
      if (eulaTitle == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      // The root needs no search; casting it is enough. If the root is not a FrameLayout, this
      // throws ClassCastException before the constructor runs.
      FrameLayout welcomeLayout = (FrameLayout) rootView;

      return new FragmentEulaBinding((FrameLayout) rootView, eulaAcceptButton, eulaContent,
          eulaControls, eulaList, eulaTitle, loginProgressbar, welcomeLayout);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
