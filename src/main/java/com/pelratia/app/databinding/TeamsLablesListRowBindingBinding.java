/*
 * Binds the teams labels list row layout, which exposes only its ConstraintLayout root. inflate
 * builds the view tree and hands it to bind, which checks for null and casts the root without
 * looking up any children.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class TeamsLablesListRowBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TeamsLablesListRowBindingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsLablesListRowBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsLablesListRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teams_lables_list_row_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsLablesListRowBindingBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with message rootView for a null input; with no child lookups
    // this is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than ConstraintLayout fails this cast with ClassCastException.
    return new TeamsLablesListRowBindingBinding((ConstraintLayout) rootView);
  }
}
