/*
 * Holds typed references to the views the single-document part importer layout needs. Three
 * included sub-layouts are exposed as their own binding objects rather than as raw views. inflate
 * builds the tree from part_importer_single_document and hands the root to bind. bind resolves
 * each id in a fixed order and wraps the included layouts through their binding classes. It either
 * returns a fully populated instance or throws, naming the first id it could not find; every field
 * is final, so an instance never changes after construction.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PartImporterSingleDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button importAssembliesButton;

  @NonNull
  public final ListView importAssembliesListview;

  @NonNull
  public final LinearLayout importPartsAssemblies;

  @NonNull
  public final Button importPartsButton;

  @NonNull
  public final ListView importPartsListview;

  @NonNull
  public final ToggleButton importRevisionsButton;

  @NonNull
  public final TextView insertCount;

  @NonNull
  public final LinearLayout insertCountHolder;

  /**
   * Sub-binding created by its own bind from the included view, so its children are reached
   * through this object rather than through the root.
   */
  @NonNull
  public final ImporterLoadingFeedbackBinding layoutImportLoadingFeedback;

  @NonNull
  public final ImporterSearchBarBinding layoutImportSearchBar;

  @NonNull
  public final ImporterPsFilterBinding layoutPsImportFilter;

  /**
   * Private, so instances come only from bind, which passes an argument here only after the
   * matching lookup succeeded.
   */
  private PartImporterSingleDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull Button importAssembliesButton, @NonNull ListView importAssembliesListview,
      @NonNull LinearLayout importPartsAssemblies, @NonNull Button importPartsButton,
      @NonNull ListView importPartsListview, @NonNull ToggleButton importRevisionsButton,
      @NonNull TextView insertCount, @NonNull LinearLayout insertCountHolder,
      @NonNull ImporterLoadingFeedbackBinding layoutImportLoadingFeedback,
      @NonNull ImporterSearchBarBinding layoutImportSearchBar,
      @NonNull ImporterPsFilterBinding layoutPsImportFilter) {
    this.rootView = rootView;
    this.importAssembliesButton = importAssembliesButton;
    this.importAssembliesListview = importAssembliesListview;
    this.importPartsAssemblies = importPartsAssemblies;
    this.importPartsButton = importPartsButton;
    this.importPartsListview = importPartsListview;
    this.importRevisionsButton = importRevisionsButton;
    this.insertCount = insertCount;
    this.insertCountHolder = insertCountHolder;
    this.layoutImportLoadingFeedback = layoutImportLoadingFeedback;
    this.layoutImportSearchBar = layoutImportSearchBar;
    this.layoutPsImportFilter = layoutPsImportFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartImporterSingleDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartImporterSingleDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. Attaching
    // happens by addView below, so the returned root is always the inflated layout itself, not the
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.part_importer_single_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartImporterSingleDocumentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out, the error path can turn the exact
    // failing id into its resource name.
    int id;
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

      id = R.id.insert_count;
      TextView insertCount = ViewBindings.findChildViewById(rootView, id);
      if (insertCount == null) {
        break missingId;
      }

      id = R.id.insert_count_holder;
      LinearLayout insertCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (insertCountHolder == null) {
        break missingId;
      }

      id = R.id.layout_import_loading_feedback;
      // Included layouts are looked up as plain View and then bound, because the matching fields
      // hold binding objects, not widgets.
      View layoutImportLoadingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportLoadingFeedback == null) {
        break missingId;
      }
      // The nested bind runs right away, before the ids below are checked, so whatever that class
      // does with its own lookups happens at this point in the sequence.
      ImporterLoadingFeedbackBinding binding_layoutImportLoadingFeedback = ImporterLoadingFeedbackBinding.bind(layoutImportLoadingFeedback);

      id = R.id.layout_import_search_bar;
      View layoutImportSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportSearchBar == null) {
        break missingId;
      }
      ImporterSearchBarBinding binding_layoutImportSearchBar = ImporterSearchBarBinding.bind(layoutImportSearchBar);

      id = R.id.layout_ps_import_filter;
      View layoutPsImportFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPsImportFilter == null) {
        break missingId;
      }
      ImporterPsFilterBinding binding_layoutPsImportFilter = ImporterPsFilterBinding.bind(layoutPsImportFilter);

      // All eleven lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is some other type.
      return new PartImporterSingleDocumentBinding((LinearLayout) rootView, importAssembliesButton,
          importAssembliesListview, importPartsAssemblies, importPartsButton, importPartsListview,
          importRevisionsButton, insertCount, insertCountHolder, binding_layoutImportLoadingFeedback,
          binding_layoutImportSearchBar, binding_layoutPsImportFilter);
    }
    // Reached only through a break. For example, if insert_count_holder is absent, id still equals
    // R.id.insert_count_holder and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
