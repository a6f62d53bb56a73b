/*
 * Adds tap handlers for the remove and driven buttons and a selection handler for the units
 * spinner to the base expressions keyboard bindings. The base constructor runs first, storing both
 * buttons as fields and putting a touch listener on the spinner, so the spinner ends up with both
 * listeners. unbind removes these three listeners and then calls the base unbind to clear the
 * fields and the touch listener.
 */
package com.ixbetor.app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class ExpressionsKeyboardFragment_ViewBinding extends BaseExpressionsKeyboardFragment_ViewBinding {
  private ExpressionsKeyboardFragment target;

  private View view7f0904da;

  private View view7f090196;

  private View view7f090136;

  public ExpressionsKeyboardFragment_ViewBinding(final ExpressionsKeyboardFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // The base binding already stored this button in removeDimensionButton_; only its tap handler
    // is attached here.
    view = Utils.findRequiredView(source, R.id.remove_dimension_button, "method 'onRemoveDimensionPressed'");
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveDimensionPressed(clickedView);
      }
    });
    // Also already stored by the base as drivenToggleButton_; taps go through the debouncing
    // listener to onDrivenPressed.
    view = Utils.findRequiredView(source, R.id.driven_toggle_button, "method 'onDrivenPressed'");
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDrivenPressed(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dimension_unit_spinner, "method 'onSelectDimension'");
    view7f090136 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSelectDimension(parent, itemView, position, id);
      }

      // Empty, so a spinner whose selection becomes empty calls nothing on the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before any listener is removed or the base is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    ((AdapterView<?>) view7f090136).setOnItemSelectedListener(null);
    view7f090136 = null;

    super.unbind();
  }
}
