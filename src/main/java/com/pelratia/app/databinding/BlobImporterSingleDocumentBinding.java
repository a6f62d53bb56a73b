/*
 * Binds the blob_importer_single_document layout. It combines a ListView and a ToggleButton with
 * two included sections that get their own bindings, ImporterLoadingFeedbackBinding and
 * ImporterSearchBarBinding. inflate builds the tree and calls bind, which finds each child in
 * declaration order. bind passes the two included roots to their classes' bind methods and throws
 * a NullPointerException naming the first id not found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class BlobImporterSingleDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView importBlobsListview;

  @NonNull
  public final ToggleButton importRevisionsButton;

  /**
   * Nested binding built in bind from the child with id layout_import_loading_feedback.
   */
  @NonNull
  public final ImporterLoadingFeedbackBinding layoutImportLoadingFeedback;

  @NonNull
  public final ImporterSearchBarBinding layoutImportSearchBar;

  private BlobImporterSingleDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView importBlobsListview, @NonNull ToggleButton importRevisionsButton,
      @NonNull ImporterLoadingFeedbackBinding layoutImportLoadingFeedback,
      @NonNull ImporterSearchBarBinding layoutImportSearchBar) {
    this.rootView = rootView;
    this.importBlobsListview = importBlobsListview;
    this.importRevisionsButton = importRevisionsButton;
    this.layoutImportLoadingFeedback = layoutImportLoadingFeedback;
    this.layoutImportSearchBar = layoutImportSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlobImporterSingleDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlobImporterSingleDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached on the next lines so that the
    // layout root, not the parent, goes to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.blob_importer_single_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlobImporterSingleDocumentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.import_blobs_listview;
      ListView importBlobsListview = ViewBindings.findChildViewById(rootView, id);
      if (importBlobsListview == null) {
        break missingId;
      }

      id = R.id.import_revisions_button;
      ToggleButton importRevisionsButton = ViewBindings.findChildViewById(rootView, id);
      if (importRevisionsButton == null) {
        break missingId;
      }

      id = R.id.layout_import_loading_feedback;
      // Looked up as a plain View, because only the nested binding's bind uses it. The missing-id
      // check happens here, before that call.
      View layoutImportLoadingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportLoadingFeedback == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here and skips this method's
      // own missing-id message.
      ImporterLoadingFeedbackBinding binding_layoutImportLoadingFeedback = ImporterLoadingFeedbackBinding.bind(layoutImportLoadingFeedback);

      id = R.id.layout_import_search_bar;
      View layoutImportSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportSearchBar == null) {
        break missingId;
      }
      ImporterSearchBarBinding binding_layoutImportSearchBar = ImporterSearchBarBinding.bind(layoutImportSearchBar);

      // Local views and the two nested bindings go into the constructor together, so a binding is
      // returned only after every lookup has succeeded.
      return new BlobImporterSingleDocumentBinding((LinearLayout) rootView, importBlobsListview,
          importRevisionsButton, binding_layoutImportLoadingFeedback,
          binding_layoutImportSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
