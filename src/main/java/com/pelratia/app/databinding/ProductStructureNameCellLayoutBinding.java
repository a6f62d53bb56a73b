/*
 * Binds the product_structure_name_cell_layout layout, a RelativeLayout root that doubles as the
 * name cell container. Its typed fields cover a document title, part number, revision, preview
 * image, document icon, release version icon, actions image and a properties LinearLayout. bind
 * walks eight required child IDs in a fixed order and stops at the first one for which
 * findChildViewById returns null, throwing a NullPointerException that names that resource. The
 * container field is not looked up but taken from the root itself.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ProductStructureNameCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView documentActions;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final LinearLayout documentProps;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout productStructureNameCellContainer;

  @NonNull
  public final ImageView releaseVersionIcon;

  @NonNull
  public final TextView revision;

  /**
   * The constructor is private, so every instance comes from bind with all nine view arguments
   * non-null. productStructureNameCellContainer and rootView receive the same object.
   */
  private ProductStructureNameCellLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView documentActions, @NonNull ImageView documentIcon,
      @NonNull LinearLayout documentProps, @NonNull TextView documentTitle,
      @NonNull TextView partNumber, @NonNull ImageView preview,
      @NonNull RelativeLayout productStructureNameCellContainer,
      @NonNull ImageView releaseVersionIcon, @NonNull TextView revision) {
    this.rootView = rootView;
    this.documentActions = documentActions;
    this.documentIcon = documentIcon;
    this.documentProps = documentProps;
    this.documentTitle = documentTitle;
    this.partNumber = partNumber;
    this.preview = preview;
    this.productStructureNameCellContainer = productStructureNameCellContainer;
    this.releaseVersionIcon = releaseVersionIcon;
    this.revision = revision;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStructureNameCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStructureNameCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by the addView
    // branch, which expects a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.product_structure_name_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStructureNameCellLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Example of the order: if document_icon and revision are both absent, document_actions is
      // found and document_icon fails next. The exception names document_icon, and the later views
      // are never searched.
      id = R.id.document_actions;
      ImageView documentActions = ViewBindings.findChildViewById(rootView, id);
      if (documentActions == null) {
        break missingId;
      }

      id = R.id.document_icon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.document_props;
      LinearLayout documentProps = ViewBindings.findChildViewById(rootView, id);
      if (documentProps == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The container needs no lookup and leaves id unchanged. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first six views were already found.
      RelativeLayout productStructureNameCellContainer = (RelativeLayout) rootView;

      id = R.id.release_version_icon;
      ImageView releaseVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (releaseVersionIcon == null) {
        break missingId;
      }

      id = R.id.revision;
      TextView revision = ViewBindings.findChildViewById(rootView, id);
      if (revision == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as the container cast above, so
      // both fields hold one view.
      return new ProductStructureNameCellLayoutBinding((RelativeLayout) rootView, documentActions,
          documentIcon, documentProps, documentTitle, partNumber, preview,
          productStructureNameCellContainer, releaseVersionIcon, revision);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
