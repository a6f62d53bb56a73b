/*
 * Binds the criteria_booleaninput layout: a LinearLayout root with a title text and two separate
 * CheckBox views, one named for true and one for false. inflate creates the layout and passes its
 * root to bind, which finds the three children by id in order and throws on the first missing one.
 * Nothing here links the two boxes' checked states, so keeping them exclusive is up to the caller.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CriteriaBooleaninputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbxTitle;

  @NonNull
  public final CheckBox checkboxFalse;

  @NonNull
  public final CheckBox checkboxTrue;

  private CriteriaBooleaninputBinding(@NonNull LinearLayout rootView, @NonNull TextView cbxTitle,
      @NonNull CheckBox checkboxFalse, @NonNull CheckBox checkboxTrue) {
    this.rootView = rootView;
    this.cbxTitle = cbxTitle;
    this.checkboxFalse = checkboxFalse;
    this.checkboxTrue = checkboxTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaBooleaninputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaBooleaninputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root, which is what bind
    // expects. The parent is added to afterwards only when asked.
    View root = inflater.inflate(R.layout.criteria_booleaninput, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaBooleaninputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order title, false box, true box. If both boxes are missing, only
    // checkbox_false is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.cbxTitle;
      TextView cbxTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbxTitle == null) {
        break missingId;
      }

      id = R.id.checkbox_false;
      CheckBox checkboxFalse = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFalse == null) {
        break missingId;
      }

      id = R.id.checkbox_true;
      CheckBox checkboxTrue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTrue == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or passed root is not a LinearLayout.
      return new CriteriaBooleaninputBinding((LinearLayout) rootView, cbxTitle, checkboxFalse,
          checkboxTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
