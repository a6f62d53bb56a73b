/*
 * Binds the download-progress dialog layout: a FrameLayout root containing a body layout, a
 * message text and a progress bar. inflate builds the view tree and passes it to bind. bind finds
 * the three children by id in order and throws NullPointerException naming the first one it cannot
 * find. Only a binding whose views were all found is ever constructed.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id beneath the root, so it is a nested LinearLayout distinct from the FrameLayout
   * root.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView dialogProgressMessage;

  @NonNull
  public final ProgressBar dialogProgressbar;

  /**
   * Private, so construction goes only through bind, which rejects any null view first.
   */
  private DialogDownloadProgressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull TextView dialogProgressMessage, @NonNull ProgressBar dialogProgressbar) {
    this.rootView = rootView;
    this.body = body;
    this.dialogProgressMessage = dialogProgressMessage;
    this.dialogProgressbar = dialogProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attachToRoot stays false, so the returned root is this
   * layout and not the parent. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null, leaving its id for the message below.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dialog_progress_message;
      TextView dialogProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressMessage == null) {
        break missingId;
      }

      id = R.id.dialog_progressbar;
      ProgressBar dialogProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressbar == null) {
        break missingId;
      }

      // The root cast runs only after all children are found and fails with ClassCastException for
      // a root that is not a FrameLayout.
      return new DialogDownloadProgressBinding((FrameLayout) rootView, body, dialogProgressMessage,
          dialogProgressbar);
    }
    // For example, with dialog_progress_message and dialog_progressbar both missing, the message
    // names dialog_progress_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
