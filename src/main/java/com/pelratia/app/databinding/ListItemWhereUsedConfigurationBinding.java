/*
 * Binds a configuration row: a ConstraintLayout holding a separator view and two TextViews for a
 * name and a value. inflate creates the row and passes it to bind. bind resolves seperator,
 * tv_config_name and tv_config_value in that order, and returns a binding only when all three
 * exist. Otherwise it throws with the first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ListItemWhereUsedConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvConfigValue;

  private ListItemWhereUsedConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View seperator, @NonNull TextView tvConfigName, @NonNull TextView tvConfigValue) {
    this.rootView = rootView;
    this.seperator = seperator;
    this.tvConfigName = tvConfigName;
    this.tvConfigValue = tvConfigValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row comes back rather than parent. The row is added
    // to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_where_used_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // seperator is typed as plain View, so any kind of view with this id satisfies the lookup.
      // Only its absence fails.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tv_config_name;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      // Searched only after the name view was found. If tv_config_name is missing, this lookup
      // never runs and id stays at tv_config_name.
      id = R.id.tv_config_value;
      TextView tvConfigValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigValue == null) {
        break missingId;
      }

      // All three children were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ListItemWhereUsedConfigurationBinding((ConstraintLayout) rootView, seperator,
          tvConfigName, tvConfigValue);
    }
    // Example: with seperator and tv_config_name present but tv_config_value missing, id is
    // R.id.tv_config_value here, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
