/*
 * Layers a click binding for a Part Studio reference array item on top of the shared
 * reference-parameter binding. unbind removes the listener and then hands cleanup to the
 * superclass.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemReferenceParameterPartStudioView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTArrayItemReferenceParameterPartStudioView target;

  private View genericView;

  public BTArrayItemReferenceParameterPartStudioView_ViewBinding(
      BTArrayItemReferenceParameterPartStudioView target) {
    this(target, target);
  }

  public BTArrayItemReferenceParameterPartStudioView_ViewBinding(
      final BTArrayItemReferenceParameterPartStudioView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parameter_generic, "method 'onClick'");
    genericView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTArrayItemReferenceParameterPartStudioView target = this.target;
    // Repeating unbind throws here, so the listener detach and super.unbind each run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    genericView.setOnClickListener(null);
    genericView = null;

    super.unbind();
  }
}
