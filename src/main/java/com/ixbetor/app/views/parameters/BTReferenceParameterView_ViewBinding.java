/*
 * Serves as the base binding for reference-parameter views: it fills the title and message
 * TextViews and the parameter_generic RelativeLayout container on the target, and clears them on
 * unbind. The Image, JSON, PartStudio and Table bindings call this constructor first and this
 * unbind last.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReferenceParameterView_ViewBinding implements Unbinder {
  private BTReferenceParameterView target;

  public BTReferenceParameterView_ViewBinding(BTReferenceParameterView target) {
    this(target, target);
  }

  /**
   * All three ids are searched for in source. A missing or wrongly typed view throws, and any
   * fields assigned before that one stay set.
   */
  public BTReferenceParameterView_ViewBinding(BTReferenceParameterView target, View source) {
    this.target = target;

    target.parameterNameTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_generic_title, "field 'parameterNameTextView_'", TextView.class);
    target.parameterMessageTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_generic_message, "field 'parameterMessageTextView_'", TextView.class);
    // Each subclass binding attaches its click listener to this same parameter_generic view.
    target.container = Utils.findRequiredViewAsType(source, R.id.parameter_generic, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BTReferenceParameterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameTextView_ = null;
    target.parameterMessageTextView_ = null;
    target.container = null;
  }
}
