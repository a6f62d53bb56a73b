/*
 * Binds the importer_search_bar layout to an ImageView and an EditText under a root LinearLayout.
 * Both inflate methods build the tree and pass it to bind, which checks clear_search_button and
 * then search_field, and throws naming the first one missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ImporterSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchButton;

  /**
   * Declared as EditText, so a plain TextView under search_field fails the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final EditText searchField;

  private ImporterSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchButton, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImporterSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImporterSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent true adds the root to parent afterwards and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.importer_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImporterSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clear_search_button;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      // Reached only when clear_search_button was found, so if both views are missing the message
      // names clear_search_button.
      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayout.
      return new ImporterSearchBarBinding((LinearLayout) rootView, clearSearchButton, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
