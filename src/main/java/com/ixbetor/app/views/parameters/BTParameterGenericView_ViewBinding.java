/*
 * Assigns the generic parameter view's title and message text views from the source hierarchy at
 * construction and clears them on unbind; there are no listeners or colors.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterGenericView_ViewBinding implements Unbinder {
  private BTParameterGenericView target;

  public BTParameterGenericView_ViewBinding(BTParameterGenericView target) {
    this(target, target);
  }

  public BTParameterGenericView_ViewBinding(BTParameterGenericView target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a view that is not a TextView throws, and if the
    // first lookup fails the message field is never set.
    target.parameterNameTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_generic_title, "field 'parameterNameTextView_'", TextView.class);
    target.parameterMessageTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_generic_message, "field 'parameterMessageTextView_'", TextView.class);
  }

  @Override
  public void unbind() {
    BTParameterGenericView target = this.target;
    // Calling unbind twice throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameTextView_ = null;
    target.parameterMessageTextView_ = null;
  }
}
