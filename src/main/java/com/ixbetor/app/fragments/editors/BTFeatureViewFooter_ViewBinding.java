/*
 * Fills a BTFeatureViewFooter's seek bar and two button fields from a root view, and unbind
 * empties them, once. The buttons get no click listener here, so nothing needs to be detached on
 * unbind.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTFeatureViewFooter_ViewBinding implements Unbinder {
  private BTFeatureViewFooter target;

  public BTFeatureViewFooter_ViewBinding(BTFeatureViewFooter target, View source) {
    this.target = target;

    // The view under this id must be an AppCompatSeekBar; a view of another class makes the lookup
    // throw, as does a missing id.
    target.previewAdjuster = Utils.findRequiredViewAsType(source, R.id.preview_adjuster, "field 'previewAdjuster'", AppCompatSeekBar.class);
    target.previewFinalButton = Utils.findRequiredViewAsType(source, R.id.preview_final_button, "field 'previewFinalButton'", Button.class);
    target.showConstraintButton = Utils.findRequiredViewAsType(source, R.id.show_constraint_button, "field 'showConstraintButton'", Button.class);
  }

  @Override
  public void unbind() {
    BTFeatureViewFooter target = this.target;
    // Throws on a repeat call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewAdjuster = null;
    target.previewFinalButton = null;
    target.showConstraintButton = null;
  }
}
