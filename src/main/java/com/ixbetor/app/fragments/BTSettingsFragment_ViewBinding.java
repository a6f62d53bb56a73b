/*
 * Binds the settings drawer's company image, its enterprise and user text views, and three
 * clickable items to a settings fragment, then releases them on unbind. Each clickable view is
 * found once, cast to its field type and given a debouncing listener. That listener calls an
 * item-specific handler and then the shared onViewClicked with the clicked view. The three
 * clickable views are also kept in this object so unbind can detach their listeners.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTSettingsFragment_ViewBinding implements Unbinder {
  private BTSettingsFragment target;

  /**
   * Held here so unbind can still reach the clicked views after it has nulled the fragment's own
   * fields.
   */
  private View drawerEnterpriseSwitchView;
  private View tvSettingPreferenceView;
  private View drawerLogoutView;

  public BTSettingsFragment_ViewBinding(final BTSettingsFragment target, View source) {
    this.target = target;

    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type separately,
    // so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.drawer_enterprise_switch, "field 'drawerEnterpriseSwitch_', method 'onSwitchEnterpriseClicked', and method 'onViewClicked'");
    target.drawerEnterpriseSwitch_ = Utils.castView(view, R.id.drawer_enterprise_switch, "field 'drawerEnterpriseSwitch_'", ImageView.class);
    drawerEnterpriseSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchEnterpriseClicked();
        target.onViewClicked(p0);
      }
    });
    target.drawerEnterpriseName_ = Utils.findRequiredViewAsType(source, R.id.drawer_enterprise_name, "field 'drawerEnterpriseName_'", TextView.class);
    target.drawerEnterpriseDomain_ = Utils.findRequiredViewAsType(source, R.id.drawer_enterprise_domain, "field 'drawerEnterpriseDomain_'", TextView.class);
    target.drawerUserName_ = Utils.findRequiredViewAsType(source, R.id.drawer_user_name, "field 'drawerUserName_'", TextView.class);
    target.drawerUserEmail_ = Utils.findRequiredViewAsType(source, R.id.drawer_user_email, "field 'drawerUserEmail_'", TextView.class);
    // Same pattern as the enterprise switch: onSettingsClicked runs first, then onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_settings_preference, "field 'tvSettingPreference_', method 'onSettingsClicked', and method 'onViewClicked'");
    target.tvSettingPreference_ = Utils.castView(view, R.id.tv_settings_preference, "field 'tvSettingPreference_'", TextView.class);
    tvSettingPreferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drawer_logout, "field 'drawerLogout_', method 'onLogoutClicked', and method 'onViewClicked'");
    target.drawerLogout_ = Utils.castView(view, R.id.drawer_logout, "field 'drawerLogout_'", TextView.class);
    drawerLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BTSettingsFragment target = this.target;
    // Calling unbind twice fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompany = null;
    target.drawerEnterpriseSwitch_ = null;
    target.drawerEnterpriseName_ = null;
    target.drawerEnterpriseDomain_ = null;
    target.drawerUserName_ = null;
    target.drawerUserEmail_ = null;
    target.tvSettingPreference_ = null;
    target.drawerLogout_ = null;

    // Clearing each listener drops the anonymous listener, which holds the fragment as target,
    // from the view.
    drawerEnterpriseSwitchView.setOnClickListener(null);
    drawerEnterpriseSwitchView = null;
    tvSettingPreferenceView.setOnClickListener(null);
    tvSettingPreferenceView = null;
    drawerLogoutView.setOnClickListener(null);
    drawerLogoutView = null;
  }
}
