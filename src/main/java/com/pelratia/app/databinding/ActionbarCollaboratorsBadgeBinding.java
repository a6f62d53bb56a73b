/*
 * Binds the actionbar_collaborators_badge layout, whose only view is a CircularTextView root, so
 * there are no children to look up and the binding simply wraps the root.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetor.app.views.CircularTextView;
import com.pelratia.app.R;

public final class ActionbarCollaboratorsBadgeBinding implements ViewBinding {
  @NonNull
  private final CircularTextView rootView;

  private ActionbarCollaboratorsBadgeBinding(@NonNull CircularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCollaboratorsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCollaboratorsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.actionbar_collaborators_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCollaboratorsBadgeBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without it a null root would be wrapped silently; a
    // non-null root of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionbarCollaboratorsBadgeBinding((CircularTextView) rootView);
  }
}
