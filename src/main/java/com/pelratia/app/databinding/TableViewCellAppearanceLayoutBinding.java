/*
 * Binds a table cell appearance layout made of a LinearLayout root, a plain View with id
 * cell_color_view, and a TextView for the cell text. bind resolves the colour view, takes the root
 * as cellContainer, then resolves the text. It builds the binding only when every lookup succeeds.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class TableViewCellAppearanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View cellColorView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final TextView cellText;

  private TableViewCellAppearanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View cellColorView, @NonNull LinearLayout cellContainer,
      @NonNull TextView cellText) {
    this.rootView = rootView;
    this.cellColorView = cellColorView;
    this.cellContainer = cellContainer;
    this.cellText = cellText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCellAppearanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCellAppearanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.table_view_cell_appearance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCellAppearanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell_color_view;
      View cellColorView = ViewBindings.findChildViewById(rootView, id);
      if (cellColorView == null) {
        break missingId;
      }

      // cellContainer is the root itself, so the binding holds the same LinearLayout twice, as
      // rootView and as this field.
      LinearLayout cellContainer = (LinearLayout) rootView;

      id = R.id.cell_text;
      TextView cellText = ViewBindings.findChildViewById(rootView, id);
      if (cellText == null) {
        break missingId;
      }

      return new TableViewCellAppearanceLayoutBinding((LinearLayout) rootView, cellColorView,
          cellContainer, cellText);
    }
    // Reached only by a break; id then names cell_color_view or cell_text, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
