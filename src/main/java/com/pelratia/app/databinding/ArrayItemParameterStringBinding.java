/*
 * Gives typed handles to the array_item_parameter_string layout: an EditText, its title TextView
 * and the enclosing RelativeLayout. bind receives the root from inflate or from the caller and
 * uses that root as parameterStringContainer. It then resolves the EditText and then the title by
 * id. If either is absent it throws a NullPointerException naming that resource, and when both are
 * missing the EditText is the one reported.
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

public final class ArrayItemParameterStringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view: bind assigns the cast rootView here, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout parameterStringContainer;

  @NonNull
  public final EditText parameterStringEdittext;

  @NonNull
  public final TextView parameterStringTitle;

  private ArrayItemParameterStringBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parameterStringContainer,
      @NonNull EditText parameterStringEdittext, @NonNull TextView parameterStringTitle) {
    this.rootView = rootView;
    this.parameterStringContainer = parameterStringContainer;
    this.parameterStringEdittext = parameterStringEdittext;
    this.parameterStringTitle = parameterStringTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrayItemParameterStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached from any parent and never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrayItemParameterStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. The root is
    // attached afterwards only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.array_item_parameter_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrayItemParameterStringBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Cast with no lookup; a root that is not a RelativeLayout throws ClassCastException before
      // either child is searched.
      RelativeLayout parameterStringContainer = (RelativeLayout) rootView;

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

      return new ArrayItemParameterStringBinding((RelativeLayout) rootView,
          parameterStringContainer, parameterStringEdittext, parameterStringTitle);
    }
    // Here id names the lookup that broke out, for example parameter_string_title when the
    // EditText was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
