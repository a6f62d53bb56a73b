/*
 * Inflates or wraps a row layout with a LinearLayout root that holds two ImageViews, two TextViews
 * and a LinearLayout container. The root is exposed twice, as rootView and as the public root
 * field. bind looks up the five children by id in order and throws a NullPointerException naming
 * the first one that is absent.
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

public final class VersionPropertiesDialogLeftRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Public alias of rootView; both fields are set from the same object in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout selectionContainer;

  @NonNull
  public final ImageView versionIcon;

  private VersionPropertiesDialogLeftRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView description, @NonNull TextView name,
      @NonNull LinearLayout root, @NonNull LinearLayout selectionContainer,
      @NonNull ImageView versionIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.description = description;
    this.name = name;
    this.root = root;
    this.selectionContainer = selectionContainer;
    this.versionIcon = versionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionPropertiesDialogLeftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionPropertiesDialogLeftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.version_properties_dialog_left_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionPropertiesDialogLeftRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout fails here with a
      // ClassCastException once arrow_icon, description and name are found, before
      // selection_container and version_icon are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selection_container;
      LinearLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.version_icon;
      ImageView versionIcon = ViewBindings.findChildViewById(rootView, id);
      if (versionIcon == null) {
        break missingId;
      }

      return new VersionPropertiesDialogLeftRowBinding((LinearLayout) rootView, arrowIcon,
          description, name, root, selectionContainer, versionIcon);
    }
    // Example: if only version_icon is absent, id was last set to R.id.version_icon, so its name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
