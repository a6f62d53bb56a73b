/*
 * Binds the views of the folder_grid_item_layout resource to final typed fields so callers can
 * reach each child without repeated lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds every required child and builds the instance through the
 * private constructor. bind can also be called on a tree inflated elsewhere, and it throws rather
 * than return an instance with a missing child.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FolderGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final ImageView documentActions;

  @NonNull
  public final TextView folderName;

  /**
   * Holds the same object as rootView, because bind casts the root itself here rather than looking
   * up a child by id.
   */
  @NonNull
  public final RelativeLayout gridViewContainer;

  @NonNull
  public final ImageView imageView;

  private FolderGridItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createdAt, @NonNull TextView createdBy,
      @NonNull ImageView documentActions, @NonNull TextView folderName,
      @NonNull RelativeLayout gridViewContainer, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.documentActions = documentActions;
    this.folderName = folderName;
    this.gridViewContainer = gridViewContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the new root instead of
    // parent, while parent still supplies the root's layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.folder_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderGridItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.document_actions;
      ImageView documentActions = ViewBindings.findChildViewById(rootView, id);
      if (documentActions == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four children were found, and before imageView is
      // checked.
      RelativeLayout gridViewContainer = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FolderGridItemLayoutBinding((RelativeLayout) rootView, createdAt, createdBy,
          documentActions, folderName, gridViewContainer, imageView);
    }
    // id still holds the value from the lookup that failed; if only folderName were absent, the
    // message would end with the resource name of R.id.folderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
