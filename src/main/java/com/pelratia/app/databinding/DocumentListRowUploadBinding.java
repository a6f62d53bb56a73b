/*
 * Binds one upload row of the document list to typed references for its preview, title, size,
 * state, status, progress bar and the cancel and retry buttons. inflate builds
 * R.layout.document_list_row_upload without attaching it, adds it to the parent only on request,
 * and then calls bind. bind requires a RelativeLayout root, which doubles as
 * documentListUploadRowContainer. It looks up eight children in a fixed order, and the first one
 * that is absent ends the search with a NullPointerException naming its resource. The private
 * constructor is reached only after every lookup succeeds, so no field of a returned binding is
 * null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Every field is final; rootView and documentListUploadRowContainer are the same RelativeLayout.
 */
public final class DocumentListRowUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelUpload;

  @NonNull
  public final RelativeLayout documentListUploadRowContainer;

  @NonNull
  public final ImageView documentUploadPreview;

  @NonNull
  public final ProgressBar documentUploadProgressbar;

  @NonNull
  public final TextView documentUploadSize;

  @NonNull
  public final TextView documentUploadState;

  @NonNull
  public final TextView documentUploadStatus;

  @NonNull
  public final TextView documentUploadTitle;

  @NonNull
  public final ImageButton retryUpload;

  @NonNull
  public final LinearLayout uploadButtons;

  /**
   * Called only from bind, with each argument already checked for null.
   */
  private DocumentListRowUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cancelUpload,
      @NonNull RelativeLayout documentListUploadRowContainer,
      @NonNull ImageView documentUploadPreview, @NonNull ProgressBar documentUploadProgressbar,
      @NonNull TextView documentUploadSize, @NonNull TextView documentUploadState,
      @NonNull TextView documentUploadStatus, @NonNull TextView documentUploadTitle,
      @NonNull ImageButton retryUpload, @NonNull LinearLayout uploadButtons) {
    this.rootView = rootView;
    this.cancelUpload = cancelUpload;
    this.documentListUploadRowContainer = documentListUploadRowContainer;
    this.documentUploadPreview = documentUploadPreview;
    this.documentUploadProgressbar = documentUploadProgressbar;
    this.documentUploadSize = documentUploadSize;
    this.documentUploadState = documentUploadState;
    this.documentUploadStatus = documentUploadStatus;
    this.documentUploadTitle = documentUploadTitle;
    this.retryUpload = retryUpload;
    this.uploadButtons = uploadButtons;
  }

  /**
   * Returns the RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListRowUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListRowUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root, not the parent; the
    // parent is still passed so the row gets layout params for it.
    View root = inflater.inflate(R.layout.document_list_row_upload, parent, false);
    // Attaches by hand; a caller that sets this flag to true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, so when several children are absent only the first, in that
   * order, is reported.
   */
  @NonNull
  public static DocumentListRowUploadBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing cancel_upload is reported even if the
      // root is also the wrong type.
      id = R.id.cancel_upload;
      // The result is cast to ImageButton on assignment, so a view with this id but of another
      // class throws ClassCastException, not the missing-view exception.
      ImageButton cancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpload == null) {
        break missingId;
      }

      // The root is cast without changing id; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout documentListUploadRowContainer = (RelativeLayout) rootView;

      // Each remaining lookup follows the same pattern: set id, look up the view, leave the block
      // on null.
      id = R.id.document_upload_preview;
      ImageView documentUploadPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadPreview == null) {
        break missingId;
      }

      id = R.id.document_upload_progressbar;
      ProgressBar documentUploadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadProgressbar == null) {
        break missingId;
      }

      id = R.id.document_upload_size;
      TextView documentUploadSize = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadSize == null) {
        break missingId;
      }

      id = R.id.document_upload_state;
      TextView documentUploadState = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadState == null) {
        break missingId;
      }

      id = R.id.document_upload_status;
      TextView documentUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadStatus == null) {
        break missingId;
      }

      id = R.id.document_upload_title;
      TextView documentUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadTitle == null) {
        break missingId;
      }

      id = R.id.retry_upload;
      ImageButton retryUpload = ViewBindings.findChildViewById(rootView, id);
      if (retryUpload == null) {
        break missingId;
      }

      // The button strip is looked up on its own, apart from cancel_upload and retry_upload, and
      // each is required.
      id = R.id.upload_buttons;
      LinearLayout uploadButtons = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtons == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the same object appears twice in the
      // constructor call.
      return new DocumentListRowUploadBinding((RelativeLayout) rootView, cancelUpload,
          documentListUploadRowContainer, documentUploadPreview, documentUploadProgressbar,
          documentUploadSize, documentUploadState, documentUploadStatus, documentUploadTitle,
          retryUpload, uploadButtons);
    }
    // For example, if retry_upload is absent, every earlier lookup succeeded, id holds
    // R.id.retry_upload, and the message ends with id/retry_upload.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding, so no row binding with a null field ever reaches the list code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
