/*
 * Inflates or wraps an expandable list group row whose LinearLayout root holds two ImageViews,
 * three TextViews and one LinearLayout child. bind looks up those six children by id in order and
 * throws a NullPointerException naming the first one that is missing. It then exposes the root a
 * second time as versionPropertiesDialogExpandableListGroupViewRow. Callers may inflate a new row,
 * which runs bind, or bind a row view they already have.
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

public final class VersionPropertiesDialogExpandableListViewGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView elementRowDescription;

  @NonNull
  public final TextView elementRowTitle;

  @NonNull
  public final TextView releaseState;

  @NonNull
  public final LinearLayout selectionView;

  @NonNull
  public final ImageView thumbnailIcon;

  /**
   * This is the same object as rootView. bind casts the root instead of looking it up, so this
   * field can never be reported missing.
   */
  @NonNull
  public final LinearLayout versionPropertiesDialogExpandableListGroupViewRow;

  private VersionPropertiesDialogExpandableListViewGroupViewBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView elementRowDescription, @NonNull TextView elementRowTitle,
      @NonNull TextView releaseState, @NonNull LinearLayout selectionView,
      @NonNull ImageView thumbnailIcon,
      @NonNull LinearLayout versionPropertiesDialogExpandableListGroupViewRow) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.elementRowDescription = elementRowDescription;
    this.elementRowTitle = elementRowTitle;
    this.releaseState = releaseState;
    this.selectionView = selectionView;
    this.thumbnailIcon = thumbnailIcon;
    this.versionPropertiesDialogExpandableListGroupViewRow = versionPropertiesDialogExpandableListGroupViewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionPropertiesDialogExpandableListViewGroupViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionPropertiesDialogExpandableListViewGroupViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.version_properties_dialog_expandable_list_view_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionPropertiesDialogExpandableListViewGroupViewBinding bind(
      @NonNull View rootView) {
    int id;
    // Each break exits with id set to the failed lookup. Example: when thumbnail_icon is absent,
    // the first five lookups pass and the message names thumbnail_icon.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.element_row_description;
      TextView elementRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (elementRowDescription == null) {
        break missingId;
      }

      id = R.id.element_row_title;
      TextView elementRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementRowTitle == null) {
        break missingId;
      }

      id = R.id.release_state;
      TextView releaseState = ViewBindings.findChildViewById(rootView, id);
      if (releaseState == null) {
        break missingId;
      }

      id = R.id.selection_view;
      LinearLayout selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.thumbnail_icon;
      ImageView thumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before any mismatch
      // in the root's type.
      LinearLayout versionPropertiesDialogExpandableListGroupViewRow = (LinearLayout) rootView;

      return new VersionPropertiesDialogExpandableListViewGroupViewBinding((LinearLayout) rootView,
          arrowIcon, elementRowDescription, elementRowTitle, releaseState, selectionView,
          thumbnailIcon, versionPropertiesDialogExpandableListGroupViewRow);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
