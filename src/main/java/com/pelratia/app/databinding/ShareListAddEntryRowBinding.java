/*
 * Inflates the share_list_add_entry_row layout, or wraps an existing view of it, and exposes its
 * icon and title along with the root RelativeLayout. The root appears twice, as getRoot's value
 * and as the container field, and both point to the same object. The inflate overloads end in
 * bind, which throws naming the first required child it cannot find.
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

public final class ShareListAddEntryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareListAddEntryRowContainer;

  @NonNull
  public final ImageView shareListAddEntryRowIcon;

  @NonNull
  public final TextView shareListAddEntryRowTitle;

  private ShareListAddEntryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareListAddEntryRowContainer,
      @NonNull ImageView shareListAddEntryRowIcon, @NonNull TextView shareListAddEntryRowTitle) {
    this.rootView = rootView;
    this.shareListAddEntryRowContainer = shareListAddEntryRowContainer;
    this.shareListAddEntryRowIcon = shareListAddEntryRowIcon;
    this.shareListAddEntryRowTitle = shareListAddEntryRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListAddEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListAddEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent while
    // still returning the root itself. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.share_list_add_entry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListAddEntryRowBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException ahead of any missing-ID check.
    RelativeLayout shareListAddEntryRowContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.share_list_add_entry_row_icon;
      ImageView shareListAddEntryRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareListAddEntryRowIcon == null) {
        break missingId;
      }

      id = R.id.share_list_add_entry_row_title;
      TextView shareListAddEntryRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListAddEntryRowTitle == null) {
        break missingId;
      }

      return new ShareListAddEntryRowBinding((RelativeLayout) rootView,
          shareListAddEntryRowContainer, shareListAddEntryRowIcon, shareListAddEntryRowTitle);
    }
    // getResourceName gives the full name, for example
    // com.pelratia.app:id/share_list_add_entry_row_title when the title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
