/*
 * Binds the list_item_where_used_configuration_type layout, which pairs a CheckBox cbConfig with a
 * TextView tvConfigValue under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind resolves both children by id and returns them behind final references, or throws for
 * the first one absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ListItemWhereUsedConfigurationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbConfig;

  @NonNull
  public final TextView tvConfigValue;

  /**
   * Reachable only from bind, so both child references are non-null once an instance exists.
   */
  private ListItemWhereUsedConfigurationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbConfig, @NonNull TextView tvConfigValue) {
    this.rootView = rootView;
    this.cbConfig = cbConfig;
    this.tvConfigValue = tvConfigValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedConfigurationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout params fit that parent. addView
    // then attaches it explicitly, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_where_used_configuration_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationTypeBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cb_config;
      CheckBox cbConfig = ViewBindings.findChildViewById(rootView, id);
      if (cbConfig == null) {
        break missingId;
      }

      id = R.id.tv_config_value;
      TextView tvConfigValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigValue == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root of another type passes the
      // id checks and then throws ClassCastException.
      return new ListItemWhereUsedConfigurationTypeBinding((ConstraintLayout) rootView, cbConfig,
          tvConfigValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
