/*
 * Binds the views of the document_version_element_header_row layout, rooted at a LinearLayout.
 * bind finds four children by ID, and the root itself also serves as versionElementHeaderRow.
 * inflate routes through bind. The first missing child stops the lookup with a
 * NullPointerException naming its resource.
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

public final class DocumentVersionElementHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout versionDescriptionGroup;

  @NonNull
  public final TextView versionDescriptionText;

  /**
   * The same object as the root, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout versionElementHeaderRow;

  @NonNull
  public final TextView versionModifiedAtText;

  @NonNull
  public final TextView versionModifiedByText;

  /**
   * Only bind constructs this, after every lookup has succeeded.
   */
  private DocumentVersionElementHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout versionDescriptionGroup,
      @NonNull TextView versionDescriptionText,
      @NonNull LinearLayout versionElementHeaderRow,
      @NonNull TextView versionModifiedAtText,
      @NonNull TextView versionModifiedByText) {
    this.rootView = rootView;
    this.versionDescriptionGroup = versionDescriptionGroup;
    this.versionDescriptionText = versionDescriptionText;
    this.versionElementHeaderRow = versionElementHeaderRow;
    this.versionModifiedAtText = versionModifiedAtText;
    this.versionModifiedByText = versionModifiedByText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionElementHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionElementHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches. Attaching is done by the explicit addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_version_element_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionElementHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the failing lookup's ID. The two description views are
    // checked first, then the modified-at and modified-by texts.
    missingId: {
      id = R.id.version_description_group;
      LinearLayout versionDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.version_description_text;
      TextView versionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (versionDescriptionText == null) {
        break missingId;
      }

      // This cast runs between lookups. A non-LinearLayout root throws ClassCastException here,
      // before the modified-at and modified-by texts are checked.
      LinearLayout versionElementHeaderRow = (LinearLayout) rootView;

      id = R.id.version_modified_at_text;
      TextView versionModifiedAtText = ViewBindings.findChildViewById(rootView, id);
      if (versionModifiedAtText == null) {
        break missingId;
      }

      id = R.id.version_modified_by_text;
      TextView versionModifiedByText = ViewBindings.findChildViewById(rootView, id);
      if (versionModifiedByText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as versionElementHeaderRow, so both fields refer
      // to one object.
      return new DocumentVersionElementHeaderRowBinding((LinearLayout) rootView,
          versionDescriptionGroup, versionDescriptionText, versionElementHeaderRow,
          versionModifiedAtText, versionModifiedByText);
    }
    // For example, if version_modified_by_text is absent, getResourceName yields a
    // package:id/version_modified_by_text name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
