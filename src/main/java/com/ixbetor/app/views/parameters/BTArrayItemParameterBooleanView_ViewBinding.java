/*
 * Binds a boolean array-item view to its container and switch. Each checked-state change of the
 * switch is forwarded to the view's onChecked until unbind detaches the listener and clears the
 * fields.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemParameterBooleanView_ViewBinding implements Unbinder {
  private BTArrayItemParameterBooleanView target;

  private View parameterSwitchView;

  public BTArrayItemParameterBooleanView_ViewBinding(BTArrayItemParameterBooleanView target) {
    this(target, target);
  }

  public BTArrayItemParameterBooleanView_ViewBinding(final BTArrayItemParameterBooleanView target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException.
    target.parameterBooleanContainer_ = Utils.findRequiredViewAsType(source, R.id.parameter_boolean_container, "field 'parameterBooleanContainer_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parameter_boolean_switch, "field 'parameterSwitch_' and method 'onChecked'");
    target.parameterSwitch_ = Utils.castView(view, R.id.parameter_boolean_switch, "field 'parameterSwitch_'", SwitchCompat.class);
    // The cast to CompoundButton is needed because the checked-change listener is defined there
    // rather than on View; SwitchCompat is a CompoundButton.
    parameterSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the new state is passed on. The listener also fires when code calls setChecked, not
        // just on user taps, so onChecked sees programmatic changes too.
        target.onChecked(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    BTArrayItemParameterBooleanView target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterBooleanContainer_ = null;
    target.parameterSwitch_ = null;

    ((CompoundButton) parameterSwitchView).setOnCheckedChangeListener(null);
    parameterSwitchView = null;
  }
}
