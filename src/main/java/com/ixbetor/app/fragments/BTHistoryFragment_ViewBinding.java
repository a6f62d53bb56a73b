/*
 * Attaches the views of a history panel to a BTHistoryFragment and routes list-item taps plus
 * three button taps to its handlers. The list uses an item-click listener; the buttons use
 * debounced click listeners. Two of the buttons are looked up only for their handlers and never
 * stored on the fragment. Every listened-to view is kept in a field of this binding so unbind can
 * detach its listener after nulling the fragment's five view fields.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.BTSlidingLayout;
import com.pelratia.app.R;

public class BTHistoryFragment_ViewBinding implements Unbinder {
  private BTHistoryFragment target;

  private View view7f09027e;

  private View view7f090281;

  private View view7f09027f;

  private View view7f09027b;

  public BTHistoryFragment_ViewBinding(final BTHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.historySlidingLayout_ = Utils.findRequiredViewAsType(source, R.id.history_sliding_layout, "field 'historySlidingLayout_'", BTSlidingLayout.class);
    view = Utils.findRequiredView(source, R.id.history_listview, "field 'historyListView_' and method 'historyListItemClick'");
    target.historyListView_ = Utils.castView(view, R.id.history_listview, "field 'historyListView_'", ListView.class);
    view7f09027e = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.historyListItemClick(p0, p1, p2, p3);
      }
    });
    target.historyRefreshLayout_ = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'historyRefreshLayout_'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.history_reopen_button, "field 'reopenButton_' and method 'onReopenClicked'");
    target.reopenButton_ = Utils.castView(view, R.id.history_reopen_button, "field 'reopenButton_'", ImageButton.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReopenClicked(p0);
      }
    });
    target.historyShadow_ = Utils.findRequiredView(source, R.id.history_shadow, "field 'historyShadow_'");
    // Minimize and close are separate views with separate handlers; neither is stored on the
    // fragment, so their only reference after binding is held here.
    view = Utils.findRequiredView(source, R.id.history_minimize_button, "method 'onCloseClicked'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_close_button, "method 'closeHistory'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeHistory();
      }
    });
  }

  @Override
  public void unbind() {
    BTHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws instead of touching cleared fields.
    this.target = null;

    target.historySlidingLayout_ = null;
    target.historyListView_ = null;
    target.historyRefreshLayout_ = null;
    target.reopenButton_ = null;
    target.historyShadow_ = null;

    ((AdapterView<?>) view7f09027e).setOnItemClickListener(null);
    view7f09027e = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
