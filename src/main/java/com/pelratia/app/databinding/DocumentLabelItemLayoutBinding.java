/*
 * Binds a layout whose root is a single TextView, so labelText and the root are the same view.
 * bind looks nothing up: it checks for null and casts the root.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class DocumentLabelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelText;

  private DocumentLabelItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_label_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentLabelItemLayoutBinding bind(@NonNull View rootView) {
    // Throws right away on a null root, with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView labelText = (TextView) rootView;

    // The same view fills both the root and labelText.
    return new DocumentLabelItemLayoutBinding((TextView) rootView, labelText);
  }
}
