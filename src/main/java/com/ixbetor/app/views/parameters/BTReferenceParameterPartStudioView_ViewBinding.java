/*
 * Extends the base reference-parameter binding with a debounced click on the parameter_generic
 * container that calls BTReferenceParameterPartStudioView.onClick. The base constructor fills
 * title, message and container first.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReferenceParameterPartStudioView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTReferenceParameterPartStudioView target;

  private View view2131298110;

  public BTReferenceParameterPartStudioView_ViewBinding(
      BTReferenceParameterPartStudioView target) {
    this(target, target);
  }

  public BTReferenceParameterPartStudioView_ViewBinding(
      final BTReferenceParameterPartStudioView target, View source) {
    super(target, source);

    this.target = target;

    // The base binding also reads this id, into the container field.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298110.setOnClickListener(null);
    view2131298110 = null;

    // The base fields are cleared only after this class has removed its own listener and nulled
    // its own target.
    super.unbind();
  }
}
