/*
 * Adds a debounced click on the parameter_generic view, calling
 * BTReferenceParameterImageView.onClick, on top of the base reference-parameter binding. The base
 * constructor runs first and fills the shared title, message and container fields.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReferenceParameterImageView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTReferenceParameterImageView target;

  private View view2131298110;

  public BTReferenceParameterImageView_ViewBinding(BTReferenceParameterImageView target) {
    this(target, target);
  }

  public BTReferenceParameterImageView_ViewBinding(final BTReferenceParameterImageView target,
      View source) {
    super(target, source);

    this.target = target;

    // This is the same id the base binds as container, so the clickable view is that
    // RelativeLayout.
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

    // Base cleanup runs last and clears the fields that super(target, source) filled.
    super.unbind();
  }
}
