/*
 * Attaches a move dialog's two recycler views, refresh layout, title and buttons to a
 * BTMoveDialogFragment and sends taps on the move and close buttons to its handlers. Both
 * clickable views are kept in fields of this binding, and unbind uses them to detach listeners
 * after nulling the fragment's five fields. Every lookup is required, so a layout missing any id
 * fails binding. A second unbind call throws.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTMoveDialogFragment_ViewBinding implements Unbinder {
  private BTMoveDialogFragment target;

  private View view7f0903c2;

  private View view7f0903c3;

  public BTMoveDialogFragment_ViewBinding(final BTMoveDialogFragment target, View source) {
    this.target = target;

    View view;
    target.navRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.move_navigation_recycler_view, "field 'navRecyclerView_'", RecyclerView.class);
    target.moveRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.move_recycler_view, "field 'moveRecyclerView_'", RecyclerView.class);
    target.refreshLayout_ = Utils.findRequiredViewAsType(source, R.id.refresh_move, "field 'refreshLayout_'", SwipeRefreshLayout.class);
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.move_title_text, "field 'titleText_'", TextView.class);
    // Fetched untyped because it both fills moveButton_ and gets the click handler; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.move_button, "field 'moveButton_' and method 'onMoveClick'");
    target.moveButton_ = Utils.castView(view, R.id.move_button, "field 'moveButton_'", Button.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveClick();
      }
    });
    // The close view is bound only for its handler and is not assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.move_close_button, "method 'onCloseClick'");
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTMoveDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a later unbind call fails the check instead of clearing again.
    this.target = null;

    target.navRecyclerView_ = null;
    target.moveRecyclerView_ = null;
    target.refreshLayout_ = null;
    target.titleText_ = null;
    target.moveButton_ = null;

    // The listeners capture the fragment, so they are removed to stop the buttons from keeping it
    // reachable after unbind.
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}
