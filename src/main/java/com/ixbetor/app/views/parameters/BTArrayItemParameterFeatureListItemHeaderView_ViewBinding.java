/*
 * Binds the header row of an array item's feature list. The constructor fills the header's
 * container, root, title, line and filler fields from the source hierarchy and makes the root
 * layout forward touches to the header; unbind reverses both. All lookups are required, so a
 * layout missing any of these ids fails during construction rather than leaving a field null.
 */
package com.ixbetor.app.views.parameters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTArrayItemParameterFeatureListItemHeaderView_ViewBinding implements Unbinder {
  private BTArrayItemParameterFeatureListItemHeaderView target;

  /**
   * Kept apart from target.rootLayout_ so unbind can still remove the touch listener after the
   * target's fields have been nulled.
   */
  private View rootLayoutView;

  public BTArrayItemParameterFeatureListItemHeaderView_ViewBinding(
      BTArrayItemParameterFeatureListItemHeaderView target) {
    // With the header as its own source, every lookup searches the header's own child views.
    this(target, target);
  }

  public BTArrayItemParameterFeatureListItemHeaderView_ViewBinding(
      final BTArrayItemParameterFeatureListItemHeaderView target, View source) {
    this.target = target;

    View view;
    target.container_ = Utils.findRequiredViewAsType(source, R.id.text_view_container, "field 'container_'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.parameter_feature_list_header, "field 'rootLayout_' and method 'onContainerTouch'");
    target.rootLayout_ = Utils.castView(view, R.id.parameter_feature_list_header, "field 'rootLayout_'", LinearLayout.class);
    rootLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // If onContainerTouch returns true, the event is consumed and the root layout's own
        // onTouchEvent does not run; false lets normal touch handling continue.
        return target.onContainerTouch();
      }
    });
    target.title_ = Utils.findRequiredViewAsType(source, R.id.parameter_feature_list_title, "field 'title_'", TextView.class);
    target.bottomLine1_ = Utils.findRequiredView(source, R.id.bottom_horizontal_line_1, "field 'bottomLine1_'");
    target.bottomLine2_ = Utils.findRequiredView(source, R.id.bottom_horizontal_line_2, "field 'bottomLine2_'");
    target.topLine1_ = Utils.findRequiredView(source, R.id.top_horizontal_line_1, "field 'topLine1_'");
    target.topLine2_ = Utils.findRequiredView(source, R.id.top_horizontal_line_2, "field 'topLine2_'");
    target.frontFiller_ = Utils.findRequiredView(source, R.id.front_filler, "field 'frontFiller_'");
  }

  @Override
  public void unbind() {
    BTArrayItemParameterFeatureListItemHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_ = null;
    target.rootLayout_ = null;
    target.title_ = null;
    target.bottomLine1_ = null;
    target.bottomLine2_ = null;
    target.topLine1_ = null;
    target.topLine2_ = null;
    target.frontFiller_ = null;

    // No null check is needed: a constructor that completed always set rootLayoutView from a
    // required lookup.
    rootLayoutView.setOnTouchListener(null);
    rootLayoutView = null;
  }
}
