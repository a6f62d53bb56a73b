/*
 * Binds the navigation variant of the magic folder row, which has a preview image and a title text
 * but no actions image. Both inflate overloads load the row layout, optionally add it to a parent,
 * and pass the root to bind. bind resolves the two children by id and reuses the RelativeLayout
 * root as the container field.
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

public final class MagicFolderNavigationDocumentListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView folderPreview;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final RelativeLayout magicListRowContainer;

  private MagicFolderNavigationDocumentListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView folderPreview, @NonNull TextView folderTitle,
      @NonNull RelativeLayout magicListRowContainer) {
    this.rootView = rootView;
    this.folderPreview = folderPreview;
    this.folderTitle = folderTitle;
    this.magicListRowContainer = magicListRowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicFolderNavigationDocumentListRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params; the caller must add getRoot to a
    // group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicFolderNavigationDocumentListRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes the root's layout params. A true attachToParent
    // then adds the row through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.magic_folder_navigation_document_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicFolderNavigationDocumentListRowBinding bind(@NonNull View rootView) {
    int id;
    // Only the preview and the title are required here. A null result from either lookup jumps
    // past the constructor to the exception below.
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

      // This cast runs only after both lookups succeed, so a root of another type still fails, but
      // with ClassCastException.
      RelativeLayout magicListRowContainer = (RelativeLayout) rootView;

      return new MagicFolderNavigationDocumentListRowBinding((RelativeLayout) rootView,
          folderPreview, folderTitle, magicListRowContainer);
    }
    // id holds whichever of the two lookups came back null. If the preview is absent, the message
    // names folder_preview even when the title is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
