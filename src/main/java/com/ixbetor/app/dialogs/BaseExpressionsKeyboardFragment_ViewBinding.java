/*
 * Binds the shared views of an expressions keyboard fragment: it stores the edit text, keyboard,
 * buttons, spinner and layouts in fragment fields, routes spinner touches to onDimensionTouch, and
 * routes taps on the accept and cancel buttons to their handlers. Subclass bindings call this
 * constructor first and add their own listeners, some on the same views, and they call this unbind
 * last. unbind clears every field it set and every listener it added, and throws if the binding
 * was already cleared.
 */
package com.ixbetor.app.dialogs;

import android.inputmethodservice.KeyboardView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.ClearableEditText;
import com.pelratia.app.R;

public class BaseExpressionsKeyboardFragment_ViewBinding implements Unbinder {
  private BaseExpressionsKeyboardFragment target;

  /**
   * Holds the spinner only so unbind can remove its touch listener; subclasses keep their own
   * fields for the same view.
   */
  private View view7f090136;

  private View view7f090007;

  private View view7f09008f;

  public BaseExpressionsKeyboardFragment_ViewBinding(final BaseExpressionsKeyboardFragment target,
      View source) {
    this.target = target;

    View view;
    target.keyboardEditText_ = Utils.findRequiredViewAsType(source, R.id.expression_pad_edittext, "field 'keyboardEditText_'", ClearableEditText.class);
    target.keyboardView_ = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView_'", KeyboardView.class);
    // The remove and driven buttons are only stored as fields here;
    // ExpressionsKeyboardFragment_ViewBinding attaches their tap listeners.
    target.removeDimensionButton_ = Utils.findRequiredViewAsType(source, R.id.remove_dimension_button, "field 'removeDimensionButton_'", Button.class);
    target.drivenToggleButton_ = Utils.findRequiredViewAsType(source, R.id.driven_toggle_button, "field 'drivenToggleButton_'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.dimension_unit_spinner, "field 'unitsSpinner_' and method 'onDimensionTouch'");
    target.unitsSpinner_ = Utils.castView(view, R.id.dimension_unit_spinner, "field 'unitsSpinner_'", Spinner.class);
    view7f090136 = view;
    // The handler's boolean is returned to the framework unchanged: true marks the touch as
    // consumed, which can stop the spinner's own touch handling, while false lets it proceed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onDimensionTouch(touchedView, event);
      }
    });
    target.expressionEditorButtons_ = Utils.findRequiredViewAsType(source, R.id.expression_editor_buttons, "field 'expressionEditorButtons_'", RelativeLayout.class);
    target.expressionEditorBottomBar_ = Utils.findRequiredViewAsType(source, R.id.expression_editor_bottom_bar, "field 'expressionEditorBottomBar_'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.accept_dimension_button, "method 'onAcceptClick'");
    view7f090007 = view;
    // Accept and cancel taps go through the debouncing listener, so a quick double tap triggers
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_dimension_button, "method 'onCancelClick'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared so the fragment fields can
    // still be reset.
    BaseExpressionsKeyboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardEditText_ = null;
    target.keyboardView_ = null;
    target.removeDimensionButton_ = null;
    target.drivenToggleButton_ = null;
    target.unitsSpinner_ = null;
    target.expressionEditorButtons_ = null;
    target.expressionEditorBottomBar_ = null;

    // Only the touch listener is removed here; subclasses remove the selection listener they put
    // on the same spinner.
    view7f090136.setOnTouchListener(null);
    view7f090136 = null;
    view7f090007.setOnClickListener(null);
    view7f090007 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
  }
}
