/*
 * Wraps the magic folder document list row and exposes its preview image, title text, actions
 * image and row container as typed fields. Both inflate overloads load the row layout and then
 * call bind. bind can also take a root the caller already has. It looks up each child by id and
 * builds the instance through the private constructor. The row container is the root itself, so
 * getRoot and magicListRowContainer return the same RelativeLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MagicFolderDocumentListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView folderPreview;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ImageView magicFolderActions;

  @NonNull
  public final RelativeLayout magicListRowContainer;

  private MagicFolderDocumentListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView folderPreview, @NonNull TextView folderTitle,
      @NonNull ImageView magicFolderActions, @NonNull RelativeLayout magicListRowContainer) {
    this.rootView = rootView;
    this.folderPreview = folderPreview;
    this.folderTitle = folderTitle;
    this.magicFolderActions = magicFolderActions;
    this.magicListRowContainer = magicListRowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicFolderDocumentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no group to build layout params from, and the row is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicFolderDocumentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit that group. Attaching is left
    // false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.magic_folder_document_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicFolderDocumentListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. The
    // lookups run in a fixed order (preview, title, actions), so only the first missing child is
    // reported.
    missingId: {
      id = R.id.folder_preview;
      ImageView folderPreview = ViewBindings.findChildViewById(rootView, id);
      if (folderPreview == null) {
        break missingId;
      }

      id = R.id.folder_title;
      TextView folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.magic_folder_actions;
      ImageView magicFolderActions = ViewBindings.findChildViewById(rootView, id);
      if (magicFolderActions == null) {
        break missingId;
      }

      // The container is the root view itself, not a child lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error.
      RelativeLayout magicListRowContainer = (RelativeLayout) rootView;

      return new MagicFolderDocumentListRowBinding((RelativeLayout) rootView, folderPreview,
          folderTitle, magicFolderActions, magicListRowContainer);
    }
    // id still holds the first lookup that came back null, so the message reads like
    // "com.pelratia.app:id/folder_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
