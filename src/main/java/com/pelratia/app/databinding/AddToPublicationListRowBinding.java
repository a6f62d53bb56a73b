/*
 * Binds the add_to_publication_list_row layout: a LinearLayout root, also exposed as
 * addToPublicationListRowContainer, holding a document preview image and a title TextView. Either
 * inflate call builds the tree and forwards it to bind, which resolves the image and then the
 * title, and throws at the first one missing.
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

public final class AddToPublicationListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for this id.
   */
  @NonNull
  public final LinearLayout addToPublicationListRowContainer;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final TextView documentTitle;

  private AddToPublicationListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToPublicationListRowContainer, @NonNull ImageView documentPreview,
      @NonNull TextView documentTitle) {
    this.rootView = rootView;
    this.addToPublicationListRowContainer = addToPublicationListRowContainer;
    this.documentPreview = documentPreview;
    this.documentTitle = documentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPublicationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToPublicationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-based layout params; attachToParent
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.add_to_publication_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToPublicationListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // document_preview is checked before document_title, so a row missing both reports
    // document_preview; a row missing only the title reports document_title.
    missingId: {
      LinearLayout addToPublicationListRowContainer = (LinearLayout) rootView;

      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws a ClassCastException if the
      // top view is not a LinearLayout.
      return new AddToPublicationListRowBinding((LinearLayout) rootView,
          addToPublicationListRowContainer, documentPreview, documentTitle);
    }
    // Converts the failing id into its package:id/entry name, for example one ending in
    // id/document_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
