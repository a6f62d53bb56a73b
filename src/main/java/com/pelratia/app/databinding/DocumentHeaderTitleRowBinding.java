/*
 * Binds the document_header_title_row layout, a LinearLayout root with one TextView title. bind
 * looks up the title directly and throws at once if it is absent, so it needs no labeled block.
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

@SuppressWarnings("unused") // intentionally declare binding for all document_header_title_row views
public final class DocumentHeaderTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private DocumentHeaderTitleRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentHeaderTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHeaderTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so layout params come from parent.
    // attachToParent set to true then adds the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.document_header_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHeaderTitleRowBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    // Only the views under the root are searched. A null here means the inflated layout has no
    // descendant with id title.
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a non-null title. The cast requires the root to be a LinearLayout, or it
    // throws ClassCastException.
    return new DocumentHeaderTitleRowBinding((LinearLayout) rootView, title);
  }
}
