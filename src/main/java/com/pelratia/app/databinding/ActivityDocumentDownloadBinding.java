/*
 * Binds the activity_document_download layout. The inflate overloads inflate it and pass the root
 * to bind, which finds the filename TextView and the horizontal ProgressBar and returns a binding
 * holding both, or throws naming the first id it could not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ActivityDocumentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadFilenameText;

  @NonNull
  public final ProgressBar downloadProgressBarHorizontal;

  /**
   * Private; only bind calls it, after both views have passed the null check.
   */
  private ActivityDocumentDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadFilenameText, @NonNull ProgressBar downloadProgressBarHorizontal) {
    this.rootView = rootView;
    this.downloadFilenameText = downloadFilenameText;
    this.downloadProgressBarHorizontal = downloadProgressBarHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_document_download, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDownloadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // Checked first, so if both ids are absent the error names download_filename_text, not the
      // progress bar.
      id = R.id.download_filename_text;
      TextView downloadFilenameText = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilenameText == null) {
        break missingId;
      }

      id = R.id.download_progress_bar_horizontal;
      ProgressBar downloadProgressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBarHorizontal == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups, so a root of another class throws
      // ClassCastException here.
      return new ActivityDocumentDownloadBinding((LinearLayout) rootView, downloadFilenameText,
          downloadProgressBarHorizontal);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
