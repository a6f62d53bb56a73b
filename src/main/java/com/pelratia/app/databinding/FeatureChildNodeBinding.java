/*
 * Binds one row of the feature_child_node layout: an icon, a name, a visibility button, a menu
 * button and an update indicator inside a LinearLayout root. inflate creates the row, optionally
 * adds it to a parent, and delegates to bind, which resolves each child by id and throws naming
 * the first one absent. The root is exposed twice, through getRoot and as
 * featureRowPrimaryContainer.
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

public final class FeatureChildNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final LinearLayout featureRowPrimaryContainer;

  @NonNull
  public final ImageView featureVisibilityButton;

  @NonNull
  public final ImageView itemMenuButton;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView linkedDocsUpdateIndicator;

  private FeatureChildNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView featureIcon,
      @NonNull LinearLayout featureRowPrimaryContainer,
      @NonNull ImageView featureVisibilityButton, @NonNull ImageView itemMenuButton,
      @NonNull TextView itemName, @NonNull ImageView linkedDocsUpdateIndicator) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureRowPrimaryContainer = featureRowPrimaryContainer;
    this.featureVisibilityButton = featureVisibilityButton;
    this.itemMenuButton = itemMenuButton;
    this.itemName = itemName;
    this.linkedDocsUpdateIndicator = linkedDocsUpdateIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureChildNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureChildNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the row's own LinearLayout, and the parent, when given,
    // only contributes layout parameters; adding afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_child_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureChildNodeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Each id is stored before its lookup so a break leaves it pointing at the failed view: if
    // only item_name is absent, the three earlier lookups pass and the message names item_name.
    missingId: {
      id = R.id.feature_icon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up since findChildViewById does not test the starting
      // view; a root of another type throws ClassCastException here, after feature_icon was
      // already found.
      LinearLayout featureRowPrimaryContainer = (LinearLayout) rootView;

      id = R.id.feature_visibility_button;
      ImageView featureVisibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (featureVisibilityButton == null) {
        break missingId;
      }

      id = R.id.item_menu_button;
      ImageView itemMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuButton == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.linked_docs_update_indicator;
      ImageView linkedDocsUpdateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linkedDocsUpdateIndicator == null) {
        break missingId;
      }

      return new FeatureChildNodeBinding((LinearLayout) rootView, featureIcon,
          featureRowPrimaryContainer, featureVisibilityButton, itemMenuButton, itemName,
          linkedDocsUpdateIndicator);
    }
    // The message carries the package-qualified entry name from getResourceName, not the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
