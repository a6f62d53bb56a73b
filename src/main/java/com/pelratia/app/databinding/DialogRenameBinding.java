/*
 * Binds the dialog_rename layout to a holder of its LinearLayout root, an EditText and a TextView.
 * inflate produces the tree and bind looks up both views by id. The holder is built only when both
 * are found; otherwise bind throws with the name of the first missing id.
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

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reference to the TextView with id name_edittext_error; this class only holds it and does not
   * change its content or visibility.
   */
  @NonNull
  public final TextView nameEdittextError;

  @NonNull
  public final EditText renameEdittext;

  private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView nameEdittextError,
      @NonNull EditText renameEdittext) {
    this.rootView = rootView;
    this.nameEdittextError = nameEdittextError;
    this.renameEdittext = renameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is added to it
    // directly.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // name_edittext_error is looked up before rename_edittext, so it is the one named when both
    // are absent.
    missingId: {
      id = R.id.name_edittext_error;
      TextView nameEdittextError = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittextError == null) {
        break missingId;
      }

      id = R.id.rename_edittext;
      EditText renameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (renameEdittext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the two found views are stored as they are.
      return new DialogRenameBinding((LinearLayout) rootView, nameEdittextError, renameEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
