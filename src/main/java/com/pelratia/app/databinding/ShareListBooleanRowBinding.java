/*
 * Inflates the share_list_boolean_row layout, or wraps an existing view of it. It exposes the
 * title, description, icon and SwitchCompat, plus the root RelativeLayout, which also serves as
 * the container field. Creation always funnels through bind: the inflate overloads call it after
 * inflating, and it either returns a fully populated holder or throws on the first required child
 * it cannot find.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareListBooleanRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareListBooleanRowContainer;

  @NonNull
  public final TextView shareListBooleanRowDescription;

  @NonNull
  public final ImageView shareListBooleanRowIcon;

  @NonNull
  public final SwitchCompat shareListBooleanRowSwitch;

  @NonNull
  public final TextView shareListBooleanRowTitle;

  private ShareListBooleanRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareListBooleanRowContainer,
      @NonNull TextView shareListBooleanRowDescription,
      @NonNull ImageView shareListBooleanRowIcon,
      @NonNull SwitchCompat shareListBooleanRowSwitch,
      @NonNull TextView shareListBooleanRowTitle) {
    this.rootView = rootView;
    this.shareListBooleanRowContainer = shareListBooleanRowContainer;
    this.shareListBooleanRowDescription = shareListBooleanRowDescription;
    this.shareListBooleanRowIcon = shareListBooleanRowIcon;
    this.shareListBooleanRowSwitch = shareListBooleanRowSwitch;
    this.shareListBooleanRowTitle = shareListBooleanRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListBooleanRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListBooleanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the call returns the new root rather than the parent, while
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.share_list_boolean_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListBooleanRowBinding bind(@NonNull View rootView) {
    // The root doubles as the container. This cast runs first, so a non-RelativeLayout root throws
    // ClassCastException before any child is searched.
    RelativeLayout shareListBooleanRowContainer = (RelativeLayout) rootView;

    int id;
    // Lookups run in the order description, icon, switch, title, and id is updated before each
    // one, so after a break it names the first gap. For example, with the icon missing, the switch
    // and title are never looked up and the message names share_list_boolean_row_icon.
    missingId: {
      id = R.id.share_list_boolean_row_description;
      TextView shareListBooleanRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareListBooleanRowDescription == null) {
        break missingId;
      }

      id = R.id.share_list_boolean_row_icon;
      ImageView shareListBooleanRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareListBooleanRowIcon == null) {
        break missingId;
      }

      id = R.id.share_list_boolean_row_switch;
      // The generic lookup result is cast to SwitchCompat on assignment, so a view with this ID
      // but of another class throws ClassCastException rather than reaching the null check.
      SwitchCompat shareListBooleanRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareListBooleanRowSwitch == null) {
        break missingId;
      }

      id = R.id.share_list_boolean_row_title;
      TextView shareListBooleanRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListBooleanRowTitle == null) {
        break missingId;
      }

      return new ShareListBooleanRowBinding((RelativeLayout) rootView,
          shareListBooleanRowContainer, shareListBooleanRowDescription, shareListBooleanRowIcon,
          shareListBooleanRowSwitch, shareListBooleanRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
