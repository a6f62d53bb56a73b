/*
 * Binds the revision history panel's title text, close button, history list and progress
 * container, with close clicks going to closeRevisionHistory. unbind releases the four fields and
 * the one listener. The title is looked up before the close button, and unbind nulls the fields in
 * the same order they were bound.
 */
package com.ixbetor.app.fragments.relpack;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTRevisionListFragment_ViewBinding implements Unbinder {
  private BTRevisionListFragment target;

  private View view7f0904f2;

  public BTRevisionListFragment_ViewBinding(final BTRevisionListFragment target, View source) {
    this.target = target;

    View view;
    // A missing title, or one that is not a TextView, fails here before any listener is attached.
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.revision_list_title_text, "field 'titleText_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.revision_list_close_button, "field 'closeButton_' and method 'closeRevisionHistory'");
    target.closeButton_ = Utils.castView(view, R.id.revision_list_close_button, "field 'closeButton_'", ImageButton.class);
    // Stored for unbind, because the close button is the only view with a listener.
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeRevisionHistory();
      }
    });
    target.revisionHistoryRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.revision_history_list, "field 'revisionHistoryRecyclerView_'", RecyclerView.class);
    // Uses the shared progress_indicator_container ID; the first view under source with that ID is
    // the one bound.
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BTRevisionListFragment target = this.target;
    // Repeating unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText_ = null;
    target.closeButton_ = null;
    target.revisionHistoryRecyclerView_ = null;
    target.progressContainer_ = null;

    // Detaching the listener drops its captured reference to target.
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
  }
}
