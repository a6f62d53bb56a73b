/*
 * Binds a BTStandardContentParameterView. Its parameter_featurelist root and its checkbox are each
 * both a field and a debounced click source, calling onParameterSelected and onCheckboxSelected,
 * while the title, value and expand-icon views are plain fields. Each clickable view is also held
 * here so unbind can detach its listener after the target's fields are cleared.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTStandardContentParameterView_ViewBinding implements Unbinder {
  private BTStandardContentParameterView target;

  private View view2131297286;

  private View view2131296412;

  public BTStandardContentParameterView_ViewBinding(BTStandardContentParameterView target) {
    this(target, target);
  }

  public BTStandardContentParameterView_ViewBinding(final BTStandardContentParameterView target,
      View source) {
    this.target = target;

    view2131297286 = Utils.findRequiredView(source, R.id.parameter_featurelist, "field 'rootLayout_' and method 'onParameterSelected'");
    target.rootLayout_ = Utils.castView(view2131297286, R.id.parameter_featurelist, "field 'rootLayout_'", RelativeLayout.class);
    // The debounce flag is shared by every DebouncingOnClickListener, so a root tap and a checkbox
    // tap landing together deliver only one callback.
    view2131297286.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParameterSelected();
      }
    });
    target.parameterNameView_ = Utils.findRequiredViewAsType(source, R.id.parameter_featurelist_title, "field 'parameterNameView_'", TextView.class);
    target.parameterDescriptorView_ = Utils.findRequiredViewAsType(source, R.id.parameter_featurelist_value, "field 'parameterDescriptorView_'", TextView.class);
    target.parameterListExpandImageView_ = Utils.findRequiredViewAsType(source, R.id.parameter_featurelist_expand, "field 'parameterListExpandImageView_'", ImageView.class);
    view2131296412 = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox_' and method 'onCheckboxSelected'");
    target.checkbox_ = Utils.castView(view2131296412, R.id.checkbox, "field 'checkbox_'", AppCompatCheckBox.class);
    // A CompoundButton toggles its checked state in performClick before this listener runs, so
    // onCheckboxSelected sees the new state.
    view2131296412.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxSelected();
      }
    });
  }

  @Override
  public void unbind() {
    BTStandardContentParameterView target = this.target;
    // The target is copied and then nulled, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout_ = null;
    target.parameterNameView_ = null;
    target.parameterDescriptorView_ = null;
    target.parameterListExpandImageView_ = null;
    target.checkbox_ = null;

    // Listeners are removed through the kept references, because the target's rootLayout_ and
    // checkbox_ were already nulled above.
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
