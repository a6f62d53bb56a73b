/*
 * Binds an enum array-item view to its row layout, title text and spinner by resource id. No
 * listeners are set, so unbind only clears the three fields, and a second unbind throws.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemParameterEnumView_ViewBinding implements Unbinder {
  private BTArrayItemParameterEnumView target;

  public BTArrayItemParameterEnumView_ViewBinding(BTArrayItemParameterEnumView target) {
    // Searches the view's own hierarchy for the ids.
    this(target, target);
  }

  public BTArrayItemParameterEnumView_ViewBinding(BTArrayItemParameterEnumView target,
      View source) {
    this.target = target;

    target.parameterArrayItemEnum_ = Utils.findRequiredViewAsType(source, R.id.parameter_array_item_enum, "field 'parameterArrayItemEnum_'", RelativeLayout.class);
    target.enumRowTitle_ = Utils.findRequiredViewAsType(source, R.id.enum_row_title, "field 'enumRowTitle_'", TextView.class);
    // The view with id enum_row is stored in spinner_. findRequiredViewAsType throws if it is
    // missing or is not a Spinner.
    target.spinner_ = Utils.findRequiredViewAsType(source, R.id.enum_row, "field 'spinner_'", Spinner.class);
  }

  @Override
  public void unbind() {
    BTArrayItemParameterEnumView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterArrayItemEnum_ = null;
    target.enumRowTitle_ = null;
    target.spinner_ = null;
  }
}
