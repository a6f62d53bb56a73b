/*
 * Binds the create-version dialog layout, exposing title and description inputs and a progress
 * bar. Either inflate overload creates the view tree and hands it to bind, which resolves the
 * three children by id and builds the binding only if all are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DialogCreateVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText titleEdittext;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogCreateVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText descriptionEdittext, @NonNull ProgressBar progressBar,
      @NonNull EditText titleEdittext) {
    this.rootView = rootView;
    this.descriptionEdittext = descriptionEdittext;
    this.progressBar = progressBar;
    this.titleEdittext = titleEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and adds the view by hand, so the method returns this
   * layout's root rather than the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogCreateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // description_edittext is checked before title_edittext, so if both are missing the message
    // names description_edittext.
    missingId: {
      id = R.id.description_edittext;
      EditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_edittext;
      EditText titleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (titleEdittext == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new DialogCreateVersionBinding((RelativeLayout) rootView, descriptionEdittext,
          progressBar, titleEdittext);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
