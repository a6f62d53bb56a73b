/*
 * Binds R.layout.setting_left_side_list_view to sixteen views under a LinearLayout root: seven
 * RelativeLayout containers, seven ImageViews, a divider View and a title TextView. Callers get an
 * instance from inflate or from bind. bind resolves every id in a fixed order and returns only
 * when all sixteen were found; otherwise it throws a NullPointerException that names the first id
 * it could not find. Every field is final and set once in the private constructor, so the binding
 * keeps the views that were present at bind time even if the tree changes later.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingLeftSideListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView preferencesIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final RelativeLayout settingEmails;

  @NonNull
  public final RelativeLayout settingPreferences;

  @NonNull
  public final RelativeLayout settingProfile;

  @NonNull
  public final RelativeLayout settingSignOut;

  @NonNull
  public final RelativeLayout settingSubscription;

  @NonNull
  public final RelativeLayout settingSwitchTo;

  @NonNull
  public final RelativeLayout settingTeams;

  @NonNull
  public final ImageView signOutIcon;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final ImageView switchPreview;

  /**
   * Typed as plain View, so only View methods are reachable on the divider without a cast, and a
   * view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View switchToDividerLine;

  @NonNull
  public final ImageView teamsPreview;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The call in bind passes arguments by position. Seven of them are RelativeLayouts and seven are
   * ImageViews, so reordering that call would still compile but would put views in the wrong
   * fields.
   */
  private SettingLeftSideListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emailIcon, @NonNull ImageView preferencesIcon,
      @NonNull ImageView profileIcon, @NonNull RelativeLayout settingEmails,
      @NonNull RelativeLayout settingPreferences, @NonNull RelativeLayout settingProfile,
      @NonNull RelativeLayout settingSignOut, @NonNull RelativeLayout settingSubscription,
      @NonNull RelativeLayout settingSwitchTo, @NonNull RelativeLayout settingTeams,
      @NonNull ImageView signOutIcon, @NonNull ImageView subIcon, @NonNull ImageView switchPreview,
      @NonNull View switchToDividerLine, @NonNull ImageView teamsPreview, @NonNull TextView title) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.preferencesIcon = preferencesIcon;
    this.profileIcon = profileIcon;
    this.settingEmails = settingEmails;
    this.settingPreferences = settingPreferences;
    this.settingProfile = settingProfile;
    this.settingSignOut = settingSignOut;
    this.settingSubscription = settingSubscription;
    this.settingSwitchTo = settingSwitchTo;
    this.settingTeams = settingTeams;
    this.signOutIcon = signOutIcon;
    this.subIcon = subIcon;
    this.switchPreview = switchPreview;
    this.switchToDividerLine = switchToDividerLine;
    this.teamsPreview = teamsPreview;
    this.title = title;
  }

  /**
   * This is the same object that was handed to bind, or produced by inflate, after the cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLeftSideListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLeftSideListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout's own view; the parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.setting_left_side_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLeftSideListViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error path below converts into a resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are missing, the
      // exception reports the alphabetically first one: with both email_icon and title absent, the
      // message names email_icon.
      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.preferences_icon;
      ImageView preferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferencesIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.setting_emails;
      RelativeLayout settingEmails = ViewBindings.findChildViewById(rootView, id);
      if (settingEmails == null) {
        break missingId;
      }

      id = R.id.setting_preferences;
      RelativeLayout settingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingPreferences == null) {
        break missingId;
      }

      id = R.id.setting_profile;
      RelativeLayout settingProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingProfile == null) {
        break missingId;
      }

      id = R.id.setting_sign_out;
      RelativeLayout settingSignOut = ViewBindings.findChildViewById(rootView, id);
      if (settingSignOut == null) {
        break missingId;
      }

      id = R.id.setting_subscription;
      RelativeLayout settingSubscription = ViewBindings.findChildViewById(rootView, id);
      if (settingSubscription == null) {
        break missingId;
      }

      id = R.id.setting_switch_to;
      RelativeLayout settingSwitchTo = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitchTo == null) {
        break missingId;
      }

      id = R.id.setting_teams;
      RelativeLayout settingTeams = ViewBindings.findChildViewById(rootView, id);
      if (settingTeams == null) {
        break missingId;
      }

      id = R.id.sign_out_icon;
      ImageView signOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (signOutIcon == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.switch_preview;
      ImageView switchPreview = ViewBindings.findChildViewById(rootView, id);
      if (switchPreview == null) {
        break missingId;
      }

      id = R.id.switch_to_divider_line;
      View switchToDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (switchToDividerLine == null) {
        break missingId;
      }

      id = R.id.teams_preview;
      ImageView teamsPreview = ViewBindings.findChildViewById(rootView, id);
      if (teamsPreview == null) {
        break missingId;
      }

      id = R.id.title;
      // A view that carries a typed id but has a different class fails at this kind of assignment
      // with a ClassCastException, not the NullPointerException below, because the generic lookup
      // casts to the declared type.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. If the root is not a LinearLayout, the
      // cast throws a ClassCastException at this point.
      return new SettingLeftSideListViewBinding((LinearLayout) rootView, emailIcon,
          preferencesIcon, profileIcon, settingEmails, settingPreferences, settingProfile,
          settingSignOut, settingSubscription, settingSwitchTo, settingTeams, signOutIcon, subIcon,
          switchPreview, switchToDividerLine, teamsPreview, title);
    }
    // getResourceName turns the failed numeric id into its full package:id/name form, so a missing
    // title yields "Missing required view with ID: " followed by the package and "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
