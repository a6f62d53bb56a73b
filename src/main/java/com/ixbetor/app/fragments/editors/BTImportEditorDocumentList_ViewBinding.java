/*
 * Binds the document list's swipe-to-refresh layout, progress bar, recycler view and feedback text
 * into the list fragment, and adds no listeners. Each lookup throws if the id is missing or the
 * view has another type, so the layout must contain all four. unbind nulls them once, and a repeat
 * call throws.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTImportEditorDocumentList_ViewBinding implements Unbinder {
  private BTImportEditorDocumentList target;

  public BTImportEditorDocumentList_ViewBinding(BTImportEditorDocumentList target, View source) {
    this.target = target;

    target.swipeLayout_ = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeLayout_'", SwipeRefreshLayout.class);
    target.progressBar_ = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar_'", ProgressBar.class);
    // Unlike the others, this field has no trailing underscore, so renaming it means changing this
    // line and unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.feedback_ = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback_'", TextView.class);
  }

  @Override
  public void unbind() {
    BTImportEditorDocumentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout_ = null;
    target.progressBar_ = null;
    target.recyclerView = null;
    target.feedback_ = null;
  }
}
