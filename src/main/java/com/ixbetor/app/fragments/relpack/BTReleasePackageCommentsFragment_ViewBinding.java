/*
 * Looks up the comments panel's close button, comment list and empty-state text in an inflated
 * root view and stores them in the fragment's fields. Clicks on the close button go through a
 * debounced listener to closeDetailsPanel. unbind reverses both steps and may run only once.
 */
package com.ixbetor.app.fragments.relpack;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReleasePackageCommentsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private BTReleasePackageCommentsFragment target;

  private View view7f0904ac;

  public BTReleasePackageCommentsFragment_ViewBinding(
      final BTReleasePackageCommentsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.release_package_comments_close_button, "field 'closeButton_' and method 'closeDetailsPanel'");
    target.closeButton_ = Utils.castView(view, R.id.release_package_comments_close_button, "field 'closeButton_'", ImageButton.class);
    // Kept so unbind can detach the listener, whose anonymous class holds a reference to target.
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDetailsPanel();
      }
    });
    target.commentsRecycler_ = Utils.findRequiredViewAsType(source, R.id.release_package_comments_list, "field 'commentsRecycler_'", RecyclerView.class);
    target.noCommentsView_ = Utils.findRequiredViewAsType(source, R.id.release_package_no_comments_view, "field 'noCommentsView_'", TextView.class);
  }

  @Override
  public void unbind() {
    BTReleasePackageCommentsFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.commentsRecycler_ = null;
    target.noCommentsView_ = null;

    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
  }
}
