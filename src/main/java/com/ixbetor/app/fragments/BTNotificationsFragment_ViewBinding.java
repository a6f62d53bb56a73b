/*
 * Looks up the notification list and its pull-to-refresh container in an inflated view, stores
 * them on the fragment, and clears both fields again on unbind.
 */
package com.ixbetor.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTNotificationsFragment_ViewBinding implements Unbinder {
  private BTNotificationsFragment target;

  public BTNotificationsFragment_ViewBinding(BTNotificationsFragment target, View source) {
    this.target = target;

    target.notificationsRecycler_ = Utils.findRequiredViewAsType(source, R.id.notifications_recycler, "field 'notificationsRecycler_'", RecyclerView.class);
    target.refreshLayout_ = Utils.findRequiredViewAsType(source, R.id.notifications_refresh, "field 'refreshLayout_'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BTNotificationsFragment target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsRecycler_ = null;
    target.refreshLayout_ = null;
  }
}
