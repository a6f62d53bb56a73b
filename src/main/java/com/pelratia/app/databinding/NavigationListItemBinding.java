/*
 * Binds the navigation list item layout, a LinearLayout root holding an image view and a text
 * view. inflate builds the tree and passes the root to bind. bind looks up the image and the text
 * by id and treats the root as navigationListItemLayout, so that field and getRoot return the same
 * object. A missing child stops bind with an exception naming its id.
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

public final class NavigationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationListItemButton;

  @NonNull
  public final LinearLayout navigationListItemLayout;

  @NonNull
  public final TextView navigationListItemText;

  private NavigationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationListItemButton,
      @NonNull LinearLayout navigationListItemLayout,
      @NonNull TextView navigationListItemText) {
    this.rootView = rootView;
    this.navigationListItemButton = navigationListItemButton;
    this.navigationListItemLayout = navigationListItemLayout;
    this.navigationListItemText = navigationListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does so only on request. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.navigation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // The image is searched before the text; if it is absent, id stays on
    // navigation_list_item_button, the text lookup is skipped, and the message names the image's
    // id.
    missingId: {
      id = R.id.navigation_list_item_button;
      ImageView navigationListItemButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationListItemButton == null) {
        break missingId;
      }

      // Taken by casting the root, so it cannot be missing; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout navigationListItemLayout = (LinearLayout) rootView;

      id = R.id.navigation_list_item_text;
      TextView navigationListItemText = ViewBindings.findChildViewById(rootView, id);
      if (navigationListItemText == null) {
        break missingId;
      }

      return new NavigationListItemBinding((LinearLayout) rootView, navigationListItemButton,
          navigationListItemLayout, navigationListItemText);
    }
    // Turns the failed numeric id into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
