/*
 * Wraps the document info panel layout in typed references to its views. inflate builds the layout
 * from R.layout.document_info_panel, adds it to the parent only when asked, and passes the view to
 * bind. bind looks up each required child by id, in a fixed order, and uses the root itself as the
 * panel container. The private constructor runs only once every lookup has succeeded. If any child
 * is absent, bind throws a NullPointerException that names that child's resource, and no binding
 * is created.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Each public field is final and set once by the constructor, so a binding always refers to the
 * views found when it was built.
 */
public final class DocumentInfoPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as documentInfoPanelContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentExternalConnectionBadge;

  @NonNull
  public final ImageView documentInfoClose;

  /**
   * Not a child lookup: bind fills this with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout documentInfoPanelContainer;

  @NonNull
  public final ImageView documentRename;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final ConstraintLayout documentTitleContainer;

  @NonNull
  public final LinearLayout infoDoctitleContainer;

  @NonNull
  public final LinearLayout infoTitleContainer;

  @NonNull
  public final LinearLayout infoTopContainer;

  @NonNull
  public final LinearLayout llDocinfoOptions;

  @NonNull
  public final RecyclerView rvDocinfoOptions;

  @NonNull
  public final TextView tvSelectionName;

  @NonNull
  public final FrameLayout verticalOptionsContainer;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwDivider3;

  @NonNull
  public final LinearLayout zeroStateContainer;

  @NonNull
  public final ImageView zeroStateImage;

  @NonNull
  public final TextView zeroStateTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private DocumentInfoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentExternalConnectionBadge, @NonNull ImageView documentInfoClose,
      @NonNull ConstraintLayout documentInfoPanelContainer, @NonNull ImageView documentRename,
      @NonNull TextView documentTitle, @NonNull ConstraintLayout documentTitleContainer,
      @NonNull LinearLayout infoDoctitleContainer, @NonNull LinearLayout infoTitleContainer,
      @NonNull LinearLayout infoTopContainer, @NonNull LinearLayout llDocinfoOptions,
      @NonNull RecyclerView rvDocinfoOptions, @NonNull TextView tvSelectionName,
      @NonNull FrameLayout verticalOptionsContainer, @NonNull View vwDivider2,
      @NonNull View vwDivider3, @NonNull LinearLayout zeroStateContainer,
      @NonNull ImageView zeroStateImage, @NonNull TextView zeroStateTitle) {
    this.rootView = rootView;
    this.documentExternalConnectionBadge = documentExternalConnectionBadge;
    this.documentInfoClose = documentInfoClose;
    this.documentInfoPanelContainer = documentInfoPanelContainer;
    this.documentRename = documentRename;
    this.documentTitle = documentTitle;
    this.documentTitleContainer = documentTitleContainer;
    this.infoDoctitleContainer = infoDoctitleContainer;
    this.infoTitleContainer = infoTitleContainer;
    this.infoTopContainer = infoTopContainer;
    this.llDocinfoOptions = llDocinfoOptions;
    this.rvDocinfoOptions = rvDocinfoOptions;
    this.tvSelectionName = tvSelectionName;
    this.verticalOptionsContainer = verticalOptionsContainer;
    this.vwDivider2 = vwDivider2;
    this.vwDivider3 = vwDivider3;
    this.zeroStateContainer = zeroStateContainer;
    this.zeroStateImage = zeroStateImage;
    this.zeroStateTitle = zeroStateTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static DocumentInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout params are built for that parent,
   * even when the view is not attached.
   */
  @NonNull
  public static DocumentInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches; bind needs the layout root.
    View root = inflater.inflate(R.layout.document_info_panel, parent, false);
    // Attaches by hand after inflating; a caller that sets attachToParent to true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every id checked below; the first id that
   * is not found ends the search.
   */
  @NonNull
  public static DocumentInfoPanelBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    // id is set before each lookup, so when the block is left it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.document_external_connection_badge;
      // The generic return type is cast to TextView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      TextView documentExternalConnectionBadge = ViewBindings.findChildViewById(rootView, id);
      if (documentExternalConnectionBadge == null) {
        break missingId;
      }

      id = R.id.document_info_close;
      ImageView documentInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoClose == null) {
        break missingId;
      }

      // id is not changed here; a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout documentInfoPanelContainer = (ConstraintLayout) rootView;

      id = R.id.document_rename;
      ImageView documentRename = ViewBindings.findChildViewById(rootView, id);
      if (documentRename == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.document_title_container;
      ConstraintLayout documentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentTitleContainer == null) {
        break missingId;
      }

      id = R.id.info_doctitle_container;
      LinearLayout infoDoctitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoDoctitleContainer == null) {
        break missingId;
      }

      id = R.id.info_title_container;
      LinearLayout infoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleContainer == null) {
        break missingId;
      }

      id = R.id.info_top_container;
      LinearLayout infoTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_docinfo_options;
      LinearLayout llDocinfoOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDocinfoOptions == null) {
        break missingId;
      }

      id = R.id.rv_docinfo_options;
      RecyclerView rvDocinfoOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDocinfoOptions == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      TextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      id = R.id.vertical_options_container;
      FrameLayout verticalOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalOptionsContainer == null) {
        break missingId;
      }

      id = R.id.vw_divider_2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      id = R.id.vw_divider_3;
      View vwDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider3 == null) {
        break missingId;
      }

      id = R.id.zero_state_container;
      LinearLayout zeroStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateContainer == null) {
        break missingId;
      }

      id = R.id.zero_state_image;
      ImageView zeroStateImage = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateImage == null) {
        break missingId;
      }

      id = R.id.zero_state_title;
      TextView zeroStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, so rootView and documentInfoPanelContainer
      // are the same object.
      return new DocumentInfoPanelBinding((ConstraintLayout) rootView,
          documentExternalConnectionBadge, documentInfoClose, documentInfoPanelContainer,
          documentRename, documentTitle, documentTitleContainer, infoDoctitleContainer,
          infoTitleContainer, infoTopContainer, llDocinfoOptions, rvDocinfoOptions, tvSelectionName,
          verticalOptionsContainer, vwDivider2, vwDivider3, zeroStateContainer, zeroStateImage,
          zeroStateTitle);
    }
    // getResourceName gives the full package:type/entry form; for example, if document_rename is
    // absent, id still holds R.id.document_rename, and the message ends with id/document_rename.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-bound panel from reaching callers, whose fields are all marked
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
