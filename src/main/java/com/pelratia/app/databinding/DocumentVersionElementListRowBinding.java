/*
 * Wraps the document_version_element_list_row layout in an object that holds typed references to
 * its root LinearLayout and three required children: two TextViews and one ImageView. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind checks each child in a fixed order and
 * throws a NullPointerException naming the first absent id, so a returned binding has every field
 * set.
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

public final class DocumentVersionElementListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up, so this field
   * and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout versionElementListRow;

  @NonNull
  public final TextView versionElementListRowTitle;

  @NonNull
  public final TextView versionElementListRowType;

  @NonNull
  public final ImageView versionListRowInfo;

  private DocumentVersionElementListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout versionElementListRow,
      @NonNull TextView versionElementListRowTitle, @NonNull TextView versionElementListRowType,
      @NonNull ImageView versionListRowInfo) {
    this.rootView = rootView;
    this.versionElementListRow = versionElementListRow;
    this.versionElementListRowTitle = versionElementListRowTitle;
    this.versionElementListRowType = versionElementListRowType;
    this.versionListRowInfo = versionListRowInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionElementListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without layout params from any
    // container and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionElementListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only supplies layout
    // params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.document_version_element_list_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since calling addView on a null
      // parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionElementListRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any child id is checked.
      LinearLayout versionElementListRow = (LinearLayout) rootView;

      id = R.id.version_element_list_row_title;
      TextView versionElementListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionElementListRowTitle == null) {
        break missingId;
      }

      id = R.id.version_element_list_row_type;
      TextView versionElementListRowType = ViewBindings.findChildViewById(rootView, id);
      if (versionElementListRowType == null) {
        break missingId;
      }

      id = R.id.version_list_row_info;
      ImageView versionListRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DocumentVersionElementListRowBinding((LinearLayout) rootView,
          versionElementListRow, versionElementListRowTitle, versionElementListRowType,
          versionListRowInfo);
    }
    // The message carries the full resource name, e.g. "com.pelratia.app:id/version_list_row_info".
    // Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
