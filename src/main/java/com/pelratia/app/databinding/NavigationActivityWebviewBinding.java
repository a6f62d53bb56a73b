/*
 * Binds the navigation webview activity layout, whose root is a DrawerLayout holding two
 * FrameLayout containers. inflate builds the tree and passes it to bind. bind treats the root as
 * enterpriseDrawerLayout and looks up the drawer container and the webview container by id,
 * throwing on the first one missing. The root is therefore the same object through getRoot and
 * enterpriseDrawerLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class NavigationActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so it equals what getRoot returns.
   */
  @NonNull
  public final DrawerLayout enterpriseDrawerLayout;

  @NonNull
  public final FrameLayout enterpriseNavigationDrawerContainer;

  @NonNull
  public final FrameLayout webviewContainer;

  private NavigationActivityWebviewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout enterpriseDrawerLayout,
      @NonNull FrameLayout enterpriseNavigationDrawerContainer,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.enterpriseDrawerLayout = enterpriseDrawerLayout;
    this.enterpriseNavigationDrawerContainer = enterpriseNavigationDrawerContainer;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below attaches only when asked, and attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.navigation_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationActivityWebviewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // A root that is not a DrawerLayout throws ClassCastException here, before any child lookup.
      DrawerLayout enterpriseDrawerLayout = (DrawerLayout) rootView;

      // Searched first; if absent, id stays on this container, webview_container is never
      // searched, and the message names this id.
      id = R.id.enterprise_navigation_drawer_container;
      FrameLayout enterpriseNavigationDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNavigationDrawerContainer == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new NavigationActivityWebviewBinding((DrawerLayout) rootView, enterpriseDrawerLayout,
          enterpriseNavigationDrawerContainer, webviewContainer);
    }
    // Converts the failed id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
