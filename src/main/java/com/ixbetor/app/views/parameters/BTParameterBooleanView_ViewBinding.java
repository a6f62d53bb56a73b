/*
 * Binds a boolean parameter view. Checked changes on the switch go to onChecked; the view-only
 * container and its two text views are assigned for read-only display; and a grey text color is
 * resolved once from the source's context. unbind clears the view fields and detaches the checked
 * listener, leaving the int color as it is.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterBooleanView_ViewBinding implements Unbinder {
  private BTParameterBooleanView target;

  private View switchView;

  public BTParameterBooleanView_ViewBinding(BTParameterBooleanView target) {
    this(target, target);
  }

  public BTParameterBooleanView_ViewBinding(final BTParameterBooleanView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parameter_boolean_switch, "field 'parameterSwitch_' and method 'onChecked'");
    target.parameterSwitch_ = Utils.castView(view, R.id.parameter_boolean_switch, "field 'parameterSwitch_'", SwitchCompat.class);
    // The listener is set through CompoundButton, which SwitchCompat extends, and unbind uses the
    // same cast to remove it.
    switchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state, passed straight through. The listener also fires for
        // setChecked calls made in code, whenever the state actually changes.
        target.onChecked(p1);
      }
    });
    target.viewOnlyContainer_ = Utils.findRequiredViewAsType(source, R.id.view_only_container, "field 'viewOnlyContainer_'", RelativeLayout.class);
    target.viewOnlyTextTitle_ = Utils.findRequiredViewAsType(source, R.id.view_only_text_title, "field 'viewOnlyTextTitle_'", TextView.class);
    target.viewOnlyText_ = Utils.findRequiredViewAsType(source, R.id.view_only_text, "field 'viewOnlyText_'", TextView.class);
    // The resolved color value is stored, not the resource id, so it reflects the source context's
    // resources at bind time.
    target.textColorGrey_ = ContextCompat.getColor(source.getContext(), R.color.onshape_grey_dark);
  }

  @Override
  public void unbind() {
    BTParameterBooleanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterSwitch_ = null;
    target.viewOnlyContainer_ = null;
    target.viewOnlyTextTitle_ = null;
    target.viewOnlyText_ = null;

    ((CompoundButton) switchView).setOnCheckedChangeListener(null);
    switchView = null;
  }
}
