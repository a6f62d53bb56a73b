/*
 * Adds four tap bindings for an element tab view holder on top of the shared document tab
 * bindings. The parent constructor runs first and binds the shared views; this class then attaches
 * its own listeners. unbind removes this class's listeners before calling the parent's unbind, the
 * reverse of construction order. The small tab menu and the expanded tab menu image both call
 * onElementMenuClicked with the tapped view, so the handler receives whichever of the two was
 * tapped.
 */
package com.ixbetor.app.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTElementTabViewHolder_ViewBinding extends BTDocumentTabViewHolder_ViewBinding {
  /**
   * This reference is separate from the parent binding's own target, so each level keeps its own
   * once-only unbind check.
   */
  private BTElementTabViewHolder target;

  private View view7f0901c2;

  private View view7f0905b0;

  private View view7f09029c;

  private View view7f0900f3;

  public BTElementTabViewHolder_ViewBinding(final BTElementTabViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Taps on the whole tab call onItemViewClick with no arguments; the group tab binding passes
    // the view instead.
    view = Utils.findRequiredView(source, R.id.element_tab, "method 'onItemViewClick'");
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_menu_small, "method 'onElementMenuClicked'");
    view7f0905b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onElementMenuClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_expanded_tab_menu, "method 'onElementMenuClicked'");
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onElementMenuClicked(clickedView);
      }
    });
    // The multiselect box container is bound here only, so group tabs get no checkbox handling
    // from this binding.
    view = Utils.findRequiredView(source, R.id.container_tab_select_box, "method 'onMultiselectCheckboxClick'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiselectCheckboxClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only listeners are bound at this level, so unbind clears no view holder fields here; the
    // parent's unbind resets its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    // The parent's unbind runs last, and it throws on its own if it was already unbound.
    super.unbind();
  }
}
