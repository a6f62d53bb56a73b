/*
 * Composes the detail pane from R.layout.setting_right_side_details_view: six included
 * sub-layouts, each wrapped in its own nested binding, plus six LinearLayout containers found
 * directly. bind looks up each included root by id and immediately calls the matching nested
 * class's bind on it, so the nested bindings' fields point into the same view tree as this one. A
 * missing id at this level ends in this class's NullPointerException. Whatever a nested bind
 * throws propagates out of this bind uncaught, before later outer ids are checked.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingRightSideDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view; its getRoot is the view that bind found under R.id.email_details.
   */
  @NonNull
  public final SettingEmailsDetailsBinding emailDetails;

  @NonNull
  public final SettingPreferencesDetailsBinding preferencesDetails;

  @NonNull
  public final SettingProfileDetailsBinding profileDetails;

  /**
   * Found by its own id, independently of emailDetails; the code sets up no link between this
   * container and that binding.
   */
  @NonNull
  public final LinearLayout settingEmailDetails;

  @NonNull
  public final LinearLayout settingPreferenceDetails;

  @NonNull
  public final LinearLayout settingsProfileDetails;

  @NonNull
  public final LinearLayout settingsSubscriptionDetails;

  @NonNull
  public final LinearLayout settingsSwitchToDetails;

  @NonNull
  public final LinearLayout settingsTeamsDetails;

  @NonNull
  public final SettingSubscriptionsDetailsBinding subscriptionDetails;

  @NonNull
  public final SettingSwitchToDetailsBinding switchToDetails;

  @NonNull
  public final SettingTeamsDetailsBinding teamsDetails;

  /**
   * Nested bindings and plain LinearLayouts are passed by position. The six LinearLayouts share a
   * type, so their order in bind's call is what keeps them apart.
   */
  private SettingRightSideDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SettingEmailsDetailsBinding emailDetails,
      @NonNull SettingPreferencesDetailsBinding preferencesDetails,
      @NonNull SettingProfileDetailsBinding profileDetails,
      @NonNull LinearLayout settingEmailDetails,
      @NonNull LinearLayout settingPreferenceDetails,
      @NonNull LinearLayout settingsProfileDetails,
      @NonNull LinearLayout settingsSubscriptionDetails,
      @NonNull LinearLayout settingsSwitchToDetails,
      @NonNull LinearLayout settingsTeamsDetails,
      @NonNull SettingSubscriptionsDetailsBinding subscriptionDetails,
      @NonNull SettingSwitchToDetailsBinding switchToDetails,
      @NonNull SettingTeamsDetailsBinding teamsDetails) {
    this.rootView = rootView;
    this.emailDetails = emailDetails;
    this.preferencesDetails = preferencesDetails;
    this.profileDetails = profileDetails;
    this.settingEmailDetails = settingEmailDetails;
    this.settingPreferenceDetails = settingPreferenceDetails;
    this.settingsProfileDetails = settingsProfileDetails;
    this.settingsSubscriptionDetails = settingsSubscriptionDetails;
    this.settingsSwitchToDetails = settingsSwitchToDetails;
    this.settingsTeamsDetails = settingsTeamsDetails;
    this.subscriptionDetails = subscriptionDetails;
    this.switchToDetails = switchToDetails;
    this.teamsDetails = teamsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRightSideDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRightSideDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's own LinearLayout root, which
    // it needs for the cast at the end.
    View root = inflater.inflate(R.layout.setting_right_side_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRightSideDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_details;
      // Looked up as plain View because the nested bind does its own lookups and cast on whatever
      // root it is given.
      View emailDetails = ViewBindings.findChildViewById(rootView, id);
      if (emailDetails == null) {
        break missingId;
      }
      // The nested bind runs before any later outer lookup. If preferences_details is missing and
      // the email sub-layout also lacks its email TextView, the exception names the inner email
      // id, not preferences_details.
      SettingEmailsDetailsBinding binding_emailDetails = SettingEmailsDetailsBinding.bind(emailDetails);

      id = R.id.preferences_details;
      View preferencesDetails = ViewBindings.findChildViewById(rootView, id);
      if (preferencesDetails == null) {
        break missingId;
      }
      SettingPreferencesDetailsBinding binding_preferencesDetails = SettingPreferencesDetailsBinding.bind(preferencesDetails);

      id = R.id.profile_details;
      View profileDetails = ViewBindings.findChildViewById(rootView, id);
      if (profileDetails == null) {
        break missingId;
      }
      SettingProfileDetailsBinding binding_profileDetails = SettingProfileDetailsBinding.bind(profileDetails);

      id = R.id.setting_email_details;
      // Typed lookups like this one cast to LinearLayout at the assignment, so a view of another
      // class with this id raises a ClassCastException rather than the missing-view error.
      LinearLayout settingEmailDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingEmailDetails == null) {
        break missingId;
      }

      id = R.id.setting_preference_details;
      LinearLayout settingPreferenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingPreferenceDetails == null) {
        break missingId;
      }

      id = R.id.settings_profile_details;
      LinearLayout settingsProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileDetails == null) {
        break missingId;
      }

      id = R.id.settings_subscription_details;
      LinearLayout settingsSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.settings_switch_to_details;
      LinearLayout settingsSwitchToDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchToDetails == null) {
        break missingId;
      }

      id = R.id.settings_teams_details;
      LinearLayout settingsTeamsDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeamsDetails == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      View subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }
      SettingSubscriptionsDetailsBinding binding_subscriptionDetails = SettingSubscriptionsDetailsBinding.bind(subscriptionDetails);

      id = R.id.switch_to_details;
      View switchToDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchToDetails == null) {
        break missingId;
      }
      SettingSwitchToDetailsBinding binding_switchToDetails = SettingSwitchToDetailsBinding.bind(switchToDetails);

      id = R.id.teams_details;
      View teamsDetails = ViewBindings.findChildViewById(rootView, id);
      if (teamsDetails == null) {
        break missingId;
      }
      SettingTeamsDetailsBinding binding_teamsDetails = SettingTeamsDetailsBinding.bind(teamsDetails);

      // The nested bindings, not the raw included views, reach the constructor; each raw view
      // stays reachable through its binding's getRoot.
      return new SettingRightSideDetailsViewBinding((LinearLayout) rootView, binding_emailDetails,
          binding_preferencesDetails, binding_profileDetails, settingEmailDetails,
          settingPreferenceDetails, settingsProfileDetails, settingsSubscriptionDetails,
          settingsSwitchToDetails, settingsTeamsDetails, binding_subscriptionDetails,
          binding_switchToDetails, binding_teamsDetails);
    }
    // Only outer lookups reach this path, and id holds the last one attempted; failures inside
    // nested binds never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
