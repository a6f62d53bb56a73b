/*
 * Holds typed references to the views of the inc_whereused_preview layout, a ConstraintLayout root
 * containing three ImageViews, two TextViews and one plain View. inflate produces the root and
 * passes it to bind. bind resolves the six children by id in a fixed order and throws on the first
 * one missing, so a returned binding never holds a null field.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class IncWhereusedPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivAssemblyPreview;

  @NonNull
  public final ImageView ivDocTypeAssembly;

  @NonNull
  public final TextView tvDocNameMainAssembly;

  @NonNull
  public final TextView tvDocNameSubAssembly;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View view3;

  private IncWhereusedPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView ivAssemblyPreview,
      @NonNull ImageView ivDocTypeAssembly, @NonNull TextView tvDocNameMainAssembly,
      @NonNull TextView tvDocNameSubAssembly, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.ivAssemblyPreview = ivAssemblyPreview;
    this.ivDocTypeAssembly = ivDocTypeAssembly;
    this.tvDocNameMainAssembly = tvDocNameMainAssembly;
    this.tvDocNameSubAssembly = tvDocNameSubAssembly;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncWhereusedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncWhereusedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_whereused_preview, parent, false);
    // The add happens before bind, so a bind failure leaves the view in parent. parent must be
    // non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncWhereusedPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from imageView6 first to view3 last. When several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_assembly_preview;
      ImageView ivAssemblyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAssemblyPreview == null) {
        break missingId;
      }

      id = R.id.iv_doc_type_assembly;
      ImageView ivDocTypeAssembly = ViewBindings.findChildViewById(rootView, id);
      if (ivDocTypeAssembly == null) {
        break missingId;
      }

      id = R.id.tv_doc_name_main_assembly;
      TextView tvDocNameMainAssembly = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNameMainAssembly == null) {
        break missingId;
      }

      id = R.id.tv_doc_name_sub_assembly;
      TextView tvDocNameSubAssembly = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNameSubAssembly == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Because of the root cast, a root that is not a ConstraintLayout throws ClassCastException
      // even after all six lookups succeed.
      return new IncWhereusedPreviewBinding((ConstraintLayout) rootView, imageView6,
          ivAssemblyPreview, ivDocTypeAssembly, tvDocNameMainAssembly, tvDocNameSubAssembly, view3);
    }
    // Example: if only tv_doc_name_sub_assembly is absent, id is R.id.tv_doc_name_sub_assembly
    // here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
