/*
 * Wraps the create_dialog_btn_layout layout, a LinearLayout holding a cancel button and a create
 * button. Besides the usual inflate and bind entry points, bind is also called by the document and
 * folder dialog bindings on the included button bar they find inside their own layouts. bind finds
 * both buttons and treats the root as the createDialogBtns container. A missing button yields a
 * NullPointerException naming its id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CreateDialogBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final LinearLayout createDialogBtns;

  private CreateDialogBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button createBtn, @NonNull LinearLayout createDialogBtns) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.createBtn = createBtn;
    this.createDialogBtns = createDialogBtns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDialogBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDialogBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the bar is attached solely
    // through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.create_dialog_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDialogBtnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      // The container field is the root view itself, so createDialogBtns and getRoot return the
      // same LinearLayout.
      LinearLayout createDialogBtns = (LinearLayout) rootView;

      return new CreateDialogBtnLayoutBinding((LinearLayout) rootView, cancelBtn, createBtn,
          createDialogBtns);
    }
    // When a nesting binding passes in its included bar, this exception names cancel_btn or
    // create_btn and is raised before the outer binding checks its remaining children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
