/*
 * Binds one array-item row of a feature list. The constructor assigns the row's containers, value
 * text, delete button, filler and bottom lines, and routes delete-button clicks to the row's
 * delete method; unbind clears all of these. Each lookup is required, and the delete button must
 * be an ImageButton, otherwise construction throws.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemParameterFeatureListItemView_ViewBinding implements Unbinder {
  private BTArrayItemParameterFeatureListItemView target;

  /**
   * Holds the delete button as a plain View so unbind can remove its click listener after
   * target.deleteButton_ is nulled.
   */
  private View deleteButtonView;

  public BTArrayItemParameterFeatureListItemView_ViewBinding(
      BTArrayItemParameterFeatureListItemView target) {
    this(target, target);
  }

  public BTArrayItemParameterFeatureListItemView_ViewBinding(
      final BTArrayItemParameterFeatureListItemView target, View source) {
    this.target = target;

    View view;
    target.textBoxContainer_ = Utils.findRequiredViewAsType(source, R.id.text_view_container, "field 'textBoxContainer_'", LinearLayout.class);
    target.container_ = Utils.findRequiredViewAsType(source, R.id.parameter_container, "field 'container_'", RelativeLayout.class);
    target.value_ = Utils.findRequiredViewAsType(source, R.id.parameter_feature_list_value, "field 'value_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton_' and method 'delete'");
    target.deleteButton_ = Utils.castView(view, R.id.delete_button, "field 'deleteButton_'", ImageButton.class);
    deleteButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one is released on the
    // main thread, so a quick double tap calls delete once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.frontFiller_ = Utils.findRequiredView(source, R.id.front_filler, "field 'frontFiller_'");
    target.bottomLine1_ = Utils.findRequiredView(source, R.id.bottom_horizontal_line_1, "field 'bottomLine1_'");
    target.bottomLine2_ = Utils.findRequiredView(source, R.id.bottom_horizontal_line_2, "field 'bottomLine2_'");
  }

  @Override
  public void unbind() {
    BTArrayItemParameterFeatureListItemView target = this.target;
    // Because target is already null after the first call, a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBoxContainer_ = null;
    target.container_ = null;
    target.value_ = null;
    target.deleteButton_ = null;
    target.frontFiller_ = null;
    target.bottomLine1_ = null;
    target.bottomLine2_ = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
