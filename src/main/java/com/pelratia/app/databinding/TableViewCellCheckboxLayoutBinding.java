/*
 * Binds a table cell layout containing a single CheckBox inside a LinearLayout root, which is also
 * exposed as cellContainer. inflate builds the view tree and passes it to bind. bind finds the
 * checkbox by id and throws a NullPointerException naming cell_checkbox if it is absent; otherwise
 * it reuses the root for both root fields.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class TableViewCellCheckboxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cellCheckbox;

  /**
   * Same object as the one returned by getRoot.
   */
  @NonNull
  public final LinearLayout cellContainer;

  private TableViewCellCheckboxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cellCheckbox, @NonNull LinearLayout cellContainer) {
    this.rootView = rootView;
    this.cellCheckbox = cellCheckbox;
    this.cellContainer = cellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCellCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCellCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_cell_checkbox_layout, parent, false);
    // The one-argument overload passes attachToParent as false, so it never reaches this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCellCheckboxLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell_checkbox;
      CheckBox cellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cellCheckbox == null) {
        break missingId;
      }

      // Cast after the checkbox lookup, so a root that is not a LinearLayout still gets its child
      // checked first and then fails with ClassCastException.
      LinearLayout cellContainer = (LinearLayout) rootView;

      return new TableViewCellCheckboxLayoutBinding((LinearLayout) rootView, cellCheckbox,
          cellContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
