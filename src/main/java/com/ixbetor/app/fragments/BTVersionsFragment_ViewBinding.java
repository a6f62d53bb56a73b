/*
 * Binds a versions fragment's sliding layout, shadow view and reopen button, and nulls them again
 * on unbind; no click listeners are set here.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbetor.app.views.BTSlidingLayout;
import com.pelratia.app.R;

public class BTVersionsFragment_ViewBinding implements Unbinder {
  private BTVersionsFragment target;

  public BTVersionsFragment_ViewBinding(BTVersionsFragment target, View source) {
    this.target = target;

    target.versionsSlidingLayout_ = Utils.findRequiredViewAsType(source, R.id.version_sliding_layout, "field 'versionsSlidingLayout_'", BTSlidingLayout.class);
    // The shadow is looked up without a cast, so any view type under that id is accepted; only a
    // missing id throws.
    target.versionsShadow_ = Utils.findRequiredView(source, R.id.versions_shadow, "field 'versionsShadow_'");
    target.titleReopenButton_ = Utils.findRequiredViewAsType(source, R.id.versions_reopen_button, "field 'titleReopenButton_'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BTVersionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionsSlidingLayout_ = null;
    target.versionsShadow_ = null;
    target.titleReopenButton_ = null;
  }
}
