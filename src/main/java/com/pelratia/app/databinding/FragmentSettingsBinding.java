/*
 * Binds a ConstraintLayout-rooted layout made of text and image views for a user name and email,
 * an enterprise name and domain, an enterprise switch image, a company image, a logout entry and a
 * preferences label, plus two plain Views. Both inflate overloads inflate the layout detached and
 * funnel into bind, which also accepts views inflated elsewhere. bind resolves the ten required
 * children by id in a fixed order and builds the holder only if all of them exist. Otherwise it
 * throws, naming the first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Holds direct references to the ten looked-up children; view and vwBgReference are typed as plain
 * View, so callers get no widget-specific methods on them without a cast.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drawerEnterpriseDomain;

  @NonNull
  public final TextView drawerEnterpriseName;

  @NonNull
  public final ImageView drawerEnterpriseSwitch;

  @NonNull
  public final TextView drawerLogout;

  @NonNull
  public final TextView drawerUserEmail;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final TextView tvSettingsPreference;

  @NonNull
  public final View view;

  @NonNull
  public final View vwBgReference;

  /**
   * Private, so instances come only from bind, which calls this only after all ten lookups have
   * succeeded.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drawerEnterpriseDomain, @NonNull TextView drawerEnterpriseName,
      @NonNull ImageView drawerEnterpriseSwitch, @NonNull TextView drawerLogout,
      @NonNull TextView drawerUserEmail, @NonNull TextView drawerUserName,
      @NonNull ImageView ivCompany, @NonNull TextView tvSettingsPreference, @NonNull View view,
      @NonNull View vwBgReference) {
    this.rootView = rootView;
    this.drawerEnterpriseDomain = drawerEnterpriseDomain;
    this.drawerEnterpriseName = drawerEnterpriseName;
    this.drawerEnterpriseSwitch = drawerEnterpriseSwitch;
    this.drawerLogout = drawerLogout;
    this.drawerUserEmail = drawerUserEmail;
    this.drawerUserName = drawerUserName;
    this.ivCompany = ivCompany;
    this.tvSettingsPreference = tvSettingsPreference;
    this.view = view;
    this.vwBgReference = vwBgReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than the parent; the parent is
    // passed only so matching LayoutParams are generated.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed.
      id = R.id.drawer_enterprise_domain;
      TextView drawerEnterpriseDomain = ViewBindings.findChildViewById(rootView, id);
      if (drawerEnterpriseDomain == null) {
        break missingId;
      }

      id = R.id.drawer_enterprise_name;
      TextView drawerEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (drawerEnterpriseName == null) {
        break missingId;
      }

      id = R.id.drawer_enterprise_switch;
      ImageView drawerEnterpriseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawerEnterpriseSwitch == null) {
        break missingId;
      }

      id = R.id.drawer_logout;
      TextView drawerLogout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogout == null) {
        break missingId;
      }

      id = R.id.drawer_user_email;
      TextView drawerUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserEmail == null) {
        break missingId;
      }

      id = R.id.drawer_user_name;
      TextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tv_settings_preference;
      TextView tvSettingsPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsPreference == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as plain View, so a child of any widget type with this id passes the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vw_bg_reference;
      View vwBgReference = ViewBindings.findChildViewById(rootView, id);
      if (vwBgReference == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, drawerEnterpriseDomain,
          drawerEnterpriseName, drawerEnterpriseSwitch, drawerLogout, drawerUserEmail,
          drawerUserName, ivCompany, tvSettingsPreference, view, vwBgReference);
    }
    // getResourceName turns the stored numeric id back into its "package:id/name" form for the
    // message, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it, and no partly bound holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
