/*
 * Attaches the views of a version-graph layout to fields of a BTBaseVersionGraphFragment and sends
 * taps on two branch buttons to its handlers. The constructor looks up each view in the given
 * source view and assigns it to the fragment. It also keeps the two clickable views in its own
 * fields. unbind later clears the fragment's fields and detaches those listeners. The constructor
 * must run against the inflated layout before the fragment uses these fields, and unbind may run
 * only once after that.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.VersionGraphView;
import com.pelratia.app.R;

public class BTBaseVersionGraphFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private BTBaseVersionGraphFragment target;

  /**
   * Held only so unbind can detach the click listener from the all-branches button.
   */
  private View view7f090063;

  private View view7f090049;

  public BTBaseVersionGraphFragment_ViewBinding(final BTBaseVersionGraphFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with the id or the view is not of the
    // requested class, so binding fails outright for a layout that lacks any of these views.
    target.versionGraphVerticalScroller_ = Utils.findRequiredViewAsType(source, R.id.version_graph_vertical_scroller, "field 'versionGraphVerticalScroller_'", NestedScrollView.class);
    target.versionGraphHorizontalScroller_ = Utils.findRequiredViewAsType(source, R.id.version_graph_horizontal_scroller, "field 'versionGraphHorizontalScroller_'", HorizontalScrollView.class);
    target.versionListGraphView_ = Utils.findRequiredViewAsType(source, R.id.version_graph_graphview, "field 'versionListGraphView_'", VersionGraphView.class);
    target.versionListView_ = Utils.findRequiredViewAsType(source, R.id.versions_graph_listview, "field 'versionListView_'", RecyclerView.class);
    // The view is fetched untyped first because it serves both a field (cast on the next line) and
    // a click handler; the description names both so a failure message says what needed it.
    view = Utils.findRequiredView(source, R.id.all_branches_button, "field 'allBranchesButton_' and method 'setAllBranchesView'");
    target.allBranchesButton_ = Utils.castView(view, R.id.all_branches_button, "field 'allBranchesButton_'", Button.class);
    view7f090063 = view;
    // The debouncing listener filters rapid repeated taps; the anonymous class captures target
    // directly, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllBranchesView();
      }
    });
    view = Utils.findRequiredView(source, R.id.active_branch_button, "field 'activeBranchButton_' and method 'setActiveBranchView'");
    target.activeBranchButton_ = Utils.castView(view, R.id.active_branch_button, "field 'activeBranchButton_'", Button.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActiveBranchView();
      }
    });
    target.createVersionButton_ = Utils.findRequiredViewAsType(source, R.id.versions_create_button, "field 'createVersionButton_'", ImageButton.class);
    target.versionsHeader_ = Utils.findRequiredViewAsType(source, R.id.versions_header, "field 'versionsHeader_'", RelativeLayout.class);
    target.branchTypeSelector_ = Utils.findRequiredViewAsType(source, R.id.branch_type_selector, "field 'branchTypeSelector_'", LinearLayout.class);
    // Bound as a plain View, so any widget type with this id is accepted.
    target.noVersionView_ = Utils.findRequiredView(source, R.id.no_version, "field 'noVersionView_'");
    target.noVersionErrorTextView_ = Utils.findRequiredViewAsType(source, R.id.no_version_error_text_view, "field 'noVersionErrorTextView_'", TextView.class);
  }

  @Override
  public void unbind() {
    BTBaseVersionGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind call fails the null check above.
    this.target = null;

    target.versionGraphVerticalScroller_ = null;
    target.versionGraphHorizontalScroller_ = null;
    target.versionListGraphView_ = null;
    target.versionListView_ = null;
    target.allBranchesButton_ = null;
    target.activeBranchButton_ = null;
    target.createVersionButton_ = null;
    target.versionsHeader_ = null;
    target.branchTypeSelector_ = null;
    target.noVersionView_ = null;
    target.noVersionErrorTextView_ = null;

    // The listeners still reference the fragment through their captured target, so removing them
    // stops the buttons from keeping it reachable after unbinding.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
