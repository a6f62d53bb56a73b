/*
 * Binds the select_document_list_row layout, a LinearLayout root holding a document icon and a
 * document name, to a small holder of final fields. inflate builds the row and passes the root to
 * bind. bind looks up the icon and then the name, and throws an exception naming whichever id is
 * first missing.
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

public final class SelectDocumentListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDocumentIcon;

  @NonNull
  public final TextView tvDocumentName;

  private SelectDocumentListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDocumentIcon, @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.ivDocumentIcon = ivDocumentIcon;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDocumentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDocumentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout parameters here. The row is added to it by addView
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.select_document_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDocumentListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_document_icon;
      ImageView ivDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast requires the row's root to be a
      // LinearLayout.
      return new SelectDocumentListRowBinding((LinearLayout) rootView, ivDocumentIcon,
          tvDocumentName);
    }
    // If only tv_document_name is missing, the icon check passes and id is R.id.tv_document_name
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
