/*
 * Binds the partstudio_rollback_row layout, whose root is a FrameLayout, to typed references for
 * its two arrow images, its text and the text's container. Both inflate overloads lead into bind.
 * bind looks up each child by ID and builds the instance only when all four are found. Otherwise
 * it throws a NullPointerException built from the first absent view's resource name. The fields
 * are final and set once, so a binding keeps the views that were found at bind time.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PartstudioRollbackRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rollbackDownArrow;

  @NonNull
  public final TextView rollbackText;

  @NonNull
  public final LinearLayout rollbackTextContainer;

  @NonNull
  public final ImageView rollbackUpArrow;

  private PartstudioRollbackRowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rollbackDownArrow, @NonNull TextView rollbackText,
      @NonNull LinearLayout rollbackTextContainer, @NonNull ImageView rollbackUpArrow) {
    this.rootView = rootView;
    this.rollbackDownArrow = rollbackDownArrow;
    this.rollbackText = rollbackText;
    this.rollbackTextContainer = rollbackTextContainer;
    this.rollbackUpArrow = rollbackUpArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartstudioRollbackRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartstudioRollbackRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // add happens explicitly below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.partstudio_rollback_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartstudioRollbackRowBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after any break it holds exactly the ID whose view
      // came back null.
      id = R.id.rollback_down_arrow;
      ImageView rollbackDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (rollbackDownArrow == null) {
        break missingId;
      }

      id = R.id.rollback_text;
      TextView rollbackText = ViewBindings.findChildViewById(rootView, id);
      if (rollbackText == null) {
        break missingId;
      }

      id = R.id.rollback_text_container;
      LinearLayout rollbackTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rollbackTextContainer == null) {
        break missingId;
      }

      id = R.id.rollback_up_arrow;
      ImageView rollbackUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (rollbackUpArrow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new PartstudioRollbackRowBinding((FrameLayout) rootView, rollbackDownArrow,
          rollbackText, rollbackTextContainer, rollbackUpArrow);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
