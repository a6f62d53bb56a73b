/*
 * Holds typed references to the views of the import_editor_container layout so callers do not have
 * to look them up by id. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up each required child in turn and
 * builds the binding only if all of them are found. The first lookup that fails ends the search,
 * and its resource name goes into the NullPointerException that is thrown.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.LockableViewPager;
import com.pelratia.app.R;

/**
 * Binding for import_editor_container: the import editor's source switch (current document,
 * browse documents, standard content), its pager and the revision list, under a RelativeLayout
 * root that is also bound as linearLayout.
 */
public final class ImportEditorContainerBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button browseDocumentsButton;

  @NonNull
  public final Button browseStandardContentButton;

  @NonNull
  public final View browseStandardContentButtonDivider;

  @NonNull
  public final Button currentDocumentButton;

  @NonNull
  public final RelativeLayout importEditorMainContainer;

  @NonNull
  public final ImageView importEditorRevisionsBack;

  @NonNull
  public final LinearLayout importEditorRevisionsContainer;

  @NonNull
  public final TextView importEditorRevisionsInsertedCount;

  @NonNull
  public final RecyclerView importEditorRevisionsRecycler;

  @NonNull
  public final TextView importEditorRevisionsTitle;

  /**
   * The same object as rootView, taken from the root by a cast instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ImportEditorContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button browseDocumentsButton, @NonNull Button browseStandardContentButton,
      @NonNull View browseStandardContentButtonDivider, @NonNull Button currentDocumentButton,
      @NonNull RelativeLayout importEditorMainContainer,
      @NonNull ImageView importEditorRevisionsBack,
      @NonNull LinearLayout importEditorRevisionsContainer,
      @NonNull TextView importEditorRevisionsInsertedCount,
      @NonNull RecyclerView importEditorRevisionsRecycler,
      @NonNull TextView importEditorRevisionsTitle, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout switchContainer, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.browseDocumentsButton = browseDocumentsButton;
    this.browseStandardContentButton = browseStandardContentButton;
    this.browseStandardContentButtonDivider = browseStandardContentButtonDivider;
    this.currentDocumentButton = currentDocumentButton;
    this.importEditorMainContainer = importEditorMainContainer;
    this.importEditorRevisionsBack = importEditorRevisionsBack;
    this.importEditorRevisionsContainer = importEditorRevisionsContainer;
    this.importEditorRevisionsInsertedCount = importEditorRevisionsInsertedCount;
    this.importEditorRevisionsRecycler = importEditorRevisionsRecycler;
    this.importEditorRevisionsTitle = importEditorRevisionsTitle;
    this.linearLayout = linearLayout;
    this.switchContainer = switchContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportEditorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportEditorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent, so
    // bind receives the right view; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.import_editor_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportEditorContainerBinding bind(@NonNull View rootView) {
    // id holds the resource id of the view being sought, so after a break it names the one that is
    // missing.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception at the end.
    missingId: {
      id = R.id.browse_documents_button;
      // findChildViewById searches under rootView by id; null means the inflated layout has no
      // such view.
      Button browseDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (browseDocumentsButton == null) {
        break missingId;
      }

      id = R.id.browse_standard_content_button;
      Button browseStandardContentButton = ViewBindings.findChildViewById(rootView, id);
      if (browseStandardContentButton == null) {
        break missingId;
      }

      id = R.id.browse_standard_content_button_divider;
      View browseStandardContentButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (browseStandardContentButtonDivider == null) {
        break missingId;
      }

      id = R.id.current_document_button;
      Button currentDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (currentDocumentButton == null) {
        break missingId;
      }

      id = R.id.import_editor_main_container;
      RelativeLayout importEditorMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (importEditorMainContainer == null) {
        break missingId;
      }

      id = R.id.import_editor_revisions_back;
      ImageView importEditorRevisionsBack = ViewBindings.findChildViewById(rootView, id);
      if (importEditorRevisionsBack == null) {
        break missingId;
      }

      id = R.id.import_editor_revisions_container;
      LinearLayout importEditorRevisionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (importEditorRevisionsContainer == null) {
        break missingId;
      }

      id = R.id.import_editor_revisions_inserted_count;
      TextView importEditorRevisionsInsertedCount = ViewBindings.findChildViewById(rootView, id);
      if (importEditorRevisionsInsertedCount == null) {
        break missingId;
      }

      id = R.id.import_editor_revisions_recycler;
      RecyclerView importEditorRevisionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (importEditorRevisionsRecycler == null) {
        break missingId;
      }

      id = R.id.import_editor_revisions_title;
      TextView importEditorRevisionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (importEditorRevisionsTitle == null) {
        break missingId;
      }

      // The root itself serves as linearLayout, so it needs no lookup or null check; a root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.switch_container;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ImportEditorContainerBinding((RelativeLayout) rootView, browseDocumentsButton,
          browseStandardContentButton, browseStandardContentButtonDivider, currentDocumentButton,
          importEditorMainContainer, importEditorRevisionsBack, importEditorRevisionsContainer,
          importEditorRevisionsInsertedCount, importEditorRevisionsRecycler,
          importEditorRevisionsTitle, linearLayout, switchContainer, viewPager);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
