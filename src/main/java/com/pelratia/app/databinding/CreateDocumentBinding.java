/*
 * Wraps a create_document layout for a creation dialog with a name field and its error text, a
 * label, an owner label and owner spinner, a privacy SelectorButton, a splitter view and an
 * included button bar. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child in a fixed order. For the button bar it binds a nested
 * CreateDialogBtnLayoutBinding, so its cancel and create buttons are reached through
 * createDialogBtnLayout. The binding is built only when every view resolves; otherwise a
 * NullPointerException names the first missing id.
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

import com.ixbetor.app.views.SelectorButton;
import com.pelratia.app.R;

public final class CreateDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreateDialogBtnLayoutBinding createDialogBtnLayout;

  @NonNull
  public final View dialogSplitter;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final TextView nameEdittextError;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final Spinner ownerName;

  @NonNull
  public final SelectorButton privacySelector;

  private CreateDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull CreateDialogBtnLayoutBinding createDialogBtnLayout, @NonNull View dialogSplitter,
      @NonNull TextView label, @NonNull EditText nameEdittext, @NonNull TextView nameEdittextError,
      @NonNull TextView ownerLabel, @NonNull Spinner ownerName,
      @NonNull SelectorButton privacySelector) {
    this.rootView = rootView;
    this.createDialogBtnLayout = createDialogBtnLayout;
    this.dialogSplitter = dialogSplitter;
    this.label = label;
    this.nameEdittext = nameEdittext;
    this.nameEdittextError = nameEdittextError;
    this.ownerLabel = ownerLabel;
    this.ownerName = ownerName;
    this.privacySelector = privacySelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent provides layout parameters here while addView alone
    // performs the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.create_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDocumentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.create_dialog_btn_layout;
      // The included bar is looked up as a plain View because it is not stored directly; only the
      // nested binding made from it becomes a field.
      View createDialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (createDialogBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a bar missing one of its buttons throws
      // with that button's id even if later children here are missing too; a bar root that is not
      // a LinearLayout throws ClassCastException.
      CreateDialogBtnLayoutBinding binding_createDialogBtnLayout = CreateDialogBtnLayoutBinding.bind(createDialogBtnLayout);

      id = R.id.dialog_splitter;
      View dialogSplitter = ViewBindings.findChildViewById(rootView, id);
      if (dialogSplitter == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      EditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.name_edittext_error;
      TextView nameEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittextError == null) {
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

      id = R.id.privacy_selector;
      // SelectorButton is a custom view, found the same way as the platform widgets; a matching id
      // on a view of another class would fail with ClassCastException rather than return null.
      SelectorButton privacySelector = ViewBindings.findChildViewById(rootView, id);
      if (privacySelector == null) {
        break missingId;
      }

      // Only the outer root is cast here; the included bar's own root is held inside
      // binding_createDialogBtnLayout, not in this binding.
      return new CreateDocumentBinding((LinearLayout) rootView, binding_createDialogBtnLayout,
          dialogSplitter, label, nameEdittext, nameEdittextError, ownerLabel, ownerName,
          privacySelector);
    }
    // For example, if the bar and splitter resolve but owner_name is absent, id equals
    // owner_name's id here, the privacy selector is never checked, and the message ends with
    // id/owner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
