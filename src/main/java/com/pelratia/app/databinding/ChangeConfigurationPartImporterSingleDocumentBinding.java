/*
 * Gives typed access to the views of the change_configuration_part_importer_single_document
 * layout, whose root is a LinearLayout. Inflation builds the tree unattached, optionally adds it
 * to a parent, then bind finds the list view and the loading-feedback child by ID. The
 * loading-feedback child is wrapped by ImporterLoadingFeedbackBinding.bind, so its own views are
 * reached through layoutImportLoadingFeedback rather than through fields here.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ChangeConfigurationPartImporterSingleDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView importPartsListview;

  /**
   * Nested binding for the included loading-feedback view, built in bind from the child with ID
   * layout_import_loading_feedback.
   */
  @NonNull
  public final ImporterLoadingFeedbackBinding layoutImportLoadingFeedback;

  private ChangeConfigurationPartImporterSingleDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView importPartsListview,
      @NonNull ImporterLoadingFeedbackBinding layoutImportLoadingFeedback) {
    this.rootView = rootView;
    this.importPartsListview = importPartsListview;
    this.layoutImportLoadingFeedback = layoutImportLoadingFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeConfigurationPartImporterSingleDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeConfigurationPartImporterSingleDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_configuration_part_importer_single_document, parent, false);
    // Setting attachToParent to true with a null parent fails on this call, because parent was
    // only used for layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeConfigurationPartImporterSingleDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.import_parts_listview;
      ListView importPartsListview = ViewBindings.findChildViewById(rootView, id);
      if (importPartsListview == null) {
        break missingId;
      }

      id = R.id.layout_import_loading_feedback;
      // Looked up as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View layoutImportLoadingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportLoadingFeedback == null) {
        break missingId;
      }
      ImporterLoadingFeedbackBinding binding_layoutImportLoadingFeedback = ImporterLoadingFeedbackBinding.bind(layoutImportLoadingFeedback);

      return new ChangeConfigurationPartImporterSingleDocumentBinding((LinearLayout) rootView,
          importPartsListview, binding_layoutImportLoadingFeedback);
    }
    // Reached only after a break, when id is the first required ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
