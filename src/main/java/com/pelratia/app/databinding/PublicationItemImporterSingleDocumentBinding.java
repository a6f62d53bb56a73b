/*
 * Binds an importer layout with a LinearLayout root holding four button and list view pairs, a
 * LinearLayout container, a ToggleButton and two included sub-layouts. The inflate overloads
 * create the view and pass it to bind. bind looks up twelve children by id in a fixed order and
 * wraps the two included roots in their own binding classes. The first id not found stops the
 * lookups and leads to a NullPointerException naming it, so a returned binding has every field
 * non-null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PublicationItemImporterSingleDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button importAssembliesButton;

  @NonNull
  public final ListView importAssembliesListview;

  @NonNull
  public final Button importDrawingButton;

  @NonNull
  public final ListView importDrawingListview;

  @NonNull
  public final Button importFilesButton;

  @NonNull
  public final ListView importFilesListview;

  /**
   * This container is found by id like the other children, whereas the root itself is held only in
   * rootView.
   */
  @NonNull
  public final LinearLayout importPartsAssemblies;

  @NonNull
  public final Button importPartsButton;

  @NonNull
  public final ListView importPartsListview;

  /**
   * bind casts its lookup result to ToggleButton, so the view with this id must be a ToggleButton
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ToggleButton importRevisionsButton;

  /**
   * This holds a binding for the included sub-layout rather than a raw view, so the included
   * layout's own fields are reached through it.
   */
  @NonNull
  public final ImporterLoadingFeedbackBinding layoutImportLoadingFeedback;

  @NonNull
  public final ImporterSearchBarBinding layoutImportSearchBar;

  private PublicationItemImporterSingleDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull Button importAssembliesButton, @NonNull ListView importAssembliesListview,
      @NonNull Button importDrawingButton, @NonNull ListView importDrawingListview,
      @NonNull Button importFilesButton, @NonNull ListView importFilesListview,
      @NonNull LinearLayout importPartsAssemblies, @NonNull Button importPartsButton,
      @NonNull ListView importPartsListview, @NonNull ToggleButton importRevisionsButton,
      @NonNull ImporterLoadingFeedbackBinding layoutImportLoadingFeedback,
      @NonNull ImporterSearchBarBinding layoutImportSearchBar) {
    this.rootView = rootView;
    this.importAssembliesButton = importAssembliesButton;
    this.importAssembliesListview = importAssembliesListview;
    this.importDrawingButton = importDrawingButton;
    this.importDrawingListview = importDrawingListview;
    this.importFilesButton = importFilesButton;
    this.importFilesListview = importFilesListview;
    this.importPartsAssemblies = importPartsAssemblies;
    this.importPartsButton = importPartsButton;
    this.importPartsListview = importPartsListview;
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
  public static PublicationItemImporterSingleDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicationItemImporterSingleDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done afterwards through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.publication_item_importer_single_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicationItemImporterSingleDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose import_drawing_button is missing. The two assemblies lookups succeed, id is set to
    // import_drawing_button, the null check breaks out of this block, and the exception names that
    // id; nothing after it is searched.
    missingId: {
      id = R.id.import_assemblies_button;
      Button importAssembliesButton = ViewBindings.findChildViewById(rootView, id);
      if (importAssembliesButton == null) {
        break missingId;
      }

      id = R.id.import_assemblies_listview;
      ListView importAssembliesListview = ViewBindings.findChildViewById(rootView, id);
      if (importAssembliesListview == null) {
        break missingId;
      }

      id = R.id.import_drawing_button;
      Button importDrawingButton = ViewBindings.findChildViewById(rootView, id);
      if (importDrawingButton == null) {
        break missingId;
      }

      id = R.id.import_drawing_listview;
      ListView importDrawingListview = ViewBindings.findChildViewById(rootView, id);
      if (importDrawingListview == null) {
        break missingId;
      }

      id = R.id.import_files_button;
      Button importFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (importFilesButton == null) {
        break missingId;
      }

      id = R.id.import_files_listview;
      ListView importFilesListview = ViewBindings.findChildViewById(rootView, id);
      if (importFilesListview == null) {
        break missingId;
      }

      id = R.id.import_parts_assemblies;
      LinearLayout importPartsAssemblies = ViewBindings.findChildViewById(rootView, id);
      if (importPartsAssemblies == null) {
        break missingId;
      }

      id = R.id.import_parts_button;
      Button importPartsButton = ViewBindings.findChildViewById(rootView, id);
      if (importPartsButton == null) {
        break missingId;
      }

      id = R.id.import_parts_listview;
      ListView importPartsListview = ViewBindings.findChildViewById(rootView, id);
      if (importPartsListview == null) {
        break missingId;
      }

      id = R.id.import_revisions_button;
      ToggleButton importRevisionsButton = ViewBindings.findChildViewById(rootView, id);
      if (importRevisionsButton == null) {
        break missingId;
      }

      id = R.id.layout_import_loading_feedback;
      View layoutImportLoadingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportLoadingFeedback == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here. Whatever the included layout
      // itself requires is left to ImporterLoadingFeedbackBinding.bind, and any exception it
      // throws passes straight out without going through the missingId exit.
      ImporterLoadingFeedbackBinding binding_layoutImportLoadingFeedback = ImporterLoadingFeedbackBinding.bind(layoutImportLoadingFeedback);

      id = R.id.layout_import_search_bar;
      View layoutImportSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportSearchBar == null) {
        break missingId;
      }
      // The search bar is bound the same way and after the loading feedback, so a problem in the
      // feedback layout surfaces first.
      ImporterSearchBarBinding binding_layoutImportSearchBar = ImporterSearchBarBinding.bind(layoutImportSearchBar);

      // For the two included layouts, the constructor receives the wrapping bindings, not the
      // views found above.
      return new PublicationItemImporterSingleDocumentBinding((LinearLayout) rootView,
          importAssembliesButton, importAssembliesListview, importDrawingButton,
          importDrawingListview, importFilesButton, importFilesListview, importPartsAssemblies,
          importPartsButton, importPartsListview, importRevisionsButton,
          binding_layoutImportLoadingFeedback, binding_layoutImportSearchBar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
