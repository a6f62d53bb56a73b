/*
 * Wraps the setting_switch_to_details layout in an object holding its root LinearLayout and its
 * RecyclerView, so callers skip repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds the list by id and constructs the instance. bind also works on
 * a view inflated elsewhere. When the list is absent, bind throws instead of returning.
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

public final class SettingSwitchToDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView switchToAccountList;

  private SettingSwitchToDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView switchToAccountList) {
    this.rootView = rootView;
    this.switchToAccountList = switchToAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchToDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSwitchToDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false keeps it detached so root is the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_switch_to_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchToDetailsBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.switch_to_account_list;
      RecyclerView switchToAccountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (switchToAccountList == null) {
        break missingId;
      }

      return new SettingSwitchToDetailsBinding((LinearLayout) rootView, switchToAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
