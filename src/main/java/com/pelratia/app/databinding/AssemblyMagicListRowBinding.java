/*
 * Binds the assembly_magic_list_row layout: a LinearLayout row holding a document preview image,
 * title and magic title texts, version text and image, a revision ImageButton and a ProgressBar.
 * inflate creates the row and passes it to bind. bind takes the root itself as
 * documentListRowContainer and then looks up nine children in a fixed order. Success returns an
 * object holding all the references. The first absent child aborts with a NullPointerException
 * naming its resource, and no partly built binding escapes.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AssemblyMagicListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both refer to the row's root LinearLayout.
   */
  @NonNull
  public final LinearLayout documentListRowContainer;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final RelativeLayout documentPreviewLayout;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView magicTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton revisionButton;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView versionImage;

  private AssemblyMagicListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentListRowContainer, @NonNull ImageView documentPreview,
      @NonNull RelativeLayout documentPreviewLayout, @NonNull TextView documentTitle,
      @NonNull RelativeLayout itemContainer, @NonNull TextView magicTitle,
      @NonNull ProgressBar progressBar, @NonNull ImageButton revisionButton,
      @NonNull TextView version, @NonNull ImageView versionImage) {
    this.rootView = rootView;
    this.documentListRowContainer = documentListRowContainer;
    this.documentPreview = documentPreview;
    this.documentPreviewLayout = documentPreviewLayout;
    this.documentTitle = documentTitle;
    this.itemContainer = itemContainer;
    this.magicTitle = magicTitle;
    this.progressBar = progressBar;
    this.revisionButton = revisionButton;
    this.version = version;
    this.versionImage = versionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssemblyMagicListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssemblyMagicListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the row's layout attributes become params for
    // that parent, while the row stays the returned root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.assembly_magic_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssemblyMagicListRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child could be reported.
      LinearLayout documentListRowContainer = (LinearLayout) rootView;

      // findChildViewById searches only below rootView and returns null on no match. That null
      // triggers the break with id still set to document_preview.
      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.document_preview_layout;
      RelativeLayout documentPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentPreviewLayout == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.magic_title;
      TextView magicTitle = ViewBindings.findChildViewById(rootView, id);
      if (magicTitle == null) {
        break missingId;
      }

      // Because of this order, a row missing both progress_bar and version reports progress_bar,
      // the last value written to id before the break.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.revision_button;
      ImageButton revisionButton = ViewBindings.findChildViewById(rootView, id);
      if (revisionButton == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_image;
      ImageView versionImage = ViewBindings.findChildViewById(rootView, id);
      if (versionImage == null) {
        break missingId;
      }

      return new AssemblyMagicListRowBinding((LinearLayout) rootView, documentListRowContainer,
          documentPreview, documentPreviewLayout, documentTitle, itemContainer, magicTitle,
          progressBar, revisionButton, version, versionImage);
    }
    // Reached only via a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
