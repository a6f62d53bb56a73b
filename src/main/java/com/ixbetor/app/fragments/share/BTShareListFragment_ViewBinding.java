/*
 * Binds the share list screen. The title text, the share list RecyclerView and the progress
 * container go into the fragment's fields, and taps on the back button go to onBack. Unbind nulls
 * those fields and detaches the back listener, and it throws if it is called a second time.
 */
package com.ixbetor.app.fragments.share;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTShareListFragment_ViewBinding implements Unbinder {
  private BTShareListFragment target;
  /**
   * The back button has no field in the fragment. This reference exists only so unbind can remove
   * its click listener.
   */
  private View backButtonView;

  public BTShareListFragment_ViewBinding(BTShareListFragment target, View source) {
    this.target = target;

    View view;
    target.shareTitleText_ = Utils.findRequiredViewAsType(source, R.id.share_title_text, "field 'shareTitleText_'", TextView.class);
    target.shareListView_ = Utils.findRequiredViewAsType(source, R.id.share_list_recycler_view, "field 'shareListView_'", RecyclerView.class);
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
    // The message names only the method because no field is filled from this view. It appears in
    // the error thrown when share_back_button is missing.
    view = Utils.findRequiredView(source, R.id.share_back_button, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTShareListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.shareTitleText_ = null;
    target.shareListView_ = null;
    target.progressContainer_ = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
