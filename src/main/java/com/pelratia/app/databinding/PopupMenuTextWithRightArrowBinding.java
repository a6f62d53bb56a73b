/*
 * Binds the popup_menu_text_with_right_arrow layout, a LinearLayout row with a text view and an
 * arrow image, to typed fields. inflate produces the tree and hands it to bind. bind checks the
 * arrow first and the text second, and throws a NullPointerException naming whichever is absent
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

public final class PopupMenuTextWithRightArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuItemArrow;

  @NonNull
  public final TextView menuItemText;

  private PopupMenuTextWithRightArrowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuItemArrow, @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemArrow = menuItemArrow;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuTextWithRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuTextWithRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_text_with_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuTextWithRightArrowBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // With both views missing, this check fails first and the message names menu_item_arrow, not
      // menu_item_text.
      id = R.id.menu_item_arrow;
      ImageView menuItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuItemArrow == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces here as a ClassCastException.
      return new PopupMenuTextWithRightArrowBinding((LinearLayout) rootView, menuItemArrow,
          menuItemText);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
