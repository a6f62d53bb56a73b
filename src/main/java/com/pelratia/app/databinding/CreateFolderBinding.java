/*
 * Wraps a create_folder layout for a folder creation dialog. It has a folder name field with its
 * error text, a label, an owner label and owner spinner, a splitter view and an included button
 * bar. Instances come from inflate, which inflates the layout and calls bind, or from bind on an
 * existing view. bind resolves each child in order and turns the button bar into a nested
 * CreateDialogBtnLayoutBinding. Any missing view aborts with a NullPointerException naming that
 * view's resource.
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

public final class CreateFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreateDialogBtnLayoutBinding createDialogBtnLayout;

  @NonNull
  public final View dialogSplitter;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText nameEditTextFolder;

  @NonNull
  public final TextView nameEdittextError;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final Spinner ownerName;

  private CreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull CreateDialogBtnLayoutBinding createDialogBtnLayout, @NonNull View dialogSplitter,
      @NonNull TextView label, @NonNull EditText nameEditTextFolder,
      @NonNull TextView nameEdittextError, @NonNull TextView ownerLabel,
      @NonNull Spinner ownerName) {
    this.rootView = rootView;
    this.createDialogBtnLayout = createDialogBtnLayout;
    this.dialogSplitter = dialogSplitter;
    this.label = label;
    this.nameEditTextFolder = nameEditTextFolder;
    this.nameEdittextError = nameEdittextError;
    this.ownerLabel = ownerLabel;
    this.ownerName = ownerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFolderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.create_dialog_btn_layout;
      // The included bar is checked first, so a layout missing it is reported as
      // create_dialog_btn_layout before any other child is examined.
      View createDialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (createDialogBtnLayout == null) {
        break missingId;
      }
      // A failure inside this nested bind surfaces as that binding's own exception, naming
      // cancel_btn or create_btn rather than an id from this layout.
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

      // The name field's id is name_edit_text_folder, while its error text uses
      // name_edittext_error, the same error id as the document dialog, so a layout must provide
      // both exactly.
      id = R.id.name_edit_text_folder;
      EditText nameEditTextFolder = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextFolder == null) {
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

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new CreateFolderBinding((LinearLayout) rootView, binding_createDialogBtnLayout,
          dialogSplitter, label, nameEditTextFolder, nameEdittextError, ownerLabel, ownerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
