/*
 * Binds one row of the history list: a RelativeLayout root, a TextView description and a restore
 * Button. bind looks up the two children in order and takes the last field by casting the root,
 * with no lookup. A missing child produces a NullPointerException naming its id, and a root of
 * another type produces a ClassCastException.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * historyRow is the root view itself.
 */
@SuppressWarnings("unused") // intentionally declare binding for all document_history_list_row views
public final class DocumentHistoryListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyListRestoreDescription;

  @NonNull
  public final Button historyRestore;

  /**
   * Never null and always the same object that getRoot returns, because bind assigns both from
   * casts of the same root. Changing the root type means changing both declarations.
   */
  @NonNull
  public final RelativeLayout historyRow;

  private DocumentHistoryListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyListRestoreDescription, @NonNull Button historyRestore,
      @NonNull RelativeLayout historyRow) {
    this.rootView = rootView;
    this.historyListRestoreDescription = historyListRestoreDescription;
    this.historyRestore = historyRestore;
    this.historyRow = historyRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentHistoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHistoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params suited to parent and returns the row
    // itself. attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.document_history_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHistoryListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.history_list_restore_description;
      TextView historyListRestoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (historyListRestoreDescription == null) {
        break missingId;
      }

      // Checked after the description, so when both children are absent the reported id is
      // history_list_restore_description.
      id = R.id.history_restore;
      Button historyRestore = ViewBindings.findChildViewById(rootView, id);
      if (historyRestore == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // the views below rootView. This cast and the one on the next line throw ClassCastException
      // if the root is not a RelativeLayout, bypassing the missing-view message.
      RelativeLayout historyRow = (RelativeLayout) rootView;

      return new DocumentHistoryListRowBinding((RelativeLayout) rootView,
          historyListRestoreDescription, historyRestore, historyRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
