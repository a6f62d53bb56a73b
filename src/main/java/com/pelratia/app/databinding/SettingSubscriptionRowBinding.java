/*
 * Binds one row from R.layout.setting_subscription_row, with a LinearLayout root and one TextView,
 * subscriptionName. Each inflate call creates a new tree and a new binding, so every inflated row
 * carries its own instance.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingSubscriptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionName;

  private SettingSubscriptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionName) {
    this.rootView = rootView;
    this.subscriptionName = subscriptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSubscriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSubscriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. This suits containers
    // such as RecyclerView, which add item views themselves and reject views that already have a
    // parent.
    View root = inflater.inflate(R.layout.setting_subscription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSubscriptionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscription_name;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      // Succeeds only when the row's root is a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new SettingSubscriptionRowBinding((LinearLayout) rootView, subscriptionName);
    }
    // The failing id is turned into its full resource name so the message points at the layout
    // entry that lacks subscription_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
