/*
 * Binds the basic table cell layout: a LinearLayout root, exposed also as cellContainer, and a
 * TextView for the cell data. bind takes the root first, then looks up cell_data. If that view is
 * absent it throws a NullPointerException carrying the resource name; otherwise it constructs the
 * binding. inflate wraps layout inflation and delegates to bind.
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

public final class TableViewCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  /**
   * Always non-null in a built instance, because bind throws before construction when the lookup
   * returns null.
   */
  @NonNull
  public final TextView cellData;

  private TableViewCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainer, @NonNull TextView cellData) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellData = cellData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set before this cast, which is why only the later lookup can take the missing id
      // path.
      LinearLayout cellContainer = (LinearLayout) rootView;

      id = R.id.cell_data;
      TextView cellData = ViewBindings.findChildViewById(rootView, id);
      if (cellData == null) {
        break missingId;
      }

      return new TableViewCellLayoutBinding((LinearLayout) rootView, cellContainer, cellData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
