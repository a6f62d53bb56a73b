/*
 * Binds the config_summary_enum_row layout, a LinearLayout row containing a Spinner, a title
 * TextView, a Material TextInputLayout and an AutoCompleteTextView. Both inflate overloads pass
 * the inflated root to bind. bind resolves each child id in turn and treats the root as the
 * container field. It returns the binding only when every id resolves; otherwise it throws, naming
 * the first id that is missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public final class ConfigSummaryEnumRowBinding implements ViewBinding {
  /**
   * Shared with configSummaryEnumRowContainer, since both are set from the same rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner configSummaryEnumRow;

  @NonNull
  public final LinearLayout configSummaryEnumRowContainer;

  @NonNull
  public final TextView configSummaryEnumRowTitle;

  /**
   * Looked up separately from the AutoCompleteTextView. Both ids must be present somewhere under
   * the root, and bind never checks whether one sits inside the other.
   */
  @NonNull
  public final TextInputLayout enumConfigSearch;

  @NonNull
  public final AutoCompleteTextView enumConfigSearchAutoCompleteTextView;

  private ConfigSummaryEnumRowBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner configSummaryEnumRow,
      @NonNull LinearLayout configSummaryEnumRowContainer,
      @NonNull TextView configSummaryEnumRowTitle, @NonNull TextInputLayout enumConfigSearch,
      @NonNull AutoCompleteTextView enumConfigSearchAutoCompleteTextView) {
    this.rootView = rootView;
    this.configSummaryEnumRow = configSummaryEnumRow;
    this.configSummaryEnumRowContainer = configSummaryEnumRowContainer;
    this.configSummaryEnumRowTitle = configSummaryEnumRowTitle;
    this.enumConfigSearch = enumConfigSearch;
    this.enumConfigSearchAutoCompleteTextView = enumConfigSearchAutoCompleteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigSummaryEnumRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigSummaryEnumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's root comes back rather than the parent, with LayoutParams taken
    // from a non-null parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.config_summary_enum_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigSummaryEnumRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.config_summary_enum_row;
      Spinner configSummaryEnumRow = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryEnumRow == null) {
        break missingId;
      }

      // The cast is the only check on the container. A non-LinearLayout root throws
      // ClassCastException here, after the Spinner lookup has already succeeded.
      LinearLayout configSummaryEnumRowContainer = (LinearLayout) rootView;

      id = R.id.config_summary_enum_row_title;
      TextView configSummaryEnumRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryEnumRowTitle == null) {
        break missingId;
      }

      id = R.id.enum_config_search;
      TextInputLayout enumConfigSearch = ViewBindings.findChildViewById(rootView, id);
      if (enumConfigSearch == null) {
        break missingId;
      }

      id = R.id.enum_config_search_auto_complete_text_view;
      // The declared type forces a cast. If this id names a view of another class, the result is
      // ClassCastException rather than the missing-view message.
      AutoCompleteTextView enumConfigSearchAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (enumConfigSearchAutoCompleteTextView == null) {
        break missingId;
      }

      return new ConfigSummaryEnumRowBinding((LinearLayout) rootView, configSummaryEnumRow,
          configSummaryEnumRowContainer, configSummaryEnumRowTitle, enumConfigSearch,
          enumConfigSearchAutoCompleteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
