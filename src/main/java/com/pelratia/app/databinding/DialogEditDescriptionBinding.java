/*
 * Binds the edit-description dialog layout: a LinearLayout root with a description input, a limit
 * text and an error text. Either inflate overload creates the tree and passes it to bind. bind
 * looks up the three children by id in a fixed order and constructs the binding only if every
 * lookup returns a view. Otherwise it throws NullPointerException with the first missing id's
 * resource name.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DialogEditDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final TextView editDescriptionLimit;

  @NonNull
  public final TextView nameEdittextError;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogEditDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDescription, @NonNull TextView editDescriptionLimit,
      @NonNull TextView nameEdittextError) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.editDescriptionLimit = editDescriptionLimit;
    this.nameEdittextError = nameEdittextError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return this layout's root rather than the
   * parent, and the root is added by hand afterwards; attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static DialogEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // edit_description is checked first, then edit_description_limit, then name_edittext_error,
    // and the block exits at the first null.
    missingId: {
      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_description_limit;
      TextView editDescriptionLimit = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionLimit == null) {
        break missingId;
      }

      id = R.id.name_edittext_error;
      TextView nameEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittextError == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogEditDescriptionBinding((LinearLayout) rootView, editDescription,
          editDescriptionLimit, nameEdittextError);
    }
    // If only name_edittext_error is absent, id still holds it here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
