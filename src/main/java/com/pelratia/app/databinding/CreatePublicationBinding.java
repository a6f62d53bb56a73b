/*
 * Holds typed references to the views of the create_publication layout: a LinearLayout with two
 * text inputs, their error and limit labels, a word-count text, an owner label and spinner, and a
 * nested button-row binding. Either inflate overload builds the layout and hands the new root to
 * bind. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor. The fields are final, so an instance stays tied to the same views for its
 * whole life.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CreatePublicationBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the passed view to LinearLayout, so a root of any other
   * type fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noOfWords;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final Spinner ownerName;

  @NonNull
  public final EditText publicationDescriptionEditText;

  @NonNull
  public final TextView publicationDescriptionEdittextError;

  @NonNull
  public final TextView publicationDescriptionLimitExcceed;

  /**
   * This is a separate binding built over the child view with id publication_dialog_btn, not a
   * plain view, so the views inside that child are reached through its own fields.
   */
  @NonNull
  public final CreateDialogBtnLayoutBinding publicationDialogBtn;

  @NonNull
  public final EditText publicationNameEdittext;

  @NonNull
  public final TextView publicationNameEdittextError;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CreatePublicationBinding(@NonNull LinearLayout rootView, @NonNull TextView noOfWords,
      @NonNull TextView ownerLabel, @NonNull Spinner ownerName,
      @NonNull EditText publicationDescriptionEditText,
      @NonNull TextView publicationDescriptionEdittextError,
      @NonNull TextView publicationDescriptionLimitExcceed,
      @NonNull CreateDialogBtnLayoutBinding publicationDialogBtn,
      @NonNull EditText publicationNameEdittext,
      @NonNull TextView publicationNameEdittextError) {
    this.rootView = rootView;
    this.noOfWords = noOfWords;
    this.ownerLabel = ownerLabel;
    this.ownerName = ownerName;
    this.publicationDescriptionEditText = publicationDescriptionEditText;
    this.publicationDescriptionEdittextError = publicationDescriptionEdittextError;
    this.publicationDescriptionLimitExcceed = publicationDescriptionLimitExcceed;
    this.publicationDialogBtn = publicationDialogBtn;
    this.publicationNameEdittext = publicationNameEdittext;
    this.publicationNameEdittextError = publicationNameEdittextError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's own root rather
    // than the parent, which is the view bind needs. A given parent still supplies layout params.
    // Adding the view afterwards keeps the returned root and the bound root the same object.
    View root = inflater.inflate(R.layout.create_publication, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePublicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block sends every failed lookup to the single error path below. id is set
    // before each lookup, so when the block is left early it names the view that was not found.
    missingId: {
      id = R.id.no_of_words;
      TextView noOfWords = ViewBindings.findChildViewById(rootView, id);
      if (noOfWords == null) {
        break missingId;
      }

      id = R.id.owner_label;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.owner_name;
      Spinner ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.publication_description_editText;
      EditText publicationDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (publicationDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.publication_description_edittext_error;
      TextView publicationDescriptionEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (publicationDescriptionEdittextError == null) {
        break missingId;
      }

      id = R.id.publication_description_limit_excceed;
      TextView publicationDescriptionLimitExcceed = ViewBindings.findChildViewById(rootView, id);
      if (publicationDescriptionLimitExcceed == null) {
        break missingId;
      }

      id = R.id.publication_dialog_btn;
      // Looked up as a plain View because it is wrapped in its own binding on the next step.
      View publicationDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (publicationDialogBtn == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method and does
      // not reach the error path below.
      CreateDialogBtnLayoutBinding binding_publicationDialogBtn = CreateDialogBtnLayoutBinding.bind(publicationDialogBtn);

      id = R.id.publication_name_edittext;
      EditText publicationNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (publicationNameEdittext == null) {
        break missingId;
      }

      id = R.id.publication_name_edittext_error;
      TextView publicationNameEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (publicationNameEdittextError == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new CreatePublicationBinding((LinearLayout) rootView, noOfWords, ownerLabel,
          ownerName, publicationDescriptionEditText, publicationDescriptionEdittextError,
          publicationDescriptionLimitExcceed, binding_publicationDialogBtn,
          publicationNameEdittext, publicationNameEdittextError);
    }
    // Turns the integer id into its resource name for the message. For example, a missing spinner
    // is reported by its owner_name entry rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
