/*
 * Holds typed references to the views of the inc_create_fab_options layout, whose root is a
 * LinearLayout containing four LinearLayouts, four TextViews and four FloatingActionButtons. A
 * caller either inflates the layout through one of the two inflate methods, both of which end in
 * bind, or passes an already inflated view straight to bind. bind resolves all twelve children by
 * id in a fixed order and throws on the first one it cannot find, so any binding it returns has
 * every field filled. Fields are final and set once in the private constructor, and getRoot
 * returns the root for placing in a view hierarchy.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelratia.app.R;

public final class IncCreateFabOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createDocument;

  @NonNull
  public final TextView createDocumentText;

  @NonNull
  public final LinearLayout createFolder;

  @NonNull
  public final TextView createFolderText;

  @NonNull
  public final LinearLayout createPublication;

  @NonNull
  public final TextView createPublicationText;

  @NonNull
  public final FloatingActionButton fabCreateDocument;

  @NonNull
  public final FloatingActionButton fabCreateFolder;

  @NonNull
  public final FloatingActionButton fabCreatePublication;

  @NonNull
  public final FloatingActionButton fabImportFile;

  @NonNull
  public final LinearLayout importFile;

  @NonNull
  public final TextView importFileText;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * twelve lookups have returned non-null views.
   */
  private IncCreateFabOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createDocument, @NonNull TextView createDocumentText,
      @NonNull LinearLayout createFolder, @NonNull TextView createFolderText,
      @NonNull LinearLayout createPublication, @NonNull TextView createPublicationText,
      @NonNull FloatingActionButton fabCreateDocument,
      @NonNull FloatingActionButton fabCreateFolder,
      @NonNull FloatingActionButton fabCreatePublication,
      @NonNull FloatingActionButton fabImportFile, @NonNull LinearLayout importFile,
      @NonNull TextView importFileText) {
    this.rootView = rootView;
    this.createDocument = createDocument;
    this.createDocumentText = createDocumentText;
    this.createFolder = createFolder;
    this.createFolderText = createFolderText;
    this.createPublication = createPublication;
    this.createPublicationText = createPublicationText;
    this.fabCreateDocument = fabCreateDocument;
    this.fabCreateFolder = fabCreateFolder;
    this.fabCreatePublication = fabCreatePublication;
    this.fabImportFile = fabImportFile;
    this.importFile = importFile;
    this.importFileText = importFileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCreateFabOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from a parent, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCreateFabOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind needs that root. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.inc_create_fab_options, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCreateFabOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.create_document;
      LinearLayout createDocument = ViewBindings.findChildViewById(rootView, id);
      if (createDocument == null) {
        break missingId;
      }

      id = R.id.create_document_text;
      TextView createDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (createDocumentText == null) {
        break missingId;
      }

      id = R.id.create_folder;
      LinearLayout createFolder = ViewBindings.findChildViewById(rootView, id);
      if (createFolder == null) {
        break missingId;
      }

      id = R.id.create_folder_text;
      TextView createFolderText = ViewBindings.findChildViewById(rootView, id);
      if (createFolderText == null) {
        break missingId;
      }

      id = R.id.create_publication;
      LinearLayout createPublication = ViewBindings.findChildViewById(rootView, id);
      if (createPublication == null) {
        break missingId;
      }

      id = R.id.create_publication_text;
      TextView createPublicationText = ViewBindings.findChildViewById(rootView, id);
      if (createPublicationText == null) {
        break missingId;
      }

      id = R.id.fab_create_document;
      FloatingActionButton fabCreateDocument = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateDocument == null) {
        break missingId;
      }

      id = R.id.fab_create_folder;
      FloatingActionButton fabCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateFolder == null) {
        break missingId;
      }

      id = R.id.fab_create_publication;
      FloatingActionButton fabCreatePublication = ViewBindings.findChildViewById(rootView, id);
      if (fabCreatePublication == null) {
        break missingId;
      }

      id = R.id.fab_import_file;
      FloatingActionButton fabImportFile = ViewBindings.findChildViewById(rootView, id);
      if (fabImportFile == null) {
        break missingId;
      }

      id = R.id.import_file;
      LinearLayout importFile = ViewBindings.findChildViewById(rootView, id);
      if (importFile == null) {
        break missingId;
      }

      id = R.id.import_file_text;
      TextView importFileText = ViewBindings.findChildViewById(rootView, id);
      if (importFileText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Several arguments share a type, so a swap
      // here would still type-check; the order must follow the constructor's parameters exactly.
      return new IncCreateFabOptionsBinding((LinearLayout) rootView, createDocument,
          createDocumentText, createFolder, createFolderText, createPublication,
          createPublicationText, fabCreateDocument, fabCreateFolder, fabCreatePublication,
          fabImportFile, importFile, importFileText);
    }
    // Example: if create_document is found but create_document_text is not, id still holds
    // R.id.create_document_text. getResourceName then yields its package:id/entry name, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
