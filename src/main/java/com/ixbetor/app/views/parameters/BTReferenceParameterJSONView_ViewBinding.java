/*
 * Extends the base reference-parameter binding so that taps on the parameter_generic view reach
 * BTReferenceParameterJSONView.onClick. The base fields are bound before this listener is
 * attached.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReferenceParameterJSONView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTReferenceParameterJSONView target;

  private View view2131298110;

  public BTReferenceParameterJSONView_ViewBinding(BTReferenceParameterJSONView target) {
    this(target, target);
  }

  public BTReferenceParameterJSONView_ViewBinding(final BTReferenceParameterJSONView target,
      View source) {
    super(target, source);

    this.target = target;

    // The id matches the base container field, so the whole container acts as the tap target.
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
    // This subclass check rejects a repeated unbind before the base binding's own check is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298110.setOnClickListener(null);
    view2131298110 = null;

    super.unbind();
  }
}
