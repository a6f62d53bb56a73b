/*
 * Binds the user_list_row layout, a RelativeLayout row with a user image, a user name, an external
 * connection icon and a remove action, to typed final fields. The inflate overloads inflate the
 * layout and pass it to bind; bind looks up all four children by id in a fixed order and passes
 * them with the cast root to the private constructor. Any missing child stops the lookups and
 * raises an exception naming it.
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

public final class UserListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView removeUserAction;

  @NonNull
  public final ImageView userExternalConnectionIcon;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private UserListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView removeUserAction, @NonNull ImageView userExternalConnectionIcon,
      @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.removeUserAction = removeUserAction;
    this.userExternalConnectionIcon = userExternalConnectionIcon;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the inflater
    // returns the row, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.user_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run remove action, connection icon, image, name; if the connection icon and the name
    // are both missing, id holds user_external_connection_icon at the break and that is the one
    // reported.
    missingId: {
      id = R.id.remove_user_action;
      ImageView removeUserAction = ViewBindings.findChildViewById(rootView, id);
      if (removeUserAction == null) {
        break missingId;
      }

      id = R.id.user_external_connection_icon;
      ImageView userExternalConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (userExternalConnectionIcon == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException after all
      // four lookups have succeeded.
      return new UserListRowBinding((RelativeLayout) rootView, removeUserAction,
          userExternalConnectionIcon, userImage, userName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
