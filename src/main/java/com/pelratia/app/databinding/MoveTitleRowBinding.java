/*
 * Wraps the view tree of the move title row layout so callers get typed references to its button,
 * close button, header and title text without repeated lookups. Both inflate overloads end in
 * bind, which resolves each required child by id and builds the immutable binding, or throws
 * naming the first id it could not find. The header field and the root are the same RelativeLayout
 * object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MoveTitleRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout, so a layout whose top
   * view has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button moveButton;

  @NonNull
  public final ImageButton moveCloseButton;

  @NonNull
  public final RelativeLayout moveHeader;

  @NonNull
  public final TextView moveTitleText;

  private MoveTitleRowBinding(@NonNull RelativeLayout rootView, @NonNull Button moveButton,
      @NonNull ImageButton moveCloseButton, @NonNull RelativeLayout moveHeader,
      @NonNull TextView moveTitleText) {
    this.rootView = rootView;
    this.moveButton = moveButton;
    this.moveCloseButton = moveCloseButton;
    this.moveHeader = moveHeader;
    this.moveTitleText = moveTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout
    // parameters for the root, and attachment happens below only when asked. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.move_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveTitleRowBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // Lookups run in field order and the first null breaks out of this block, so later ids are
    // never searched. Example: if move_close_button is absent, id stays R.id.move_close_button,
    // move_title_text is skipped, and the message ends with that id's resource name.
    missingId: {
      id = R.id.move_button;
      Button moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.move_close_button;
      ImageButton moveCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (moveCloseButton == null) {
        break missingId;
      }

      // Not looked up: the header is the root view itself, so it can never be the missing one.
      RelativeLayout moveHeader = (RelativeLayout) rootView;

      id = R.id.move_title_text;
      TextView moveTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moveTitleText == null) {
        break missingId;
      }

      return new MoveTitleRowBinding((RelativeLayout) rootView, moveButton, moveCloseButton,
          moveHeader, moveTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
