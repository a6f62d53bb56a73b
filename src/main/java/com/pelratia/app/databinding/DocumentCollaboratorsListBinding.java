/*
 * Wraps the document_collaborators_list layout, whose RelativeLayout root holds a single ListView
 * found by id. inflate builds the tree and passes it to bind. bind checks for the list and throws
 * a NullPointerException naming collaborators_listView if it is absent; otherwise it returns a
 * binding holding the root and the list.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

@SuppressWarnings("unused") // intentionally declare binding for all document_collaborators_list views
public final class DocumentCollaboratorsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView collaboratorsListView;

  private DocumentCollaboratorsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView collaboratorsListView) {
    this.rootView = rootView;
    this.collaboratorsListView = collaboratorsListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCollaboratorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentCollaboratorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params for parent while
    // still returning the root itself. Attaching below then needs a non-null parent.
    View root = inflater.inflate(R.layout.document_collaborators_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentCollaboratorsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the labeled block still gives a single exit to the error path below.
    missingId: {
      id = R.id.collaborators_listView;
      ListView collaboratorsListView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorsListView == null) {
        break missingId;
      }

      // The root is cast only after the list was found. A wrong root type therefore surfaces as
      // ClassCastException, not as the missing-view message.
      return new DocumentCollaboratorsListBinding((RelativeLayout) rootView, collaboratorsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
