/*
 * Wraps the document_toolbar_divider layout, which has no child views to bind. Only the root is
 * held and returned. bind just checks the given root for null before wrapping it.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class DocumentToolbarDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DocumentToolbarDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentToolbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentToolbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_toolbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentToolbarDividerBinding bind(@NonNull View rootView) {
    // Explicit null check despite the @NonNull annotation, because the annotation is not enforced
    // at runtime. Without it, a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocumentToolbarDividerBinding(rootView);
  }
}
