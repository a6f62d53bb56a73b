/*
 * Binds a BTParameterStringView to its title TextView and its EditText, and forwards focus changes
 * on the EditText to onFocusChanged. The edit text is looked up once as a plain View and cast for
 * the field. That same reference is kept so unbind can remove the focus listener.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterStringView_ViewBinding implements Unbinder {
  private BTParameterStringView target;

  private View view2131296459;

  public BTParameterStringView_ViewBinding(BTParameterStringView target) {
    this(target, target);
  }

  public BTParameterStringView_ViewBinding(final BTParameterStringView target, View source) {
    this.target = target;

    target.parameterNameTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_string_title, "field 'parameterNameTextView_'", TextView.class);
    // The view is fetched untyped first so that one reference can serve the field, the listener
    // and the later detach.
    view2131296459 = Utils.findRequiredView(source, R.id.parameter_string_edittext, "field 'parameterEditText_' and method 'onFocusChanged'");
    // castView throws if the view at this id is not an EditText.
    target.parameterEditText_ = Utils.castView(view2131296459, R.id.parameter_string_edittext, "field 'parameterEditText_'", EditText.class);
    view2131296459.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the new focus state is passed on. There is no debouncing here, so every gain and
        // every loss of focus reaches the target.
        target.onFocusChanged(p1);
      }
    });
  }

  @Override
  public void unbind() {
    BTParameterStringView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameTextView_ = null;
    target.parameterEditText_ = null;

    view2131296459.setOnFocusChangeListener(null);
    view2131296459 = null;
  }
}
