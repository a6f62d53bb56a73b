/*
 * Binds an enum parameter view. The layout, title, radio group, expand indicator and list-name
 * text are assigned as required views, and grey and white text colors are resolved from the
 * source's context. No listeners are set, so unbind only clears the five view fields and leaves
 * the two int colors set.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterEnumView_ViewBinding implements Unbinder {
  private BTParameterEnumView target;

  public BTParameterEnumView_ViewBinding(BTParameterEnumView target) {
    // With the enum view as its own source, every lookup searches its own child views.
    this(target, target);
  }

  public BTParameterEnumView_ViewBinding(BTParameterEnumView target, View source) {
    this.target = target;

    target.parameterLayout_ = Utils.findRequiredViewAsType(source, R.id.parameter_enum_layout, "field 'parameterLayout_'", RelativeLayout.class);
    target.parameterTitleTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_enum_title, "field 'parameterTitleTextView_'", TextView.class);
    target.parameterRadioGroup_ = Utils.findRequiredViewAsType(source, R.id.parameter_enum_radio_group, "field 'parameterRadioGroup_'", RadioGroup.class);
    target.parameterListExpandView_ = Utils.findRequiredViewAsType(source, R.id.parameter_enum_list_expand, "field 'parameterListExpandView_'", ImageView.class);
    target.parameterListName_ = Utils.findRequiredViewAsType(source, R.id.parameter_enum_list_name, "field 'parameterListName_'", TextView.class);
    // Both colors come from the source's context, so they follow that context's resources and
    // theme.
    Context context = source.getContext();
    target.textColorGrey_ = ContextCompat.getColor(context, R.color.onshape_grey_dark);
    target.textColorWhite_ = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    BTParameterEnumView target = this.target;
    // A repeated unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterLayout_ = null;
    target.parameterTitleTextView_ = null;
    target.parameterRadioGroup_ = null;
    target.parameterListExpandView_ = null;
    target.parameterListName_ = null;
  }
}
