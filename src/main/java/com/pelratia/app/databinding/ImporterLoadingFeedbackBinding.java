/*
 * Binds the importer_loading_feedback layout to typed fields for a TextView, a ProgressBar and the
 * root LinearLayout. bind looks up the two child ids in order and throws naming the first absent
 * one; otherwise it wraps them. The inflate methods build the tree first and then call bind.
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

public final class ImporterLoadingFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ProgressBar loadProgressbar;

  /**
   * Holds the very same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout loadingFeedback;

  private ImporterLoadingFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedback, @NonNull ProgressBar loadProgressbar,
      @NonNull LinearLayout loadingFeedback) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.loadProgressbar = loadProgressbar;
    this.loadingFeedback = loadingFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImporterLoadingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImporterLoadingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent before bind runs,
    // so a missing child then throws after the root is already in parent.
    View root = inflater.inflate(R.layout.importer_loading_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImporterLoadingFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById looks only below the root; it
      // is cast and reused as loadingFeedback.
      LinearLayout loadingFeedback = (LinearLayout) rootView;

      return new ImporterLoadingFeedbackBinding((LinearLayout) rootView, feedback, loadProgressbar,
          loadingFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
