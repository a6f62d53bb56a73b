/*
 * Binds a list header row made of an expand arrow image and a name label under a LinearLayout
 * root. bind looks up the arrow first, then the label, and throws naming whichever id is missing
 * first.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PartstudioListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView itemName;

  private PartstudioListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandArrow,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartstudioListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartstudioListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.partstudio_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartstudioListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, a missing item_name throws with
    // that resource name after expand_arrow was already found.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PartstudioListHeaderBinding((LinearLayout) rootView, expandArrow, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
