/*
 * Binds an array parameter row. The constructor assigns the title, value and expand-indicator
 * views and makes the parameter_array container call onRootLayoutClicked; unbind clears the three
 * fields and detaches the click listener. The container is looked up only for its listener, so the
 * target has no field for it and the binding keeps it in arrayView.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterArrayView_ViewBinding implements Unbinder {
  private BTParameterArrayView target;

  private View arrayView;

  public BTParameterArrayView_ViewBinding(BTParameterArrayView target) {
    this(target, target);
  }

  public BTParameterArrayView_ViewBinding(final BTParameterArrayView target, View source) {
    this.target = target;

    View view;
    target.parameterNameView_ = Utils.findRequiredViewAsType(source, R.id.parameter_array_title, "field 'parameterNameView_'", TextView.class);
    target.parameterDescriptorView_ = Utils.findRequiredViewAsType(source, R.id.parameter_array_value, "field 'parameterDescriptorView_'", TextView.class);
    target.parameterListExpandView_ = Utils.findRequiredViewAsType(source, R.id.parameter_array_expand, "field 'parameterListExpandView_'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.parameter_array, "method 'onRootLayoutClicked'");
    arrayView = view;
    // Debounced, so a burst of taps on the row triggers onRootLayoutClicked once until the
    // listener is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTParameterArrayView target = this.target;
    // Repeating unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameView_ = null;
    target.parameterDescriptorView_ = null;
    target.parameterListExpandView_ = null;

    arrayView.setOnClickListener(null);
    arrayView = null;
  }
}
