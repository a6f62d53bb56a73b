/*
 * Binds a table column header layout: a RelativeLayout root holding a LinearLayout container and a
 * header TextView. bind looks up the container, then the text view, and then exposes the root a
 * second time as the field named root, so getRoot and that field return the same RelativeLayout.
 * inflate creates the view tree and forwards it to bind, so inflation and direct binding apply the
 * same checks.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class TableViewColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout columnHeaderContainer;

  @NonNull
  public final TextView columnHeaderTextView;

  /**
   * Distinct from rootView only in name and visibility: both hold the view passed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  private TableViewColumnHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout columnHeaderContainer, @NonNull TextView columnHeaderTextView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderTextView = columnHeaderTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_header_container;
      LinearLayout columnHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderContainer == null) {
        break missingId;
      }

      // The lookup uses the id exactly as column_header_textView; the layout's id must match it or
      // this returns null and bind throws.
      id = R.id.column_header_textView;
      TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new TableViewColumnHeaderLayoutBinding((RelativeLayout) rootView,
          columnHeaderContainer, columnHeaderTextView, root);
    }
    // id here is whichever of the two lookups failed first, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
