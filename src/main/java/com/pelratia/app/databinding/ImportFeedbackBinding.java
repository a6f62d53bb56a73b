/*
 * Binds the import_feedback layout, whose one required child is the feedback TextView. inflate and
 * bind follow the same pattern as the other bindings: the layout is inflated unattached, attached
 * on request, and checked for the view, with a NullPointerException naming the id if it is absent.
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

/**
 * Binding for import_feedback: the placeholder row of an importer list, holding the feedback
 * message under a LinearLayout root.
 */
public final class ImportFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  private ImportFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback) {
    this.rootView = rootView;
    this.feedback = feedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; it is added to the parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.import_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback;
      // Null means the layout lacks the feedback view, and the break leads to the exception below.
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails with ClassCastException.
      return new ImportFeedbackBinding((LinearLayout) rootView, feedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
