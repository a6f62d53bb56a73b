/*
 * Extends the base reference-parameter binding so that taps on the parameter_generic container
 * call BTReferenceParameterTableView.onClick. The shared fields come from the base constructor,
 * which runs first.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReferenceParameterTableView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTReferenceParameterTableView target;

  private View view2131298110;

  public BTReferenceParameterTableView_ViewBinding(BTReferenceParameterTableView target) {
    this(target, target);
  }

  public BTReferenceParameterTableView_ViewBinding(final BTReferenceParameterTableView target,
      View source) {
    super(target, source);

    this.target = target;

    // This resolves to the same view the base stores as container.
    view2131298110 = Utils.findRequiredView(source, R.id.parameter_generic, "method 'onClick'");
    view2131298110.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298110.setOnClickListener(null);
    view2131298110 = null;

    super.unbind();
  }
}
