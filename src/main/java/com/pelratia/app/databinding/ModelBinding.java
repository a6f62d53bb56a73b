/*
 * Binds a list row with a title text, a type text and an info image, all inside a LinearLayout
 * root that is also exposed as versionElementListRow. The inflate overloads load the row layout,
 * optionally attach it, and pass the root to bind. bind resolves the three children in order and
 * builds the instance.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchElementListRowTitle;

  @NonNull
  public final TextView searchElementListRowType;

  @NonNull
  public final ImageView searchListRowInfo;

  @NonNull
  public final LinearLayout versionElementListRow;

  private ModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchElementListRowTitle, @NonNull TextView searchElementListRowType,
      @NonNull ImageView searchListRowInfo, @NonNull LinearLayout versionElementListRow) {
    this.rootView = rootView;
    this.searchElementListRowTitle = searchElementListRowTitle;
    this.searchElementListRowType = searchElementListRowType;
    this.searchListRowInfo = searchListRowInfo;
    this.versionElementListRow = versionElementListRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and its layout params are not derived from any
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false only gives the root matching layout params. addView below
    // does the attaching when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBinding bind(@NonNull View rootView) {
    int id;
    // The order is title, type, info. If the type text and the info image are both absent, the
    // message names search_element_list_row_type, because the labeled block is left at the first
    // null.
    missingId: {
      id = R.id.search_element_list_row_title;
      TextView searchElementListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchElementListRowTitle == null) {
        break missingId;
      }

      id = R.id.search_element_list_row_type;
      TextView searchElementListRowType = ViewBindings.findChildViewById(rootView, id);
      if (searchElementListRowType == null) {
        break missingId;
      }

      id = R.id.search_list_row_info;
      ImageView searchListRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchListRowInfo == null) {
        break missingId;
      }

      // The row field is the root cast to LinearLayout. That cast is reached only once all three
      // children exist, so a wrong root type surfaces as ClassCastException.
      LinearLayout versionElementListRow = (LinearLayout) rootView;

      return new ModelBinding((LinearLayout) rootView, searchElementListRowTitle,
          searchElementListRowType, searchListRowInfo, versionElementListRow);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
