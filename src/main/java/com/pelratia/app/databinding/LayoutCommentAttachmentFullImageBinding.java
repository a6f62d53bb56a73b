/*
 * Binds a full-image attachment view: a ConstraintLayout holding a TouchImageView from the
 * touchview library. bind finds that image by id and wraps it together with the root, or throws
 * with the name of attachment_img if it is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;
import com.ortiz.touchview.TouchImageView;

public final class LayoutCommentAttachmentFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView attachmentImg;

  private LayoutCommentAttachmentFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView attachmentImg) {
    this.rootView = rootView;
    this.attachmentImg = attachmentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentAttachmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentAttachmentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the root itself, sized for
    // parent. It is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_attachment_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentAttachmentFullImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.attachment_img;
      // The generic result is cast to TouchImageView on assignment. A view with this id of another
      // type fails here with ClassCastException instead of returning null.
      TouchImageView attachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImg == null) {
        break missingId;
      }

      // Reached only when attachment_img was found. The root must be a ConstraintLayout, or this
      // cast throws.
      return new LayoutCommentAttachmentFullImageBinding((ConstraintLayout) rootView,
          attachmentImg);
    }
    // attachment_img is the only id checked, so it is always the one named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
