/*
 * Binds one denied-user row: a LinearLayout holding an email text, a full-name text and a profile
 * image. Either inflate overload creates the row and passes it to bind, which looks up the three
 * children by id in a fixed order. bind builds the binding only when all three are found and
 * otherwise throws NullPointerException naming the first missing id.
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

public final class DialogDeniedUsersListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deniedUserEmail;

  @NonNull
  public final TextView deniedUserFullname;

  @NonNull
  public final ImageView deniedUsersProfile;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private DialogDeniedUsersListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deniedUserEmail, @NonNull TextView deniedUserFullname,
      @NonNull ImageView deniedUsersProfile) {
    this.rootView = rootView;
    this.deniedUserEmail = deniedUserEmail;
    this.deniedUserFullname = deniedUserFullname;
    this.deniedUsersProfile = deniedUsersProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into params; the
   * caller attaches the row itself.
   */
  @NonNull
  public static DialogDeniedUsersListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the row, not the parent, and the row is then
   * added by hand when requested; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogDeniedUsersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_denied_users_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeniedUsersListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step sets id before its lookup, so the failure path can name the view that was not
    // found.
    missingId: {
      id = R.id.denied_user_email;
      TextView deniedUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (deniedUserEmail == null) {
        break missingId;
      }

      id = R.id.denied_user_fullname;
      TextView deniedUserFullname = ViewBindings.findChildViewById(rootView, id);
      if (deniedUserFullname == null) {
        break missingId;
      }

      id = R.id.denied_users_profile;
      ImageView deniedUsersProfile = ViewBindings.findChildViewById(rootView, id);
      if (deniedUsersProfile == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the row's root is not a
      // LinearLayout.
      return new DialogDeniedUsersListRowBinding((LinearLayout) rootView, deniedUserEmail,
          deniedUserFullname, deniedUsersProfile);
    }
    // If both denied_user_fullname and denied_users_profile are absent, denied_user_fullname is
    // reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
