/*
 * Binds one add_share_permission_row layout: a RelativeLayout root, also exposed as
 * addSharePermissionContainer, holding a title, a description and a details image. Either inflate
 * call produces the tree and forwards it to bind, which resolves the three children in a fixed
 * order. It raises a NullPointerException naming the first child it cannot find.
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

public final class AddSharePermissionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking up this id.
   */
  @NonNull
  public final RelativeLayout addSharePermissionContainer;

  @NonNull
  public final TextView addSharePermissionDescription;

  @NonNull
  public final ImageView addSharePermissionDetails;

  @NonNull
  public final TextView addSharePermissionTitle;

  private AddSharePermissionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addSharePermissionContainer,
      @NonNull TextView addSharePermissionDescription,
      @NonNull ImageView addSharePermissionDetails,
      @NonNull TextView addSharePermissionTitle) {
    this.rootView = rootView;
    this.addSharePermissionContainer = addSharePermissionContainer;
    this.addSharePermissionDescription = addSharePermissionDescription;
    this.addSharePermissionDetails = addSharePermissionDetails;
    this.addSharePermissionTitle = addSharePermissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSharePermissionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSharePermissionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_share_permission_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSharePermissionRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run description, then details, then title. If the description is present but the
    // details image is absent, the block is left with id holding
    // R.id.add_share_permission_details.
    missingId: {
      // This cast runs before any id is assigned, so a wrong root type surfaces as a
      // ClassCastException and never as a missing-view message.
      RelativeLayout addSharePermissionContainer = (RelativeLayout) rootView;

      id = R.id.add_share_permission_description;
      TextView addSharePermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (addSharePermissionDescription == null) {
        break missingId;
      }

      id = R.id.add_share_permission_details;
      ImageView addSharePermissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (addSharePermissionDetails == null) {
        break missingId;
      }

      id = R.id.add_share_permission_title;
      TextView addSharePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (addSharePermissionTitle == null) {
        break missingId;
      }

      return new AddSharePermissionRowBinding((RelativeLayout) rootView,
          addSharePermissionContainer, addSharePermissionDescription, addSharePermissionDetails,
          addSharePermissionTitle);
    }
    // getResourceName converts the failing numeric id into its package:id/entry name for the
    // message, for example one ending in id/add_share_permission_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
