/*
 * Binds a string array-item view to its title, edit text and container, and forwards focus changes
 * of the edit text to the view's onFocusChanged. The edit text is also kept here as a raw view, so
 * unbind can remove the focus listener after the view's fields are nulled. A second unbind throws.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemParameterStringView_ViewBinding implements Unbinder {
  private BTArrayItemParameterStringView target;

  private View parameterEditTextView;

  public BTArrayItemParameterStringView_ViewBinding(BTArrayItemParameterStringView target) {
    this(target, target);
  }

  public BTArrayItemParameterStringView_ViewBinding(final BTArrayItemParameterStringView target,
      View source) {
    this.target = target;

    View view;
    target.parameterNameTextView_ = Utils.findRequiredViewAsType(source, R.id.parameter_string_title, "field 'parameterNameTextView_'", TextView.class);
    // Lookup and cast are split so the untyped view can take the listener. Either step throws
    // IllegalStateException if the id is missing or the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.parameter_string_edittext, "field 'parameterEditText_' and method 'onFocusChanged'");
    target.parameterEditText_ = Utils.castView(view, R.id.parameter_string_edittext, "field 'parameterEditText_'", EditText.class);
    parameterEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Fires on both gaining and losing focus: onFocusChanged gets true when the field takes
        // focus and false when focus moves away.
        target.onFocusChanged(hasFocus);
      }
    });
    target.parameterStringContainer_ = Utils.findRequiredViewAsType(source, R.id.parameter_string_container, "field 'parameterStringContainer_'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BTArrayItemParameterStringView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameTextView_ = null;
    target.parameterEditText_ = null;
    target.parameterStringContainer_ = null;

    // The listener holds the bound view, so removing it stops later focus changes from reaching
    // that view after unbind.
    parameterEditTextView.setOnFocusChangeListener(null);
    parameterEditTextView = null;
  }
}
