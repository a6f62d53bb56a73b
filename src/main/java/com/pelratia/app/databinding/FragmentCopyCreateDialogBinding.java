/*
 * Binds the fragment_copy_create_dialog layout, rooted at a ConstraintLayout, to a class holding
 * twenty-six required child views as final fields. Both inflate overloads inflate the layout
 * without letting the inflater attach it, then pass the root to bind. bind resolves each child by
 * id in declaration order and constructs the binding only after all twenty-six are found. The
 * children include two EditText inputs, two RecyclerView lists and several LinearLayout
 * containers, and no field aliases the root. Any missing id aborts bind with a
 * NullPointerException that names that id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentCopyCreateDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot and not duplicated in any public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView decriptionCharacterCount;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * EditText rather than TextView, so this field exposes editable input; etNameEdittext is an
   * EditText as well.
   */
  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final View dialogSplitter;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final EditText etNameEdittext;

  @NonNull
  public final LinearLayout externalConnectionError;

  @NonNull
  public final TextView externalConnectionErrorText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final TextView nameEdittextError;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final TextView navigationHeader;

  @NonNull
  public final View navigationListDivider;

  /**
   * One of two RecyclerView fields; the binding sets no adapter or layout manager on it, and a
   * RecyclerView shows no items until both are given.
   */
  @NonNull
  public final RecyclerView navigationRecyclerView;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so instances exist only through bind, which passes twenty-six non-null children plus
   * the root.
   */
  private FragmentCopyCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomview, @NonNull TextView cancelBtn,
      @NonNull TextView decriptionCharacterCount, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull EditText descriptionEdittext,
      @NonNull View dialogSplitter, @NonNull TextView emptyListText,
      @NonNull LinearLayout emptyListView, @NonNull EditText etNameEdittext,
      @NonNull LinearLayout externalConnectionError, @NonNull TextView externalConnectionErrorText,
      @NonNull TextView headerText, @NonNull LinearLayout headerView,
      @NonNull ImageView ivDialogClose, @NonNull TextView label,
      @NonNull LinearLayout listContainer, @NonNull LinearLayout middleContainer,
      @NonNull TextView nameEdittextError, @NonNull LinearLayout navigationBar,
      @NonNull TextView navigationHeader, @NonNull View navigationListDivider,
      @NonNull RecyclerView navigationRecyclerView, @NonNull TextView positiveButton,
      @NonNull RecyclerView rvDocumentList, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.cancelBtn = cancelBtn;
    this.decriptionCharacterCount = decriptionCharacterCount;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionEdittext = descriptionEdittext;
    this.dialogSplitter = dialogSplitter;
    this.emptyListText = emptyListText;
    this.emptyListView = emptyListView;
    this.etNameEdittext = etNameEdittext;
    this.externalConnectionError = externalConnectionError;
    this.externalConnectionErrorText = externalConnectionErrorText;
    this.headerText = headerText;
    this.headerView = headerView;
    this.ivDialogClose = ivDialogClose;
    this.label = label;
    this.listContainer = listContainer;
    this.middleContainer = middleContainer;
    this.nameEdittextError = nameEdittextError;
    this.navigationBar = navigationBar;
    this.navigationHeader = navigationHeader;
    this.navigationListDivider = navigationListDivider;
    this.navigationRecyclerView = navigationRecyclerView;
    this.positiveButton = positiveButton;
    this.rvDocumentList = rvDocumentList;
    this.topContainer = topContainer;
  }

  /**
   * Typed as ConstraintLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static FragmentCopyCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; a non-null parent still
    // supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_copy_create_dialog, parent, false);
    // Attaching is done by hand and needs a non-null parent; with parent null and attachToParent
    // true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attachment, so its exceptions surface after the view is
    // already in parent.
    return bind(root);
  }

  /**
   * Checks ids one at a time in the order written. The search runs below rootView, so the root's
   * own id is never looked up and no field is filled from the root.
   */
  @NonNull
  public static FragmentCopyCreateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another type under this id throws ClassCastException.
      id = R.id.bottomview;
      LinearLayout bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.decription_character_count;
      TextView decriptionCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (decriptionCharacterCount == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_edittext;
      EditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_splitter;
      View dialogSplitter = ViewBindings.findChildViewById(rootView, id);
      if (dialogSplitter == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.et_name_edittext;
      EditText etNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etNameEdittext == null) {
        break missingId;
      }

      id = R.id.external_connection_error;
      LinearLayout externalConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (externalConnectionError == null) {
        break missingId;
      }

      id = R.id.external_connection_error_text;
      TextView externalConnectionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (externalConnectionErrorText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.middle_container;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.name_edittext_error;
      TextView nameEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittextError == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_header;
      TextView navigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader == null) {
        break missingId;
      }

      id = R.id.navigation_list_divider;
      View navigationListDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationListDivider == null) {
        break missingId;
      }

      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rv_document_list;
      RecyclerView rvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentList == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast to ConstraintLayout here, so a
      // root of another type fails at this point with ClassCastException even after all children
      // were found.
      return new FragmentCopyCreateDialogBinding((ConstraintLayout) rootView, bottomview, cancelBtn,
          decriptionCharacterCount, description, descriptionContainer, descriptionEdittext,
          dialogSplitter, emptyListText, emptyListView, etNameEdittext, externalConnectionError,
          externalConnectionErrorText, headerText, headerView, ivDialogClose, label, listContainer,
          middleContainer, nameEdittextError, navigationBar, navigationHeader,
          navigationListDivider, navigationRecyclerView, positiveButton, rvDocumentList,
          topContainer);
    }
    // Turns the failing id into a full resource name, for example
    // com.pelratia.app:id/positive_button when positive_button is absent, which the message below
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids after the failing one were never checked, so adding the reported view may expose the
    // next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
