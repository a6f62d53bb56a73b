/*
 * Extends the base version graph binding with four buttons: active branch, all branches, close and
 * create. Each button forwards to one fragment method through a debouncing listener. The base
 * constructor runs first and binds whatever the base declares. This class keeps its own target and
 * the four views so its unbind can detach them before delegating to the base unbind.
 */
package com.ixbetor.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTVersionGraphFragment_ViewBinding extends BTBaseVersionGraphFragment_ViewBinding {
  /**
   * Separate from any target the base binding keeps; this one guards only this class's part of
   * unbind.
   */
  private BTVersionGraphFragment target;

  private View activeBranchButtonView;
  private View allBranchesButtonView;
  private View versionCreateButton;
  private View versionCloseButton;

  public BTVersionGraphFragment_ViewBinding(final BTVersionGraphFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.active_branch_button, "method 'setActiveBranchView'");
    activeBranchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActiveBranchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_branches_button, "method 'setAllBranchesView'");
    allBranchesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllBranchesView();
      }
    });
    view = Utils.findRequiredView(source, R.id.versions_close_button, "method 'closeVersions'");
    versionCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVersions();
      }
    });
    view = Utils.findRequiredView(source, R.id.versions_create_button, "method 'createNewVersion'");
    versionCreateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewVersion();
      }
    });
  }

  @Override
  public void unbind() {
    // Only this class's target is checked here; super.unbind then applies the base binding's own
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    versionCreateButton.setOnClickListener(null);
    versionCreateButton = null;
    versionCloseButton.setOnClickListener(null);
    versionCloseButton = null;
    activeBranchButtonView.setOnClickListener(null);
    activeBranchButtonView = null;
    allBranchesButtonView.setOnClickListener(null);
    allBranchesButtonView = null;

    // Called last, after this class's four listeners are gone, so the base binding releases its
    // part only once this class is done.
    super.unbind();
  }
}
