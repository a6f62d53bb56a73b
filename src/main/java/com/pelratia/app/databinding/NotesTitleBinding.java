/*
 * Wraps the views of the notes_title layout in one object, so callers reach each child through a
 * field instead of repeated ID lookups. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind on a view they already inflated. bind
 * finds each required child by ID and calls the private constructor only once all are found, so
 * every field is non-null and fixed for the life of the binding.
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

/**
 * A view binding implementation for the notes_title layout file.
 */
@SuppressWarnings("javadoc")
public final class NotesTitleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to RelativeLayout, so a
   * root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelNotes;

  @NonNull
  public final ImageView closeNotesBtn;

  @NonNull
  public final ImageView editNotesBtn;

  @NonNull
  public final ImageView hidePreviewNotesBtn;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout notesHeader;

  @NonNull
  public final ImageView notesWarningIcon;

  @NonNull
  public final ImageView previewNotesBtn;

  @NonNull
  public final TextView publicationNotesTitle;

  @NonNull
  public final TextView saveNotes;

  private NotesTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelNotes,
      @NonNull ImageView closeNotesBtn, @NonNull ImageView editNotesBtn,
      @NonNull ImageView hidePreviewNotesBtn, @NonNull RelativeLayout notesHeader,
      @NonNull ImageView notesWarningIcon, @NonNull ImageView previewNotesBtn,
      @NonNull TextView publicationNotesTitle, @NonNull TextView saveNotes) {
    this.rootView = rootView;
    this.cancelNotes = cancelNotes;
    this.closeNotesBtn = closeNotesBtn;
    this.editNotesBtn = editNotesBtn;
    this.hidePreviewNotesBtn = hidePreviewNotesBtn;
    this.notesHeader = notesHeader;
    this.notesWarningIcon = notesWarningIcon;
    this.previewNotesBtn = previewNotesBtn;
    this.publicationNotesTitle = publicationNotesTitle;
    this.saveNotes = saveNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so layout_ attributes on the root are not turned into layout
   * params and the root is attached nowhere; the caller adds it.
   */
  @NonNull
  public static NotesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // params suited to parent without adding it; adding happens below only on request, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.notes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found, which the code after the block reports.
    missingId: {
      id = R.id.cancel_notes;
      TextView cancelNotes = ViewBindings.findChildViewById(rootView, id);
      if (cancelNotes == null) {
        break missingId;
      }

      id = R.id.close_notes_btn;
      ImageView closeNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeNotesBtn == null) {
        break missingId;
      }

      id = R.id.edit_notes_btn;
      ImageView editNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNotesBtn == null) {
        break missingId;
      }

      id = R.id.hide_preview_notes_btn;
      ImageView hidePreviewNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (hidePreviewNotesBtn == null) {
        break missingId;
      }

      // The root itself stands for notes_header, so no lookup is made and this view cannot be
      // reported missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout notesHeader = (RelativeLayout) rootView;

      id = R.id.notes_warning_icon;
      ImageView notesWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesWarningIcon == null) {
        break missingId;
      }

      id = R.id.preview_notes_btn;
      ImageView previewNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewNotesBtn == null) {
        break missingId;
      }

      id = R.id.publication_notes_title;
      TextView publicationNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicationNotesTitle == null) {
        break missingId;
      }

      id = R.id.save_notes;
      TextView saveNotes = ViewBindings.findChildViewById(rootView, id);
      if (saveNotes == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new NotesTitleBinding((RelativeLayout) rootView, cancelNotes, closeNotesBtn,
          editNotesBtn, hidePreviewNotesBtn, notesHeader, notesWarningIcon, previewNotesBtn,
          publicationNotesTitle, saveNotes);
    }
    // For example, a missing save_notes gives "Missing required view with ID:
    // com.pelratia.app:id/save_notes". Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
