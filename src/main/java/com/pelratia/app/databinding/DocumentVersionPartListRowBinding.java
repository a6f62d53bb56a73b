/*
 * Binds the document_version_part_list_row layout: a LinearLayout root with an info ImageView and
 * title and type TextViews. The inflate overloads produce the view and forward it to bind. bind
 * checks the three child ids in order, reuses the root as versionPartListRow, and throws a
 * NullPointerException naming the first missing id.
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

public final class DocumentVersionPartListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView versionListRowInfo;

  /**
   * Alias of rootView; getRoot() and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout versionPartListRow;

  @NonNull
  public final TextView versionPartListRowTitle;

  @NonNull
  public final TextView versionPartListRowType;

  private DocumentVersionPartListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView versionListRowInfo, @NonNull LinearLayout versionPartListRow,
      @NonNull TextView versionPartListRowTitle, @NonNull TextView versionPartListRowType) {
    this.rootView = rootView;
    this.versionListRowInfo = versionListRowInfo;
    this.versionPartListRow = versionPartListRow;
    this.versionPartListRowTitle = versionPartListRowTitle;
    this.versionPartListRowType = versionPartListRowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionPartListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionPartListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is not attached during inflation.
    View root = inflater.inflate(R.layout.document_version_part_list_row, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionPartListRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.version_list_row_info;
      // The same id name is used by DocumentVersionElementListRowBinding, but lookups are resolved
      // only under the given root, so the two layouts do not interfere.
      ImageView versionListRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowInfo == null) {
        break missingId;
      }

      // A wrong root type fails here with a ClassCastException, after the info image was found and
      // before the title and type lookups.
      LinearLayout versionPartListRow = (LinearLayout) rootView;

      id = R.id.version_part_list_row_title;
      TextView versionPartListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionPartListRowTitle == null) {
        break missingId;
      }

      id = R.id.version_part_list_row_type;
      TextView versionPartListRowType = ViewBindings.findChildViewById(rootView, id);
      if (versionPartListRowType == null) {
        break missingId;
      }

      // All three lookups succeeded and the root cast held, so every field is non-null.
      return new DocumentVersionPartListRowBinding((LinearLayout) rootView, versionListRowInfo,
          versionPartListRow, versionPartListRowTitle, versionPartListRowType);
    }
    // The first missing id is reported by full resource name, e.g.
    // "com.pelratia.app:id/version_part_list_row_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
