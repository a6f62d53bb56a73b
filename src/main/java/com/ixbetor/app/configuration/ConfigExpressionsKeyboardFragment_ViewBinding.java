/*
 * Adds a selection handler for the units spinner of the configuration expressions keyboard, on top
 * of the base keyboard bindings. The base constructor runs first and already puts a touch listener
 * on the same spinner, so that view ends up with both listeners. unbind removes the selection
 * listener and then lets the base clear its fields and its touch listener.
 */
package com.ixbetor.app.configuration;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import com.ixbetor.app.dialogs.BaseExpressionsKeyboardFragment_ViewBinding;
import com.pelratia.app.R;

public class ConfigExpressionsKeyboardFragment_ViewBinding extends BaseExpressionsKeyboardFragment_ViewBinding {
  private ConfigExpressionsKeyboardFragment target;

  /**
   * Separate from the base binding's private field of the same name, although both hold the same
   * spinner view.
   */
  private View view7f090136;

  public ConfigExpressionsKeyboardFragment_ViewBinding(final ConfigExpressionsKeyboardFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dimension_unit_spinner, "method 'onSelectDimension'");
    view7f090136 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSelectDimension(parent, itemView, position, id);
      }

      // Left empty, so when the spinner's selection becomes empty nothing is called on the
      // fragment.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    // The null check makes a second unbind throw before the spinner is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) view7f090136).setOnItemSelectedListener(null);
    view7f090136 = null;

    // The base's unbind clears the fragment fields, which this level never sets.
    super.unbind();
  }
}
