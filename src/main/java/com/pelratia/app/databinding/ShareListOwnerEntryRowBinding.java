/*
 * Inflates the share_list_owner_entry_row layout, or wraps an existing view of it. It exposes the
 * title text and type image with the root RelativeLayout, which is duplicated as the container
 * field. The inflate overloads hand the view to bind, which finds both children by ID and either
 * builds the holder or throws with the first missing ID.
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

public final class ShareListOwnerEntryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareListOwnerEntryRowContainer;

  @NonNull
  public final TextView shareListOwnerEntryRowTitle;

  @NonNull
  public final ImageView shareListOwnerEntryRowType;

  private ShareListOwnerEntryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareListOwnerEntryRowContainer,
      @NonNull TextView shareListOwnerEntryRowTitle,
      @NonNull ImageView shareListOwnerEntryRowType) {
    this.rootView = rootView;
    this.shareListOwnerEntryRowContainer = shareListOwnerEntryRowContainer;
    this.shareListOwnerEntryRowTitle = shareListOwnerEntryRowTitle;
    this.shareListOwnerEntryRowType = shareListOwnerEntryRowType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListOwnerEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListOwnerEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row rather than its parent. The parent still lends
    // layout params, and addView attaches the row only on request.
    View root = inflater.inflate(R.layout.share_list_owner_entry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListOwnerEntryRowBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException first.
    RelativeLayout shareListOwnerEntryRowContainer = (RelativeLayout) rootView;

    int id;
    // The title is checked before the type, so if both are missing a break leaves id on the
    // title's ID.
    missingId: {
      id = R.id.share_list_owner_entry_row_title;
      TextView shareListOwnerEntryRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListOwnerEntryRowTitle == null) {
        break missingId;
      }

      id = R.id.share_list_owner_entry_row_type;
      ImageView shareListOwnerEntryRowType = ViewBindings.findChildViewById(rootView, id);
      if (shareListOwnerEntryRowType == null) {
        break missingId;
      }

      return new ShareListOwnerEntryRowBinding((RelativeLayout) rootView,
          shareListOwnerEntryRowContainer, shareListOwnerEntryRowTitle, shareListOwnerEntryRowType);
    }
    // The message carries the full resource name, such as
    // com.pelratia.app:id/share_list_owner_entry_row_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
