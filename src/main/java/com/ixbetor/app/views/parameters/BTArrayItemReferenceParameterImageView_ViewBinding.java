/*
 * Adds a click binding for an image reference shown as an array item. The shared
 * reference-parameter binding is applied first by the super constructor against the same source.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemReferenceParameterImageView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTArrayItemReferenceParameterImageView target;

  private View genericView;

  public BTArrayItemReferenceParameterImageView_ViewBinding(BTArrayItemReferenceParameterImageView target) {
    this(target, target);
  }

  public BTArrayItemReferenceParameterImageView_ViewBinding(final BTArrayItemReferenceParameterImageView target,
      View source) {
    super(target, source);

    // This class keeps its own target field, separate from the superclass's, so each level checks
    // and clears its own.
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
    BTArrayItemReferenceParameterImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A repeated unbind throws at the check above, before super.unbind can run a second time.
    genericView.setOnClickListener(null);
    genericView = null;

    super.unbind();
  }
}
