/*
 * Binds the drag_float_view layout, a LinearLayout root with one required ImageView,
 * float_copy_image. inflate forwards the inflated view to bind, which throws a
 * NullPointerException naming that id when it is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DragFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatCopyImage;

  private DragFloatViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatCopyImage) {
    this.rootView = rootView;
    this.floatCopyImage = floatCopyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the view is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.drag_float_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragFloatViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.float_copy_image;
      // The sole id checked, so a failure message always names it, e.g.
      // "com.pelratia.app:id/float_copy_image".
      ImageView floatCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (floatCopyImage == null) {
        break missingId;
      }

      // The root is cast only after the image lookup, so an absent image is reported before a
      // wrong root type would raise a ClassCastException.
      return new DragFloatViewBinding((LinearLayout) rootView, floatCopyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
