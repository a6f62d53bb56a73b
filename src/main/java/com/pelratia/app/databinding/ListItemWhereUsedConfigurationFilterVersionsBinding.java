/*
 * Binds the list_item_where_used_configuration_filter_versions layout, exposing its ImageView
 * ivVersion and TextView tvVersionName along with the ConstraintLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves both children by id and either returns an
 * instance with both set or throws, naming the first absent id.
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

public final class ListItemWhereUsedConfigurationFilterVersionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final TextView tvVersionName;

  private ListItemWhereUsedConfigurationFilterVersionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVersion, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivVersion = ivVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhereUsedConfigurationFilterVersionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationFilterVersionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params suited to
    // that parent. The explicit addView then attaches it, and it fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_where_used_configuration_filter_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhereUsedConfigurationFilterVersionsBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // ivVersion is checked first, so if both children are absent the message names iv_version.
    missingId: {
      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout passes the id
      // checks and then fails with ClassCastException.
      return new ListItemWhereUsedConfigurationFilterVersionsBinding((ConstraintLayout) rootView,
          ivVersion, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
