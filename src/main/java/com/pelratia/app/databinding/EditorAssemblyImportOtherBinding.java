/*
 * Binds the import editor layout: a LinearLayout holding a search field with a clear button, a
 * filter list, a swipe-to-refresh container, an assembly list, a progress bar, feedback text, a
 * divider and a navigation bar. inflate creates the layout detached, optionally adds it to parent,
 * and hands it to bind. bind looks up all nine children by ID in a fixed order and throws on the
 * first one missing. Callers then reach the widgets through the public final fields. The binding
 * keeps references only and adds no behaviour of its own.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EditorAssemblyImportOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assemblyRecyclerView;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RecyclerView filterView;

  /**
   * The divider is typed as a plain View, so a view of any class carrying that ID satisfies the
   * lookup.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The refresh container is looked up by its own ID like the other children, so finding it does
   * not depend on which of the other views sit inside it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshImport;

  @NonNull
  public final EditText searchField;

  private EditorAssemblyImportOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assemblyRecyclerView, @NonNull ImageView clearSearchButton,
      @NonNull TextView feedback, @NonNull RecyclerView filterView,
      @NonNull View horizontalDivider, @NonNull LinearLayout navigationBar,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshImport,
      @NonNull EditText searchField) {
    this.rootView = rootView;
    this.assemblyRecyclerView = assemblyRecyclerView;
    this.clearSearchButton = clearSearchButton;
    this.feedback = feedback;
    this.filterView = filterView;
    this.horizontalDivider = horizontalDivider;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.refreshImport = refreshImport;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorAssemblyImportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without layout parameters from a
    // container and without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorAssemblyImportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's LinearLayout rather than parent, and
    // bind casts exactly that view. Attaching is done separately through addView.
    View root = inflater.inflate(R.layout.editor_assembly_import_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorAssemblyImportOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if only search_field is missing, the eight earlier lookups succeed, and the
    // exception message names search_field.
    missingId: {
      id = R.id.assembly_recycler_view;
      // findChildViewById searches the views below rootView but not rootView itself, and it
      // returns null when nothing carries the ID.
      RecyclerView assemblyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assemblyRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RecyclerView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_import;
      SwipeRefreshLayout refreshImport = ViewBindings.findChildViewById(rootView, id);
      if (refreshImport == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new EditorAssemblyImportOtherBinding((LinearLayout) rootView, assemblyRecyclerView,
          clearSearchButton, feedback, filterView, horizontalDivider, navigationBar, progressBar,
          refreshImport, searchField);
    }
    // Reached only through a break, and it reports the single ID stored last, even if later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
