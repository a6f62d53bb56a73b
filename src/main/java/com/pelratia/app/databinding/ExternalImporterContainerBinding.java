/*
 * Gives typed access to the external_importer_container layout: a header with a back button and
 * title, a version image and name, and a FrameLayout wrapper view, all under a RelativeLayout
 * root. inflate builds the tree and passes the root to bind, which finds the six child views by id
 * in sequence and throws with the name of the first one it cannot find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ExternalImporterContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout externalDocumentWrapperView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upNavigationHeader;

  @NonNull
  public final ImageView versionImage;

  @NonNull
  public final TextView versionName;

  private ExternalImporterContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull FrameLayout externalDocumentWrapperView,
      @NonNull TextView title, @NonNull RelativeLayout upNavigationHeader,
      @NonNull ImageView versionImage, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.back = back;
    this.externalDocumentWrapperView = externalDocumentWrapperView;
    this.title = title;
    this.upNavigationHeader = upNavigationHeader;
    this.versionImage = versionImage;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalImporterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalImporterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false here; attaching happens below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.external_importer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalImporterContainerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // No bound field here is the root itself, so every field except rootView comes from
    // findChildViewById, which searches the root's descendants but never the root.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.external_document_wrapper_view;
      FrameLayout externalDocumentWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (externalDocumentWrapperView == null) {
        break missingId;
      }

      // R.id.title is a short id; findViewById returns the first match in the subtree, so a nested
      // layout reusing it would change which TextView is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_navigation_header;
      RelativeLayout upNavigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (upNavigationHeader == null) {
        break missingId;
      }

      id = R.id.version_image;
      ImageView versionImage = ViewBindings.findChildViewById(rootView, id);
      if (versionImage == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so an absent view
      // is reported before a wrong root type would throw ClassCastException.
      return new ExternalImporterContainerBinding((RelativeLayout) rootView, back,
          externalDocumentWrapperView, title, upNavigationHeader, versionImage, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
