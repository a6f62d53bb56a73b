/*
 * Binds the fragment_bt_add_to_publication_dialog layout, which nests three included layouts
 * beside its own spinners, text fields and error labels. bind finds each included layout's root by
 * ID and passes it to that layout's own binding class. The returned object therefore holds nested
 * bindings for the included rows and plain views for the rest. Lookups run in a fixed order, and
 * the first absent ID ends binding with an exception naming it; a failure inside a nested bind
 * surfaces from that class instead. The inflate overloads inflate without attaching and then
 * delegate to bind.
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

public final class FragmentBtAddToPublicationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bottom row; its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final AddToPublicationBottomRowBinding addToPublicationBottomRow;

  @NonNull
  public final AddToPublicationDialogBrowserBinding addToPublicationDialogBrowser;

  @NonNull
  public final AddToPublicationTitleRowBinding addToPublicationTitle;

  @NonNull
  public final Spinner createAddList;

  @NonNull
  public final LinearLayout createNewPublicationLayout;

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

  @NonNull
  public final EditText publicationNameEditText;

  @NonNull
  public final TextView publicationNameEdittextError;

  /**
   * Private; bind supplies already-built nested bindings and non-null views.
   */
  private FragmentBtAddToPublicationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AddToPublicationBottomRowBinding addToPublicationBottomRow,
      @NonNull AddToPublicationDialogBrowserBinding addToPublicationDialogBrowser,
      @NonNull AddToPublicationTitleRowBinding addToPublicationTitle,
      @NonNull Spinner createAddList, @NonNull LinearLayout createNewPublicationLayout,
      @NonNull TextView noOfWords, @NonNull TextView ownerLabel, @NonNull Spinner ownerName,
      @NonNull EditText publicationDescriptionEditText,
      @NonNull TextView publicationDescriptionEdittextError,
      @NonNull TextView publicationDescriptionLimitExcceed,
      @NonNull EditText publicationNameEditText,
      @NonNull TextView publicationNameEdittextError) {
    this.rootView = rootView;
    this.addToPublicationBottomRow = addToPublicationBottomRow;
    this.addToPublicationDialogBrowser = addToPublicationDialogBrowser;
    this.addToPublicationTitle = addToPublicationTitle;
    this.createAddList = createAddList;
    this.createNewPublicationLayout = createNewPublicationLayout;
    this.noOfWords = noOfWords;
    this.ownerLabel = ownerLabel;
    this.ownerName = ownerName;
    this.publicationDescriptionEditText = publicationDescriptionEditText;
    this.publicationDescriptionEdittextError = publicationDescriptionEdittextError;
    this.publicationDescriptionLimitExcceed = publicationDescriptionLimitExcceed;
    this.publicationNameEditText = publicationNameEditText;
    this.publicationNameEdittextError = publicationNameEdittextError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtAddToPublicationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtAddToPublicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens afterwards so bind receives the
    // dialog's root, and a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_bt_add_to_publication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtAddToPublicationDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // id always holds the ID being looked up, so the error path below reports the first one found
    // missing in this order.
    missingId: {
      id = R.id.add_to_publication_bottom_row;
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children are resolved by the nested bind call below.
      View addToPublicationBottomRow = ViewBindings.findChildViewById(rootView, id);
      if (addToPublicationBottomRow == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included root, so it may throw
      // for an ID inside that layout before any later lookup here runs.
      AddToPublicationBottomRowBinding binding_addToPublicationBottomRow = AddToPublicationBottomRowBinding.bind(addToPublicationBottomRow);

      id = R.id.add_to_publication_dialog_browser;
      View addToPublicationDialogBrowser = ViewBindings.findChildViewById(rootView, id);
      if (addToPublicationDialogBrowser == null) {
        break missingId;
      }
      AddToPublicationDialogBrowserBinding binding_addToPublicationDialogBrowser = AddToPublicationDialogBrowserBinding.bind(addToPublicationDialogBrowser);

      id = R.id.add_to_publication_title;
      View addToPublicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addToPublicationTitle == null) {
        break missingId;
      }
      AddToPublicationTitleRowBinding binding_addToPublicationTitle = AddToPublicationTitleRowBinding.bind(addToPublicationTitle);

      id = R.id.create_add_list;
      Spinner createAddList = ViewBindings.findChildViewById(rootView, id);
      if (createAddList == null) {
        break missingId;
      }

      id = R.id.create_new_publication_layout;
      LinearLayout createNewPublicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (createNewPublicationLayout == null) {
        break missingId;
      }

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

      id = R.id.publication_name_editText;
      EditText publicationNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (publicationNameEditText == null) {
        break missingId;
      }

      id = R.id.publication_name_edittext_error;
      TextView publicationNameEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (publicationNameEdittextError == null) {
        break missingId;
      }

      // The root is only cast and stored, with no field aliasing it; a root that isn't a
      // LinearLayout throws ClassCastException here, after all lookups have passed.
      return new FragmentBtAddToPublicationDialogBinding((LinearLayout) rootView,
          binding_addToPublicationBottomRow, binding_addToPublicationDialogBrowser,
          binding_addToPublicationTitle, createAddList, createNewPublicationLayout, noOfWords,
          ownerLabel, ownerName, publicationDescriptionEditText, publicationDescriptionEdittextError,
          publicationDescriptionLimitExcceed, publicationNameEditText, publicationNameEdittextError);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
