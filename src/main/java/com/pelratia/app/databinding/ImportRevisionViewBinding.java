/*
 * Binds the import_revision_view layout, whose root LinearLayout must contain one RecyclerView, to
 * a typed field. Both inflate methods end in bind, which looks up that single id, throws naming it
 * if absent, and otherwise builds the instance through the private constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ImportRevisionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView importEditorRevisionsRecycler;

  private ImportRevisionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView importEditorRevisionsRecycler) {
    this.rootView = rootView;
    this.importEditorRevisionsRecycler = importEditorRevisionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportRevisionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportRevisionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies LayoutParams; the root is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.import_revision_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportRevisionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.import_editor_revisions_recycler;
      // Only one lookup, so a missing-view exception here always names
      // import_editor_revisions_recycler.
      RecyclerView importEditorRevisionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (importEditorRevisionsRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup, so a root of another class fails
      // with ClassCastException.
      return new ImportRevisionViewBinding((LinearLayout) rootView, importEditorRevisionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
