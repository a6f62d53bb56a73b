/*
 * Binds the criteria_textinput layout, a LinearLayout with a TextView label and an EditText for
 * free text. inflate builds the layout and bind finds both children by id, checking the EditText
 * before the label. It throws NullPointerException naming whichever is missing first.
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

public final class CriteriaTextinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextinput;

  @NonNull
  public final TextView txtTextInput;

  private CriteriaTextinputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextinput, @NonNull TextView txtTextInput) {
    this.rootView = rootView;
    this.editTextinput = editTextinput;
    this.txtTextInput = txtTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaTextinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaTextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.criteria_textinput, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaTextinputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If both views are missing, only editTextinput is reported, since it is looked up first.
    missingId: {
      id = R.id.editTextinput;
      EditText editTextinput = ViewBindings.findChildViewById(rootView, id);
      if (editTextinput == null) {
        break missingId;
      }

      id = R.id.txtTextInput;
      TextView txtTextInput = ViewBindings.findChildViewById(rootView, id);
      if (txtTextInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CriteriaTextinputBinding((LinearLayout) rootView, editTextinput, txtTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
