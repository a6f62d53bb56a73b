/*
 * Wraps the parameter_string layout, whose root is a RelativeLayout, and keeps direct references
 * to its edit field and title so callers avoid repeated view searches. The inflate overloads build
 * the view tree and pass it to bind. bind can also be called on a view inflated elsewhere; it
 * looks up each required child by id in a fixed order and fails fast, naming the first one that is
 * missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterStringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText parameterStringEdittext;

  @NonNull
  public final TextView parameterStringTitle;

  private ParameterStringBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText parameterStringEdittext, @NonNull TextView parameterStringTitle) {
    this.rootView = rootView;
    this.parameterStringEdittext = parameterStringEdittext;
    this.parameterStringTitle = parameterStringTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies layout params. Attaching is done by
    // addView below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.parameter_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterStringBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. id always
    // holds the last id tried, so the message names exactly the absent view.
    missingId: {
      id = R.id.parameter_string_edittext;
      EditText parameterStringEdittext = ViewBindings.findChildViewById(rootView, id);
      if (parameterStringEdittext == null) {
        break missingId;
      }

      id = R.id.parameter_string_title;
      TextView parameterStringTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterStringTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a RelativeLayout.
      return new ParameterStringBinding((RelativeLayout) rootView, parameterStringEdittext,
          parameterStringTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
