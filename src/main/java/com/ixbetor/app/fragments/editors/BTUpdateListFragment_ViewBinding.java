/*
 * Binds the single recycler view of a BTUpdateListFragment from a root view and clears it on
 * unbind.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTUpdateListFragment_ViewBinding implements Unbinder {
  private BTUpdateListFragment target;

  public BTUpdateListFragment_ViewBinding(BTUpdateListFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a RecyclerView.
    target.recyclerview_ = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTUpdateListFragment target = this.target;
    // Only the first unbind call passes; it nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_ = null;
  }
}
