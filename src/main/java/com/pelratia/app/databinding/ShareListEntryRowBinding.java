/*
 * Inflates the share_list_entry_row layout, or wraps an existing view of it, and exposes seven
 * views. These are the root RelativeLayout, repeated as the container field, plus title and
 * description text and four images for type, details, connection and inheritance. The inflate
 * overloads feed bind, which searches for six IDs in a fixed order. It builds the immutable holder
 * only when every one is found, and otherwise throws with the first missing ID.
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

public final class ShareListEntryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareConnectionIcon;

  @NonNull
  public final ImageView shareListEntryInherited;

  @NonNull
  public final RelativeLayout shareListEntryRowContainer;

  @NonNull
  public final TextView shareListEntryRowDescription;

  @NonNull
  public final ImageView shareListEntryRowDetails;

  @NonNull
  public final TextView shareListEntryRowTitle;

  @NonNull
  public final ImageView shareListEntryRowType;

  private ShareListEntryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareConnectionIcon, @NonNull ImageView shareListEntryInherited,
      @NonNull RelativeLayout shareListEntryRowContainer,
      @NonNull TextView shareListEntryRowDescription, @NonNull ImageView shareListEntryRowDetails,
      @NonNull TextView shareListEntryRowTitle, @NonNull ImageView shareListEntryRowType) {
    this.rootView = rootView;
    this.shareConnectionIcon = shareConnectionIcon;
    this.shareListEntryInherited = shareListEntryInherited;
    this.shareListEntryRowContainer = shareListEntryRowContainer;
    this.shareListEntryRowDescription = shareListEntryRowDescription;
    this.shareListEntryRowDetails = shareListEntryRowDetails;
    this.shareListEntryRowTitle = shareListEntryRowTitle;
    this.shareListEntryRowType = shareListEntryRowType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so it returns the row itself. The parent, when given,
    // still supplies layout params, and addView attaches the row only if requested.
    View root = inflater.inflate(R.layout.share_list_entry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListEntryRowBinding bind(@NonNull View rootView) {
    // id always tracks the lookup in progress, so breaking out leaves it on the first absent view,
    // which the exception then names.
    int id;
    missingId: {
      id = R.id.share_connection_icon;
      ImageView shareConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareConnectionIcon == null) {
        break missingId;
      }

      id = R.id.share_list_entry_inherited;
      ImageView shareListEntryInherited = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryInherited == null) {
        break missingId;
      }

      // The container cast sits between lookups. If the root is not a RelativeLayout but the
      // connection icon or inherited marker is missing, the missing-ID exception is thrown first;
      // otherwise the ClassCastException comes from this line.
      RelativeLayout shareListEntryRowContainer = (RelativeLayout) rootView;

      id = R.id.share_list_entry_row_description;
      TextView shareListEntryRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryRowDescription == null) {
        break missingId;
      }

      id = R.id.share_list_entry_row_details;
      ImageView shareListEntryRowDetails = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryRowDetails == null) {
        break missingId;
      }

      id = R.id.share_list_entry_row_title;
      TextView shareListEntryRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryRowTitle == null) {
        break missingId;
      }

      id = R.id.share_list_entry_row_type;
      ImageView shareListEntryRowType = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryRowType == null) {
        break missingId;
      }

      // rootView is passed for both the private root and the public container, so the two fields
      // hold one object.
      return new ShareListEntryRowBinding((RelativeLayout) rootView, shareConnectionIcon,
          shareListEntryInherited, shareListEntryRowContainer, shareListEntryRowDescription,
          shareListEntryRowDetails, shareListEntryRowTitle, shareListEntryRowType);
    }
    // getResourceName expands the int ID to package:type/entry form for the message. For example,
    // a missing type icon reports com.pelratia.app:id/share_list_entry_row_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
