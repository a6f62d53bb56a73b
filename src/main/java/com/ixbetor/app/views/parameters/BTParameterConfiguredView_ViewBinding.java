/*
 * Assigns the configured parameter view's FrameLayout from the source at construction and clears
 * it on unbind; no listeners are involved.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterConfiguredView_ViewBinding implements Unbinder {
  private BTParameterConfiguredView target;

  public BTParameterConfiguredView_ViewBinding(BTParameterConfiguredView target) {
    this(target, target);
  }

  public BTParameterConfiguredView_ViewBinding(BTParameterConfiguredView target, View source) {
    this.target = target;

    // This is a required lookup: a missing configured_view_layout id, or a view that is not a
    // FrameLayout, makes the constructor throw.
    target.configuredViewLayout_ = Utils.findRequiredViewAsType(source, R.id.configured_view_layout, "field 'configuredViewLayout_'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BTParameterConfiguredView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.configuredViewLayout_ = null;
  }
}
