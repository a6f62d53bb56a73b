/*
 * Binds a move list row with a document preview image and a title text inside a LinearLayout root,
 * which is also exposed as moveListRowContainer. The inflate overloads load the row layout,
 * optionally attach it, and hand the root to bind. bind checks both children and builds the
 * instance.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MoveListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final LinearLayout moveListRowContainer;

  private MoveListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView documentPreview,
      @NonNull TextView documentTitle, @NonNull LinearLayout moveListRowContainer) {
    this.rootView = rootView;
    this.documentPreview = documentPreview;
    this.documentTitle = documentTitle;
    this.moveListRowContainer = moveListRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and its layout params are not derived from any
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes the root's layout params. A true attachToParent
    // then uses addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.move_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveListRowBinding bind(@NonNull View rootView) {
    int id;
    // The preview is looked up before the title; the first null one ends the block with id still
    // set to that child's id.
    missingId: {
      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      // The container field is the root cast to LinearLayout. It is reached only when both
      // children were found, so a wrong root type shows up as ClassCastException.
      LinearLayout moveListRowContainer = (LinearLayout) rootView;

      return new MoveListRowBinding((LinearLayout) rootView, documentPreview, documentTitle,
          moveListRowContainer);
    }
    // Resolves the id of the missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
