/*
 * Wraps a config_summary_string_row layout in an object holding direct references to its editable
 * field, its title and its root container. Either inflate overload inflates the layout and passes
 * the root to bind, and callers holding an already inflated view can call bind directly. bind
 * resolves every required child before the constructor runs, so a constructed binding never holds
 * a null view. A missing child ends in a NullPointerException that names that child's resource.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ConfigSummaryStringRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText configSummaryStringRow;

  @NonNull
  public final LinearLayout configSummaryStringRowContainer;

  @NonNull
  public final TextView configSummaryStringRowTitle;

  private ConfigSummaryStringRowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText configSummaryStringRow,
      @NonNull LinearLayout configSummaryStringRowContainer,
      @NonNull TextView configSummaryStringRowTitle) {
    this.rootView = rootView;
    this.configSummaryStringRow = configSummaryStringRow;
    this.configSummaryStringRowContainer = configSummaryStringRowContainer;
    this.configSummaryStringRowTitle = configSummaryStringRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigSummaryStringRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigSummaryStringRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated by that parent, but
    // attaching is left to the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.config_summary_string_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigSummaryStringRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.config_summary_string_row;
      EditText configSummaryStringRow = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryStringRow == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so this field and getRoot
      // return the same object; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout configSummaryStringRowContainer = (LinearLayout) rootView;

      id = R.id.config_summary_string_row_title;
      TextView configSummaryStringRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryStringRowTitle == null) {
        break missingId;
      }

      return new ConfigSummaryStringRowBinding((LinearLayout) rootView, configSummaryStringRow,
          configSummaryStringRowContainer, configSummaryStringRowTitle);
    }
    // If config_summary_string_row_title is absent, id still holds that value, so getResourceName
    // gives a name of the form package:id/config_summary_string_row_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
