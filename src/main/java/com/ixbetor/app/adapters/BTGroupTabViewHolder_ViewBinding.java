/*
 * Adds three tap bindings for a group tab view holder on top of the shared document tab bindings.
 * The parent constructor binds the shared views first, then this class attaches listeners. unbind
 * removes them and then calls the parent's unbind. The small and expanded tab menus both go to
 * onElementMenuClicked with the tapped view. Unlike the element tab binding there is no
 * multiselect checkbox binding.
 */
package com.ixbetor.app.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTGroupTabViewHolder_ViewBinding extends BTDocumentTabViewHolder_ViewBinding {
  private BTGroupTabViewHolder target;

  private View view7f0901c2;

  private View view7f0905b0;

  private View view7f09029c;

  public BTGroupTabViewHolder_ViewBinding(final BTGroupTabViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The tab tap passes the tapped view to onItemViewClick, while the element tab version calls
    // it with no arguments.
    view = Utils.findRequiredView(source, R.id.element_tab, "method 'onItemViewClick'");
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemViewClick(clickedView);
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
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before any listener is touched or the parent is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    // Runs after the local listeners are removed, so unbinding goes in the reverse order of
    // construction.
    super.unbind();
  }
}
