/*
 * Binds the document_version_part_header_row layout. Its LinearLayout root holds a contents title,
 * type and state texts, and three LinearLayout groups, each paired with a TextView for
 * description, part number and revision. bind resolves nine child ids in the same order as the
 * fields, casts the root to serve as versionElementHeaderRow, and builds the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first absent id.
 * Both inflate overloads inflate the layout detached and funnel into bind, so each instance passes
 * the same checks whether attached or not.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DocumentVersionPartHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionElementContentsTitle;

  /**
   * Required independently of versionElementDescriptionText: either one missing makes bind throw.
   */
  @NonNull
  public final LinearLayout versionElementDescriptionGroup;

  @NonNull
  public final TextView versionElementDescriptionText;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout versionElementHeaderRow;

  @NonNull
  public final LinearLayout versionElementPartNumGroup;

  @NonNull
  public final TextView versionElementPartNumText;

  @NonNull
  public final LinearLayout versionElementRevisionGroup;

  @NonNull
  public final TextView versionElementRevisionText;

  @NonNull
  public final TextView versionElementStateText;

  @NonNull
  public final TextView versionElementTypeText;

  private DocumentVersionPartHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionElementContentsTitle,
      @NonNull LinearLayout versionElementDescriptionGroup,
      @NonNull TextView versionElementDescriptionText,
      @NonNull LinearLayout versionElementHeaderRow,
      @NonNull LinearLayout versionElementPartNumGroup,
      @NonNull TextView versionElementPartNumText,
      @NonNull LinearLayout versionElementRevisionGroup,
      @NonNull TextView versionElementRevisionText, @NonNull TextView versionElementStateText,
      @NonNull TextView versionElementTypeText) {
    this.rootView = rootView;
    this.versionElementContentsTitle = versionElementContentsTitle;
    this.versionElementDescriptionGroup = versionElementDescriptionGroup;
    this.versionElementDescriptionText = versionElementDescriptionText;
    this.versionElementHeaderRow = versionElementHeaderRow;
    this.versionElementPartNumGroup = versionElementPartNumGroup;
    this.versionElementPartNumText = versionElementPartNumText;
    this.versionElementRevisionGroup = versionElementRevisionGroup;
    this.versionElementRevisionText = versionElementRevisionText;
    this.versionElementStateText = versionElementStateText;
    this.versionElementTypeText = versionElementTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionPartHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the header row is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionPartHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the argument; attachment is done by addView below.
    View root = inflater.inflate(R.layout.document_version_part_header_row, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionPartHeaderRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.version_element_contents_title;
      // When several children are missing, only the first in this order reaches the message. For
      // example, a missing contents title and state text yields
      // "com.pelratia.app:id/version_element_contents_title".
      TextView versionElementContentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionElementContentsTitle == null) {
        break missingId;
      }

      id = R.id.version_element_description_group;
      LinearLayout versionElementDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionElementDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.version_element_description_text;
      TextView versionElementDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (versionElementDescriptionText == null) {
        break missingId;
      }

      // The root cast happens after the first three lookups, so a ClassCastException for a wrong
      // root type appears only once those three children were found.
      LinearLayout versionElementHeaderRow = (LinearLayout) rootView;

      id = R.id.version_element_part_num_group;
      LinearLayout versionElementPartNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionElementPartNumGroup == null) {
        break missingId;
      }

      id = R.id.version_element_part_num_text;
      TextView versionElementPartNumText = ViewBindings.findChildViewById(rootView, id);
      if (versionElementPartNumText == null) {
        break missingId;
      }

      id = R.id.version_element_revision_group;
      LinearLayout versionElementRevisionGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionElementRevisionGroup == null) {
        break missingId;
      }

      id = R.id.version_element_revision_text;
      TextView versionElementRevisionText = ViewBindings.findChildViewById(rootView, id);
      if (versionElementRevisionText == null) {
        break missingId;
      }

      id = R.id.version_element_state_text;
      TextView versionElementStateText = ViewBindings.findChildViewById(rootView, id);
      if (versionElementStateText == null) {
        break missingId;
      }

      id = R.id.version_element_type_text;
      TextView versionElementTypeText = ViewBindings.findChildViewById(rootView, id);
      if (versionElementTypeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DocumentVersionPartHeaderRowBinding((LinearLayout) rootView,
          versionElementContentsTitle, versionElementDescriptionGroup, versionElementDescriptionText,
          versionElementHeaderRow, versionElementPartNumGroup, versionElementPartNumText,
          versionElementRevisionGroup, versionElementRevisionText, versionElementStateText,
          versionElementTypeText);
    }
    // The thrown NullPointerException names the full resource, e.g.
    // "com.pelratia.app:id/version_element_type_text" when only the type text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
