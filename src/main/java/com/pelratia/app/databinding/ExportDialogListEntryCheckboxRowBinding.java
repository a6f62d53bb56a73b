/*
 * Binds an export option row holding a Switch and its label inside a RelativeLayout root. The
 * inflate overloads build the row and pass it to bind. bind reuses the root as the row container,
 * then looks up the switch and the label in that order, and either returns the populated binding
 * or throws naming the first absent id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ExportDialogListEntryCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exportAsIndividualFilesContainer;

  /**
   * Typed as Switch, so callers get the two-state control API directly; bind sets it only after a
   * successful lookup.
   */
  @NonNull
  public final Switch exportPartsAsIndividualFiles;

  @NonNull
  public final TextView exportPartsAsIndividualFilesLabel;

  private ExportDialogListEntryCheckboxRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exportAsIndividualFilesContainer,
      @NonNull Switch exportPartsAsIndividualFiles,
      @NonNull TextView exportPartsAsIndividualFilesLabel) {
    this.rootView = rootView;
    this.exportAsIndividualFilesContainer = exportAsIndividualFilesContainer;
    this.exportPartsAsIndividualFiles = exportPartsAsIndividualFiles;
    this.exportPartsAsIndividualFilesLabel = exportPartsAsIndividualFilesLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogListEntryCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogListEntryCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with parent used only for layout params, and it is added to
    // parent afterwards only on request; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.export_dialog_list_entry_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogListEntryCheckboxRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      RelativeLayout exportAsIndividualFilesContainer = (RelativeLayout) rootView;

      // The switch is looked up first; when both children are absent, the exception names
      // export_parts_as_individual_files.
      id = R.id.export_parts_as_individual_files;
      Switch exportPartsAsIndividualFiles = ViewBindings.findChildViewById(rootView, id);
      if (exportPartsAsIndividualFiles == null) {
        break missingId;
      }

      // The label is checked only after the switch is found, so its absence is reported only when
      // the switch exists.
      id = R.id.export_parts_as_individual_files_label;
      TextView exportPartsAsIndividualFilesLabel = ViewBindings.findChildViewById(rootView, id);
      if (exportPartsAsIndividualFilesLabel == null) {
        break missingId;
      }

      return new ExportDialogListEntryCheckboxRowBinding((RelativeLayout) rootView,
          exportAsIndividualFilesContainer, exportPartsAsIndividualFiles,
          exportPartsAsIndividualFilesLabel);
    }
    // Reached only by a break, so id holds the id of the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
