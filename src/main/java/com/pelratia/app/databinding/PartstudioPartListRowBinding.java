/*
 * Binds one part list row and exposes its images, text labels and primary container as typed
 * fields, so a row can be updated without searching for views. inflate creates the row from
 * partstudio_part_list_row, and bind resolves eight child ids in a fixed order before casting the
 * root to LinearLayout. Construction either yields all eight references or throws, naming the
 * first id it did not find.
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

public final class PartstudioPartListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The error indicator and error text are separate required views; bind fails if either is
   * absent.
   */
  @NonNull
  public final ImageView featureErrorIndicator;

  @NonNull
  public final TextView featureErrorText;

  @NonNull
  public final ImageView featureReleaseIndicator;

  @NonNull
  public final LinearLayout featureRowPrimaryContainer;

  @NonNull
  public final ImageView featureVisibilityButton;

  @NonNull
  public final ImageView itemMenuButton;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView partIcon;

  /**
   * Private; only bind calls it, after every one of the eight views has been found.
   */
  private PartstudioPartListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureErrorIndicator, @NonNull TextView featureErrorText,
      @NonNull ImageView featureReleaseIndicator,
      @NonNull LinearLayout featureRowPrimaryContainer,
      @NonNull ImageView featureVisibilityButton, @NonNull ImageView itemMenuButton,
      @NonNull TextView itemName, @NonNull ImageView partIcon) {
    this.rootView = rootView;
    this.featureErrorIndicator = featureErrorIndicator;
    this.featureErrorText = featureErrorText;
    this.featureReleaseIndicator = featureReleaseIndicator;
    this.featureRowPrimaryContainer = featureRowPrimaryContainer;
    this.featureVisibilityButton = featureVisibilityButton;
    this.itemMenuButton = itemMenuButton;
    this.itemName = itemName;
    this.partIcon = partIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartstudioPartListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartstudioPartListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done separately with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partstudio_part_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartstudioPartListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so the shared error path can name it. The first null breaks out
    // and skips all later lookups.
    missingId: {
      id = R.id.feature_error_indicator;
      ImageView featureErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (featureErrorIndicator == null) {
        break missingId;
      }

      id = R.id.feature_error_text;
      TextView featureErrorText = ViewBindings.findChildViewById(rootView, id);
      if (featureErrorText == null) {
        break missingId;
      }

      id = R.id.feature_release_indicator;
      ImageView featureReleaseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (featureReleaseIndicator == null) {
        break missingId;
      }

      id = R.id.feature_row_primary_container;
      LinearLayout featureRowPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureRowPrimaryContainer == null) {
        break missingId;
      }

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

      // item_name is also looked up by PartstudioListHeaderBinding. Each binding searches only
      // under the root it was given, so the two rows do not conflict.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.part_icon;
      ImageView partIcon = ViewBindings.findChildViewById(rootView, id);
      if (partIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the row's root is not a LinearLayout.
      return new PartstudioPartListRowBinding((LinearLayout) rootView, featureErrorIndicator,
          featureErrorText, featureReleaseIndicator, featureRowPrimaryContainer,
          featureVisibilityButton, itemMenuButton, itemName, partIcon);
    }
    // For example, a row missing part_icon fails after the seven earlier views were found. id
    // equals R.id.part_icon, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
