/*
 * Binds a BTParameterQueryListView by filling its title, value and expand-icon fields from the
 * source hierarchy. Clicks on the parameter_querylist root are routed to onRootLayoutClicked. The
 * clickable root is kept in a field of its own so that unbind can detach its listener after
 * clearing the target's fields.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterQueryListView_ViewBinding implements Unbinder {
  private BTParameterQueryListView target;

  /**
   * This reference is held only so that unbind can remove the click listener it was given, because
   * the target keeps no field for this view.
   */
  private View view2131297288;

  public BTParameterQueryListView_ViewBinding(BTParameterQueryListView target) {
    this(target, target);
  }

  public BTParameterQueryListView_ViewBinding(final BTParameterQueryListView target, View source) {
    this.target = target;

    target.parameterNameView_ = Utils.findRequiredViewAsType(source, R.id.parameter_querylist_title, "field 'parameterNameView_'", TextView.class);
    target.parameterDescriptorView_ = Utils.findRequiredViewAsType(source, R.id.parameter_querylist_value, "field 'parameterDescriptorView_'", TextView.class);
    target.parameterListExpandView_ = Utils.findRequiredViewAsType(source, R.id.parameter_querylist_expand, "field 'parameterListExpandView_'", ImageView.class);
    view2131297288 = Utils.findRequiredView(source, R.id.parameter_querylist, "method 'onRootLayoutClicked'");
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable has run on the
    // main thread, so a quick double tap calls onRootLayoutClicked once.
    view2131297288.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTParameterQueryListView target = this.target;
    // The target field is nulled before any other clearing, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameView_ = null;
    target.parameterDescriptorView_ = null;
    target.parameterListExpandView_ = null;

    view2131297288.setOnClickListener(null);
    view2131297288 = null;
  }
}
