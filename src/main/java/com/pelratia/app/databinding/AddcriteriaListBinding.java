/*
 * Gives typed access to the two views of the addcriteria_list row: a criteria CheckBox and the
 * LinearLayout that is the row's root. The inflate overloads create the layout and pass its root
 * to bind. bind looks up the CheckBox first and then reuses the root for searchParameterEnumRow,
 * and a missing CheckBox stops binding with a NullPointerException.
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

public final class AddcriteriaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxCriteria;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout searchParameterEnumRow;

  private AddcriteriaListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxCriteria, @NonNull LinearLayout searchParameterEnumRow) {
    this.rootView = rootView;
    this.checkboxCriteria = checkboxCriteria;
    this.searchParameterEnumRow = searchParameterEnumRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddcriteriaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddcriteriaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so bind always receives
    // the row's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.addcriteria_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddcriteriaListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.checkboxCriteria;
      CheckBox checkboxCriteria = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCriteria == null) {
        break missingId;
      }

      // Cast only after the CheckBox is found, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout searchParameterEnumRow = (LinearLayout) rootView;

      return new AddcriteriaListBinding((LinearLayout) rootView, checkboxCriteria,
          searchParameterEnumRow);
    }
    // getResourceName yields "package:type/entry", e.g. "com.pelratia.app:id/checkboxCriteria".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
