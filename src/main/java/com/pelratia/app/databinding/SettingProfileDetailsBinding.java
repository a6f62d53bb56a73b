/*
 * Binds R.layout.setting_profile_details, whose root is a RelativeLayout rather than a
 * LinearLayout, to five EditText fields, a Button and a ProgressBar. inflate builds the tree and
 * hands it to bind, which collects the seven views by id in alphabetical order and builds the
 * binding only when none is missing. getRoot is typed RelativeLayout, so callers get that type
 * without casting.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingProfileDetailsBinding implements ViewBinding {
  /**
   * Must match the root element of the layout; bind casts to RelativeLayout and fails with a
   * ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bio;

  @NonNull
  public final Button deleteMyOnshapeAccount;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final EditText username;

  /**
   * Positional, like the call in bind. Five of the parameters are EditTexts, so swapping two of
   * them in that call would compile and cross-wire the fields.
   */
  private SettingProfileDetailsBinding(@NonNull RelativeLayout rootView, @NonNull EditText bio,
      @NonNull Button deleteMyOnshapeAccount, @NonNull EditText firstname,
      @NonNull EditText lastname, @NonNull ProgressBar loadProgressbar, @NonNull EditText nickname,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.bio = bio;
    this.deleteMyOnshapeAccount = deleteMyOnshapeAccount;
    this.firstname = firstname;
    this.lastname = lastname;
    this.loadProgressbar = loadProgressbar;
    this.nickname = nickname;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the result is the RelativeLayout itself; parent only contributes
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.setting_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bio;
      EditText bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      // The Button is checked between the bio and firstname EditTexts because ids are ordered by
      // name, not by view type.
      id = R.id.delete_my_onshape_account;
      Button deleteMyOnshapeAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyOnshapeAccount == null) {
        break missingId;
      }

      id = R.id.firstname;
      EditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      // The ProgressBar is required like every other view here, so a layout without
      // load_progressbar cannot be bound at all.
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null.
      return new SettingProfileDetailsBinding((RelativeLayout) rootView, bio, deleteMyOnshapeAccount,
          firstname, lastname, loadProgressbar, nickname, username);
    }
    // The message carries the resource name of whichever lookup broke out, for example the
    // username id if the last lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
