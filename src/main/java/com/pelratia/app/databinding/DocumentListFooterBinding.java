/*
 * Binds the document list footer, whose root FrameLayout also serves as footerRowContainer.
 * inflate builds R.layout.document_list_footer, attaches it only on request, and hands it to bind.
 * bind then looks for the load_more button, the load_progressbar and the no_documents_available
 * text, in that order. If any of them is absent, bind throws a NullPointerException naming it.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * All four view fields are final and non-null once built; rootView and footerRowContainer refer to
 * one FrameLayout.
 */
public final class DocumentListFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footerRowContainer;

  @NonNull
  public final Button loadMore;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView noDocumentsAvailable;

  private DocumentListFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout footerRowContainer, @NonNull Button loadMore,
      @NonNull ProgressBar loadProgressbar, @NonNull TextView noDocumentsAvailable) {
    this.rootView = rootView;
    this.footerRowContainer = footerRowContainer;
    this.loadMore = loadMore;
    this.loadProgressbar = loadProgressbar;
    this.noDocumentsAvailable = noDocumentsAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root is returned; it is attached below only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.document_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListFooterBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      // The container is the root cast to FrameLayout; id is not yet set, so a wrong root type
      // fails with ClassCastException.
      FrameLayout footerRowContainer = (FrameLayout) rootView;

      // Setting id before each lookup lets the code after the block report the exact view that was
      // not found.
      id = R.id.load_more;
      Button loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.no_documents_available;
      TextView noDocumentsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentsAvailable == null) {
        break missingId;
      }

      return new DocumentListFooterBinding((FrameLayout) rootView, footerRowContainer, loadMore,
          loadProgressbar, noDocumentsAvailable);
    }
    // For example, with the progress bar absent, id holds R.id.load_progressbar, and the message
    // ends with id/load_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
