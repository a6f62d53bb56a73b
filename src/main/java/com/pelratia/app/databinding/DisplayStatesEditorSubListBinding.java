/*
 * Gives typed access to the single ListView in the display_states_editor_sub_list layout, whose
 * root is a LinearLayout. Inflation goes through bind, which looks the list up by id and throws a
 * NullPointerException carrying the resource name if it is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DisplayStatesEditorSubListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView displayStatesList;

  private DisplayStatesEditorSubListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView displayStatesList) {
    this.rootView = rootView;
    this.displayStatesList = displayStatesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayStatesEditorSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayStatesEditorSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.display_states_editor_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayStatesEditorSubListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.display_states_list;
      ListView displayStatesList = ViewBindings.findChildViewById(rootView, id);
      if (displayStatesList == null) {
        break missingId;
      }

      // The root cast runs only after the list is found, so a root that is not a LinearLayout
      // surfaces as ClassCastException here.
      return new DisplayStatesEditorSubListBinding((LinearLayout) rootView, displayStatesList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
