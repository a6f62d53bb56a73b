/*
 * Attaches an isolate panel's resizable layout, spinner and seek bar to a BTIsolateFragment and
 * sends taps on its cancel view to onClose. The cancel view is held only by this binding, so
 * unbind can detach its listener after nulling the three fragment fields. A second unbind call
 * throws.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.BTResizablePanelLayout;
import com.pelratia.app.R;

public class BTIsolateFragment_ViewBinding implements Unbinder {
  private BTIsolateFragment target;

  private View view7f0902d9;

  public BTIsolateFragment_ViewBinding(final BTIsolateFragment target, View source) {
    this.target = target;

    View view;
    target.isolateResizableLayout_ = Utils.findRequiredViewAsType(source, R.id.isolate_resizable_layout, "field 'isolateResizableLayout_'", BTResizablePanelLayout.class);
    target.isolateSpinner_ = Utils.findRequiredViewAsType(source, R.id.isolate_spinner, "field 'isolateSpinner_'", Spinner.class);
    // Bound as AppCompatSeekBar, so a plain SeekBar under this id would fail the class check.
    target.isolateAdjuster_ = Utils.findRequiredViewAsType(source, R.id.isolate_adjuster, "field 'isolateAdjuster_'", AppCompatSeekBar.class);
    // The cancel view is looked up for its click handler only and never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.isolate_editor_cancel_button, "method 'onClose'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    BTIsolateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isolateResizableLayout_ = null;
    target.isolateSpinner_ = null;
    target.isolateAdjuster_ = null;

    // Removing the listener drops the captured fragment reference from the cancel view.
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
