/*
 * Binds a BTParameterQuantityView to its title and quantity TextViews and resolves its dark grey
 * text color. Unbind clears the two view references again.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterQuantityView_ViewBinding implements Unbinder {
  private BTParameterQuantityView target;

  /**
   * Uses the view itself as the search root, so both ids must lie inside its own hierarchy or the
   * lookups throw.
   */
  public BTParameterQuantityView_ViewBinding(BTParameterQuantityView target) {
    this(target, target);
  }

  public BTParameterQuantityView_ViewBinding(BTParameterQuantityView target, View source) {
    this.target = target;

    target.parameterNameTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_quantity_title, "field 'parameterNameTextView_'", TextView.class);
    target.parameterQuantityTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_quantity_textview, "field 'parameterQuantityTextView_'", TextView.class);
    // This color is resolved once from the source's context. It is a plain int, so unbind leaves
    // it untouched.
    target.textColorGrey_ = ContextCompat.getColor(source.getContext(), R.color.onshape_grey_dark);
  }

  @Override
  public void unbind() {
    BTParameterQuantityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameTextView_ = null;
    target.parameterQuantityTextView_ = null;
  }
}
