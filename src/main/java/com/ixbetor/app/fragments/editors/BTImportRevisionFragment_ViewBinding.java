/*
 * Binds the single revisions recycler view into the revision fragment. unbind nulls it and throws
 * if called a second time, because target was already cleared.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTImportRevisionFragment_ViewBinding implements Unbinder {
  private BTImportRevisionFragment target;

  public BTImportRevisionFragment_ViewBinding(BTImportRevisionFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.revisionsRecycler_ = Utils.findRequiredViewAsType(source, R.id.import_editor_revisions_recycler, "field 'revisionsRecycler_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTImportRevisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revisionsRecycler_ = null;
  }
}
