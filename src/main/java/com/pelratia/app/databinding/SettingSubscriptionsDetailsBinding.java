/*
 * Wraps R.layout.setting_subscriptions_details: a LinearLayout root holding a RecyclerView with id
 * planList. bind is the one place where views are resolved, and both inflate overloads delegate to
 * it. If planList is missing, bind throws a NullPointerException naming that id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingSubscriptionsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned exactly as inflated: nothing here sets an adapter or a layout manager, and a
   * RecyclerView shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView planList;

  private SettingSubscriptionsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView planList) {
    this.rootView = rootView;
    this.planList = planList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSubscriptionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSubscriptionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is this layout's LinearLayout; addView runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_subscriptions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSubscriptionsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planList;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      // Reached only when planList was found; a root of any class other than LinearLayout fails
      // this cast.
      return new SettingSubscriptionsDetailsBinding((LinearLayout) rootView, planList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
