/*
 * Binds the display_state layout, a RelativeLayout root with one TextView and three ImageViews, to
 * a holder with typed fields. inflate creates the tree and bind looks up the four ids in order.
 * The holder is returned only if every view is present; otherwise a NullPointerException names the
 * first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DisplayStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView displayState;

  /**
   * ImageView with id remove; this class only stores it and sets no listeners.
   */
  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final ImageView update;

  private DisplayStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView displayState,
      @NonNull ImageView remove, @NonNull ImageView selectedIndicator, @NonNull ImageView update) {
    this.rootView = rootView;
    this.displayState = displayState;
    this.remove = remove;
    this.selectedIndicator = selectedIndicator;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout's root and never the parent.
    View root = inflater.inflate(R.layout.display_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is display_state, remove, selectedIndicator, update; the first miss in that order
    // decides the id in the message.
    missingId: {
      id = R.id.display_state;
      TextView displayState = ViewBindings.findChildViewById(rootView, id);
      if (displayState == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // This id uses camelCase in the layout, unlike its neighbours, and the field keeps the same
      // spelling.
      id = R.id.selectedIndicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.update;
      ImageView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DisplayStateBinding((RelativeLayout) rootView, displayState, remove,
          selectedIndicator, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
