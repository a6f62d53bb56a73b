/*
 * Binds the config_summary_checkbox_row layout, a RelativeLayout root holding a CheckBox and a
 * title TextView. Both inflate overloads end in bind, which looks up the two children by id and
 * uses the root itself as the container field. bind returns a binding only when both children
 * exist.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ConfigSummaryCheckboxRowBinding implements ViewBinding {
  /**
   * Same object as configSummaryCheckboxRowContainer, because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox configSummaryCheckboxRow;

  @NonNull
  public final RelativeLayout configSummaryCheckboxRowContainer;

  @NonNull
  public final TextView configSummaryCheckboxRowTitle;

  private ConfigSummaryCheckboxRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox configSummaryCheckboxRow,
      @NonNull RelativeLayout configSummaryCheckboxRowContainer,
      @NonNull TextView configSummaryCheckboxRowTitle) {
    this.rootView = rootView;
    this.configSummaryCheckboxRow = configSummaryCheckboxRow;
    this.configSummaryCheckboxRowContainer = configSummaryCheckboxRowContainer;
    this.configSummaryCheckboxRowTitle = configSummaryCheckboxRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigSummaryCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigSummaryCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's root is returned. A non-null parent still sets its
    // LayoutParams. The manual addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.config_summary_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigSummaryCheckboxRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The CheckBox id is checked first. If both children were absent, the error would name
    // config_summary_checkbox_row, not the title.
    missingId: {
      id = R.id.config_summary_checkbox_row;
      CheckBox configSummaryCheckboxRow = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryCheckboxRow == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root. A root that is not a RelativeLayout
      // throws ClassCastException here, before the title lookup runs.
      RelativeLayout configSummaryCheckboxRowContainer = (RelativeLayout) rootView;

      id = R.id.config_summary_checkbox_row_title;
      TextView configSummaryCheckboxRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryCheckboxRowTitle == null) {
        break missingId;
      }

      return new ConfigSummaryCheckboxRowBinding((RelativeLayout) rootView,
          configSummaryCheckboxRow, configSummaryCheckboxRowContainer,
          configSummaryCheckboxRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
