/*
 * Holds typed references to the views of the new_document_list_row layout: a RelativeLayout row
 * with icon, preview and actions images, title, type, date, state, comments, users and path text,
 * and a props LinearLayout. Both inflate overloads end in bind, which looks up the eleven children
 * by ID and builds the holder only when every lookup returns a view. Otherwise bind throws, naming
 * the first ID it did not find. The private constructor sets all fields once, so callers get
 * instances only through bind or inflate.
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

public final class NewDocumentListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView documentActions;

  @NonNull
  public final TextView documentComments;

  @NonNull
  public final TextView documentDate;

  @NonNull
  public final ImageView documentIcon;

  /**
   * Same object as the root view: bind casts rootView itself instead of searching for a child, so
   * this field and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout documentListRowContainer;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final LinearLayout documentProps;

  @NonNull
  public final TextView documentState;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final TextView documentUsers;

  @NonNull
  public final TextView path;

  /**
   * Only stores views that bind has already checked for null; it does no checks of its own, which
   * is why it stays private.
   */
  private NewDocumentListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView documentActions, @NonNull TextView documentComments,
      @NonNull TextView documentDate, @NonNull ImageView documentIcon,
      @NonNull RelativeLayout documentListRowContainer, @NonNull ImageView documentPreview,
      @NonNull LinearLayout documentProps, @NonNull TextView documentState,
      @NonNull TextView documentTitle, @NonNull TextView documentType,
      @NonNull TextView documentUsers, @NonNull TextView path) {
    this.rootView = rootView;
    this.documentActions = documentActions;
    this.documentComments = documentComments;
    this.documentDate = documentDate;
    this.documentIcon = documentIcon;
    this.documentListRowContainer = documentListRowContainer;
    this.documentPreview = documentPreview;
    this.documentProps = documentProps;
    this.documentState = documentState;
    this.documentTitle = documentTitle;
    this.documentType = documentType;
    this.documentUsers = documentUsers;
    this.path = path;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDocumentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDocumentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a parent it still builds layout params for root,
    // and root stays the returned view; attaching here would return parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.new_document_list_row, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDocumentListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.document_actions;
      // Lookups run in field order and the first null ends the search: if both document_date and
      // path are absent, only document_date is reported.
      ImageView documentActions = ViewBindings.findChildViewById(rootView, id);
      if (documentActions == null) {
        break missingId;
      }

      id = R.id.document_comments;
      TextView documentComments = ViewBindings.findChildViewById(rootView, id);
      if (documentComments == null) {
        break missingId;
      }

      id = R.id.document_date;
      TextView documentDate = ViewBindings.findChildViewById(rootView, id);
      if (documentDate == null) {
        break missingId;
      }

      id = R.id.document_icon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      // No lookup for the container: the root is cast instead. Because the cast runs here, a root
      // that is not a RelativeLayout throws ClassCastException before document_preview is checked.
      RelativeLayout documentListRowContainer = (RelativeLayout) rootView;

      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.document_props;
      LinearLayout documentProps = ViewBindings.findChildViewById(rootView, id);
      if (documentProps == null) {
        break missingId;
      }

      id = R.id.document_state;
      TextView documentState = ViewBindings.findChildViewById(rootView, id);
      if (documentState == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.document_type;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.document_users;
      TextView documentUsers = ViewBindings.findChildViewById(rootView, id);
      if (documentUsers == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so every @NonNull field is backed by
      // a real view.
      return new NewDocumentListRowBinding((RelativeLayout) rootView, documentActions,
          documentComments, documentDate, documentIcon, documentListRowContainer, documentPreview,
          documentProps, documentState, documentTitle, documentType, documentUsers, path);
    }
    // getResourceName turns the numeric ID left by the failed step into package:type/entry form,
    // for example com.pelratia.app:id/document_title, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
