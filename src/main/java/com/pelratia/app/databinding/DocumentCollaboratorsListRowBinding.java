/*
 * Binds one collaborator row: a LinearLayout root holding a CircularTextView badge and a TextView
 * name. inflate creates the row and bind finds both children in order, throwing a
 * NullPointerException that names the first absent id. Each call to inflate yields a fresh view
 * tree and a separate binding, so the two fields point only into that tree.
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

import com.ixbetor.app.views.CircularTextView;
import com.pelratia.app.R;

@SuppressWarnings("unused") // intentionally declare binding for all document_collaborators_list_row views
public final class DocumentCollaboratorsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularTextView collaboratorsBadge;

  @NonNull
  public final TextView collaboratorsName;

  private DocumentCollaboratorsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircularTextView collaboratorsBadge, @NonNull TextView collaboratorsName) {
    this.rootView = rootView;
    this.collaboratorsBadge = collaboratorsBadge;
    this.collaboratorsName = collaboratorsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCollaboratorsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are dropped. Pass a parent with
    // attachToParent false to keep those attributes while leaving the adding of the row to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentCollaboratorsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_collaborators_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentCollaboratorsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The badge is checked first, so if both children are absent the error names
      // collaborators_badge.
      id = R.id.collaborators_badge;
      CircularTextView collaboratorsBadge = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorsBadge == null) {
        break missingId;
      }

      id = R.id.collaborators_name;
      TextView collaboratorsName = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorsName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed. A root of another type
      // throws ClassCastException instead of the missing-view message.
      return new DocumentCollaboratorsListRowBinding((LinearLayout) rootView, collaboratorsBadge,
          collaboratorsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
