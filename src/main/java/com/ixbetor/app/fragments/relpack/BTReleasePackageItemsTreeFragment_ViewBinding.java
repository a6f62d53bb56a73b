/*
 * Binds the items tree panel's close button, tree list and progress container from a root view and
 * sends close clicks to closeDetailsPanel. unbind clears all three fields and the listener. The
 * progress container uses the shared progress_indicator_container ID, so the layout must include
 * it or binding throws.
 */
package com.ixbetor.app.fragments.relpack;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReleasePackageItemsTreeFragment_ViewBinding implements Unbinder {
  private BTReleasePackageItemsTreeFragment target;

  /**
   * Only the close button needs a saved view, because it is the only one given a click listener.
   */
  private View view7f0904b8;

  public BTReleasePackageItemsTreeFragment_ViewBinding(
      final BTReleasePackageItemsTreeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.release_package_items_tree_close_button, "field 'closeButton_' and method 'closeDetailsPanel'");
    target.closeButton_ = Utils.castView(view, R.id.release_package_items_tree_close_button, "field 'closeButton_'", ImageButton.class);
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDetailsPanel();
      }
    });
    target.itemsTreeRecycler_ = Utils.findRequiredViewAsType(source, R.id.release_package_items_tree_list, "field 'itemsTreeRecycler_'", RecyclerView.class);
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BTReleasePackageItemsTreeFragment target = this.target;
    // Calling unbind twice throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.itemsTreeRecycler_ = null;
    target.progressContainer_ = null;

    // Removing the listener drops the anonymous handler's captured reference to target.
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
  }
}
