/*
 * Binds the add_share_search_row layout: a LinearLayout root, also exposed as addShareSearchRow,
 * containing a Material TextInputLayout and an EditText. bind checks the text field before its
 * layout and fails with the resource name of whichever required child is missing first.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public final class AddShareSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root carries this id, so no lookup is made for it.
   */
  @NonNull
  public final LinearLayout addShareSearchRow;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextInputLayout searchLayout;

  private AddShareSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addShareSearchRow, @NonNull EditText searchField,
      @NonNull TextInputLayout searchLayout) {
    this.rootView = rootView;
    this.addShareSearchRow = addShareSearchRow;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShareSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShareSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes parent's layout params; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.add_share_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShareSearchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout addShareSearchRow = (LinearLayout) rootView;

      // The search starts from the root rather than from searchLayout, so the field is found at
      // any depth below the root.
      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // A view with this id that is not a TextInputLayout throws a ClassCastException instead of
      // reaching the missing-view error. If both views are missing, only search_field is reported,
      // because it is checked first.
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new AddShareSearchRowBinding((LinearLayout) rootView, addShareSearchRow, searchField,
          searchLayout);
    }
    // Converts the stored id into its package:id/entry name, such as one ending in
    // id/search_layout, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
