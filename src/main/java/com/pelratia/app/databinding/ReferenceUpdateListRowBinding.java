/*
 * Binds a document list row: a LinearLayout root with a checkbox, a preview image inside a
 * RelativeLayout, title and version text, a progress bar and two more images. Both inflate
 * overloads create the row and pass it to bind. bind looks up eight children by id in a fixed
 * order, exposes the root again as documentListRowContainer, and throws naming the first id it
 * does not find. A returned binding therefore holds every view in the row.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReferenceUpdateListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the AppCompat checkbox, so the view with this id has to be that class
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * This is the same object as rootView, taken from the root by a cast rather than by id.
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
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView revisionImage;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView versionImage;

  private ReferenceUpdateListRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout documentListRowContainer,
      @NonNull ImageView documentPreview, @NonNull RelativeLayout documentPreviewLayout,
      @NonNull TextView documentTitle, @NonNull ProgressBar progressBar,
      @NonNull ImageView revisionImage, @NonNull TextView version, @NonNull ImageView versionImage) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.documentListRowContainer = documentListRowContainer;
    this.documentPreview = documentPreview;
    this.documentPreviewLayout = documentPreviewLayout;
    this.documentTitle = documentTitle;
    this.progressBar = progressBar;
    this.revisionImage = revisionImage;
    this.version = version;
    this.versionImage = versionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceUpdateListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceUpdateListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching afterwards through addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reference_update_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceUpdateListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast comes after the checkbox lookup, so a missing checkbox is reported before a wrong
      // root type would be.
      LinearLayout documentListRowContainer = (LinearLayout) rootView;

      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      // findChildViewById searches beneath each child of the root, so a view nested inside another
      // container, such as the preview inside its layout, is still found. Only the root itself is
      // not matched.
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

      id = R.id.revision_image;
      ImageView revisionImage = ViewBindings.findChildViewById(rootView, id);
      if (revisionImage == null) {
        break missingId;
      }

      // The lookups stop at the first gap, so if both version views were missing, only version
      // would be reported.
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

      return new ReferenceUpdateListRowBinding((LinearLayout) rootView, checkbox,
          documentListRowContainer, documentPreview, documentPreviewLayout, documentTitle,
          progressBar, revisionImage, version, versionImage);
    }
    // The message carries the full resource name of the first missing view, for example one ending
    // in id/progress_bar when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
