/*
 * Binds the version_child_item layout, a LinearLayout with an inner history view, a menu button
 * and a title, to typed final fields. The inflate overloads inflate the layout and pass it to
 * bind, which looks up children by id, takes historyChildViewContainer from the root itself, and
 * calls the private constructor. A missing child stops bind with an exception naming that id, and
 * historyChildViewContainer is the same object that getRoot returns.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class VersionChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyChildView;

  @NonNull
  public final LinearLayout historyChildViewContainer;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView versionChildTitle;

  private VersionChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyChildView, @NonNull LinearLayout historyChildViewContainer,
      @NonNull ImageView menuButton, @NonNull TextView versionChildTitle) {
    this.rootView = rootView;
    this.historyChildView = historyChildView;
    this.historyChildViewContainer = historyChildViewContainer;
    this.menuButton = menuButton;
    this.versionChildTitle = versionChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the inflated result, so bind works on the item even
    // when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.version_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionChildItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id first, so on a break the id names the view that was not found; with
    // history_child_view present but menu_button absent, the message reports menu_button.
    missingId: {
      id = R.id.history_child_view;
      LinearLayout historyChildView = ViewBindings.findChildViewById(rootView, id);
      if (historyChildView == null) {
        break missingId;
      }

      // The container id sits on the root, so it comes from a cast instead of a child search; a
      // root that is not a LinearLayout throws ClassCastException here, before menu_button is
      // checked.
      LinearLayout historyChildViewContainer = (LinearLayout) rootView;

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.version_child_title;
      TextView versionChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionChildTitle == null) {
        break missingId;
      }

      // Both the rootView argument and historyChildViewContainer come from the same cast of
      // rootView, so the two fields point to one object.
      return new VersionChildItemBinding((LinearLayout) rootView, historyChildView,
          historyChildViewContainer, menuButton, versionChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
