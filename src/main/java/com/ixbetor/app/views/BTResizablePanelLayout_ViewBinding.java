/*
 * Connects a resizable panel's title view to its resize handling. The constructor looks up the
 * title and forwards every touch on it to the panel. unbind detaches that listener and drops both
 * references.
 */
package com.ixbetor.app.views;

import android.view.MotionEvent;
import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

public class BTResizablePanelLayout_ViewBinding implements Unbinder {
  private BTResizablePanelLayout target;

  private View titleView;

  public BTResizablePanelLayout_ViewBinding(BTResizablePanelLayout target) {
    this(target, target);
  }

  public BTResizablePanelLayout_ViewBinding(final BTResizablePanelLayout target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.title);
    // The title is optional here. When findViewById returns null, no listener is set and unbind
    // skips the detach, since titleView stays null.
    if (view != null) {
      titleView = view;
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View p0, MotionEvent p1) {
          return target.onResizeDialog(p1);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BTResizablePanelLayout target = this.target;
    // A second unbind on the same binding throws here, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (titleView != null) {
      titleView.setOnTouchListener(null);
      titleView = null;
    }
  }
}
