/*
 * Extends the shared reference-parameter binding for a table reference array item. The
 * parameter_generic view is both stored in the item's container_ field and made to call onClick,
 * and unbind clears both before delegating to the superclass.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemReferenceParameterTableView_ViewBinding extends BTReferenceParameterView_ViewBinding {
  private BTArrayItemReferenceParameterTableView target;

  private View genericView;

  public BTArrayItemReferenceParameterTableView_ViewBinding(BTArrayItemReferenceParameterTableView target) {
    this(target, target);
  }

  public BTArrayItemReferenceParameterTableView_ViewBinding(final BTArrayItemReferenceParameterTableView target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parameter_generic, "field 'container_' and method 'onClick'");
    // One lookup serves both the field and the listener. castView throws if the view is not a
    // RelativeLayout, naming container_ in its message.
    target.container_ = Utils.castView(view, R.id.parameter_generic, "field 'container_'", RelativeLayout.class);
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
    BTArrayItemReferenceParameterTableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before super.unbind, so this level's references are gone before the
    // superclass clears its own.
    target.container_ = null;

    genericView.setOnClickListener(null);
    genericView = null;

    super.unbind();
  }
}
