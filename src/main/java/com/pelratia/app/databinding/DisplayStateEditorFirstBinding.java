/*
 * Wraps the views of the display_state_editor_first layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which finds each required
 * child by id under the root. It then either builds a holder whose fields are final or throws,
 * naming the first id it could not find. The holder keeps references only and adds no behaviour to
 * the views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DisplayStateEditorFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout addState;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayoutCompat displayStatesEditorSubLayout;

  @NonNull
  public final ImageView selectState;

  @NonNull
  public final TextView selectedState;

  @NonNull
  public final RelativeLayout showStates;

  private DisplayStateEditorFirstBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout addState, @NonNull LinearLayoutCompat displayStatesEditorSubLayout,
      @NonNull ImageView selectState, @NonNull TextView selectedState,
      @NonNull RelativeLayout showStates) {
    this.rootView = rootView;
    this.addState = addState;
    this.displayStatesEditorSubLayout = displayStatesEditorSubLayout;
    this.selectState = selectState;
    this.selectedState = selectedState;
    this.showStates = showStates;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayStateEditorFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayStateEditorFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, because inflating with true would return the
    // parent rather than the layout's own root, and bind needs that root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.display_state_editor_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayStateEditorFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the exception after it names the first missing child in lookup order.
    missingId: {
      id = R.id.add_state;
      RelativeLayout addState = ViewBindings.findChildViewById(rootView, id);
      if (addState == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException rather than with the missing-id error.
      LinearLayoutCompat displayStatesEditorSubLayout = (LinearLayoutCompat) rootView;

      id = R.id.select_state;
      ImageView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.selected_state;
      TextView selectedState = ViewBindings.findChildViewById(rootView, id);
      if (selectedState == null) {
        break missingId;
      }

      id = R.id.show_states;
      RelativeLayout showStates = ViewBindings.findChildViewById(rootView, id);
      if (showStates == null) {
        break missingId;
      }

      return new DisplayStateEditorFirstBinding((LinearLayoutCompat) rootView, addState,
          displayStatesEditorSubLayout, selectState, selectedState, showStates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
