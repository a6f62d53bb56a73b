/*
 * Binds one assembly_document_list_row row: a preview image in its own RelativeLayout, a title, a
 * ProgressBar, and version text with an icon, all under a LinearLayout root. bind takes the
 * inflated or supplied root and stores it as documentListRowContainer. It then resolves six child
 * ids in order and constructs the binding only when all are present. A missing id stops the search
 * at that point and raises a NullPointerException carrying its resource name.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AssemblyDocumentListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns the cast root here, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout documentListRowContainer;

  @NonNull
  public final ImageView documentPreview;

  /**
   * Found by id separately from documentPreview; bind does not check that the image sits inside
   * this layout.
   */
  @NonNull
  public final RelativeLayout documentPreviewLayout;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView versionImage;

  private AssemblyDocumentListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentListRowContainer, @NonNull ImageView documentPreview,
      @NonNull RelativeLayout documentPreviewLayout, @NonNull TextView documentTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView version,
      @NonNull ImageView versionImage) {
    this.rootView = rootView;
    this.documentListRowContainer = documentListRowContainer;
    this.documentPreview = documentPreview;
    this.documentPreviewLayout = documentPreviewLayout;
    this.documentTitle = documentTitle;
    this.progressBar = progressBar;
    this.version = version;
    this.versionImage = versionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssemblyDocumentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssemblyDocumentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row root rather than parent. The root is added to
    // parent afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.assembly_document_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssemblyDocumentListRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Cast first with no lookup, so a root of another type throws ClassCastException before any
      // child is searched.
      LinearLayout documentListRowContainer = (LinearLayout) rootView;

      // Six lookups follow in a fixed order. With both progress_bar and version_image missing, the
      // error names progress_bar, and version_image is never searched.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only after all six lookups returned views, so every @NonNull field is set.
      return new AssemblyDocumentListRowBinding((LinearLayout) rootView,
          documentListRowContainer, documentPreview, documentPreviewLayout, documentTitle,
          progressBar, version, versionImage);
    }
    // For example, an absent version_image gives "Missing required view with ID:
    // com.pelratia.app:id/version_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
