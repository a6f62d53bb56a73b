/*
 * Binds one account row layout for a switch list: an ImageView icon, a TextView title, and the
 * RelativeLayout root, which the binding exposes twice. bind finds the icon and title by id, then
 * reuses the root itself as switchToOtherEnterprise, so that field and getRoot return the same
 * object. inflate builds the view tree and delegates to bind.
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

public final class SwitchToAccountListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountTitle;

  /**
   * Same instance as rootView, set by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout switchToOtherEnterprise;

  private SwitchToAccountListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountIcon, @NonNull TextView accountTitle,
      @NonNull RelativeLayout switchToOtherEnterprise) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountTitle = accountTitle;
    this.switchToOtherEnterprise = switchToOtherEnterprise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchToAccountListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchToAccountListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_to_account_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchToAccountListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      // The root is not searched for, only cast, so a root of another type fails here with
      // ClassCastException before the constructor runs.
      RelativeLayout switchToOtherEnterprise = (RelativeLayout) rootView;

      return new SwitchToAccountListRowBinding((RelativeLayout) rootView, accountIcon, accountTitle,
          switchToOtherEnterprise);
    }
    // getResourceName turns the failing numeric id into its resource name, giving a readable
    // message for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
