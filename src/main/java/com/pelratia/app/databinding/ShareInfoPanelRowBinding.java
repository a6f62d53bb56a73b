/*
 * Binds the share_info_panel_row layout: a RelativeLayout root holding three ImageViews and two
 * TextViews. The inflate overloads build the tree and pass it to bind, which looks up the five
 * children in a fixed order and constructs the holder only after every lookup succeeds. The holder
 * stores references only; what each icon and text shows is set by whoever uses the binding.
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

public final class ShareInfoPanelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareConnetionIcon;

  @NonNull
  public final ImageView shareEntryIcon;

  @NonNull
  public final ImageView shareEntryInheritedIcon;

  @NonNull
  public final TextView shareEntryPermission;

  @NonNull
  public final TextView shareEntryUser;

  private ShareInfoPanelRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareConnetionIcon, @NonNull ImageView shareEntryIcon,
      @NonNull ImageView shareEntryInheritedIcon, @NonNull TextView shareEntryPermission,
      @NonNull TextView shareEntryUser) {
    this.rootView = rootView;
    this.shareConnetionIcon = shareConnetionIcon;
    this.shareEntryIcon = shareEntryIcon;
    this.shareEntryInheritedIcon = shareEntryInheritedIcon;
    this.shareEntryPermission = shareEntryPermission;
    this.shareEntryUser = shareEntryUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoPanelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoPanelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match that parent, while false keeps it
    // unattached. addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.share_info_panel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoPanelRowBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The checks run in this order: connection icon, entry icon, inherited icon, permission, user.
    // The first missing view is the one named in the exception.
    missingId: {
      id = R.id.share_connetion_icon;
      ImageView shareConnetionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareConnetionIcon == null) {
        break missingId;
      }

      id = R.id.share_entry_icon;
      ImageView shareEntryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareEntryIcon == null) {
        break missingId;
      }

      id = R.id.share_entry_inherited_icon;
      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // reaching the null check.
      ImageView shareEntryInheritedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareEntryInheritedIcon == null) {
        break missingId;
      }

      id = R.id.share_entry_permission;
      TextView shareEntryPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareEntryPermission == null) {
        break missingId;
      }

      id = R.id.share_entry_user;
      TextView shareEntryUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareEntryUser == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the root must also be a RelativeLayout, or
      // this cast throws.
      return new ShareInfoPanelRowBinding((RelativeLayout) rootView, shareConnetionIcon,
          shareEntryIcon, shareEntryInheritedIcon, shareEntryPermission, shareEntryUser);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
