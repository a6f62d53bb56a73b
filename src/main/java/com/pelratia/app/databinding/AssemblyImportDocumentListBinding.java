/*
 * Binds the assembly_import_document_list layout under a RelativeLayout root. It exposes a
 * feedback TextView, a ProgressBar, a RecyclerView and a SwipeRefreshLayout as fields. inflate
 * builds the tree and calls bind, which resolves the four children in declaration order. bind
 * throws a NullPointerException naming the first id it cannot find. No view is configured here
 * beyond inflation.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AssemblyImportDocumentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private AssemblyImportDocumentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedback, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssemblyImportDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssemblyImportDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next lines so the returned view is the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.assembly_import_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssemblyImportDocumentListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each found view is kept in a local and passed to the constructor only after all four lookups
    // succeed, so a partly filled binding is never returned.
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The search reaches any depth below the root, so refresh may sit nested inside other views
      // and still be found. Only the root itself is excluded from the search.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new AssemblyImportDocumentListBinding((RelativeLayout) rootView, feedback, progressBar,
          recyclerview, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
